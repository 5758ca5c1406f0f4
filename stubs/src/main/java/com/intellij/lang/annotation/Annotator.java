// Stand-in for the IntelliJ platform's Annotator: adds annotations to each PSI element the highlighting pass visits.
package com.intellij.lang.annotation;

import com.intellij.psi.PsiElement;

public interface Annotator {
    void annotate(PsiElement element, AnnotationHolder holder);
}
