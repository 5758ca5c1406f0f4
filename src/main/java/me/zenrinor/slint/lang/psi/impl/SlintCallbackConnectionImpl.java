/*
 * Tree node for a callback handler: a required reference to the callback, the local names its
 * arguments are bound to, and an optional body, all read from the direct children on demand.
 */
package me.zenrinor.slint.lang.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;

import java.util.List;

import me.zenrinor.slint.lang.psi.SlintCallbackConnection;
import me.zenrinor.slint.lang.psi.SlintCodeBlock;
import me.zenrinor.slint.lang.psi.SlintFunctionRef;
import me.zenrinor.slint.lang.psi.SlintLocalVariable;
import me.zenrinor.slint.lang.psi.SlintVisitor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Callback handler `name(args) => { ... }`.
 */
public class SlintCallbackConnectionImpl extends SlintPsiElementImpl implements SlintCallbackConnection {

  public SlintCallbackConnectionImpl(ASTNode node) {
    super(node);
  }

  public void accept(@NotNull SlintVisitor visitor) {
    visitor.visitCallbackConnection(this);
  }

  @Override
  public void accept(@NotNull PsiElementVisitor visitor) {
    if (visitor instanceof SlintVisitor) accept((SlintVisitor)visitor);
    else super.accept(visitor);
  }

  @Override
  @Nullable
  public SlintCodeBlock getCodeBlock() {
    // Nullable, unlike the function reference, so callers must handle a handler without a parsed
    // body.
    return PsiTreeUtil.getChildOfType(this, SlintCodeBlock.class);
  }

  @Override
  @NotNull
  public SlintFunctionRef getFunctionRef() {
    // Declared @NotNull and passed through notNullChild, so every handler is expected to contain
    // the callback reference.
    return notNullChild(PsiTreeUtil.getChildOfType(this, SlintFunctionRef.class));
  }

  @Override
  @NotNull
  public List<SlintLocalVariable> getLocalVariableList() {
    // Argument names in source order, so clicked(x, y) => { } gives two entries; a handler with no
    // arguments gives an empty list.
    return PsiTreeUtil.getChildrenOfTypeAsList(this, SlintLocalVariable.class);
  }
}
