/*
 * Reference node for a type; its identifier getter comes from SlintReferred.
 */
package me.zenrinor.slint.lang.psi;

public interface SlintTypeRef extends SlintReferred {

}
