/*
 * Base type for named Slint PSI elements that joins name-identifier ownership with navigation
 * support.
 */
package me.zenrinor.slint.lang.psi;

import com.intellij.psi.NavigatablePsiElement;
import com.intellij.psi.PsiNameIdentifierOwner;

public interface SlintPsiNamedElement extends SlintPsiElement, PsiNameIdentifierOwner, NavigatablePsiElement {

  /**
   * Reports every named element as navigable, whatever its state.
   */
  default boolean canNavigate() {
    return true;
  }
}
