// The stand-in IDE (not the real IntelliJ IDE): it loads the plugin through its plugin.xml and does the IDE's part of each action.
package standin.ide

import java.nio.file.Path
import kotlin.system.exitProcess

/** `stubs/ide PROJECT_DIR ACTION ARGS...`; the launcher passes the plugin folder as -Dstandin.plugin.dir. */
fun main(args: Array<String>) {
    if (args.size < 2) {
        System.err.println("usage: ide PROJECT_DIR ACTION ARGS...")
        exitProcess(2)
    }
    val pluginDir = Path.of(System.getProperty("standin.plugin.dir") ?: error("standin.plugin.dir not set"))
    try {
        Ide(Path.of(args[0]), pluginDir).use { it.run(args[1], args.drop(2), System.out) }
    } catch (e: Throwable) {
        e.printStackTrace()
        exitProcess(1)
    }
    // The core application leaves worker threads behind.
    exitProcess(0)
}
