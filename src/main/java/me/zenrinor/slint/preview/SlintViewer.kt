/*
 * Picks the name of the OS-specific server binary once, when the object loads, and throws on any
 * other system; executable() joins that name under the slint-lsp folder of Plugin.path's absolute
 * path.
 */
package me.zenrinor.slint.preview

import com.intellij.openapi.util.SystemInfo
import me.zenrinor.slint.Plugin
import java.nio.file.Paths

object SlintViewer {
  private val executable = when {
    SystemInfo.isWindows -> "slint-lsp-windows.exe"
    SystemInfo.isLinux -> "slint-lsp-linux"
    SystemInfo.isMac -> "slint-lsp-macos"
    else -> throw RuntimeException("Unsupported OS")
  }

  fun executable(): String = Paths.get(Plugin.path.toAbsolutePath().toString(), "slint-lsp", executable).toString()
}
