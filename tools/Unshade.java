// Rewrites the Gradle flavour of the Kotlin Android Extensions compiler plugin
// (built for kotlin-compiler-embeddable, IntelliJ classes relocated under
// org.jetbrains.kotlin.com.intellij) back to plain com.intellij, the names that
// kotlin-maven-plugin's kotlin-compiler uses.  Usage: java -cp asm.jar:asm-commons.jar Unshade.java IN.jar OUT.jar
import java.io.*;
import java.util.zip.*;
import org.objectweb.asm.*;
import org.objectweb.asm.commons.*;

public class Unshade {
  public static void main(String[] args) throws IOException {
    final String from = "org/jetbrains/kotlin/com/intellij/", to = "com/intellij/";
    Remapper remapper = new Remapper() {
      @Override public String map(String name) {
        return name.startsWith(from) ? to + name.substring(from.length()) : name;
      }
    };
    try (ZipInputStream in = new ZipInputStream(new FileInputStream(args[0]));
         ZipOutputStream out = new ZipOutputStream(new FileOutputStream(args[1]))) {
      for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
        byte[] bytes = in.readAllBytes();
        if (e.getName().endsWith(".class")) {
          ClassWriter cw = new ClassWriter(0);
          new ClassReader(bytes).accept(new ClassRemapper(cw, remapper), 0);
          bytes = cw.toByteArray();
        }
        out.putNextEntry(new ZipEntry(e.getName()));
        out.write(bytes);
        out.closeEntry();
      }
    }
  }
}
