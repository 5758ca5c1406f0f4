// Stand-in for the IntelliJ platform's VfsUtil: finds a file by path segments relative to a base folder.
package com.intellij.openapi.vfs;

import org.jetbrains.annotations.Nullable;

public class VfsUtil extends VfsUtilCore {
    public static @Nullable VirtualFile findRelativeFile(@Nullable VirtualFile base, String... path) {
        VirtualFile file = base;
        for (String name : path) {
            if (file == null) return null;
            if (name.isEmpty() || name.equals(".")) continue;
            file = name.equals("..") ? file.getParent() : file.findChild(name);
        }
        return file;
    }
}
