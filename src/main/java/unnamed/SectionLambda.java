/*
 * A two-argument callback that casts its first argument to r52 and uses kind to choose one of six
 * bodies. Kinds 0 and 1 emit nodes and then pass the scope to scope.k or scope.l. Kind 2 hands the
 * scope to uj0.b, kind 3 calls scope.k directly, kind 4 shows the settings frame, and any other
 * kind shows the setup frame. Only kinds 0, 1 and 3 read p2 as an Integer; the others ignore it
 * and pass vq2.j0(7).
 */
package unnamed;

import tv.own.owntv.features.settings.SettingsScreensKt;
import tv.own.owntv.features.setup.SetupScreensKt;

// Composable content lambda; kind selects which layout wraps the captured scope.
public final class SectionLambda implements x42 {
	public final byte kind;
	public final ag0 scope;

	public SectionLambda(ag0 scope, byte kind) {
		this.kind = kind;
		this.scope = scope;
	}

	/**
	 * The int argument is ignored, so both constructors store the same two fields.
	 */
	public SectionLambda(ag0 scope, int unused, byte kind) {
		this.kind = kind;
		this.scope = scope;
	}

	@Override
	public final Object l(Object p1, Object p2) {
		byte kind = this.kind;
		th0 nodeFactory = fw2.e0;
		id7 unit = id7.a;
		r52 composer;
		switch (kind) {
			case 0: {
				composer = (r52) p1;
				int flags = (Integer) p2;
				// Passes bit 0 of flags and whether its low two bits differ from 2. For example,
				// flags 2 gives (0, false) and flags 3 gives (1, true). If R returns false, the
				// body is skipped and U() is called.
				if (composer.R(flags & 1, (flags & 3) != 2)) {
					Object rememberedRequester = composer.O();
					vm6 empty = yg0.a;
					// A slot holding the sentinel yg0.a means nothing is stored yet. The requester
					// is then taken from wb4.g, while the effect below is created once and saved
					// with j0 for later passes.
					cz1 focusRequester = (cz1) (rememberedRequester == empty ? wb4.g(composer) : rememberedRequester);
					Object focusEffect = composer.O();
					if (focusEffect == empty) {
						focusEffect = new EpgViewModel(focusRequester, null, (byte) 1);
						composer.j0(focusEffect);
					}
					dr7.d((x42) focusEffect, composer, unit);
					gt3 boxModifier = e4.d(x96.c, 0.0F, composer, 1);
					bm3 boxPolicy = hv.c(y5.q, false);
					int boxHash = Long.hashCode(composer.T);
					dn4 boxLocals = composer.l();
					gt3 boxMaterialized = ol3.J(composer, boxModifier);
					sg0.d.getClass();
					// Each node follows the same order: d0, then k(nodeFactory) if S is true or m0
					// otherwise, then the policy, locals, key and modifier setters. For the
					// column, wb4.t stands in for the G and H steps.
					composer.d0();
					if (composer.S) {
						composer.k(nodeFactory);
					} else {
						composer.m0();
					}
					ig setMeasurePolicy = y5.F;
					ve6.f(setMeasurePolicy, composer, boxPolicy);
					ig setLocals = y5.E;
					ve6.f(setLocals, composer, boxLocals);
					Integer compositeKey = boxHash;
					ig setCompositeKey = y5.G;
					ve6.f(setCompositeKey, composer, compositeKey);
					u1 setCompositeKeyHash = y5.H;
					ve6.e(composer, setCompositeKeyHash);
					ig setModifier = y5.D;
					ve6.f(setModifier, composer, boxMaterialized);
					// The same requester object captured by the effect above is attached to this
					// modifier.
					gt3 columnModifier = h54.v(ad5.q(mo0.s(bf3.f, 0.0F, 28.0F, null, null, composer, 58)), focusRequester);
					tc0 columnPolicy = rc0.a(new ch(2.0F, new yg((byte) 0)), y5.y, composer, 6);
					int columnHash = Long.hashCode(composer.T);
					dn4 columnLocals = composer.l();
					gt3 columnMaterialized = ol3.J(composer, columnModifier);
					composer.d0();
					if (composer.S) {
						composer.k(nodeFactory);
					} else {
						composer.m0();
					}
					ve6.f(setMeasurePolicy, composer, columnPolicy);
					ve6.f(setLocals, composer, columnLocals);
					wb4.t(columnHash, composer, setCompositeKey, composer, setCompositeKeyHash);
					ve6.f(setModifier, composer, columnMaterialized);
					// Passes uc0.a with 6, where kind 3 passes vx1.a with the same 6.
					scope.k(uc0.a, composer, 6);
					// There is one p(true) for each d0 above, closing the column before the box.
					composer.p(true);
					composer.p(true);
				} else {
					composer.U();
				}
				return unit;
			}
			case 1: {
				composer = (r52) p1;
				int flags = (Integer) p2;
				if (composer.R(flags & 1, (flags & 3) != 2)) {
					ou1 modifier = x96.c;
					bm3 measurePolicy = hv.c(y5.q, false);
					int hash = Long.hashCode(composer.T);
					dn4 locals = composer.l();
					gt3 fillSize = ol3.J(composer, modifier);
					sg0.d.getClass();
					composer.d0();
					if (composer.S) {
						composer.k(nodeFactory);
					} else {
						composer.m0();
					}
					ve6.f(y5.F, composer, measurePolicy);
					ve6.f(y5.E, composer, locals);
					ve6.f(y5.G, composer, Integer.valueOf(hash));
					ve6.e(composer, y5.H);
					ve6.f(y5.D, composer, fillSize);
					// Unlike kind 0, only one node is opened, scope.l gets the composer and 0, and
					// a single p(true) closes it.
					scope.l(composer, 0);
					composer.p(true);
				} else {
					composer.U();
				}
				return unit;
			}
			case 2: {
				composer = (r52) p1;
				uj0.b(scope, composer, vq2.j0(7));
				return unit;
			}
			case 3: {
				composer = (r52) p1;
				int flags = (Integer) p2;
				if (composer.R(flags & 1, (flags & 3) != 2)) {
					scope.k(vx1.a, composer, 6);
				} else {
					composer.U();
				}
				return unit;
			}
			case 4: {
				composer = (r52) p1;
				SettingsScreensKt.ShowSettingsFrame(scope, composer, vq2.j0(7));
				return unit;
			}
			default: {
				composer = (r52) p1;
				SetupScreensKt.ShowSetupFrame(scope, composer, vq2.j0(7));
				return unit;
			}
		}
	}
}
