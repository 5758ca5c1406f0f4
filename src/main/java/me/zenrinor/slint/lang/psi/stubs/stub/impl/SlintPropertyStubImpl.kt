/*
 * Stores a property stub's in and out modifiers packed into one bit flag: pack builds the flag and
 * the getters decode it.
 */
package me.zenrinor.slint.lang.psi.stubs.stub.impl

import com.intellij.psi.stubs.StubElement
import com.intellij.util.BitUtil
import me.zenrinor.slint.lang.psi.SlintProperty
import me.zenrinor.slint.lang.psi.stubs.stub.SlintPropertyStub
import me.zenrinor.slint.lang.psi.stubs.types.SlintPropertyElementType

class SlintPropertyStubImpl(
    parent: StubElement<*>?,
    private val flag: Short,
    override val propertyName: String,
): SlintStubBase<SlintProperty>(parent, SlintPropertyElementType), SlintPropertyStub {

    companion object {
        const val IN = 0b01
        const val OUT = 0b10

        /**
         * For example, pack(true, true) gives 0b11, pack(false, true) gives 0b10, and pack(false,
         * false) gives 0.
         */
        fun pack(isIn: Boolean, isOut: Boolean): Short {
            var p = 0
            if (isIn) p = p or IN
            if (isOut) p = p or OUT
            return p.toShort()
        }
    }

    override val isIn: Boolean
        get() = BitUtil.isSet(flag.toInt(), IN)

    override val isOut: Boolean
        get() = BitUtil.isSet(flag.toInt(), OUT)

    /**
     * A property is private only when neither bit is set, so flag 0 reads as private and any other
     * value does not.
     */
    override val isPrivate: Boolean
        get() = flag.toInt() == 0
}
