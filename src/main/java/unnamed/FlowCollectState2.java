/*
 * Continuation state for SectionCollector.collect, keeping six SectionCustomizations slots, two
 * sets, a list, an index and a start time across suspensions; z stores the resumed value, sets the
 * sign bit of suspendFlags and calls collect(0L, null, this) again.
 */
package unnamed;

import java.util.List;
import java.util.Set;

public final class FlowCollectState2 extends Continuation3 {
  public final SectionCollector scope;
  public SectionCustomizations flowA;
  public SectionCustomizations flowB;
  public SectionCustomizations flowC;
  public SectionCustomizations flowD;
  public SectionCustomizations flowE;
  public SectionCustomizations flowF;
  public Object value;
  public int index;
  public int suspendFlags;
  public Set seenValues;
  public Set seenKeys;
  public List items;
  public long startTime;

  public FlowCollectState2(SectionCollector collector, Continuation3 continuation) {
    super(continuation);
    this.scope = collector;
  }

  @Override
  public final Object z(Object obj) {
    this.value = obj;
    this.suspendFlags |= Integer.MIN_VALUE;
    return this.scope.collect(0L, null, this);
  }
}
