/*
 * PSI node for a reference to a type by name. Lookup and resolution are inherited from
 * SlintReferredImpl, and SlintQualifiedTypeRefImpl extends this class for dotted paths.
 */
package me.zenrinor.slint.lang.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;

import me.zenrinor.slint.lang.psi.SlintTypeRef;
import me.zenrinor.slint.lang.psi.SlintVisitor;

import org.jetbrains.annotations.NotNull;

public class SlintTypeRefImpl extends SlintReferredImpl implements SlintTypeRef {

  public SlintTypeRefImpl(ASTNode node) {
    super(node);
  }

  @Override
  public void accept(@NotNull SlintVisitor visitor) {
    // Replaces the inherited visitReferred dispatch with visitTypeRef.
    visitor.visitTypeRef(this);
  }

  @Override
  public void accept(@NotNull PsiElementVisitor visitor) {
    if (visitor instanceof SlintVisitor) accept((SlintVisitor)visitor);
    else super.accept(visitor);
  }
}
