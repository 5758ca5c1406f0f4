package me.zenrinor.slint

import com.intellij.psi.search.GlobalSearchScope
import com.intellij.psi.stubs.StubIndex
import me.zenrinor.slint.lang.psi.SlintComponent
import me.zenrinor.slint.lang.psi.SlintProperty
import me.zenrinor.slint.lang.psi.stubs.index.StubIndexKeys
import org.junit.Assert.assertEquals
import org.junit.Test
import standin.ide.Ide
import java.nio.file.Files
import java.nio.file.Path

class StubIndexTest {
    @Test
    fun indexesComponentAndPropertyNames() {
        val dir = Files.createTempDirectory("slint-project")
        navigationProject.forEach { (name, text) -> Files.writeString(dir.resolve(name), text) }
        Ide(dir, Path.of(System.getProperty("slint.plugin.dir"))).use { ide ->
            val project = ide.project
            val all = GlobalSearchScope.projectScope(project)
            val button = StubIndex.getElements(StubIndexKeys.Component, "Button", project, all, SlintComponent::class.java)
            assertEquals(listOf("button.slint"), button.map { it.containingFile.name })
            val inMain = GlobalSearchScope.fileScope(ide.psiFile("main.slint"))
            assertEquals(0, StubIndex.getElements(StubIndexKeys.Component, "Button", project, inMain, SlintComponent::class.java).size)
            val keys = ArrayList<String>()
            StubIndex.getInstance().processAllKeys(StubIndexKeys.Component, project) { keys.add(it) }
            assertEquals(setOf("Base", "Button", "Fancy", "Main"), keys.toSet())
            val radius = StubIndex.getElements(StubIndexKeys.Property, "radius", project, all, SlintProperty::class.java)
            assertEquals(listOf("base.slint"), radius.map { it.containingFile.name })
        }
    }
}
