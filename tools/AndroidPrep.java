// Build step for an Android app that Maven builds and Robolectric hosts (no Android SDK, no Gradle).
// Run by exec-maven-plugin in generate-sources with the JDK's single-file launcher:
//   java tools/AndroidPrep.java --main-aars=F --all-aars=F --work=D --classes=D --test-classes=D
//        --manifest=F --res=D --assets=D --gen=D --apk=F --aapt=aapt --framework=framework-res.apk
// 0. an AAR whose classes still use the old support library (android/support/...) is first rewritten to
//    androidx by Jetifier (com.android.tools.build.jetifier:jetifier-processor, from Maven Central, put on
//    this program's class path with -cp), as the Android Gradle plugin does with enableJetifier;
// 1. unpacks every AAR listed (in order) by dependency:build-classpath into <work>/NN-name/;
//    copies the classes of classes.jar and libs/*.jar into target/classes (test-only AARs: target/test-classes),
//    so kotlinc, javac and surefire all see them;
// 2. rewrites three aapt2-only forms that aapt 1 rejects in AAR resources: <id name="x"/> and
//    format="..." on android: attrs inside declare-styleable (values), and "@id/x" used before the
//    "@+id/x" that declares it (other XML: rewritten to "@+id/x", which means the same);
// 3. runs aapt 1: R.java for the app package and a binary resources apk; then writes a small R for each
//    AAR package whose classes use their own R (its R.<type> classes extend the app's);
// 4. writes com/android/tools/test_config.properties for Robolectric (binary resources mode);
// 5. copies the source roots (--sources, comma-separated) into --src-out, less the files that
//    --left-out lists (one path a line, relative to the project; '#' starts a comment): the build's
//    one list of the sources that do not compile yet.
import java.io.*;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

public class AndroidPrep {
  static final Pattern PKG = Pattern.compile("package\\s*=\\s*\"([^\"]+)\"");
  static final Pattern ID_TAG = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*/>");
  static final Pattern ANDROID_ATTR = Pattern.compile("<attr\\s[^>]*name=\"android:[^\"]+\"[^>]*>");
  static final Pattern FORMAT = Pattern.compile("\\s+format=\"[^\"]*\"");

  public static void main(String[] args) throws Exception {
    Map<String, String> o = new HashMap<>();
    for (String a : args) {
      int i = a.indexOf('=');
      o.put(a.substring(2, i), a.substring(i + 1));
    }
    long t0 = System.currentTimeMillis();
    List<Path> all = readList(Paths.get(o.get("all-aars")));
    Set<Path> mainAars = new HashSet<>(readList(Paths.get(o.get("main-aars"))));
    Path work = Paths.get(o.get("work"));
    Path classes = Paths.get(o.get("classes"));
    Path testClasses = Paths.get(o.get("test-classes"));

    // ---- 1 + 2: unpack (skipped when the AAR list and the outputs are unchanged)
    String fingerprint = String.join("\n", all.stream().map(Path::toString).toArray(String[]::new));
    Path stampMain = classes.resolve("META-INF/aar-classes.stamp");
    Path stampTest = testClasses.resolve("META-INF/aar-classes.stamp");
    boolean upToDate = Files.exists(stampMain) && Files.exists(stampTest)
        && Files.readString(stampMain).equals(fingerprint) && Files.readString(stampTest).equals(fingerprint);
    List<Path> dirs = new ArrayList<>();
    for (int i = 0; i < all.size(); i++) {
      Path aar = all.get(i);
      dirs.add(work.resolve(String.format("%02d-%s", i, aar.getFileName().toString().replaceAll("\\.aar$", ""))));
    }
    if (!upToDate) {
      // the AAR list changed (or first build): start from empty class folders so that no class of a
      // removed or replaced AAR survives; kotlinc/javac and process-resources run after this step anyway
      deleteTree(classes);
      deleteTree(testClasses);
      deleteTree(work.resolve("jetified"));
      for (Path d : dirs) deleteTree(d);
      for (int i = 0; i < all.size(); i++) {
        Path aar = all.get(i), dir = dirs.get(i);
        Path src = aar;
        if (jarInAarContains(aar, "android/support/".getBytes(StandardCharsets.UTF_8))
            && !jarInAarContains(aar, "androidx/".getBytes(StandardCharsets.UTF_8))) {   // androidx.core keeps android.support.v4 AIDL names
          Path out = work.resolve("jetified").resolve(aar.getFileName());
          if (jetify(aar, out)) {
            src = out;
            System.out.println("AndroidPrep: jetified " + aar.getFileName());
          }
        }
        unzip(src, dir);
        Path dest = mainAars.contains(aar) ? classes : testClasses;
        List<Path> jars = new ArrayList<>();
        if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
        if (Files.isDirectory(dir.resolve("libs")))
          try (var s = Files.list(dir.resolve("libs"))) { s.filter(p -> p.toString().endsWith(".jar")).sorted().forEach(jars::add); }
        for (Path j : jars) extractClasses(j, dest);
        sanitizeRes(dir.resolve("res"));
      }
      writeString(stampMain, fingerprint);
      writeString(stampTest, fingerprint);
    }

    // ---- 3: aapt
    Path gen = Paths.get(o.get("gen"));
    Path apk = Paths.get(o.get("apk"));
    deleteTree(gen);
    Files.createDirectories(gen);
    Files.createDirectories(apk.getParent());
    Files.deleteIfExists(apk);
    List<String> cmd = new ArrayList<>(List.of(o.get("aapt"), "package", "-f", "-m", "--auto-add-overlay",
        "-M", o.get("manifest"), "-I", o.get("framework"), "-J", gen.toString(), "-F", apk.toString()));
    // first -S wins: app res, then the AARs in list order (consumers before their dependencies)
    if (Files.isDirectory(Paths.get(o.get("res")))) { cmd.add("-S"); cmd.add(o.get("res")); }
    Set<String> extra = new LinkedHashSet<>();
    for (Path dir : dirs) {
      if (Files.isDirectory(dir.resolve("res"))) { cmd.add("-S"); cmd.add(dir.resolve("res").toString()); }
      Path man = dir.resolve("AndroidManifest.xml");
      if (!Files.exists(man)) continue;
      Matcher m = PKG.matcher(Files.readString(man));
      if (m.find() && usesOwnR(dir, m.group(1))) extra.add(m.group(1));
    }
    Path assets = Paths.get(o.get("assets"));
    if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
    if (!Files.exists(Paths.get(o.get("framework"))))
      fail("missing " + o.get("framework") + ": apt-get install -y aapt android-framework-res");
    Files.writeString(apk.getParent().resolve("aapt-command.txt"), String.join(" ", cmd) + "\n");
    Process p;
    try {
      p = new ProcessBuilder(cmd).inheritIO().start();
    } catch (IOException e) {
      fail("cannot run " + o.get("aapt") + " (" + e.getMessage() + "): apt-get install -y aapt android-framework-res");
      return;
    }
    if (p.waitFor() != 0) {
      System.err.println("aapt failed: " + String.join(" ", cmd));
      System.exit(1);
    }
    writeLibraryRs(gen, appPackage(Paths.get(o.get("manifest"))), extra);

    // ---- 4: Robolectric test config (read from the test class path). Robolectric 4.18 reads only
    //      android_merged_manifest, android_resource_apk and android_custom_package; assets come from the apk (-A).
    Properties props = new Properties();
    props.setProperty("android_merged_manifest", Paths.get(o.get("manifest")).toAbsolutePath().toString());
    props.setProperty("android_resource_apk", apk.toAbsolutePath().toString());
    Path cfg = testClasses.resolve("com/android/tools/test_config.properties");
    Files.createDirectories(cfg.getParent());
    try (Writer w = Files.newBufferedWriter(cfg)) { props.store(w, "generated by tools/AndroidPrep.java"); }
    copySources(o.get("sources"), Paths.get(o.get("left-out")), Paths.get(o.get("src-out")));
    System.out.printf("AndroidPrep: %d AARs %s, R for app + %d packages, %s (%d ms)%n", all.size(),
        upToDate ? "up to date" : "unpacked", extra.size(), apk.getFileName(), System.currentTimeMillis() - t0);
  }

  static void copySources(String roots, Path leftOutFile, Path out) throws IOException {
    Set<Path> leftOut = new HashSet<>();
    Path base = leftOutFile.toAbsolutePath().getParent();
    if (Files.exists(leftOutFile))
      for (String l : Files.readAllLines(leftOutFile)) {
        l = l.replaceAll("#.*", "").trim();
        if (!l.isEmpty()) leftOut.add(base.resolve(l).normalize());
      }
    deleteTree(out);
    int copied = 0;
    for (String r : roots.split(",")) {
      Path root = Paths.get(r).toAbsolutePath().normalize();
      if (!Files.isDirectory(root)) continue;
      List<Path> files;
      try (var s = Files.walk(root)) { files = s.filter(Files::isRegularFile).toList(); }
      for (Path f : files) {
        if (leftOut.contains(f)) continue;
        Path dest = out.resolve(root.relativize(f).toString());
        Files.createDirectories(dest.getParent());
        Files.copy(f, dest, StandardCopyOption.REPLACE_EXISTING);
        copied++;
      }
    }
    System.out.printf("AndroidPrep: %d source files copied, %d left out%n", copied, leftOut.size());
  }

  static void fail(String msg) {
    System.err.println("AndroidPrep: " + msg);
    System.exit(1);
  }

  static String appPackage(Path manifest) throws IOException {
    Matcher m = PKG.matcher(Files.readString(manifest));
    if (!m.find()) throw new IOException("no package= in " + manifest);
    return m.group(1);
  }

  /**
   * aapt --extra-packages would write a full copy of the app's R (~5000 fields, 2 MB) per library package.
   * Instead: the app's R.<type> classes are made non-final and each library R.<type> extends them, so a
   * library's getstatic androidx/appcompat/R$styleable.X resolves (JVM field lookup walks up the superclasses)
   * to the app's field, and source code may still write androidx.appcompat.R.attr.x.
   */
  static void writeLibraryRs(Path gen, String app, Set<String> libs) throws IOException {
    Path appR = gen.resolve(app.replace('.', '/')).resolve("R.java");
    String src = Files.readString(appR);
    src = src.replaceAll("(?s)/\\*.*?\\*/", "");                        // aapt's javadoc: 80% of the file
    src = src.replaceAll("public static final class (\\w+) \\{", "public static class $1 {");
    Files.writeString(appR, src);
    List<String> types = new ArrayList<>();
    Matcher m = Pattern.compile("public static class (\\w+) \\{").matcher(src);
    while (m.find()) types.add(m.group(1));
    for (String lib : libs) {
      if (lib.equals(app)) continue;
      StringBuilder b = new StringBuilder("/* generated by tools/AndroidPrep.java */\npackage ").append(lib).append(";\n\n")
          .append("public final class R {\n  private R() {}\n");
      for (String t : types) b.append("  public static final class ").append(t).append(" extends ").append(app)
          .append(".R.").append(t).append(" { private ").append(t).append("() {} }\n");
      writeString(gen.resolve(lib.replace('.', '/')).resolve("R.java"), b.append("}\n").toString());
    }
  }

  static List<Path> readList(Path f) throws IOException {
    List<Path> r = new ArrayList<>();
    if (!Files.exists(f)) return r;
    for (String s : Files.readString(f).split("[\\n" + File.pathSeparator + "]"))
      if (!s.isBlank()) r.add(Paths.get(s.trim()));
    return r;
  }

  static void unzip(Path zip, Path dest) throws IOException {
    unzip(zip, dest, n -> false);
  }

  /** Unzips all but the entries that [skip] names. */
  static void unzip(Path zip, Path dest, java.util.function.Predicate<String> skip) throws IOException {
    try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
      for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
        if (skip.test(e.getName())) continue;
        Path out = dest.resolve(e.getName()).normalize();
        if (!out.startsWith(dest)) throw new IOException("bad entry " + e.getName());
        if (e.isDirectory()) { Files.createDirectories(out); continue; }
        Files.createDirectories(out.getParent());
        Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  static void extractClasses(Path jar, Path dest) throws IOException {
    unzip(jar, dest, n -> n.endsWith("/") || n.equals("META-INF/MANIFEST.MF") || n.endsWith("module-info.class")
        || n.matches("META-INF/[^/]+\\.(SF|RSA|DSA|EC)") || n.startsWith("META-INF/versions/"));
  }

  /** aapt 1 knows neither <id name=".."/>, nor a format on a framework attr inside declare-styleable,
   *  nor a reference to an id that is declared (@+id) further down the same file. */
  static void sanitizeRes(Path res) throws IOException {
    if (!Files.isDirectory(res)) return;
    try (var files = Files.walk(res)) {
      for (Path f : (Iterable<Path>) files.filter(x -> x.toString().endsWith(".xml"))::iterator) {
        boolean values = f.getParent().getFileName().toString().startsWith("values");
        String s = Files.readString(f, StandardCharsets.UTF_8);
        String t;
        if (values) {
          t = ID_TAG.matcher(s).replaceAll("<item type=\"id\" name=\"$1\"/>");
          Matcher m = ANDROID_ATTR.matcher(t);
          StringBuilder sb = new StringBuilder();
          while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(FORMAT.matcher(m.group()).replaceAll("")));
          m.appendTail(sb);
          t = sb.toString();
        } else {
          t = s.replace("\"@id/", "\"@+id/");
        }
        if (!t.equals(s)) Files.writeString(f, t, StandardCharsets.UTF_8);
      }
    }
  }

  /** Does any class of the AAR refer to <pkg>.R or one of its inner classes? */
  static boolean usesOwnR(Path dir, String pkg) throws IOException {
    byte[] needle = (pkg.replace('.', '/') + "/R").getBytes(StandardCharsets.UTF_8);
    Path jar = dir.resolve("classes.jar");
    if (!Files.exists(jar)) return false;
    try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(jar)))) {
      for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
        if (!e.getName().endsWith(".class")) continue;
        byte[] b = in.readAllBytes();
        for (int i = indexOf(b, needle, 0); i >= 0; i = indexOf(b, needle, i + 1)) {
          if (i + needle.length >= b.length) break;
          byte next = b[i + needle.length];
          if (next == '$' || next == ';' || next < 0x20) return true;   // R$id, LR; or end of a UTF8 constant
        }
      }
    }
    return false;
  }

  static Object jetifier;

  /** Jetifier through reflection, so that this file also runs without it on the class path. */
  static boolean jetify(Path in, Path out) throws Exception {
    if (jetifier == null) {
      Class<?> parser;
      try {
        parser = Class.forName("com.android.tools.build.jetifier.core.config.ConfigParser");
      } catch (ClassNotFoundException e) {
        throw new IllegalStateException(in.getFileName() + " uses android.support classes: put jetifier-processor on -cp", e);
      }
      Object config = parser.getMethod("loadDefaultConfig").invoke(parser.getField("INSTANCE").get(null));
      Class<?> proc = Class.forName("com.android.tools.build.jetifier.processor.Processor");
      Object companion = proc.getField("Companion").get(null);
      Method create = companion.getClass().getMethod("createProcessor3",
          Class.forName("com.android.tools.build.jetifier.core.config.Config"),
          boolean.class, boolean.class, boolean.class, boolean.class, boolean.class, String.class);
      // reversedMode, rewritingSupportLib, useFallbackIfTypeIsMissing, allowAmbiguousPackages, stripSignatures
      jetifier = create.invoke(companion, config, false, false, true, false, true, null);
    }
    Files.createDirectories(out.getParent());
    Files.deleteIfExists(out);
    Object mapping = Class.forName("com.android.tools.build.jetifier.processor.FileMapping")
        .getConstructor(File.class, File.class).newInstance(in.toFile(), out.toFile());
    // transform2(mappings, copyUnmodifiedLibsAlso, skipLibsWithAndroidXReferences)
    Object result = jetifier.getClass().getMethod("transform2", Set.class, boolean.class, boolean.class)
        .invoke(jetifier, Set.of(mapping), false, true);
    return (Integer) result.getClass().getMethod("getNumberOfLibsModified").invoke(result) > 0 && Files.exists(out);
  }

  /** Does classes.jar inside the AAR contain these bytes (e.g. a class name in a constant pool)? */
  static boolean jarInAarContains(Path aar, byte[] needle) throws IOException {
    try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(aar)))) {
      for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
        if (!e.getName().equals("classes.jar")) continue;
        ZipInputStream jar = new ZipInputStream(in);
        for (ZipEntry c; (c = jar.getNextEntry()) != null; )
          if (c.getName().endsWith(".class") && indexOf(jar.readAllBytes(), needle, 0) >= 0) return true;
      }
    }
    return false;
  }

  static int indexOf(byte[] b, byte[] needle, int from) {
    outer:
    for (int i = from; i + needle.length <= b.length; i++) {
      for (int k = 0; k < needle.length; k++) if (b[i + k] != needle[k]) continue outer;
      return i;
    }
    return -1;
  }

  static void writeString(Path f, String s) throws IOException {
    Files.createDirectories(f.getParent());
    Files.writeString(f, s);
  }

  static void deleteTree(Path d) throws IOException {
    if (!Files.exists(d)) return;
    try (var w = Files.walk(d)) {
      for (Path p : (Iterable<Path>) w.sorted(Comparator.reverseOrder())::iterator) Files.delete(p);
    }
  }
}
