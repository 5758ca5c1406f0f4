/*
 * Container node that lists its individual colour stops.
 */
package me.zenrinor.slint.lang.psi;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface SlintColorStops extends SlintPsiElement {
  @NotNull
  List<SlintColorStop> getColorStopList();
}
