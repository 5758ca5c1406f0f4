/*
 * Looks up SlintComponent elements in the Component stub index, either by one exact key or by
 * testing each indexed key with a predicate. Both functions limit results to a single file when
 * one is given, and to the whole project otherwise.
 */
package me.zenrinor.slint.lang.psi.stubs.index

import com.intellij.openapi.project.Project
import com.intellij.psi.PsiFile
import com.intellij.psi.search.GlobalSearchScope
import com.intellij.psi.stubs.StubIndex
import me.zenrinor.slint.lang.psi.SlintComponent
import java.util.function.Predicate

fun searchComponent(key: String, project: Project, psiFile: PsiFile? = null): Collection<SlintComponent> {
    val scope = psiFile?.let {
        GlobalSearchScope.fileScope(it)
    } ?: GlobalSearchScope.projectScope(project)
    return StubIndex.getElements(StubIndexKeys.Component, key, project, scope, SlintComponent::class.java)
}

fun Project.searchComponent(psiFile: PsiFile? = null, predicate: Predicate<String>): Collection<SlintComponent> {
    val scope = psiFile?.let {
        GlobalSearchScope.fileScope(it)
    } ?: GlobalSearchScope.projectScope(this)
    val res = ArrayList<SlintComponent>()
    // The processor always returns true, so key iteration never stops early. Each key the
    // predicate accepts is then looked up again to fetch its elements within the chosen scope.
    StubIndex.getInstance().processAllKeys(StubIndexKeys.Component, this) { key ->
        if (predicate.test(key)) {
            res.addAll(StubIndex.getElements(StubIndexKeys.Component, key, this, scope, SlintComponent::class.java))
        }
        true
    }
    return res
}
