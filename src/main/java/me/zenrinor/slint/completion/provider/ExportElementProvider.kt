/*
 * Offers two bold "export " completions at the top level of a Slint file, one plain and one shown
 * with a " {... }" tail that also inserts a brace template. pattern() decides where they appear,
 * and addCompletions() adds the same two prebuilt items every time. When the second item is
 * chosen, MyInsertHandler starts a live template for the exported name and moves the caret once
 * that template ends.
 */
package me.zenrinor.slint.completion.provider

import com.intellij.codeInsight.completion.CompletionParameters
import com.intellij.codeInsight.completion.CompletionResultSet
import com.intellij.codeInsight.completion.InsertHandler
import com.intellij.codeInsight.completion.InsertionContext
import com.intellij.codeInsight.lookup.LookupElement
import com.intellij.codeInsight.lookup.LookupElementBuilder
import com.intellij.codeInsight.template.Template
import com.intellij.codeInsight.template.TemplateEditingAdapter
import com.intellij.codeInsight.template.TemplateManager
import com.intellij.codeInsight.template.impl.ConstantNode
import com.intellij.patterns.ElementPattern
import com.intellij.patterns.PlatformPatterns.psiElement
import com.intellij.psi.PsiElement
import com.intellij.util.ProcessingContext
import me.zenrinor.slint.lang.psi.SlintTypes
import me.zenrinor.slint.lang.psi.stubs.types.SlintFileElementType

object ExportElementProvider : AbstractSlintCompletionProvider() {
    /**
     * Both items share the lookup string "export ". Only the second differs, through its tail text
     * and insert handler, so the two show as separate entries.
     */
    val lookup = listOf(
        LookupElementBuilder.create("export "),
        LookupElementBuilder.create("export ")
            .withTailText(" {... }")
            .withInsertHandler(MyInsertHandler())
    ).map { it.withBoldness(true) }


    override fun pattern(): ElementPattern<out PsiElement> {
        // The grandparent must be the file element, so the element's parent sits directly under
        // the file. The andNot drops positions whose parent is a Component node.
        return psiElement()
            .withSuperParent(2, psiElement(SlintFileElementType))
            .andNot(
                psiElement().withParent(
                    psiElement(SlintTypes.Component)
                )
            )
    }

    override fun addCompletions(
        parameters: CompletionParameters,
        context: ProcessingContext,
        result: CompletionResultSet
    ) {
        result.addAllElements(lookup)
    }

    class MyInsertHandler : InsertHandler<LookupElement> {
        override fun handleInsert(
            context: InsertionContext,
            item: LookupElement
        ) {
            val templateManager = TemplateManager.getInstance(context.project)
            // After "export " the template yields text such as "export { Foo }", with Name as the
            // only stop.
            val template = templateManager.createTemplate("", "", "{ \$Name\$ }")
            template.isToReformat = true
            // The empty ConstantNode leaves the name blank, and true makes the template stop there
            // for typing.
            template.addVariable("Name", ConstantNode(""), true)
            templateManager.startTemplate(
                context.editor,
                template,
                object : TemplateEditingAdapter() {
                    override fun templateFinished(template: Template, brokenOff: Boolean) {
                        // This runs whether the template finished or was broken off. It steps two
                        // characters back from the tail offset, which is before the closing " }"
                        // when the tail follows the template text.
                        context.editor.caretModel.moveToOffset(context.tailOffset - 2)
                    }
                }
            )
        }
    }
}
