/*
 * Opens navigationProject in an Ide and queries the stub indexes: component declarations by exact
 * name and by predicate, and import specifiers by the name they bring in.
 */
package me.zenrinor.slint

import com.intellij.psi.stubs.StubIndex
import me.zenrinor.slint.lang.psi.SlintImportSpecifier
import me.zenrinor.slint.lang.psi.stubs.index.StubIndexKeys
import me.zenrinor.slint.lang.psi.stubs.index.searchComponent
import org.junit.Assert.assertEquals
import org.junit.Test
import standin.ide.Ide
import java.nio.file.Files
import java.nio.file.Path

class StubIndexTest {
    @Test
    fun findsComponentsAcrossTheProjectFiles() {
        val dir = Files.createTempDirectory("slint-project")
        navigationProject.forEach { (name, text) -> Files.writeString(dir.resolve(name), text) }
        Ide(dir, Path.of(System.getProperty("slint.plugin.dir"))).use { ide ->
            assertEquals(listOf("button.slint"), searchComponent("Button", ide.project).map { it.containingFile.name })
            // Of Base, Button, Fancy and Main, only Base and Button start with B.
            assertEquals(setOf("Base", "Button"), ide.project.searchComponent { it.startsWith("B") }.map { it.name }.toSet())
            // an aliased import is indexed under its alias
            val knob = StubIndex.getElements(StubIndexKeys.Imported, "Knob", ide.project, null, SlintImportSpecifier::class.java)
            assertEquals(listOf("Button as Knob"), knob.map { it.text })
        }
    }
}
