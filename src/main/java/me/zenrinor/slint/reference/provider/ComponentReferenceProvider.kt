/*
 * Resolves a component name to its declaration. It first looks among the top-level components of
 * the same file. Otherwise it finds the import that brings the name in, resolves that import's
 * module path to a file, and searches the stub index in that file.
 */
package me.zenrinor.slint.reference.provider

import com.intellij.psi.PsiElement
import com.intellij.psi.PsiReference
import com.intellij.psi.PsiReferenceBase
import com.intellij.psi.PsiReferenceProvider
import com.intellij.psi.util.PsiTreeUtil
import com.intellij.util.ProcessingContext
import me.zenrinor.slint.lang.psi.SlintComponent
import me.zenrinor.slint.lang.psi.SlintComponentRef
import me.zenrinor.slint.lang.psi.SlintFile
import me.zenrinor.slint.lang.psi.SlintImport
import me.zenrinor.slint.lang.psi.SlintImportElement
import me.zenrinor.slint.lang.psi.SlintImportSpecifier
import me.zenrinor.slint.lang.psi.stubs.index.searchComponent

object ComponentReferenceProvider : PsiReferenceProvider() {
  override fun getReferencesByElement(element: PsiElement, context: ProcessingContext) =
    arrayOf<PsiReference>(SlintComponentNameReference(element as SlintComponentRef))

  class SlintComponentNameReference(element: SlintComponentRef) : PsiReferenceBase<PsiElement>(element) {
    override fun resolve(): PsiElement? {
      val file = element.containingFile as SlintFile
      // Only direct children of the file are checked, so a component nested deeper does not match
      // here.
      val component = PsiTreeUtil.getChildrenOfTypeAsList(file, SlintComponent::class.java).firstOrNull {
        it.identifier?.textMatches(element) == true
      }
      if (component != null) {
        return component
      }
      // Not declared locally: find the import specifier that brings the name in
      val specifier = if (element.parent is SlintImportSpecifier) {
        element.parent as SlintImportSpecifier
      } else {
        PsiTreeUtil.getChildrenOfTypeAsList(file, SlintImport::class.java).flatMap {
          it.importElement?.importSpecifierList ?: listOf()
        }.firstOrNull {
          (it.importAlias?.identifier ?: it.componentRef).textMatches(element)
        } ?: return null
      }
      // The search uses the imported name, not the alias.
      val componentName = specifier.componentRef.text!!
      val root =
        PsiTreeUtil.getParentOfType(specifier, SlintImportElement::class.java, true)?.moduleRef?.reference?.resolve()?.containingFile
          ?: return null
      return searchComponent(componentName, element.project, root).firstOrNull()
    }
  }
}
