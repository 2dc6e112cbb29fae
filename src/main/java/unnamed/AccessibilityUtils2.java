/*
 * Marks an accessibility event with a text-change type taken from a node's semantics config. If
 * the config carries the unsupported property, it only logs instead.
 */
package unnamed;

import android.view.accessibility.AccessibilityEvent;

public abstract class AccessibilityUtils2 {
   public static final void applyTextChangeTypes(NodeInfoHolder holder, AccessibilityEvent event) {
      Object unsupported = holder.node.config.get(SemanticsKeys.unsupportedProperty);
      Object value = unsupported;
      if (unsupported == null) {
         value = null;
      }

      if (value == null) {
         SelectionUtils selection = (SelectionUtils)holder.node.config.get(SemanticsKeys.selectionProperty);
         // OR keeps any change types already set on the event, and a missing selection adds 0.
         event.setTextChangeTypes((selection != null ? 1 : 0) | event.getTextChangeTypes());
      } else {
         Logger2.unsupported();
      }
   }
}
