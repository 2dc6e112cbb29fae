/*
 * Queues ProcessorBase operations along with room in two shared argument arrays, then runs them in
 * order. push appends an operation and reserves its slotCount ints and objectCount objects,
 * growing each array when needed. execute walks the queue with an OpCursor, letting each operation
 * prepare and process, moves the cursor's slot and object offsets past that operation's arguments,
 * and clears the queue at the end.
 */
package unnamed;

import java.util.Arrays;

public final class OpSequence extends ComposeUtilsKt {
  public int count;
  public int totalSlots;
  public int objectCount;
  public ProcessorBase[] ops = new ProcessorBase[16];
  public int[] ints = new int[16];
  public Object[] objects = new Object[16];

  /**
   * Only the used part of objects is nulled so held references are released; ints keep stale
   * values and the arrays keep their grown size.
   */
  public final void clear() {
    this.count = 0;
    this.totalSlots = 0;
    Arrays.fill(this.objects, 0, this.objectCount, null);
    this.objectCount = 0;
  }

  /**
   * An empty queue skips the loop but is still cleared. The loop stops once the cursor index
   * reaches count, checked both right after process and again after stepping forward.
   */
  public final void execute(ValueSink writer, na6 slots, ExecState state, ErrorHandler errorHandler) {
    if (this.count != 0) {
      OpCursor cursor = new OpCursor(this);
      OpSequence context = (OpSequence) cursor.sequence;
      while (true) {
        ProcessorBase current = context.ops[cursor.index];
        ProcessScope scope = current.prepare(cursor);
        ValueSink writer2 = writer;
        na6 slots2 = slots;
        ExecState state2 = state;
        ErrorHandler errorHandler2 = errorHandler;
        try {
          current.process(cursor, writer2, slots2, state2, errorHandler2);
        } catch (Throwable th) {
          // The throwable is handed to PlayerUtils.propagateError with the scope from prepare and
          // then rethrown, so the clear at the end does not run.
          PlayerUtils.propagateError(th, errorHandler2, slots2, scope);
          throw th;
        }
        int index = cursor.index;
        int opCount = context.count;
        if (index >= opCount) {
          break;
        }
        // Step past the arguments of the operation that just ran.
        ProcessorBase finished = context.ops[index];
        cursor.slot += finished.slotCount;
        cursor.object += finished.objectCount;
        index++;
        cursor.index = index;
        if (index >= opCount) {
          break;
        }
        writer = writer2;
        slots = slots2;
        state = state2;
        errorHandler = errorHandler2;
      }
    }
    this.clear();
  }

  public final boolean isEmpty() {
    return this.count == 0;
  }

  public final void push(ProcessorBase op) {
    if (this.count == this.ops.length) {
      int newCapacity = this.count;
      // Capacity grows by the current size up to 1024 at a time: 16 becomes 32, and 2048 becomes
      // 3072.
      int add = newCapacity > 1024 ? 1024 : newCapacity;
      ProcessorBase[] newArray = new ProcessorBase[newCapacity + add];
      System.arraycopy(this.ops, 0, newArray, 0, this.count);
      this.ops = newArray;
    }
    int i = this.totalSlots + op.slotCount;
    int[] iArr = this.ints;
    if (i > iArr.length) {
      int oldSize = iArr.length;
      int add2 = oldSize > 1024 ? 1024 : oldSize;
      int newLength = oldSize + add2;
      // Growth may not cover a large request, so the larger of the grown length and the needed
      // size wins: with 16 ints, 14 used and a 5-slot op, 19 are needed and 32 are made.
      int copyInts = newLength >= i ? newLength : i;
      int[] newInts = new int[copyInts];
      CipherUtils.copyInts(0, 0, oldSize, iArr, newInts);
      this.ints = newInts;
    }
    int i2 = this.objectCount + op.objectCount;
    Object[] objArr = this.objects;
    if (i2 > objArr.length) {
      int oldSize2 = objArr.length;
      int add3 = oldSize2 > 1024 ? 1024 : oldSize2;
      int newLength2 = oldSize2 + add3;
      int copyObjects = newLength2 >= i2 ? newLength2 : i2;
      Object[] newObjects = new Object[copyObjects];
      System.arraycopy(objArr, 0, newObjects, 0, oldSize2);
      this.objects = newObjects;
    }
    ProcessorBase[] processorBaseArr = this.ops;
    int index = this.count;
    this.count = index + 1;
    processorBaseArr[index] = op;
    this.totalSlots += op.slotCount;
    this.objectCount += op.objectCount;
  }
}
