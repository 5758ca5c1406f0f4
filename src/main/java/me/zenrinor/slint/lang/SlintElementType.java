/*
 * Node type for the Slint language: each instance pairs a kind name with the shared Slint language
 * object.
 */
package me.zenrinor.slint.lang;

import com.intellij.psi.tree.IElementType;

import org.jetbrains.annotations.NonNls;
import org.jetbrains.annotations.NotNull;

public class SlintElementType extends IElementType {
    public SlintElementType(@NonNls @NotNull String rawKind) {
        super(rawKind, SlintLanguage.INSTANCE);
    }
}
