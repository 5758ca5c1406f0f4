package me.zenrinor.slint.lang.psi.impl;

import com.intellij.extapi.psi.ASTWrapperPsiElement;
import com.intellij.lang.ASTNode;
import com.intellij.openapi.util.text.StringUtil;

import me.zenrinor.slint.lang.psi.SlintPsiElement;

/**
 * Base of the plain (not stub-backed) Slint PSI nodes: a wrapper around the parsed AST node.
 */
public class SlintPsiElementImpl extends ASTWrapperPsiElement implements SlintPsiElement {

  public SlintPsiElementImpl(ASTNode node) {
    super(node);
  }

  /**
   * Class name without "Impl", then the element type, as the stub-based bases render too.
   */
  @Override
  public String toString() {
    // SlintStructImpl renders as "SlintStruct(" followed by its element type and ")". trimEnd
    // leaves names without the suffix as they are.
    return StringUtil.trimEnd(getClass().getSimpleName(), "Impl") + "(" + getNode().getElementType() + ")";
  }
}
