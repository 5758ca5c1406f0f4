/*
 * Builds standalone PSI elements by parsing tiny Slint snippets into in-memory files and pulling
 * out the wanted node, so callers can splice them into real trees; setName in the named-element
 * bases uses createIdentifier this way. createImportSpecifier reuses createImport, and each
 * extraction throws when the snippet does not parse into the expected shape.
 */
package me.zenrinor.slint.lang

import com.intellij.openapi.project.Project
import com.intellij.psi.PsiElement
import com.intellij.psi.PsiFileFactory
import com.intellij.psi.util.PsiTreeUtil
import me.zenrinor.slint.lang.psi.SlintComponent
import me.zenrinor.slint.lang.psi.SlintFile
import me.zenrinor.slint.lang.psi.SlintImportSpecifier

/**
 * For "Foo" the parsed text is "component Foo{}", and that component's identifier is returned.
 */
fun createIdentifier(project: Project?, text: String): PsiElement {
    val file = PsiFileFactory.getInstance(project).createFileFromText(
        "dummy.slint",
        SlintLanguage.INSTANCE,
        "component $text{}"
    ) as SlintFile

    return file.findChildByClass(SlintComponent::class.java)!!.identifier!!
}

fun Project?.createImport(text: String, location: String): PsiElement {
    val file = PsiFileFactory.getInstance(this).createFileFromText(
        "dummy.slint",
        SlintLanguage.INSTANCE,
        "import {$text} from \"$location\";"
    )

    return file.firstChild
}

fun Project?.createImportSpecifier(text: String): PsiElement {
    // The "-" location exists only so the import statement parses; just the specifier is kept.
    return createImport(text, "-").let {
        PsiTreeUtil.findChildOfType(it, SlintImportSpecifier::class.java)!!
    }
}

fun Project?.createComma(): PsiElement {
    val file = PsiFileFactory.getInstance(this).createFileFromText(
        "dummy.slint",
        SlintLanguage.INSTANCE,
        ","
    )

    return file.children[0].children[0]
}
