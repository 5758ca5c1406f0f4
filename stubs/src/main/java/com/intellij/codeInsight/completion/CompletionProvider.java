// Stand-in for the IntelliJ platform's CompletionProvider: adds lookups for a position a contributor matched.
package com.intellij.codeInsight.completion;

import com.intellij.util.ProcessingContext;

public abstract class CompletionProvider<V extends CompletionParameters> {
    protected abstract void addCompletions(V parameters, ProcessingContext context, CompletionResultSet result);
}
