/*
 * PSI node for the bracketed index of a repetition, which holds the variable that names the index.
 * It adds only that accessor and routes visitors to visitRepetitionIndex.
 */
package me.zenrinor.slint.lang.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;

import me.zenrinor.slint.lang.psi.SlintLocalVariable;
import me.zenrinor.slint.lang.psi.SlintRepetitionIndex;
import me.zenrinor.slint.lang.psi.SlintVisitor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Index variable `[index]` of a repetition.
 */
public class SlintRepetitionIndexImpl extends SlintPsiElementImpl implements SlintRepetitionIndex {

  public SlintRepetitionIndexImpl(ASTNode node) {
    super(node);
  }

  public void accept(@NotNull SlintVisitor visitor) {
    visitor.visitRepetitionIndex(this);
  }

  @Override
  public void accept(@NotNull PsiElementVisitor visitor) {
    if (visitor instanceof SlintVisitor) accept((SlintVisitor)visitor);
    else super.accept(visitor);
  }

  @Override
  @Nullable
  public SlintLocalVariable getLocalVariable() {
    // Returns the first direct SlintLocalVariable child, or null when the brackets were parsed
    // without a name. Callers of SlintRepetitionElementImpl.getRepetitionIndex therefore need two
    // null checks to reach the name.
    return PsiTreeUtil.getChildOfType(this, SlintLocalVariable.class);
  }
}
