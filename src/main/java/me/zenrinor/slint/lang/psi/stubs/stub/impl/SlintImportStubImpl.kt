/*
 * Implements the data-less import stub, whose only content is its place in the stub tree under
 * SlintImportElementType.
 */
package me.zenrinor.slint.lang.psi.stubs.stub.impl

import com.intellij.psi.stubs.StubElement
import me.zenrinor.slint.lang.psi.SlintImport
import me.zenrinor.slint.lang.psi.stubs.stub.SlintImportStub
import me.zenrinor.slint.lang.psi.stubs.types.SlintImportElementType

class SlintImportStubImpl(parent: StubElement<*>?): SlintStubBase<SlintImport>(parent, SlintImportElementType), SlintImportStub {

}
