/*
 * Tree node grouping a gradient's stops; it holds no data of its own and gives the stops to
 * visitors and callers as a list.
 */
package me.zenrinor.slint.lang.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;

import java.util.List;

import me.zenrinor.slint.lang.psi.SlintColorStop;
import me.zenrinor.slint.lang.psi.SlintColorStops;
import me.zenrinor.slint.lang.psi.SlintVisitor;

import org.jetbrains.annotations.NotNull;

/**
 * Comma-separated stops of a gradient.
 */
public class SlintColorStopsImpl extends SlintPsiElementImpl implements SlintColorStops {

  public SlintColorStopsImpl(ASTNode node) {
    super(node);
  }

  public void accept(@NotNull SlintVisitor visitor) {
    visitor.visitColorStops(this);
  }

  @Override
  public void accept(@NotNull PsiElementVisitor visitor) {
    if (visitor instanceof SlintVisitor) accept((SlintVisitor)visitor);
    else super.accept(visitor);
  }

  @Override
  @NotNull
  public List<SlintColorStop> getColorStopList() {
    // Stops in source order, so red, blue 50% gives two entries; separators are tokens and do not
    // appear, and no stops yields an empty list.
    return PsiTreeUtil.getChildrenOfTypeAsList(this, SlintColorStop.class);
  }
}
