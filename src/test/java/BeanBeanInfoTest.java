/*
 * Checks what BeanBeanInfo reports: the order of its method descriptors, their hidden and expert
 * flags, and one parameter descriptor, plus a null answer once its static beanClass points at a
 * class without those methods.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.beans.MethodDescriptor;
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
    // beanClass is static and shared with other tests, so the old value is put back in finally
    // even if the assertion fails.
    Class saved = BeanBeanInfo.beanClass;
    BeanBeanInfo.beanClass = Object.class;
    try {
      assertNull(new BeanBeanInfo().getMethodDescriptors());
    } finally {
      BeanBeanInfo.beanClass = saved;
    }
  }
}
