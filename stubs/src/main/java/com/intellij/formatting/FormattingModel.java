// Stand-in for the IntelliJ platform's FormattingModel: the root block the formatter lays out a file from.
package com.intellij.formatting;

public interface FormattingModel {
    Block getRootBlock();
}
