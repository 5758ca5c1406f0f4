// Stand-in for the IntelliJ platform's AllIcons: the platform icons the plugin shows.
package com.intellij.icons;

import com.intellij.openapi.util.IconLoader;

import javax.swing.Icon;

public final class AllIcons {
    public static final class Nodes {
        public static final Icon Class = IconLoader.getIcon("nodes/class.svg", AllIcons.class);
        public static final Icon Property = IconLoader.getIcon("nodes/property.svg", AllIcons.class);
    }
}
