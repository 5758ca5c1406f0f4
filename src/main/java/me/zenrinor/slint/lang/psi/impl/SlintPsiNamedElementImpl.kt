/*
 * Base for non-stub named Slint elements: the name comes from a child IDENTIFIER, or from the
 * element itself when it has none, and renaming swaps that identifier for one parsed by
 * createIdentifier.
 */
package me.zenrinor.slint.lang.psi.impl

import com.intellij.lang.ASTNode
import com.intellij.psi.PsiElement
import com.intellij.util.IncorrectOperationException
import me.zenrinor.slint.lang.createIdentifier
import me.zenrinor.slint.lang.psi.SlintPsiNamedElement
import me.zenrinor.slint.lang.psi.SlintTypes

abstract class SlintPsiNamedElementImpl(node: ASTNode) :
    SlintPsiElementImpl(node), SlintPsiNamedElement {

    override fun getNameIdentifier(): PsiElement? =
        findChildByType(SlintTypes.IDENTIFIER) ?: this

    override fun getName() = nameIdentifier?.text ?: text

    override fun canNavigate() = true

    override fun getTextOffset() = nameIdentifier!!.run {
        // When the element is its own name identifier, the base offset is used, because reading
        // textOffset on itself would recurse into this method.
        if(this == this@SlintPsiNamedElementImpl) super.getTextOffset() else textOffset
    }

    override fun setName(name: String): PsiElement {
        (nameIdentifier ?: throw IncorrectOperationException())
            .replace(createIdentifier(project, name))
        return this
    }
}
