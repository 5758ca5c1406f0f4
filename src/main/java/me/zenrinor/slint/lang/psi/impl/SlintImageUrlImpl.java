/*
 * Represents an image reference in the Slint syntax tree. It gives access to its string literal
 * and an optional nine-slice part, both looked up among direct children.
 */
package me.zenrinor.slint.lang.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;

import me.zenrinor.slint.lang.psi.SlintImageUrl;
import me.zenrinor.slint.lang.psi.SlintNineSlice;
import me.zenrinor.slint.lang.psi.SlintTypes;
import me.zenrinor.slint.lang.psi.SlintVisitor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class SlintImageUrlImpl extends SlintPsiElementImpl implements SlintImageUrl {

  public SlintImageUrlImpl(ASTNode node) {
    super(node);
  }

  public void accept(@NotNull SlintVisitor visitor) {
    visitor.visitImageUrl(this);
  }

  @Override
  public void accept(@NotNull PsiElementVisitor visitor) {
    if (visitor instanceof SlintVisitor) {
      accept((SlintVisitor)visitor);
    }
    else {
      super.accept(visitor);
    }
  }

  @Override
  @Nullable
  public SlintNineSlice getNineSlice() {
    // Returns null when no nine-slice child is present, so callers must treat this part as
    // optional.
    return PsiTreeUtil.getChildOfType(this, SlintNineSlice.class);
  }

  @Override
  @Nullable
  public PsiElement getStringLiteral() {
    // Returns the first StringLiteral leaf as a plain PsiElement, so callers read its text
    // themselves. Returns null if the literal is missing.
    return findChildByType(SlintTypes.StringLiteral);
  }

}
