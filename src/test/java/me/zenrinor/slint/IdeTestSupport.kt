package me.zenrinor.slint

import standin.ide.Ide
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import java.nio.file.Files
import java.nio.file.Path

/**
 * Writes the files into a new project folder, opens it in the stand-in IDE with the laid-out plugin
 * and runs one action there; returns what the action printed.
 */
fun runIde(files: Map<String, String>, vararg args: String): String {
    val dir = Files.createTempDirectory("slint-project")
    for ((path, text) in files) {
        val file = dir.resolve(path)
        // Paths may hold folders, such as "widgets/base.slint".
        Files.createDirectories(file.parent)
        Files.writeString(file, text)
    }
    val bytes = ByteArrayOutputStream()
    PrintStream(bytes, true, Charsets.UTF_8).use { out ->
        Ide(dir, Path.of(System.getProperty("slint.plugin.dir"))).use { it.run(args[0], args.drop(1), out) }
    }
    return bytes.toString(Charsets.UTF_8)
}
