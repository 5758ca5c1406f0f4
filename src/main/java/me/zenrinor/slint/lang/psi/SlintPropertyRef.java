/*
 * Reference node for a property; its identifier getter comes from SlintReferred.
 */
package me.zenrinor.slint.lang.psi;

public interface SlintPropertyRef extends SlintReferred {

}
