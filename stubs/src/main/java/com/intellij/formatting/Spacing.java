// Stand-in for the IntelliJ platform's formatting Spacing: the whitespace allowed between two blocks.
package com.intellij.formatting;

public final class Spacing {
    private final int myMinSpaces;
    private final int myMaxSpaces;
    private final int myMinLineFeeds;
    private final boolean myKeepLineBreaks;
    private final int myKeepBlankLines;

    private Spacing(int minSpaces, int maxSpaces, int minLineFeeds, boolean keepLineBreaks, int keepBlankLines) {
        myMinSpaces = minSpaces;
        myMaxSpaces = maxSpaces;
        myMinLineFeeds = minLineFeeds;
        myKeepLineBreaks = keepLineBreaks;
        myKeepBlankLines = keepBlankLines;
    }

    /**
     * Builds the value itself; the platform's Spacing is abstract, and this factory hands creation
     * to the formatter.
     */
    public static Spacing createSpacing(int minSpaces, int maxSpaces, int minLineFeeds, boolean keepLineBreaks,
                                        int keepBlankLines) {
        return new Spacing(minSpaces, maxSpaces, minLineFeeds, keepLineBreaks, keepBlankLines);
    }

    public int getMinSpaces() {
        return myMinSpaces;
    }

    public int getMaxSpaces() {
        return myMaxSpaces;
    }

    public int getMinLineFeeds() {
        return myMinLineFeeds;
    }

    public boolean shouldKeepLineFeeds() {
        return myKeepLineBreaks;
    }

    public int getKeepBlankLines() {
        return myKeepBlankLines;
    }
}
