/*
 * Defines the stub element type for Slint component declarations, turning a component node into a
 * SlintComponentStub that holds an exported flag and the component name. Stubs are built either
 * from PSI or from the lighter AST during indexing. They are written to and read back from the
 * stub stream in a fixed field order, and indexed under StubIndexKeys.Component by name so
 * components can be found without parsing files.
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
import me.zenrinor.slint.lang.psi.SlintComponent
import me.zenrinor.slint.lang.psi.SlintTypes
import me.zenrinor.slint.lang.psi.impl.SlintComponentImpl
import me.zenrinor.slint.lang.psi.stubs.index.StubIndexKeys
import me.zenrinor.slint.lang.psi.stubs.stub.SlintComponentStub
import me.zenrinor.slint.lang.psi.stubs.stub.impl.SlintComponentStubImpl

object SlintComponentElementType :
    ILightStubElementType<SlintComponentStub, SlintComponent>("Component", SlintLanguage.INSTANCE) {
    override fun createPsi(stub: SlintComponentStub): SlintComponent = SlintComponentImpl(stub, this)

    /**
     * The identifier is asserted non-null, so a component PSI without a name throws here; both
     * createStub paths set exported to false.
     */
    override fun createStub(psi: SlintComponent, parentStub: StubElement<out PsiElement>): SlintComponentStub =
        SlintComponentStubImpl(parentStub, false, psi.identifier!!.text)


    /**
     * This id names the element type in serialized stub data, so it must stay unique and stable.
     */
    override fun getExternalId(): String {
        return "slint.component"
    }

    override fun serialize(
        stub: SlintComponentStub,
        dataStream: StubOutputStream,
    ) {
        // Field order here must match deserialize: the boolean first, then the name.
        dataStream.writeBoolean(stub.exported)
        dataStream.writeName(stub.componentName)
    }

    override fun deserialize(
        dataStream: StubInputStream,
        parentStub: StubElement<*>,
    ): SlintComponentStub {
        val exported = dataStream.readBoolean()
        val identifier = dataStream.readNameString()
        return SlintComponentStubImpl(parentStub, exported, identifier!!)
    }

    override fun createStub(
        tree: LighterAST,
        node: LighterASTNode,
        parentStub: StubElement<*>,
    ): SlintComponentStub {
        val children = tree.getChildren(node)
        val identifier =
            children.firstOrNull { it.tokenType == SlintTypes.IDENTIFIER }?.let { tree.charTable.intern((it as LighterASTTokenNode).text) }

        return SlintComponentStubImpl(parentStub, false, identifier.toString())
    }

    override fun indexStub(stub: SlintComponentStub, sink: IndexSink) {
        sink.occurrence(StubIndexKeys.Component,stub.componentName)
    }
}
