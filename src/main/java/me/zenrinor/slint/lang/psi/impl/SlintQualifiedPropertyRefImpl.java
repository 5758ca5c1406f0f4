/*
 * PSI node for a dotted property path. Being a SlintPropertyRefImpl subclass, it inherits
 * reference handling, and it also exposes the property references it contains; visitors go to
 * visitQualifiedPropertyRef.
 */
package me.zenrinor.slint.lang.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;

import java.util.List;

import me.zenrinor.slint.lang.psi.SlintPropertyRef;
import me.zenrinor.slint.lang.psi.SlintQualifiedPropertyRef;
import me.zenrinor.slint.lang.psi.SlintVisitor;

import org.jetbrains.annotations.NotNull;

/**
 * Dotted property path `a.b.c`, made of property references.
 */
public class SlintQualifiedPropertyRefImpl extends SlintPropertyRefImpl implements SlintQualifiedPropertyRef {

  public SlintQualifiedPropertyRefImpl(ASTNode node) {
    super(node);
  }

  @Override
  public void accept(@NotNull SlintVisitor visitor) {
    visitor.visitQualifiedPropertyRef(this);
  }

  @Override
  public void accept(@NotNull PsiElementVisitor visitor) {
    if (visitor instanceof SlintVisitor) accept((SlintVisitor)visitor);
    else super.accept(visitor);
  }

  @Override
  @NotNull
  public List<SlintPropertyRef> getPropertyRefList() {
    // Collects only direct children, in source order, and returns an empty list when there are
    // none. Because this class is itself a SlintPropertyRef, a nested qualified path child would
    // count as one entry.
    return PsiTreeUtil.getChildrenOfTypeAsList(this, SlintPropertyRef.class);
  }
}
