/*
 * Builds the compile tree from the source roots, or with --count reports how the first commit's
 * sources split between built and left out. main reads the exclusion list, clears the output tree
 * and the optional classes tree, then walks each root through files. Every source not excluded is
 * linked or copied to the same relative path under the output. deleteTree removes a tree deepest
 * entries first, and count asks git for the root commit's file list.
 */
import java.io.IOException;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;

/**
 * Lays out the sources the build compiles: every .java/.kt file of src/main/java and stubs/, less the
 * first-commit files listed in build/not-built.txt, hard-linked (else copied) into target/src with their paths kept.
 * Also empties CLASSES (target/classes) so that no class of a file that has left the build stays behind.
 * Usage: java Sources.java BASEDIR OUTDIR [CLASSES] | java Sources.java BASEDIR OUTDIR --count
 */
public class Sources {
  static final String[] ROOTS = {"src/main/java", "stubs"};

  public static void main(String[] args) throws IOException {
    Path base = Paths.get(args[0]).toAbsolutePath(), out = Paths.get(args[1]).toAbsolutePath();
    // Blank lines and lines starting with # are skipped, so the list can hold comments.
    Set<String> left = Files.readAllLines(base.resolve("build/not-built.txt")).stream().map(String::trim)
        .filter(l -> !l.isEmpty() && !l.startsWith("#")).collect(Collectors.toCollection(TreeSet::new));
    if (args.length > 2 && args[2].equals("--count")) { count(base, left); return; }
    // Clearing first means a file dropped from a root, or newly excluded, does not linger from an
    // earlier run.
    deleteTree(out);
    if (args.length > 2) deleteTree(Paths.get(args[2]));
    int n = 0;
    for (String root : ROOTS) for (Path src : files(base, root)) {
      String rel = base.relativize(src).toString();
      if (left.contains(rel)) continue;
      Path dst = out.resolve(rel);
      Files.createDirectories(dst.getParent());
      // A hard link fails across file systems or where links are unsupported, and copying keeps
      // the run going.
      try { Files.createLink(dst, src); } catch (IOException | UnsupportedOperationException e) { Files.copy(src, dst); }
      n++;
    }
    System.out.println("Sources: " + n + " files in the build, " + left.size() + " listed in build/not-built.txt");
  }

  static void deleteTree(Path dir) throws IOException {
    if (Files.exists(dir)) try (Stream<Path> st = Files.walk(dir)) {
      // Reverse order puts a directory's children before it, so each directory is already empty
      // when it is deleted.
      for (Path p : st.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
    }
  }

  static List<Path> files(Path base, String root) throws IOException {
    if (!Files.isDirectory(base.resolve(root))) return List.of();
    try (Stream<Path> st = Files.walk(base.resolve(root))) {
      return st.filter(p -> p.toString().endsWith(".java") || p.toString().endsWith(".kt")).sorted().collect(Collectors.toList());
    }
  }

  /** How many first-commit source files are in the build and how many stay out of it. */
  static void count(Path base, Set<String> left) throws IOException {
    Process p = new ProcessBuilder("git", "ls-tree", "-r", "--name-only", "HEAD").directory(base.toFile()).start();
    String first = new String(new ProcessBuilder("git", "rev-list", "--max-parents=0", "HEAD").directory(base.toFile())
        .start().getInputStream().readAllBytes()).trim();
    p = new ProcessBuilder("git", "ls-tree", "-r", "--name-only", first).directory(base.toFile()).start();
    List<String> all = new String(p.getInputStream().readAllBytes()).lines()
        .filter(l -> l.endsWith(".java") || l.endsWith(".kt"))
        .map(l -> l.replaceFirst("^0\\d\\d_[a-z]+/src/main/java/", "src/main/java/")).collect(Collectors.toList());
    long out = all.stream().filter(left::contains).count();
    System.out.println("first-commit source files: " + all.size() + ", in the build: " + (all.size() - out) + ", listed out: " + out);
  }
}
