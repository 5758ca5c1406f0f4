/*
 * Common stub supertype for the element stub interfaces, restricted to SlintPsiElement types.
 */
package me.zenrinor.slint.lang.psi.stubs.stub

import com.intellij.psi.stubs.StubElement
import me.zenrinor.slint.lang.psi.SlintPsiElement

interface SlintPsiStub<T: SlintPsiElement>: StubElement<T>
