/*
 * Type reference made up of a list of nested type references that is never null.
 */
package me.zenrinor.slint.lang.psi;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface SlintQualifiedTypeRef extends SlintTypeRef {

  @NotNull
  List<SlintTypeRef> getTypeRefList();

}
