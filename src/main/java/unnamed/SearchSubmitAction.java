/*
 * Zero-argument handler whose mode decides how the text in input is checked before submit runs; on
 * rejection it sets the anime state to true.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import java.util.Locale;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SearchSubmitAction implements kotlin.jvm.functions.Function0 {
	public final byte mode;
	public final MutableState anime;
	public final MutableState input;
	public final kotlin.jvm.functions.Function0 submit;
	public final Function1 navigator;

	public SearchSubmitAction(Function1 validator, kotlin.jvm.functions.Function0 block, MutableState content, MutableState config, byte mode) {
		this.mode = mode;
		this.navigator = validator;
		this.submit = block;
		this.input = content;
		this.anime = config;
	}

	@Override
	public final Object invoke() {
		Unit unit = Unit.INSTANCE;
		switch (this.mode) {
			case 0:
				// Mode 0 asks navigator to accept the raw text, and a rejection also clears the
				// input.
				if ((Boolean) this.navigator.invoke((String) this.input.getValue())) {
					this.submit.invoke();
				} else {
					this.anime.setValue(true);
					this.input.setValue("");
				}
				return unit;
			default:
				if (ThemeColors.parseHexColor((String) this.input.getValue()) != null) {
					// Normalises an accepted colour before navigator receives it: trims it, drops
					// one leading "#", uppercases with the default locale and prefixes "#". For
					// example, "#ff00aa" is passed on as "#FF00AA".
					String perpetrator = kotlin.text.StringsKt.removePrefix(kotlin.text.StringsKt.trim((String) this.input.getValue()).toString(), "#");
					Locale current = Locale.getDefault();
					String confidenceNumber = perpetrator.toUpperCase(current);
					this.navigator.invoke("#".concat(confidenceNumber));
					this.submit.invoke();
				} else {
					this.anime.setValue(true);
				}
				return unit;
		}
	}
}
