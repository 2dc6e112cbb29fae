package unnamed;

import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.Composer;

import tv.own.owntv.features.settings.SettingsScreensKt;
import tv.own.owntv.features.setup.SetupScreensKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Composable content lambda; kind selects which layout wraps the captured scope.
public final class SectionLambda implements Function2 {
	/**
	 * 0 wraps scope in a focusable box holding a column, 1 in a plain box, and 3 calls it
	 * directly. 2, 4 and any other value hand it to other frames.
	 */
	public final byte kind;
	public final ag0 scope;

	public SectionLambda(ag0 scope, byte kind) {
		this.kind = kind;
		this.scope = scope;
	}

	/**
	 * The int argument is ignored, so this builds the same object as the two-argument constructor.
	 */
	public SectionLambda(ag0 scope, int unused, byte kind) {
		this.kind = kind;
		this.scope = scope;
	}

	/**
	 * Flags bit 0, and whether the low two bits equal 2, decide through R if the body runs;
	 * otherwise U is called.
	 */
	@Override
	public final Object invoke(Object p1, Object p2) {
		byte kind = this.kind;
		Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
		Unit unit = Unit.INSTANCE;
		Composer composer;
		switch (kind) {
			case 0: {
				composer = (Composer) p1;
				int flags = (Integer) p2;
				if ((flags & 3) != 2 || !composer.getSkipping()) {
					Object rememberedRequester = composer.rememberedValue();
					Object empty = Composer.Companion.getEmpty();
					// Reuses the remembered requester; wb4.g builds one only when the slot holds
					// the empty marker.
					androidx.compose.ui.focus.FocusRequester focusRequester = (androidx.compose.ui.focus.FocusRequester) (rememberedRequester == empty ? wb4.g(composer) : rememberedRequester);
					Object focusEffect = composer.rememberedValue();
					// Created and stored once, so later passes hand the same object to dr7.d.
					if (focusEffect == empty) {
						focusEffect = new EpgViewModel(focusRequester, null, (byte) 1);
						composer.updateRememberedValue(focusEffect);
					}
					EffectsKt.LaunchedEffect(unit, (Function2) focusEffect, composer, 0);
					Modifier boxModifier = e4.d(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), 0.0F, composer, 1);
					MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
					// The key hash is read before d0 opens the node and is written back through
					// setCompositeKey.
					int boxHash = composer.getCompoundKeyHash();
					CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
					Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
					ComposeUiNode.Companion.getClass();
					composer.startReusableNode();
					if (composer.getInserting()) {
						composer.createNode(nodeFactory);
					} else {
						composer.useNode();
					}
					Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
					ComposeUtilsKt2.updateIfChanged(setMeasurePolicy, composer, boxPolicy);
					Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
					ComposeUtilsKt2.updateIfChanged(setLocals, composer, boxLocals);
					Integer compositeKey = boxHash;
					Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
					ComposeUtilsKt2.updateIfChanged(setCompositeKey, composer, compositeKey);
					Function1 setCompositeKeyHash = y5.H;
					ComposeUtilsKt2.recordNode(composer, setCompositeKeyHash);
					Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
					ComposeUtilsKt2.updateIfChanged(setModifier, composer, boxMaterialized);
					Modifier columnModifier = FocusRequesterModifierKt.focusRequester(ad5.q(mo0.s(bf3.f, 0.0F, 28.0F, null, null, composer, 58)), focusRequester);
					MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(new ch(2.0F, new yg((byte) 0)), Alignment.Companion.getStart(), composer, 6);
					int columnHash = composer.getCompoundKeyHash();
					CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
					Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
					composer.startReusableNode();
					if (composer.getInserting()) {
						composer.createNode(nodeFactory);
					} else {
						composer.useNode();
					}
					ComposeUtilsKt2.updateIfChanged(setMeasurePolicy, composer, columnPolicy);
					ComposeUtilsKt2.updateIfChanged(setLocals, composer, columnLocals);
					ComposeUtilsKt2.updateIfChanged(setCompositeKey, composer, Integer.valueOf(columnHash));
					ComposeUtilsKt2.recordNode(composer, setCompositeKeyHash);
					ComposeUtilsKt2.updateIfChanged(setModifier, composer, columnMaterialized);
					scope.k(uc0.a, composer, 6);
					// There is one p(true) per d0: the column closes first, then the box.
					composer.endNode();
					composer.endNode();
				} else {
					composer.skipToGroupEnd();
				}
				return unit;
			}
			case 1: {
				composer = (Composer) p1;
				int flags = (Integer) p2;
				if ((flags & 3) != 2 || !composer.getSkipping()) {
					Modifier modifier = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
					MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
					int hash = composer.getCompoundKeyHash();
					CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
					Modifier fillSize = ComposedModifierKt.materializeModifier(composer, modifier);
					ComposeUiNode.Companion.getClass();
					composer.startReusableNode();
					if (composer.getInserting()) {
						composer.createNode(nodeFactory);
					} else {
						composer.useNode();
					}
					ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
					ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
					ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, Integer.valueOf(hash));
					ComposeUtilsKt2.recordNode(composer, y5.H);
					ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetModifier(), composer, fillSize);
					scope.l(composer, 0);
					composer.endNode();
				} else {
					composer.skipToGroupEnd();
				}
				return unit;
			}
			case 2: {
				composer = (Composer) p1;
				// Cases 2, 4 and default ignore the flags and always pass vq2.j0(7).
				uj0.b(scope, composer, RecomposeScopeImplKt.updateChangedFlags(7));
				return unit;
			}
			case 3: {
				composer = (Composer) p1;
				int flags = (Integer) p2;
				if ((flags & 3) != 2 || !composer.getSkipping()) {
					scope.k(vx1.a, composer, 6);
				} else {
					composer.skipToGroupEnd();
				}
				return unit;
			}
			case 4: {
				composer = (Composer) p1;
				SettingsScreensKt.ShowSettingsFrame(scope, composer, RecomposeScopeImplKt.updateChangedFlags(7));
				return unit;
			}
			default: {
				composer = (Composer) p1;
				SetupScreensKt.ShowSetupFrame(scope, composer, RecomposeScopeImplKt.updateChangedFlags(7));
				return unit;
			}
		}
	}
}
