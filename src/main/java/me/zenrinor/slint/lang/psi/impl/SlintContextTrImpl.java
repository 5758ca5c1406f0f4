/*
 * PSI node for a SlintContextTr element, with an optional plurals part, an optional simple
 * translated text and a required string literal. The two optional parts are found as the first
 * direct child of their type.
 */
package me.zenrinor.slint.lang.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;

import me.zenrinor.slint.lang.psi.SlintContextTr;
import me.zenrinor.slint.lang.psi.SlintPlurals;
import me.zenrinor.slint.lang.psi.SlintSimpleTrText;
import me.zenrinor.slint.lang.psi.SlintTypes;
import me.zenrinor.slint.lang.psi.SlintVisitor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class SlintContextTrImpl extends SlintPsiElementImpl implements SlintContextTr {

  public SlintContextTrImpl(ASTNode node) {
    super(node);
  }

  public void accept(@NotNull SlintVisitor visitor) {
    visitor.visitContextTr(this);
  }

  @Override
  public void accept(@NotNull PsiElementVisitor visitor) {
    if (visitor instanceof SlintVisitor) accept((SlintVisitor)visitor);
    else super.accept(visitor);
  }

  @Override
  @Nullable
  public SlintPlurals getPlurals() {
    // Null when no plurals child is present.
    return PsiTreeUtil.getChildOfType(this, SlintPlurals.class);
  }

  @Override
  @Nullable
  public SlintSimpleTrText getSimpleTrText() {
    return PsiTreeUtil.getChildOfType(this, SlintSimpleTrText.class);
  }

  @Override
  @NotNull
  public PsiElement getStringLiteral() {
    // findChildByType returns the first direct StringLiteral token. notNullChild treats a missing
    // one as an error rather than returning null, which keeps the @NotNull contract, so callers
    // need no null check.
    return notNullChild(findChildByType(SlintTypes.StringLiteral));
  }

}
