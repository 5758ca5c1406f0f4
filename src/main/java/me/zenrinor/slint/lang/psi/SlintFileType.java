/*
 * Registers Slint as a language file type with its name, description, default extension and icon.
 * All of these are fixed values, and the single instance is linked to the Slint language.
 */
package me.zenrinor.slint.lang.psi;

import com.intellij.openapi.fileTypes.LanguageFileType;
import com.intellij.openapi.util.NlsContexts;
import com.intellij.openapi.util.NlsSafe;

import javax.swing.Icon;

import me.zenrinor.slint.lang.SlintLanguage;

import org.jetbrains.annotations.NonNls;
import org.jetbrains.annotations.NotNull;

public class SlintFileType extends LanguageFileType {
    /**
     * The single shared instance; the protected constructor keeps callers from making more.
     */
    public static final SlintFileType INSTANCE = new SlintFileType();

    protected SlintFileType() {
        super(SlintLanguage.INSTANCE);
    }

    @Override
    public @NonNls
    @NotNull String getName() {
        // The name is the file type's internal identifier, so changing it changes how the IDE
        // identifies this type.
        return "Slint File";
    }

    @Override
    public @NlsContexts.Label
    @NotNull String getDescription() {
        return "Slint file dsl";
    }

    @Override
    public @NlsSafe
    @NotNull String getDefaultExtension() {
        // The extension is given without a leading dot, so it matches files such as main.slint.
        return "slint";
    }

    @Override
    public Icon getIcon() {
        return SlintLanguage.ICON;
    }
}
