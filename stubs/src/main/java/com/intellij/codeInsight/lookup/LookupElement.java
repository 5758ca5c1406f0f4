// Stand-in for the IntelliJ platform's LookupElement: one item of the completion list.
package com.intellij.codeInsight.lookup;

import com.intellij.codeInsight.completion.InsertionContext;
import com.intellij.psi.PsiElement;

public abstract class LookupElement {
    public abstract String getLookupString();

    public PsiElement getPsiElement() {
        return null;
    }

    /** Called once the lookup string has replaced the typed prefix. */
    public void handleInsert(InsertionContext context) {
    }
}
