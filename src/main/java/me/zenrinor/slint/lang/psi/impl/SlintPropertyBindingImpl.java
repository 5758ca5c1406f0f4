/*
 * Tree node for a property binding, with the property reference on one side and the bound value on
 * the other; both parts are required and read from direct children on demand.
 */
package me.zenrinor.slint.lang.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;

import me.zenrinor.slint.lang.psi.SlintBindingStatement;
import me.zenrinor.slint.lang.psi.SlintPropertyBinding;
import me.zenrinor.slint.lang.psi.SlintPropertyRef;
import me.zenrinor.slint.lang.psi.SlintVisitor;

import org.jetbrains.annotations.NotNull;

/**
 * Binding `name: value;` of a property.
 */
public class SlintPropertyBindingImpl extends SlintPsiElementImpl implements SlintPropertyBinding {

  public SlintPropertyBindingImpl(ASTNode node) {
    super(node);
  }

  public void accept(@NotNull SlintVisitor visitor) {
    visitor.visitPropertyBinding(this);
  }

  @Override
  public void accept(@NotNull PsiElementVisitor visitor) {
    if (visitor instanceof SlintVisitor) accept((SlintVisitor)visitor);
    else super.accept(visitor);
  }

  @Override
  @NotNull
  public SlintBindingStatement getBindingStatement() {
    // Passed through notNullChild so the @NotNull return holds; it assumes the parser always
    // produced a value node.
    return notNullChild(PsiTreeUtil.getChildOfType(this, SlintBindingStatement.class));
  }

  @Override
  @NotNull
  public SlintPropertyRef getPropertyRef() {
    // Same contract for the name side: the first direct property-reference child.
    return notNullChild(PsiTreeUtil.getChildOfType(this, SlintPropertyRef.class));
  }
}
