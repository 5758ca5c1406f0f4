/*
 * Wraps a function declaration as a named element and exposes its parts by searching its direct
 * children: an optional array type, an optional code block, an optional type reference, and every
 * SlintType child as a list. Slint-aware visitors are dispatched to visitFunction.
 */
package me.zenrinor.slint.lang.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;

import java.util.List;

import me.zenrinor.slint.lang.psi.SlintArrayType;
import me.zenrinor.slint.lang.psi.SlintCodeBlock;
import me.zenrinor.slint.lang.psi.SlintFunction;
import me.zenrinor.slint.lang.psi.SlintType;
import me.zenrinor.slint.lang.psi.SlintTypeRef;
import me.zenrinor.slint.lang.psi.SlintVisitor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class SlintFunctionImpl extends SlintPsiNamedElementImpl implements SlintFunction {

  public SlintFunctionImpl(ASTNode node) {
    super(node);
  }

  public void accept(@NotNull SlintVisitor visitor) {
    visitor.visitFunction(this);
  }

  @Override
  public void accept(@NotNull PsiElementVisitor visitor) {
    if (visitor instanceof SlintVisitor) {
      accept((SlintVisitor) visitor);
    } else {
      super.accept(visitor);
    }
  }

  @Override
  @Nullable
  public SlintArrayType getArrayType() {
    return PsiTreeUtil.getChildOfType(this, SlintArrayType.class);
  }

  @Override
  @Nullable
  public SlintCodeBlock getCodeBlock() {
    return PsiTreeUtil.getChildOfType(this, SlintCodeBlock.class);
  }

  @Override
  @NotNull
  public List<SlintType> getTypeList() {
    // Unlike the single-child getters, this gathers every direct SlintType child in order and
    // returns an empty list rather than null when there is none.
    return PsiTreeUtil.getChildrenOfTypeAsList(this, SlintType.class);
  }

  @Override
  @Nullable
  public SlintTypeRef getTypeRef() {
    return PsiTreeUtil.getChildOfType(this, SlintTypeRef.class);
  }
}
