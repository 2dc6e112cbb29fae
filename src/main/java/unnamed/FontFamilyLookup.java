/*
 * A one-argument callback whose argument type depends on kind. For kind 0 the argument is a
 * FocusState: its hasFocus flag goes to onSelect, and onDone runs only when focus is held. For any
 * other kind the argument is a String, and the AppFontFamily entry with that exact name, or null,
 * goes to onSelect before onDone runs.
 */
package unnamed;

import java.util.Iterator;

import tv.own.owntv.core.theme.AppFontFamily;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FontFamilyLookup implements Function1 {
	public final byte kind;
	public final Function1 onSelect;
	public final Function0 onDone;

	public FontFamilyLookup(Function1 onSelect, Function0 onDone, byte kind) {
		this.kind = kind;
		this.onSelect = onSelect;
		this.onDone = onDone;
	}

	@Override
	public final Object invoke(Object p1) {
		byte kind = this.kind;
		Unit unit = Unit.INSTANCE;
		Function1 onSelect = this.onSelect;
		Function0 onDone = this.onDone;
		AppFontFamily family;
		Object element;
		switch (kind) {
			case 0: {
				androidx.compose.ui.focus.FocusState result = (androidx.compose.ui.focus.FocusState) p1;
				// Runs on every focus state passed in, whether focus is held or not, and always
				// before the optional onDone call.
				onSelect.invoke(result.getHasFocus());
				if (result.getHasFocus()) {
					onDone.invoke();
				}
				return unit;
			}
			default: {
				String result = (String) p1;
				// Find the font family whose enum name matches the selected value.
				Iterator prevIndex = AppFontFamily.getEntries().iterator();
				while (true) {
					if (!prevIndex.hasNext()) {
						// No entry matched, so onSelect receives null and onDone still runs
						// afterwards.
						family = null;
						break;
					}
					element = prevIndex.next();
					// Compares against Enum.name() exactly, so a string that differs only in
					// letter case falls through to null.
					if (kotlin.jvm.internal.Intrinsics.areEqual(((AppFontFamily) element).name(), result)) {
						family = (AppFontFamily) element;
						break;
					}
				}
				onSelect.invoke(family);
				onDone.invoke();
				return unit;
			}
		}
	}
}
