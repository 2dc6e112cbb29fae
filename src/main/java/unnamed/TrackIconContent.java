package unnamed;

import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.material3.TypographyKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Alignment.Vertical;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.Composer;

import com.guidetv.app.direct.R;

import tv.own.owntv.ui.components.OwnTVIcon;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

public final class TrackIconContent implements Function4 {
	public final byte kind;
	public final boolean disabled;
	public final Object render;
	public final Object foregroundColor;
	public final Object backgroundColor;

	/**
	 * Fields go by position, not name: the third argument lands in foregroundColor and the fourth
	 * in backgroundColor; w casts them per kind.
	 */
	public TrackIconContent(byte kind, Object render, Object backgroundColor, Object contentDescription, boolean z) {
		this.kind = kind;
		this.disabled = z;
		this.render = render;
		this.foregroundColor = backgroundColor;
		this.backgroundColor = contentDescription;
	}

	/**
	 * Always kind 1; leading may be null.
	 */
	public TrackIconContent(AppColors colors, boolean z, OwnTVIcon leading, String str) {
		this.kind = 1;
		this.render = colors;
		this.disabled = z;
		this.foregroundColor = leading;
		this.backgroundColor = str;
	}

	@Override
	public final Object invoke(Object scope, Object index, Object composer, Object changed) {
		byte kind = this.kind;
		Function0 e0 = ComposeUiNode.Companion.getConstructor();
		boolean disabled = this.disabled;
		Unit unit = Unit.INSTANCE;
		// Kinds 0 and 1 read foregroundColor as the icon and backgroundColor as the label; the
		// default kind reads them as options and the select callback.
		Object contentDescription = this.backgroundColor;
		Object backgroundColor = this.foregroundColor;
		Object render = this.render;
		Modifier modifier = Modifier.Companion;
		// kind selects which of the merged composable bodies runs
		switch (kind) {
			case 0: {
				AppColors colors = (AppColors) render;
				OwnTVIcon leading = (OwnTVIcon) backgroundColor;
				String label = (String) contentDescription;
				tv_2 rowScope = (tv_2) scope;
				boolean active = (Boolean) index;
				Composer $composer = (Composer) composer;
				int $changed = (Integer) changed;
				rowScope.getClass();
				// When the caller left bits 48 unset, 32 is added if $composer.changed(active) is true,
				// else 16.
				if (($changed & 48) == 0) {
					$changed |= $composer.changed(active) ? 32 : 16;
				}
				if (($changed & 145) != 144 || !$composer.getSkipping()) {
					// Kind 0 uses the fixed tint only when disabled and inactive; otherwise
					// colors.text.
					long tint = disabled && !active ? z45.j(4278718981L) : colors.text;
					Modifier boxModifier = wq2.Q(15.0F, 0.0F, 2, modifier);
					Alignment.Vertical contentAlignment = Alignment.Companion.getCenterVertically();
					MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(new ch(8.0F, new yg((byte) 0)), contentAlignment, $composer, 54);
					int compositeKeyHash = $composer.getCompoundKeyHash();
					CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
					Modifier materialized = ComposedModifierKt.materializeModifier($composer, boxModifier);
					ComposeUiNode.Companion.getClass();
					// The k(e0) or m0 choice must come before the ve6 setters, and p(true) at the
					// end pairs with d0.
					$composer.startReusableNode();
					if ($composer.getInserting()) {
						$composer.createNode(e0);
					} else {
						$composer.useNode();
					}
					ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetMeasurePolicy(), $composer, measurePolicy);
					ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), $composer, localMap);
					Integer keyHash = compositeKeyHash;
					ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetCompositeKeyHash(), $composer, keyHash);
					ComposeUtilsKt2.recordNode($composer, y5.H);
					ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetModifier(), $composer, materialized);
					Launcher.Icon(leading, tint, SizeModifiersKt.size(modifier, 16.0F), disabled, $composer, 384, 0);
					TextStyle style = ((androidx.compose.material3.Typography) $composer.consume(TypographyKt.getLocalTypography())).getLabelLarge();
					MaterialTextKt.materialText(label, null, tint, 0L, y02.q, null, 0L, 0, 0L, 0, false, 0, 0, null, style, 65498, $composer, 0, 0);
					$composer.endNode();
				} else {
					$composer.skipToGroupEnd();
				}
				return unit;
			}
			case 1: {
				AppColors colors = (AppColors) render;
				OwnTVIcon leading = (OwnTVIcon) backgroundColor;
				String label = (String) contentDescription;
				tv_2 rowScope = (tv_2) scope;
				boolean active = (Boolean) index;
				Composer $composer = (Composer) composer;
				int $changed = (Integer) changed;
				rowScope.getClass();
				int dirty = ($changed & 48) == 0 ? $changed | ($composer.changed(active) ? 32 : 16) : $changed;
				if ((dirty & 145) != 144 || !$composer.getSkipping()) {
					long tint;
					// Active outranks disabled, so an active disabled item still uses activeText.
					if (active) {
						tint = colors.activeText;
					} else if (disabled) {
						tint = colors.disabledText;
					} else {
						tint = colors.text;
					}
					// The surface color follows the same precedence: active, then disabled, then
					// normal.
					Modifier boxModifier = wq2.P(ol3.o(modifier, active ? colors.activeSurface : disabled ? colors.disabledSurface : colors.surface, od5.b(999.0F)), 16.0F, 9.0F);
					Alignment.Vertical contentAlignment = Alignment.Companion.getCenterVertically();
					MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(new ch(7.0F, new yg((byte) 0)), contentAlignment, $composer, 54);
					int compositeKeyHash = $composer.getCompoundKeyHash();
					CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
					Modifier materialized = ComposedModifierKt.materializeModifier($composer, boxModifier);
					ComposeUiNode.Companion.getClass();
					$composer.startReusableNode();
					if ($composer.getInserting()) {
						$composer.createNode(e0);
					} else {
						$composer.useNode();
					}
					ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetMeasurePolicy(), $composer, measurePolicy);
					ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), $composer, localMap);
					Integer keyHash = compositeKeyHash;
					ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetCompositeKeyHash(), $composer, keyHash);
					ComposeUtilsKt2.recordNode($composer, y5.H);
					ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetModifier(), $composer, materialized);
					// a0 and p(false) are paired in both branches, each with its own key; a null
					// leading draws no icon.
					if (leading != null) {
						$composer.startReplaceGroup(1914219832);
						Launcher.Icon(leading, tint, SizeModifiersKt.size(modifier, 15.0F), false, $composer, 384, 8);
						$composer.endReplaceGroup();
					} else {
						$composer.startReplaceGroup(1914307283);
						$composer.endReplaceGroup();
					}
					TextStyle style = ((androidx.compose.material3.Typography) $composer.consume(TypographyKt.getLocalTypography())).getLabelLarge();
					MaterialTextKt.materialText(label, null, tint, 0L, y02.p, null, 0L, 0, 0L, 0, false, 0, 0, null, style, 65498, $composer, 0, 0);
					$composer.endNode();
				} else {
					$composer.skipToGroupEnd();
				}
				return unit;
			}
			default: {
				androidx.compose.ui.focus.FocusRequester focusRequester = (androidx.compose.ui.focus.FocusRequester) render;
				Resource options = (Resource) backgroundColor;
				Function0 onSelect = (Function0) contentDescription;
				zx2 itemScope = (zx2) scope;
				int position = (Integer) index;
				Composer $composer = (Composer) composer;
				int $changed = (Integer) changed;
				itemScope.getClass();
				if (($changed & 48) == 0) {
					$changed |= $composer.changed(position) ? 32 : 16;
				}
				if (($changed & 145) != 144 || !$composer.getSkipping()) {
					Object[] args = new Object[1];
					// Position indexes Resource.minuteOptions; the minutes found there feed both
					// the label and the callback.
					int minutes = ((Number) Resource.minuteOptions.get(position)).intValue();
					args[0] = minutes;
					String text = StringResources_androidKt.stringResource(R.string.player_duration_minutes, args, $composer, 0);
					// The first item takes the focus requester unless disabled
					Modifier itemModifier = !disabled && position == 0 ? FocusRequesterModifierKt.focusRequester(modifier, focusRequester) : modifier;
					// The select callback is rebuilt only when options, minutes or onSelect
					// changed or the slot holds yg0.a; otherwise the stored one is reused.
					boolean invalid = $composer.changedInstance(options) | $composer.changed(minutes) | $composer.changed(onSelect);
					Object next = $composer.rememberedValue();
					if (invalid || next == Composer.Companion.getEmpty()) {
						next = new ResourceCallback(options, minutes, onSelect, (byte) 6);
						$composer.updateRememberedValue(next);
					}
					PlayerSettingsKt.SwitchRow(text, false, itemModifier, (Function0) next, $composer, 48, 0);
				} else {
					$composer.skipToGroupEnd();
				}
				return unit;
			}
		}
	}
}
