/**
 * Introspector finds BeanBeanInfo by this class name plus "BeanInfo".
 */
public class Bean {
  public void useAtYourOwnRisk(int n)   {}        // see BeanBeanInfo.java
  public void forToolsOnly()            {}        // see BeanBeanInfo.java
}
