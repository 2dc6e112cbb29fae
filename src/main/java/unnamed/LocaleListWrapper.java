/*
 * Wraps an Android LocaleList and delegates equality, hashing and text to it.
 */
package unnamed;

import android.os.LocaleList;

public final class LocaleListWrapper {
    public final LocaleList localeList;

    public LocaleListWrapper(LocaleList localeList) {
        this.localeList = localeList;
    }

    @Override
    public final boolean equals(Object other) {
        // The argument is cast without a type check, so equals needs a LocaleListWrapper. Any
        // other type throws ClassCastException, and null throws NullPointerException.
        LocaleList otherList = ((LocaleListWrapper) other).localeList;
        return this.localeList.equals(otherList);
    }

    @Override
    public final int hashCode() {
        return this.localeList.hashCode();
    }

    @Override
    public final String toString() {
        return this.localeList.toString();
    }
}
