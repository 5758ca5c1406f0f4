/*
 * Serves as the formatter entry point: it wraps the context's node in a root FormattingBlock that
 * has no wrap or alignment and no indent, then builds a model over the containing file. A fresh
 * set of spacing rules is created from the current code style settings on every call and shared by
 * all blocks in the tree.
 */
package me.zenrinor.slint.formatter

import com.intellij.formatting.FormattingContext
import com.intellij.formatting.FormattingModel
import com.intellij.formatting.FormattingModelBuilder
import com.intellij.formatting.FormattingModelProvider
import com.intellij.formatting.Indent
import com.intellij.formatting.SpacingBuilder
import com.intellij.lang.ASTNode
import com.intellij.openapi.util.TextRange
import com.intellij.psi.PsiElement
import com.intellij.psi.PsiFile
import com.intellij.psi.codeStyle.CodeStyleSettings
import com.intellij.psi.tree.TokenSet
import me.zenrinor.slint.lang.SlintLanguage
import me.zenrinor.slint.lang.psi.SlintTypes
import me.zenrinor.slint.lang.psi.stubs.types.SlintFileElementType

class SlintFormatterModelBuilder : FormattingModelBuilder {
    override fun createModel(formattingContext: FormattingContext): FormattingModel {
        val element: PsiElement = formattingContext.psiElement
        val settings = formattingContext.codeStyleSettings
        val spacingBuilder = createSpaceBuilder(settings)
        val node = formattingContext.node
        // A none indent at the root propagates to file-level children through FormattingBlock, so
        // top-level declarations start at column zero.
        val slintBlock = FormattingBlock(node, null, null, Indent.getNoneIndent(), spacingBuilder)
        return FormattingModelProvider.createFormattingModelForPsiFile(
            element.containingFile,
            slintBlock,
            formattingContext.codeStyleSettings
        )
    }


    /**
     * Always reports the whole file, so any indent-affecting change is recomputed across the
     * entire file.
     */
    override fun getRangeAffectingIndent(file: PsiFile, offset: Int, elementAtOffset: ASTNode): TextRange? {
        return file.textRange
    }

    companion object {
        /**
         * Rules are checked in order and the first match wins. Commas get zero spaces before and
         * one after, so a,b becomes a, b. spacing(0,0,0,false,0) before a semicolon removes both
         * spaces and line breaks. The final rule forces a line break after any direct child of the
         * file that no earlier rule matched.
         */
        private fun createSpaceBuilder(settings: CodeStyleSettings): SpacingBuilder {
            return SpacingBuilder(settings, SlintLanguage.INSTANCE)
                .after(SlintTypes.Comma).spaces(1)
                .before(SlintTypes.Comma).spaces(0)
                .before(SlintTypes.Semicolon).spacing(0, 0, 0, false, 0)
                .after(TokenSet.create(SlintTypes.Semicolon)).lineBreakInCode()
                .after(SlintTypes.Colon).spaces(1)
                .around(
                    TokenSet.create(
                        SlintTypes.DoubleArrow,
                        SlintTypes.Plus,
                        SlintTypes.Minus,
                        SlintTypes.Star,
                        SlintTypes.Div
                    )
                )
                .spaces(1)
                .before(SlintTypes.CodeBlock).spacing(1, 1, 0, true, 2)
                .after(SlintTypes.RAngle).spaces(1)
                .afterInside(TokenSet.ANY, SlintFileElementType).lineBreakInCode()
        }
    }
}
