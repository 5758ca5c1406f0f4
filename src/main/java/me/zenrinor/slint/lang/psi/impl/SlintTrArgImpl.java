/*
 * Typed PSI wrapper for a translation-argument node, offering visitor dispatch and three getters
 * that each look for one kind of direct child.
 */
package me.zenrinor.slint.lang.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;

import me.zenrinor.slint.lang.psi.SlintContextTr;
import me.zenrinor.slint.lang.psi.SlintPlurals;
import me.zenrinor.slint.lang.psi.SlintSimpleTrText;
import me.zenrinor.slint.lang.psi.SlintTrArg;
import me.zenrinor.slint.lang.psi.SlintVisitor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class SlintTrArgImpl extends SlintPsiElementImpl implements SlintTrArg {

  public SlintTrArgImpl(ASTNode node) {
    super(node);
  }

  public void accept(@NotNull SlintVisitor visitor) {
    visitor.visitTrArg(this);
  }

  @Override
  public void accept(@NotNull PsiElementVisitor visitor) {
    if (visitor instanceof SlintVisitor) accept((SlintVisitor)visitor);
    else super.accept(visitor);
  }

  @Override
  @Nullable
  public SlintContextTr getContextTr() {
    // Each of the three getters returns the first direct child of its type or null. Nothing here
    // requires exactly one of them to be present, so callers have to null-check every result.
    return (SlintContextTr)PsiTreeUtil.getChildOfType(this, SlintContextTr.class);
  }

  @Override
  @Nullable
  public SlintPlurals getPlurals() {
    return (SlintPlurals)PsiTreeUtil.getChildOfType(this, SlintPlurals.class);
  }

  @Override
  @Nullable
  public SlintSimpleTrText getSimpleTrText() {
    return (SlintSimpleTrText)PsiTreeUtil.getChildOfType(this, SlintSimpleTrText.class);
  }

}
