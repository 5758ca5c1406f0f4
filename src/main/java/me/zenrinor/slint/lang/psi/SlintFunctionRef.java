package me.zenrinor.slint.lang.psi;

/**
 * Reference to a function that adds nothing to the SlintReferred contract.
 */
public interface SlintFunctionRef extends SlintReferred {

}
