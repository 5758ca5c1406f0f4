/*
 * Pairs a place pattern with one fixed suggestion: the platform calls addCompletions only where
 * pattern() matches, so the body needs no checks of its own.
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

/**
 * Offers "children" right after the '@' of a children placeholder in a component body.
 */
object AtChildrenCompletionProvider : AbstractSlintCompletionProvider() {
    override fun pattern(): ElementPattern<out PsiElement> {
        // Matches when the leaf just before the completion position is an At token whose parent
        // node is a ChildrenPlaceholder, so an at-sign in any other construct gets no suggestion.
        return psiElement().afterLeaf(
            psiElement(SlintTypes.At).withParent(psiElement(SlintTypes.ChildrenPlaceholder))
        )
    }

    override fun addCompletions(
        parameters: CompletionParameters,
        context: ProcessingContext,
        result: CompletionResultSet
    ) {
        // The entry is added unconditionally; the result set's prefix matcher then filters it, so
        // a typed prefix ch keeps it and x hides it.
        result.addElement(LookupElementBuilder.create("children"))
    }
}
