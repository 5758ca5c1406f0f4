/*
 * Declares the root stub of a Slint file.
 */
package me.zenrinor.slint.lang.psi.stubs.stub

import com.intellij.psi.stubs.PsiFileStub
import me.zenrinor.slint.lang.psi.SlintComponent
import me.zenrinor.slint.lang.psi.SlintFile
import me.zenrinor.slint.lang.psi.SlintTypes

interface SlintFileStub: PsiFileStub<SlintFile> {

    /**
     * Returns the PSI of direct child stubs of type SlintTypes.Component, allocating the array
     * through the given size-to-array factory.
     */
    val components: Array<SlintComponent>
        get() = getChildrenByType(SlintTypes.Component) { arrayOfNulls<SlintComponent>(it) }

}
