// The stand-in IDE (not the real IntelliJ IDE): it loads the plugin through its plugin.xml and does the IDE's part of each action.
package standin.ide

import com.intellij.core.CoreApplicationEnvironment
import com.intellij.core.CoreProjectEnvironment
import com.intellij.execution.configurations.ConfigurationType
import com.intellij.formatting.FormattingContext
import com.intellij.formatting.FormattingModelBuilder
import com.intellij.ide.plugins.IdeaPluginDescriptorImpl
import com.intellij.ide.plugins.PluginManagerCore
import com.intellij.ide.plugins.PluginSetBuilder
import com.intellij.ide.plugins.PluginXmlPathResolver
import com.intellij.ide.plugins.loadDescriptor
import com.intellij.lang.ASTNode
import com.intellij.lang.Language
import com.intellij.lang.ParserDefinition
import com.intellij.mock.MockFileDocumentManagerImpl
import com.intellij.openapi.Disposable
import com.intellij.openapi.application.TransactionGuard
import com.intellij.openapi.application.TransactionGuardImpl
import com.intellij.openapi.command.WriteCommandAction
import com.intellij.openapi.editor.Document
import com.intellij.openapi.editor.event.DocumentListener
import com.intellij.openapi.editor.impl.DocumentImpl
import com.intellij.openapi.editor.impl.DocumentWriteAccessGuard
import com.intellij.openapi.extensions.ExtensionDescriptor
import com.intellij.openapi.fileEditor.FileDocumentManager
import com.intellij.openapi.fileTypes.FileType
import com.intellij.openapi.project.Project
import com.intellij.openapi.util.Computable
import com.intellij.openapi.util.Disposer
import com.intellij.openapi.util.Key
import com.intellij.openapi.util.TextRange
import com.intellij.openapi.util.registry.Registry
import com.intellij.openapi.vfs.VfsUtilCore
import com.intellij.openapi.vfs.VirtualFile
import com.intellij.openapi.vfs.local.CoreLocalFileSystem
import com.intellij.openapi.vfs.local.CoreLocalVirtualFile
import com.intellij.pom.PomModel
import com.intellij.pom.core.impl.PomModelImpl
import com.intellij.pom.tree.TreeAspect
import com.intellij.psi.ElementManipulator
import com.intellij.psi.ElementManipulators
import com.intellij.psi.PsiDocumentManager
import com.intellij.psi.PsiElement
import com.intellij.psi.PsiFile
import com.intellij.psi.PsiManager
import com.intellij.psi.PsiReferenceContributor
import com.intellij.psi.PsiTreeChangeAdapter
import com.intellij.psi.PsiTreeChangeEvent
import com.intellij.psi.PsiTreeChangeListener
import com.intellij.psi.codeStyle.CodeStyleManager
import com.intellij.psi.codeStyle.CodeStyleSettings
import com.intellij.psi.codeStyle.Indent
import com.intellij.psi.impl.DocumentCommitProcessor
import com.intellij.psi.impl.DocumentCommitThread
import com.intellij.psi.impl.PsiDocumentManagerBase
import com.intellij.psi.impl.PsiTreeChangePreprocessor
import com.intellij.psi.impl.source.codeStyle.CodeEditUtil
import com.intellij.psi.impl.source.codeStyle.IndentHelper
import com.intellij.psi.impl.source.tree.TreeCopyHandler
import com.intellij.psi.stubs.StubIndexExtension
import com.intellij.util.KeyedLazyInstance
import com.intellij.util.ThrowableRunnable
import java.io.File
import java.io.PrintStream
import java.lang.reflect.InvocationTargetException
import java.net.URLClassLoader
import java.nio.file.Files
import java.nio.file.Path
import javax.swing.SwingUtilities

/** One action of the stand-in IDE: `stubs/ide PROJECT_DIR ACTION ARGS...` runs `standin.ide.<Action>Action`. */
interface IdeAction {
    fun run(ide: Ide, args: List<String>, out: PrintStream)
}

/** The IntelliJ core application, started once per JVM, and the plugins loaded into it (once per folder). */
private object Platform {
    private val disposable: Disposable = Disposer.newDisposable()
    private val plugins = HashMap<Path, LoadedPlugin>()

    val env: CoreApplicationEnvironment by lazy {
        // The core reads its configuration paths from the install home, which a stand-in does not have.
        if (System.getProperty("idea.home.path") == null) {
            System.setProperty("idea.home.path", Files.createTempDirectory("standin-ide").toString())
        }
        // No user settings to load: the registry keeps its defaults.
        Registry.markAsLoaded()
        object : CoreApplicationEnvironment(disposable) {
            override fun createLocalFileSystem() = ProjectFileSystem()
        }.also {
            // Services that PSI edits ask for and the core environment leaves out.
            it.registerApplicationService(IndentHelper::class.java, LineIndentHelper())
            it.registerApplicationService(TransactionGuard::class.java, TransactionGuardImpl())
            // The platform's own committer (the core environment gives none that reparses).
            val committer = DocumentCommitThread::class.java.getDeclaredConstructor().apply { isAccessible = true }.newInstance()
            Disposer.register(disposable, committer)
            it.registerApplicationService(DocumentCommitProcessor::class.java, committer)
            // Documents as the core makes them, but also found as cached, so PSI edits reach them.
            @Suppress("UNCHECKED_CAST")
            val documentKey = Key.findKeyByName("MOCK_DOC_KEY") as Key<Document>
            it.application.picoContainer.unregisterComponent(FileDocumentManager::class.java.name)
            it.application.registerService(FileDocumentManager::class.java,
                MockFileDocumentManagerImpl(documentKey) { text -> DocumentImpl(text) })
            // PSI edits (rename, insert) copy trees through this point.
            CoreApplicationEnvironment.registerApplicationExtensionPoint(TreeCopyHandler.EP_NAME, TreeCopyHandler::class.java)
            CoreApplicationEnvironment.registerApplicationExtensionPoint(
                DocumentWriteAccessGuard.EP_NAME, DocumentWriteAccessGuard::class.java)
            CoreApplicationEnvironment.registerApplicationExtensionPoint(
                ConfigurationType.CONFIGURATION_TYPE_EP, ConfigurationType::class.java)
            CoreApplicationEnvironment.registerApplicationExtensionPoint(StubIndexExtension.EP_NAME, StubIndexExtension::class.java)
            @Suppress("UNCHECKED_CAST")
            CoreApplicationEnvironment.registerApplicationExtensionPoint(PsiReferenceContributor.EP_NAME,
                KeyedLazyInstance::class.java as Class<KeyedLazyInstance<PsiReferenceContributor>>)
        }
    }

    @Synchronized
    fun plugin(dir: Path): LoadedPlugin = plugins.getOrPut(dir) {
        env // the application comes first
        LoadedPlugin(dir).also {
            PluginManagerCore.setPluginSet(PluginSetBuilder(plugins.values.map { p -> p.descriptor } + it.descriptor)
                .createPluginSetWithEnabledModulesMap())
            it.register(env)
        }
    }
}

/** The indent of a node, as PSI edits keep it: the white space before it on its line (or all text, when asked). */
private class LineIndentHelper : IndentHelper() {
    override fun getIndent(file: PsiFile, element: ASTNode) = getIndent(file, element, false)

    override fun getIndent(file: PsiFile, element: ASTNode, includeNonSpace: Boolean): Int {
        val text = file.viewProvider.contents
        val start = element.startOffset
        val prefix = text.subSequence(text.lastIndexOf('\n', start - 1) + 1, start)
        // A tab counts as one column here, where the IDE's indent helper counts it by the tab
        // size.
        return if (includeNonSpace) prefix.length else prefix.takeWhile { it == ' ' || it == '\t' }.length
    }
}

/** The project's code style service: nothing formats here (PSI additions are laid out by [Ide.printChangedFiles]). */
private class NoAutoFormatting(private val project: Project) : CodeStyleManager() {
    override fun getProject() = project
    override fun performActionWithFormatterDisabled(r: Runnable) = r.run()
    override fun <T : Throwable?> performActionWithFormatterDisabled(r: ThrowableRunnable<T>) = r.run()
    override fun <T : Any?> performActionWithFormatterDisabled(r: Computable<T>): T = r.compute()
    /**
     * Added elements are not formatted here, unlike the platform's code style manager;
     * printChangedFiles lays them out later.
     */
    override fun reformatNewlyAddedElement(block: ASTNode, addedElement: ASTNode) {}
    override fun isSequentialProcessingAllowed() = true
    /**
     * Every reformat and indent query throws here, where the IDE's manager would format or answer.
     */
    private fun unsupported(): Nothing = throw UnsupportedOperationException("no automatic formatting in the stand-in IDE")
    override fun reformat(element: PsiElement) = unsupported()
    override fun reformat(element: PsiElement, canChangeWhiteSpacesOnly: Boolean) = unsupported()
    override fun reformatRange(element: PsiElement, startOffset: Int, endOffset: Int) = unsupported()
    override fun reformatRange(element: PsiElement, startOffset: Int, endOffset: Int, b: Boolean) = unsupported()
    override fun reformatText(file: PsiFile, startOffset: Int, endOffset: Int) = unsupported()
    override fun reformatText(file: PsiFile, ranges: Collection<TextRange>) = unsupported()
    override fun adjustLineIndent(file: PsiFile, rangeToAdjust: TextRange) = unsupported()
    override fun adjustLineIndent(file: PsiFile, offset: Int) = unsupported()
    override fun adjustLineIndent(document: Document, offset: Int) = unsupported()
    override fun isLineToBeIndented(file: PsiFile, offset: Int) = unsupported()
    override fun getLineIndent(file: PsiFile, offset: Int) = unsupported()
    override fun getLineIndent(document: Document, offset: Int) = unsupported()
    override fun getIndent(text: String, fileType: FileType) = unsupported()
    override fun fillIndent(indent: Indent, fileType: FileType) = unsupported()
    override fun zeroIndent() = unsupported()
}

/**
 * The local file system, with files the IDE may edit: edits stay in their documents and PSI (nothing is
 * saved back to disk).
 */
private class ProjectFileSystem : CoreLocalFileSystem() {
    /**
     * A new ProjectFile is made on every lookup, where the IDE's file system gives one object per
     * path.
     */
    override fun findFileByNioFile(file: Path): VirtualFile? = if (Files.exists(file)) ProjectFile(this, file) else null
    override fun findFileByIoFile(file: File) = findFileByNioFile(file.toPath())
    override fun findFileByPath(path: String) = findFileByNioFile(Path.of(path))
    override fun refreshAndFindFileByPath(path: String) = findFileByPath(path)
}

private class ProjectFile(private val fs: ProjectFileSystem, file: Path) : CoreLocalVirtualFile(fs, file) {
    /**
     * Every file reports writable whatever its permissions on disk, unlike the IDE.
     */
    override fun isWritable() = true
    override fun getParent(): VirtualFile? = file.parent?.let { ProjectFile(fs, it) }
    override fun getChildren(): Array<VirtualFile> =
        if (isDirectory) Files.list(file).use { files -> files.sorted().map { ProjectFile(fs, it) }.toList() }.toTypedArray()
        else EMPTY_ARRAY
}

/** A plugin folder as the IDE installs it (jars in lib/), known only through its META-INF/plugin.xml. */
private class LoadedPlugin(dir: Path) {
    val descriptor: IdeaPluginDescriptorImpl =
        loadDescriptor(dir, false, PluginXmlPathResolver.DEFAULT_PATH_RESOLVER)
            ?: error("no plugin in $dir")
    val classLoader = URLClassLoader(
        Files.list(dir.resolve("lib")).use { jars -> jars.map { it.toUri().toURL() }.toList() }.toTypedArray(),
        Ide::class.java.classLoader)
    val fileTypes = ArrayList<FileType>()
    private val instances = HashMap<String, Any>()

    init {
        descriptor.setPluginClassLoader(classLoader)
    }

    /** The entries of `<extensions defaultExtensionNs="com.intellij">` with that tag. */
    fun entries(tag: String): List<ExtensionDescriptor> = descriptor.epNameToExtensions["com.intellij.$tag"].orEmpty()

    fun attr(entry: ExtensionDescriptor, name: String): String? = entry.element?.attributes?.get(name)

    fun implementation(entry: ExtensionDescriptor): String =
        entry.implementation ?: attr(entry, "implementation") ?: attr(entry, "implementationClass")
        ?: error("no implementation in ${entry.element}")

    fun loadClass(name: String): Class<*> = Class.forName(name, true, classLoader)

    /** One instance per class: a Kotlin object's INSTANCE, else a new one from the no-argument constructor. */
    @Synchronized
    fun instance(className: String): Any = instances.getOrPut(className) {
        val cls = loadClass(className)
        val field = cls.declaredFields.firstOrNull {
            it.name == "INSTANCE" && java.lang.reflect.Modifier.isStatic(it.modifiers) && it.type == cls
        }
        field?.get(null) ?: cls.getDeclaredConstructor().apply { isAccessible = true }.newInstance()
    }

    /** Registers into the core what the platform itself consumes. */
    fun register(env: CoreApplicationEnvironment) {
        for (entry in entries("fileType")) {
            val cls = loadClass(implementation(entry))
            val fileType = cls.getField(attr(entry, "fieldName") ?: "INSTANCE").get(null) as FileType
            fileTypes += fileType
            // Only the extensions attribute is read, and it must be present; the file names and
            // patterns the IDE also accepts are ignored.
            attr(entry, "extensions")!!.split(';').forEach { env.registerFileType(fileType, it) }
        }
        for (entry in entries("stubElementTypeHolder")) loadClass(attr(entry, "class")!!)
        for (entry in entries("lang.parserDefinition")) {
            env.registerParserDefinition(language(entry), instance(implementation(entry)) as ParserDefinition)
        }
        for (entry in entries("psi.referenceContributor")) {
            // The core instantiates bean extensions through its own class loader, so the instance is given here.
            val contributor = instance(implementation(entry)) as PsiReferenceContributor
            env.addExtension(PsiReferenceContributor.EP_NAME, object : KeyedLazyInstance<PsiReferenceContributor> {
                override fun getKey() = attr(entry, "language")!!
                override fun getInstance() = contributor
            })
        }
        for (entry in entries("configurationType")) {
            env.addExtension(ConfigurationType.CONFIGURATION_TYPE_EP, instance(implementation(entry)) as ConfigurationType)
        }
        for (entry in entries("stubIndex")) {
            env.addExtension(StubIndexExtension.EP_NAME, instance(implementation(entry)) as StubIndexExtension<*, *>)
        }
        for (entry in entries("lang.elementManipulator")) {
            env.addExplicitExtension(ElementManipulators.INSTANCE, loadClass(attr(entry, "forClass")!!),
                instance(implementation(entry)) as ElementManipulator<*>)
        }
    }

    fun language(entry: ExtensionDescriptor): Language =
        Language.findLanguageByID(attr(entry, "language")) ?: error("unknown language in ${entry.element}")
}

/** The stand-in IDE with PROJECT_DIR open as its project and the plugin of pluginDir loaded. */
class Ide(projectDir: Path, pluginDir: Path) : AutoCloseable {
    val projectDir: Path = projectDir.toAbsolutePath().normalize()
    val pluginDir: Path = pluginDir.toAbsolutePath().normalize()
    private val plugin = Platform.plugin(this.pluginDir)
    val pluginClassLoader: ClassLoader get() = plugin.classLoader
    private val disposable = Disposer.newDisposable()
    private val environment = CoreProjectEnvironment(disposable, Platform.env)
    val project: Project = environment.project
    private val baseDir: VirtualFile =
        Platform.env.localFileSystem.findFileByPath(this.projectDir.toString()) ?: error("no project folder $projectDir")

    /** The project's files of the plugin's file types, held (with their documents) while the project is open. */
    private val files = LinkedHashMap<String, PsiFile>()
    private val originalTexts = HashMap<String, String>()
    /** What PSI edits added, laid out when the changes are printed (as the IDE does at the end of a command). */
    private val added = ArrayList<PsiElement>()

    init {
        environment.project.baseDir = baseDir
        // PSI edits go through the project's model, which tells the documents.
        val area = project.extensionArea
        CoreApplicationEnvironment.registerExtensionPoint(area, PsiTreeChangePreprocessor.EP.name, PsiTreeChangePreprocessor::class.java)
        CoreApplicationEnvironment.registerExtensionPoint(area, PsiTreeChangeListener.EP.name, PsiTreeChangeListener::class.java)
        environment.project.registerService(TreeAspect::class.java, TreeAspect())
        environment.project.registerService(PomModel::class.java, PomModelImpl(project))
        environment.project.registerService(CodeStyleManager::class.java, NoAutoFormatting(project))
        PsiManager.getInstance(project).addPsiTreeChangeListener(object : PsiTreeChangeAdapter() {
            override fun childAdded(event: PsiTreeChangeEvent) {
                added += event.child
            }
        }, disposable)
        // Documents are committed when an action asks (no background commits).
        (PsiDocumentManager.getInstance(project) as PsiDocumentManagerBase).disableBackgroundCommit(disposable)
        VfsUtilCore.iterateChildrenRecursively(baseDir, null) { file ->
            if (!file.isDirectory && file.fileType in plugin.fileTypes) {
                val path = VfsUtilCore.getRelativePath(file, baseDir, '/')!!
                val psi = PsiManager.getInstance(project).findFile(file)!!
                files[path] = psi
                val document = document(psi)
                originalTexts[path] = document.text
                // The document's edits leave its PSI uncommitted until committed (the IDE hears them through its editors).
                document.addDocumentListener(PsiDocumentManager.getInstance(project) as DocumentListener, disposable)
            }
            true
        }
    }

    fun psiFile(relPath: String): PsiFile = files[relPath] ?: run {
        val file = baseDir.findFileByRelativePath(relPath) ?: error("no file $relPath in $projectDir")
        PsiManager.getInstance(project).findFile(file) ?: error("no PSI for $relPath")
    }

    fun document(file: PsiFile): Document =
        PsiDocumentManager.getInstance(project).getDocument(file) ?: error("no document for ${file.name}")

    fun offset(file: PsiFile, lineCol: String): Int {
        val (line, col) = lineCol.split(':').map { it.toInt() }
        return document(file).getLineStartOffset(line - 1) + col - 1
    }

    fun lineCol(file: PsiFile, offset: Int): String {
        val document = document(file)
        val line = document.getLineNumber(offset)
        return "${line + 1}:${offset - document.getLineStartOffset(line) + 1}"
    }

    fun slintFiles(): List<PsiFile> = files.values.toList()

    /** Extensions are instantiated once each, through the plugin's class loader. */
    @Suppress("UNCHECKED_CAST")
    fun <T> extensions(tag: String): List<T> = plugin.entries(tag).map { plugin.instance(plugin.implementation(it)) as T }

    @Suppress("UNCHECKED_CAST")
    fun <T> forLanguage(tag: String, language: Language): T? = plugin.entries(tag)
        .firstOrNull { plugin.attr(it, "language") == language.id }
        ?.let { plugin.instance(plugin.implementation(it)) as T }

    fun printChangedFiles(out: PrintStream) {
        val manager = PsiDocumentManager.getInstance(project)
        for ((path, file) in files) {
            val document = document(file)
            manager.doPostponedOperationsAndUnblockDocument(document)
            manager.commitDocument(document)
            reformatAdded(file, document)
            if (document.text != originalTexts[path]) {
                out.println("== $path")
                out.print(document.text)
                if (!document.text.endsWith("\n")) out.println()
            }
        }
        added.clear()
    }

    /**
     * The nodes that PSI edits added from generated trees (as CodeEditUtil marks them; not the ones a reparse adds):
     * the whitespace inside and around them is laid out by the registered formatter, the rest stays as it is.
     */
    private fun reformatAdded(file: PsiFile, document: Document) {
        val ranges = added.filter { it.isValid && it.containingFile == file && CodeEditUtil.isNodeGenerated(it.node) }
            .map { it.textRange }
        val builder = forLanguage<FormattingModelBuilder>("lang.formatter", file.language)
        if (ranges.isEmpty() || builder == null) return
        val model = builder.createModel(FormattingContext.create(file, CodeStyleSettings()))
        val text = PlainFormatter(file.text, model.rootBlock, ranges).format()
        if (text != document.text) WriteCommandAction.runWriteCommandAction(project) {
            document.setText(text)
            PsiDocumentManager.getInstance(project).commitDocument(document)
        }
    }

    fun run(action: String, args: List<String>, out: PrintStream) {
        val name = "standin.ide." + action.replaceFirstChar { it.uppercase() } + "Action"
        val cls = try {
            Class.forName(name)
        } catch (e: ClassNotFoundException) {
            throw IllegalArgumentException("unknown action: $action")
        }
        val ideAction = cls.getField("INSTANCE").get(null) as IdeAction
        // As in the IDE, a user's action runs on the event dispatch thread.
        try {
            SwingUtilities.invokeAndWait { ideAction.run(this, args, out) }
        } catch (e: InvocationTargetException) {
            throw e.cause ?: e
        }
    }

    override fun close() = Disposer.dispose(disposable)
}
