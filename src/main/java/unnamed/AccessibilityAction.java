/*
 * Immutable pair of a label and a Kotlin function value with value semantics: equals compares both
 * fields through Intrinsics.areEqual, which treats two nulls as equal, and hashCode combines the
 * same two fields.
 */
package unnamed;

public final class AccessibilityAction {
  public final String label;

  public final kotlin.Function action;

  public AccessibilityAction(String label, kotlin.Function action) {
    this.label = label;
    this.action = action;
  }

  @Override
  public final boolean equals(Object other) {
    if(this == other) {
      return true;
    } else if(!(other instanceof AccessibilityAction)) {
      return false;
    } else {
      AccessibilityAction otherInstance = (AccessibilityAction) other;
      if(!kotlin.jvm.internal.Intrinsics.areEqual(label, otherInstance.label)) {
        return false;
      } else if(!kotlin.jvm.internal.Intrinsics.areEqual(action, otherInstance.action)) {
        return false;
      } else {
        return true;
      }
    }
  }

  @Override
  public final int hashCode() {
    String getLabel = this.label;
    // A null field contributes 0; for label "a" (hash 97) the result is 97 * 31 plus the action's
    // hash.
    int result = getLabel != null ? getLabel.hashCode() : 0;
    result = result * 31;
    kotlin.Function getAction = this.action;
    return result + (getAction != null ? getAction.hashCode() : 0);
  }

  @Override
  public final String toString() {
    return "AccessibilityAction(label=" + label + ", action=" + action + ")";
  }
}
