/*
 * Declares an import specifier stub that holds the imported name and an optional alias.
 */
package me.zenrinor.slint.lang.psi.stubs.stub

import me.zenrinor.slint.lang.psi.SlintImportSpecifier

interface SlintImportSpecifierStub: SlintPsiStub<SlintImportSpecifier> {
    val name: String
    val alias: String?
}
