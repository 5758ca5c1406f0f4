/*
 * Runs the plugin's lexer directly. The empty a.slint gives a PSI file whose language selects the
 * registered parser definition, and that definition creates the lexer. tokens lexes from a start
 * offset to the end of the sample and lists each non-whitespace token as its type and text.
 */
package me.zenrinor.slint

import com.intellij.lang.LanguageParserDefinitions
import com.intellij.psi.TokenType
import org.junit.Assert.assertEquals
import org.junit.Test
import standin.ide.Ide
import java.nio.file.Files
import java.nio.file.Path

class LexerTest {
    @Test
    fun lexesNamesKeywordsLiteralsAndOperators() {
        val dir = Files.createTempDirectory("slint-project")
        Files.writeString(dir.resolve("a.slint"), "")
        Ide(dir, Path.of(System.getProperty("slint.plugin.dir"))).use { ide ->
            val file = ide.psiFile("a.slint")
            val lexer = LanguageParserDefinitions.INSTANCE.forLanguage(file.language).createLexer(ide.project)
            // Dashes join words into names such as in-out and a-b, but x-1 splits into x, - and 1;
            // units like px and % stay on the number, and the last character is a bad character.
            val text = "in-out property <physical-length> a-b <=> x-1 - y*2.5px + #aabbcc; \"s\\\"\" // c\n50% /* b */ \u00a7"
            fun tokens(start: Int): List<String> {
                lexer.start(text, start, text.length, 0)
                val out = ArrayList<String>()
                // tokenType turns null once the lexer passes the end, which ends the loop.
                while (lexer.tokenType != null) {
                    if (lexer.tokenType != TokenType.WHITE_SPACE) {
                        out += "${lexer.tokenType} ${text.substring(lexer.tokenStart, lexer.tokenEnd)}"
                    }
                    lexer.advance()
                }
                return out
            }
            assertEquals(
                listOf(
                    "KEYWORD in-out", "KEYWORD property", "< <", "IDENTIFIER physical-length", "> >",
                    "IDENTIFIER a-b", "<=> <=>", "IDENTIFIER x", "- -", "NumberLiteral 1", "- -", "IDENTIFIER y",
                    "* *", "NumberLiteral 2.5px", "+ +", "ColorLiteral #aabbcc", "; ;", "StringLiteral \"s\\\"\"",
                    "LineComment // c", "NumberLiteral 50%", "BlockComment /* b */", "BAD_CHARACTER \u00a7",
                ),
                tokens(0)
            )
            // Restarted inside the text, offsets stay absolute.
            assertEquals(listOf("IDENTIFIER a-b", "<=> <=>"), tokens(text.indexOf("a-b")).take(2))
        }
    }
}
