/*
 * Three composable bodies in one z42, chosen by kind. Kinds 0 and 1 each draw a row with a leading
 * icon and a label whose tint depends on the active and disabled states; kind 1 also puts a
 * state-dependent surface colour into the row modifier and skips a null icon. Any other kind draws
 * one duration option from Resource.minuteOptions and builds a ResourceCallback for selection. The
 * fields are untyped and cast per kind, so the constructor's argument order must match what that
 * kind casts them to.
 */
package unnamed;

import com.guidetv.app.direct.R;

import tv.own.owntv.ui.components.OwnTVIcon;

public final class TrackIconContent implements z42 {
	public final byte kind;
	public final boolean disabled;
	public final Object render;
	public final Object foregroundColor;
	public final Object backgroundColor;

	/**
	 * Arguments are stored in order into render, foregroundColor and backgroundColor. For kind 2
	 * and above these must be a cz1, a Resource and an h42; for kind 0, an AppColors, an OwnTVIcon
	 * and a String.
	 */
	public TrackIconContent(byte kind, Object render, Object backgroundColor, Object contentDescription, boolean z) {
		this.kind = kind;
		this.disabled = z;
		this.render = render;
		this.foregroundColor = backgroundColor;
		this.backgroundColor = contentDescription;
	}

	/**
	 * Fixes kind 1 and stores the colours, icon and label where that branch casts them.
	 */
	public TrackIconContent(AppColors colors, boolean z, OwnTVIcon leading, String str) {
		this.kind = 1;
		this.render = colors;
		this.disabled = z;
		this.foregroundColor = leading;
		this.backgroundColor = str;
	}

	@Override
	public final Object w(Object scope, Object index, Object composer, Object changed) {
		byte kind = this.kind;
		th0 e0 = fw2.e0;
		boolean disabled = this.disabled;
		id7 unit = id7.a;
		Object contentDescription = this.backgroundColor;
		Object backgroundColor = this.foregroundColor;
		Object render = this.render;
		gt3 modifier = dt3.b;
		// kind selects which of the merged composable bodies runs
		switch (kind) {
			case 0: {
				AppColors colors = (AppColors) render;
				OwnTVIcon leading = (OwnTVIcon) backgroundColor;
				String label = (String) contentDescription;
				tv_2 rowScope = (tv_2) scope;
				boolean active = (Boolean) index;
				r52 $composer = (r52) composer;
				int $changed = (Integer) changed;
				rowScope.getClass();
				// Bits 16 and 32 of the mask come from $composer.g(active) only when the caller
				// left both of them clear.
				if (($changed & 48) == 0) {
					$changed |= $composer.g(active) ? 32 : 16;
				}
				// The body is skipped only when mask & 145 equals 144. For example, a mask of 144
				// goes to U(), while 145 or 160 renders.
				if ($composer.R($changed & 1, ($changed & 145) != 144)) {
					// A state that is disabled and not active uses the fixed colour from z45.j.
					// Every other state uses colors.text, so being active alone does not change
					// the tint here.
					long tint = disabled && !active ? z45.j(4278718981L) : colors.text;
					gt3 boxModifier = wq2.Q(15.0F, 0.0F, 2, modifier);
					et contentAlignment = y5.w;
					zd5 measurePolicy = yd5.a(new ch(8.0F, new yg((byte) 0)), contentAlignment, $composer, 54);
					int compositeKeyHash = Long.hashCode($composer.T);
					dn4 localMap = $composer.l();
					gt3 materialized = ol3.J($composer, boxModifier);
					sg0.d.getClass();
					// The row node is started with d0, and then the measure policy, local map, key
					// hash and modified modifier are set through ve6 before any child is emitted.
					// This sequence must end with p(true).
					$composer.d0();
					if ($composer.S) {
						$composer.k(e0);
					} else {
						$composer.m0();
					}
					ve6.f(y5.F, $composer, measurePolicy);
					ve6.f(y5.E, $composer, localMap);
					Integer keyHash = compositeKeyHash;
					ve6.f(y5.G, $composer, keyHash);
					ve6.e($composer, y5.H);
					ve6.f(y5.D, $composer, materialized);
					// The icon is 16 units, takes the row tint, and receives the disabled flag.
					Launcher.Icon(leading, tint, x96.m(modifier, 16.0F), disabled, $composer, 384, 0);
					l07 style = ((lc7) $composer.j(mc7.a)).m;
					nz6.b(label, null, tint, 0L, y02.q,
							null, 0L, null, 0L,
							0, false, 0, 0, null, style, $composer, 196608,
							0, 65498);
					// Closes the row started at d0; every opened row needs this call.
					$composer.p(true);
				} else {
					$composer.U();
				}
				return unit;
			}
			case 1: {
				AppColors colors = (AppColors) render;
				OwnTVIcon leading = (OwnTVIcon) backgroundColor;
				String label = (String) contentDescription;
				tv_2 rowScope = (tv_2) scope;
				boolean active = (Boolean) index;
				r52 $composer = (r52) composer;
				int $changed = (Integer) changed;
				rowScope.getClass();
				// Same mask rule as kind 0, but the result goes into a new local.
				int dirty = ($changed & 48) == 0 ? $changed | ($composer.g(active) ? 32 : 16) : $changed;
				if ($composer.R(dirty & 1, (dirty & 145) != 144)) {
					long tint;
					// Active takes precedence over disabled, so a state that is both active and
					// disabled uses activeText.
					if (active) {
						tint = colors.activeText;
					} else if (disabled) {
						tint = colors.disabledText;
					} else {
						tint = colors.text;
					}
					// The surface colour follows the same precedence, active, then disabled, then
					// normal, and the padding arguments are 16 and 9.
					gt3 boxModifier = wq2.P(ol3.o(modifier, active ? colors.activeSurface : disabled ? colors.disabledSurface : colors.surface, od5.b(999.0F)), 16.0F, 9.0F);
					et contentAlignment = y5.w;
					zd5 measurePolicy = yd5.a(new ch(7.0F, new yg((byte) 0)), contentAlignment, $composer, 54);
					int compositeKeyHash = Long.hashCode($composer.T);
					dn4 localMap = $composer.l();
					gt3 materialized = ol3.J($composer, boxModifier);
					sg0.d.getClass();
					$composer.d0();
					if ($composer.S) {
						$composer.k(e0);
					} else {
						$composer.m0();
					}
					ve6.f(y5.F, $composer, measurePolicy);
					ve6.f(y5.E, $composer, localMap);
					Integer keyHash = compositeKeyHash;
					ve6.f(y5.G, $composer, keyHash);
					ve6.e($composer, y5.H);
					ve6.f(y5.D, $composer, materialized);
					// Both branches call a0 with a distinct constant and then p(false), so the
					// calls stay paired whether or not an icon is present.
					if (leading != null) {
						$composer.a0(1914219832);
						// The icon here is 15 units and always gets false for disabled.
						Launcher.Icon(leading, tint, x96.m(modifier, 15.0F), false, $composer, 384, 8);
						$composer.p(false);
					} else {
						$composer.a0(1914307283);
						$composer.p(false);
					}
					l07 style = ((lc7) $composer.j(mc7.a)).m;
					nz6.b(label, null, tint, 0L, y02.p,
							null, 0L, null, 0L,
							0, false, 0, 0, null, style, $composer, 196608,
							0, 65498);
					$composer.p(true);
				} else {
					$composer.U();
				}
				return unit;
			}
			default: {
				cz1 focusRequester = (cz1) render;
				Resource options = (Resource) backgroundColor;
				h42 onSelect = (h42) contentDescription;
				zx2 itemScope = (zx2) scope;
				int position = (Integer) index;
				r52 $composer = (r52) composer;
				int $changed = (Integer) changed;
				itemScope.getClass();
				// Here the bits come from $composer.d(position) rather than from a boolean check.
				if (($changed & 48) == 0) {
					$changed |= $composer.d(position) ? 32 : 16;
				}
				if ($composer.R($changed & 1, ($changed & 145) != 144)) {
					Object[] args = new Object[1];
					// position must be a valid index into Resource.minuteOptions, or get throws.
					int minutes = ((Number) Resource.minuteOptions.get(position)).intValue();
					args[0] = minutes;
					// The label is formatted from player_duration_minutes with the minute value as
					// its only argument.
					String text = hm6.h(R.string.player_duration_minutes, args, $composer);
					// The first item takes the focus requester unless disabled
					gt3 itemModifier = !disabled && position == 0 ? h54.v(modifier, focusRequester) : modifier;
					// The ResourceCallback from O() is reused unless one of the three checks
					// returns true or the slot holds yg0.a. Otherwise a new callback is built and
					// stored through j0.
					boolean invalid = $composer.h(options) | $composer.d(minutes) | $composer.f(onSelect);
					Object next = $composer.O();
					if (invalid || next == yg0.a) {
						next = new ResourceCallback(options, minutes, onSelect, (byte) 6);
						$composer.j0(next);
					}
					// The switch is always drawn unchecked, and the cached callback is its action.
					PlayerSettingsKt.SwitchRow(text, false, itemModifier, (h42) next, $composer, 48, 0);
				} else {
					$composer.U();
				}
				return unit;
			}
		}
	}
}
