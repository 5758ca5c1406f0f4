/*
 * Drives completion through runIde: complete prints each offered lookup as its quoted string with
 * any bold, tail or type text, and accept inserts a named lookup at a line:column position, then
 * prints the file after a == header followed by the caret. Each test builds its own file map.
 */
package me.zenrinor.slint

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class CompletionTest {
    private val widgets = "widgets/base.slint" to "export component Base {}\nexport component Button {}\n"

    @Test
    fun `keywords at top level and in a body, templates on accept`() {
        // 4:1 is the blank line between the components, so it is at top level; 6:5 is the start of
        // B's empty body.
        val files = mapOf("a.slint" to "component A {\n    @\n}\n\ncomponent B {\n    \n}\n")
        val top = listOf("component", "struct", "enum").joinToString("") {
            "\"$it\" bold\n\"export $it\" bold\n\"export $it\" tail \" Name {...}\" bold\n"
        } + "\"export \" bold\n\"export \" tail \" {... }\" bold\n"
        assertEquals(top, runIde(files, "complete", "a.slint", "4:1"))
        assertEquals("\"children\"\n", runIde(files, "complete", "a.slint", "2:6"))
        // 5:13 lies between B's name and its brace, where only inherits fits.
        assertEquals("\"inherits\"\n", runIde(files, "complete", "a.slint", "5:13"))
        assertTrue(runIde(files, "complete", "a.slint", "6:5").contains("\"in-out property\" bold\n"))
        // The accepted template leaves the component name empty and splits the body over two
        // lines; the caret ends at the start of the line holding the closing brace.
        assertEquals(
            "== a.slint\ncomponent A {\n    @\n}\nexport component  { \n }\ncomponent B {\n    \n}\ncaret a.slint:5:1\n",
            runIde(files, "accept", "a.slint", "4:1", "export component", "2")
        )
        assertEquals(
            "== a.slint\ncomponent A {\n    @\n}\n\ncomponent B {\n    in property<> ;\n}\ncaret a.slint:6:20\n",
            runIde(files, "accept", "a.slint", "6:5", "in property")
        )
    }

    @Test
    fun `own and inherited properties with their declaring component`() {
        val files = mapOf(
            "a.slint" to "component Base { in property <int> x; }\ncomponent Mid inherits Base { in property <int> y; }\n" +
                "component App inherits Mid {\n    in property <int> z;\n    \n    Mid {\n        \n    }\n}\n"
        )
        val inApp = runIde(files, "complete", "a.slint", "5:5")
        // Own properties come first, then each ancestor's, nearest first, each typed with its
        // declaring component.
        assertTrue(inApp, inApp.contains("\"z\" type \"App\"\n\"y\" type \"Mid\"\n\"x\" type \"Base\"\n"))
        val inMid = runIde(files, "complete", "a.slint", "7:9")
        assertTrue(inMid, inMid.contains("\"y\" type \"Mid\"\n\"x\" type \"Base\"\n") && !inMid.contains("\"z\""))
        // P and Q inherit each other; the lookups still come out, so the walk up the inheritance
        // chain ends despite the cycle.
        val cycle = mapOf("c.slint" to "component P inherits Q { in property <int> p; \n}\ncomponent Q inherits P { in property <int> q; }\n")
        assertTrue(runIde(cycle, "complete", "c.slint", "2:1").contains("\"p\" type \"P\"\n\"q\" type \"Q\"\n"))
    }

    @Test
    fun `components of other files by typed prefix, imported on accept`() {
        val files = mapOf(
            widgets,
            "a.slint" to "import { Base } from \"widgets/base.slint\";\ncomponent A {\n    Bu\n}\n",
            "b.slint" to "component B {\n    Bu\n}\n"
        )
        assertEquals("\"Button\" type \"widgets/base.slint\"\n", runIde(files, "complete", "a.slint", "3:7"))
        // Button joins the existing import list after Base, and the caret lands inside the
        // expanded element's braces.
        assertEquals(
            "== a.slint\nimport { Base, Button } from \"widgets/base.slint\";\ncomponent A {\n    Button {  }\n}\ncaret a.slint:3:14\n",
            runIde(files, "accept", "a.slint", "3:7", "Button")
        )
        assertEquals(
            "== b.slint\nimport {Button} from \"widgets/base.slint\";\ncomponent B {\n    Button {  }\n}\ncaret b.slint:3:14\n",
            runIde(files, "accept", "b.slint", "2:7", "Button")
        )
    }

    @Test
    fun `nothing is imported twice`() {
        // Button is already imported, so only the element is inserted and the import line stays as
        // it was.
        val files = mapOf(widgets, "a.slint" to "import { Button } from \"widgets/base.slint\";\ncomponent A {\n    \n}\n")
        assertEquals(
            "== a.slint\nimport { Button } from \"widgets/base.slint\";\ncomponent A {\n    Button {  }\n}\ncaret a.slint:3:14\n",
            runIde(files, "accept", "a.slint", "3:5", "Button")
        )
    }
}
