// Stand-in for the IntelliJ platform's StringStubIndexExtension: a stub index keyed by strings, named by its key.
package com.intellij.psi.stubs;

import com.intellij.psi.PsiElement;

public abstract class StringStubIndexExtension<Psi extends PsiElement> implements StubIndexExtension<String, Psi> {
}
