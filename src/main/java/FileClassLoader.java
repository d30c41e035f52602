import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;

// Load a class locally from a class file rather than via a remote or URL ClassLoader
public class FileClassLoader extends ClassLoader {
  public static Class load(String classOrFilePath) { 
    return new FileClassLoader().loadIt(new File(classOrFilePath));
  }

  Class loadIt(File classFile) {
    String path = classFile.getPath();
    // The directory keeps its trailing separator so names can be appended directly; a bare file
    // name gives an empty directory.
    this.path = path.substring(0, path.lastIndexOf(File.separator)+1);                              // extract directory from class file path
    // The suffix is added only when missing, so "Bean" and "Bean.class" load the same file.
    if(! path.endsWith(".class")) path += ".class";
    try {
      InputStream is = new FileInputStream(path);                                                   // load raw byte codes 
      byte byteCodes[] = new byte[is.available()];
      is.read(byteCodes, 0, is.available()); is.close();
      // A null name lets defineClass take the class name from the bytecode itself.
      Class clazz = defineClass(null, byteCodes, 0, byteCodes.length);                              // define the class
      if(clazz != null) super.resolveClass(clazz);                                                  // resolve the local class
      return clazz;
    } catch(Exception e) {}
    return null;
  }

  // Return the specified class by first searching the system class path, then the remembered directory
  // (a package prefix in the class name is stripped and the remembered directory is prepended)

  protected Class loadClass(String className, boolean resolve) throws ClassNotFoundException {
    // System classes are tried first so platform and class-path types are shared rather than
    // defined again here.
    try     { return findSystemClass(className); } 
    catch(ClassNotFoundException e) {
      Class clazz = findLoadedClass(className);                                                     // defined here already
      if(clazz != null) return clazz;
      // Only the simple name is kept, so a dependent class file must sit directly in the
      // remembered directory.
      if(className.indexOf(".") >= 0) 
        className = className.substring(className.lastIndexOf(".")+1);
      clazz = loadIt(new File(path + className));
      if(clazz == null) throw e;
      return clazz;
    }
  }

  // Return a "file" URL for the named resource

  public URL getResource(String name) {
    try {
      String abs = new File(path).getAbsolutePath().replace(File.separatorChar, '/');
      return new URL("file:///" + abs + "/" + name);
    } catch(MalformedURLException e) { e.printStackTrace(); return null; }
  }

  // Return an InputStream for the named resource

  public InputStream getResourceAsStream(String name) {
    try { return new FileInputStream(path + name); }
    catch(FileNotFoundException e) { e.printStackTrace(); return null; }
  }

  /**
   * Overwritten on every loadIt call, so it follows the directory of the class loaded last.
   */
  String path;   // path to class - remembered for loading other resources from same directory
}
