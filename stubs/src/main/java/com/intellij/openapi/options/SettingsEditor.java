// Stand-in for the IntelliJ platform's SettingsEditor: a Swing editor of some settings object.
package com.intellij.openapi.options;

import javax.swing.JComponent;

/**
 * Unlike the platform's class, applyTo and applyEditorTo declare no ConfigurationException here.
 */
public abstract class SettingsEditor<Settings> {
    private JComponent component;

    protected abstract void resetEditorFrom(Settings s);

    protected abstract void applyEditorTo(Settings s);

    protected abstract JComponent createEditor();

    public final JComponent getComponent() {
        if (component == null) {
            component = createEditor();
        }
        return component;
    }

    public final void resetFrom(Settings s) {
        resetEditorFrom(s);
    }

    public final void applyTo(Settings s) {
        applyEditorTo(s);
    }
}
