/*
 * Offers the single keyword "inherits" at any position whose preceding leaf is an IDENTIFIER
 * token, whatever the surrounding construct.
 */
package me.zenrinor.slint.completion.provider

import com.intellij.codeInsight.completion.CompletionParameters
import com.intellij.codeInsight.completion.CompletionResultSet
import com.intellij.codeInsight.lookup.LookupElementBuilder
import com.intellij.patterns.ElementPattern
import com.intellij.patterns.PlatformPatterns.psiElement
import com.intellij.psi.PsiElement
import com.intellij.util.ProcessingContext
import me.zenrinor.slint.lang.psi.SlintTypes

object InheritsCompletionProvider : AbstractSlintCompletionProvider() {
    override fun pattern(): ElementPattern<out PsiElement> {
        // Fires when the previous leaf is an IDENTIFIER token.
        return psiElement().afterLeaf(
            psiElement(SlintTypes.IDENTIFIER)
        )
    }

    override fun addCompletions(
        parameters: CompletionParameters,
        context: ProcessingContext,
        result: CompletionResultSet
    ) {
        // No check of the enclosing element is made, so this item appears after every identifier.
        result.addElement(LookupElementBuilder.create("inherits"))
    }
}
