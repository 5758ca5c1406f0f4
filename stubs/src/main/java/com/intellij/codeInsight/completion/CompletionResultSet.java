// Stand-in for the IntelliJ platform's CompletionResultSet: passes on the lookups its prefix matcher accepts.
package com.intellij.codeInsight.completion;

import com.intellij.codeInsight.lookup.LookupElement;

import java.util.function.Consumer;

public final class CompletionResultSet {
    private final PrefixMatcher prefixMatcher;
    private final Consumer<? super LookupElement> consumer;

    public CompletionResultSet(PrefixMatcher prefixMatcher, Consumer<? super LookupElement> consumer) {
        this.prefixMatcher = prefixMatcher;
        this.consumer = consumer;
    }

    public PrefixMatcher getPrefixMatcher() {
        return prefixMatcher;
    }

    public void addElement(LookupElement element) {
        // Lookups go to the consumer in the order added; the platform's result set sorts them
        // instead.
        if (prefixMatcher.prefixMatches(element.getLookupString())) consumer.accept(element);
    }

    public void addAllElements(Iterable<? extends LookupElement> elements) {
        for (LookupElement element : elements) addElement(element);
    }
}
