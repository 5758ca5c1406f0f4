package me.zenrinor.slint

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import standin.ide.Ide
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import java.nio.file.Files
import java.nio.file.Path

class PreviewTest {
    private val text = "component A {\n    in property <int> n;\n}\nexport component B inherits Window {\n    A { }\n}\n"

    private fun assertHas(output: String, vararg lines: String) =
        lines.forEach { assertTrue("missing: $it\n$output", output.lines().contains(it)) }

    @Test
    fun `a run marker on each component name`() { // J12
        assertEquals("1:11 A: Run\n4:18 B: Run\n", runIde(mapOf("a.slint" to text), "markers", "a.slint"))
    }

    @Test
    fun `run from the gutter previews the component with the bundled viewer`() { // J13
        val output = runIde(mapOf("a.slint" to text), "run", "a.slint", "4:18")
        val file = Regex("options: arguments='(.*) --component B'").find(output)?.groupValues?.get(1)
        assertTrue(output, file != null && file.endsWith("/a.slint"))
        val viewer = Path.of(System.getProperty("slint.plugin.dir"), "slint-lsp", "slint-lsp-linux")
        assertHas(
            output,
            "configuration: Preview B",
            "$viewer $file --component B",
            "file: $file",
            "component: B",
            "Process finished with exit code 0",
        )
    }

    @Test
    fun `the viewer fails on a file deleted after it was opened`() { // J13
        val dir = Files.createTempDirectory("slint-project")
        Files.writeString(dir.resolve("a.slint"), text)
        val bytes = ByteArrayOutputStream()
        Ide(dir, Path.of(System.getProperty("slint.plugin.dir"))).use {
            Files.delete(dir.resolve("a.slint"))
            it.run("run", listOf("a.slint", "1:11"), PrintStream(bytes, true))
        }
        val output = bytes.toString()
        assertTrue(output, "cannot open" in output && "no such file" in output)
        assertHas(output, "Process finished with exit code 1")
    }

    @Test
    fun `the settings editor edits the viewer arguments`() { // J14
        System.setProperty("standin.settings.seconds", "0")
        val output = runIde(mapOf("a.slint" to text), "settings", "a.slint", "1:11", "--style", "fluent")
        val file = Regex("options: arguments='(.*) --component A'").find(output)?.groupValues?.get(1)
        assertHas(
            output,
            "editor: separator, label 'Slint viewer arguments', field '$file --component A', link 'Github document'",
            "options after apply: arguments='--style fluent'",
        )
    }
}
