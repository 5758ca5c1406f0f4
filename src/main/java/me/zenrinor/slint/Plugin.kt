package me.zenrinor.slint

import com.intellij.ide.plugins.PluginManagerCore
import com.intellij.openapi.extensions.PluginId
import java.nio.file.Path

/**
 * Built on first access; the !! throws if no installed plugin has this id, so it must match
 * plugin.xml.
 */
object Plugin {
  /**
   * The folder the plugin is installed in, as the platform knows it by the id of plugin.xml.
   */
  val path: Path = PluginManagerCore.getPlugin(PluginId.getId("me.zenrinor.slint"))!!.pluginPath
}
