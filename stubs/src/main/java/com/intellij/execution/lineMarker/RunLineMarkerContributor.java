// Stand-in for the IntelliJ platform's RunLineMarkerContributor: tells the gutter which elements get run actions.
package com.intellij.execution.lineMarker;

import com.intellij.openapi.actionSystem.AnAction;
import com.intellij.psi.PsiElement;
import com.intellij.util.Function;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import javax.swing.Icon;

public abstract class RunLineMarkerContributor {
    public abstract @Nullable Info getInfo(@NotNull PsiElement element);

    public static class Info {
        public final AnAction[] actions;

        /**
         * Icon and tooltip dropped; the platform keeps both.
         */
        public Info(Icon icon, @Nullable Function<? super PsiElement, String> tooltipProvider, AnAction... actions) {
            this.actions = actions;
        }
    }
}
