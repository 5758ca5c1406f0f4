/*
 * Defines the single Slint language object, registered under the id "Slint", and its icon loaded
 * from the bundled plugin SVG.
 */
package me.zenrinor.slint.lang;

import com.intellij.lang.Language;
import com.intellij.openapi.util.IconLoader;

import javax.swing.Icon;

public class SlintLanguage extends Language {
    public static final SlintLanguage INSTANCE = new SlintLanguage();

    protected SlintLanguage() {
        super ("Slint");
    }

    public static final Icon ICON = IconLoader.getIcon("META-INF/pluginIcon.svg", SlintLanguage.class);
}
