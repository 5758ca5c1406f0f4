package me.zenrinor.slint.lang.psi;

/**
 * Named enum node that adds no accessors to SlintPsiNamedElement.
 */
public interface SlintEnum extends SlintPsiNamedElement {

}
