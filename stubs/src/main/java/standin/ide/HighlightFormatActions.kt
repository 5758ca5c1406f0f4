// The stand-in IDE's highlighting, reformat and Enter actions.
package standin.ide

import com.intellij.formatting.Block
import com.intellij.formatting.FormattingContext
import com.intellij.formatting.FormattingModelBuilder
import com.intellij.formatting.Indent
import com.intellij.lang.annotation.AnnotationBuilder
import com.intellij.lang.annotation.AnnotationHolder
import com.intellij.lang.annotation.Annotator
import com.intellij.lang.annotation.HighlightSeverity
import com.intellij.openapi.editor.Document
import com.intellij.openapi.editor.colors.TextAttributesKey
import com.intellij.openapi.editor.impl.DocumentImpl
import com.intellij.openapi.fileTypes.SyntaxHighlighter
import com.intellij.openapi.util.TextRange
import com.intellij.openapi.util.text.StringUtil
import com.intellij.psi.PsiElement
import com.intellij.psi.SyntaxTraverser
import com.intellij.psi.codeStyle.CodeStyleSettings
import com.intellij.psi.codeStyle.lineIndent.LineIndentProvider
import java.io.PrintStream
import java.util.IdentityHashMap

/** `highlight FILE`: the syntax highlighter over the lexer's tokens, then the annotator over every PSI element. */
object HighlightAction : IdeAction {
    override fun run(ide: Ide, args: List<String>, out: PrintStream) {
        val file = ide.psiFile(args[0])
        val text = file.text
        fun show(kind: String, start: Int, end: Int, keys: List<TextAttributesKey>) {
            val shown = StringUtil.escapeStringCharacters(text.substring(start, end))
            val names = keys.joinToString(",") { it.externalName }
            out.println("$kind ${ide.lineCol(file, start)}-${ide.lineCol(file, end)} '$shown' $names")
        }

        val highlighter = ide.forLanguage<SyntaxHighlighter>("lang.syntaxHighlighter", file.language)!!
        val lexer = highlighter.highlightingLexer
        lexer.start(text)
        while (lexer.tokenType != null) {
            show("token", lexer.tokenStart, lexer.tokenEnd, highlighter.getTokenHighlights(lexer.tokenType!!).toList())
            lexer.advance()
        }

        val annotator = ide.forLanguage<Annotator>("annotator", file.language)!!
        val holder = object : AnnotationHolder {
            override fun newSilentAnnotation(severity: HighlightSeverity) = object : AnnotationBuilder {
                var range: TextRange? = null
                val keys = ArrayList<TextAttributesKey>()
                override fun range(element: PsiElement): AnnotationBuilder = apply { range = element.textRange }
                override fun textAttributes(key: TextAttributesKey): AnnotationBuilder = apply { keys += key }
                // range!! throws when the annotator never set a range, whereas IntelliJ then
                // covers the element being annotated; the severity given is not printed.
                override fun create() = show("annotation", range!!.startOffset, range!!.endOffset, keys)
            }
        }
        // Only the first annotator registered for the file's language runs, while IntelliJ runs
        // every annotator registered for that language.
        SyntaxTraverser.psiTraverser(file).forEach { annotator.annotate(it, holder) }
    }
}

/** `format FILE`: the registered formatter's model of the whole file, laid out by [PlainFormatter]. */
object FormatAction : IdeAction {
    override fun run(ide: Ide, args: List<String>, out: PrintStream) {
        val file = ide.psiFile(args[0])
        val builder = ide.forLanguage<FormattingModelBuilder>("lang.formatter", file.language)!!
        // A new CodeStyleSettings holds only the defaults, whereas IntelliJ formats with the
        // project's code style settings.
        val model = builder.createModel(FormattingContext.create(file, CodeStyleSettings()))
        out.print(PlainFormatter(file.text, model.rootBlock).format())
    }
}

/**
 * Walks the leaf blocks in order; the whitespace between two neighbours follows the spacing that the innermost block
 * holding both gives for its two children holding them (null keeps it). A leaf starting a line is indented as the
 * outermost block starting at it: its indent (normal 4, none 0) past the indent of the nearest enclosing block that
 * starts a line. With [only], just the gaps touching one of those ranges change; the others stay as they are.
 */
internal class PlainFormatter(private val text: String, private val root: Block, private val only: List<TextRange>? = null) {
    private val parents = IdentityHashMap<Block, Block>()
    private val leaves = ArrayList<Block>()
    /** The column of each leaf that starts a line of the result. */
    private val lineStarts = IdentityHashMap<Block, Int>()

    init {
        collect(root)
    }

    private fun collect(block: Block) {
        val children = block.subBlocks
        if (children.isEmpty()) leaves += block
        for (child in children) {
            parents[child] = block
            collect(child)
        }
    }

    private fun ancestors(block: Block) = generateSequence(block) { parents[it] }.toList()

    private fun firstLeaf(block: Block): Block = block.subBlocks.firstOrNull()?.let(::firstLeaf) ?: block

    private fun indentOf(block: Block): Int {
        val base = ancestors(block).drop(1).firstNotNullOfOrNull { lineStarts[firstLeaf(it)] } ?: 0
        // Indent types other than NORMAL, such as CONTINUATION, add nothing here, and NORMAL is
        // always 4 columns; IntelliJ's formatter gives these indents their own sizes, taken from
        // the code style settings.
        return base + if (block.indent?.type == Indent.Type.NORMAL) 4 else 0
    }

    fun format(): String {
        if (leaves.isEmpty()) return text
        val first = leaves.first().textRange.startOffset
        val out = StringBuilder(text.substring(0, first))
        if (first == 0 || text[first - 1] == '\n') {
            lineStarts[leaves.first()] = first - (text.lastIndexOf('\n', first - 1) + 1)
        }
        for ((left, right) in leaves.zipWithNext()) {
            out.append(text, left.textRange.startOffset, left.textRange.endOffset)
            val gap = text.substring(left.textRange.endOffset, right.textRange.startOffset)
            if (only != null && only.none { it.startOffset <= right.textRange.startOffset && left.textRange.endOffset <= it.endOffset }) {
                if ('\n' in gap) lineStarts[right] = gap.length - gap.lastIndexOf('\n') - 1
                out.append(gap)
                continue
            }
            if (gap.isNotBlank()) {
                out.append(gap)
                continue
            }
            val leftChain = ancestors(left)
            val rightChain = ancestors(right)
            val parent = leftChain.first { p -> rightChain.any { it === p } }
            val spacing = parent.getSpacing(
                leftChain[leftChain.indexOfFirst { it === parent } - 1],
                rightChain[rightChain.indexOfFirst { it === parent } - 1]
            )
            val breaks = gap.count { it == '\n' }
            val lineFeeds = when {
                spacing == null -> breaks
                spacing.shouldKeepLineFeeds() -> maxOf(spacing.minLineFeeds, minOf(breaks, spacing.keepBlankLines + 1))
                else -> spacing.minLineFeeds
            }
            when {
                lineFeeds > 0 -> {
                    val start = right.textRange.startOffset
                    val indent = indentOf(rightChain.last { it !== root && it.textRange.startOffset == start })
                    lineStarts[right] = indent
                    out.append("\n".repeat(lineFeeds)).append(" ".repeat(indent))
                }
                spacing == null -> out.append(gap)
                breaks > 0 -> out.append(" ".repeat(spacing.minSpaces))
                else -> out.append(" ".repeat(gap.length.coerceIn(spacing.minSpaces, spacing.maxSpaces)))
            }
        }
        return out.append(text, leaves.last().textRange.startOffset, text.length).toString()
    }
}

/** `enter FILE L:C`: the indent the registered line indent provider gives the line that Enter at the caret makes. */
object EnterAction : IdeAction {
    override fun run(ide: Ide, args: List<String>, out: PrintStream) {
        val file = ide.psiFile(args[0])
        val caret = ide.offset(file, args[1])
        val text = ide.document(file).text
        val document = DocumentImpl(text.substring(0, caret) + "\n" + text.substring(caret))
        val lineStart = caret + 1
        val provider =
            ide.extensions<LineIndentProvider>("lineIndentProvider").first { it.isSuitableFor(file.language) }
        val indent = provider.getLineIndent(ide.project, DocumentEditor(document, lineStart), file.language, lineStart)
        val rest = document.text.substring(lineStart, document.getLineEndOffset(document.getLineNumber(lineStart)))
        out.println("[$indent]${rest.trimStart(' ', '\t')}")
    }
}
