// Stand-in for the IntelliJ platform's CompletionParameters: where completion was invoked.
package com.intellij.codeInsight.completion;

import com.intellij.psi.PsiElement;

public final class CompletionParameters {
    private final PsiElement position;
    private final CompletionType completionType;

    /** position: the leaf at the caret in the file's copy that holds the dummy identifier. */
    public CompletionParameters(PsiElement position, CompletionType completionType) {
        this.position = position;
        this.completionType = completionType;
    }

    public PsiElement getPosition() {
        return position;
    }

    public CompletionType getCompletionType() {
        return completionType;
    }
}
