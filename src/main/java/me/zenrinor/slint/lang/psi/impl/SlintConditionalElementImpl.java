/*
 * PSI node for a conditional element, holding a condition expression and the sub-component it
 * guards. Both getters return the first matching direct child, or null when incomplete code leaves
 * that part out.
 */
package me.zenrinor.slint.lang.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;

import me.zenrinor.slint.lang.psi.SlintConditionalElement;
import me.zenrinor.slint.lang.psi.SlintExpression;
import me.zenrinor.slint.lang.psi.SlintSubComponent;
import me.zenrinor.slint.lang.psi.SlintVisitor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class SlintConditionalElementImpl extends SlintPsiElementImpl implements SlintConditionalElement {

  public SlintConditionalElementImpl(ASTNode node) {
    super(node);
  }

  public void accept(@NotNull SlintVisitor visitor) {
    visitor.visitConditionalElement(this);
  }

  @Override
  public void accept(@NotNull PsiElementVisitor visitor) {
    if (visitor instanceof SlintVisitor) accept((SlintVisitor)visitor);
    else super.accept(visitor);
  }

  @Override
  @Nullable
  public SlintExpression getExpression() {
    // Only a direct child counts, so expressions nested inside the guarded sub-component are never
    // returned here.
    return PsiTreeUtil.getChildOfType(this, SlintExpression.class);
  }

  @Override
  @Nullable
  public SlintSubComponent getSubComponent() {
    return PsiTreeUtil.getChildOfType(this, SlintSubComponent.class);
  }

}
