/*
 * PSI node for a linear gradient, giving typed access to its color stops and to one expression
 * child.
 */
package me.zenrinor.slint.lang.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;

import me.zenrinor.slint.lang.psi.SlintColorStops;
import me.zenrinor.slint.lang.psi.SlintExpression;
import me.zenrinor.slint.lang.psi.SlintLineGradient;
import me.zenrinor.slint.lang.psi.SlintVisitor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class SlintLineGradientImpl extends SlintPsiElementImpl implements SlintLineGradient {
  public SlintLineGradientImpl(ASTNode node) {
    super(node);
  }

  public void accept(@NotNull SlintVisitor visitor) {
    visitor.visitLineGradient(this);
  }

  @Override
  public void accept(@NotNull PsiElementVisitor visitor) {
    if (visitor instanceof SlintVisitor) {
      accept((SlintVisitor)visitor);
    } else {
      super.accept(visitor);
    }
  }

  @Override
  @Nullable
  public SlintColorStops getColorStops() {
    // Null when the gradient has no direct SlintColorStops child.
    return PsiTreeUtil.getChildOfType(this, SlintColorStops.class);
  }

  @Override
  @Nullable
  public SlintExpression getExpression() {
    // Only the first direct SlintExpression child is returned. Any later expression children are
    // reachable only by walking the children directly, and null means there is none.
    return PsiTreeUtil.getChildOfType(this, SlintExpression.class);
  }
}
