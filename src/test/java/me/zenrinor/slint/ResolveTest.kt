/*
 * Resolves the name at a main.slint position of navigationProject and checks the printed file,
 * line:column and line text of the target, or unresolved.
 */
package me.zenrinor.slint

import org.junit.Assert.assertEquals
import org.junit.Test

class ResolveTest {
    private fun resolve(at: String) = runIde(navigationProject, "resolve", "main.slint", at).trim()

    @Test
    fun resolvesComponentsImportsAndProperties() {
        val button = "button.slint:2:18  export component Button inherits Base {"
        assertEquals(button, resolve("9:5"))
        // 8:5 is the alias Knob, which resolves to Button's declaration itself.
        assertEquals(button, resolve("8:5"))
        assertEquals("main.slint:3:11  component Fancy inherits Button {", resolve("7:5"))
        // 1:41 lies inside the import path and resolves to the start of that file.
        assertEquals("button.slint:1:1  import { Base } from \"base.slint\";", resolve("1:41"))
        assertEquals("button.slint:3:26      in property <string> text: \"OK\";", resolve("4:5"))
        assertEquals("base.slint:2:26      in property <length> radius: 4px;", resolve("7:13"))
        assertEquals("button.slint:3:26      in property <string> text: \"OK\";", resolve("8:12"))
        // 10:5 is Unknown, which no file declares; 2:27 lies in the path of a file that does not
        // exist.
        assertEquals("unresolved", resolve("10:5"))
        assertEquals("unresolved", resolve("2:27"))
    }
}
