// The stand-in IDE (not the real IntelliJ IDE): it loads the plugin through its plugin.xml and does the IDE's part of each action.
package standin.ide

import com.intellij.openapi.command.WriteCommandAction
import com.intellij.openapi.util.TextRange
import com.intellij.psi.PsiElement
import com.intellij.psi.PsiFile
import com.intellij.psi.PsiNameIdentifierOwner
import com.intellij.psi.PsiNamedElement
import com.intellij.psi.PsiReference
import com.intellij.psi.SyntaxTraverser
import com.intellij.psi.impl.DebugUtil
import java.io.PrintStream
import java.nio.file.Path

/** `parse FILE`: the file's PSI tree, error elements included. */
object ParseAction : IdeAction {
    override fun run(ide: Ide, args: List<String>, out: PrintStream) {
        out.print(DebugUtil.psiToString(ide.psiFile(args[0]), false))
    }
}

/** `resolve FILE L:C`: where the reference at the caret leads. */
object ResolveAction : IdeAction {
    override fun run(ide: Ide, args: List<String>, out: PrintStream) {
        val file = ide.psiFile(args[0])
        val reference = referenceAt(file, ide.offset(file, args[1]))
        if (reference == null) {
            out.println("no reference")
            return
        }
        val target = reference.resolve()
        out.println(if (target == null) "unresolved" else location(ide, target))
    }
}

/** `rename FILE L:C NEW`: renames the declaration at (or referred to at) the caret and every reference to it. */
object RenameAction : IdeAction {
    override fun run(ide: Ide, args: List<String>, out: PrintStream) {
        val file = ide.psiFile(args[0])
        val offset = ide.offset(file, args[1])
        val newName = args[2]
        val target = referenceAt(file, offset)?.resolve() ?: declarationAt(file, offset)
        if (target !is PsiNamedElement) {
            out.println("nothing to rename")
            return
        }
        val manager = target.manager
        // As the IDE's search does: among the occurrences of the name, the references that resolve to the target.
        val references = ide.slintFiles().flatMap { psi ->
            SyntaxTraverser.psiTraverser(psi).flatMap { it.references.asIterable() }
                .filter { it.rangeInElement.substring(it.element.text) == target.name }
                .filter { manager.areElementsEquivalent(it.resolve(), target) }
        }
        // Renaming here runs no name validation, conflict check or refactoring listeners, unlike
        // the IDE's rename refactoring.
        WriteCommandAction.runWriteCommandAction(ide.project, "Rename", null, {
            references.forEach { it.handleElementRename(newName) }
            target.setName(newName)
        })
        ide.printChangedFiles(out)
    }

    private fun declarationAt(file: PsiFile, offset: Int): PsiElement? {
        var element = file.findElementAt(offset)
        while (element != null && element !is PsiFile) {
            if (element is PsiNameIdentifierOwner && element.nameIdentifier?.textRange?.containsOffset(offset) == true) {
                return element
            }
            element = element.parent
        }
        return null
    }
}

/** The reference of the innermost element at the caret whose reference covers the caret. */
private fun referenceAt(file: PsiFile, offset: Int): PsiReference? {
    var element = file.findElementAt(offset)
    while (element != null && element !is PsiFile) {
        val start = element.textRange.startOffset
        element.references.firstOrNull { it.rangeInElement.shiftRight(start).containsOffset(offset) }?.let { return it }
        element = element.parent
    }
    return null
}

/** `path:line:col` of the element (relative to the project) and the text of that line. */
private fun location(ide: Ide, target: PsiElement): String {
    val file = target.containingFile
    val path = ide.projectDir.relativize(Path.of(file.virtualFile.path)).toString()
    val offset = target.textOffset
    val document = ide.document(file)
    val line = document.getLineNumber(offset)
    val text = document.getText(TextRange(document.getLineStartOffset(line), document.getLineEndOffset(line)))
    return "$path:${ide.lineCol(file, offset)}  $text"
}
