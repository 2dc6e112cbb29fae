/*
 * Reflection-based text dump of a c62 message. printToString writes a '#' comment line and calls
 * printMessage. printMessage walks the message's public no-argument get methods in name order and
 * passes each value it decides to show to printField. printField writes one name/value entry per
 * element: it expands lists and maps into repeated entries, and it writes nested messages and map
 * entries as indented brace blocks, calling back into printMessage for nested messages. Each
 * nesting level adds 2 to the indent, which appendIndent writes from the shared SPACES buffer.
 */
package unnamed;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * Printer which converts a protocol message into a human-readable string representation.
 */
public abstract class TextPrinter {
    /**
     * Indents longer than this are written in chunks of this size.
     */
    private static final int BUFFER_LENGTH = 80;
    /**
     * Filled with spaces at class load, and appendIndent copies from it.
     */
    public static final char[] SPACES = new char[BUFFER_LENGTH];

    static {
        Arrays.fill(SPACES, ' ');
    }

    /**
     * Appends indent spaces; for example, 170 writes 80, then 80, then 10. Zero or a negative
     * value writes nothing.
     */
    public static void appendIndent(int indent, final StringBuilder buffer) {
        while (indent > 0) {
            final int length = indent <= BUFFER_LENGTH ? indent : BUFFER_LENGTH;
            buffer.append(SPACES, 0, length);
            indent -= length;
        }
    }

    public static void printField(final StringBuilder buffer, int indent, String fieldName, final Object value) {
        // A list becomes one entry per element under the same name, and an empty list prints
        // nothing.
        if (value instanceof List<?>) {
            for (final Object o : (List<?>) value) {
                printField(buffer, indent, fieldName, o);
            }
            return;
        }
        if (value instanceof Map<?, ?>) {
            // Each map entry is printed on its own under the map's name and reaches the Map.Entry
            // branch below as a key/value block.
            for (final Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                printField(buffer, indent, fieldName, entry);
            }
            return;
        }

        // Every entry starts on a new line, so the output never runs on from the caller's text.
        buffer.append('\n');
        appendIndent(indent, buffer);

        // Convert field name to snake_case and output.
        if (!fieldName.isEmpty()) {
            // An underscore goes before each uppercase letter after the first, and all letters are
            // lowercased; for example, PlaybackUrl becomes playback_url. Numeric names such as
            // unknown-field numbers pass through unchanged.
            final StringBuilder temp = new StringBuilder();
            temp.append(Character.toLowerCase(fieldName.charAt(0)));
            for (int i = 1, length = fieldName.length(); i < length; i++) {
                char ch = fieldName.charAt(i);
                if (Character.isUpperCase(ch)) {
                    temp.append("_");
                }
                temp.append(Character.toLowerCase(ch));
            }
            fieldName = temp.toString();
        }
        buffer.append(fieldName);

        if (value instanceof String) {
            // A String is converted to UTF-8 bytes, escaped by the same routine as the next
            // branch, and then quoted.
            buffer.append(": \"").append(DelayUtils.escapeByteString(new sz(((String) value).getBytes(ProtoCharsets.UTF_8)))).append('"');
        } else if (value instanceof sz) {
            buffer.append(": \"").append(DelayUtils.escapeByteString((sz) value)).append('"');
        } else if (value instanceof c62) {
            // A nested message's fields go 2 deeper, and the closing brace returns to this indent.
            buffer.append(" {");
            printMessage((c62) value, buffer, indent + 2);
            buffer.append("\n");
            appendIndent(indent, buffer);
            buffer.append("}");
        } else if (value instanceof Map.Entry) {
            buffer.append(" {");
            final Map.Entry<?, ?> entry = (Map.Entry<?, ?>) value;
            // A map entry prints as key and value fields nested 2 deeper, and each may itself be a
            // message or a list.
            printField(buffer, indent + 2, "key", entry.getKey());
            printField(buffer, indent + 2, "value", entry.getValue());
            buffer.append("\n");
            appendIndent(indent, buffer);
            buffer.append("}");
        } else {
            // Any other value, such as a number, boolean or enum, is written through its
            // String.valueOf form.
            buffer.append(": ").append(value);
        }
    }

    public static void printMessage(final c62 message, final StringBuilder buffer, final int indent) {
        // Setters are kept by name only, has-methods are kept by name for lookup, and getters go
        // into a TreeMap so fields print in alphabetical getter order rather than reflection
        // order.
        final Set<String> setters = new HashSet<>();
        final Map<String, Method> hasMethods = new HashMap<>();
        final Map<String, Method> getters = new TreeMap<>();
        final Method[] declaredMethods = message.getClass().getDeclaredMethods();
        for (final Method method : declaredMethods) {
            // getDeclaredMethods covers only methods of the concrete class, not inherited ones.
            // Static methods and names shorter than 3 characters are skipped.
            if (Modifier.isStatic(method.getModifiers()) || method.getName().length() < 3) {
                continue;
            }

            // Any name starting with set counts as a setter, whatever its visibility or
            // parameters; has and get methods must be public and take no arguments.
            if (method.getName().startsWith("set")) {
                setters.add(method.getName());
            } else if (Modifier.isPublic(method.getModifiers()) && method.getParameterTypes().length == 0) {
                if (method.getName().startsWith("has")) {
                    hasMethods.put(method.getName(), method);
                } else if (method.getName().startsWith("get")) {
                    getters.put(method.getName(), method);
                }
            }
        }

        for (final Map.Entry<String, Method> entry : getters.entrySet()) {
            // suffix is the getter name without get; for example, getTitleList gives TitleList.
            final String suffix = entry.getKey().substring(3);

            final boolean isRepeated;
            // See if this is a repeated field by looking for "get*List()"
            // (but not "get*OrBuilderList" for protocol buffer builders)
            // or a public, non-deprecated "get*Map()"
            if ((suffix.endsWith("List") && !suffix.endsWith("OrBuilderList") && !suffix.equals("List")
                    && (entry.getValue() != null && entry.getValue().getReturnType().equals(List.class)))
                    || (suffix.endsWith("Map") && !suffix.equals("Map")
                    && entry.getValue() != null && entry.getValue().getReturnType().equals(Map.class)
                    && !entry.getValue().isAnnotationPresent(Deprecated.class)
                    && Modifier.isPublic(entry.getValue().getModifiers()))) {
                isRepeated = true;
            } else {
                isRepeated = false;
            }

            if (isRepeated) {
                // Strips List or Map from the name, so TitleList becomes Title, and passes the
                // whole collection, which printField then expands.
                String fieldName = suffix.substring(0, suffix.length() - (suffix.endsWith("List") ? 4 : 3));
                printField(buffer, indent, fieldName, c62.e(entry.getValue(), message));
                continue;
            }

            // A non-repeated getter is printed only when a matching setter exists; for example,
            // getTitle needs setTitle.
            final Method setParameter = setters.contains("set".concat(suffix)) ? entry.getValue() : null;
            if (setParameter == null) {
                continue;
            }

            // A get...Bytes getter is skipped when the same name without Bytes also has a getter,
            // so getTitleBytes next to getTitle does not print the field twice.
            final String fieldName = suffix.endsWith("Bytes") && getters.containsKey("get".concat(suffix.substring(0, suffix.length() - 5))) ? null : suffix;
            if (fieldName == null) {
                continue;
            }

            final Method getParameter = entry.getValue();
            final Method hasParameter = hasMethods.get("has".concat(suffix));
            if (getParameter == null) {
                continue;
            }

            final Object value = c62.e(getParameter, message);

            boolean showField;
            if (hasParameter == null) {
                // Without a has-method, a field is shown unless it holds its type's default value.
                if (value instanceof Boolean) {
                    showField = (boolean) value;
                } else if (value instanceof Integer) {
                    showField = (int) value != 0;
                } else if (value instanceof Float) {
                    // Raw bits are compared, so -0.0 is shown while 0.0 is not, and NaN is also
                    // shown.
                    showField = Float.floatToRawIntBits((float) value) != 0;
                } else if (value instanceof Double) {
                    showField = Double.doubleToRawLongBits((double) value) != 0L;
                } else if (value instanceof String) {
                    showField = !(value.equals(""));
                } else if (value instanceof sz) {
                    showField = !(value.equals(sz.n));
                } else if (value instanceof d1) {
                    showField = value != (c62) ((c62) (d1) value).c(6);
                } else if (value instanceof Enum<?>) {
                    // An enum is shown unless its ordinal is 0.
                    showField = ((Enum<?>) value).ordinal() != 0;
                } else {
                    showField = true;
                }
            } else {
                // With a has-method, its boolean result alone decides, so a field that is set but
                // holds a default value still prints.
                showField = (boolean) c62.e(hasParameter, message);
            }

            if (showField) {
                printField(buffer, indent, fieldName, value);
            }
        }

        // Unknown fields are printed under their field numbers.
        final UnknownFieldTable unknownFields = message.unknownFields;
        if (unknownFields != null) {
            for (int i = 0; i < unknownFields.count; i++) {
                // tags[i] >>> 3 drops the low 3 bits of the tag and leaves the field number; for
                // example, tag 18 prints as 2.
                printField(buffer, indent, String.valueOf(unknownFields.tags[i] >>> 3), unknownFields.objects[i]);
            }
        }
    }

    /**
     * The text starts with '# ' followed by the comment. Fields follow on new lines because each
     * entry begins with a newline, so a message with nothing to show gives the comment line alone.
     */
    public static String printToString(final c62 message, final String comment) {
        final StringBuilder text = new StringBuilder();
        text.append("# ").append(comment);
        printMessage(message, text, 0);
        return text.toString();
    }
}
