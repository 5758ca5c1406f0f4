// Stand-in for the IntelliJ platform's FormattingContext: what a formatting model is built for.
package com.intellij.formatting;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElement;
import com.intellij.psi.codeStyle.CodeStyleSettings;

public final class FormattingContext {
    private final PsiElement myElement;
    private final CodeStyleSettings mySettings;

    /**
     * No range or mode is kept; the platform's create fills in the element's text range and
     * reformat mode.
     */
    private FormattingContext(PsiElement element, CodeStyleSettings settings) {
        myElement = element;
        mySettings = settings;
    }

    public static FormattingContext create(PsiElement element, CodeStyleSettings settings) {
        return new FormattingContext(element, settings);
    }

    public PsiElement getPsiElement() {
        return myElement;
    }

    public CodeStyleSettings getCodeStyleSettings() {
        return mySettings;
    }

    public ASTNode getNode() {
        return myElement.getNode();
    }
}
