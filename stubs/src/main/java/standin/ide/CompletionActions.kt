// The stand-in IDE's completion: `complete FILE L:C` lists the lookups at the caret, `accept FILE L:C LOOKUP [N]`
// inserts one as the IDE does when the user picks it.
package standin.ide

import com.intellij.codeInsight.completion.CompletionContributor
import com.intellij.codeInsight.completion.CompletionParameters
import com.intellij.codeInsight.completion.CompletionResultSet
import com.intellij.codeInsight.completion.CompletionType
import com.intellij.codeInsight.completion.CompletionUtilCore
import com.intellij.codeInsight.completion.InsertionContext
import com.intellij.codeInsight.completion.PrefixMatcher
import com.intellij.codeInsight.lookup.LookupElement
import com.intellij.codeInsight.lookup.LookupElementBuilder
import com.intellij.openapi.command.WriteCommandAction
import com.intellij.openapi.editor.CaretModel
import com.intellij.openapi.editor.Document
import com.intellij.openapi.editor.Editor
import com.intellij.psi.PsiDocumentManager
import com.intellij.psi.PsiFile
import com.intellij.psi.PsiFileFactory
import com.intellij.psi.impl.source.PsiFileImpl
import java.io.PrintStream

/**
 * Unlike the IDE, which runs every registered contributor and sorts the results with its weighers,
 * this asks the single contributor that ide.forLanguage returns. Lookups are listed in the order
 * the contributor adds them.
 */
object CompleteAction : IdeAction {
    override fun run(ide: Ide, args: List<String>, out: PrintStream) {
        val file = ide.psiFile(args[0])
        for (lookup in lookups(ide, file, ide.offset(file, args[1]))) {
            val builder = lookup as? LookupElementBuilder
            out.println(buildString {
                append('"').append(lookup.lookupString).append('"')
                builder?.tailText?.let { append(" tail \"").append(it).append('"') }
                builder?.typeText?.let { append(" type \"").append(it).append('"') }
                if (builder?.isBold == true) append(" bold")
            })
        }
    }
}

object AcceptAction : IdeAction {
    override fun run(ide: Ide, args: List<String>, out: PrintStream) {
        val file = ide.psiFile(args[0])
        val offset = ide.offset(file, args[1])
        val number = args.getOrNull(3)?.toInt() ?: 1
        val lookup = lookups(ide, file, offset).filter { it.lookupString == args[2] }.getOrNull(number - 1)
            ?: error("no lookup \"${args[2]}\" number $number at ${args[1]}")
        val document = ide.document(file)
        val start = offset - typedPrefix(document.charsSequence, offset).length
        val tail = start + lookup.lookupString.length
        lateinit var editor: DocumentEditor
        WriteCommandAction.runWriteCommandAction(ide.project) {
            document.replaceString(start, offset, lookup.lookupString)
            PsiDocumentManager.getInstance(ide.project).commitDocument(document)
            editor = DocumentEditor(document, tail)
            lookup.handleInsert(InsertionContext(file, editor, tail))
            PsiDocumentManager.getInstance(ide.project).commitAllDocuments()
        }
        ide.printChangedFiles(out)
        out.println("caret ${args[0]}:${ide.lineCol(file, editor.offset)}")
    }
}

/** What the contributor offers at [offset], filtered by the identifier typed before it. */
private fun lookups(ide: Ide, file: PsiFile, offset: Int): List<LookupElement> {
    val text = ide.document(file).charsSequence
    val copy = PsiFileFactory.getInstance(ide.project).createFileFromText(
        file.name, file.language, StringBuilder(text).insert(offset, CompletionUtilCore.DUMMY_IDENTIFIER), false, false
    ) as PsiFileImpl
    copy.originalFile = file
    val contributor = ide.forLanguage<CompletionContributor>("completion.contributor", file.language)
        ?: return emptyList()
    val lookups = mutableListOf<LookupElement>()
    contributor.fillCompletionVariants(
        CompletionParameters(copy.findElementAt(offset)!!, CompletionType.BASIC),
        CompletionResultSet(PrefixMatcher(typedPrefix(text, offset).toString())) { lookups += it }
    )
    return lookups
}

private fun typedPrefix(text: CharSequence, offset: Int): CharSequence {
    var start = offset
    // Hyphens count toward the typed prefix here, unlike the IDE's default prefix, which takes
    // only Java identifier characters.
    while (start > 0 && (text[start - 1].isLetterOrDigit() || text[start - 1] in "_-")) start--
    return text.subSequence(start, offset)
}

/** An editor over a document; its caret follows the document's changes. */
internal class DocumentEditor(private val doc: Document, offset: Int) : Editor, CaretModel {
    private var caret = doc.createRangeMarker(offset, offset)

    override fun getDocument(): Document = doc
    override fun getCaretModel(): CaretModel = this
    override fun getOffset(): Int = caret.startOffset
    override fun moveToOffset(offset: Int) {
        caret.dispose()
        caret = doc.createRangeMarker(offset, offset)
    }
}
