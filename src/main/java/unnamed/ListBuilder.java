/*
 * add2 appends through add and returns this for chaining; build sets shared to true and passes
 * size and the elements array to ImmutableList.create.
 */
package unnamed;

public final class ListBuilder extends ArrayBuilder {

  @Override
  public final Builder add2(Object element) {
    add(element);
      return this;
  }

  public ListBuilder(int capacity) {
    super(capacity);
  }

  public final ImmutableList2 build() {
    shared = true;
    return ImmutableList.create(size, elements);

  }
}
