/*
 * Registers one reference provider for each PSI element type so the IDE can resolve navigation
 * from Slint code. Component references, quoted module paths in imports and property references
 * are each handled by their own provider.
 */
package me.zenrinor.slint.reference

import com.intellij.patterns.PlatformPatterns
import com.intellij.psi.PsiReferenceContributor
import com.intellij.psi.PsiReferenceRegistrar
import me.zenrinor.slint.lang.psi.SlintTypes
import me.zenrinor.slint.reference.provider.ComponentReferenceProvider
import me.zenrinor.slint.reference.provider.ModuleLocationReferenceProvider
import me.zenrinor.slint.reference.provider.PropertyReferenceProvider

class SlintReferenceContributor : PsiReferenceContributor() {
  override fun registerReferenceProviders(registrar: PsiReferenceRegistrar) {
    registrar.registerReferenceProvider(PlatformPatterns.psiElement(SlintTypes.ComponentRef), ComponentReferenceProvider)
    // This provider is a class rather than an object, so a new instance is created here.
    registrar.registerReferenceProvider(PlatformPatterns.psiElement(SlintTypes.ModuleRef), ModuleLocationReferenceProvider())
    registrar.registerReferenceProvider(PlatformPatterns.psiElement(SlintTypes.PropertyRef), PropertyReferenceProvider)
  }
}
