/*
 * PSI node for a property modifier, with no accessors of its own.
 */
package me.zenrinor.slint.lang.psi;

public interface SlintPropertyModifier extends SlintPsiElement {

}
