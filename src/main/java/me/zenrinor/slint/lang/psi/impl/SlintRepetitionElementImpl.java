/*
 * PSI node for a repeated element. It exposes the loop variable, the optional index declaration,
 * the model expression and the repeated sub-component, each as the first direct child of the
 * matching type, or null if that child is absent.
 */
package me.zenrinor.slint.lang.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;

import me.zenrinor.slint.lang.psi.SlintExpression;
import me.zenrinor.slint.lang.psi.SlintLocalVariable;
import me.zenrinor.slint.lang.psi.SlintRepetitionElement;
import me.zenrinor.slint.lang.psi.SlintRepetitionIndex;
import me.zenrinor.slint.lang.psi.SlintSubComponent;
import me.zenrinor.slint.lang.psi.SlintVisitor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * `for item[index] in model : Element { ... }`.
 */
public class SlintRepetitionElementImpl extends SlintPsiElementImpl implements SlintRepetitionElement {

  public SlintRepetitionElementImpl(ASTNode node) {
    super(node);
  }

  public void accept(@NotNull SlintVisitor visitor) {
    visitor.visitRepetitionElement(this);
  }

  @Override
  public void accept(@NotNull PsiElementVisitor visitor) {
    if (visitor instanceof SlintVisitor) accept((SlintVisitor)visitor);
    else super.accept(visitor);
  }

  @Override
  @Nullable
  public SlintExpression getExpression() {
    // Returns the first direct expression child, or null. Expressions inside the sub-component are
    // its descendants, not direct children here, so they are never returned.
    return PsiTreeUtil.getChildOfType(this, SlintExpression.class);
  }

  @Override
  @Nullable
  public SlintLocalVariable getLocalVariable() {
    // The search stops at direct children, so the `index` variable, which sits inside the
    // SlintRepetitionIndex child, is never returned here; only a variable directly under this node
    // qualifies.
    return PsiTreeUtil.getChildOfType(this, SlintLocalVariable.class);
  }

  @Override
  @Nullable
  public SlintRepetitionIndex getRepetitionIndex() {
    // Null when the loop was written without a bracketed index.
    return PsiTreeUtil.getChildOfType(this, SlintRepetitionIndex.class);
  }

  @Override
  @Nullable
  public SlintSubComponent getSubComponent() {
    return PsiTreeUtil.getChildOfType(this, SlintSubComponent.class);
  }
}
