package unnamed;

import com.google.common.base.Splitter;
import java.util.Iterator;

/**
 * Creates an iterator over the parts of the sequence, split as the given Splitter says.
 */
public interface TokenIteratorFactory {
    Iterator iterate(Splitter context, CharSequence charSequence);
}
