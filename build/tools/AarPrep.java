import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build helper run by exec-maven-plugin as `java tools/AarPrep.java key=value ...` (JDK 11+ single-file source).
 * No Android SDK/AGP: does what AGP would for JVM unit tests.
 *  1. unzips classes.jar + libs/*.jar of every AAR in aars/compile into classesDir and aars/test into testClassesDir
 *  2. copies every AAR's res/ into resOut/, dropping -v30+ qualifier dirs and android attrs unknown to API 29
 *  3. runs aapt v1 over app res + library res -> R.java (app package), R.txt, resources.ap_
 *  4. writes R.java for every library package with only that library's symbols (from its R.txt), ids from app R.txt
 *  5. writes com/android/tools/test_config.properties for Robolectric (binary resources mode)
 */
public class AarPrep {
  static Map<String, String> a = new HashMap<>();
  static final Pattern NEW_QUALIFIER = Pattern.compile(".*-v(\\d+)$");
  // android: attributes referenced by AndroidX/Material res that framework-res API 29 does not define
  static final Set<String> KNOWN_ANDROID_ATTRS = new HashSet<>();   // public attrs of framework-res (API 29), from `aapt dump resources`
  static final Map<String, Integer> ANDROID_ATTR_IDS = new HashMap<>(); // android.R.attr of android-all (API 35)
  static final Set<String> STRIPPED = new TreeSet<>();

  static void loadAndroidAttrs() throws Exception {
    Process p = new ProcessBuilder(a.getOrDefault("aapt", "aapt"), "dump", "resources", a.get("framework")).redirectErrorStream(true).start();
    Matcher m = Pattern.compile("spec resource 0x(0101[0-9a-f]{4}) android:attr/(\\w+):").matcher(new String(p.getInputStream().readAllBytes()));
    while (m.find()) { KNOWN_ANDROID_ATTRS.add(m.group(2)); ANDROID_ATTR_IDS.put(m.group(2), Integer.parseUnsignedInt(m.group(1), 16)); }
    p.waitFor();
    if (KNOWN_ANDROID_ATTRS.size() < 1000) throw new IllegalStateException("could not read attrs of " + a.get("framework"));
    if (a.containsKey("androidJar")) {
      try (java.net.URLClassLoader cl = new java.net.URLClassLoader(new java.net.URL[] {Paths.get(a.get("androidJar")).toUri().toURL()}, null)) {
        for (java.lang.reflect.Field f : cl.loadClass("android.R$attr").getFields()) ANDROID_ATTR_IDS.put(f.getName(), f.getInt(null));
      }
    }
  }

  public static void main(String[] args) throws Exception {
    for (String s : args) { int i = s.indexOf('='); a.put(s.substring(0, i), s.substring(i + 1)); }
    long t0 = System.currentTimeMillis();
    Path aars = Paths.get(a.get("aars"));
    Path resOut = Paths.get(a.get("resOut"));
    deleteTree(resOut);
    Files.createDirectories(resOut);
    loadAndroidAttrs();

    List<String> resDirs = new ArrayList<>();
    Map<String, List<Path>> libRTxt = new TreeMap<>(); // package -> R.txt of the AAR(s) with that package
    int jars = 0;
    for (String scope : new String[] {"compile", "test"}) {
      Path dir = aars.resolve(scope);
      if (!Files.isDirectory(dir)) continue;
      Path classesOut = Paths.get(a.get(scope.equals("compile") ? "classes" : "testClasses"));
      Files.createDirectories(classesOut);
      List<Path> list;
      try (Stream<Path> st = Files.list(dir)) { list = st.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList()); }
      for (Path aar : list) {
        String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
        Path libRes = resOut.resolve(scope).resolve(name);
        String pkg = null; boolean hasRes = false;
        try (ZipFile z = new ZipFile(aar.toFile())) {
          Map<String, String> macros = collectMacros(z);
          for (ZipEntry e : Collections.list(z.entries())) {
            String n = e.getName();
            if (e.isDirectory()) continue;
            if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
              try (InputStream in = z.getInputStream(e)) { unjar(in, classesOut); jars++; }
            } else if (n.startsWith("res/")) {
              String[] parts = n.split("/");
              Matcher m = NEW_QUALIFIER.matcher(parts[1]);
              if (m.matches() && Integer.parseInt(m.group(1)) > 29) continue; // API 30+ only resources
              Path out = libRes.resolve(n);
              Files.createDirectories(out.getParent());
              try (InputStream in = z.getInputStream(e)) {
                if (n.endsWith(".xml")) Files.writeString(out, sanitize(new String(in.readAllBytes(), StandardCharsets.UTF_8), macros));
                else Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
              }
              hasRes = true;
            } else if (n.equals("AndroidManifest.xml")) {
              String mf = new String(z.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8);
              Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(mf);
              if (m.find()) pkg = m.group(1);
            } else if (n.equals("R.txt") && e.getSize() != 0) {
              Path out = resOut.resolve(scope).resolve(name + ".R.txt");
              Files.createDirectories(out.getParent());
              try (InputStream in = z.getInputStream(e)) { Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING); }
              libRTxt.put("\u0000" + name, List.of(out)); // resolved to package below
            }
          }
        }
        if (hasRes) resDirs.add(libRes.resolve("res").toString());
        List<Path> rtxt = libRTxt.remove("\u0000" + name);
        if (pkg != null && rtxt != null) libRTxt.computeIfAbsent(pkg, k -> new ArrayList<>()).addAll(rtxt);
      }
    }
    long t1 = System.currentTimeMillis();

    // aapt v1 can't resolve @id/x used before its @+id/x (aapt2 can): declare every @+id once in values
    for (String r : a.get("appRes").split(","))
      if (Files.isDirectory(Paths.get(r))) try (Stream<Path> st = Files.walk(Paths.get(r))) {
        for (Path x : st.filter(q -> q.toString().endsWith(".xml")).collect(Collectors.toList()))
          for (Matcher im = ID_DECL.matcher(Files.readString(x)); im.find(); ) IDS.add(im.group(1));
      }
    Path idsRes = resOut.resolve("ids/res/values/ids.xml");
    Files.createDirectories(idsRes.getParent());
    Files.writeString(idsRes, IDS.stream().map(i -> "  <item type=\"id\" name=\"" + i + "\"/>\n").collect(Collectors.joining("", "<resources>\n", "</resources>\n")));
    resDirs.add(resOut.resolve("ids/res").toString());

    // aapt v1: app res first (highest priority), then libraries
    Path gen = Paths.get(a.get("gen"));
    deleteTree(gen);
    Files.createDirectories(gen);
    Path apk = Paths.get(a.get("apk"));
    Files.createDirectories(apk.getParent());
    Path rTxtDir = Paths.get(a.get("rTxtDir"));
    Files.createDirectories(rTxtDir);
    List<String> cmd = new ArrayList<>(List.of(a.getOrDefault("aapt", "aapt"), "package", "-f", "-m", "--auto-add-overlay",
        "--no-version-vectors", "--min-sdk-version", a.getOrDefault("minSdk", "21"), "--target-sdk-version", a.getOrDefault("targetSdk", "35"),
        "-M", a.get("manifest"), "-I", a.get("framework"), "-J", gen.toString(), "-F", apk.toString(),
        "--output-text-symbols", rTxtDir.toString(), "--custom-package", a.get("package")));
    if (a.containsKey("assets") && Files.isDirectory(Paths.get(a.get("assets")))) { cmd.add("-A"); cmd.add(a.get("assets")); }
    if (!a.getOrDefault("extraPackages", "").isEmpty()) { cmd.add("--extra-packages"); cmd.add(a.get("extraPackages")); }
    for (String r : a.get("appRes").split(",")) if (Files.isDirectory(Paths.get(r))) { cmd.add("-S"); cmd.add(r); }
    for (String r : resDirs) { cmd.add("-S"); cmd.add(r); }
    ProcessBuilder pb = new ProcessBuilder(cmd).redirectErrorStream(true);
    Process p = pb.start();
    String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    int rc = p.waitFor();
    if (rc != 0) {
      System.err.println(out.length() > 20000 ? out.substring(0, 20000) : out);
      throw new RuntimeException("aapt failed rc=" + rc + " (" + resDirs.size() + " library res dirs)");
    }
    long t2 = System.currentTimeMillis();

    // library R classes: only the library's own symbols (from its R.txt), ids from the app's R.txt
    Map<String, String> ids = readRTxt(rTxtDir.resolve("R.txt"));
    Set<String> skip = new HashSet<>(Arrays.asList(a.getOrDefault("skipR", "").split(",")));
    int rs = 0;
    for (Map.Entry<String, List<Path>> e : libRTxt.entrySet()) {
      String pkg = e.getKey();
      if (pkg.equals(a.get("package")) || skip.contains(pkg)) continue;
      writeLibR(pkg, e.getValue(), ids, gen);
      rs++;
    }

    // Robolectric binary-resources config
    Path tc = Paths.get(a.get("testConfig"));
    Files.createDirectories(tc.getParent());
    Properties props = new Properties();
    props.setProperty("android_merged_manifest", Paths.get(a.get("manifest")).toAbsolutePath().toString());
    props.setProperty("android_resource_apk", apk.toAbsolutePath().toString());
    if (a.containsKey("assets")) props.setProperty("android_merged_assets", Paths.get(a.get("assets")).toAbsolutePath().toString());
    props.setProperty("android_custom_package", a.get("package"));
    try (Writer w = Files.newBufferedWriter(tc)) { props.store(w, "generated by AarPrep"); }
    System.out.println("AarPrep: stripped android attrs unknown to " + a.get("framework") + ": " + STRIPPED);
    System.out.printf("AarPrep: %d jars unzipped, %d library res dirs, %d library R classes; unzip %d ms, aapt %d ms, R %d ms%n",
        jars, resDirs.size(), rs, t1 - t0, t2 - t1, System.currentTimeMillis() - t2);
  }

  /** Strip references to android: attributes that API 29's framework-res doesn't know (aapt v1 fails on them). */
  static final Pattern ANDROID_ATTR_USE = Pattern.compile(
      "(?s)\\s+android:(\\w+)\\s*=\\s*\"[^\"]*\""                 // android:lStar="0.5" (color state lists, layouts)
      + "|<attr\\s+name=\"android:(\\w+)\"\\s*/>"                     // <attr name="android:lStar"/> (declare-styleable)
      + "|<item\\s+name=\"android:(\\w+)\"[^>]*?(?:/>|>.*?</item>)"); // <item name="android:lStar">..</item> (styles)

  static final Pattern MACRO = Pattern.compile("(?s)<macro\\s+name=\"(\\w+)\"\\s*>(.*?)</macro>");
  static final Pattern MACRO_REF = Pattern.compile("@macro/(\\w+)");

  /** aapt2-only &lt;macro&gt; (Material 1.7+): collect bodies so references can be inlined. */
  static Map<String, String> collectMacros(ZipFile z) throws IOException {
    Map<String, String> macros = new HashMap<>();
    for (ZipEntry e : Collections.list(z.entries())) {
      if (!e.getName().startsWith("res/values") || !e.getName().endsWith(".xml")) continue;
      try (InputStream in = z.getInputStream(e)) {
        Matcher m = MACRO.matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        while (m.find()) macros.put(m.group(1), m.group(2).trim());
      }
    }
    return macros;
  }

  /** Make aapt2-era library XML digestible for aapt v1 against an API 29 framework. */
  static final Set<String> IDS = new TreeSet<>();
  static final Pattern ID_DECL = Pattern.compile("@\\+id/(\\w+)");

  static String sanitize(String xml, Map<String, String> macros) {
    for (Matcher im = ID_DECL.matcher(xml); im.find(); ) IDS.add(im.group(1));
    if (xml.contains("<macro")) xml = MACRO.matcher(xml).replaceAll("");
    for (int i = 0; i < 5 && xml.contains("@macro/"); i++) {
      Matcher mm = MACRO_REF.matcher(xml);
      StringBuilder b = new StringBuilder();
      while (mm.find()) mm.appendReplacement(b, Matcher.quoteReplacement(macros.getOrDefault(mm.group(1), mm.group())));
      mm.appendTail(b);
      xml = b.toString();
    }
    // aapt2 shorthand <id name="x"/> -> <item type="id" name="x"/>
    xml = xml.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
    xml = xml.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
    // aapt2 accepts <dimen>30%</dimen>; aapt v1 only as an explicit fraction-format item
    xml = xml.replaceAll("<dimen\\s+name=\"(\\w+)\"\\s*>\\s*([-\\d.]+%p?)\\s*</dimen>", "<item type=\"dimen\" format=\"fraction\" name=\"$1\">$2</item>");
    if (!xml.contains("android:")) return xml;
    // <attr format="dimension" name="android:translationX"/> inside declare-styleable: aapt v1 calls that a redefinition
    xml = xml.replaceAll("<attr\\s+[^>]*?name=\"android:(\\w+)\"[^>]*?/>", "<attr name=\"android:$1\"/>");
    Matcher m = ANDROID_ATTR_USE.matcher(xml);
    StringBuilder sb = new StringBuilder();
    while (m.find()) {
      String name = m.group(1) != null ? m.group(1) : m.group(2) != null ? m.group(2) : m.group(3);
      boolean unknown = !KNOWN_ANDROID_ATTRS.contains(name);
      if (unknown) STRIPPED.add(name);
      m.appendReplacement(sb, unknown ? "" : Matcher.quoteReplacement(m.group()));
    }
    m.appendTail(sb);
    return sb.toString();
  }

  static void unjar(InputStream in, Path outDir) throws IOException {
    ZipInputStream zin = new ZipInputStream(in);
    for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
      String n = e.getName();
      if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.endsWith("module-info.class")
          || n.matches("META-INF/[^/]+\\.(SF|RSA|DSA)")) continue;
      Path out = outDir.resolve(n).normalize();
      if (!out.startsWith(outDir)) continue;
      Files.createDirectories(out.getParent());
      Files.copy(zin, out, StandardCopyOption.REPLACE_EXISTING);
    }
  }

  /** R.txt lines: "int id foo 0x7f0b0001" / "int[] styleable Foo { 0x1, 0x2 }" -> key "id foo" -> value text */
  static Map<String, String> readRTxt(Path p) throws IOException {
    Map<String, String> m = new HashMap<>();
    for (String l : Files.readAllLines(p)) {
      String[] f = l.split(" ", 4);
      if (f.length == 4) m.put(f[1] + " " + f[2], f[3]);
    }
    return m;
  }

  /**
   * Every symbol of the library's R.txt gets a field (compiled library code must never hit NoSuchFieldError).
   * Plain ids come from the app's R.txt (0 if the resource was dropped, e.g. only in -v31).
   * Styleables are rebuilt like aapt would with a current framework: attr ids (android attrs from android-all, app attrs
   * from the app R.txt) sorted ascending, indices re-assigned - so android:lStar etc. stay usable at SDK 35.
   */
  static void writeLibR(String pkg, List<Path> libRTxts, Map<String, String> ids, Path gen) throws IOException {
    Map<String, StringBuilder> byType = new TreeMap<>();
    List<String> lines = new ArrayList<>(new LinkedHashSet<>(libRTxts.stream().flatMap(p -> {
      try { return Files.readAllLines(p).stream(); } catch (IOException x) { throw new UncheckedIOException(x); } }).collect(Collectors.toList())));
    Set<String> done = new HashSet<>();
    Map<String, List<String>> styleableAttrs = new LinkedHashMap<>(); // styleable -> entry suffixes
    String cur = null;
    for (String l : lines) {
      String[] f = l.split(" ", 4);
      if (f.length < 4) continue;
      if (!done.add(f[1] + " " + f[2])) continue; // same symbol from two AARs of one package
      if (f[0].equals("int[]")) { cur = f[2]; styleableAttrs.put(cur, new ArrayList<>()); }
      else if (f[1].equals("styleable") && cur != null && f[2].startsWith(cur + "_")) styleableAttrs.get(cur).add(f[2].substring(cur.length() + 1));
      else if (!f[1].equals("styleable")) {
        String v = ids.getOrDefault(f[1] + " " + f[2], "0");
        byType.computeIfAbsent(f[1], k -> new StringBuilder()).append("    public static final int ").append(f[2]).append(" = ").append(v).append(";\n");
      }
    }
    StringBuilder st = byType.computeIfAbsent("styleable", k -> new StringBuilder());
    for (Map.Entry<String, List<String>> e : styleableAttrs.entrySet()) {
      List<long[]> items = new ArrayList<>(); // {id, original position}
      List<String> names = e.getValue();
      for (int i = 0; i < names.size(); i++) {
        String n = names.get(i);
        long id = 0;
        if (n.startsWith("android_") && ANDROID_ATTR_IDS.containsKey(n.substring(8))) id = ANDROID_ATTR_IDS.get(n.substring(8)) & 0xffffffffL;
        else if (ids.containsKey("attr " + n)) id = Long.decode(ids.get("attr " + n));
        items.add(new long[] {id, i});
      }
      items.sort(Comparator.comparingLong(x -> x[0]));
      st.append("    public static final int[] ").append(e.getKey()).append(" = { ");
      for (int i = 0; i < items.size(); i++) st.append(i > 0 ? ", " : "").append(String.format("0x%08x", items.get(i)[0]));
      st.append(" };\n");
      for (int i = 0; i < items.size(); i++)
        st.append("    public static final int ").append(e.getKey()).append('_').append(names.get((int) items.get(i)[1])).append(" = ").append(i).append(";\n");
    }
    StringBuilder src = new StringBuilder("/* generated by AarPrep */\npackage " + pkg + ";\n\npublic final class R {\n");
    for (Map.Entry<String, StringBuilder> e : byType.entrySet())
      src.append("  public static final class ").append(e.getKey()).append(" {\n").append(e.getValue()).append("  }\n");
    src.append("}\n");
    Path out = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
    Files.createDirectories(out.getParent());
    Files.writeString(out, src);
  }

  static void deleteTree(Path p) throws IOException {
    if (!Files.exists(p)) return;
    try (Stream<Path> st = Files.walk(p)) { st.sorted(Comparator.reverseOrder()).forEach(x -> x.toFile().delete()); }
  }
}
