/*
 * Checks the format action, which prints the reformatted file, and the enter action, which prints
 * between brackets the indent given to a new line at a position.
 */
package me.zenrinor.slint

import org.junit.Assert.assertEquals
import org.junit.Test

class FormatTest {
    @Test
    fun `reformat lays out a file and is stable`() {
        val text = "// top\ncomponent Item inherits Rectangle {in property <int> a:1;  callback c;\n" +
            "/* body */ Text{text:\"t\";} Rectangle{}\n VerticalLayout{ Text {x:a+b*2 ;} }\n}\n" +
            "struct S {x:int,y:int} component Other {}\n"
        // Element bodies break over lines with four spaces per level and spaced operators; the
        // struct stays on one line and empty bodies become { }.
        val formatted = """
            // top
            component Item inherits Rectangle {
                in property <int> a: 1;
                callback c;
                /* body */
                Text {
                    text: "t";
                }
                Rectangle { }
                VerticalLayout {
                    Text {
                        x: a + b * 2;
                    }
                }
            }
            struct S {x: int, y: int}
            component Other { }

        """.trimIndent()
        assertEquals(formatted, runIde(mapOf("a.slint" to text), "format", "a.slint"))
        // Formatting the expected text again must not change it.
        assertEquals(formatted, runIde(mapOf("a.slint" to formatted), "format", "a.slint"))
    }

    @Test
    fun `enter indents by the open braces and brackets before the caret`() {
        // The carets sit after x: 1;, after Rectangle { and after states [; each open brace or
        // bracket before the caret adds four spaces.
        val files = mapOf("a.slint" to "component A {\n    x: 1;\n    Rectangle {\n    }\n    states [\n    ]\n}\n")
        assertEquals("[    ]\n", runIde(files, "enter", "a.slint", "2:10"))
        assertEquals("[        ]\n", runIde(files, "enter", "a.slint", "3:16"))
        assertEquals("[        ]\n", runIde(files, "enter", "a.slint", "5:13"))
    }
}
