import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Android resource step of the Maven build (no Gradle, no Android SDK).
 * Run by exec-maven-plugin in generate-sources as: java src/build/AndroidResources.java --key value ...
 *
 * 0. Unzips every NAME.aar in --aars (and --test-aars) to --work/aars/NAME (--work/test-aars/NAME).
 * 1. Copies the app's res/ and the res/ of every AAR to --work/res/,
 *    rewriting the few aapt2-only constructs that Debian's aapt (v1) rejects:
 *      <macro> (material >= 1.5: textual substitution of @macro/NAME, as aapt2 does),
 *      <id name="x"/> (-> <item type="id" name="x"/>),
 *      format= on an android: attr inside declare-styleable (constraintlayout 2.x),
 *      <dimen>30%</dimen> (-> <item type="dimen">, the fraction form aapt accepts),
 *      forward references "@id/x" in layout/menu/xml files (-> "@+id/x"),
 *      res/navigation* folders (aapt v1 has no navigation type -> res/xml*, and @navigation/ -> @xml/),
 *      ids named only in <public type="id"> (aapt v1 wants them declared: adds values/zz_public_ids.xml).
 * 2. Runs aapt once: -F resources apk (arsc + compiled XML + assets) for Robolectric, -J R.java of the app
 *    package (final ids) and --output-text-symbols R.txt (the whole table).
 *    Then writes an R.java for every library package whose AAR has a non-empty R.txt, holding just the
 *    symbols of that R.txt with their values from the app's table (as the Android Gradle plugin does), so
 *    library classes and the app see one set of ids.
 *    (--lib-r aapt instead passes those packages to aapt --extra-packages: same values, but every library R
 *    then holds the whole table, which costs ~15 s in aapt and ~20 s in javac for 40 packages.)
 * 3. Unzips classes.jar and libs/*.jar of every AAR into --classes (and of --test-aars into --test-classes),
 *    since Maven does not put AAR classes on any class path.
 */
public class AndroidResources {

    static final Pattern MACRO_DEF = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>\\s*", Pattern.DOTALL);
    static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
    static final Pattern ID_TAG = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*(?:/>|>\\s*</id>)");
    static final Pattern ANDROID_ATTR_TAG = Pattern.compile("<attr\\b[^>]*\\bname=\"android:[^\"]+\"[^>]*>");
    static final Pattern FORMAT_ATTR = Pattern.compile("\\s+format=\"[^\"]*\"");
    static final Pattern DIMEN_FRACTION = Pattern.compile("<dimen\\s+name=\"([^\"]+)\"\\s*>\\s*(-?[0-9.]+%p?)\\s*</dimen>");
    static final Pattern ID_FORWARD_REF = Pattern.compile("\"@id/");

    public static void main(String[] a) throws Exception {
        Map<String, String> o = new HashMap<>();
        for (int i = 0; i + 1 < a.length; i += 2) o.put(a[i].replaceFirst("^--", ""), a[i + 1]);
        long t0 = System.nanoTime();
        String aapt = o.getOrDefault("aapt", "aapt");
        Path manifest = req(o, "manifest"), appRes = req(o, "res"), androidJar = req(o, "android-jar");
        Path aars = req(o, "aars"), work = req(o, "work"), gen = req(o, "gen"), apk = req(o, "apk");
        Path assets = o.containsKey("assets") ? Paths.get(o.get("assets")) : null;
        Path classes = o.containsKey("classes") ? Paths.get(o.get("classes")) : null;
        Path testAars = o.containsKey("test-aars") ? Paths.get(o.get("test-aars")) : null;
        Path testClasses = o.containsKey("test-classes") ? Paths.get(o.get("test-classes")) : null;
        // Libraries listed here take precedence, in this order, over the others (alphabetical).
        List<String> priority = o.containsKey("priority") ? List.of(o.get("priority").split("[,\\s]+")) : List.of();

        List<Path> libs = unzipAars(aars, work.resolve("aars"));
        libs.sort(Comparator.comparingInt((Path p) -> {
            int i = priority.indexOf(p.getFileName().toString());
            return i < 0 ? Integer.MAX_VALUE : i;
        }).thenComparing(p -> p.getFileName().toString()));

        // 1. macros of all libraries, then fixed copies of every res/ folder
        Map<String, String> macros = new HashMap<>();
        for (Path lib : libs) collectMacros(lib.resolve("res"), macros);
        collectMacros(appRes, macros);
        Path resOut = work.resolve("res");
        deleteTree(resOut);
        List<Path> resDirs = new ArrayList<>();
        Path appOut = resOut.resolve("_app");
        copyFixed(appRes, appOut, macros);
        declarePublicIds(appOut);
        resDirs.add(appOut);
        TreeSet<String> extraPackages = new TreeSet<>();
        Map<String, List<Path>> libRtxt = new TreeMap<>();
        String appPackage = packageOf(manifest);
        for (Path lib : libs) {
            Path res = lib.resolve("res");
            if (Files.isDirectory(res) && hasFiles(res)) {
                Path out = resOut.resolve(lib.getFileName().toString());
                copyFixed(res, out, macros);
                resDirs.add(out);
            }
            Path rtxt = lib.resolve("R.txt");
            if (Files.exists(rtxt) && Files.size(rtxt) > 0) {
                String pkg = packageOf(lib.resolve("AndroidManifest.xml"));
                if (pkg != null && !pkg.equals(appPackage)) {
                    extraPackages.add(pkg);
                    libRtxt.computeIfAbsent(pkg, k -> new ArrayList<>()).add(rtxt);
                }
            }
        }

        // 2. aapt
        deleteTree(gen);
        Files.createDirectories(gen);
        Files.createDirectories(apk.toAbsolutePath().getParent());
        List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m", "--auto-add-overlay",
                "-M", manifest.toString(), "-I", androidJar.toString()));
        for (Path d : resDirs) { cmd.add("-S"); cmd.add(d.toString()); }
        if (assets != null && Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
        boolean aaptLibR = "aapt".equals(o.getOrDefault("lib-r", "rtxt"));
        if (aaptLibR && !extraPackages.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", extraPackages)); }
        cmd.addAll(List.of("-J", gen.toString(), "-F", apk.toString(), "--output-text-symbols", work.toString()));
        Files.writeString(work.resolve("aapt-command.txt"), String.join(" ", cmd) + "\n");
        Process p;
        try {
            p = new ProcessBuilder(cmd).inheritIO().start();
        } catch (IOException e) {
            throw new IllegalStateException("cannot run " + aapt + " (Debian: apt-get install -y aapt)", e);
        }
        int rc = p.waitFor();
        if (rc != 0) throw new IllegalStateException("aapt failed (exit " + rc + "); command in " + work.resolve("aapt-command.txt"));
        if (!aaptLibR) writeLibraryRs(work.resolve("R.txt"), libRtxt, gen);
        long t1 = System.nanoTime();

        // 3. AAR classes
        int n = 0, nt = 0;
        if (classes != null) for (Path lib : libs) n += extractJars(lib, classes);
        if (testAars != null && testClasses != null)
            for (Path lib : unzipAars(testAars, work.resolve("test-aars"))) nt += extractJars(lib, testClasses);
        System.out.printf("[android-resources] %d AARs, %d res folders, R for %s + %d library packages, aapt %.1f s;"
                        + " %d AAR jars -> %s, %d test AAR jars -> %s%n",
                libs.size(), resDirs.size(), appPackage, extraPackages.size(), (t1 - t0) / 1e9, n, classes, nt, testClasses);
    }

    /** R.java per library package: the names in its R.txt files, the values of the app's R.txt. */
    static void writeLibraryRs(Path appRtxt, Map<String, List<Path>> libRtxt, Path gen) throws IOException {
        Map<String, String[]> table = new HashMap<>(); // "type name" -> {javaType, value}
        for (String line : Files.readAllLines(appRtxt)) {
            String[] f = line.split(" ", 4);
            if (f.length == 4) table.put(f[1] + " " + f[2], new String[] {f[0], f[3]});
        }
        List<String> skipped = new ArrayList<>();
        for (Map.Entry<String, List<Path>> e : libRtxt.entrySet()) {
            String pkg = e.getKey();
            Map<String, Map<String, String>> types = new TreeMap<>(); // type -> name -> declaration
            for (Path rtxt : e.getValue()) {
                for (String line : Files.readAllLines(rtxt)) {
                    String[] f = line.split(" ", 4);
                    if (f.length < 3) continue;
                    String[] v = table.get(f[1] + " " + f[2]);
                    if (v == null) { // e.g. an old AAR's transitive R.txt naming a resource its newer dependency dropped
                        skipped.add(pkg + " " + f[1] + "/" + f[2]);
                        continue;
                    }
                    String decl = v[0].equals("int[]")
                            ? "public static final int[] " + f[2] + " = " + v[1] + ";"
                            : "public static final int " + f[2] + " = " + v[1] + ";";
                    types.computeIfAbsent(f[1], k -> new TreeMap<>()).put(f[2], decl);
                }
            }
            StringBuilder sb = new StringBuilder();
            sb.append("/* Generated by src/build/AndroidResources.java from the app's R.txt. Do not edit. */\n");
            sb.append("package ").append(pkg).append(";\n\npublic final class R {\n    private R() {}\n");
            for (Map.Entry<String, Map<String, String>> t : types.entrySet()) {
                sb.append("    public static final class ").append(t.getKey()).append(" {\n        private ")
                        .append(t.getKey()).append("() {}\n");
                for (String d : t.getValue().values()) sb.append("        ").append(d).append("\n");
                sb.append("    }\n");
            }
            sb.append("}\n");
            Path out = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
            Files.createDirectories(out.getParent());
            Files.writeString(out, sb.toString());
        }
        Path skippedFile = appRtxt.resolveSibling("lib-r-skipped.txt");
        Files.write(skippedFile, skipped);
        if (!skipped.isEmpty())
            System.out.println("[android-resources] " + skipped.size() + " symbols of library R.txt files are not in the"
                    + " merged table (dropped by newer versions of their dependencies); left out, listed in " + skippedFile);
    }

    static Path req(Map<String, String> o, String k) {
        String v = o.get(k);
        if (v == null) throw new IllegalArgumentException("missing --" + k);
        return Paths.get(v);
    }

    /** Unzips each *.aar of dir into out/NAME (out is emptied first); returns the NAME folders. */
    static List<Path> unzipAars(Path dir, Path out) throws IOException {
        deleteTree(out);
        List<Path> result = new ArrayList<>();
        if (!Files.isDirectory(dir)) return result;
        List<Path> aarFiles;
        try (Stream<Path> s = Files.list(dir)) {
            aarFiles = s.filter(x -> x.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
        for (Path aar : aarFiles) {
            Path d = out.resolve(aar.getFileName().toString().replaceFirst("\\.aar$", ""));
            unzip(aar, d, name -> true);
            result.add(d);
        }
        return result;
    }

    interface NameFilter { boolean accept(String name); }

    static void unzip(Path zip, Path out, NameFilter filter) throws IOException {
        Path root = out.toAbsolutePath().normalize();
        try (ZipInputStream z = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
                if (e.isDirectory() || !filter.accept(e.getName())) continue;
                Path dst = root.resolve(e.getName()).normalize();
                if (!dst.startsWith(root)) continue;
                Files.createDirectories(dst.getParent());
                try (OutputStream os = Files.newOutputStream(dst)) { z.transferTo(os); }
            }
        }
    }

    static boolean hasFiles(Path dir) throws IOException {
        try (Stream<Path> s = Files.walk(dir)) { return s.anyMatch(Files::isRegularFile); }
    }

    static String packageOf(Path manifest) throws IOException {
        if (!Files.exists(manifest)) return null;
        Matcher m = Pattern.compile("<manifest\\b[^>]*?\\bpackage=\"([^\"]+)\"", Pattern.DOTALL).matcher(Files.readString(manifest));
        return m.find() ? m.group(1) : null;
    }

    static void collectMacros(Path res, Map<String, String> macros) throws IOException {
        if (!Files.isDirectory(res)) return;
        try (Stream<Path> s = Files.walk(res)) {
            for (Path f : (Iterable<Path>) s.filter(x -> x.toString().endsWith(".xml")
                    && x.getParent().getFileName().toString().startsWith("values"))::iterator) {
                Matcher m = MACRO_DEF.matcher(Files.readString(f, StandardCharsets.UTF_8));
                while (m.find()) macros.put(m.group(1), m.group(2).trim());
            }
        }
    }

    static void copyFixed(Path from, Path to, Map<String, String> macros) throws IOException {
        try (Stream<Path> s = Files.walk(from)) {
            for (Path f : (Iterable<Path>) s.filter(Files::isRegularFile)::iterator) {
                Path rel = from.relativize(f);
                String dir = rel.getNameCount() > 1 ? rel.getName(0).toString() : "";
                if (dir.equals("navigation") || dir.startsWith("navigation-")) { // aapt v1: "invalid resource directory name"
                    rel = Paths.get("xml" + dir.substring("navigation".length())).resolve(rel.subpath(1, rel.getNameCount()));
                }
                Path dst = to.resolve(rel.toString());
                if (Files.exists(dst)) throw new IllegalStateException(f + ": " + dst + " exists already");
                Files.createDirectories(dst.getParent());
                boolean values = rel.getNameCount() > 1 && rel.getName(0).toString().startsWith("values");
                if (f.toString().endsWith(".xml")) {
                    Files.writeString(dst, fix(Files.readString(f, StandardCharsets.UTF_8), values, macros), StandardCharsets.UTF_8);
                } else {
                    Files.copy(f, dst);
                }
            }
        }
    }

    static String fix(String s, boolean values, Map<String, String> macros) {
        if (values) {
            s = MACRO_DEF.matcher(s).replaceAll("");
            s = ID_TAG.matcher(s).replaceAll("<item type=\"id\" name=\"$1\"/>");
            s = replace(ANDROID_ATTR_TAG, s, m -> FORMAT_ATTR.matcher(m.group()).replaceAll(""));
            s = DIMEN_FRACTION.matcher(s).replaceAll("<item name=\"$1\" type=\"dimen\">$2</item>");
        } else {
            s = ID_FORWARD_REF.matcher(s).replaceAll("\"@+id/");
        }
        s = s.replace("@navigation/", "@xml/");
        for (int i = 0; i < 5 && s.contains("@macro/"); i++) {
            s = replace(MACRO_REF, s, m -> {
                String v = macros.get(m.group(1));
                if (v == null) throw new IllegalStateException("undefined macro " + m.group());
                return v;
            });
        }
        return s;
    }

    static final Pattern PUBLIC_TAG = Pattern.compile("<public\\b[^>]*>");
    static final Pattern ID_ITEM = Pattern.compile("<item\\b[^>]*>");

    static String attr(String tag, String name) {
        Matcher m = Pattern.compile("\\b" + name + "=\"([^\"]*)\"").matcher(tag);
        return m.find() ? m.group(1) : null;
    }

    /** aapt v1 rejects <public type="id" name="x"> ("Public symbol id/x declared here is not defined") unless
     *  values declare the id; a second declaration is an error too, so only the missing ones are added. */
    static void declarePublicIds(Path res) throws IOException {
        TreeSet<String> publicIds = new TreeSet<>(), declared = new TreeSet<>();
        List<Path> valueFiles;
        try (Stream<Path> st = Files.walk(res)) {
            valueFiles = st.filter(x -> x.toString().endsWith(".xml")
                    && x.getParent().getFileName().toString().equals("values")).collect(Collectors.toList());
        }
        for (Path f : valueFiles) {
            String s = Files.readString(f, StandardCharsets.UTF_8).replaceAll("(?s)<!--.*?-->", "");
            for (Matcher m = PUBLIC_TAG.matcher(s); m.find(); )
                if ("id".equals(attr(m.group(), "type")) && attr(m.group(), "name") != null)
                    publicIds.add(attr(m.group(), "name"));
            for (Matcher m = ID_ITEM.matcher(s); m.find(); )
                if ("id".equals(attr(m.group(), "type")) && attr(m.group(), "name") != null)
                    declared.add(attr(m.group(), "name"));
        }
        publicIds.removeAll(declared);
        if (publicIds.isEmpty()) return;
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        for (String id : publicIds) sb.append("  <item type=\"id\" name=\"").append(id).append("\"/>\n");
        Files.createDirectories(res.resolve("values"));
        Files.writeString(res.resolve("values/zz_public_ids.xml"), sb.append("</resources>\n").toString());
    }

    interface Fn { String apply(Matcher m); }

    static String replace(Pattern p, String s, Fn fn) {
        Matcher m = p.matcher(s);
        StringBuilder sb = new StringBuilder();
        while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(fn.apply(m)));
        m.appendTail(sb);
        return sb.toString();
    }

    static int extractJars(Path aarDir, Path out) throws IOException {
        List<Path> jars = new ArrayList<>();
        if (Files.exists(aarDir.resolve("classes.jar"))) jars.add(aarDir.resolve("classes.jar"));
        Path libsDir = aarDir.resolve("libs");
        if (Files.isDirectory(libsDir)) try (Stream<Path> s = Files.list(libsDir)) {
            s.filter(x -> x.toString().endsWith(".jar")).sorted().forEach(jars::add);
        }
        for (Path jar : jars) {
            unzip(jar, out, name -> !(name.equals("META-INF/MANIFEST.MF") || name.endsWith("module-info.class")
                    || name.matches("META-INF/[^/]+\\.(SF|RSA|DSA|EC)")));
        }
        return jars.size();
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            for (Path x : (Iterable<Path>) s.sorted(Comparator.reverseOrder())::iterator) Files.delete(x);
        }
    }
}
