import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build helper for an Android app built with plain Maven + Debian's aapt (v1).
 * Run with the JDK's single-file launcher (no compilation step, works on x86_64 and arm64):
 *
 *   java tools/AarTool.java classes   <aar-list-file> <out-dir>
 *       Merge classes.jar (+ libs/*.jar) of every AAR named in the list file (a class path as
 *       written by maven-dependency-plugin:build-classpath) into out-dir (a module's target/classes).
 *
 *   java tools/AarTool.java resources key=value...
 *       Unpack res/ + AndroidManifest.xml of every AAR, rewrite what aapt v1 cannot read
 *       (see Res.fix*), run `aapt package` once for the app + all library packages, writing
 *       R.java for every package (-J) and the resource apk (-F) that Robolectric loads.
 *       keys: list, work, manifest, res, gen, apk, aapt, framework, [assets], [stub], [dropMinApi], [fullR]
 *       (dropMinApi=N drops res/*-vN+ folders of the AARs; fullR=true keeps aapt's full R.java per package)
 *
 *   java tools/AarTool.java framework-stub androidJar=... framework=... out=... work=... [aapt=aapt]
 *       Build a tiny resource package named "android" (package id 0x01) that declares, with their
 *       real public ids, the framework resources that android.R of the compile SDK (android-all)
 *       has and Debian's framework-res.apk (API 29) lacks (android:lStar, @android:color/system_*...).
 *       Given to aapt as a second -I, library resources that use them link, and R.styleable arrays
 *       get the real framework ids (which the SDK 35 runtime of Robolectric resolves).
 */
public class AarTool {

    /**
     * The classes mode takes positional paths, while the other two modes take key=value pairs from
     * args[1] on; a missing path for classes surfaces as an ArrayIndexOutOfBoundsException.
     */
    public static void main(String[] args) throws Exception {
        if (args.length == 0) throw new IllegalArgumentException("usage: classes|resources ...");
        switch (args[0]) {
            case "classes" -> classes(Path.of(args[1]), Path.of(args[2]));
            case "resources" -> resources(options(args));
            case "framework-stub" -> frameworkStub(options(args));
            default -> throw new IllegalArgumentException("unknown mode " + args[0]);
        }
    }

    /**
     * A name containing a slash is tested as a path, and a bare name is searched in each PATH
     * directory. Both the executable and the framework apk must exist, otherwise it fails with an
     * install hint before any file is touched.
     */
    static void requireAapt(String aapt, String framework) {
        boolean found = aapt.contains("/") ? Files.isExecutable(Path.of(aapt))
                : Arrays.stream(System.getenv().getOrDefault("PATH", "").split(File.pathSeparator))
                        .anyMatch(d -> Files.isExecutable(Path.of(d, aapt)));
        if (!found || !Files.exists(Path.of(framework)))
            throw new IllegalStateException("need Debian's aapt and framework-res.apk: apt-get install -y aapt android-framework-res");
    }

    /**
     * Splits each argument after the mode word at its first '=', so values may themselves contain
     * '='; dropMinApi=28 gives key dropMinApi and value 28. A later duplicate key overwrites an
     * earlier one, and an argument without '=' makes indexOf return -1 and substring throw.
     */
    static Map<String, String> options(String[] args) {
        Map<String, String> o = new LinkedHashMap<>();
        for (int i = 1; i < args.length; i++) {
            int eq = args[i].indexOf('=');
            o.put(args[i].substring(0, eq), args[i].substring(eq + 1));
        }
        return o;
    }

    /**
     * The list file holds a class path split on the platform path separator, and only entries
     * ending in .aar are kept, so plain jars in the same list are ignored. An empty or
     * whitespace-only file yields an empty list, and the list order drives the numbering in
     * artifactDirName.
     */
    static List<Path> aarList(Path listFile) throws IOException {
        String s = Files.readString(listFile).trim();
        if (s.isEmpty()) return List.of();
        return Arrays.stream(s.split(Pattern.quote(File.pathSeparator)))
                .map(String::trim).filter(p -> p.endsWith(".aar")).map(Path::of).collect(Collectors.toList());
    }

    /**
     * Index 7 and foo-2.aar give 007-foo-2: the four-character .aar suffix is cut off, and the
     * zero-padded index keeps two AARs with the same file name apart and sorts directories in list
     * order.
     */
    static String artifactDirName(int index, Path aar) {
        String n = aar.getFileName().toString();
        return String.format("%03d-%s", index, n.substring(0, n.length() - 4));
    }

    // ------------------------------------------------------------------ classes

    static void classes(Path listFile, Path out) throws IOException {
        // The stamp lies beside out, and its key is the list's string form, so any change in the
        // set or order of AAR paths forces a rebuild, while an AAR rebuilt at the same path does
        // not.
        List<Path> aars = aarList(listFile);
        Path stamp = out.resolveSibling(out.getFileName() + ".aar-classes.stamp");
        String key = aars.toString();
        // Skipping also requires out to exist, so deleting the output directory reruns the merge
        // even when the stamp matches.
        if (Files.exists(stamp) && Files.readString(stamp).equals(key) && Files.isDirectory(out)) {
            System.out.println("[aar] classes up to date (" + aars.size() + " AARs)");
            return;
        }
        Files.createDirectories(out);
        int files = 0, jars = 0;
        for (Path aar : aars) {
            try (ZipFile z = new ZipFile(aar.toFile())) {
                for (ZipEntry e : Collections.list(z.entries())) {
                    String n = e.getName();
                    // Only the AAR's own classes.jar and jars under libs/ are merged; resources,
                    // the manifest and R.txt are handled by the resources mode.
                    if (!(n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar")))) continue;
                    jars++;
                    try (ZipInputStream in = new ZipInputStream(z.getInputStream(e))) {
                        for (ZipEntry c; (c = in.getNextEntry()) != null; ) {
                            // Every jar carries its own META-INF/MANIFEST.MF, so these are left
                            // out instead of letting the last jar's copy win.
                            if (c.isDirectory() || c.getName().equals("META-INF/MANIFEST.MF")) continue;
                            byte[] bytes = in.readAllBytes();
                            // Entry names are resolved against out and normalized, and a name
                            // whose ../ segments lead outside out is skipped.
                            Path target = out.resolve(c.getName()).normalize();
                            if (!target.startsWith(out)) continue;
                            // Other same-named files simply overwrite earlier ones in list order;
                            // only a .kotlin_module whose bytes differ from the existing file is
                            // renamed, and an identical one is rewritten in place.
                            if (Files.exists(target) && c.getName().endsWith(".kotlin_module")
                                    && !Arrays.equals(Files.readAllBytes(target), bytes)) {
                                // two AARs with the same Kotlin module name: keep both (the compiler reads
                                // every META-INF/*.kotlin_module file of a class path root)
                                String base = c.getName().substring(0, c.getName().length() - ".kotlin_module".length());
                                // For example META-INF/core.kotlin_module from foo-2.aar becomes
                                // META-INF/core-foo-2.kotlin_module, staying in META-INF where the
                                // compiler looks.
                                target = out.resolve(base + "-" + aar.getFileName().toString().replace(".aar", "") + ".kotlin_module");
                            }
                            Files.createDirectories(target.getParent());
                            Files.write(target, bytes);
                            files++;
                        }
                    }
                }
            }
        }
        // The stamp is written last, so a merge that fails midway leaves no matching stamp and
        // runs again next time.
        Files.writeString(stamp, key);
        System.out.println("[aar] merged " + files + " files from " + jars + " jars of " + aars.size() + " AARs into " + out);
    }

    // ------------------------------------------------------------------ resources

    record Lib(String name, String pkg, Path dir, boolean hasRes) {}

    static void resources(Map<String, String> o) throws Exception {
        requireAapt(o.getOrDefault("aapt", "aapt"), o.getOrDefault("framework", "/usr/share/android-framework-res/framework-res.apk"));
        Path work = Path.of(o.get("work"));
        Path gen = Path.of(o.get("gen"));
        Path apk = Path.of(o.get("apk"));
        // The default 0 keeps every qualifier folder; the value is part of each library's stamp
        // key, so changing it re-unpacks all AARs.
        int dropMinApi = Integer.parseInt(o.getOrDefault("dropMinApi", "0"));
        List<Path> aars = aarList(Path.of(o.get("list")));

        // 1. unpack + fix every AAR's resources
        List<Lib> libs = new ArrayList<>();
        Path libsDir = work.resolve("libs");
        for (int i = 0; i < aars.size(); i++) {
            Path aar = aars.get(i);
            Path dir = libsDir.resolve(artifactDirName(i, aar));
            Path stamp = dir.resolve(".unpacked");
            // The key combines path, modification time, dropMinApi and Res.VERSION, so a change to
            // the rewrite rules reaches cached libraries only once VERSION changes.
            String key = aar + "|" + Files.getLastModifiedTime(aar) + "|" + dropMinApi + "|" + Res.VERSION;
            if (!(Files.exists(stamp) && Files.readString(stamp).equals(key))) {
                // The directory is wiped before unpacking so that files from an older copy of the
                // AAR, or folders now dropped by dropMinApi, cannot linger.
                deleteTree(dir);
                unpackResources(aar, dir, dropMinApi);
                Res.fixTree(dir.resolve("res"));
                // Written only after fixTree succeeds, so an interrupted unpack is redone on the
                // next run.
                Files.writeString(stamp, key);
            }
            // The package is read on every run, cached or not, and is null when the manifest or
            // its package attribute is missing.
            String pkg = manifestPackage(dir.resolve("AndroidManifest.xml"));
            Path res = dir.resolve("res");
            // A library with a manifest but no resource files gets no -S flag below and no R class
            // of its own.
            boolean hasRes = Files.isDirectory(res) && listsAnything(res);
            libs.add(new Lib(aar.getFileName().toString(), pkg, dir, hasRes));
        }

        // 2. copy + fix the app's resources (navigation/ -> xml/ for aapt v1)
        Path appRes = work.resolve("app-res");
        // The app's resources are copied afresh on every run because moveNavigation and fixTree
        // edit the copy in place and must not touch the sources.
        deleteTree(appRes);
        Map<String, String> navAliases = new TreeMap<>();
        // res may list several comma-separated directories; they are merged in order into one
        // tree, so a later one overwrites a file at the same relative path, and missing ones are
        // skipped.
        for (String r : o.get("res").split(",")) {
            Path src = Path.of(r.trim());
            if (Files.isDirectory(src)) copyTree(src, appRes);
        }
        // Fills navAliases, sorted by graph base name, which step 4 needs after aapt has written
        // R.java.
        Res.moveNavigation(appRes, navAliases);
        Res.fixTree(appRes);

        // 3. aapt package
        String appPkg = manifestPackage(Path.of(o.get("manifest")));
        LinkedHashSet<String> extra = new LinkedHashSet<>();
        // -m creates package directories under -J, and --auto-add-overlay lets later -S
        // directories add resources the earlier ones lack. The app's res is given first and aapt
        // v1 takes the leftmost match, so the app's value wins on a name clash.
        List<String> cmd = new ArrayList<>(List.of(o.getOrDefault("aapt", "aapt"), "package", "-f", "-m",
                "--auto-add-overlay", "--no-version-vectors",
                "-M", o.get("manifest"),
                "-I", o.getOrDefault("framework", "/usr/share/android-framework-res/framework-res.apk")));
        // The stub becomes a second include, so framework resources missing from the first resolve
        // with their own ids.
        if (o.containsKey("stub") && !o.get("stub").isEmpty()) cmd.addAll(List.of("-I", o.get("stub")));
        cmd.addAll(List.of("-S", appRes.toString()));
        for (Lib l : libs) {
            if (!l.hasRes) continue;
            cmd.addAll(List.of("-S", l.dir.resolve("res").toString()));
            // Each library package other than the app's becomes an extra package, making aapt
            // write an R.java for it as well; the LinkedHashSet drops repeats when several AARs
            // share a package and keeps first-seen order.
            if (l.pkg != null && !l.pkg.equals(appPkg)) extra.add(l.pkg);
        }
        // The optional extraPackages key adds colon-separated package names after the library
        // ones.
        if (o.containsKey("extraPackages")) extra.addAll(List.of(o.get("extraPackages").split(":")));
        if (!extra.isEmpty()) cmd.addAll(List.of("--extra-packages", String.join(":", extra)));
        if (o.containsKey("assets") && Files.isDirectory(Path.of(o.get("assets")))) cmd.addAll(List.of("-A", o.get("assets")));
        // gen is emptied first so R.java files of packages no longer in the build do not remain.
        deleteTree(gen);
        Files.createDirectories(gen);
        Files.createDirectories(apk.getParent());
        cmd.addAll(List.of("-J", gen.toString(), "-F", apk.toString()));
        // The full command line is kept in the work directory so a failing run can be repeated by
        // hand, which the error message below refers to.
        Files.writeString(work.resolve("aapt-command.txt"), String.join(" ", cmd) + "\n");
        System.out.println("[aar] aapt: " + libs.stream().filter(Lib::hasRes).count() + " library res dirs, "
                + extra.size() + " extra packages -> " + apk);
        // stderr is merged into stdout and read to the end before waitFor, so aapt cannot block on
        // a full pipe while this process waits for its exit.
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String output = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        int rc = p.waitFor();
        Files.writeString(work.resolve("aapt-output.txt"), output);
        // The whole output is saved to aapt-output.txt, but the console leaves out blank lines,
        // ResourceType warnings and package-not-found warnings for 0x01 resources, which would
        // otherwise repeat on every run.
        String shown = output.lines().filter(l -> !l.isBlank() && !l.contains("ResourceType W")
                && !l.startsWith("warning: Package not found for resource #01")).collect(Collectors.joining("\n"));
        if (!shown.isBlank()) System.out.println(shown);
        if (rc != 0) throw new IllegalStateException("aapt failed (" + rc + "), command in " + work.resolve("aapt-command.txt"));

        // 4. R.navigation.* aliases for graphs that aapt v1 had to compile as xml resources
        Path appR = gen.resolve(appPkg.replace('.', '/')).resolve("R.java");
        // This edits the app's R.java before compactR reads it, so the navigation class is picked
        // up as a type and inherited by every library R.
        if (!navAliases.isEmpty()) Res.addNavigationClass(appR, navAliases.keySet());
        // 5. one full R (the app's), every library R a set of empty subclasses of it (the JVM resolves
        //    getstatic androidx/core/R$attr.x through the superclass): 1 MB of Java instead of ~2.5 MB
        //    per library package
        if (!Boolean.parseBoolean(o.getOrDefault("fullR", "false"))) compactR(gen, appPkg, extra);
    }

    /**
     * Rewrites the app's R.java and replaces each extra package's R.java with subclasses of it.
     * The app's file loses comments and blank lines, and its nested classes lose final so they can
     * be extended; the nested class names found afterwards become the classes each library R
     * declares. It relies on the single aapt run having given all packages the same ids, so a
     * library's R.attr.x reaches the app's constant through inheritance.
     */
    static void compactR(Path gen, String appPkg, Collection<String> extra) throws IOException {
        Path appR = gen.resolve(appPkg.replace('.', '/')).resolve("R.java");
        String s = Files.readString(appR);
        // (?s) lets .*? span lines inside block comments, and (?m) makes ^ match at each line
        // start so whitespace-only lines are dropped.
        s = s.replaceAll("(?s)/\\*.*?\\*/", "").replaceAll("(?m)^\\s*\n", "");
        s = s.replace("public static final class ", "public static class ");
        Files.writeString(appR, s);
        List<String> types = new ArrayList<>();
        // Only headers in aapt's exact form are matched, which is why final was removed first.
        Matcher m = Pattern.compile("public static class (\\w+) \\{").matcher(s);
        while (m.find()) types.add(m.group(1));
        for (String pkg : extra) {
            StringBuilder b = new StringBuilder("/* Generated by tools/AarTool.java: the ids of " + pkg
                    + " are those of " + appPkg + ".R (one aapt run links the app and all its libraries). */\n");
            b.append("package ").append(pkg).append(";\n\npublic final class R {\n    private R() {}\n");
            // With app package com.ex and type attr this writes: public static final class attr
            // extends com.ex.R.attr { private attr() {} }.
            for (String t : types) b.append("    public static final class ").append(t).append(" extends ")
                    .append(appPkg).append(".R.").append(t).append(" { private ").append(t).append("() {} }\n");
            Path r = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
            Files.createDirectories(r.getParent());
            Files.writeString(r, b.append("}\n"));
        }
    }

    // ------------------------------------------------------------------ framework stub

    static void frameworkStub(Map<String, String> o) throws Exception {
        // out is the stub apk to write; work is scratch space that is deleted and rebuilt on each
        // real run.
        Path out = Path.of(o.get("out"));
        Path work = Path.of(o.get("work"));
        String aapt = o.getOrDefault("aapt", "aapt");
        String framework = o.getOrDefault("framework", "/usr/share/android-framework-res/framework-res.apk");
        requireAapt(aapt, framework);
        Path androidJar = Path.of(o.get("androidJar"));
        // Both the stub and its stamp must exist, and the key must match, for the build to be
        // skipped.
        String key = androidJar + "|" + Files.getLastModifiedTime(androidJar) + "|" + framework + "|" + Res.VERSION;
        Path stamp = out.resolveSibling(out.getFileName() + ".stamp");
        if (Files.exists(out) && Files.exists(stamp) && Files.readString(stamp).equals(key)) {
            System.out.println("[aar] framework stub up to date: " + out);
            return;
        }
        // names the old framework already has, per type
        Process dump = new ProcessBuilder(aapt, "dump", "resources", framework).redirectErrorStream(true).start();
        // Each spec line of the dump names one framework resource; the regex collects type/name
        // pairs such as color/white, with \S+? stopping at the first colon after the name. The
        // output is read to the end before waitFor.
        Set<String> have = new HashSet<>();
        Matcher m = Pattern.compile("spec resource 0x01[0-9a-f]{6} android:([a-z]+)/(\\S+?):").matcher(
                new String(dump.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
        while (m.find()) have.add(m.group(1) + "/" + m.group(2));
        // An empty set also counts as failure, because every android.R resource would then be
        // declared again in the stub.
        if (dump.waitFor() != 0 || have.isEmpty()) throw new IllegalStateException("aapt dump resources " + framework + " failed");

        // Two matching files are built: values declares each missing resource with a placeholder,
        // and public pins it to the id read from android.jar so aapt uses exactly that id.
        StringBuilder values = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        StringBuilder pub = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        int count = 0;
        // The null parent loader means android.R classes come only from androidJar, never from the
        // running JVM's class path.
        try (java.net.URLClassLoader cl = new java.net.URLClassLoader(new java.net.URL[]{androidJar.toUri().toURL()}, null)) {
            for (String type : List.of("attr", "color", "dimen", "drawable", "string", "integer", "bool", "id", "style", "fraction")) {
                Class<?> r;
                // A type with no R class in this android.jar is skipped.
                try { r = Class.forName("android.R$" + type, false, cl); } catch (ClassNotFoundException e) { continue; }
                // aapt v1 gives a type one type id: skip ids staged in another type (e.g. 0x01b7xxxx attrs)
                Map<Integer, Integer> typeIds = new HashMap<>();
                // Counts fields per type byte, the third byte of an id: 0x7f040012 >> 16 is
                // 0x7f04, and & 0xff leaves 0x04.
                for (java.lang.reflect.Field f : r.getDeclaredFields())
                    if (f.getType() == int.class) typeIds.merge((f.getInt(null) >> 16) & 0xff, 1, Integer::sum);
                // The most common type byte becomes the type's main id, and fields with any other
                // type byte are skipped below; a class without int fields gives 0.
                int mainTypeId = typeIds.entrySet().stream().max(Map.Entry.comparingByValue()).map(Map.Entry::getKey).orElse(0);
                for (java.lang.reflect.Field f : r.getDeclaredFields()) {
                    if (f.getType() != int.class || !java.lang.reflect.Modifier.isStatic(f.getModifiers())) continue;
                    if (((f.getInt(null) >> 16) & 0xff) != mainTypeId) continue;
                    // Style fields use underscores where resource names use dots, so Theme_Foo is
                    // looked up and declared as Theme.Foo.
                    String name = type.equals("style") ? f.getName().replace('_', '.') : f.getName();
                    // Resources the framework already has are skipped, so the stub only adds what
                    // is missing.
                    if (have.contains(type + "/" + name)) continue;
                    int id = f.getInt(null);
                    // Each declaration only has to exist, so its value is a neutral placeholder: a
                    // transparent color, 0dp, zero, false, or the name itself as string text.
                    String decl = switch (type) {
                        case "attr" -> "<attr name=\"" + name + "\"/>";
                        case "color" -> "<color name=\"" + name + "\">#00000000</color>";
                        case "dimen" -> "<dimen name=\"" + name + "\">0dp</dimen>";
                        case "drawable" -> "<drawable name=\"" + name + "\">#00000000</drawable>";
                        case "string" -> "<string name=\"" + name + "\">" + name + "</string>";
                        case "integer" -> "<integer name=\"" + name + "\">0</integer>";
                        case "bool" -> "<bool name=\"" + name + "\">false</bool>";
                        case "id" -> "<item type=\"id\" name=\"" + name + "\"/>";
                        case "style" -> "<style name=\"" + name + "\" parent=\"\"/>";
                        case "fraction" -> "<item type=\"fraction\" name=\"" + name + "\">0%</item>";
                        default -> null;
                    };
                    values.append("  ").append(decl).append("\n");
                    // %08x always prints eight hex digits, so an id of 0x1040000 is written as
                    // 0x01040000.
                    pub.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>%n", type, name, id));
                    count++;
                }
            }
        }
        values.append("</resources>\n");
        pub.append("</resources>\n");
        deleteTree(work);
        Files.createDirectories(work.resolve("res/values"));
        Files.writeString(work.resolve("AndroidManifest.xml"), "<manifest package=\"android\"/>\n");
        Files.writeString(work.resolve("res/values/stub.xml"), values);
        Files.writeString(work.resolve("res/values/public.xml"), pub);
        Files.createDirectories(out.toAbsolutePath().getParent());
        // -x makes aapt use the non-application package id 0x01, matching the package byte of the
        // ids pinned in public.xml; no -I is given.
        List<String> cmd = List.of(aapt, "package", "-f", "-x", "-M", work.resolve("AndroidManifest.xml").toString(),
                "-S", work.resolve("res").toString(), "-F", out.toString());
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String output = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        // aapt's output is shown only on failure, and the stamp is written only after success, so
        // a failed build is retried.
        if (p.waitFor() != 0) throw new IllegalStateException("framework stub failed:\n" + output);
        Files.writeString(stamp, key);
        System.out.println("[aar] framework stub: " + count + " resources newer than " + framework + " -> " + out);
    }

    /**
     * Returns a new list holding first followed by the elements of rest in their iteration order.
     */
    static List<String> concat(String first, Collection<String> rest) {
        List<String> l = new ArrayList<>(); l.add(first); l.addAll(rest); return l;
    }

    /**
     * Extracts only the manifest, R.txt and res/ files. With dropMinApi N above 0, a file whose
     * folder has a -vK qualifier with K >= N is dropped: for N=31, res/values-v31/ and
     * res/drawable-night-v33/ go while res/values-v21/ stays. Files directly under res/ have no
     * folder to check and are kept.
     */
    static void unpackResources(Path aar, Path dir, int dropMinApi) throws IOException {
        Pattern api = Pattern.compile("-v(\\d+)(?:-|$)");
        try (ZipFile z = new ZipFile(aar.toFile())) {
            for (ZipEntry e : Collections.list(z.entries())) {
                String n = e.getName();
                if (e.isDirectory()) continue;
                boolean want = n.equals("AndroidManifest.xml") || n.equals("R.txt") || n.startsWith("res/");
                if (!want) continue;
                if (n.startsWith("res/") && dropMinApi > 0) {
                    String[] parts = n.split("/");
                    if (parts.length > 2) {
                        Matcher m = api.matcher(parts[1]);
                        if (m.find() && Integer.parseInt(m.group(1)) >= dropMinApi) continue;
                    }
                }
                // As in classes, an entry resolving outside dir is skipped; existing files are
                // replaced.
                Path t = dir.resolve(n).normalize();
                if (!t.startsWith(dir)) continue;
                Files.createDirectories(t.getParent());
                try (InputStream in = z.getInputStream(e)) { Files.copy(in, t, StandardCopyOption.REPLACE_EXISTING); }
            }
        }
    }

    /**
     * Reads the package attribute of the first <manifest> tag with a regex, DOTALL letting the tag
     * span lines. Returns null for a missing file or a tag without a double-quoted package
     * attribute.
     */
    static String manifestPackage(Path manifest) throws IOException {
        if (!Files.exists(manifest)) return null;
        Matcher m = Pattern.compile("<manifest\\b[^>]*?\\bpackage\\s*=\\s*\"([^\"]+)\"", Pattern.DOTALL).matcher(Files.readString(manifest));
        return m.find() ? m.group(1) : null;
    }

    /**
     * True once a regular file exists at any depth; empty folders alone count as nothing.
     */
    static boolean listsAnything(Path dir) throws IOException {
        try (Stream<Path> s = Files.walk(dir)) { return s.anyMatch(Files::isRegularFile); }
    }

    /**
     * Files.walk yields a directory before its contents, so every target directory exists before
     * files are copied into it; same-named files in dst are overwritten.
     */
    static void copyTree(Path src, Path dst) throws IOException {
        try (Stream<Path> s = Files.walk(src)) {
            for (Path p : (Iterable<Path>) s::iterator) {
                Path t = dst.resolve(src.relativize(p).toString());
                if (Files.isDirectory(p)) Files.createDirectories(t);
                else Files.copy(p, t, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /**
     * Reverse ordering puts every child before its parent, so each directory is empty by the time
     * it is deleted; a missing dir is a no-op.
     */
    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
    }

    /** Rewrites of aapt2-era resources into what aapt v1 (Debian's, Android 10) accepts. */
    static class Res {
        /**
         * Part of every stamp key, so changing it rebuilds all cached AAR unpacks and the
         * framework stub; it has to change whenever a rewrite here changes.
         */
        static final String VERSION = "3";
        /**
         * Matches <id .../> or <id ...></id>, keeping the attributes in group 1 for the <item
         * type="id"> form written below.
         */
        static final Pattern ID_TAG = Pattern.compile("<id(\\s[^>]*?)\\s*(/>|>\\s*</id>)");
        /**
         * A redeclared framework attribute (name="android:...") that has a body, such as enum
         * children, is collapsed to an empty tag, after which FRAMEWORK_ATTR strips its format.
         */
        static final Pattern FRAMEWORK_ATTR_WITH_BODY = Pattern.compile("<attr(\\s[^>]*?name=\"android:[^\"]+\"[^>/]*)>.*?</attr>", Pattern.DOTALL);
        static final Pattern FRAMEWORK_ATTR = Pattern.compile("<attr(\\s[^>]*?name=\"android:[^\"]+\"[^>]*?)(/?)>");
        static final Pattern FORMAT = Pattern.compile("\\s+format=\"[^\"]*\"");
        /**
         * Matches a dimen holding a percentage such as 50% or -12.5%p, which is rewritten as a
         * dimen item of format fraction.
         */
        static final Pattern DIMEN_FRACTION = Pattern.compile("<dimen\\s+name=\"([^\"]+)\"\\s*>\\s*(-?[0-9.]+%p?)\\s*</dimen>");
        /**
         * Captures a macro's name and raw body, which may span lines.
         */
        static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);

        /**
         * Makes two passes over every XML file under res: the first reads them and collects macros
         * from values folders, the second rewrites values files and inlines macro references,
         * writing back only changed files. Then each id that other XML files create or reference
         * but no values file declares is written to values/zz_aapt1_ids.xml. A missing res
         * directory is a no-op.
         */
        static void fixTree(Path res) throws IOException {
            if (!Files.isDirectory(res)) return;
            List<Path> xmls;
            try (Stream<Path> s = Files.walk(res)) {
                xmls = s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList());
            }
            // macros (aapt2 only): collect, then inline every @macro/name reference
            Map<String, String> macros = new HashMap<>();
            // Holds each file's current text so the id scan below sees the rewritten content
            // without reading again.
            Map<Path, String> text = new LinkedHashMap<>();
            for (Path p : xmls) {
                String s = Files.readString(p, StandardCharsets.UTF_8);
                text.put(p, s);
                // startsWith also covers qualified folders such as values-v21 or values-night.
                if (p.getParent().getFileName().toString().startsWith("values")) {
                    Matcher m = MACRO.matcher(s);
                    while (m.find()) macros.put(m.group(1), m.group(2).trim());
                }
            }
            for (Map.Entry<Path, String> e : text.entrySet()) {
                Path p = e.getKey();
                String s = e.getValue(), orig = s;
                if (p.getParent().getFileName().toString().startsWith("values")) {
                    // Macro declarations are removed once collected, since aapt v1 has no macro
                    // type.
                    s = MACRO.matcher(s).replaceAll("");
                    s = ID_TAG.matcher(s).replaceAll("<item type=\"id\"$1/>");
                    s = DIMEN_FRACTION.matcher(s).replaceAll("<item type=\"dimen\" format=\"fraction\" name=\"$1\">$2</item>");
                    s = FRAMEWORK_ATTR_WITH_BODY.matcher(s).replaceAll("<attr$1/>");
                    // The function drops format="..." from the captured attributes while group 2
                    // keeps a self-closing slash.
                    s = replaceAll(FRAMEWORK_ATTR, s, m -> "<attr" + FORMAT.matcher(m.group(1)).replaceAll("") + m.group(2) + ">");
                }
                if (!macros.isEmpty() && s.contains("@macro/")) {
                    // Macros may refer to other macros, so references are replaced again, up to
                    // five rounds; an unknown name is left as it stands.
                    for (int round = 0; round < 5 && s.contains("@macro/"); round++) {
                        s = replaceAll(Pattern.compile("@macro/([A-Za-z0-9_.]+)"), s,
                                m -> macros.getOrDefault(m.group(1), m.group(0)));
                    }
                }
                if (!s.equals(orig)) Files.writeString(p, s, StandardCharsets.UTF_8);
                // Stores the rewritten text, which the id scan below reads.
                text.put(p, s);
            }
            // aapt v1 needs an id to exist before an @id/x reference (aapt2 does not): declare every
            // id that the XML files create or reference in a values file
            Set<String> ids = new TreeSet<>(), declared = new HashSet<>();
            // Outside values folders both @id/x and @+id/x count as uses; inside them only <item
            // ... type="id" name="x"> counts as a declaration, which is why ID_TAG was rewritten
            // first.
            Pattern idRef = Pattern.compile("@\\+?id/([A-Za-z0-9_.]+)");
            Pattern idDecl = Pattern.compile("<item\\b(?=[^>]*type=\"id\")[^>]*name=\"([^\"]+)\"");
            for (Map.Entry<Path, String> e : text.entrySet()) {
                boolean values = e.getKey().getParent().getFileName().toString().startsWith("values");
                Matcher m = (values ? idDecl : idRef).matcher(e.getValue());
                while (m.find()) (values ? declared : ids).add(m.group(1));
            }
            // A layout using @+id/btn with btn declared in some values file leaves nothing;
            // undeclared, btn is written to the file below, and the TreeSet keeps its order the
            // same on every run.
            ids.removeAll(declared);
            if (!ids.isEmpty()) {
                StringBuilder b = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
                for (String id : ids) b.append("    <item type=\"id\" name=\"").append(id).append("\"/>\n");
                Files.createDirectories(res.resolve("values"));
                // The fixed file name means a rerun replaces it, and on a later scan its own items
                // count as declarations.
                Files.writeString(res.resolve("values/zz_aapt1_ids.xml"), b.append("</resources>\n"));
            }
        }

        /**
         * Works like Matcher.replaceAll with a function, but quotes each computed replacement so $
         * and backslashes in it are taken literally, not as group references.
         */
        static String replaceAll(Pattern p, String s, java.util.function.Function<Matcher, String> f) {
            Matcher m = p.matcher(s);
            StringBuilder b = new StringBuilder();
            while (m.find()) m.appendReplacement(b, Matcher.quoteReplacement(f.apply(m)));
            m.appendTail(b);
            return b.toString();
        }

        /** aapt v1 has no 'navigation' resource type: compile graphs as xml/ and alias R.navigation. */
        static void moveNavigation(Path res, Map<String, String> aliases) throws IOException {
            // Moves each navigation or navigation-<qualifier> folder's files into the xml folder
            // with the same qualifier, so navigation-land goes to xml-land, and records base name
            // to file name, e.g. main_graph to main_graph.xml. A file already present in the xml
            // folder stops the build instead of being overwritten.
            if (!Files.isDirectory(res)) return;
            List<Path> navDirs;
            try (Stream<Path> s = Files.list(res)) {
                navDirs = s.filter(p -> p.getFileName().toString().matches("navigation(-.*)?")).collect(Collectors.toList());
            }
            for (Path nav : navDirs) {
                String qual = nav.getFileName().toString().substring("navigation".length());
                Path xml = res.resolve("xml" + qual);
                Files.createDirectories(xml);
                try (Stream<Path> s = Files.list(nav)) {
                    for (Path f : s.collect(Collectors.toList())) {
                        String name = f.getFileName().toString();
                        if (Files.exists(xml.resolve(name))) throw new IllegalStateException("navigation/" + name + " clashes with xml/" + name);
                        Files.move(f, xml.resolve(name));
                        aliases.put(name.replaceFirst("\\.xml$", ""), name);
                    }
                }
                Files.delete(nav);
            }
            if (aliases.isEmpty()) return;
            // Every XML file under res then has @navigation/ rewritten to @xml/, so
            // @navigation/main becomes @xml/main.
            try (Stream<Path> s = Files.walk(res)) {
                for (Path p : s.filter(f -> f.toString().endsWith(".xml")).collect(Collectors.toList())) {
                    String t = Files.readString(p, StandardCharsets.UTF_8);
                    if (t.contains("@navigation/")) Files.writeString(p, t.replace("@navigation/", "@xml/"), StandardCharsets.UTF_8);
                }
            }
        }

        /**
         * Inserts a navigation class before the last closing brace, inside the outer R class, with
         * each field equal to the xml constant of the same name, e.g. main_graph = xml.main_graph.
         * Does nothing when no R.java exists at that path.
         */
        static void addNavigationClass(Path rJava, Set<String> names) throws IOException {
            if (!Files.exists(rJava)) return;
            String s = Files.readString(rJava);
            StringBuilder b = new StringBuilder("    public static final class navigation {\n");
            for (String n : names) b.append("        public static final int ").append(n).append(" = xml.").append(n).append(";\n");
            b.append("    }\n");
            int end = s.lastIndexOf('}');
            Files.writeString(rJava, s.substring(0, end) + b + s.substring(end));
        }
    }
}
