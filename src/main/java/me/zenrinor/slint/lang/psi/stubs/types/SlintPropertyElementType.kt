/*
 * Defines the stub element type for Slint property declarations, whose stub keeps a property name
 * and a Short flag. When the stub is written, SlintPropertyStubImpl.pack builds the flag from the
 * stub's isIn and isOut values, and when it is read the flag is handed back unchanged, with the
 * name following it in the stream. Properties are indexed under StubIndexKeys.Property by name.
 */
package me.zenrinor.slint.lang.psi.stubs.types

import com.intellij.lang.ASTNode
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
import me.zenrinor.slint.lang.psi.SlintProperty
import me.zenrinor.slint.lang.psi.SlintTypes
import me.zenrinor.slint.lang.psi.impl.SlintPropertyImpl
import me.zenrinor.slint.lang.psi.stubs.index.StubIndexKeys
import me.zenrinor.slint.lang.psi.stubs.stub.SlintPropertyStub
import me.zenrinor.slint.lang.psi.stubs.stub.impl.SlintPropertyStubImpl

object SlintPropertyElementType :
    ILightStubElementType<SlintPropertyStub, SlintProperty>("SlintProperty", SlintLanguage.INSTANCE) {
    override fun createStub(
        tree: LighterAST,
        node: LighterASTNode,
        parentStub: StubElement<*>,
    ): SlintPropertyStub {
        val children = tree.getChildren(node)

        // Both createStub paths pass 0 as the flag.
        val flag: Short = 0

        // first throws if the node has no IDENTIFIER child; the name is interned in the tree's
        // char table.
        val name =
            children.first { it.tokenType == SlintTypes.IDENTIFIER } as LighterASTTokenNode
        return SlintPropertyStubImpl(
            parentStub,
            flag,
            tree.charTable.intern(name.text).toString(),
        )
    }

    /**
     * Builds the PSI straight from an AST node; it is not an override, so callers must reach it by
     * name.
     */
    fun createPsi(node: ASTNode): SlintProperty = SlintPropertyImpl(node)
    override fun createPsi(stub: SlintPropertyStub): SlintProperty = SlintPropertyImpl(stub, this)
    override fun createStub(psi: SlintProperty, parentStub: StubElement<out PsiElement>): SlintPropertyStub =
        SlintPropertyStubImpl(
            parentStub,
            0,
            psi.identifier.text,
        )

    override fun getExternalId(): String {
        return "slint.property"
    }

    override fun serialize(
        stub: SlintPropertyStub,
        dataStream: StubOutputStream,
    ) {
        // writeShort takes an Int, hence toInt; deserialize reads the same two fields in this
        // order.
        val flag = SlintPropertyStubImpl.pack(stub.isIn, stub.isOut)
        dataStream.writeShort(flag.toInt())
        dataStream.writeName(stub.propertyName)
    }

    override fun deserialize(
        dataStream: StubInputStream,
        parentStub: StubElement<*>,
    ): SlintPropertyStub {
        val flag = dataStream.readShort()
        val identifier = dataStream.readNameString()
        // readNameString may return null, which the assertion turns into an exception.
        return SlintPropertyStubImpl(parentStub, flag, identifier!!)
    }

    override fun indexStub(stub: SlintPropertyStub, sink: IndexSink) {
        sink.occurrence(StubIndexKeys.Property,stub.propertyName)
    }

}
