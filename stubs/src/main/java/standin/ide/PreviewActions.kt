// The stand-in IDE (not the real IntelliJ IDE): it loads the plugin through its plugin.xml and does the IDE's part of each action.
package standin.ide

import com.intellij.execution.actions.ConfigurationContext
import com.intellij.execution.actions.LazyRunConfigurationProducer
import com.intellij.execution.configurations.RunConfiguration
import com.intellij.execution.executors.DefaultRunExecutor
import com.intellij.execution.lineMarker.RunLineMarkerContributor
import com.intellij.execution.process.ProcessEvent
import com.intellij.execution.process.ProcessListener
import com.intellij.execution.runners.ExecutionEnvironment
import com.intellij.openapi.components.BaseState
import com.intellij.openapi.options.SettingsEditor
import com.intellij.openapi.util.Key
import com.intellij.openapi.util.Ref
import com.intellij.psi.SyntaxTraverser
import java.awt.Component
import java.awt.Container
import java.awt.Frame
import java.awt.GraphicsEnvironment
import java.io.PrintStream
import javax.swing.AbstractButton
import javax.swing.JDialog
import javax.swing.JLabel
import javax.swing.JSeparator
import javax.swing.JTextField
import javax.swing.Timer

/** `markers FILE`: the registered run line marker contributor asked for every leaf of the file. */
object MarkersAction : IdeAction {
    override fun run(ide: Ide, args: List<String>, out: PrintStream) {
        val file = ide.psiFile(args[0])
        // Only one contributor for the language is asked, where the IntelliJ IDE asks every
        // registered one.
        val contributor = ide.forLanguage<RunLineMarkerContributor>("runLineMarkerContributor", file.language) ?: return
        for (leaf in SyntaxTraverser.psiTraverser(file).filter { it.firstChild == null }) {
            val info = contributor.getInfo(leaf) ?: continue
            val actions = info.actions.joinToString { it.templateText }
            out.println("${ide.lineCol(file, leaf.textRange.startOffset)} ${leaf.text}: $actions")
        }
    }
}

/**
 * `run FILE L:C`: the gutter's Run: a configuration from the caret's context, executed by the run executor; the
 * process handler's text (its command line, then the output) as the Run console shows it.
 */
object RunAction : IdeAction {
    override fun run(ide: Ide, args: List<String>, out: PrintStream) {
        val configuration = configurationAt(ide, args, out) ?: return
        val executor = DefaultRunExecutor.getRunExecutorInstance()
        val handler = ExecutionEnvironment(executor, configuration).state!!.execute(executor).processHandler
        handler.addProcessListener(object : ProcessListener {
            override fun onTextAvailable(event: ProcessEvent, outputType: Key<*>) = out.print(event.text)
        })
        handler.startNotify()
        handler.waitFor()
        out.println("Process finished with exit code ${handler.exitCode}")
    }
}

/**
 * `settings FILE L:C [ARGS]`: the configuration's settings editor in a modal dialog (none when headless): reset from
 * the configuration, ARGS typed into its text field, applied when the dialog closes, some seconds later
 * (-Dstandin.settings.seconds or $STANDIN_SETTINGS_SECONDS, default 3).
 */
object SettingsAction : IdeAction {
    override fun run(ide: Ide, args: List<String>, out: PrintStream) {
        val configuration = configurationAt(ide, args, out) ?: return
        @Suppress("UNCHECKED_CAST")
        val editor = configuration.configurationEditor as SettingsEditor<RunConfiguration>
        editor.resetFrom(configuration)
        val components = components(editor.component)
        out.println("editor: " + components.mapNotNull(::describe).joinToString(", "))
        if (args.size > 2) {
            val field = components.filterIsInstance<JTextField>().first()
            field.selectAll()
            field.replaceSelection(args.drop(2).joinToString(" "))
            out.println("typed: ${field.text}")
        }
        if (!GraphicsEnvironment.isHeadless()) {
            JDialog(null as Frame?, configuration.name, true).apply {
                contentPane.add(editor.component)
                pack()
                val seconds = System.getProperty("standin.settings.seconds") ?: System.getenv("STANDIN_SETTINGS_SECONDS") ?: "3"
                // The dialog closes on a timer and is applied either way; the IntelliJ IDE waits
                // for the user and applies only on OK.
                Timer(1000 * seconds.toInt()) { dispose() }.apply { isRepeats = false }.start()
                isVisible = true
            }
        }
        editor.applyTo(configuration)
        out.println("options after apply: ${options(configuration)}")
    }

    private fun components(c: Component): List<Component> =
        listOf(c) + (c as? Container)?.components.orEmpty().flatMap(::components)

    private fun describe(c: Component): String? = when (c) {
        is JLabel -> "label '${c.text}'"
        is JTextField -> "field '${c.text}'"
        is AbstractButton -> "link '${c.text}'"
        is JSeparator -> "separator"
        else -> null
    }
}

/**
 * A configuration made by a registered producer's factory and set up by it from the context of the caret's element;
 * then whether the producer takes it as made from that context (as the IDE asks to reuse one).
 */
private fun configurationAt(ide: Ide, args: List<String>, out: PrintStream): RunConfiguration? {
    val file = ide.psiFile(args[0])
    val element = file.findElementAt(ide.offset(file, args[1])) ?: error("nothing at ${args[1]}")
    val context = ConfigurationContext(element)
    // The first producer that sets one up wins; the IntelliJ IDE asks all producers and chooses
    // among them.
    for (producer in ide.extensions<LazyRunConfigurationProducer<RunConfiguration>>("runConfigurationProducer")) {
        val configuration = producer.configurationFactory.createTemplateConfiguration(ide.project)
        if (!producer.setupConfigurationFromContext(configuration, context, Ref(element))) continue
        out.println("configuration: ${configuration.name}")
        out.println("options: ${options(configuration)}")
        out.println("from context: ${producer.isConfigurationFromContext(configuration, context)}")
        return configuration
    }
    out.println("no configuration from the context of '${element.text}'")
    return null
}

/** The stored options of a configuration, as the IDE would save them. */
private fun options(configuration: RunConfiguration): String {
    val options = configuration.javaClass.getMethod("getOptions").invoke(configuration) as BaseState
    return options.__getProperties().joinToString(", ") { "${it.name}='${it.getValue(options)}'" }
}
