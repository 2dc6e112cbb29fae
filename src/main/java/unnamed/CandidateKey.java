/*
 * Immutable key of three strings, with equality and hashing over all three. canonicalTitle and
 * signature must be non-null, since hashCode calls hashCode on both directly and equals calls
 * signature.equals; ftsQuery may be null, and Intrinsics.areEqual treats two nulls as equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CandidateKey {
    public final String canonicalTitle;
    public final String signature;
    public final String ftsQuery;

    public CandidateKey(String canonicalTitle, String signature, String ftsQuery) {
        this.canonicalTitle = canonicalTitle;
        this.signature = signature;
        this.ftsQuery = ftsQuery;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CandidateKey) {
                CandidateKey o = (CandidateKey) other;
                if (Intrinsics.areEqual(this.canonicalTitle, o.canonicalTitle)) {
                    String str = this.signature;
                    String str2 = o.signature;
                    if (str.equals(str2) && Intrinsics.areEqual(this.ftsQuery, o.ftsQuery)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash is (signature.hashCode() + canonicalTitle.hashCode()·31)·31 plus the ftsQuery
        // hash, and a null ftsQuery adds 0; e.g. title "a" (97), signature "b" (98) and a null
        // query give (98 + 3007)·31 = 96255.
        int hash = this.canonicalTitle.hashCode();
        int a = (this.signature.hashCode() + hash * 31) * 31;
        String str = this.ftsQuery;
        if (str == null) {
            return a;
        }
        return str.hashCode() + a;
    }

    public final String toString() {
        return "CandidateKey(canonicalTitle=" + this.canonicalTitle + ", signature=" + this.signature + ", ftsQuery=" + this.ftsQuery + ")";
    }
}
