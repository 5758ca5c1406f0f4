/*
 * Token type for the Slint language: each instance pairs a token kind name with the shared Slint
 * language object.
 */
package me.zenrinor.slint.lang;

import com.intellij.psi.tree.IElementType;

import org.jetbrains.annotations.NonNls;
import org.jetbrains.annotations.NotNull;

public class SlintTokenType extends IElementType {
    public SlintTokenType(@NonNls @NotNull String kind) {
        super(kind, SlintLanguage.INSTANCE);
    }
}
