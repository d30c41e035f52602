/*
 * Loads a class file named by the first argument, introspects the resulting class, and prints each
 * method's Method plus any parameter descriptors.
 */
import java.beans.BeanInfo;
import java.beans.Introspector;
import java.beans.MethodDescriptor;
import java.beans.ParameterDescriptor;

class Main {
  public static void main(String args[]){
    try {
      BeanInfo beanInfo = Introspector.getBeanInfo(FileClassLoader.load(args[0]));
      MethodDescriptor method[] = beanInfo.getMethodDescriptors();
      for(int i = 0; i < method.length; i++) {
        System.out.println(method[i].getMethod());
        ParameterDescriptor param[] = method[i].getParameterDescriptors();
        // Descriptors built without parameter information return null here, so the check skips
        // them.
        if(param != null)
          for(int j = 0; j < param.length; j++)
            System.out.println("********* " + param[j]);
      }
    } catch(Exception e) 
      { e.printStackTrace(); }
  }
}
