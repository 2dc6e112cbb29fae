package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The merge policy of an AccessibilityKey (Compose's SemanticsPropertyKey mergePolicy): given the
 * parent's value (or null) and a child's value, it returns the merged value.
 */
public interface KeyCodec extends Function2<Object, Object, Object> {
}
