// Stand-in for the IntelliJ platform's StubIndexExtension: a stub index the plugin registers, named by its key.
package com.intellij.psi.stubs;

import com.intellij.openapi.extensions.ExtensionPointName;
import com.intellij.psi.PsiElement;
import org.jetbrains.annotations.NotNull;

public interface StubIndexExtension<Key, Psi extends PsiElement> {
    ExtensionPointName<StubIndexExtension<?, ?>> EP_NAME = ExtensionPointName.create("com.intellij.stubIndex");

    @NotNull StubIndexKey<Key, Psi> getKey();
}
