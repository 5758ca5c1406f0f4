// Stand-in for the IntelliJ platform's formatting Alignment: blocks sharing one are lined up in a column.
package com.intellij.formatting;

public abstract class Alignment {
}
