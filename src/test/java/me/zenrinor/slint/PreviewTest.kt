/*
 * Checks run markers and the preview run configuration: markers and run go through runIde, the
 * context test drives the registered run configuration producer inside an Ide, and the settings
 * test edits the configuration's viewer arguments.
 */
package me.zenrinor.slint

import com.intellij.execution.actions.ConfigurationContext
import com.intellij.execution.actions.LazyRunConfigurationProducer
import com.intellij.execution.configurations.RunConfiguration
import com.intellij.openapi.util.Ref
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import standin.ide.Ide
import java.nio.file.Files
import java.nio.file.Path

class PreviewTest {
    /**
     * A plain component A and an exported B inheriting Window; their names sit at 1:11 and 4:18,
     * where the markers go.
     */
    private val text = "component A {\n    in property <int> n;\n}\nexport component B inherits Window {\n    A { }\n}\n"

    private fun assertHas(output: String, vararg lines: String) =
        lines.forEach { assertTrue("missing: $it\n$output", output.lines().contains(it)) }

    @Test
    fun `a run marker on each component name`() {
        assertEquals("1:11 A: Run\n4:18 B: Run\n", runIde(mapOf("a.slint" to text), "markers", "a.slint"))
    }

    @Test
    fun `run from the gutter previews the component with the bundled viewer`() {
        val output = runIde(mapOf("a.slint" to text), "run", "a.slint", "4:18")
        // The viewer's file argument is read from the printed options, since the project lives in
        // a new temp folder.
        val file = Regex("options: arguments='(.*) --component B'").find(output)?.groupValues?.get(1)
        assertTrue(output, file != null && file.endsWith("/a.slint"))
        // The command runs slint-lsp-linux from the plugin folder's slint-lsp directory, followed
        // by the file and --component B.
        val viewer = Path.of(System.getProperty("slint.plugin.dir"), "slint-lsp", "slint-lsp-linux")
        assertHas(
            output,
            "configuration: Preview B",
            "from context: true",
            "$viewer $file --component B",
            "file: $file",
            "component: B",
            "Process finished with exit code 0",
        )
    }

    @Test
    fun `a preview of one component is not taken as made from the context of another`() {
        val dir = Files.createTempDirectory("slint-project")
        Files.writeString(dir.resolve("a.slint"), text)
        Ide(dir, Path.of(System.getProperty("slint.plugin.dir"))).use { ide ->
            val file = ide.psiFile("a.slint")
            val (a, b) = listOf("1:11", "4:18").map { ConfigurationContext(file.findElementAt(ide.offset(file, it))!!) }
            // single() fails unless exactly one run configuration producer is registered.
            val producer = ide.extensions<LazyRunConfigurationProducer<RunConfiguration>>("runConfigurationProducer").single()
            val configuration = producer.configurationFactory.createTemplateConfiguration(ide.project)
            assertTrue(producer.setupConfigurationFromContext(configuration, a, Ref(a.psiLocation)))
            assertTrue(producer.isConfigurationFromContext(configuration, a))
            // The configuration made from A's context is not taken as made from B's, so the
            // component takes part in the match.
            assertFalse(producer.isConfigurationFromContext(configuration, b))
        }
    }

    @Test
    fun `the settings editor edits the viewer arguments`() {
        System.setProperty("standin.settings.seconds", "0")
        val output = runIde(mapOf("a.slint" to text), "settings", "a.slint", "1:11", "--style", "fluent")
        val file = Regex("options: arguments='(.*) --component A'").find(output)?.groupValues?.get(1)
        // Before apply the field shows the file and --component A; after apply the arguments are
        // only the extra --style fluent.
        assertHas(
            output,
            "editor: separator, label 'Slint viewer arguments', field '$file --component A', link 'Github document'",
            "options after apply: arguments='--style fluent'",
        )
    }
}
