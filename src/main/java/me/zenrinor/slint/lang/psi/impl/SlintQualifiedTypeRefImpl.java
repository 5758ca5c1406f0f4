/*
 * PSI node for a dotted type path. It is built on SlintTypeRefImpl, so it keeps the inherited
 * reference handling, and it adds access to its component type references.
 */
package me.zenrinor.slint.lang.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;

import java.util.List;

import me.zenrinor.slint.lang.psi.SlintQualifiedTypeRef;
import me.zenrinor.slint.lang.psi.SlintTypeRef;
import me.zenrinor.slint.lang.psi.SlintVisitor;

import org.jetbrains.annotations.NotNull;

/**
 * Dotted type path `a.b`, made of type references.
 */
public class SlintQualifiedTypeRefImpl extends SlintTypeRefImpl implements SlintQualifiedTypeRef {

  public SlintQualifiedTypeRefImpl(ASTNode node) {
    super(node);
  }

  @Override
  public void accept(@NotNull SlintVisitor visitor) {
    visitor.visitQualifiedTypeRef(this);
  }

  @Override
  public void accept(@NotNull PsiElementVisitor visitor) {
    if (visitor instanceof SlintVisitor) accept((SlintVisitor)visitor);
    else super.accept(visitor);
  }

  @Override
  @NotNull
  public List<SlintTypeRef> getTypeRefList() {
    // Lists direct children only, in source order. A nested SlintQualifiedTypeRef also matches
    // SlintTypeRef and counts as a single entry, and a node with no such children yields an empty
    // list.
    return PsiTreeUtil.getChildrenOfTypeAsList(this, SlintTypeRef.class);
  }
}
