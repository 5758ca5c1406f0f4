package me.zenrinor.slint.lang.psi;

/**
 * Marker type with no accessors.
 */
public interface SlintPsiRefIdentifier extends SlintPsiElement {

}
