/*
 * Stores a component stub's name and export flag as plain values, binding the stub to
 * SlintComponentElementType through the shared base.
 */
package me.zenrinor.slint.lang.psi.stubs.stub.impl

import com.intellij.psi.stubs.StubElement
import me.zenrinor.slint.lang.psi.SlintComponent
import me.zenrinor.slint.lang.psi.stubs.stub.SlintComponentStub
import me.zenrinor.slint.lang.psi.stubs.types.SlintComponentElementType

class SlintComponentStubImpl(
    parent: StubElement<*>?,
    override val exported: Boolean,
    override val componentName: String
): SlintStubBase<SlintComponent>(parent, SlintComponentElementType), SlintComponentStub {}
