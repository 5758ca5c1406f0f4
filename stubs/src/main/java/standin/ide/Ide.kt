package standin.ide

import com.intellij.core.CoreApplicationEnvironment
import com.intellij.core.CoreProjectEnvironment
import com.intellij.ide.plugins.IdeaPluginDescriptorImpl
import com.intellij.ide.plugins.PluginManagerCore
import com.intellij.ide.plugins.PluginSetBuilder
import com.intellij.ide.plugins.PluginXmlPathResolver
import com.intellij.ide.plugins.loadDescriptor
import com.intellij.lang.Language
import com.intellij.lang.ParserDefinition
import com.intellij.openapi.Disposable
import com.intellij.openapi.editor.Document
import com.intellij.openapi.extensions.ExtensionDescriptor
import com.intellij.openapi.fileTypes.FileType
import com.intellij.openapi.project.Project
import com.intellij.openapi.util.Disposer
import com.intellij.openapi.vfs.VfsUtilCore
import com.intellij.openapi.vfs.VirtualFile
import com.intellij.psi.ElementManipulator
import com.intellij.psi.ElementManipulators
import com.intellij.psi.PsiDocumentManager
import com.intellij.psi.PsiFile
import com.intellij.psi.PsiManager
import com.intellij.psi.PsiReferenceContributor
import com.intellij.util.KeyedLazyInstance
import java.io.PrintStream
import java.net.URLClassLoader
import java.nio.file.Files
import java.nio.file.Path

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
        CoreApplicationEnvironment(disposable).also {
            @Suppress("UNCHECKED_CAST")
            CoreApplicationEnvironment.registerApplicationExtensionPoint(PsiReferenceContributor.EP_NAME,
                KeyedLazyInstance::class.java as Class<KeyedLazyInstance<PsiReferenceContributor>>)
        }
    }

    @Synchronized
    fun plugin(dir: Path): LoadedPlugin = plugins.getOrPut(dir) {
        env
        LoadedPlugin(dir).also {
            PluginManagerCore.setPluginSet(PluginSetBuilder(plugins.values.map { p -> p.descriptor } + it.descriptor)
                .createPluginSetWithEnabledModulesMap())
            it.register(env)
        }
    }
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

    init {
        environment.project.baseDir = baseDir
        VfsUtilCore.iterateChildrenRecursively(baseDir, null) { file ->
            if (!file.isDirectory && file.fileType in plugin.fileTypes) {
                val path = VfsUtilCore.getRelativePath(file, baseDir, '/')!!
                val psi = PsiManager.getInstance(project).findFile(file)!!
                files[path] = psi
                originalTexts[path] = document(psi).text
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
            if (document.text != originalTexts[path]) {
                out.println("== $path")
                out.print(document.text)
                if (!document.text.endsWith("\n")) out.println()
            }
        }
    }

    fun run(action: String, args: List<String>, out: PrintStream) {
        val name = "standin.ide." + action.replaceFirstChar { it.uppercase() } + "Action"
        val cls = try {
            Class.forName(name)
        } catch (e: ClassNotFoundException) {
            throw IllegalArgumentException("unknown action: $action")
        }
        (cls.getField("INSTANCE").get(null) as IdeAction).run(this, args, out)
    }

    override fun close() = Disposer.dispose(disposable)
}
