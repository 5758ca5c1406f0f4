/*
 * Stub-backed counterpart of the non-stub named base: name and navigation offset come from a child
 * IDENTIFIER, renaming replaces it with one from createIdentifier, and toString matches the
 * stub-based base. Unlike the non-stub base, the element never stands in as its own identifier.
 */
package me.zenrinor.slint.lang.psi.impl

import com.intellij.extapi.psi.StubBasedPsiElementBase
import com.intellij.lang.ASTNode
import com.intellij.openapi.util.text.StringUtil
import com.intellij.psi.PsiElement
import com.intellij.psi.stubs.IStubElementType
import com.intellij.psi.stubs.StubElement
import com.intellij.util.IncorrectOperationException
import me.zenrinor.slint.lang.createIdentifier
import me.zenrinor.slint.lang.psi.SlintPsiElement
import me.zenrinor.slint.lang.psi.SlintPsiNamedElement
import me.zenrinor.slint.lang.psi.SlintTypes

abstract class SlintStubBasedPsiNamedElementImpl<T : StubElement<*>> : StubBasedPsiElementBase<T>,
    SlintPsiElement, SlintPsiNamedElement {
    constructor(node: ASTNode) : super(node)
    constructor(stub: T, nodeType: IStubElementType<*, *>) : super(stub, nodeType)

    /**
     * Null when no IDENTIFIER child exists; getName then falls back to the whole text, and setName
     * throws IncorrectOperationException.
     */
    override fun getNameIdentifier(): PsiElement? =
        findChildByType(SlintTypes.IDENTIFIER)

    override fun getName() = nameIdentifier?.text ?: text

    override fun canNavigate() = true

    /**
     * Without an identifier, navigation lands on the element's own start.
     */
    override fun getTextOffset() = nameIdentifier?.textOffset ?: super.getTextOffset()

    override fun setName(name: String): PsiElement {
        (nameIdentifier ?: throw IncorrectOperationException())
            .replace(createIdentifier(project, name))
        return this
    }

    override fun toString(): String = elementType.run {
        StringUtil.trimEnd(this@SlintStubBasedPsiNamedElementImpl.javaClass.simpleName, "Impl")   + "(" + this + ")"
    }
}
