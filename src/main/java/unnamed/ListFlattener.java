/*
 * A supplier that concatenates the lists produced by the suppliers in one of source's fields. Mode
 * 0 reads fourthList and any other mode reads fifthList.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function0;

// Flattens the pending list suppliers once, then clears them.
public final class ListFlattener implements Function0 {
	public final byte mode;
	public final ListPairHolder source;

	public ListFlattener(ListPairHolder source, byte mode) {
		this.mode = mode;
		this.source = source;
	}

	@Override
	public final Object invoke() {
		ArrayList list;
		List lists;
		int size;
		switch (this.mode) {
			case 0: {
				lists = source.fourthList;
				list = new ArrayList();
				size = lists.size();
				for (int i = 0; i < size; i++) {
					// Suppliers run in list order; for example, results [a, b] and [c] give [a, b,
					// c].
					kotlin.collections.CollectionsKt.addAll(list, (List) ((Function0) lists.get(i)).invoke());
				}
				// The field is reset only after every supplier has run, so a throwing supplier
				// leaves it untouched. Once reset, the next call returns a new empty ArrayList.
				this.source.fourthList = kotlin.collections.EmptyList.INSTANCE;
				return list;
			}
			default: {
				lists = source.fifthList;
				list = new ArrayList();
				size = lists.size();
				for (int i = 0; i < size; i++) {
					kotlin.collections.CollectionsKt.addAll(list, (List) ((Function0) lists.get(i)).invoke());
				}
				this.source.fifthList = kotlin.collections.EmptyList.INSTANCE;
				return list;
			}
		}
	}
}
