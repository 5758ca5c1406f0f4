// Stand-in for the IntelliJ platform's CodeStyleSettings: the default code style, with the options formatting reads.
package com.intellij.psi.codeStyle;

public class CodeStyleSettings {
    public boolean KEEP_LINE_BREAKS = true;
    public int KEEP_BLANK_LINES_IN_CODE = 2;
}
