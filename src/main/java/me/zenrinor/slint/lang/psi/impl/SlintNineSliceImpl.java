/*
 * PSI node for a nine-slice construct that has no child getters and only routes visitors, sending
 * a SlintVisitor to visitNineSlice and any other visitor to the base class accept.
 */
package me.zenrinor.slint.lang.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;

import me.zenrinor.slint.lang.psi.SlintNineSlice;
import me.zenrinor.slint.lang.psi.SlintVisitor;

import org.jetbrains.annotations.NotNull;

public class SlintNineSliceImpl extends SlintPsiElementImpl implements SlintNineSlice {
  public SlintNineSliceImpl(ASTNode node) {
    super(node);
  }

  public void accept(@NotNull SlintVisitor visitor) {
    visitor.visitNineSlice(this);
  }

  @Override
  public void accept(@NotNull PsiElementVisitor visitor) {
    if (visitor instanceof SlintVisitor) {
      accept((SlintVisitor)visitor);
    } else {
      super.accept(visitor);
    }
  }
}
