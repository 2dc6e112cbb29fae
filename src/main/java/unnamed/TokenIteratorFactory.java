package unnamed;

import java.util.Iterator;

/**
 * Creates an iterator over the sequence within the given context.
 */
public interface TokenIteratorFactory {
    Iterator iterate(IterationContext context, CharSequence charSequence);
}
