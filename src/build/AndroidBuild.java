/*
 * Runs once per build, with the project directory as its only argument. It reads two class-path
 * lists of AARs from target and unzips each AAR into target/aars. Each AAR's jar classes are
 * copied into the main or the test class folder. The filtered res folders of the main AARs are
 * then linked, together with the app's own, in one aapt package call that writes R sources, R.txt
 * symbols and resources.ap_. writeLibraryRs re-keys each library's own R.txt onto the app's final
 * ids, and a properties file naming the apk and manifest goes into test-classes. main sets the
 * static paths first, and loadPublicFramework must fill publicFramework before filterRes runs.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.*;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.*;

/**
 * The Android part of the Maven build, JDK only (run as `java AndroidBuild.java <project dir>`):
 * unpacks the AARs that dependency:build-classpath listed, puts their classes on the class path,
 * links the app's and the AARs' resources with Debian's aapt (aapt1) into R classes and a resource
 * apk, and writes the config Robolectric reads to find them.
 */
public class AndroidBuild {
    /**
     * Passed to aapt with -I for linking, and dumped once by loadPublicFramework to learn which
     * framework names are public.
     */
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    /**
     * Written into the Robolectric config as the custom package. Being in COMMITTED_R, it gets no
     * generated library R. It also prefixes the Hilt base class path that removeDaggerOutputs
     * deletes.
     */
    static final String APP_PACKAGE = "com.brilano.kupcakekid";
    /** Packages whose R.java is committed. */
    static final Set<String> COMMITTED_R = Set.of("androidx.cardview", APP_PACKAGE);
    static final Pattern ANDROID_REF = Pattern.compile("([@?])android:(?:(\\w+)/)?([\\w.]+)");
    /**
     * Matches R.class and nested R$ classes at any depth, e.g. androidx/core/R$id.class, but not
     * Rx.class or FooR.class. unpack skips these when copying jar classes.
     */
    static final Pattern R_CLASS = Pattern.compile("(.*/)?R(\\$.*)?\\.class");
    /**
     * Top-level values elements that filterValues drops outright, along with macro.
     */
    static final Set<String> REMOVED_TAGS = Set.of("overlayable", "staging-public-group",
            "staging-public-group-final", "public", "public-group");

    /**
     * Set once at the start of main. listed, removeDaggerOutputs, unpack and loadPublicFramework
     * all resolve their paths against target.
     */
    static Path base, target;
    /**
     * Holds framework names as "type/name", e.g. "attr/textColor". Until loadPublicFramework fills
     * it, publicRefs rejects every android: reference.
     */
    static final Set<String> publicFramework = new HashSet<>();

    public static void main(String[] args) throws Exception {
        base = Paths.get(args[0]).toAbsolutePath();
        target = base.resolve("target");
        List<Path> mainAars = listed("aars-main.txt");
        List<Path> testAars = listed("aars-test.txt");
        // An AAR on both lists is unpacked only into the main classes folder.
        testAars.removeAll(mainAars);
        Path classes = Files.createDirectories(target.resolve("classes"));
        Path testClasses = Files.createDirectories(target.resolve("test-classes"));
        // Runs before any AAR class is copied into classes.
        removeDaggerOutputs(classes);
        List<Path> unpacked = new ArrayList<>();
        // Only main AARs are kept for resource linking and library R classes; test AARs contribute
        // classes alone.
        for (Path aar : mainAars) unpacked.add(unpack(aar, classes));
        for (Path aar : testAars) unpack(aar, testClasses);

        // Must come before filterRes, whose filters consult publicFramework.
        loadPublicFramework();
        Path gen = target.resolve("generated-sources/r");
        Path symbols = Files.createDirectories(target.resolve("r-txt"));
        // gen is rebuilt every run, so R files of libraries no longer listed do not linger.
        deleteTree(gen);
        Files.createDirectories(gen);
        // The app's res folder is the first -S. Each filtered AAR folder is appended after it
        // below, so everything links in one pass against the framework apk.
        List<String> aapt = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--no-version-vectors", "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
                "-I", FRAMEWORK, "-J", gen.toString(), "--output-text-symbols", symbols.toString(),
                "-F", target.resolve("resources.ap_").toString(), "-S", base.resolve("src/main/res").toString()));
        // Assets are passed only when the folder exists.
        if (Files.isDirectory(base.resolve("src/main/assets"))) {
            aapt.addAll(List.of("-A", base.resolve("src/main/assets").toString()));
        }
        Path filtered = target.resolve("aar-res");
        // aar-res is rebuilt every run, unlike target/aars, which is reused through its .done
        // marker.
        deleteTree(filtered);
        for (Path dir : unpacked) {
            // AARs without a res folder add nothing to linking.
            if (!Files.isDirectory(dir.resolve("res"))) continue;
            // Each copy is named after its unpacked folder, which is the AAR file name without
            // .aar.
            Path out = filtered.resolve(dir.getFileName());
            filterRes(dir.resolve("res"), out);
            aapt.addAll(List.of("-S", out.toString()));
        }
        // Throws on a non-zero exit, so no library R classes or config are written after a failed
        // link.
        run(aapt);
        // The app's R.txt, written into r-txt by --output-text-symbols, supplies the final ids.
        writeLibraryRs(unpacked, symbols.resolve("R.txt"), gen);

        // Placed under test-classes so it is found on the test class path as
        // com/android/tools/test_config.properties.
        Path config = Files.createDirectories(testClasses.resolve("com/android/tools"));
        Files.writeString(config.resolve("test_config.properties"),
                "android_resource_apk=" + target.resolve("resources.ap_") + "\n"
                + "android_custom_package=" + APP_PACKAGE + "\n"
                + "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n");
    }

    /**
     * Reads a file holding paths joined by the platform path separator. A blank file gives an
     * empty list, and a missing file throws.
     */
    static List<Path> listed(String file) throws IOException {
        String text = Files.readString(target.resolve(file)).trim();
        if (text.isEmpty()) return new ArrayList<>();
        return Arrays.stream(text.split(File.pathSeparator)).map(Paths::get).collect(Collectors.toList());
    }

    /** Dagger's pass regenerates these from the committed component: stale copies stop it. */
    static void removeDaggerOutputs(Path classes) throws IOException {
        Path generated = target.resolve("generated-sources/dagger");
        // The Hilt base class is always a candidate, even when no generated Dagger sources exist.
        List<String> names = new ArrayList<>(List.of(APP_PACKAGE.replace('.', '/') + "/Hilt_KupCakeKidApp"));
        if (Files.isDirectory(generated)) {
            try (Stream<Path> s = Files.walk(generated)) {
                // Each generated source becomes a class path without its extension, e.g.
                // com/x/Foo.java gives com/x/Foo.
                s.filter(p -> p.toString().endsWith(".java"))
                        .forEach(p -> names.add(generated.relativize(p).toString().replace(".java", "")));
            }
            // The sources are deleted as well, so the Dagger pass writes them fresh.
            deleteTree(generated);
        }
        for (String name : names) {
            // Only the class's own folder is searched. Deleted are the class itself, its nested
            // classes (Foo$...), and any file there whose name contains _HiltComponents.
            Path dir = classes.resolve(name).getParent();
            String simple = classes.resolve(name).getFileName().toString();
            // Classes never compiled are skipped.
            if (!Files.isDirectory(dir)) continue;
            try (Stream<Path> s = Files.list(dir)) {
                for (Path p : s.collect(Collectors.toList())) {
                    String file = p.getFileName().toString();
                    if (file.equals(simple + ".class") || file.startsWith(simple + "$")
                            || file.contains("_HiltComponents")) {
                        Files.delete(p);
                    }
                }
            }
        }
    }

    /** Unzips an AAR once and copies its classes (R classes aside: their ids are stale) to classesDir. */
    static Path unpack(Path aar, Path classesDir) throws IOException {
        // e.g. appcompat.aar unpacks to target/aars/appcompat.
        Path dir = target.resolve("aars").resolve(aar.getFileName().toString().replaceAll("\\.aar$", ""));
        Path done = dir.resolve(".done");
        // The marker is created last, so an unpack cut short is redone from scratch. A finished
        // AAR is neither unzipped nor copied into classesDir again.
        if (Files.exists(done)) return dir;
        deleteTree(dir);
        // The whole AAR is extracted, because filterRes and writeLibraryRs later read its res
        // folder, R.txt and AndroidManifest.xml.
        unzip(Files.newInputStream(aar), dir, name -> true);
        List<Path> jars = new ArrayList<>();
        // classes.jar and any jar directly under libs are the class sources.
        if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
        if (Files.isDirectory(dir.resolve("libs"))) {
            try (Stream<Path> s = Files.list(dir.resolve("libs"))) {
                s.filter(p -> p.toString().endsWith(".jar")).forEach(jars::add);
            }
        }
        // The ids compiled into library R classes do not match this link. Replacements come from
        // writeLibraryRs or from the committed R.java files.
        for (Path jar : jars) unzip(Files.newInputStream(jar), classesDir, name -> !R_CLASS.matcher(name).matches());
        Files.createFile(done);
        return dir;
    }

    /**
     * Decides for each zip entry name, e.g. androidx/core/R$id.class, whether unzip writes it.
     */
    interface NameFilter { boolean keep(String name); }

    /**
     * Copies each file entry that passes the filter into dir, overwriting existing files. Closing
     * the ZipInputStream also closes the given stream.
     */
    static void unzip(InputStream in, Path dir, NameFilter filter) throws IOException {
        try (ZipInputStream zip = new ZipInputStream(in)) {
            for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                if (e.isDirectory() || !filter.keep(e.getName())) continue;
                Path out = dir.resolve(e.getName()).normalize();
                // Names are resolved and normalized, and any entry that would land outside dir,
                // e.g. ../x, is skipped.
                if (!out.startsWith(dir)) continue;
                Files.createDirectories(out.getParent());
                // Files.copy reads only up to the end of the current entry.
                Files.copy(zip, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void loadPublicFramework() throws Exception {
        // Cached in target, so aapt dump runs only when the cache file is missing. Deleting the
        // file forces a refresh.
        Path cache = target.resolve("framework-public.txt");
        if (!Files.exists(cache)) {
            // stderr is merged into stdout so the single reader drains both streams.
            Process p = new ProcessBuilder("aapt", "dump", "resources", FRAMEWORK).redirectErrorStream(true).start();
            // Captures "type/name" and the hex flags from each spec line of the dump.
            Pattern spec = Pattern.compile("spec resource 0x\\w+ android:(\\w+/[\\w.]+): flags=0x(\\w+)");
            List<String> names = new ArrayList<>();
            try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8))) {
                for (String line; (line = r.readLine()) != null; ) {
                    Matcher m = spec.matcher(line);
                    // Only names whose flags have the 0x40000000 bit set are kept. find() allows
                    // text before the match on the line.
                    if (m.find() && (Long.parseLong(m.group(2), 16) & 0x40000000L) != 0) names.add(m.group(1));
                }
            }
            // Waits only after the output has been read to its end.
            p.waitFor();
            Files.write(cache, names);
        }
        // Each cached line is one entry such as "attr/textColor".
        publicFramework.addAll(Files.readAllLines(cache));
    }

    /** True when every android: reference in the text names a resource public in API 29's framework. */
    static boolean publicRefs(String text) {
        Matcher m = ANDROID_REF.matcher(text);
        while (m.find()) {
            // Without an explicit type, ? references count as attributes and @ references fail. So
            // "?android:textColor" checks attr/textColor, while "@android:foo" returns false.
            String type = m.group(2) != null ? m.group(2) : (m.group(1).equals("?") ? "attr" : null);
            if (type == null || !publicFramework.contains(type + "/" + m.group(3))) return false;
        }
        // Text with no android: reference passes.
        return true;
    }

    /**
     * Names without the android: prefix always pass. Otherwise the 8-character prefix is cut and
     * the rest is looked up as an attr, e.g. android:layout_width checks attr/layout_width.
     */
    static boolean publicAttr(String name) {
        return !name.startsWith("android:") || publicFramework.contains("attr/" + name.substring(8));
    }

    /** Copies an AAR's res folder, leaving out or rewriting what aapt1 against API 29 cannot link. */
    static void filterRes(Path res, Path out) throws Exception {
        // Maps "@macro/name" to the macro's trimmed text. It is gathered from every kept values
        // folder before any file is written, so a macro defined in one folder is expanded in all
        // of them.
        Map<String, String> macros = new HashMap<>();
        List<Path> dirs;
        try (Stream<Path> s = Files.list(res)) {
            // keepFolder drops whole qualifier folders. Sorting fixes the processing order.
            dirs = s.filter(Files::isDirectory).filter(d -> keepFolder(d.getFileName().toString()))
                    .sorted().collect(Collectors.toList());
        }
        for (Path dir : dirs) {
            if (!dir.getFileName().toString().startsWith("values")) continue;
            try (Stream<Path> s = Files.list(dir)) {
                for (Path f : s.collect(Collectors.toList())) {
                    // Found by regex on the raw text, so only bodies without '<' are captured. A
                    // later definition of the same name replaces an earlier one.
                    Matcher m = Pattern.compile("<macro name=\"(\\w+)\">([^<]*)</macro>").matcher(Files.readString(f));
                    while (m.find()) macros.put("@macro/" + m.group(1), m.group(2).trim());
                }
            }
        }
        for (Path dir : dirs) {
            boolean values = dir.getFileName().toString().startsWith("values");
            // This local shadows the static target field inside the loop.
            Path target = Files.createDirectories(out.resolve(dir.getFileName()));
            try (Stream<Path> s = Files.list(dir)) {
                for (Path f : s.collect(Collectors.toList())) {
                    Path to = target.resolve(f.getFileName());
                    // Non-XML files such as images are copied unchanged.
                    if (!f.toString().endsWith(".xml")) {
                        Files.copy(f, to, StandardCopyOption.REPLACE_EXISTING);
                        continue;
                    }
                    String text = Files.readString(f);
                    // Macros are expanded first, so the references they produce are filtered too.
                    for (Map.Entry<String, String> e : macros.entrySet()) text = text.replace(e.getKey(), e.getValue());
                    // Plain @id/ references in attribute values and element text become @+id/, so
                    // aapt declares the id where it is used.
                    text = text.replaceAll("\"@id/", "\"@+id/").replaceAll(">@id/", ">@+id/");
                    // values files go through the DOM filter; every other XML file has only its
                    // android: attributes filtered.
                    Files.writeString(to, values ? filterValues(text) : filterAttributes(text));
                }
            }
        }
    }

    static boolean keepFolder(String name) {
        String[] parts = name.split("-");
        // navigation folders are dropped entirely.
        if (parts[0].equals("navigation")) return false;
        for (int i = 1; i < parts.length; i++) {
            String q = parts[i];
            // Any vNN qualifier with NN of 30 or more drops the folder, e.g. values-v31 or
            // layout-v30.
            if (q.matches("v\\d+") && Integer.parseInt(q.substring(1)) >= 30) return false;
            // A first qualifier of two or three lowercase letters other than car, or one starting
            // with b+, drops the folder, e.g. values-fr or values-b+sr+Latn. values-car and
            // values-night stay.
            if (i == 1 && (q.matches("[a-z]{2,3}") && !q.equals("car") || q.startsWith("b+"))) return false;
        }
        return true;
    }

    /**
     * Includes the leading whitespace, so a removed attribute leaves no stray spaces. Group 1 is
     * the name and group 2 the value.
     */
    static final Pattern ANDROID_ATTRIBUTE = Pattern.compile("\\s+android:(\\w+)=\"([^\"]*)\"");

    /**
     * Drops each android: attribute whose name is not a public framework attr or whose value
     * refers to a non-public framework resource. For example, android:foo="?android:bar" stays
     * only if both attr/foo and attr/bar are public.
     */
    static String filterAttributes(String text) {
        Matcher m = ANDROID_ATTRIBUTE.matcher(text);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            boolean keep = publicAttr("android:" + m.group(1)) && publicRefs(m.group(2));
            // quoteReplacement keeps any $ or \ in a kept attribute literal.
            m.appendReplacement(sb, keep ? Matcher.quoteReplacement(m.group()) : "");
        }
        m.appendTail(sb);
        return sb.toString();
    }

    static String filterValues(String text) throws Exception {
        Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8)));
        Element root = doc.getDocumentElement();
        // children() returns a snapshot list, so removing from root inside the loop skips no
        // sibling.
        for (Element e : children(root)) {
            String tag = e.getTagName();
            // Drops removed tags and macros, plus any other element whose text refers to a
            // non-public framework resource. Styles and styleables are exempt from that text test
            // because they are filtered item by item below.
            if (REMOVED_TAGS.contains(tag) || tag.equals("macro")
                    || !publicRefs(e.getTextContent()) && !tag.equals("style") && !tag.equals("declare-styleable")) {
                root.removeChild(e);
                continue;
            }
            // A percentage such as 50% becomes an item with type dimen and format fraction,
            // keeping its name and text.
            if (tag.equals("dimen") && e.getTextContent().trim().endsWith("%")) {
                Element item = (Element) doc.renameNode(e, null, "item");
                item.setAttribute("type", "dimen");
                item.setAttribute("format", "fraction");
            } else if (tag.equals("id")) {
                Element item = (Element) doc.renameNode(e, null, "item");
                item.setAttribute("type", "id");
                item.setTextContent("");
            } else if (tag.equals("style")) {
                // A style whose parent refers to a non-public framework style is removed. An
                // absent parent reads as "" and passes.
                if (!publicRefs(e.getAttribute("parent"))) root.removeChild(e);
                for (Element item : children(e)) {
                    // Drops items whose name is a non-public android: attr or whose value refers
                    // to a non-public framework resource.
                    if (!publicAttr(item.getAttribute("name")) || !publicRefs(item.getTextContent())) e.removeChild(item);
                }
            } else if (tag.equals("declare-styleable")) {
                for (Element attr : children(e)) {
                    String name = attr.getAttribute("name");
                    // writeLibraryRs gives the index fields of removed attrs leading id-0 slots.
                    if (!publicAttr(name)) {
                        e.removeChild(attr);
                    } else if (name.startsWith("android:")) {
                        // Public android: attrs keep their name but lose format.
                        attr.removeAttribute("format");
                    }
                }
            }
        }
        StringWriter out = new StringWriter();
        // The default transformer writes the DOM back as XML text.
        TransformerFactory.newInstance().newTransformer().transform(new DOMSource(doc), new StreamResult(out));
        return out.toString();
    }

    /**
     * Collects only element children, skipping text and comments, so callers can remove nodes
     * while iterating over the list.
     */
    static List<Element> children(Element parent) {
        List<Element> list = new ArrayList<>();
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element) list.add((Element) n);
        }
        return list;
    }

    /**
     * One R class per library package, holding that library's own symbols with the app's final ids.
     * Attributes filtered out before linking keep their styleable index fields: they point at leading
     * id-0 slots, which never hold a value (aapt1 sorts each styleable by id, so order is kept).
     */
    static void writeLibraryRs(List<Path> unpacked, Path appSymbols, Path gen) throws IOException {
        // Keys are "type name" and values are the rest of each R.txt line, e.g. "int id close
        // 0x7f0a0001" or "int[] styleable Foo { 0x1, 0x2 }". The split limit of 4 keeps an array
        // value in one piece.
        Map<String, String> app = new HashMap<>();
        for (String line : Files.readAllLines(appSymbols)) {
            String[] p = line.split(" ", 4);
            if (p.length == 4) app.put(p[1] + " " + p[2], p[3]);
        }
        // Packages are ordered by name. Each LinkedHashSet keeps R.txt line order, which the
        // styleable pass depends on, and drops duplicate lines when several AARs share a package.
        Map<String, LinkedHashSet<String>> byPackage = new TreeMap<>();
        Pattern pkg = Pattern.compile("package=\"([\\w.]+)\"");
        for (Path dir : unpacked) {
            Path symbols = dir.resolve("R.txt");
            // AARs lacking R.txt or a manifest get no R class.
            if (!Files.exists(symbols) || !Files.exists(dir.resolve("AndroidManifest.xml"))) continue;
            Matcher m = pkg.matcher(Files.readString(dir.resolve("AndroidManifest.xml")));
            // Skips packages in COMMITTED_R and manifests without a package attribute.
            if (!m.find() || COMMITTED_R.contains(m.group(1))) continue;
            byPackage.computeIfAbsent(m.group(1), k -> new LinkedHashSet<>()).addAll(Files.readAllLines(symbols));
        }
        for (Map.Entry<String, LinkedHashSet<String>> e : byPackage.entrySet()) {
            // One field buffer per resource type, emitted as nested classes in name order.
            Map<String, StringBuilder> types = new TreeMap<>();
            List<String[]> lines = e.getValue().stream().map(l -> l.split(" ", 4)).filter(p -> p.length == 4)
                    .collect(Collectors.toList());
            for (int i = 0; i < lines.size(); i++) {
                String[] p = lines.get(i);
                StringBuilder sb = types.computeIfAbsent(p[1], k -> new StringBuilder());
                // An int[] line starts a styleable. The int styleable lines right after it are its
                // index fields, and they are consumed here by advancing i.
                if (p[0].equals("int[]")) {
                    List<String> attrs = new ArrayList<>();
                    while (i + 1 < lines.size() && lines.get(i + 1)[0].equals("int") && lines.get(i + 1)[1].equals("styleable")) {
                        attrs.add(lines.get(++i)[2]);
                    }
                    // Attributes the app's R.txt lacks were filtered out before linking.
                    List<String> missing = attrs.stream().filter(a -> !app.containsKey("styleable " + a))
                            .collect(Collectors.toList());
                    // An app value such as "{ 0x1, 0x2 }" becomes "0x1,0x2". A styleable the app
                    // lacks yields an empty string and so no ids.
                    String ids = app.getOrDefault("styleable " + p[2], "{ }").replaceAll("[{} ]", "");
                    // One leading zero per missing attribute comes before the app's ids.
                    List<String> array = new ArrayList<>(Collections.nCopies(missing.size(), "0"));
                    if (!ids.isEmpty()) array.addAll(List.of(ids.split(",")));
                    field(sb, "int[]", p[2], "new int[] { " + String.join(", ", array) + " }");
                    for (String a : attrs) {
                        // Example: attrs a, b, c with b missing and app indexes a=0, c=1 give the
                        // array { 0, idA, idC } and the indexes a=1, b=0, c=2.
                        int index = missing.contains(a) ? missing.indexOf(a)
                                : Integer.parseInt(app.get("styleable " + a)) + missing.size();
                        field(sb, "int", a, String.valueOf(index));
                    }
                } else {
                    // Other symbols take the app's value for the same type and name, or 0 when the
                    // app has none.
                    field(sb, "int", p[2], app.getOrDefault(p[1] + " " + p[2], "0"));
                }
            }
            StringBuilder r = new StringBuilder("package " + e.getKey() + ";\n\npublic final class R {\n");
            types.forEach((type, fields) -> r.append("  public static final class ").append(type).append(" {\n")
                    .append(fields).append("  }\n"));
            r.append("}\n");
            // Written under gen in the package's folder path, e.g. androidx/core/R.java.
            Path file = gen.resolve(e.getKey().replace('.', '/')).resolve("R.java");
            Files.createDirectories(file.getParent());
            Files.writeString(file, r.toString());
        }
    }

    /**
     * Appends one line such as "    public static final int close = 0x7f0a0001;".
     */
    static void field(StringBuilder sb, String type, String name, String value) {
        sb.append("    public static final ").append(type).append(' ').append(name).append(" = ").append(value).append(";\n");
    }

    /**
     * Child output goes to this process's console. A non-zero exit throws with the whole command
     * line.
     */
    static void run(List<String> command) throws Exception {
        Process p = new ProcessBuilder(command).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("failed: " + String.join(" ", command));
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            // Reverse path order deletes children before their parents. A missing folder is a
            // no-op.
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
    }
}
