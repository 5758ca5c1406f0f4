/*
 * Resolves a Slint property name to its declaration. The provider gives each element one
 * reference, whose resolve searches the properties a component inherits, using the component that
 * the nearest enclosing sub-component refers to, or else the nearest enclosing component.
 */
package me.zenrinor.slint.reference.provider

import com.intellij.psi.PsiElement
import com.intellij.psi.PsiReference
import com.intellij.psi.PsiReferenceBase
import com.intellij.psi.PsiReferenceProvider
import com.intellij.psi.util.PsiTreeUtil
import com.intellij.util.ProcessingContext
import me.zenrinor.slint.lang.psi.SlintComponent
import me.zenrinor.slint.lang.psi.SlintSubComponent
import me.zenrinor.slint.lang.psi.extension.inheritsProperties
import me.zenrinor.slint.lang.psi.extension.resolve

object PropertyReferenceProvider : PsiReferenceProvider() {
    override fun getReferencesByElement(
        element: PsiElement,
        context: ProcessingContext
    ): Array<out PsiReference?> {
        // Nothing is filtered here, so every element handed to this provider gets one reference.
        return arrayOf(PropertyReference(element))
    }

    class PropertyReference(element: PsiElement): PsiReferenceBase<PsiElement>(element) {
        override fun resolve(): PsiElement? {
            // Inside a sub-component, look the property up on the component it refers to
            val subComp = PsiTreeUtil.getParentOfType(element, SlintSubComponent::class.java, true)
            if (subComp != null) {
                // An unresolvable sub-component yields null and does not fall back to the
                // enclosing component.
                val comp = subComp.resolve() ?: return null
                // The first property whose identifier text matches exactly wins, so for duplicate
                // names the order of inheritsProperties decides.
                return comp.inheritsProperties().firstOrNull {
                    it.identifier.textMatches(element)
                }
            }

            // Otherwise look it up on the enclosing component
            val comp = PsiTreeUtil.getParentOfType(element, SlintComponent::class.java, true) ?: return null
            return comp.inheritsProperties().firstOrNull {
                it.identifier.textMatches(element)
            }
        }
    }
}
