/*
 * Tree node for an at-expression whose content is one of several alternative child nodes. Each
 * getter looks for its own kind among the direct children, and a caller learns which form it holds
 * by which getter returns non-null.
 */
package me.zenrinor.slint.lang.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;

import me.zenrinor.slint.lang.psi.SlintAtExpression;
import me.zenrinor.slint.lang.psi.SlintImageUrl;
import me.zenrinor.slint.lang.psi.SlintLineGradient;
import me.zenrinor.slint.lang.psi.SlintRadialGradient;
import me.zenrinor.slint.lang.psi.SlintTr;
import me.zenrinor.slint.lang.psi.SlintVisitor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * `@` expression: one of linear/radial gradient, image URL or translation.
 */
public class SlintAtExpressionImpl extends SlintExpressionImpl implements SlintAtExpression {

  public SlintAtExpressionImpl(ASTNode node) {
    super(node);
  }

  @Override
  public void accept(@NotNull SlintVisitor visitor) {
    // Typed dispatch to visitAtExpression for Slint visitors.
    visitor.visitAtExpression(this);
  }

  @Override
  public void accept(@NotNull PsiElementVisitor visitor) {
    if (visitor instanceof SlintVisitor) accept((SlintVisitor)visitor);
    else super.accept(visitor);
  }

  @Override
  @Nullable
  public SlintImageUrl getImageUrl() {
    // Each of these getters returns the first direct child of its kind, or null when the
    // expression holds another form, so an image URL form leaves the gradient and translation
    // getters null.
    return PsiTreeUtil.getChildOfType(this, SlintImageUrl.class);
  }

  @Override
  @Nullable
  public SlintLineGradient getLineGradient() {
    return PsiTreeUtil.getChildOfType(this, SlintLineGradient.class);
  }

  @Override
  @Nullable
  public SlintRadialGradient getRadialGradient() {
    return PsiTreeUtil.getChildOfType(this, SlintRadialGradient.class);
  }

  @Override
  @Nullable
  public SlintTr getTr() {
    return PsiTreeUtil.getChildOfType(this, SlintTr.class);
  }
}
