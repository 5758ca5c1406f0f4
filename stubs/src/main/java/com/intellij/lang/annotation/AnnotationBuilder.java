// Stand-in for the IntelliJ platform's AnnotationBuilder: one annotation, recorded into its holder on create().
package com.intellij.lang.annotation;

import com.intellij.openapi.editor.colors.TextAttributesKey;
import com.intellij.psi.PsiElement;

public interface AnnotationBuilder {
    AnnotationBuilder range(PsiElement element);

    AnnotationBuilder textAttributes(TextAttributesKey key);

    void create();
}
