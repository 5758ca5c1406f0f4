package me.zenrinor.slint.lang.psi.utils

import com.intellij.psi.tree.TokenSet
import me.zenrinor.slint.lang.parser.SlintParser
import me.zenrinor.slint.lang.psi.SlintTypes

/**
 * Only curly braces; brackets and parentheses are not included.
 */
val braces: TokenSet = TokenSet.create(SlintTypes.LBrace, SlintTypes.RBrace)

/**
 * Every expression element type: the parser's extends set of expressions.
 */
val expressions: TokenSet = SlintParser.EXTENDS_SETS_[1]
