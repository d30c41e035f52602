/*
 * Runs Main on the compiled Bean class path while capturing System.out. Then checks the printed
 * method signatures and a line starting with asterisks that carries the parameter description.
 */
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.junit.jupiter.api.Test;

class MainTest {
  @Test
  void printsTheBeanInfoMethodsAndTheParameterDescription() {
    PrintStream out = System.out;
    ByteArrayOutputStream printed = new ByteArrayOutputStream();
    System.setOut(new PrintStream(printed, true));
    try {
      Main.main(new String[] {"target/classes/Bean"});
    } finally {
      // Restoring stdout in finally keeps later tests printing to the console even if main throws.
      System.setOut(out);
    }
    String text = printed.toString();
    assertTrue(text.contains("public void Bean.forToolsOnly()"), text);
    assertTrue(text.contains("public void Bean.useAtYourOwnRisk(int)"), text);
    boolean described = false;
    // \R matches any line break, so the check works with every platform's line ending.
    String line[] = text.split("\\R");
    for (int i = 0; i < line.length; i++)
      described |= line[i].startsWith("********* ") && line[i].contains("Never ever set to 3412l493839!!!");
    assertTrue(described, text);
  }
}
