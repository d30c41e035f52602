import java.beans.IntrospectionException;
import java.beans.MethodDescriptor;
import java.beans.ParameterDescriptor;
import java.beans.SimpleBeanInfo;
import java.lang.reflect.Method;

// BeanInfo for a Bean that uses custom MethodDescriptors
public class BeanBeanInfo extends SimpleBeanInfo {
  /**
   * Returns null when either method cannot be found, so Introspector falls back to plain
   * reflection.
   */
  public MethodDescriptor[] getMethodDescriptors() {
    MethodDescriptor desc[] = new MethodDescriptor[2];
    try {
      ParameterDescriptor param[] = new ParameterDescriptor[1];
      param[0] = new ParameterDescriptor();                   // parameter descriptor for useAtYourOwnRisk method
      param[0].setShortDescription("Never ever set to 3412l493839!!!");
      desc[0] = new MethodDescriptor(getMethod(Bean.class, "forToolsOnly"));
      desc[0].setHidden(true);
      desc[1] = new MethodDescriptor(getMethod(Bean.class, "useAtYourOwnRisk"), param);
      desc[1].setShortDescription("This method should only be called when Jupiter is aligned with Mars");
      desc[1].setExpert(true);
      return desc;
    } catch(IntrospectionException e) { 
      e.printStackTrace();
    }
    return null;
  }

  // Return the Method object for a given class and method name

  Method getMethod(Class clazz, String name) throws IntrospectionException { 
    // Only public methods, inherited ones included, are searched; the first name match wins, so
    // overloads are not told apart.
    Method method[] = clazz.getMethods();    
    for(int i = 0; i < method.length; i++)
      if(method[i].getName().equals(name))
        return method[i];
    throw new IntrospectionException("No method \"" + name);
  }
}
