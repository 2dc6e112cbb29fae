/*
 * Holds 128 captured values. When l runs, it passes them in a fixed order to
 * ShellScreenKt.ShellScreen, followed by the composer and the changed flags, and returns id7.a.
 * Every field is final and set once in the constructor, so repeated calls forward the same
 * references and primitive values. The field order, the constructor's parameter order and the
 * argument order in l line up one to one. Adding, removing or reordering a capture means changing
 * all three together; many neighbouring parameters share a type, so a swap would still compile.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.Set;

import tv.own.owntv.core.nav.MainSection;
import tv.own.owntv.core.player.MiniPlayerPosition;
import tv.own.owntv.core.theme.ThemeMode;
import tv.own.owntv.features.shell.ShellScreenKt;

public final class ShellScreenLambda implements x42 {
	/**
	 * Only context, timeoutMs, enabled and scope have descriptive names. From p on, the names run
	 * p–z, A–Z, a0–Z0, a1–z1 and A1–I1, which is also the order they take in ShellScreen's
	 * argument list.
	 */
	public final gt3 context;
	/**
	 * timeoutMs, Y, P, J, u0, E0 and the four booleans are primitives copied at construction, so
	 * later changes to a caller's variables never reach ShellScreen for them.
	 */
	public final long timeoutMs;
	public final boolean enabled;
	public final ro0 scope;
	public final x14 p;
	public final x14 q;
	public final j42 r;
	public final BackCallbackController s;
	public final MediaPlayerControls t;
	public final j42 u;
	public final x14 v;
	public final x14 w;
	public final h42 x;
	public final x14 y;
	public final x14 z;
	public final x14 A;
	public final x14 B;
	public final cz1 C;
	public final MiniPlayerPosition D;
	public final MainSection E;
	public final boolean F;
	public final SearchViewModel G;
	public final j42 H;
	/**
	 * I, W, D0 and b1 are collections held by reference, so ShellScreen receives whatever they
	 * contain when l runs.
	 */
	public final Set I;
	public final int J;
	public final String K;
	public final String L;
	public final String M;
	public final h42 N;
	public final cz1 O;
	public final float P;
	public final NowPlayingRail Q;
	public final h42 R;
	public final x14 S;
	public final x14 T;
	public final x14 U;
	public final x14 V;
	public final List W;
	public final String X;
	public final long Y;
	public final cz1 Z;
	public final WeatherInfo a0;
	public final boolean b0;
	public final h42 c0;
	/**
	 * Declared as kj6 while the constructor takes an x14 for it. The same holds for p0, G0, H0,
	 * I0, M0, N0, P0, Q0, R0, V0, Y0, d1 through h1 and m1 through w1, so x14 must stay assignable
	 * to kj6 for this to compile.
	 */
	public final kj6 d0;
	public final x14 e0;
	public final MpvPlayer f0;
	public final ChannelsViewModel g0;
	public final PlayerControls h0;
	public final h42 i0;
	public final h42 j0;
	public final cz1 k0;
	public final boolean l0;
	public final h42 m0;
	public final x14 n0;
	public final x14 o0;
	public final kj6 p0;
	public final x14 q0;
	public final HeroPreviewViewModel r0;
	public final ContentHost s0;
	public final ThemeMode t0;
	public final int u0;
	public final j42 v0;
	public final PaletteSettings w0;
	public final j42 x0;
	public final PlayerViewModel y0;
	public final HomeViewModel z0;
	public final x14 A0;
	public final x14 B0;
	public final x14 C0;
	public final List D0;
	public final int E0;
	public final ChannelIdMap F0;
	public final kj6 G0;
	public final kj6 H0;
	public final kj6 I0;
	public final x14 J0;
	public final x14 K0;
	public final String L0;
	public final kj6 M0;
	public final kj6 N0;
	public final x14 O0;
	public final kj6 P0;
	public final kj6 Q0;
	public final kj6 R0;
	public final AppDatabase S0;
	public final x42 T0;
	public final x14 U0;
	public final kj6 V0;
	public final h42 W0;
	public final h42 X0;
	public final kj6 Y0;
	public final TextTracker Z0;
	public final String a1;
	public final Map b1;
	public final cz1 c1;
	public final kj6 d1;
	public final kj6 e1;
	public final kj6 f1;
	public final kj6 g1;
	public final kj6 h1;
	public final x14 i1;
	public final x14 j1;
	public final x14 k1;
	public final x14 l1;
	public final kj6 m1;
	public final kj6 n1;
	public final kj6 o1;
	public final kj6 p1;
	public final kj6 q1;
	public final kj6 r1;
	public final kj6 s1;
	public final kj6 t1;
	public final kj6 u1;
	public final kj6 v1;
	public final kj6 w1;
	public final x14 x1;
	public final x14 y1;
	public final x14 z1;
	public final x14 A1;
	public final h42 B1;
	public final j42 C1;
	public final h42 D1;
	public final x14 E1;
	public final x14 F1;
	public final x14 G1;
	public final j42 H1;
	public final j42 I1;

	/**
	 * Stores each parameter in the field of the same name without checking it, so a null argument
	 * reaches ShellScreen unchanged.
	 */
	public ShellScreenLambda(gt3 context, long timeoutMs, boolean enabled, ro0 scope, x14 p, x14 q, j42 r, BackCallbackController s, MediaPlayerControls t, j42 u, x14 v, x14 w, h42 x, x14 y, x14 z, x14 A, x14 B, cz1 C, MiniPlayerPosition D, MainSection E, boolean F, SearchViewModel G, j42 H, Set I, int J, String K, String L, String M, h42 N, cz1 O, float P, NowPlayingRail Q, h42 R, x14 S, x14 T, x14 U, x14 V, List W, String X, long Y, cz1 Z, WeatherInfo a0, boolean b0, h42 c0, x14 d0, x14 e0, MpvPlayer f0, ChannelsViewModel g0, PlayerControls h0, h42 i0, h42 j0, cz1 k0, boolean l0, h42 m0, x14 n0, x14 o0, x14 p0, x14 q0, HeroPreviewViewModel r0, ContentHost s0, ThemeMode t0, int u0, j42 v0, PaletteSettings w0, j42 x0, PlayerViewModel y0, HomeViewModel z0, x14 A0, x14 B0, x14 C0, List D0, int E0, ChannelIdMap F0, x14 G0, x14 H0, x14 I0, x14 J0, x14 K0, String L0, x14 M0, x14 N0, x14 O0, x14 P0, x14 Q0, x14 R0, AppDatabase S0, x42 T0, x14 U0, x14 V0, h42 W0, h42 X0, x14 Y0, TextTracker Z0, String a1, Map b1, cz1 c1, x14 d1, x14 e1, x14 f1, x14 g1, x14 h1, x14 i1, x14 j1, x14 k1, x14 l1, x14 m1, x14 n1, x14 o1, x14 p1, x14 q1, x14 r1, x14 s1, x14 t1, x14 u1, x14 v1, x14 w1, x14 x1, x14 y1, x14 z1, x14 A1, h42 B1, j42 C1, h42 D1, x14 E1, x14 F1, x14 G1, j42 H1, j42 I1) {
		this.context = context;
		this.timeoutMs = timeoutMs;
		this.enabled = enabled;
		this.scope = scope;
		this.p = p;
		this.q = q;
		this.r = r;
		this.s = s;
		this.t = t;
		this.u = u;
		this.v = v;
		this.w = w;
		this.x = x;
		this.y = y;
		this.z = z;
		this.A = A;
		this.B = B;
		this.C = C;
		this.D = D;
		this.E = E;
		this.F = F;
		this.G = G;
		this.H = H;
		this.I = I;
		this.J = J;
		this.K = K;
		this.L = L;
		this.M = M;
		this.N = N;
		this.O = O;
		this.P = P;
		this.Q = Q;
		this.R = R;
		this.S = S;
		this.T = T;
		this.U = U;
		this.V = V;
		this.W = W;
		this.X = X;
		this.Y = Y;
		this.Z = Z;
		this.a0 = a0;
		this.b0 = b0;
		this.c0 = c0;
		this.d0 = d0;
		this.e0 = e0;
		this.f0 = f0;
		this.g0 = g0;
		this.h0 = h0;
		this.i0 = i0;
		this.j0 = j0;
		this.k0 = k0;
		this.l0 = l0;
		this.m0 = m0;
		this.n0 = n0;
		this.o0 = o0;
		this.p0 = p0;
		this.q0 = q0;
		this.r0 = r0;
		this.s0 = s0;
		this.t0 = t0;
		this.u0 = u0;
		this.v0 = v0;
		this.w0 = w0;
		this.x0 = x0;
		this.y0 = y0;
		this.z0 = z0;
		this.A0 = A0;
		this.B0 = B0;
		this.C0 = C0;
		this.D0 = D0;
		this.E0 = E0;
		this.F0 = F0;
		this.G0 = G0;
		this.H0 = H0;
		this.I0 = I0;
		this.J0 = J0;
		this.K0 = K0;
		this.L0 = L0;
		this.M0 = M0;
		this.N0 = N0;
		this.O0 = O0;
		this.P0 = P0;
		this.Q0 = Q0;
		this.R0 = R0;
		this.S0 = S0;
		this.T0 = T0;
		this.U0 = U0;
		this.V0 = V0;
		this.W0 = W0;
		this.X0 = X0;
		this.Y0 = Y0;
		this.Z0 = Z0;
		this.a1 = a1;
		this.b1 = b1;
		this.c1 = c1;
		this.d1 = d1;
		this.e1 = e1;
		this.f1 = f1;
		this.g1 = g1;
		this.h1 = h1;
		this.i1 = i1;
		this.j1 = j1;
		this.k1 = k1;
		this.l1 = l1;
		this.m1 = m1;
		this.n1 = n1;
		this.o1 = o1;
		this.p1 = p1;
		this.q1 = q1;
		this.r1 = r1;
		this.s1 = s1;
		this.t1 = t1;
		this.u1 = u1;
		this.v1 = v1;
		this.w1 = w1;
		this.x1 = x1;
		this.y1 = y1;
		this.z1 = z1;
		this.A1 = A1;
		this.B1 = B1;
		this.C1 = C1;
		this.D1 = D1;
		this.E1 = E1;
		this.F1 = F1;
		this.G1 = G1;
		this.H1 = H1;
		this.I1 = I1;
	}

	@Override
	public final Object l(Object composerArg, Object changedArg) {
		r52 composer = (r52) composerArg;
		int changed = (Integer) changedArg;
		// Arguments 1 to 128 are the fields in declaration order, 129 is the composer and 130 is
		// the changed flags. For example, Y is argument 40 and I1 is argument 128.
		ShellScreenKt.ShellScreen(this.context, this.timeoutMs, this.enabled, this.scope, this.p, this.q, this.r, this.s, this.t, this.u, this.v, this.w, this.x, this.y, this.z, this.A, this.B, this.C, this.D, this.E, this.F, this.G, this.H, this.I, this.J, this.K, this.L, this.M, this.N, this.O, this.P, this.Q, this.R, this.S, this.T, this.U, this.V, this.W, this.X, this.Y, this.Z, this.a0, this.b0, this.c0, this.d0, this.e0, this.f0, this.g0, this.h0, this.i0, this.j0, this.k0, this.l0, this.m0, this.n0, this.o0, this.p0, this.q0, this.r0, this.s0, this.t0, this.u0, this.v0, this.w0, this.x0, this.y0, this.z0, this.A0, this.B0, this.C0, this.D0, this.E0, this.F0, this.G0, this.H0, this.I0, this.J0, this.K0, this.L0, this.M0, this.N0, this.O0, this.P0, this.Q0, this.R0, this.S0, this.T0, this.U0, this.V0, this.W0, this.X0, this.Y0, this.Z0, this.a1, this.b1, this.c1, this.d1, this.e1, this.f1, this.g1, this.h1, this.i1, this.j1, this.k1, this.l1, this.m1, this.n1, this.o1, this.p1, this.q1, this.r1, this.s1, this.t1, this.u1, this.v1, this.w1, this.x1, this.y1, this.z1, this.A1, this.B1, this.C1, this.D1, this.E1, this.F1, this.G1, this.H1, this.I1, composer, changed);
		// The return value is id7.a whatever ShellScreen does; only an exception it throws
		// prevents this return.
		return id7.a;
	}
}
