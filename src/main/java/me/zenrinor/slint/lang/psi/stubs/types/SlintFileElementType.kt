/*
 * Declares the root stub type for Slint files, which stores no data of its own: deserialize reads
 * nothing and builds a file stub with no parent.
 */
package me.zenrinor.slint.lang.psi.stubs.types

import com.intellij.psi.stubs.StubElement
import com.intellij.psi.stubs.StubInputStream
import com.intellij.psi.tree.ILightStubFileElementType

import me.zenrinor.slint.lang.SlintLanguage
import me.zenrinor.slint.lang.psi.stubs.stub.SlintFileStub
import me.zenrinor.slint.lang.psi.stubs.stub.impl.SlintFileStubImpl

object SlintFileElementType : ILightStubFileElementType<SlintFileStub>("SlintFile",SlintLanguage.INSTANCE) {
    /**
     * Changing this number makes previously stored stubs invalid, so they are rebuilt.
     */
    override fun getStubVersion(): Int = 1
    override fun deserialize(dataStream: StubInputStream, parentStub: StubElement<*>?): SlintFileStubImpl = SlintFileStubImpl(null)
}
