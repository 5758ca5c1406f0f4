/*
 * Handler for a callback, made of a function reference that is never null, its local variables
 * (possibly an empty list) and an optional code block.
 */
package me.zenrinor.slint.lang.psi;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SlintCallbackConnection extends SlintPsiElement {

  @Nullable
  SlintCodeBlock getCodeBlock();

  @NotNull
  SlintFunctionRef getFunctionRef();

  @NotNull
  List<SlintLocalVariable> getLocalVariableList();

}
