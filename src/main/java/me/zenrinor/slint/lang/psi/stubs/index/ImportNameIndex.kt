/*
 * Registers a string-keyed stub index that maps names to SlintImportSpecifier elements, using the
 * Imported key rather than Exported.
 */
package me.zenrinor.slint.lang.psi.stubs.index

import com.intellij.psi.stubs.StringStubIndexExtension
import com.intellij.psi.stubs.StubIndexKey
import me.zenrinor.slint.lang.psi.SlintImportSpecifier

class ImportNameIndex: StringStubIndexExtension<SlintImportSpecifier>() {

    override fun getKey(): StubIndexKey<String, SlintImportSpecifier> = StubIndexKeys.Imported

}
