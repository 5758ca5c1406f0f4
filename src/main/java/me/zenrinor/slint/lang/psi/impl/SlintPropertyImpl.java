/*
 * Named tree node for a property declaration that can be built from a parsed node or from a stored
 * stub. Its getters read the optional type, modifier, reference and value from the direct
 * children, while the name comes from the identifier token, the only part the class marks as
 * required.
 */
package me.zenrinor.slint.lang.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.stubs.IStubElementType;
import com.intellij.psi.util.PsiTreeUtil;

import me.zenrinor.slint.lang.psi.SlintBindingStatement;
import me.zenrinor.slint.lang.psi.SlintProperty;
import me.zenrinor.slint.lang.psi.SlintPropertyModifier;
import me.zenrinor.slint.lang.psi.SlintPropertyRef;
import me.zenrinor.slint.lang.psi.SlintType;
import me.zenrinor.slint.lang.psi.SlintTypes;
import me.zenrinor.slint.lang.psi.SlintVisitor;
import me.zenrinor.slint.lang.psi.stubs.stub.SlintPropertyStub;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Property declaration, backed by a parsed AST node or by a stub, so the property index can give
 * it without parsing the file.
 */
public class SlintPropertyImpl extends SlintStubBasedPsiNamedElementImpl<SlintPropertyStub> implements SlintProperty {

  public SlintPropertyImpl(ASTNode node) {
    // Used when the file has been parsed into a tree.
    super(node);
  }

  public SlintPropertyImpl(SlintPropertyStub stub, IStubElementType type) {
    // Used when the element is created from index data; the child getters below walk the children,
    // which for such an instance needs the syntax tree loaded.
    super(stub, type);
  }

  public void accept(@NotNull SlintVisitor visitor) {
    visitor.visitProperty(this);
  }

  @Override
  public void accept(@NotNull PsiElementVisitor visitor) {
    if (visitor instanceof SlintVisitor) accept((SlintVisitor)visitor);
    else super.accept(visitor);
  }

  @Override
  @Nullable
  public SlintBindingStatement getBindingStatement() {
    return PsiTreeUtil.getChildOfType(this, SlintBindingStatement.class);
  }

  @Override
  @Nullable
  public SlintPropertyModifier getPropertyModifier() {
    return PsiTreeUtil.getChildOfType(this, SlintPropertyModifier.class);
  }

  @Override
  @Nullable
  public SlintPropertyRef getPropertyRef() {
    return PsiTreeUtil.getChildOfType(this, SlintPropertyRef.class);
  }

  @Override
  @Nullable
  public SlintType getType() {
    return PsiTreeUtil.getChildOfType(this, SlintType.class);
  }

  @Override
  @NotNull
  public PsiElement getIdentifier() {
    // Required here, unlike the nullable identifier of a callback declaration; notNullChild backs
    // that contract.
    return notNullChild(findChildByType(SlintTypes.IDENTIFIER));
  }
}
