/*
 * Shared base for the element stub implementations, passing the parent and element type on to the
 * platform StubBase.
 */
package me.zenrinor.slint.lang.psi.stubs.stub.impl

import com.intellij.openapi.util.text.StringUtil
import com.intellij.psi.PsiElement
import com.intellij.psi.stubs.IStubElementType
import com.intellij.psi.stubs.StubBase
import com.intellij.psi.stubs.StubElement

abstract class SlintStubBase<T : PsiElement>(parent: StubElement<*>?, elementType: IStubElementType<*, *>?): StubBase<T>(parent, elementType) {

    /**
     * Strips a trailing Impl, so SlintPropertyStubImpl prints as SlintPropertyStub.
     */
    override fun toString(): String = StringUtil.trimEnd(javaClass.simpleName, "Impl")

}
