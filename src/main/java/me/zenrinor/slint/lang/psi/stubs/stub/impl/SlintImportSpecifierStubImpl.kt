/*
 * Holds an import specifier's name and alias as stub data, tied to
 * SlintImportSpecifierElementType.
 */
package me.zenrinor.slint.lang.psi.stubs.stub.impl

import com.intellij.psi.stubs.StubElement
import me.zenrinor.slint.lang.psi.SlintImportSpecifier
import me.zenrinor.slint.lang.psi.stubs.stub.SlintImportSpecifierStub
import me.zenrinor.slint.lang.psi.stubs.types.SlintImportSpecifierElementType

/**
 * alias defaults to null, so a stub for a specifier without an alias can be built without passing
 * it.
 */
class SlintImportSpecifierStubImpl(
    parent: StubElement<*>?,
    override val name: String,
    override val alias: String? = null,
): SlintStubBase<SlintImportSpecifier>(parent, SlintImportSpecifierElementType), SlintImportSpecifierStub {

}
