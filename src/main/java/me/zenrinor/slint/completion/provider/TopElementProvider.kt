/*
 * Suggests bold top-level declaration keywords (component, struct and enum, each plain and with
 * export) where the position sits two levels below the file and not inside a Component. Each
 * export form also appears a second time with a " Name {...}" tail. Its MyInsertHandler starts a
 * live template that asks for the name and adds braces, then moves the caret when the template
 * ends.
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
import com.intellij.patterns.PlatformPatterns
import com.intellij.psi.PsiElement
import com.intellij.util.ProcessingContext
import me.zenrinor.slint.lang.psi.SlintTypes
import me.zenrinor.slint.lang.psi.stubs.types.SlintFileElementType

object TopElementProvider : AbstractSlintCompletionProvider() {

    /**
     * Nine elements are built once and reused on every call; the repeated export entries differ
     * only in tail text and insert handler.
     */
    val completion = arrayOf(
        LookupElementBuilder.create("component"),
        LookupElementBuilder.create("export component"),
        LookupElementBuilder.create("export component")
            .withTailText(" Name {...}")
            .withInsertHandler(MyInsertHandler()),
        LookupElementBuilder.create("struct"),
        LookupElementBuilder.create("export struct"),
        LookupElementBuilder.create("export struct")
            .withTailText(" Name {...}")
            .withInsertHandler(MyInsertHandler()),
        LookupElementBuilder.create("enum"),
        LookupElementBuilder.create("export enum"),
        LookupElementBuilder.create("export enum")
            .withTailText(" Name {...}")
            .withInsertHandler(MyInsertHandler()),
    ).map { it.withBoldness(true) }


    override fun addCompletions(
        parameters: CompletionParameters,
        context: ProcessingContext,
        result: CompletionResultSet
    ) {
        result.addAllElements(completion)
    }

    override fun pattern(): ElementPattern<out PsiElement> {
        // Depth two from the file element matches leaves of top-level nodes; the andNot drops
        // leaves whose parent is a Component.
        return PlatformPatterns.psiElement()
            .withSuperParent(2, PlatformPatterns.psiElement(SlintFileElementType))
            .andNot(
                PlatformPatterns.psiElement().withParent(
                    PlatformPatterns.psiElement(SlintTypes.Component)
                )
            )
    }


    class MyInsertHandler() : InsertHandler<LookupElement> {
        override fun handleInsert(context: InsertionContext, item: LookupElement) {

            val templateManager = TemplateManager.getInstance(context.project)
            // The text is a space, the Name variable and braces around a newline; the escaped
            // dollars keep Kotlin from interpolating $Name$.
            val template = templateManager.createTemplate("", "", " \$Name\$ { \n }")
            template.isToReformat = true
            // An empty default with alwaysStopAt true makes the template stop on Name for the user
            // to type it.
            template.addVariable("Name", ConstantNode(""), true)
            templateManager.startTemplate(context.editor, template, object : TemplateEditingAdapter() {
                override fun templateFinished(template: Template, brokenOff: Boolean) {
                    // The caret moves two characters back from the tail offset. With the
                    // unformatted text ending in newline, space, brace, that is the start of the
                    // closing-brace line.
                    context.editor.caretModel.moveToOffset(context.tailOffset - 2)
                }
            })
        }
    }
}
