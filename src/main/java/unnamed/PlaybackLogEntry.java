/*
 * Immutable record of one playback log event, with sixteen fields covering the engine, failure
 * reason, model and android strings, and optional codec, resolution and decoder details. The
 * masked constructor swaps selected arguments for defaults and delegates to the full one, which
 * stores everything unchanged. equals and hashCode cover all sixteen fields in declaration order,
 * so two entries match only when every field does, and toString prints them in the same order.
 */
package unnamed;

import tv.own.owntv.player.PlaybackErrorLog$Kind;
import tv.own.owntv.player.PlayerFailureReason;

/** One entry of the playback error log. */
public final class PlaybackLogEntry {
    /**
     * The only field hashed with Long.hashCode; it seeds the hash before any string.
     */
    public final long atMs;
    public final String engine;
    public final boolean live;
    /**
     * Compared by reference in equals; a null reason hashes as 0.
     */
    public final PlayerFailureReason reason;
    public final String spec;
    public final String raw;
    public final String model;
    public final String android;
    public final String legacyReason;
    public final String codec;
    public final String resolution;
    public final String decoderKind;
    public final String decoderName;
    /**
     * Under the masked constructor bit 8192 forces this to false, and bit 16384 does the same for
     * decoderDirect.
     */
    public final boolean decoderHardware;
    public final boolean decoderDirect;
    /**
     * Must be non-null, since hashCode calls kind.hashCode() directly; compared by reference in
     * equals.
     */
    public final PlaybackErrorLog$Kind kind;

    public PlaybackLogEntry(
            long atMs,
            String engine,
            boolean live,
            PlayerFailureReason reason,
            String spec,
            String raw,
            String model,
            String android,
            String legacyReason,
            String codec,
            String resolution,
            String decoderKind,
            String decoderName,
            boolean decoderHardware,
            boolean decoderDirect,
            PlaybackErrorLog$Kind kind) {

        // Stores each argument as given, with no validation.
        this.atMs = atMs;
        this.engine = engine;
        this.live = live;
        this.reason = reason;
        this.spec = spec;
        this.raw = raw;
        this.model = model;
        this.android = android;
        this.legacyReason = legacyReason;
        this.codec = codec;
        this.resolution = resolution;
        this.decoderKind = decoderKind;
        this.decoderName = decoderName;
        this.decoderHardware = decoderHardware;
        this.decoderDirect = decoderDirect;
        this.kind = kind;
    }

    /**
     * Replaces the fields whose bit is set in {@code mask} with their defaults;
     * {@code legacyReason} is always null.
     */
    public PlaybackLogEntry(
            long atMs,
            String engine,
            boolean live,
            PlayerFailureReason reason,
            String spec,
            String raw,
            String model,
            String android,
            String codec,
            String resolution,
            String decoderKind,
            String decoderName,
            boolean decoderHardware,
            boolean decoderDirect,
            PlaybackErrorLog$Kind kind,
            int mask) {
        // Only bits 512 through 32768 are read, so lower bits have no effect, and a set bit can
        // only turn a value into null, false or ERROR. For example, mask 8704 (512 plus 8192)
        // nulls codec and forces decoderHardware to false while every other argument passes
        // through; bit 32768 replaces kind with ERROR.
        this(
                atMs,
                engine,
                live,
                reason,
                spec,
                raw,
                model,
                android,
                (String) null,
                (mask & 512) != 0 ? null : codec,
                (mask & 1024) != 0 ? null : resolution,
                (mask & 2048) != 0 ? null : decoderKind,
                (mask & 4096) != 0 ? null : decoderName,
                (mask & 8192) != 0 ? false : decoderHardware,
                (mask & 16384) != 0 ? false : decoderDirect,
                (mask & 32768) != 0 ? PlaybackErrorLog$Kind.ERROR : kind);
    }

    /**
     * Returns false at the first differing field, checked in declaration order; primitives, reason
     * and kind use ==, strings go through Equality.areEqual, so entries differing only in
     * legacyReason are unequal.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlaybackLogEntry)) {
            return false;
        }
        PlaybackLogEntry that = (PlaybackLogEntry) other;
        if (this.atMs != that.atMs) {
            return false;
        }
        if (!Equality.areEqual(this.engine, that.engine)) {
            return false;
        }
        if (this.live != that.live) {
            return false;
        }
        if (this.reason != that.reason) {
            return false;
        }
        if (!Equality.areEqual(this.spec, that.spec)) {
            return false;
        }
        if (!Equality.areEqual(this.raw, that.raw)) {
            return false;
        }
        if (!Equality.areEqual(this.model, that.model)) {
            return false;
        }
        if (!Equality.areEqual(this.android, that.android)) {
            return false;
        }
        if (!Equality.areEqual(this.legacyReason, that.legacyReason)) {
            return false;
        }
        if (!Equality.areEqual(this.codec, that.codec)) {
            return false;
        }
        if (!Equality.areEqual(this.resolution, that.resolution)) {
            return false;
        }
        if (!Equality.areEqual(this.decoderKind, that.decoderKind)) {
            return false;
        }
        if (!Equality.areEqual(this.decoderName, that.decoderName)) {
            return false;
        }
        if (this.decoderHardware != that.decoderHardware) {
            return false;
        }
        if (this.decoderDirect != that.decoderDirect) {
            return false;
        }
        if (this.kind == that.kind) {
            return true;
        }
        return false;
    }

    /**
     * Folds fields in declaration order, multiplying by 31 between steps; reason, spec, raw,
     * legacyReason, codec, resolution, decoderKind and decoderName add 0 when null, while engine,
     * model, android and the booleans go through Hashing helpers.
     */
    public final int hashCode() {
        String str = this.engine;
        // atMs seeds the hash, then engine and live are mixed in, each step with multiplier 31.
        int c = Hashing.mixBoolean(Hashing.mixString(str, Long.hashCode(this.atMs) * 31, 31), 31, this.live);
        PlayerFailureReason playerFailureReason = this.reason;
        int hashCode = (c + (playerFailureReason == null ? 0 : playerFailureReason.hashCode())) * 31;
        String str2 = this.spec;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.raw;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        // model and then android are mixed through Hashing.mixString, the outer call taking the
        // inner call's result.
        int d = Hashing.mixString(this.android, Hashing.mixString(this.model, hashCode3, 31), 31);
        String str4 = this.legacyReason;
        int hashCode4 = (d + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.codec;
        int hashCode5 = (hashCode4 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.resolution;
        int hashCode6 = (hashCode5 + (str6 == null ? 0 : str6.hashCode())) * 31;
        String str7 = this.decoderKind;
        int hashCode7 = (hashCode6 + (str7 == null ? 0 : str7.hashCode())) * 31;
        String str8 = this.decoderName;
        // kind's hash is added last without a further multiply, after the two decoder booleans are
        // mixed in.
        return this.kind.hashCode()
                + Hashing.mixBoolean(
                        Hashing.mixBoolean(
                                (hashCode7 + (str8 != null ? str8.hashCode() : 0)) * 31,
                                31,
                                this.decoderHardware),
                        31,
                        this.decoderDirect);
    }

    public final String toString() {
        // The text starts with "Entry(" rather than the class name.
        StringBuilder sb = new StringBuilder("Entry(atMs=");
        sb.append(atMs);
        sb.append(", engine=");
        sb.append(this.engine);
        sb.append(", live=");
        sb.append(this.live);
        sb.append(", reason=");
        sb.append(this.reason);
        sb.append(", spec=");
        sb.append(this.spec);
        sb.append(", raw=");
        sb.append(this.raw);
        sb.append(", model=");
        sb.append(this.model);
        sb.append(", android=");
        sb.append(this.android);
        sb.append(", legacyReason=");
        sb.append(this.legacyReason);
        sb.append(", codec=");
        sb.append(this.codec);
        sb.append(", resolution=");
        sb.append(this.resolution);
        sb.append(", decoderKind=");
        sb.append(this.decoderKind);
        sb.append(", decoderName=");
        sb.append(this.decoderName);
        sb.append(", decoderHardware=");
        sb.append(this.decoderHardware);
        sb.append(", decoderDirect=");
        sb.append(this.decoderDirect);
        sb.append(", kind=");
        sb.append(this.kind);
        sb.append(")");
        return sb.toString();
    }
}
