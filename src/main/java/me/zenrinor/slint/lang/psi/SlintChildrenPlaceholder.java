/*
 * Marker node for a children placeholder that adds no accessors to the base PSI element.
 */
package me.zenrinor.slint.lang.psi;

public interface SlintChildrenPlaceholder extends SlintPsiElement {

}
