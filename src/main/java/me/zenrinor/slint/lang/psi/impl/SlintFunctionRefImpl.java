/*
 * Wraps a reference to a function, inheriting everything else from SlintReferredImpl and
 * overriding only visitor dispatch. Slint-aware visitors get visitFunctionRef in place of the
 * inherited visit method, and others fall back to the superclass.
 */
package me.zenrinor.slint.lang.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;

import me.zenrinor.slint.lang.psi.SlintFunctionRef;
import me.zenrinor.slint.lang.psi.SlintVisitor;

import org.jetbrains.annotations.NotNull;

public class SlintFunctionRefImpl extends SlintReferredImpl implements SlintFunctionRef {

  public SlintFunctionRefImpl(ASTNode node) {
    super(node);
  }

  @Override
  public void accept(@NotNull SlintVisitor visitor) {
    visitor.visitFunctionRef(this);
  }

  @Override
  public void accept(@NotNull PsiElementVisitor visitor) {
    if (visitor instanceof SlintVisitor) {
      accept((SlintVisitor) visitor);
    } else {
      super.accept(visitor);
    }
  }
}
