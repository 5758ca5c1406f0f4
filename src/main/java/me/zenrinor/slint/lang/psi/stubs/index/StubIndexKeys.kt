/*
 * Holds the shared keys that link each stub index extension to the lookups that query it, each
 * named by its own string id.
 */
package me.zenrinor.slint.lang.psi.stubs.index

import com.intellij.psi.stubs.StubIndexKey
import me.zenrinor.slint.lang.psi.SlintComponent
import me.zenrinor.slint.lang.psi.SlintImportSpecifier
import me.zenrinor.slint.lang.psi.SlintProperty

object StubIndexKeys {

    val Component: StubIndexKey<String, SlintComponent> = StubIndexKey.createIndexKey("slint.component.index")

    val Property: StubIndexKey<String, SlintProperty> = StubIndexKey.createIndexKey("slint.property.index")

    val Imported: StubIndexKey<String, SlintImportSpecifier> = StubIndexKey.createIndexKey("slint.import.index")

    /**
     * Exported uses SlintImportSpecifier as its element type, the same as Imported, but under a
     * separate id.
     */
    val Exported: StubIndexKey<String, SlintImportSpecifier> = StubIndexKey.createIndexKey("slint.export.index")

}
