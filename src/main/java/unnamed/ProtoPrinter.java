/*
 * Renders a MessageNano as indented text by reflection. printToString starts a recursive
 * printField walk with an empty indent buffer. A nested message opens a "name <" block and adds
 * two spaces to the shared indent buffer, then cuts it back when the block closes. Scalars print
 * as "snake_name: value" lines. Values come first from public instance fields, then from
 * set/has/get method groups whose has-method returns true. A reflection failure returns an error
 * string instead of the partial text.
 */
package unnamed;

import com.google.protobuf.nano.MessageNano;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

/**
 * Prints proto messages in a simple text format.
 */
public final class ProtoPrinter {

  public static <T extends MessageNano> String printToString(T message) {
    // A null message gives an empty string, not an error text.
    if (message == null) {
      return "";
    }
    StringBuffer result = new StringBuffer();
    try {
      // The root call passes a null name, so the top-level message gets no enclosing brackets or
      // extra indent.
      printField(null, message, new StringBuffer(), result);
    } catch (IllegalAccessException e) {
      return "Error printing proto: " + e.getMessage();
    } catch (InvocationTargetException e) {
      return "Error printing proto: " + e.getMessage();
    }
    return result.toString();
  }

  @SuppressWarnings("unchecked")
  private static void printField(String name, Object value, StringBuffer indentBuf,
      StringBuffer result) throws IllegalAccessException, InvocationTargetException {
    if (value == null) {
      return;
    }
    if (value instanceof MessageNano) {
      // Saved so that the indent can be reset to this depth after the children are printed,
      // however much they added.
      int originalIndentSize = indentBuf.length();
      if (name != null) {
        result.append(indentBuf);
        result.append(toSnakeCase(name));
        result.append(" <\n");
        indentBuf.append("  ");
      }
      Class<? extends MessageNano> clazz =
          (Class<? extends MessageNano>) value.getClass();
      // Public instance fields first, then values reachable through set/has/get methods.
      for (Field field : clazz.getFields()) {
        int modifiers = field.getModifiers();
        String fieldName = field.getName();
        // Skips cachedSize, static fields and any name that starts or ends with an underscore.
        if ("cachedSize".equals(fieldName)
            || (modifiers & Modifier.PUBLIC) != Modifier.PUBLIC
            || (modifiers & Modifier.STATIC) == Modifier.STATIC
            || fieldName.startsWith("_")
            || fieldName.endsWith("_")) {
          continue;
        }
        Class<?> fieldType = field.getType();
        Object fieldVal = field.get(value);
        // Example: an int[] field ids holding {1, 2} prints two lines, "ids: 1" and "ids: 2". A
        // null array prints nothing, while a byte[] goes to printField as one value.
        if (fieldType.isArray() && fieldType.getComponentType() != byte.class) {
          // byte[] values are printed whole; other arrays element by element.
          int length;
          if (fieldVal == null) {
            length = 0;
          } else {
            length = Array.getLength(fieldVal);
          }
          for (int i = 0; i < length; ++i) {
            printField(fieldName, Array.get(fieldVal, i), indentBuf, result);
          }
        } else {
          printField(fieldName, fieldVal, indentBuf, result);
        }
      }
      Method[] methods = clazz.getMethods();
      for (Method method : methods) {
        String methodName = method.getName();
        if (!methodName.startsWith("set")) {
          continue;
        }
        // For setFooBar the suffix FooBar selects hasFooBar and getFooBar; if either is missing,
        // the property is skipped.
        String postSetName = methodName.substring("set".length());
        // Only print values whose has-method reports true
        Method hasMethod;
        Method getMethod;
        try {
          hasMethod = clazz.getMethod("has" + postSetName);
        } catch (NoSuchMethodException e) {
          continue;
        }
        boolean hasValue = (Boolean) hasMethod.invoke(value);
        if (!hasValue) {
          continue;
        }
        try {
          getMethod = clazz.getMethod("get" + postSetName);
        } catch (NoSuchMethodException e) {
          continue;
        }
        Object propertyValue = getMethod.invoke(value);
        // The name keeps its capital first letter here; toSnakeCase lowercases it later, so FooBar
        // prints as foo_bar.
        printField(postSetName, propertyValue, indentBuf, result);
      }
      if (name != null) {
        // The closing bracket is written at the parent's indent, matching the opening line.
        indentBuf.setLength(originalIndentSize);
        result.append(indentBuf);
        result.append(">\n");
      }
    } else {
      name = toSnakeCase(name);

      result.append(indentBuf);
      result.append(name);
      result.append(": ");

      if (value instanceof String) {
        String escaped = (String) value;
        // Long non-URL strings are truncated; characters outside printable ASCII and quotes
        // are replaced through the format string.
        if (!escaped.startsWith("http") && escaped.length() > 200) {
          escaped = escaped.substring(0, 200) + "[...]";
        }
        int length = escaped.length();
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
          char ch = escaped.charAt(i);
          if ((ch >= ' ') && (ch <= '~') && (ch != '"') && (ch != '\'')) {
            sb.append(ch);
          } else {
            sb.append(String.format("\\u%04x", (int) ch));
          }
        }
        escaped = sb.toString();

        result.append("\"");
        result.append(escaped);
        result.append("\"");
      } else if (value instanceof byte[]) {
        byte[] escaped = (byte[]) value;
        if (escaped == null) {
          result.append("\"\"");
        } else {
          result.append('\"');
          for (int i = 0; i < escaped.length; i++) {
            // Masking with 0xff maps negative bytes into 0 to 255, so byte -1 prints as \377.
            // Backslash and quote get a backslash prefix instead of octal.
            int ch = escaped[i] & 0xff;
            if (ch == '\\' || ch == '\"') {
              result.append('\\');
              result.append((char) ch);
            } else if (ch >= 0x20 && ch < 0x7f) {
              result.append((char) ch);
            } else {
              result.append(String.format("\\%03o", ch));
            }
          }
          result.append('\"');
        }
      } else {
        // Any other value, such as a number or boolean, is appended through
        // StringBuffer.append(Object).
        result.append(value);
      }

      result.append("\n");
    }
  }

  /**
   * Example: FooBar becomes foo_bar, and an empty string stays empty. Every capital after the
   * first gets its own underscore, so URLPath becomes u_r_l_path.
   */
  private static String toSnakeCase(String camelCase) {
    StringBuffer result = new StringBuffer();

    for (int i = 0; i < camelCase.length(); i++) {
      char c = camelCase.charAt(i);
      if (i == 0) {
        result.append(Character.toLowerCase(c));
      } else {
        if (Character.isUpperCase(c)) {
          result.append('_');
          result.append(Character.toLowerCase(c));
        } else {
          result.append(c);
        }
      }
    }
    return result.toString();
  }
}
