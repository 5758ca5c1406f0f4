// Stand-in for the IntelliJ platform's InsertHandler: runs after a lookup's text is inserted.
package com.intellij.codeInsight.completion;

import com.intellij.codeInsight.lookup.LookupElement;

public interface InsertHandler<T extends LookupElement> {
    void handleInsert(InsertionContext context, T item);
}
