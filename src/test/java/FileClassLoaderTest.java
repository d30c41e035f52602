/*
 * Compiles two classes of package p into a temporary folder that is not on the class path. Checks
 * that FileClassLoader.load turns a file path into a class whose loader is a FileClassLoader, that
 * the superclass comes through the same loader, and that resources are found beside the class
 * file.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import javax.tools.ToolProvider;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class FileClassLoaderTest {
  @TempDir
  static Path dir;

  @BeforeAll
  static void compileOutsideTheClassPath() throws Exception {
    Path a = Files.writeString(dir.resolve("A.java"), "package p; public class A {}");
    Path b = Files.writeString(dir.resolve("B.java"), "package p; public class B extends A {}");
    // The null arguments send compiler output to the standard streams. A result of 0 means both
    // sources compiled, and -d places them under p/ to match their package.
    assertEquals(0, ToolProvider.getSystemJavaCompiler().run(null, null, null,
        "-d", dir.toString(), a.toString(), b.toString()));
    // This runs after compiling because the p folder exists only once the compiler has created it.
    Files.writeString(dir.resolve("p/note.txt"), "beside B");
  }

  @Test
  void loadsTheClassAndItsSuperclassFromTheSameFolder() {
    Class b = FileClassLoader.load(dir.resolve("p/B.class").toString());
    assertEquals("p.B", b.getName());
    assertEquals("p.A", b.getSuperclass().getName());
    assertTrue(b.getClassLoader() instanceof FileClassLoader);
    assertSame(b.getClassLoader(), b.getSuperclass().getClassLoader());
    // The .class suffix may be left off, and a missing file gives null rather than an exception.
    assertEquals("p.B", FileClassLoader.load(dir.resolve("p/B").toString()).getName());
    assertNull(FileClassLoader.load(dir.resolve("p/Missing.class").toString()));
    assertThrows(ClassNotFoundException.class, () -> b.getClassLoader().loadClass("p.Missing"));
  }

  @Test
  void readsAResourceBesideTheClassFile() throws Exception {
    ClassLoader loader = FileClassLoader.load(dir.resolve("p/B.class").toString()).getClassLoader();
    // The name has no folder, so lookup starts in the folder that holds B.class.
    try (InputStream in = loader.getResource("note.txt").openStream()) {
      assertEquals("beside B", new String(in.readAllBytes()));
    }
    try (InputStream in = loader.getResourceAsStream("note.txt")) {
      assertEquals("beside B", new String(in.readAllBytes()));
    }
  }
}
