package unnamed;

import java.util.ArrayList;
import java.util.List;

// Flattens the pending list suppliers once, then clears them.
public final class ListFlattener implements h42 {
	public final byte mode;
	public final ListPairHolder source;

	public ListFlattener(ListPairHolder source, byte mode) {
		this.mode = mode;
		this.source = source;
	}

	@Override
	public final Object a() {
		ArrayList list;
		List lists;
		int size;
		switch (this.mode) {
			case 0: {
				lists = source.primaryItems;
				list = new ArrayList();
				size = lists.size();
				// Suppliers run in list order. The field is reset only after all succeed, so a
				// throwing supplier leaves the pending list in place.
				for (int i = 0; i < size; i++) {
					ob0.c0(list, (List) ((h42) lists.get(i)).a());
				}
				// Replacing the list keeps the old suppliers from running again through this
				// field.
				this.source.primaryItems = bf1.l;
				return list;
			}
			default: {
				lists = source.secondaryItems;
				list = new ArrayList();
				size = lists.size();
				for (int i = 0; i < size; i++) {
					ob0.c0(list, (List) ((h42) lists.get(i)).a());
				}
				this.source.secondaryItems = bf1.l;
				return list;
			}
		}
	}
}
