/*
 * Extension helpers over Slint PSI collect a component's properties along its inheritance chain,
 * compute relative paths between files, list what an import brings in, resolve references and
 * build completion entries for properties. The nullable-receiver resolve overloads let chains such
 * as inheritDeclaration?.componentRef?.resolve() run without null checks. Each resolve casts the
 * reference target, so a target of another PSI type throws ClassCastException.
 */
package me.zenrinor.slint.lang.psi.extension

import com.intellij.codeInsight.lookup.LookupElementBuilder
import com.intellij.icons.AllIcons
import com.intellij.openapi.vfs.VfsUtil
import com.intellij.openapi.vfs.VirtualFile
import com.intellij.psi.PsiElement
import com.intellij.psi.PsiFile
import com.intellij.psi.util.PsiTreeUtil
import me.zenrinor.slint.lang.psi.SlintComponent
import me.zenrinor.slint.lang.psi.SlintComponentRef
import me.zenrinor.slint.lang.psi.SlintImport
import me.zenrinor.slint.lang.psi.SlintProperty
import me.zenrinor.slint.lang.psi.SlintPropertyRef
import me.zenrinor.slint.lang.psi.SlintSubComponent

/**
 * Own properties come first, then those of the inherited component, followed recursively. The
 * chain stops at a component already visited, so an inheritance cycle ends.
 */
fun SlintComponent.inheritsProperties(visited: MutableSet<SlintComponent> = mutableSetOf(this)): List<SlintProperty> {
    val properties = propertyList
    inheritDeclaration?.componentRef?.resolve()?.let {
        // visited starts holding this component. With A inheriting B and B inheriting A, the walk
        // adds B, then fails to add A again and stops, so the result is A's properties followed by
        // B's.
        if (!visited.add(it)) {
            return properties
        }
        return properties + it.inheritsProperties(visited)
    }

    return properties
}

fun SlintComponent.relativePathOf(element: PsiElement): String? {
    return relativePathOf(element.containingFile)
}

fun SlintComponent.relativePathOf(psiFile: PsiFile): String? {
    // originalFile maps a copy, such as one made for completion, back to its source file; a file
    // with no virtual file gives null.
    return psiFile.originalFile.virtualFile?.let { relativePathOf(it) }
}

fun SlintComponent.relativePathOf(file: VirtualFile): String? {
    // The path from the given file's folder to this component's file, with '/' separators; null
    // when no relative path is found.
    return VfsUtil.findRelativePath(file, containingFile.originalFile.virtualFile, '/')
}

fun SlintImport.importNames(): List<SlintComponentRef> {
    // Returns the referenced component names as written, ignoring any alias.
    return importElement?.importSpecifierList?.map { it.componentRef } ?: emptyList()
}

fun SlintImport.availableNames(): List<PsiElement> {
    // When a specifier has an alias, its identifier is the name visible in this file and replaces
    // the component ref.
    return importElement?.importSpecifierList?.map { (it.importAlias?.identifier ?: it.componentRef)!! } ?: emptyList()
}

fun SlintSubComponent.resolve(): SlintComponent? {
    return componentRef.reference?.resolve() as SlintComponent?
}

fun SlintProperty.toLookupElement(): LookupElementBuilder {
    // strict is true, so the search starts above the property; the enclosing component's name
    // becomes the type text shown in the completion popup.
    val parent = PsiTreeUtil.getParentOfType(this, SlintComponent::class.java, true)

    return LookupElementBuilder.create(this)
        .withTypeText(parent?.identifier?.text)
        .withIcon(AllIcons.Nodes.Property)
}


fun SlintComponentRef?.resolve(): SlintComponent? {
    return this?.reference?.resolve() as SlintComponent?
}

fun SlintPropertyRef?.resolve(): SlintProperty? {
    return this?.reference?.resolve() as SlintProperty?
}
