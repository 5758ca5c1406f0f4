/*
 * Registers a string-keyed stub index that maps names to SlintComponent elements under the
 * Component key.
 */
package me.zenrinor.slint.lang.psi.stubs.index

import com.intellij.psi.stubs.StringStubIndexExtension
import com.intellij.psi.stubs.StubIndexKey
import me.zenrinor.slint.lang.psi.SlintComponent

class ComponentNameIndex: StringStubIndexExtension<SlintComponent>() {

    override fun getKey(): StubIndexKey<String, SlintComponent> = StubIndexKeys.Component

}
