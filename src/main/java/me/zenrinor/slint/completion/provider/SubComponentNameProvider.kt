/*
 * Offers Slint component names from the project's component search as completions where a
 * component or sub-component is being written, and on acceptance inserts an empty body and imports
 * the chosen component. addCompletions gives each lookup element the component's source file and
 * its path relative to the caret, and passes both to ImportComponentInsertHandler. The handler
 * then does one of three things. It adds a new import at the top of the file, appends a specifier
 * to an existing import of that file, or stops if the component is local or already imported.
 */
package me.zenrinor.slint.completion.provider

import com.intellij.codeInsight.completion.CompletionParameters
import com.intellij.codeInsight.completion.CompletionResultSet
import com.intellij.codeInsight.completion.InsertHandler
import com.intellij.codeInsight.completion.InsertionContext
import com.intellij.codeInsight.lookup.LookupElement
import com.intellij.codeInsight.lookup.LookupElementBuilder
import com.intellij.icons.AllIcons
import com.intellij.patterns.ElementPattern
import com.intellij.patterns.PlatformPatterns
import com.intellij.patterns.StandardPatterns
import com.intellij.psi.PsiDocumentManager
import com.intellij.psi.PsiElement
import com.intellij.psi.PsiFile
import com.intellij.psi.PsiManager
import com.intellij.psi.impl.source.tree.LeafPsiElement
import com.intellij.psi.util.PsiTreeUtil
import com.intellij.psi.util.childrenOfType
import com.intellij.util.ProcessingContext
import me.zenrinor.slint.lang.createComma
import me.zenrinor.slint.lang.createImport
import me.zenrinor.slint.lang.createImportSpecifier
import me.zenrinor.slint.lang.psi.SlintComponent
import me.zenrinor.slint.lang.psi.SlintImport
import me.zenrinor.slint.lang.psi.SlintTypes
import me.zenrinor.slint.lang.psi.extension.importNames
import me.zenrinor.slint.lang.psi.extension.relativePathOf
import me.zenrinor.slint.lang.psi.stubs.index.searchComponent

object SubComponentNameProvider : AbstractSlintCompletionProvider() {

    override fun addCompletions(
        parameters: CompletionParameters,
        context: ProcessingContext,
        result: CompletionResultSet
    ) {
        val project = parameters.position.project
        // Only components whose names match the typed prefix are fetched.
        val components = project.searchComponent {
            result.prefixMatcher.prefixMatches(it)
        }.map {
            // originalFile maps a completion copy back to the real file, so the handler can
            // compare it against the resolved module references of imports.
            val targetFile = it.containingFile.originalFile
            // Without a relative path the bare file name is used; the same string is shown as type
            // text and written into any new import.
            val path = it.relativePathOf(parameters.position) ?: targetFile.name
            LookupElementBuilder.create(it).withInsertHandler(
                ImportComponentInsertHandler(targetFile, path)
            ).withTypeText(path).withIcon(AllIcons.Nodes.Class)
        }
        result.addAllElements(components)
    }

    class ImportComponentInsertHandler(
        private val targetFile: PsiFile,
        private val path: String,
    ) : InsertHandler<LookupElement> {

        override fun handleInsert(context: InsertionContext, item: LookupElement) {

            // Insert an empty body and place the caret inside the braces
            val caretOffset = context.editor.caretModel.offset
            // Caret at 10 inserts " {  }" over offsets 10 to 14. Moving to 13 puts the caret
            // between the two inner spaces.
            context.document.insertString(caretOffset, " {  }")
            context.editor.caretModel.moveToOffset(caretOffset + 3)
            // Committing syncs the PSI with the inserted text before the PSI edits below.
            PsiDocumentManager.getInstance(context.project).commitDocument(context.document)


            // The cast relies on addCompletions having built every element from a SlintComponent.
            val component = item.psiElement as SlintComponent
            // A component declared in the current file needs no import.
            if (component.containingFile.isEquivalentTo(context.file)) return
            // An existing import counts as the target only if its module reference resolves to the
            // same file as the component.
            val targetImport = context.file
                .childrenOfType<SlintImport>()
                .find {
                    val target = it.importElement?.moduleRef?.reference?.resolve()
                    return@find PsiManager.getInstance(context.project)
                        .areElementsEquivalent(target, targetFile)
                }

            if (targetImport == null) {
                val importElement = context.project.createImport(component.identifier!!.text, path)
                // Adding before the first child places the new import at the very top of the file.
                context.file.addBefore(importElement, context.file.firstChild)
                return
            }

            // Names already listed in that import are matched by text, so no duplicate specifier
            // is added.
            val isExists = targetImport.importNames()
                .any { it.textMatches(component.identifier!!) }
            if (isExists) return

            val importElement = targetImport.importElement!!
            val newSpecifier =
                context.project.createImportSpecifier(component.identifier!!.text)
            val children = importElement.importSpecifierList
            val last = children.lastOrNull()
            // With no specifiers yet, the new one goes right after the import element's first leaf
            // token.
            if (last == null) {
                val leafs = importElement.childrenOfType<LeafPsiElement>()
                importElement.addAfter(newSpecifier, leafs[0])
                PsiDocumentManager.getInstance(context.project).commitDocument(context.document)
                return
            }
            // The leaf after the last specifier decides whether a separating comma is needed: "A"
            // becomes "A, B", while a trailing "A," just gets "B" after the comma.
            val next = PsiTreeUtil.nextVisibleLeaf(last)!!
            if (!next.textMatches(",")) {
                val comma = importElement.addAfter(context.project.createComma(), last)
                importElement.addAfter(newSpecifier, comma)
                PsiDocumentManager.getInstance(context.project).commitDocument(context.document)
                return
            }
            PsiDocumentManager.getInstance(context.project).commitDocument(context.document)
            importElement.addAfter(newSpecifier, next)
        }
    }

    override fun pattern(): ElementPattern<out PsiElement> = PlatformPatterns.psiElement()
        .withParent(
            StandardPatterns.or(
                PlatformPatterns.psiElement(SlintTypes.Component),
                PlatformPatterns.psiElement(SlintTypes.SubComponent),
            )
        ).andNot(
            // Positions matched by AtChildrenCompletionProvider are left to it
            AtChildrenCompletionProvider.pattern()
        )

}
