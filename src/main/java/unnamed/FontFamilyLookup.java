package unnamed;

import java.util.Iterator;

import tv.own.owntv.core.theme.AppFontFamily;

public final class FontFamilyLookup implements j42 {
	public final byte kind;
	public final j42 onSelect;
	public final h42 onDone;

	public FontFamilyLookup(j42 onSelect, h42 onDone, byte kind) {
		this.kind = kind;
		this.onSelect = onSelect;
		this.onDone = onDone;
	}

	@Override
	public final Object b(Object p1) {
		byte kind = this.kind;
		id7 unit = id7.a;
		j42 onSelect = this.onSelect;
		h42 onDone = this.onDone;
		AppFontFamily family;
		Object element;
		switch (kind) {
			case 0: {
				kz1 result = (kz1) p1;
				onSelect.b(result.a());
				// onSelect always gets the flag; onDone runs only when it is true.
				if (result.a()) {
					onDone.a();
				}
				return unit;
			}
			default: {
				String result = (String) p1;
				// Find the font family whose enum name matches the selected value.
				Iterator prevIndex = AppFontFamily.getEntries().iterator();
				while (true) {
					if (!prevIndex.hasNext()) {
						// If no name matches exactly, family stays null, and onSelect still
						// receives it.
						family = null;
						break;
					}
					element = prevIndex.next();
					if (wq2.h(((AppFontFamily) element).name(), result)) {
						family = (AppFontFamily) element;
						break;
					}
				}
				onSelect.b(family);
				// Unlike case 0, onDone always runs here.
				onDone.a();
				return unit;
			}
		}
	}
}
