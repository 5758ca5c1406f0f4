// Stand-in for the IntelliJ platform's CompletionContributor: runs the providers whose pattern accepts the position.
package com.intellij.codeInsight.completion;

import com.intellij.patterns.ElementPattern;
import com.intellij.psi.PsiElement;
import com.intellij.util.ProcessingContext;

import java.util.ArrayList;
import java.util.List;

public abstract class CompletionContributor {
    private record Registration(CompletionType type, ElementPattern<? extends PsiElement> place,
                                CompletionProvider<CompletionParameters> provider) {
    }

    private final List<Registration> registrations = new ArrayList<>();

    /** A null type means every completion type. */
    public final void extend(CompletionType type, ElementPattern<? extends PsiElement> place,
                             CompletionProvider<CompletionParameters> provider) {
        registrations.add(new Registration(type, place, provider));
    }

    public void fillCompletionVariants(CompletionParameters parameters, CompletionResultSet result) {
        // Every accepting provider runs, in the order added; the platform's contributor instead
        // quits once the result set is stopped.
        for (Registration registration : registrations) {
            if (registration.type() != null && registration.type() != parameters.getCompletionType()) continue;
            ProcessingContext context = new ProcessingContext();
            if (registration.place().accepts(parameters.getPosition(), context)) {
                registration.provider().addCompletions(parameters, context, result);
            }
        }
    }
}
