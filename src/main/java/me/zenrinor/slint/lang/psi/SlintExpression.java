package me.zenrinor.slint.lang.psi;

/**
 * Common supertype for expression nodes, and the element type of the expression lists used
 * elsewhere.
 */
public interface SlintExpression extends SlintPsiElement {

}
