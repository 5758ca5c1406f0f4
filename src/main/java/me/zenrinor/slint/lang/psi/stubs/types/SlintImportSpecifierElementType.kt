/*
 * Defines the stub element type for one imported name inside a Slint import, storing the
 * referenced component name and an optional alias. The lighter-AST and PSI paths both extract
 * these two strings. serialize and deserialize move them as name then alias, and indexStub files
 * the specifier under StubIndexKeys.Imported by the name it is visible as in the importing file.
 */
package me.zenrinor.slint.lang.psi.stubs.types

import com.intellij.lang.LighterAST
import com.intellij.lang.LighterASTNode
import com.intellij.lang.LighterASTTokenNode
import com.intellij.psi.PsiElement
import com.intellij.psi.stubs.ILightStubElementType
import com.intellij.psi.stubs.IndexSink
import com.intellij.psi.stubs.StubElement
import com.intellij.psi.stubs.StubInputStream
import com.intellij.psi.stubs.StubOutputStream

import me.zenrinor.slint.lang.SlintLanguage
import me.zenrinor.slint.lang.psi.SlintImportSpecifier
import me.zenrinor.slint.lang.psi.SlintTypes
import me.zenrinor.slint.lang.psi.impl.SlintImportSpecifierImpl
import me.zenrinor.slint.lang.psi.stubs.index.StubIndexKeys
import me.zenrinor.slint.lang.psi.stubs.stub.SlintImportSpecifierStub
import me.zenrinor.slint.lang.psi.stubs.stub.impl.SlintImportSpecifierStubImpl

object SlintImportSpecifierElementType : ILightStubElementType<SlintImportSpecifierStub, SlintImportSpecifier>("ImportSpecifier",SlintLanguage.INSTANCE){
    override fun getExternalId(): String = "slint.import.specifier"

    override fun createStub(
        tree: LighterAST,
        node: LighterASTNode,
        parentStub: StubElement<*>
    ): SlintImportSpecifierStub {
        val children = tree.getChildren(node)

        // first throws if there is no ComponentRef child; the name is that ref's first child
        // token, interned in the tree's char table.
        val name = children
            .first { it.tokenType == SlintTypes.ComponentRef }
            .let { tree.getChildren(it)[0] as LighterASTTokenNode }
            .text.let { tree.charTable.intern(it).toString() }

        // The alias clause is optional, so aliasChildren stays null when there is no ImportAlias
        // child.
        val aliasChildren = children
            .firstOrNull { it.tokenType == SlintTypes.ImportAlias }?.let { tree.getChildren(it) }

        // The alias is the ImportAlias's IDENTIFIER token; null when it has none yet.
        val alias = aliasChildren
            ?.firstOrNull {
                it.tokenType == SlintTypes.IDENTIFIER
            }?.let { identifier ->
                (identifier as LighterASTTokenNode).text.let { text -> tree.charTable.intern(text).toString() }
            }

        return SlintImportSpecifierStubImpl(parentStub, name, alias)
    }

    /**
     * Uses the full text of the component reference, and a null alias when there is no alias
     * clause or the clause lacks an identifier.
     */
    override fun createStub(
        psi: SlintImportSpecifier,
        parentStub: StubElement<out PsiElement>?
    ): SlintImportSpecifierStub = SlintImportSpecifierStubImpl(parentStub,psi.componentRef.text,psi.importAlias?.identifier?.text)

    override fun createPsi(stub: SlintImportSpecifierStub): SlintImportSpecifier {
        return SlintImportSpecifierImpl(stub,this)
    }

    override fun indexStub(
        stub: SlintImportSpecifierStub,
        sink: IndexSink
    ) {
        // Keyed by the local name: an import of Button with alias Primary is indexed as Primary,
        // and one without an alias is indexed as Button.
        sink.occurrence(StubIndexKeys.Imported,stub.alias ?: stub.name)
    }

    override fun serialize(
        stub: SlintImportSpecifierStub,
        dataStream: StubOutputStream
    ) {
        dataStream.writeName(stub.name)
        // alias may be null and is written as such, so readNameString returns null for it on the
        // way back.
        dataStream.writeName(stub.alias)
    }

    override fun deserialize(
        dataStream: StubInputStream,
        parentStub: StubElement<*>?
    ): SlintImportSpecifierStub {
        val name = dataStream.readNameString()
        val alias = dataStream.readNameString()
        // The name is asserted non-null because both createStub paths always supply one.
        return SlintImportSpecifierStubImpl(parentStub,name!!, alias)
    }
}
