/*
 * Runs one of two actions on a ClickNode, chosen by mode. Mode 0 rereads the indication factory
 * from the composition local and rebuilds the node's indication if the factory changed. Any other
 * mode performs the click and returns true.
 */
package unnamed;

public final class ClickableIndicationAction implements ValueSupplier2 {
  public final byte mode;
  public final ClickNode state;

  public ClickableIndicationAction(ClickNode state, byte mode) {
    this.mode = mode;
    this.state = state;
  }

  @Override
  public final Object get3() {
    switch (mode) {
      case 0: {
        ClickNode node = state;
        IndicationFactory factory =
            (IndicationFactory)
                ComposeUtilsKt.readCompositionLocal(
                    node, DefaultRegistry.getDefault());
        if (factory == null) {
          Preconditions3.fail(
              "clickable only supports IndicationNodeFactory instances provided to LocalIndication, but Indication was provided instead. Either migrate the Indication implementation to implement IndicationNodeFactory, or use the other clickable overload that takes an Indication parameter, and explicitly pass LocalIndication.current there. The Indication instance provided here was: "
                  + factory);
        }
        IndicationFactory previous = node.indicationFactory;
        node.indicationFactory = factory;
        // The indication is rebuilt only when an earlier factory existed and differs from the new
        // one; the first assignment just stores the factory.
        if (previous != null && !Objects2.areEqual(factory, previous)) {
          PulseIndicator indicationNode = node.indicationNode;
          // A lazy node that has no indication node yet is left alone, because nothing has been
          // built that would need replacing.
          if (indicationNode != null || !node.lazyIndication) {
            if (indicationNode != null) {
              node.undelegate(indicationNode);
            }
            node.indicationNode = null;
            node.initIndication();
          }
        }
        return id7.a;
      }
      default: {
        ClickNode node = state;
        node.performClick();
        return Boolean.TRUE;
      }
    }
  }
}
