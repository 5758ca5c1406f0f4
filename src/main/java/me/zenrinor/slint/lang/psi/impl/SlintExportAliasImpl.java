/*
 * PSI node for an export alias that dispatches Slint visitors to visitExportAlias and exposes its
 * identifier token.
 */
package me.zenrinor.slint.lang.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiElementVisitor;

import me.zenrinor.slint.lang.psi.SlintExportAlias;
import me.zenrinor.slint.lang.psi.SlintTypes;
import me.zenrinor.slint.lang.psi.SlintVisitor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class SlintExportAliasImpl extends SlintPsiElementImpl implements SlintExportAlias {

  public SlintExportAliasImpl(ASTNode node) {
    super(node);
  }

  public void accept(@NotNull SlintVisitor visitor) {
    visitor.visitExportAlias(this);
  }

  @Override
  public void accept(@NotNull PsiElementVisitor visitor) {
    if (visitor instanceof SlintVisitor) accept((SlintVisitor)visitor);
    else super.accept(visitor);
  }

  @Override
  @Nullable
  public PsiElement getIdentifier() {
    // Returns the first direct IDENTIFIER token, or null when the alias has none yet, so callers
    // must handle a missing name.
    return findChildByType(SlintTypes.IDENTIFIER);
  }

}
