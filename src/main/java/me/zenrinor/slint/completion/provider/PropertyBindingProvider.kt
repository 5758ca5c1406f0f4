/*
 * Completes property bindings by listing the properties a component inherits, mapped to lookup
 * items. It uses the same positions as PropertyDeclarationProvider: directly inside a Component or
 * SubComponent body, except where AtChildrenCompletionProvider applies.
 */
package me.zenrinor.slint.completion.provider

import com.intellij.codeInsight.completion.CompletionParameters
import com.intellij.codeInsight.completion.CompletionResultSet
import com.intellij.patterns.ElementPattern
import com.intellij.patterns.PlatformPatterns.psiElement
import com.intellij.patterns.StandardPatterns.or
import com.intellij.psi.PsiElement
import com.intellij.psi.util.PsiTreeUtil
import com.intellij.util.ProcessingContext
import me.zenrinor.slint.lang.psi.SlintComponent
import me.zenrinor.slint.lang.psi.SlintSubComponent
import me.zenrinor.slint.lang.psi.SlintTypes
import me.zenrinor.slint.lang.psi.extension.inheritsProperties
import me.zenrinor.slint.lang.psi.extension.resolve
import me.zenrinor.slint.lang.psi.extension.toLookupElement

// 在 sub component 中补全其引用的组件继承的所有属性；
// 否则补全所在 component 继承的所有属性

object PropertyBindingProvider : AbstractSlintCompletionProvider() {

    override fun addCompletions(
        parameters: CompletionParameters,
        context: ProcessingContext,
        result: CompletionResultSet
    ) {

        val position = parameters.position
        // Passing true makes the search strict, so the caret element itself is never returned,
        // only its ancestors.
        val nearSubComponent =
            PsiTreeUtil.getParentOfType(position, SlintSubComponent::class.java, true)
        // The elvis also covers a SubComponent whose resolve() gives null. In that case the
        // enclosing Component's properties are offered instead.
        val nearComponent = nearSubComponent?.resolve()
            ?: PsiTreeUtil.getParentOfType(position, SlintComponent::class.java, true)
        // With no enclosing component and no resolvable sub component, no items are added.
        if (nearComponent == null) {
            return
        }

        result.addAllElements(
            nearComponent.inheritsProperties()
                .map { it.toLookupElement() }
        )
    }

    override fun pattern(): ElementPattern<out PsiElement> {
        return psiElement().withParent(
            or(
                psiElement(SlintTypes.Component),
                psiElement(SlintTypes.SubComponent)
            )
        ).andNot(AtChildrenCompletionProvider.pattern())
    }

}
