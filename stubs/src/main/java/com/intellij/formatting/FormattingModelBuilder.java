// Stand-in for the IntelliJ platform's FormattingModelBuilder: a language's formatter (the lang.formatter extension).
package com.intellij.formatting;

import com.intellij.lang.ASTNode;
import com.intellij.openapi.util.TextRange;
import com.intellij.psi.PsiFile;

public interface FormattingModelBuilder {
    FormattingModel createModel(FormattingContext formattingContext);

    default TextRange getRangeAffectingIndent(PsiFile file, int offset, ASTNode elementAtOffset) {
        return null;
    }
}
