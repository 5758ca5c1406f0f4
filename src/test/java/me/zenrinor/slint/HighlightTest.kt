/*
 * Runs the highlight action, which prints token lines from the highlighter and annotation lines
 * from the annotator, each with a line:column range ending one past the last character, the quoted
 * text and an attribute key. assertHas needs only the listed lines to be present, so other output
 * is allowed.
 */
package me.zenrinor.slint

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class HighlightTest {
    private fun assertHas(output: String, vararg lines: String) =
        lines.forEach { assertTrue("missing: $it\n$output", output.lines().contains(it)) }

    @Test
    fun `syntax highlighter colours tokens`() {
        val text = "// c\n/* b */\ncomponent A {\n    property <string> s: \"x\";\n    n: 42;\n    a <=> b.c;\n}\n"
        assertHas(
            runIde(mapOf("a.slint" to text), "highlight", "a.slint"),
            "token 1:1-1:5 '// c' _Comment",
            "token 2:1-2:8 '/* b */' _Comment",
            "token 3:13-3:14 '{' DEFAULT_BRACES",
            "token 4:26-4:29 '\\\"x\\\"' _StringLiteral",
            "token 4:29-4:30 ';' _SemiColon",
            "token 5:8-5:10 '42' _NumberLiteral",
            "token 6:7-6:10 '<=>' _KeyWord",
            "token 7:1-7:2 '}' DEFAULT_BRACES",
        )
    }

    @Test
    fun `annotator colours types, properties, functions and @children, despite a syntax error`() {
        // The binding 1 + is a syntax error; the names before and after it must still be coloured.
        val text = """
            struct P { x: int }
            component A {
                property <length> n: 1px;
                property <P> p;
                property <int> bad: 1 +;
                function f() { }
                Rectangle { width: 1px; @children }
                TouchArea { clicked => { } }
                a <=> b.c;
            }
        """.trimIndent()
        val output = runIde(mapOf("a.slint" to text), "highlight", "a.slint")
        // Built-in types get the keyword colour, properties and b.c the field colour, and
        // functions and callbacks the method colour.
        assertHas(
            output,
            "annotation 1:15-1:18 'int' _KeyWord",
            "annotation 3:15-3:21 'length' _KeyWord",
            "annotation 3:23-3:24 'n' DEFAULT_INSTANCE_FIELD",
            "annotation 5:20-5:23 'bad' DEFAULT_INSTANCE_FIELD",
            "annotation 6:14-6:15 'f' DEFAULT_INSTANCE_METHOD",
            "annotation 7:17-7:22 'width' DEFAULT_INSTANCE_FIELD",
            "annotation 7:29-7:38 '@children' _Annotation",
            "annotation 8:17-8:24 'clicked' DEFAULT_INSTANCE_METHOD",
            "annotation 9:11-9:14 'b.c' DEFAULT_INSTANCE_FIELD",
        )
        // Neither the struct's name nor its use as a property type gets an annotation.
        assertFalse(output, output.lines().any { it.startsWith("annotation") && "'P'" in it })
    }
}
