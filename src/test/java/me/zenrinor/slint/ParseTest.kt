/*
 * Checks the parse action, which prints a file's PSI tree as text, by searching that text. One
 * test parses imports, structs, enums, globals, callbacks, functions, repeaters, conditions,
 * states and transitions and expects no error element; the others break a file and check where the
 * error lands and that parsing resumes after it.
 */
package me.zenrinor.slint

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ParseTest {
    @Test
    fun parsesAFileAndMarksSyntaxErrors() {
        val tree = runIde(mapOf("app.slint" to """
            import { Card as Panel } from "card.slint";
            export struct Point { x: length, y: length, }
            export enum Mode { light, dark }
            export global Theme { in-out property <color> accent: #336699; }
            component Base {
                in property <int> a: 1;
                out property <int> b;
                callback clicked(int);
                @children
            }
            export component App inherits Base {
                property <string> label: "hi";
                width: a + b * 2;
                clicked(n) => { debug(n); }
                function total(x: int) -> int { return x + a; }
                Panel { title <=> root.label; }
                for name[i] in ["x"]: Text { text: name; }
                if true: Image { source: @image-url("x.png"); }
                states [ on when true: { width: 10px; } ]
                transitions [ in on: { animate width { duration: 250ms; } } ]
            }
        """.trimIndent()), "parse", "app.slint")
        assertFalse(tree, tree.contains("PsiErrorElement"))
        // Two-way bindings, image URLs and states blocks each get their own element.
        assertTrue(tree, tree.contains("TwoWayBinding") && tree.contains("ImageUrl") && tree.contains("States"))

        // The line width: 10px lacks its semicolon before the height line.
        val broken = runIde(mapOf("b.slint" to "component A {\n    width: 10px\n    height: 5px;\n}\ncomponent B { }\n"),
            "parse", "b.slint")
        // The binding that lacks its ';' does not parse: the first error comes right after its name, inside A.
        val beforeError = broken.substringBefore("PsiErrorElement")
        assertTrue(broken, beforeError.contains("SlintComponent(Component)") &&
            beforeError.trimEnd().endsWith("PsiElement(IDENTIFIER)('width')"))
    }

    @Test
    fun recoversAtKeywordsAfterAMissingBrace() {
        // Rectangle's } closes only the Rectangle, so component A is still open when component B
        // begins.
        val tree = runIde(mapOf("b.slint" to "component A {\n    Rectangle {\n        width: 10px;\n}\ncomponent B inherits A {\n    in property <int> c;\n}\n"),
            "parse", "b.slint")
        assertTrue(tree, tree.contains("PsiErrorElement"))
        // The text after the last component element must hold B's inherits clause and property
        // with no error, so parsing recovers at the component keyword.
        val second = tree.substringAfterLast("SlintComponent(Component)")
        assertTrue(tree, second.contains("InheritDeclaration") && second.contains("SlintProperty(") && !second.contains("PsiErrorElement"))
    }
}
