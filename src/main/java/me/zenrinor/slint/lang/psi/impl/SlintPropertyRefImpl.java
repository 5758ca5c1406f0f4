/*
 * PSI node for a plain property reference. Identifier lookup and reference resolution come from
 * SlintReferredImpl, and this class only narrows visitor dispatch.
 */
package me.zenrinor.slint.lang.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;

import me.zenrinor.slint.lang.psi.SlintPropertyRef;
import me.zenrinor.slint.lang.psi.SlintVisitor;

import org.jetbrains.annotations.NotNull;

/**
 * Reference to a property by name; resolution comes from SlintReferredImpl.
 */
public class SlintPropertyRefImpl extends SlintReferredImpl implements SlintPropertyRef {

  public SlintPropertyRefImpl(ASTNode node) {
    super(node);
  }

  /**
   * Overrides the SlintReferredImpl version, so a SlintVisitor receives visitPropertyRef here, not
   * visitReferred.
   */
  @Override
  public void accept(@NotNull SlintVisitor visitor) {
    visitor.visitPropertyRef(this);
  }

  @Override
  public void accept(@NotNull PsiElementVisitor visitor) {
    if (visitor instanceof SlintVisitor) accept((SlintVisitor)visitor);
    else super.accept(visitor);
  }
}
