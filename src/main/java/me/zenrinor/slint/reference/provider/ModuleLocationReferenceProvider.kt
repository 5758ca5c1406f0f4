/*
 * Resolves the quoted path in an import to a file. The quotes are stripped and the path is split
 * on slashes. The parts are then walked from the directory of the importing file, and the virtual
 * file found there is returned as its PSI file.
 */
package me.zenrinor.slint.reference.provider

import com.intellij.openapi.util.TextRange
import com.intellij.openapi.vfs.VfsUtil
import com.intellij.psi.PsiElement
import com.intellij.psi.PsiManager
import com.intellij.psi.PsiReference
import com.intellij.psi.PsiReferenceBase
import com.intellij.psi.PsiReferenceProvider
import com.intellij.util.ProcessingContext
import me.zenrinor.slint.lang.psi.SlintModuleRef

class ModuleLocationReferenceProvider : PsiReferenceProvider() {
  override fun getReferencesByElement(element: PsiElement, context: ProcessingContext) = arrayOf<PsiReference>(ModuleLocationReference(element))

  class ModuleLocationReference(element: PsiElement) : PsiReferenceBase<PsiElement>(element) {
    override fun resolve(): PsiElement? {
      val location = element as SlintModuleRef
      val filenameText = location.stringLiteral.text
      // Shorter than a quoted one-character path
      if (filenameText.length < 3) {
        return null
      }
      val rootPath = element.containingFile.originalFile.virtualFile?.parent ?: return null
      // Drops the first and last characters, the quotes; for "a/b.slint" this gives a/b.slint.
      val filename = filenameText.substring(1, filenameText.length - 1)
      val file = VfsUtil.findRelativeFile(rootPath, *filename.split("/").toTypedArray()) ?: return null
      return PsiManager.getInstance(element.project).findFile(file)
    }

    // Covers only the text inside the quotes, matching the stripped path used by resolve.
    override fun calculateDefaultRangeInElement() = TextRange(1, element.textLength - 1)

    override fun bindToElement(element: PsiElement) = element
  }
}
