/*
 * Adds the colors that depend on the parsed tree, which the token-level highlighter cannot give:
 * the children placeholder, built-in type names, properties and functions. The platform calls
 * annotate once for each PSI element. Each call checks the element's type through an if-else chain
 * and adds at most one silent annotation, which carries no message and only sets text attributes.
 */
package me.zenrinor.slint.highlight

import com.intellij.lang.annotation.AnnotationHolder
import com.intellij.lang.annotation.Annotator
import com.intellij.lang.annotation.HighlightSeverity
import com.intellij.openapi.editor.DefaultLanguageHighlighterColors
import com.intellij.psi.PsiElement
import me.zenrinor.slint.lang.psi.SlintChildrenPlaceholder
import me.zenrinor.slint.lang.psi.SlintFunction
import me.zenrinor.slint.lang.psi.SlintFunctionRef
import me.zenrinor.slint.lang.psi.SlintProperty
import me.zenrinor.slint.lang.psi.SlintPropertyBinding
import me.zenrinor.slint.lang.psi.SlintPropertyRef
import me.zenrinor.slint.lang.psi.SlintPsiUtils
import me.zenrinor.slint.lang.psi.SlintTypeRef

class KeywordHighlightAnnotator : Annotator {
    override fun annotate(element: PsiElement, holder: AnnotationHolder) {
        if (element is SlintChildrenPlaceholder) {
            holder.newSilentAnnotation(HighlightSeverity.INFORMATION).range(element)
                .textAttributes(Definitions._Annotation).create()
        } else if (element is SlintTypeRef && SlintPsiUtils.isInternalType(element)) {
            holder.newSilentAnnotation(HighlightSeverity.INFORMATION).range(element)
                .textAttributes(Definitions._KeyWord).create()
        } else if (element is SlintPropertyRef) { // highlight property related
            holder.newSilentAnnotation(HighlightSeverity.INFORMATION).range(element)
                .textAttributes(DefaultLanguageHighlighterColors.INSTANCE_FIELD).create()
        } else if (element is SlintProperty) {
            // Only the declared name is colored, not the rest of the declaration.
            holder.newSilentAnnotation(HighlightSeverity.INFORMATION).range(element.identifier)
                .textAttributes(DefaultLanguageHighlighterColors.INSTANCE_FIELD).create()
        } else if (element is SlintPropertyBinding) {
            // Likewise, only the bound property reference is colored, and the rest of the binding
            // keeps the colors of its own tokens.
            holder.newSilentAnnotation(HighlightSeverity.INFORMATION).range(element.propertyRef)
                .textAttributes(DefaultLanguageHighlighterColors.INSTANCE_FIELD).create()
        } else if (element is SlintFunction) {
            // The parser gives a Function node only with its name, and the name identifier falls
            // back to the element itself, so the assertion holds.
            holder.newSilentAnnotation(HighlightSeverity.INFORMATION).range(element.nameIdentifier!!)
                .textAttributes(DefaultLanguageHighlighterColors.INSTANCE_METHOD).create()
        } else if (element is SlintFunctionRef) {
            // Call sites get the same method color as function names at their declaration, so both
            // read alike.
            holder.newSilentAnnotation(HighlightSeverity.INFORMATION).range(element)
                .textAttributes(DefaultLanguageHighlighterColors.INSTANCE_METHOD).create()
        }
    }
}
