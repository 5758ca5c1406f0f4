/*
 * PSI node for one import specifier in the Slint plugin's syntax tree, built either from a parsed
 * AST node or from a SlintImportSpecifierStub. Visitors are routed through the Slint-specific
 * accept overload. Two getters look among the node's direct children: one for the required
 * component reference and one for the optional alias.
 */
package me.zenrinor.slint.lang.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.stubs.IStubElementType;
import com.intellij.psi.util.PsiTreeUtil;

import me.zenrinor.slint.lang.psi.SlintComponentRef;
import me.zenrinor.slint.lang.psi.SlintImportAlias;
import me.zenrinor.slint.lang.psi.SlintImportSpecifier;
import me.zenrinor.slint.lang.psi.SlintVisitor;
import me.zenrinor.slint.lang.psi.stubs.stub.SlintImportSpecifierStub;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class SlintImportSpecifierImpl extends SlintStubBasedPsiElementImpl<SlintImportSpecifierStub> implements SlintImportSpecifier {
  public SlintImportSpecifierImpl(ASTNode node) {
    super(node);
  }

  /**
   * Builds the element from a stored stub instead of parsed text, but both getters below still
   * search PSI children rather than stub data.
   */
  public SlintImportSpecifierImpl(SlintImportSpecifierStub stub, IStubElementType type) {
    super(stub, type);
  }

  public void accept(@NotNull SlintVisitor visitor) {
    visitor.visitImportSpecifier(this);
  }

  @Override
  public void accept(@NotNull PsiElementVisitor visitor) {
    if (visitor instanceof SlintVisitor) {
      accept((SlintVisitor)visitor);
    } else {
      super.accept(visitor);
    }
  }

  @Override
  @NotNull
  public SlintComponentRef getComponentRef() {
    // The getter is declared @NotNull, so the first direct SlintComponentRef child is passed
    // through notNullChild instead of being returned as a possible null.
    SlintComponentRef returnValue = notNullChild(PsiTreeUtil.getChildOfType(this, SlintComponentRef.class));
    return returnValue;
  }

  @Override
  @Nullable
  public SlintImportAlias getImportAlias() {
    return PsiTreeUtil.getChildOfType(this, SlintImportAlias.class);
  }
}
