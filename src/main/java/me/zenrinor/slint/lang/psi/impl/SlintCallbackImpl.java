/*
 * Named tree node for a callback declaration; its name comes from the identifier token, and what
 * follows the name is held in one optional child node.
 */
package me.zenrinor.slint.lang.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;

import me.zenrinor.slint.lang.psi.SlintCallback;
import me.zenrinor.slint.lang.psi.SlintCallbackBinding;
import me.zenrinor.slint.lang.psi.SlintTypes;
import me.zenrinor.slint.lang.psi.SlintVisitor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Callback declaration `callback name(args) -> type;`, named by its identifier.
 */
public class SlintCallbackImpl extends SlintPsiNamedElementImpl implements SlintCallback {

  public SlintCallbackImpl(ASTNode node) {
    super(node);
  }

  public void accept(@NotNull SlintVisitor visitor) {
    visitor.visitCallback(this);
  }

  @Override
  public void accept(@NotNull PsiElementVisitor visitor) {
    if (visitor instanceof SlintVisitor) accept((SlintVisitor)visitor);
    else super.accept(visitor);
  }

  @Override
  @Nullable
  public SlintCallbackBinding getCallbackBinding() {
    // Null when no such child was parsed.
    return PsiTreeUtil.getChildOfType(this, SlintCallbackBinding.class);
  }

  @Override
  @Nullable
  public PsiElement getIdentifier() {
    // First child token of type IDENTIFIER, or null when none is present; nullable here, unlike
    // the identifier of a property declaration.
    return findChildByType(SlintTypes.IDENTIFIER);
  }
}
