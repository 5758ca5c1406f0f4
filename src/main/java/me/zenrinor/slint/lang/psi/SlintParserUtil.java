/*
 * Parser helper built on GeneratedParserUtilBase; its token-skip hook always returns false and
 * leaves the builder untouched.
 */
package me.zenrinor.slint.lang.psi;

import com.intellij.lang.PsiBuilder;
import com.intellij.lang.parser.GeneratedParserUtilBase;

public class SlintParserUtil extends GeneratedParserUtilBase {
  public static boolean skipCurrentTokenImpl(PsiBuilder builder, int level) {
    return false;
  }
}
