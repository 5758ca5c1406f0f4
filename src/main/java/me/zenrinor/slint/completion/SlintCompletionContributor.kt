/*
 * Wires the Slint completion providers into the platform's completion machinery. Each provider
 * carries both the place it applies, through its pattern, and the suggestions it adds there, so
 * the contributor only pairs the two once at construction.
 */
package me.zenrinor.slint.completion

import com.intellij.codeInsight.completion.CompletionContributor
import com.intellij.codeInsight.completion.CompletionType
import me.zenrinor.slint.completion.provider.AtChildrenCompletionProvider
import me.zenrinor.slint.completion.provider.ExportElementProvider
import me.zenrinor.slint.completion.provider.InheritsCompletionProvider
import me.zenrinor.slint.completion.provider.PropertyBindingProvider
import me.zenrinor.slint.completion.provider.PropertyDeclarationProvider
import me.zenrinor.slint.completion.provider.SubComponentNameProvider
import me.zenrinor.slint.completion.provider.TopElementProvider

class SlintCompletionContributor : CompletionContributor() {
    init {
        // Each of the seven providers is registered for basic completion only, keyed by its own
        // pattern, so other completion types get nothing from them.
        listOf(
            TopElementProvider,
            ExportElementProvider,
            PropertyDeclarationProvider,
            InheritsCompletionProvider,
            AtChildrenCompletionProvider,
            PropertyBindingProvider,
            SubComponentNameProvider,
        ).forEach { extend(CompletionType.BASIC, it.pattern(), it) }
    }
}
