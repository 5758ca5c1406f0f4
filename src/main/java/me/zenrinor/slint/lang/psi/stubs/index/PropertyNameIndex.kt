/*
 * Registers a string-keyed stub index that maps names to SlintProperty elements under the Property
 * key.
 */
package me.zenrinor.slint.lang.psi.stubs.index

import com.intellij.psi.stubs.StringStubIndexExtension
import com.intellij.psi.stubs.StubIndexKey
import me.zenrinor.slint.lang.psi.SlintProperty

class PropertyNameIndex: StringStubIndexExtension<SlintProperty>() {

    override fun getKey(): StubIndexKey<String, SlintProperty> = StubIndexKeys.Property

}
