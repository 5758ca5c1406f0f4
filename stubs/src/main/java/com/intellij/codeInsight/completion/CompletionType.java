// Stand-in for the IntelliJ platform's CompletionType: the kind of completion the user invoked.
package com.intellij.codeInsight.completion;

public enum CompletionType {
    /**
     * Only BASIC here, while the platform's enum also has SMART.
     */
    BASIC
}
