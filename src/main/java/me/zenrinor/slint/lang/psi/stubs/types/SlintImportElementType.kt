/*
 * Defines the stub element type for Slint import statements, whose stub carries no fields. Every
 * path builds a bare SlintImportStubImpl with only its parent. serialize writes nothing,
 * deserialize reads nothing and indexStub adds no index entries, so an import only marks its place
 * in the stub tree.
 */
package me.zenrinor.slint.lang.psi.stubs.types

import com.intellij.lang.LighterAST
import com.intellij.lang.LighterASTNode
import com.intellij.psi.PsiElement
import com.intellij.psi.stubs.ILightStubElementType
import com.intellij.psi.stubs.IndexSink
import com.intellij.psi.stubs.StubElement
import com.intellij.psi.stubs.StubInputStream
import com.intellij.psi.stubs.StubOutputStream

import me.zenrinor.slint.lang.SlintLanguage
import me.zenrinor.slint.lang.psi.SlintImport
import me.zenrinor.slint.lang.psi.impl.SlintImportImpl
import me.zenrinor.slint.lang.psi.stubs.stub.SlintImportStub
import me.zenrinor.slint.lang.psi.stubs.stub.impl.SlintImportStubImpl

object SlintImportElementType : ILightStubElementType<SlintImportStub, SlintImport>("Import", SlintLanguage.INSTANCE){
    override fun getExternalId(): String = "slint.import"

    /**
     * Reads nothing because serialize writes nothing; if a field is ever written, it must be read
     * here in the same order.
     */
    override fun deserialize(
        dataStream: StubInputStream,
        parentStub: StubElement<*>?
    ): SlintImportStub = SlintImportStubImpl(parentStub)

    override fun createStub(
        tree: LighterAST,
        node: LighterASTNode,
        parentStub: StubElement<*>
    ): SlintImportStub = SlintImportStubImpl(parentStub)

    override fun createStub(
        psi: SlintImport,
        parentStub: StubElement<out PsiElement>?
    ): SlintImportStub = SlintImportStubImpl(parentStub)

    override fun createPsi(stub: SlintImportStub): SlintImport {
        return SlintImportImpl(stub,this)
    }

    /**
     * No keys are recorded here; imported names are indexed by the specifier stubs instead.
     */
    override fun indexStub(
        stub: SlintImportStub,
        sink: IndexSink
    ) {
    }

    override fun serialize(
        stub: SlintImportStub,
        dataStream: StubOutputStream
    ) {

    }
}
