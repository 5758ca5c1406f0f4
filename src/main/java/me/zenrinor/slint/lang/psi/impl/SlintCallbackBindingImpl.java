/*
 * Tree node for what follows a callback's name; the two getters read direct children, and the one
 * that is non-null tells an argument list apart from a two-way binding.
 */
package me.zenrinor.slint.lang.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;

import me.zenrinor.slint.lang.psi.SlintCallbackArgument;
import me.zenrinor.slint.lang.psi.SlintCallbackBinding;
import me.zenrinor.slint.lang.psi.SlintPropertyRef;
import me.zenrinor.slint.lang.psi.SlintVisitor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * What follows a callback's name: its arguments or a two-way binding to another callback.
 */
public class SlintCallbackBindingImpl extends SlintPsiElementImpl implements SlintCallbackBinding {

  public SlintCallbackBindingImpl(ASTNode node) {
    super(node);
  }

  public void accept(@NotNull SlintVisitor visitor) {
    visitor.visitCallbackBinding(this);
  }

  @Override
  public void accept(@NotNull PsiElementVisitor visitor) {
    if (visitor instanceof SlintVisitor) accept((SlintVisitor)visitor);
    else super.accept(visitor);
  }

  @Override
  @Nullable
  public SlintCallbackArgument getCallbackArgument() {
    // Null for the two-way-binding form, where a property reference takes its place.
    return PsiTreeUtil.getChildOfType(this, SlintCallbackArgument.class);
  }

  @Override
  @Nullable
  public SlintPropertyRef getPropertyRef() {
    // Null when the callback carries an argument list instead.
    return PsiTreeUtil.getChildOfType(this, SlintPropertyRef.class);
  }
}
