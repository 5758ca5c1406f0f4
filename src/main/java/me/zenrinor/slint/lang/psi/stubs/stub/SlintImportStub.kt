/*
 * Declares the stub type for an import, which carries no data of its own.
 */
package me.zenrinor.slint.lang.psi.stubs.stub

import me.zenrinor.slint.lang.psi.SlintImport

interface SlintImportStub: SlintPsiStub<SlintImport> {

}
