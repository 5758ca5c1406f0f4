/*
 * Root marker type for Slint PSI elements; it adds nothing to PsiElement.
 */
package me.zenrinor.slint.lang.psi;

import com.intellij.psi.PsiElement;

public interface SlintPsiElement extends PsiElement {

}
