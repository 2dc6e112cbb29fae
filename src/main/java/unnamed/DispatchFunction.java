/*
 * One two-argument function whose behaviour is picked by the kind byte from the constructor. Some
 * cases pull a key or field from the second argument, some compare two pairs, and some call a
 * composable and return id7.a. One builds a client with SSL and HTTP_1_1 settings from registry
 * values, and the default packs state for saving. Each call casts both arguments to the types its
 * case expects, so a kind paired with the wrong arguments fails with a ClassCastException.
 */
package unnamed;

import com.guidetv.app.direct.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLSocketFactory;

import tv.own.owntv.core.database.OwnTVDatabase;
import tv.own.owntv.core.model.HomeRow;
import tv.own.owntv.features.more.MoreComposables;
import tv.own.owntv.features.shell.ShellLayoutHelper;
import tv.own.owntv.ui.components.OwnTVIcon;

public final class DispatchFunction implements x42 {
    public final byte kind;

    /**
     * The arity value is accepted but not stored; only kind shapes behaviour.
     */
    public DispatchFunction(int arity, byte kind) {
        this.kind = kind;
    }

    public DispatchFunction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object l(Object arg1, Object arg2) {
        byte kind = this.kind;
        // fallback stays false and nullLong stays null; they supply the false result in the
        // comparison cases and the null id for a missing second entity.
        boolean fallback = false;
        Long nullLong = null;
        id7 unit = id7.a;
        switch (kind) {
            // Resolves the database class through wb4.i with the two arguments and returns its
            // downloadDao().
            case 0:
                return ((OwnTVDatabase) wb4.i((mg5) arg1,
                        (zk4) arg2, OwnTVDatabase.class, null)).downloadDao();
            // The getClass() calls on the arguments act as null checks, so a null index or item
            // throws before the key is read.
            case 1: {
                ((Integer) arg1).getClass();
                e91 pool = (e91) arg2;
                pool.getClass();
                return pool.getKey();
            }
            // Kinds 2 and 3 null-check both Integer arguments and return id7.a without using them.
            case 2: {
                ((Integer) arg1).getClass();
                ((Integer) arg2).getClass();
                return unit;
            }
            case 3: {
                ((Integer) arg1).getClass();
                ((Integer) arg2).getClass();
                return unit;
            }
            case 4: {
                ((Integer) arg1).intValue();
                sn1 entry = (sn1) arg2;
                entry.getClass();
                return entry.a.a;
            }
            case 5: {
                ((Integer) arg1).intValue();
                l70 channelEntity = (l70) arg2;
                channelEntity.getClass();
                return channelEntity.a;
            }
            case 6: {
                ((Integer) arg1).intValue();
                bl1 channelItem = (bl1) arg2;
                channelItem.getClass();
                return channelItem.a;
            }
            case 7: {
                mg5 registry = (mg5) arg1;
                // networkConfig supplies the c and d values and the registry's e81 supplies f. A
                // raw resource opened through ry0.h(registry) feeds zo2, whose m and l fields
                // become the SSL socket factory and its ns1 companion.
                d45 networkConfig = (d45) wb4.i(registry, (zk4) arg2, d45.class, null);
                e81 dnsResolver = (e81) registry.e(d95.a(e81.class), null);
                zo2 tlsConfig = new zo2(Objects.requireNonNull(ry0.h(registry).getResources()
                        .openRawResource(R.raw.isrg_extra_roots)));
                b84 builder = new b84();
                builder.a(15L);
                builder.e(20L);
                TimeUnit.SECONDS.getClass();
                builder.A = hv7.b(20L);
                builder.f = false;
                c45 cookieStore = networkConfig.c;
                cookieStore.getClass();
                // Assigning a different n clears builder.D, so a D tied to the earlier n is not
                // kept; assigning the same instance leaves D as it was.
                if (cookieStore != builder.n) {
                    builder.D = null;
                }
                builder.n = cookieStore;
                builder.d(networkConfig.d);
                builder.b(dnsResolver.f);
                builder.f((SSLSocketFactory) tlsConfig.m, (ns1) tlsConfig.l);
                // The protocol list passed to the builder holds only HTTP_1_1.
                builder.c(h54.A(r35.HTTP_1_1));
                i92 defaultInterceptor = k92.b;
                defaultInterceptor.getClass();
                // Interceptors are appended in order, k92.b first and then a fresh lw0 of kind 1,
                // after whatever builder.c already holds.
                ArrayList interceptors = builder.c;
                interceptors.add(defaultInterceptor);
                interceptors.add(new lw0((byte) 1));
                return new c84(builder);
            }
            case 8: {
                ((Integer) arg1).intValue();
                l70 channelEntity = (l70) arg2;
                channelEntity.getClass();
                return channelEntity.a;
            }
            case 9: {
                r52 composer = (r52) arg1;
                int changedFlags = (Integer) arg2;
                // The second argument to R is true unless the low two bits of changedFlags equal
                // 2. For example, flags 2 give false, and flags 0, 1 or 3 give true. When R
                // returns false, U() runs instead of drawing the LIVE_TV icon.
                if (composer.R(changedFlags & 1, (changedFlags & 3) != 2 ? true : fallback)) {
                    dr7.h(OwnTVIcon.LIVE_TV, ((fd4) composer.j(gd4.a)).j, x96.m(dt3.b, 22.0F),
                            false, composer, 6, 8);
                } else {
                    composer.U();
                }
                return unit;
            }
            case 10: {
                ((Integer) arg1).intValue();
                HomeRow row = (HomeRow) arg2;
                row.getClass();
                return row.name();
            }
            case 11: {
                ((Integer) arg1).getClass();
                iu2 contentEntry = (iu2) arg2;
                contentEntry.getClass();
                return contentEntry.d;
            }
            case 12: {
                ((Integer) arg1).getClass();
                k77 syncState = (k77) arg2;
                syncState.getClass();
                // Builds the key from the name of a().d and the value a().c. For an enum constant
                // X and c equal to 4, the result is X:4.
                return syncState.a().d.name() + ":" + syncState.a().c;
            }
            case 13: {
                ((Integer) arg1).intValue();
                eb2 watchNextItem = (eb2) arg2;
                watchNextItem.getClass();
                return l8.V(watchNextItem);
            }
            case 14: {
                ((Integer) arg1).intValue();
                HomeRow row = (HomeRow) arg2;
                row.getClass();
                return row.name();
            }
            case 15: {
                rx2 key = (rx2) arg1;
                ((Integer) arg2).getClass();
                // Ignores the key and index and returns a new n82 built from 1 on each call.
                return new n82(1L);
            }
            case 16: {
                ye5 sampler = (ye5) arg1;
                Integer[] values = new Integer[2];
                wx2 state = (wx2) arg2;
                // Captures two ints in this order for h54.B: gridState.g(), then the g() of the
                // cl4 held in state.d.c.
                values[0] = state.g();
                values[1] = ((cl4) state.d.c).g();
                return h54.B(values);
            }
            case 17: {
                r52 composer = (r52) arg1;
                ((Integer) arg2).getClass();
                // Kinds 17, 20, 23, 24, 25 and 27 each call one composable with vq2.j0(1) and the
                // composer, ignoring the index after its null check.
                fo.k(vq2.j0(1), composer);
                return unit;
            }
            case 18: {
                pj4 pair = (pj4) arg1;
                pj4 pair2 = (pj4) arg2;
                pair.getClass();
                pair2.getClass();
                l70 firstEntity = (l70) pair.l;
                // Two pairs match only when wq2.h accepts their l ids and their m values are equal
                // as ints; a null entity gives a null id. For example, with wq2.h true, m values 2
                // and 2 give true, and 2 and 3 give false.
                Long firstId = firstEntity != null ? Long.valueOf(firstEntity.a) : null;
                l70 secondEntity = (l70) pair2.l;
                return wq2.h(firstId, secondEntity != null ? Long.valueOf(secondEntity.a) : nullLong)
                        && ((Number) pair.m).intValue() == ((Number) pair2.m).intValue() ? true : fallback;
            }
            case 19: {
                pj4 pair = (pj4) arg1;
                pj4 pair2 = (pj4) arg2;
                pair.getClass();
                pair2.getClass();
                l70 firstEntity = (l70) pair.l;
                Long firstId = firstEntity != null ? Long.valueOf(firstEntity.a) : null;
                l70 secondEntity = (l70) pair2.l;
                return wq2.h(firstId, secondEntity != null ? Long.valueOf(secondEntity.a) : nullLong)
                        && ((Number) pair.m).intValue() == ((Number) pair2.m).intValue() ? true : fallback;
            }
            case 20: {
                r52 composer = (r52) arg1;
                ((Integer) arg2).getClass();
                bf3.a(vq2.j0(1), composer);
                return unit;
            }
            case 21: {
                ((Integer) arg1).intValue();
                c15 bookmark = (c15) arg2;
                bookmark.getClass();
                return bookmark.a;
            }
            case 22: {
                ((Integer) arg1).intValue();
                sc6 sourceEntity = (sc6) arg2;
                sourceEntity.getClass();
                return sourceEntity.a;
            }
            case 23: {
                r52 composer = (r52) arg1;
                ((Integer) arg2).getClass();
                sr2.n(vq2.j0(1), composer);
                return unit;
            }
            case 24: {
                r52 composer = (r52) arg1;
                ((Integer) arg2).getClass();
                MoreComposables.MorePanel(vq2.j0(1), composer);
                return unit;
            }
            case 25: {
                r52 composer = (r52) arg1;
                ((Integer) arg2).getClass();
                MoreComposables.MoreMenu(vq2.j0(1), composer);
                return unit;
            }
            case 26: {
                pj4 pair = (pj4) arg1;
                pj4 pair2 = (pj4) arg2;
                pair.getClass();
                pair2.getClass();
                gv3 firstMovie = (gv3) pair.l;
                // Works like kind 18, but the id is read through gv3.l() and m is compared as a
                // long, so m values that differ only above 32 bits still count as different.
                Long firstLong = firstMovie != null ? Long.valueOf(firstMovie.l()) : null;
                gv3 secondMovie = (gv3) pair2.l;
                return wq2.h(firstLong, secondMovie != null ? Long.valueOf(secondMovie.l()) : nullLong)
                        && ((Number) pair.m).longValue() == ((Number) pair2.m).longValue() ? true : fallback;
            }
            case 27: {
                r52 composer = (r52) arg1;
                ((Integer) arg2).getClass();
                ShellLayoutHelper.ShellContent(vq2.j0(1), composer);
                return unit;
            }
            case 28: {
                ((Integer) arg1).getClass();
                u75 keyed = (u75) arg2;
                keyed.getClass();
                return keyed.getKey();
            }
            // The default covers kind 29 and any other unlisted value. item.a goes first, then
            // yf5.a applied to a te1 built from item.b, bv7.v and the saver scope, and h54.g
            // receives the pair.
            default: {
                Object[] values = new Object[2];
                ye5 saverScope = (ye5) arg1;
                to4 item = (to4) arg2;
                values[0] = item.a;
                x6 saver = yf5.a;
                int amount = item.b;
                values[1] = yf5.a(new te1(amount), bv7.v, saverScope);
                return h54.g(values);
            }
        }
    }
}
