/*
 * A list type that also carries the RandomAccess marker, which signals that indexed access is
 * fast.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public interface RandomAccessList<E> extends List<E>, RandomAccess {}
