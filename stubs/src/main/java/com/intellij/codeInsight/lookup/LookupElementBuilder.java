// Stand-in for the IntelliJ platform's LookupElementBuilder: an immutable lookup; each with* gives a changed copy.
package com.intellij.codeInsight.lookup;

import com.intellij.codeInsight.completion.InsertHandler;
import com.intellij.codeInsight.completion.InsertionContext;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiNamedElement;

import javax.swing.Icon;

public final class LookupElementBuilder extends LookupElement {
    private final String lookupString;
    private final PsiElement psiElement;
    private final String tailText;
    private final String typeText;
    /**
     * This stub keeps the icon but never reads it, so no icon appears; the platform's builder
     * draws it beside the item in the lookup list.
     */
    private final Icon icon;
    private final InsertHandler<LookupElement> insertHandler;
    private final boolean bold;

    private LookupElementBuilder(String lookupString, PsiElement psiElement, String tailText, String typeText,
                                 Icon icon, InsertHandler<LookupElement> insertHandler, boolean bold) {
        this.lookupString = lookupString;
        this.psiElement = psiElement;
        this.tailText = tailText;
        this.typeText = typeText;
        this.icon = icon;
        this.insertHandler = insertHandler;
        this.bold = bold;
    }

    public static LookupElementBuilder create(String lookupString) {
        return new LookupElementBuilder(lookupString, null, null, null, null, null, false);
    }

    public static LookupElementBuilder create(PsiNamedElement element) {
        String name = element.getName();
        return new LookupElementBuilder(name == null ? "" : name, element, null, null, null, null, false);
    }

    public LookupElementBuilder withTailText(String tailText) {
        return new LookupElementBuilder(lookupString, psiElement, tailText, typeText, icon, insertHandler, bold);
    }

    public LookupElementBuilder withTypeText(String typeText) {
        return new LookupElementBuilder(lookupString, psiElement, tailText, typeText, icon, insertHandler, bold);
    }

    public LookupElementBuilder withIcon(Icon icon) {
        return new LookupElementBuilder(lookupString, psiElement, tailText, typeText, icon, insertHandler, bold);
    }

    public LookupElementBuilder withInsertHandler(InsertHandler<LookupElement> insertHandler) {
        return new LookupElementBuilder(lookupString, psiElement, tailText, typeText, icon, insertHandler, bold);
    }

    public LookupElementBuilder withBoldness(boolean bold) {
        return new LookupElementBuilder(lookupString, psiElement, tailText, typeText, icon, insertHandler, bold);
    }

    @Override
    public String getLookupString() {
        return lookupString;
    }

    @Override
    public PsiElement getPsiElement() {
        return psiElement;
    }

    public String getTailText() {
        return tailText;
    }

    public String getTypeText() {
        return typeText;
    }

    public boolean isBold() {
        return bold;
    }

    @Override
    public void handleInsert(InsertionContext context) {
        if (insertHandler != null) insertHandler.handleInsert(context, this);
    }
}
