/*
 * Runs the rename action on navigationProject and checks the printed files.
 */
package me.zenrinor.slint

import org.junit.Assert.assertEquals
import org.junit.Test

class RenameTest {
    @Test
    fun renamesAComponentAndAPropertyWithTheirReferences() {
        // 9:5 is Button in Main; only button.slint and main.slint change, and the alias Knob keeps
        // its own name.
        val component = runIde(navigationProject, "rename", "main.slint", "9:5", "PushButton")
        assertEquals(listOf("== button.slint", "== main.slint"), component.lines().filter { it.startsWith("==") })
        assertEquals(true, component.contains("export component PushButton inherits Base") &&
            component.contains("import { PushButton, PushButton as Knob }") &&
            component.contains("component Fancy inherits PushButton") &&
            component.contains("    PushButton { }") && component.contains("    Knob { text"))

        // 7:13 is radius in Fancy; the rename reaches Base's declaration two inherits steps up.
        val property = runIde(navigationProject, "rename", "main.slint", "7:13", "corner")
        assertEquals(true, property.contains("in property <length> corner: 4px;") &&
            property.contains("Fancy { corner: 1px; }"))
    }
}
