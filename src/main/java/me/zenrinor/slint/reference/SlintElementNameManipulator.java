/*
 * Renames a Slint reference identifier in place: handleContentChange replaces the element's first
 * child with a newly built identifier carrying the new text, and getRangeInElement marks the
 * element's entire text as the renamable part.
 */
package me.zenrinor.slint.reference;

import com.intellij.openapi.util.TextRange;
import com.intellij.psi.AbstractElementManipulator;
import com.intellij.psi.PsiElement;
import com.intellij.util.IncorrectOperationException;

import me.zenrinor.slint.lang.SlintElementFactoryKt;
import me.zenrinor.slint.lang.psi.SlintPsiRefIdentifier;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * @desc 用于替换符号名称
 */
public class SlintElementNameManipulator extends AbstractElementManipulator<SlintPsiRefIdentifier> {
    @Override
    public @Nullable SlintPsiRefIdentifier handleContentChange(@NotNull SlintPsiRefIdentifier element, @NotNull TextRange range, String newContent) throws IncorrectOperationException {
        final PsiElement identifier = element.getFirstChild();
        if(identifier == null) {
            throw new IncorrectOperationException("identifier doesn't exist");
        }
        // The given range is ignored, so the whole identifier becomes newContent rather than only
        // a slice of it.
        final PsiElement newIdentifier = SlintElementFactoryKt.createIdentifier(element.getProject(), newContent);
        identifier.replace(newIdentifier);
        return element;
    }

    @Override
    public @NotNull TextRange getRangeInElement(@NotNull SlintPsiRefIdentifier element) {
        // Covers the full text, for example 0 to 5 for a five-character name.
        return new TextRange(0, element.getTextLength());
    }
}
