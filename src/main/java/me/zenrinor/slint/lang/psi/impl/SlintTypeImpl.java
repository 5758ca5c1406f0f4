/*
 * PSI node for a type annotation. The form that was written shows through three nullable
 * accessors, each returning the first direct child of its kind: a named or dotted type reference,
 * an anonymous struct type, or an array type.
 */
package me.zenrinor.slint.lang.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;

import me.zenrinor.slint.lang.psi.SlintArrayType;
import me.zenrinor.slint.lang.psi.SlintType;
import me.zenrinor.slint.lang.psi.SlintTypeRef;
import me.zenrinor.slint.lang.psi.SlintUnnamedType;
import me.zenrinor.slint.lang.psi.SlintVisitor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A type: a (qualified) type reference, an anonymous struct type or an array type.
 */
public class SlintTypeImpl extends SlintPsiElementImpl implements SlintType {

  public SlintTypeImpl(ASTNode node) {
    super(node);
  }

  public void accept(@NotNull SlintVisitor visitor) {
    visitor.visitType(this);
  }

  @Override
  public void accept(@NotNull PsiElementVisitor visitor) {
    if (visitor instanceof SlintVisitor) accept((SlintVisitor)visitor);
    else super.accept(visitor);
  }

  @Override
  @Nullable
  public SlintArrayType getArrayType() {
    return PsiTreeUtil.getChildOfType(this, SlintArrayType.class);
  }

  @Override
  @Nullable
  public SlintTypeRef getTypeRef() {
    // A dotted type also lands here, because SlintQualifiedTypeRefImpl extends SlintTypeRefImpl
    // and so matches SlintTypeRef; callers that need the parts check for SlintQualifiedTypeRef.
    return PsiTreeUtil.getChildOfType(this, SlintTypeRef.class);
  }

  @Override
  @Nullable
  public SlintUnnamedType getUnnamedType() {
    // An anonymous struct `{ field: type }`, whose field types are reached through
    // SlintUnnamedTypeImpl.getTypeList; each entry there is again a SlintType node.
    return PsiTreeUtil.getChildOfType(this, SlintUnnamedType.class);
  }
}
