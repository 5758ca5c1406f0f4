/*
 * Implements the file root stub on top of the platform's PsiFileStubImpl.
 */
package me.zenrinor.slint.lang.psi.stubs.stub.impl

import com.intellij.psi.stubs.PsiFileStubImpl
import me.zenrinor.slint.lang.psi.SlintFile
import me.zenrinor.slint.lang.psi.stubs.stub.SlintFileStub
import me.zenrinor.slint.lang.psi.stubs.types.SlintFileElementType

class SlintFileStubImpl(file: SlintFile?): PsiFileStubImpl<SlintFile>(file), SlintFileStub {

    /**
     * Reports the Slint file element type, narrowing the return type to that singleton object.
     */
    override fun getType(): SlintFileElementType = SlintFileElementType

}
