/*
 * Tree node for a braced block whose statements are split by kind: each getter returns the direct
 * children of one statement type, so the order across kinds is not kept in any single list.
 */
package me.zenrinor.slint.lang.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;

import java.util.List;

import me.zenrinor.slint.lang.psi.SlintCodeBlock;
import me.zenrinor.slint.lang.psi.SlintElseIfStatement;
import me.zenrinor.slint.lang.psi.SlintElseStatement;
import me.zenrinor.slint.lang.psi.SlintExpressionStatement;
import me.zenrinor.slint.lang.psi.SlintIfStatement;
import me.zenrinor.slint.lang.psi.SlintReturnStatement;
import me.zenrinor.slint.lang.psi.SlintVisitor;

import org.jetbrains.annotations.NotNull;

/**
 * Braced statement block.
 */
public class SlintCodeBlockImpl extends SlintPsiElementImpl implements SlintCodeBlock {

  public SlintCodeBlockImpl(ASTNode node) {
    super(node);
  }

  public void accept(@NotNull SlintVisitor visitor) {
    visitor.visitCodeBlock(this);
  }

  @Override
  public void accept(@NotNull PsiElementVisitor visitor) {
    if (visitor instanceof SlintVisitor) accept((SlintVisitor)visitor);
    else super.accept(visitor);
  }

  @Override
  @NotNull
  public List<SlintElseIfStatement> getElseIfStatementList() {
    // Empty when the block has no direct else-if children; branches nested inside another
    // statement are not counted here.
    return PsiTreeUtil.getChildrenOfTypeAsList(this, SlintElseIfStatement.class);
  }

  @Override
  @NotNull
  public List<SlintElseStatement> getElseStatementList() {
    return PsiTreeUtil.getChildrenOfTypeAsList(this, SlintElseStatement.class);
  }

  @Override
  @NotNull
  public List<SlintExpressionStatement> getExpressionStatementList() {
    // To rebuild execution order, merge these lists by text offset, since each list only keeps
    // order within its own kind.
    return PsiTreeUtil.getChildrenOfTypeAsList(this, SlintExpressionStatement.class);
  }

  @Override
  @NotNull
  public List<SlintIfStatement> getIfStatementList() {
    return PsiTreeUtil.getChildrenOfTypeAsList(this, SlintIfStatement.class);
  }

  @Override
  @NotNull
  public List<SlintReturnStatement> getReturnStatementList() {
    // A block can yield several returns here; nothing in this class limits the count to one.
    return PsiTreeUtil.getChildrenOfTypeAsList(this, SlintReturnStatement.class);
  }
}
