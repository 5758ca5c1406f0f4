/*
 * PSI node for a two-way binding between two properties. It exposes both sides as property
 * references and routes visitors to visitTwoWayBinding.
 */
package me.zenrinor.slint.lang.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;

import java.util.List;

import me.zenrinor.slint.lang.psi.SlintPropertyRef;
import me.zenrinor.slint.lang.psi.SlintTwoWayBinding;
import me.zenrinor.slint.lang.psi.SlintVisitor;

import org.jetbrains.annotations.NotNull;

/**
 * Two-way binding `name <=> other.name;`.
 */
public class SlintTwoWayBindingImpl extends SlintPsiElementImpl implements SlintTwoWayBinding {

  public SlintTwoWayBindingImpl(ASTNode node) {
    super(node);
  }

  public void accept(@NotNull SlintVisitor visitor) {
    visitor.visitTwoWayBinding(this);
  }

  @Override
  public void accept(@NotNull PsiElementVisitor visitor) {
    if (visitor instanceof SlintVisitor) accept((SlintVisitor)visitor);
    else super.accept(visitor);
  }

  @Override
  @NotNull
  public List<SlintPropertyRef> getPropertyRefList() {
    // Returns direct property-reference children in source order, so for `name <=> other.name` the
    // left side comes first. A qualified side counts as one entry because
    // SlintQualifiedPropertyRefImpl is itself a SlintPropertyRef, and an incomplete binding can
    // yield fewer than two.
    return PsiTreeUtil.getChildrenOfTypeAsList(this, SlintPropertyRef.class);
  }
}
