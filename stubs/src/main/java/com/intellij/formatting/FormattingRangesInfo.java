// Stand-in for the IntelliJ platform's FormattingRangesInfo: the ranges a formatting run covers.
package com.intellij.formatting;

public interface FormattingRangesInfo {
    boolean isOnInsertedLine(int offset);
}
