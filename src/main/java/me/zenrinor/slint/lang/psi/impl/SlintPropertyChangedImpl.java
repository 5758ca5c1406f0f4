/*
 * Tree node for a change handler; it exposes the watched name and the body as direct children,
 * both nullable, so callers handle a handler missing either part.
 */
package me.zenrinor.slint.lang.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;

import me.zenrinor.slint.lang.psi.SlintCodeBlock;
import me.zenrinor.slint.lang.psi.SlintLocalVariable;
import me.zenrinor.slint.lang.psi.SlintPropertyChanged;
import me.zenrinor.slint.lang.psi.SlintVisitor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * `changed name => { ... }` handler.
 */
public class SlintPropertyChangedImpl extends SlintPsiElementImpl implements SlintPropertyChanged {

  public SlintPropertyChangedImpl(ASTNode node) {
    super(node);
  }

  public void accept(@NotNull SlintVisitor visitor) {
    visitor.visitPropertyChanged(this);
  }

  @Override
  public void accept(@NotNull PsiElementVisitor visitor) {
    if (visitor instanceof SlintVisitor) accept((SlintVisitor)visitor);
    else super.accept(visitor);
  }

  @Override
  @Nullable
  public SlintCodeBlock getCodeBlock() {
    // Null when no block child was parsed.
    return PsiTreeUtil.getChildOfType(this, SlintCodeBlock.class);
  }

  @Override
  @Nullable
  public SlintLocalVariable getLocalVariable() {
    // First direct local-variable child, or null; only one watched name is reachable through this
    // getter.
    return PsiTreeUtil.getChildOfType(this, SlintLocalVariable.class);
  }
}
