/*
 * PSI node for an anonymous struct type. It lists the types of its fields and routes visitors to
 * visitUnnamedType.
 */
package me.zenrinor.slint.lang.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;

import java.util.List;

import me.zenrinor.slint.lang.psi.SlintType;
import me.zenrinor.slint.lang.psi.SlintUnnamedType;
import me.zenrinor.slint.lang.psi.SlintVisitor;

import org.jetbrains.annotations.NotNull;

/**
 * Anonymous struct type `{ field: type, ... }`.
 */
public class SlintUnnamedTypeImpl extends SlintPsiElementImpl implements SlintUnnamedType {

  public SlintUnnamedTypeImpl(ASTNode node) {
    super(node);
  }

  public void accept(@NotNull SlintVisitor visitor) {
    visitor.visitUnnamedType(this);
  }

  @Override
  public void accept(@NotNull PsiElementVisitor visitor) {
    if (visitor instanceof SlintVisitor) accept((SlintVisitor)visitor);
    else super.accept(visitor);
  }

  @Override
  @NotNull
  public List<SlintType> getTypeList() {
    // Each entry is a SlintType, which can itself hold another anonymous struct, so nested structs
    // are reached one level at a time. A struct with no fields gives an empty list.
    return PsiTreeUtil.getChildrenOfTypeAsList(this, SlintType.class);
  }
}
