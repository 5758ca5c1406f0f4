/*
 * Declares a property stub's name and its in, out and private visibility flags.
 */
package me.zenrinor.slint.lang.psi.stubs.stub

import me.zenrinor.slint.lang.psi.SlintProperty

interface SlintPropertyStub: SlintPsiStub<SlintProperty> {
    val isIn: Boolean
    val isOut: Boolean
    val isPrivate: Boolean
    val propertyName: String
}
