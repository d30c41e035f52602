import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.beans.IntrospectionException;
import java.beans.MethodDescriptor;
import java.lang.reflect.Method;
import org.junit.jupiter.api.Test;

class BeanBeanInfoTest {
  @Test
  void hidesOneMethodAndDescribesTheOthersParameter() {
    MethodDescriptor desc[] = new BeanBeanInfo().getMethodDescriptors();
    assertEquals("forToolsOnly", desc[0].getName());
    assertTrue(desc[0].isHidden());
    assertEquals("useAtYourOwnRisk", desc[1].getName());
    assertTrue(desc[1].isExpert());
    assertEquals(1, desc[1].getParameterDescriptors().length);
  }

  @Test
  void answersNullForAClassWithoutThoseMethods() {
    BeanBeanInfo info = new BeanBeanInfo() {
      Method getMethod(Class clazz, String name) throws IntrospectionException {
        return super.getMethod(Object.class, name);
      }
    };
    assertNull(info.getMethodDescriptors());
  }
}
