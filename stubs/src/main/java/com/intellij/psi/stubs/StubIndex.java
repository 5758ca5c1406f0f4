// Stand-in for the IntelliJ platform's StubIndex: answers, for the keys of the registered stub index extensions, from
// the stubs of the project's files (those under its base folder), built through each file's stub builder and indexed
// by each stub's element type.
package com.intellij.psi.stubs;

import com.intellij.openapi.project.Project;
import com.intellij.openapi.util.Key;
import com.intellij.openapi.util.Pair;
import com.intellij.openapi.vfs.VfsUtilCore;
import com.intellij.openapi.vfs.VirtualFile;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiFile;
import com.intellij.psi.PsiManager;
import com.intellij.psi.impl.source.PsiFileImpl;
import com.intellij.psi.impl.source.StubbedSpine;
import com.intellij.psi.search.GlobalSearchScope;
import com.intellij.psi.tree.IStubFileElementType;
import com.intellij.util.Processor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Unlike the platform's persistent index, filled by background indexing, this answers each query
 * by walking the files under the project's base folder and building their stub trees on demand.
 * Each file's entries are kept until its modification stamp changes.
 */
public final class StubIndex {
    private static final StubIndex INSTANCE = new StubIndex();
    /** A file's index entries, kept with the modification stamp they were built at. */
    private static final Key<Pair<Long, List<Entry>>> ENTRIES = Key.create("standin.stub.index.entries");

    private record Entry(StubIndexKey<?, ?> indexKey, Object key, PsiElement psi) {}

    public static StubIndex getInstance() {
        return INSTANCE;
    }

    public static <Key, Psi extends PsiElement> Collection<Psi> getElements(StubIndexKey<Key, Psi> indexKey, Key key,
                                                                            Project project, GlobalSearchScope scope,
                                                                            Class<Psi> requiredClass) {
        checkRegistered(indexKey);
        List<Psi> result = new ArrayList<>();
        for (PsiFile file : files(project)) {
            if (scope != null && !scope.contains(file.getVirtualFile())) continue;
            for (Entry entry : entries(file)) {
                if (entry.indexKey == indexKey && entry.key.equals(key) && requiredClass.isInstance(entry.psi)) {
                    result.add(requiredClass.cast(entry.psi));
                }
            }
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    public <K> boolean processAllKeys(StubIndexKey<K, ?> indexKey, Project project, Processor<? super K> processor) {
        checkRegistered(indexKey);
        Set<K> keys = new LinkedHashSet<>();
        for (PsiFile file : files(project)) {
            for (Entry entry : entries(file)) {
                if (entry.indexKey == indexKey) keys.add((K) entry.key);
            }
        }
        for (K key : keys) {
            if (!processor.process(key)) return false;
        }
        return true;
    }

    private static void checkRegistered(StubIndexKey<?, ?> indexKey) {
        for (StubIndexExtension<?, ?> extension : StubIndexExtension.EP_NAME.getExtensionList()) {
            if (extension.getKey() == indexKey) return;
        }
        throw new IllegalArgumentException("no stub index registered for key " + indexKey.getName());
    }

    /** The project's files that have a stub builder. */
    private static List<PsiFile> files(Project project) {
        List<PsiFile> files = new ArrayList<>();
        PsiManager manager = PsiManager.getInstance(project);
        VfsUtilCore.iterateChildrenRecursively(project.getBaseDir(), null, file -> {
            PsiFile psi = file.isDirectory() ? null : manager.findFile(file);
            if (psi instanceof PsiFileImpl impl && impl.getElementTypeForStubBuilder() != null) files.add(psi);
            return true;
        });
        return files;
    }

    private static List<Entry> entries(PsiFile file) {
        Pair<Long, List<Entry>> cached = file.getUserData(ENTRIES);
        if (cached != null && cached.first == file.getModificationStamp()) return cached.second;
        PsiFileImpl impl = (PsiFileImpl) file;
        IStubFileElementType<?> type = impl.getElementTypeForStubBuilder();
        StubTree tree = new StubTree((PsiFileStub) type.getBuilder().buildStubTree(file));
        // The AST's stubbed elements come in the same order as the stub tree's stubs.
        impl.getNode();
        StubbedSpine spine = impl.getStubbedSpine();
        List<Entry> entries = new ArrayList<>();
        List<StubElement<?>> stubs = tree.getPlainList();
        for (int i = 0; i < stubs.size(); i++) {
            StubElement<?> stub = stubs.get(i);
            PsiElement psi = spine.getStubPsi(i);
            if (stub.getStubType() == null) continue; // the file's own stub
            index(stub.getStubType(), stub, new IndexSink() {
                @Override
                public <Psi extends PsiElement, K> void occurrence(StubIndexKey<K, Psi> indexKey, K key) {
                    entries.add(new Entry(indexKey, key, psi));
                }
            });
        }
        file.putUserData(ENTRIES, Pair.create(file.getModificationStamp(), entries));
        return entries;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void index(IStubElementType elementType, StubElement stub, IndexSink sink) {
        elementType.indexStub(stub, sink);
    }
}
