/*
 * PSI root for a Slint file. It is built on the shared file element type, reports SlintFileType as
 * its type, and dispatches visitors as a file.
 */
package me.zenrinor.slint.lang.psi;

import com.intellij.openapi.fileTypes.FileType;
import com.intellij.psi.FileViewProvider;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.PsiFile;
import com.intellij.psi.impl.source.PsiFileImpl;

import me.zenrinor.slint.lang.psi.stubs.types.SlintFileElementType;

import org.jetbrains.annotations.NotNull;

public class SlintFile extends PsiFileImpl implements PsiFile {
    public SlintFile(@NotNull FileViewProvider viewProvider) {
        // One element type is passed as both the file node type and the content type, so the file
        // root and its parsed content share SlintFileElementType.
        super(SlintFileElementType.INSTANCE, SlintFileElementType.INSTANCE, viewProvider);
    }

    @Override
    public @NotNull FileType getFileType() {
        return SlintFileType.INSTANCE;
    }

    @Override
    public void accept(@NotNull PsiElementVisitor visitor) {
        // Visitors see this node through visitFile, so file-level visitors handle it without a
        // Slint-specific callback.
        visitor.visitFile(this);
    }

}
