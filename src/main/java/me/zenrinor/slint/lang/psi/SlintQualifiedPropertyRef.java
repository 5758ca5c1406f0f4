/*
 * Property reference made up of a list of nested property references that is never null.
 */
package me.zenrinor.slint.lang.psi;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface SlintQualifiedPropertyRef extends SlintPropertyRef {

  @NotNull
  List<SlintPropertyRef> getPropertyRefList();

}
