/*
 * PSI node that binds a required property reference to a required binding statement.
 */
package me.zenrinor.slint.lang.psi;

import org.jetbrains.annotations.NotNull;

public interface SlintPropertyBinding extends SlintPsiElement {

  @NotNull
  SlintBindingStatement getBindingStatement();

  @NotNull
  SlintPropertyRef getPropertyRef();

}
