// Stand-in for the IntelliJ platform's FormattingModelProvider: makes the formatting model of a file.
package com.intellij.formatting;

import com.intellij.psi.PsiFile;
import com.intellij.psi.codeStyle.CodeStyleSettings;

public final class FormattingModelProvider {
    private FormattingModelProvider() {
    }

    public static FormattingModel createFormattingModelForPsiFile(PsiFile file, Block rootBlock,
                                                                 CodeStyleSettings settings) {
        // Root block only, unlike the platform's PSI-based model.
        return () -> rootBlock;
    }
}
