/*
 * PSI node for a radial gradient literal. Its only accessor returns the colour-stop child;
 * otherwise it just routes visitors to visitRadialGradient.
 */
package me.zenrinor.slint.lang.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;

import me.zenrinor.slint.lang.psi.SlintColorStops;
import me.zenrinor.slint.lang.psi.SlintRadialGradient;
import me.zenrinor.slint.lang.psi.SlintVisitor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * `@radial-gradient(...)` with its colour stops.
 */
public class SlintRadialGradientImpl extends SlintPsiElementImpl implements SlintRadialGradient {

  public SlintRadialGradientImpl(ASTNode node) {
    super(node);
  }

  public void accept(@NotNull SlintVisitor visitor) {
    visitor.visitRadialGradient(this);
  }

  @Override
  public void accept(@NotNull PsiElementVisitor visitor) {
    if (visitor instanceof SlintVisitor) accept((SlintVisitor)visitor);
    else super.accept(visitor);
  }

  @Override
  @Nullable
  public SlintColorStops getColorStops() {
    // Returns the first direct SlintColorStops child, or null when the gradient was parsed without
    // one, so callers must handle a gradient that has no stops.
    return PsiTreeUtil.getChildOfType(this, SlintColorStops.class);
  }
}
