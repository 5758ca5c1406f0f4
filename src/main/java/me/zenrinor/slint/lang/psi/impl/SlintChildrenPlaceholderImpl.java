/*
 * Tree node for the children placeholder; it has no getters, so its only behaviour is visitor
 * dispatch, and the at-sign token inside it is what the children completion pattern keys on.
 */
package me.zenrinor.slint.lang.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;

import me.zenrinor.slint.lang.psi.SlintChildrenPlaceholder;
import me.zenrinor.slint.lang.psi.SlintVisitor;

import org.jetbrains.annotations.NotNull;

/**
 * `@children`: where an element's children are placed in a component.
 */
public class SlintChildrenPlaceholderImpl extends SlintPsiElementImpl implements SlintChildrenPlaceholder {

  public SlintChildrenPlaceholderImpl(ASTNode node) {
    super(node);
  }

  public void accept(@NotNull SlintVisitor visitor) {
    visitor.visitChildrenPlaceholder(this);
  }

  @Override
  public void accept(@NotNull PsiElementVisitor visitor) {
    // Non-Slint visitors are handed to the superclass.
    if (visitor instanceof SlintVisitor) accept((SlintVisitor)visitor);
    else super.accept(visitor);
  }
}
