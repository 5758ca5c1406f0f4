/*
 * PSI node for a property's visibility modifier. It has no accessors of its own and only routes
 * visitors to visitPropertyModifier; any other visitor gets the superclass's generic handling.
 */
package me.zenrinor.slint.lang.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;

import me.zenrinor.slint.lang.psi.SlintPropertyModifier;
import me.zenrinor.slint.lang.psi.SlintVisitor;

import org.jetbrains.annotations.NotNull;

/**
 * Property visibility: `in`, `out`, `in-out` or `private`.
 */
public class SlintPropertyModifierImpl extends SlintPsiElementImpl implements SlintPropertyModifier {

  public SlintPropertyModifierImpl(ASTNode node) {
    super(node);
  }

  public void accept(@NotNull SlintVisitor visitor) {
    visitor.visitPropertyModifier(this);
  }

  @Override
  public void accept(@NotNull PsiElementVisitor visitor) {
    // Only a SlintVisitor has visitPropertyModifier, so every other visitor type takes the
    // inherited path.
    if (visitor instanceof SlintVisitor) accept((SlintVisitor)visitor);
    else super.accept(visitor);
  }
}
