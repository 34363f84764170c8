/*
 * Stand-in for the old javadoc entry point (com.sun.tools.javadoc.Main), which the JDK dropped in
 * version 13 and no registry serves. It parses the given source files with the JDK's own
 * compiler API and hands their classes, methods and doc comments to the doclet's static
 * start(RootDoc).
 */
package com.sun.tools.javadoc;

import com.sun.javadoc.ClassDoc;
import com.sun.javadoc.MethodDoc;
import com.sun.javadoc.RootDoc;
import com.sun.source.tree.ClassTree;
import com.sun.source.tree.CompilationUnitTree;
import com.sun.source.tree.MethodTree;
import com.sun.source.tree.Tree;
import com.sun.source.util.JavacTask;
import com.sun.source.util.TreePath;
import com.sun.source.util.Trees;

import java.io.File;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import javax.tools.Diagnostic;
import javax.tools.JavaCompiler;
import javax.tools.StandardJavaFileManager;
import javax.tools.ToolProvider;

public class Main {

    record MethodInfo(String name, String getRawCommentText) implements MethodDoc {
    }

    record ClassInfo(String qualifiedName, String getRawCommentText, MethodDoc[] methods) implements ClassDoc {
    }

    /**
     * Reads -doclet, -encoding and -classpath, then the source files; returns 0 when the doclet
     * ran, 1 otherwise: as javadoc, an error in reading the sources stops it before the doclet.
     */
    public static int execute(String... args) {
        String doclet = null;
        String encoding = "utf-8";
        List<String> options = new ArrayList<>();
        List<File> files = new ArrayList<>();
        // Any argument other than these three options is taken as a source file, unlike javadoc,
        // which accepts many more options.
        for (int i = 0; i < args.length; i++) {
            switch (args[i]) {
                case "-doclet" -> doclet = args[++i];
                case "-encoding" -> encoding = args[++i];
                case "-classpath" -> options.addAll(List.of("-classpath", args[++i]));
                default -> files.add(new File(args[i]));
            }
        }
        try {
            JavaCompiler compiler = ToolProvider.getSystemJavaCompiler();
            StandardJavaFileManager fileManager = compiler.getStandardFileManager(null, null, Charset.forName(encoding));
            boolean[] failed = { false };
            JavacTask task = (JavacTask) compiler.getTask(null, fileManager, d -> {
                System.err.println(d);
                failed[0] |= d.getKind() == Diagnostic.Kind.ERROR;
            }, options, null,
                    fileManager.getJavaFileObjectsFromFiles(files));
            Trees trees = Trees.instance(task);
            List<ClassDoc> classes = new ArrayList<>();
            // Files are only parsed, never attributed, so -classpath has no effect. Only the
            // top-level types are listed, whereas javadoc's classes() also includes nested
            // classes.
            for (CompilationUnitTree unit : task.parse()) {
                String pack = unit.getPackageName() == null ? "" : unit.getPackageName() + ".";
                for (Tree type : unit.getTypeDecls()) {
                    if (!(type instanceof ClassTree classTree)) {
                        continue;
                    }
                    TreePath classPath = new TreePath(new TreePath(unit), classTree);
                    List<MethodDoc> methods = new ArrayList<>();
                    for (Tree member : classTree.getMembers()) {
                        // Every method except constructors is kept, private ones included;
                        // javadoc's default filter keeps only public and protected methods.
                        if (member instanceof MethodTree method && !method.getName().contentEquals("<init>")) {
                            methods.add(new MethodInfo(method.getName().toString(),
                                    comment(trees, new TreePath(classPath, member))));
                        }
                    }
                    classes.add(new ClassInfo(pack + classTree.getSimpleName(), comment(trees, classPath),
                            methods.toArray(new MethodDoc[0])));
                }
            }
            if (failed[0]) {
                return 1;
            }
            RootDoc root = () -> classes.toArray(new ClassDoc[0]);
            Class.forName(doclet, true, Thread.currentThread().getContextClassLoader())
                    .getMethod("start", RootDoc.class).invoke(null, root);
            return 0;
        } catch (Exception e) {
            e.printStackTrace();
            return 1;
        }
    }

    private static String comment(Trees trees, TreePath path) {
        String comment = trees.getDocComment(path);
        return comment == null ? "" : comment;
    }
}
