/*
 * Base for stub-backed Slint PSI elements; one constructor serves elements built from parsed AST
 * nodes and the other elements rebuilt from stubs.
 */
package me.zenrinor.slint.lang.psi.impl

import com.intellij.extapi.psi.StubBasedPsiElementBase
import com.intellij.lang.ASTNode
import com.intellij.openapi.util.text.StringUtil
import com.intellij.psi.stubs.IStubElementType
import com.intellij.psi.stubs.StubElement
import me.zenrinor.slint.lang.psi.SlintPsiElement

abstract class SlintStubBasedPsiElementImpl<T : StubElement<*>> : StubBasedPsiElementBase<T>,
    SlintPsiElement {
    constructor(node: ASTNode) : super(node)
    constructor(stub: T, nodeType: IStubElementType<*, *>) : super(stub, nodeType)

    override fun toString(): String = elementType.run {
        // Inside run, this is the element type, so SlintFooImpl prints as "SlintFoo(" plus the
        // type's text and ")".
        StringUtil.trimEnd(this@SlintStubBasedPsiElementImpl.javaClass.simpleName, "Impl")   + "(" + this + ")"
    }
}
