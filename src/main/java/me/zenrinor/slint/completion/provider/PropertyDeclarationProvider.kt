/*
 * Offers the four property declaration keywords, from plain "property" to "in-out property",
 * inside component bodies. Choosing one starts a live template that fills in the type and name.
 * Each item carries its own InternalInsertHandler. That handler builds the template, starts it at
 * the caret right after the inserted keyword, and moves the caret after the declaration when
 * editing ends.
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
import com.intellij.patterns.StandardPatterns.or
import com.intellij.psi.PsiElement
import com.intellij.util.ProcessingContext
import me.zenrinor.slint.lang.psi.SlintTypes

object PropertyDeclarationProvider : AbstractSlintCompletionProvider() {
    /**
     * No lookup string ends with a space, so the template's "<" follows the keyword directly, as
     * in "in property<int> count;".
     */
    val lookup = listOf(
        LookupElementBuilder.create("property"),
        LookupElementBuilder.create("in property"),
        LookupElementBuilder.create("out property"),
        LookupElementBuilder.create("in-out property")
    ).map { it.withInsertHandler(InternalInsertHandler()) }.map { it.withBoldness(true) }


    /**
     * Offered only directly inside a Component or SubComponent body, but not where
     * AtChildrenCompletionProvider offers "children".
     */
    override fun pattern(): ElementPattern<out PsiElement> {
        return psiElement().withParent(
            or(
                psiElement(SlintTypes.Component),
                psiElement(SlintTypes.SubComponent)
            )
        ).andNot(AtChildrenCompletionProvider.pattern())
    }

    override fun addCompletions(
        parameters: CompletionParameters,
        context: ProcessingContext,
        result: CompletionResultSet
    ) {
        result.addAllElements(lookup)
    }

    class InternalInsertHandler : InsertHandler<LookupElement> {
        override fun handleInsert(
            context: InsertionContext,
            item: LookupElement
        ) {
            val templateManager = TemplateManager.getInstance(context.project)
            // Type comes before Name, so the first Tab stop is inside the angle brackets and the
            // second is the name before ";".
            val template = templateManager.createTemplate("", "", "<\$Type\$> \$Name\$;")
            template.isToReformat = true
            template.addVariable("Type", ConstantNode(""), true)
            // Both variables start empty and are marked as stops, so the user must pass through
            // each one in order.
            template.addVariable("Name", ConstantNode(""), true)

            // The template is inserted at the editor caret, which at this point sits right after
            // the inserted keyword.
            templateManager.startTemplate(
                context.editor,
                template,
                object : TemplateEditingAdapter() {
                    override fun templateFinished(template: Template, brokenOff: Boolean) {
                        // When the template ends, the caret goes to the tail offset, after the
                        // declaration.
                        context.editor.caretModel.moveToOffset(context.tailOffset)
                    }
                }
            )
        }
    }
}
