// Stand-in for the IntelliJ platform's PrefixMatcher: a plain, case-insensitive prefix match.
package com.intellij.codeInsight.completion;

import com.intellij.openapi.util.text.StringUtil;

public class PrefixMatcher {
    private final String prefix;

    public PrefixMatcher(String prefix) {
        this.prefix = prefix;
    }

    public boolean prefixMatches(String name) {
        // The platform's usual CamelHumpMatcher also accepts camel-hump matches, and this does
        // not.
        return StringUtil.startsWithIgnoreCase(name, prefix);
    }
}
