/*
 * Callback binding node with an optional argument and an optional property reference.
 */
package me.zenrinor.slint.lang.psi;

import org.jetbrains.annotations.Nullable;

public interface SlintCallbackBinding extends SlintPsiElement {

  @Nullable
  SlintCallbackArgument getCallbackArgument();

  @Nullable
  SlintPropertyRef getPropertyRef();

}
