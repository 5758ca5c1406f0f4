/*
 * Static helper that recognises built-in type names by comparing the text of PSI elements.
 */
package me.zenrinor.slint.lang.psi;

import java.util.List;

public class SlintPsiUtils {

  /**
   * Immutable list of 14 built-in type names; hyphenated names such as physical-length must match
   * as a whole.
   */
  public static final List<String> InternalTypes = List.of(
      "angle", "bool", "brush", "color", "duration", "easing", "float", "image",
      "int", "length", "percent", "physical-length", "relative-font-size", "string"
  );

  /**
   * Compares the element's full text against each name and stops at the first match; a null
   * element throws NullPointerException when the method reference is bound.
   */
  public static boolean isInternalType(SlintPsiElement identifier) {
    return InternalTypes.stream().anyMatch(identifier::textMatches);
  }
}
