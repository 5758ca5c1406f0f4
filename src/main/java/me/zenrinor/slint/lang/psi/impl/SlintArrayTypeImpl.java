/*
 * Tree node for an array type that joins Slint visitor dispatch and exposes the element type it
 * wraps.
 */
package me.zenrinor.slint.lang.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;

import me.zenrinor.slint.lang.psi.SlintArrayType;
import me.zenrinor.slint.lang.psi.SlintType;
import me.zenrinor.slint.lang.psi.SlintVisitor;

import org.jetbrains.annotations.NotNull;

/**
 * Array type `[T]`.
 */
public class SlintArrayTypeImpl extends SlintPsiElementImpl implements SlintArrayType {

  public SlintArrayTypeImpl(ASTNode node) {
    super(node);
  }

  public void accept(@NotNull SlintVisitor visitor) {
    visitor.visitArrayType(this);
  }

  @Override
  public void accept(@NotNull PsiElementVisitor visitor) {
    if (visitor instanceof SlintVisitor) accept((SlintVisitor)visitor);
    else super.accept(visitor);
  }

  @Override
  @NotNull
  public SlintType getType() {
    // The element type is the first direct SlintType child, passed through notNullChild to keep
    // the @NotNull contract, which assumes the parser always placed a type inside the brackets.
    return notNullChild(PsiTreeUtil.getChildOfType(this, SlintType.class));
  }
}
