/*
 * PSI node for a reference to a component. SlintReferredImpl supplies its base behaviour, and this
 * class only adds dispatch to visitComponentRef for Slint visitors, falling back to the inherited
 * accept for others.
 */
package me.zenrinor.slint.lang.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;

import me.zenrinor.slint.lang.psi.SlintComponentRef;
import me.zenrinor.slint.lang.psi.SlintVisitor;

import org.jetbrains.annotations.NotNull;

public class SlintComponentRefImpl extends SlintReferredImpl implements SlintComponentRef {

  public SlintComponentRefImpl(ASTNode node) {
    super(node);
  }

  @Override
  public void accept(@NotNull SlintVisitor visitor) {
    visitor.visitComponentRef(this);
  }

  @Override
  public void accept(@NotNull PsiElementVisitor visitor) {
    if (visitor instanceof SlintVisitor) accept((SlintVisitor)visitor);
    else super.accept(visitor);
  }

}
