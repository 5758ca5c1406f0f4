package me.zenrinor.slint.completion.provider

import com.intellij.codeInsight.completion.CompletionParameters
import com.intellij.codeInsight.completion.CompletionProvider
import com.intellij.patterns.ElementPattern
import com.intellij.psi.PsiElement

/**
 * A provider that names its own place: the contributor registers it with [pattern].
 */
abstract class AbstractSlintCompletionProvider : CompletionProvider<CompletionParameters>() {
    /**
     * Called once, when the contributor registers the provider, so the pattern cannot change
     * later.
     */
    abstract fun pattern(): ElementPattern<out PsiElement>
}
