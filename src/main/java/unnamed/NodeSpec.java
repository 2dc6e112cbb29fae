/*
 * Immutable, value-compared spec for a node that creates and updates a MutableNodeState:
 * createFrame copies all seven fields into a new state, and handleFrame diffs the spec against an
 * existing state, copies changed fields in, publishes an UpdateRecord when anything changed, and
 * invalidates the node if it is attached.
 */
package unnamed;

public final class NodeSpec extends AbstractFrameHandler {
  public final String name;

  public final ResolvedStyle source;

  public final Options options;

  public final int priority;

  public final boolean enabled;

  public final int minWidth;

  public final int maxWidth;

  public NodeSpec(
    String name,
    ResolvedStyle source,
    Options options,
    int priority,
    boolean enabled,
    int minWidth,
    int maxWidth
  ) {
    this.name = name;
    this.source = source;
    this.options = options;
    this.priority = priority;
    this.enabled = enabled;
    this.minWidth = minWidth;
    this.maxWidth = maxWidth;
  }

  @Override
  public final boolean equals(final Object other) {
    if(this != other) {
      if(other instanceof NodeSpec) {
        NodeSpec otherEl = (NodeSpec) other;
        return (
            Objects2.equal(this.name, otherEl.name) &&
            Objects2.equal(this.source, otherEl.source) &&
            Objects2.equal(this.options, otherEl.options) &&
            this.priority == otherEl.priority &&
            this.enabled == otherEl.enabled &&
            this.minWidth == otherEl.minWidth &&
            this.maxWidth == otherEl.maxWidth
          );
      } else {
        return false;
      }
    } else {
      return true;
    }
  }

  @Override
  public final ft3 createFrame() {
    MutableNodeState state = new MutableNodeState();
    state.name = this.name;
    state.style = this.source;
    state.options = this.options;
    state.priority = this.priority;
    state.enabled = this.enabled;
    state.minWidth = this.minWidth;
    state.maxWidth = this.maxWidth;
    return state;
  }

  @Override
  public final void handleFrame(final ft3 frame) {
    MutableNodeState state = (MutableNodeState) frame;
    state.getClass();
    boolean textChanged = false;
    boolean needsDetach = false;
    boolean needsUpdate = true;
    // A different style object forces a detach only when its key does not match the state's key;
    // the same object never does.
    if(this.source != state.style) {
      if(!this.source.key.matches(state.style.key)) {
        needsDetach = true;
      }
    } else {
      this.source.getClass();
    }
    if(!Objects2.equal(state.name, this.name)) {
      state.name = this.name;
      // A new name clears cachedLayout and counts as a text change.
      state.cachedLayout = null;
      textChanged = true;
    }
    // The layout change starts from the style comparison and is then set by any width, enabled or
    // options difference.
    boolean layoutChanged = !state.style.isSameAs(this.source);
    state.style = this.source;
    if(state.maxWidth != this.maxWidth) {
      state.maxWidth = this.maxWidth;
      layoutChanged = true;
    }
    if(state.minWidth != this.minWidth) {
      state.minWidth = this.minWidth;
      layoutChanged = true;
    }
    if(state.enabled != this.enabled) {
      state.enabled = this.enabled;
      layoutChanged = true;
    }
    if(!Objects2.equal(state.options, this.options)) {
      state.options = this.options;
      layoutChanged = true;
    }
    // A priority change alone forces an update: priority 1 to 2 with nothing else changed leaves
    // layoutChanged false but needsUpdate true.
    if(state.priority == this.priority) {
      needsUpdate = layoutChanged;
    } else {
      state.priority = this.priority;
    }
    if(textChanged || needsUpdate) {
      UpdateRecord update = state.obtainUpdate();
      update.name = state.name;
      update.style = state.style;
      update.options = state.options;
      update.priority = state.priority;
      update.enabled = state.enabled;
      update.minWidth = state.minWidth;
      update.maxWidth = state.maxWidth;
      // Existing flags shift left two bits and gain bit value 2: flags 0 become 2, and flags 2
      // become 10.
      update.flags = update.flags << 2 | 2L;
      update.commit();
    }
    if(state.attached) {
      // && binds tighter than ||, so verify runs on any text change, or on a detach when a pending
      // layout exists.
      if(textChanged || needsDetach && state.pendingLayout != null) {
        ContextChecks.verify(state);
      }
      if(textChanged || needsUpdate) {
        MathUtils.markDirty(state);
        FlowUtils.invalidateIfAttached(state);
      }
      if(needsDetach) {
        FlowUtils.invalidateIfAttached(state);
      }
    }
  }

  @Override
  public final int hashCode() {
    // Calls hashCode on name, source and options directly, so those fields must be non-null here,
    // unlike in equals.
    int hash = this.name.hashCode() * 31;
    hash = (this.source.hashCode() + hash) * 31;
    hash = (this.options.hashCode() + hash) * 31;
    hash = MiscUtils.hashInt(this.priority, hash, 31);
    hash = MiscUtils.hashBoolean(hash, 31, this.enabled);
    hash = (hash + this.minWidth) * 31 + this.maxWidth;
    return hash * 31;
  }
}
