/*
 * Tree node for a callback's argument list and optional return type. The three getters each scan
 * the direct children for one kind of node and give no position information beyond source order.
 */
package me.zenrinor.slint.lang.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;

import java.util.List;

import me.zenrinor.slint.lang.psi.SlintArrayType;
import me.zenrinor.slint.lang.psi.SlintCallbackArgument;
import me.zenrinor.slint.lang.psi.SlintType;
import me.zenrinor.slint.lang.psi.SlintTypeRef;
import me.zenrinor.slint.lang.psi.SlintVisitor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Argument list of a callback, with its optional return type.
 */
public class SlintCallbackArgumentImpl extends SlintPsiElementImpl implements SlintCallbackArgument {

  public SlintCallbackArgumentImpl(ASTNode node) {
    super(node);
  }

  public void accept(@NotNull SlintVisitor visitor) {
    visitor.visitCallbackArgument(this);
  }

  @Override
  public void accept(@NotNull PsiElementVisitor visitor) {
    if (visitor instanceof SlintVisitor) accept((SlintVisitor)visitor);
    else super.accept(visitor);
  }

  @Override
  @Nullable
  public SlintArrayType getArrayType() {
    // First direct array-type child, or null when none is present.
    return PsiTreeUtil.getChildOfType(this, SlintArrayType.class);
  }

  @Override
  @NotNull
  public List<SlintType> getTypeList() {
    // All direct SlintType children in source order; empty, not null, when there are none.
    return PsiTreeUtil.getChildrenOfTypeAsList(this, SlintType.class);
  }

  @Override
  @Nullable
  public SlintTypeRef getTypeRef() {
    // First direct type-reference child only; a second reference is not reachable through this
    // getter.
    return PsiTreeUtil.getChildOfType(this, SlintTypeRef.class);
  }
}
