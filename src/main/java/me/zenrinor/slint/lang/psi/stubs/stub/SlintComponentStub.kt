/*
 * Declares the data a component stub keeps: its name and whether it is exported.
 */
package me.zenrinor.slint.lang.psi.stubs.stub

import me.zenrinor.slint.lang.psi.SlintComponent

interface SlintComponentStub: SlintPsiStub<SlintComponent> {
    val exported: Boolean
    val componentName: String
}
