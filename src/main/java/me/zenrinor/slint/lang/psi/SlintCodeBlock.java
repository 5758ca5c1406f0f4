/*
 * Statement block that exposes its statements as one list per kind: if, else-if, else, expression
 * and return. Because the lists are separate, these getters cannot give the order of statements of
 * different kinds relative to one another.
 */
package me.zenrinor.slint.lang.psi;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface SlintCodeBlock extends SlintPsiElement {

  @NotNull
  List<SlintElseIfStatement> getElseIfStatementList();

  @NotNull
  List<SlintElseStatement> getElseStatementList();

  @NotNull
  List<SlintExpressionStatement> getExpressionStatementList();

  @NotNull
  List<SlintIfStatement> getIfStatementList();

  @NotNull
  List<SlintReturnStatement> getReturnStatementList();

}
