package me.zenrinor.slint.lang.psi;

/**
 * Reference to a component that adds nothing to the SlintReferred contract.
 */
public interface SlintComponentRef extends SlintReferred {

}
