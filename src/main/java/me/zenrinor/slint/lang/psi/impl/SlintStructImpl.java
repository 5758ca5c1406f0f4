/*
 * PSI node for a struct declaration. Its one accessor lists the field types, and visitors are
 * routed to visitStruct.
 */
package me.zenrinor.slint.lang.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;

import java.util.List;

import me.zenrinor.slint.lang.psi.SlintStruct;
import me.zenrinor.slint.lang.psi.SlintType;
import me.zenrinor.slint.lang.psi.SlintVisitor;

import org.jetbrains.annotations.NotNull;

/**
 * Struct declaration with its field types.
 */
public class SlintStructImpl extends SlintPsiElementImpl implements SlintStruct {

  public SlintStructImpl(ASTNode node) {
    super(node);
  }

  public void accept(@NotNull SlintVisitor visitor) {
    visitor.visitStruct(this);
  }

  @Override
  public void accept(@NotNull PsiElementVisitor visitor) {
    if (visitor instanceof SlintVisitor) accept((SlintVisitor)visitor);
    else super.accept(visitor);
  }

  @Override
  @NotNull
  public List<SlintType> getTypeList() {
    // Returns only direct SlintType children, in source order. Types nested inside a field's
    // anonymous struct belong to that child and are reached through it, not through this list.
    return PsiTreeUtil.getChildrenOfTypeAsList(this, SlintType.class);
  }
}
