// Stand-in for the IntelliJ platform's formatting Wrap: where a long line may be wrapped.
package com.intellij.formatting;

public abstract class Wrap {
}
