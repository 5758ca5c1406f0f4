/*
 * PSI node for a nine-slice construct, with no accessors of its own.
 */
package me.zenrinor.slint.lang.psi;

public interface SlintNineSlice extends SlintPsiElement {

}
