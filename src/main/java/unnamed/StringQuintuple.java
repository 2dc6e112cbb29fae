/*
 * Value holder for five strings, each of which may be null, compared field by field with
 * Objects.equals and hashed by the 31-multiplier pattern.
 */
package unnamed;

import java.util.Objects;

public final class StringQuintuple {
    public final String first;
    public final String second;
    public final String third;
    public final String fourth;
    public final String fifth;

    public StringQuintuple(String str, String str2, String str3, String str4, String str5) {
        this.first = str;
        this.second = str2;
        this.third = str3;
        this.fourth = str4;
        this.fifth = str5;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is also false for null, so equals(null) returns false.
        if (!(obj instanceof StringQuintuple)) {
            return false;
        }
        StringQuintuple stringQuintuple = (StringQuintuple) obj;
        return Objects.equals(this.first, stringQuintuple.first) && Objects.equals(this.second, stringQuintuple.second) && Objects.equals(this.third, stringQuintuple.third) && Objects.equals(this.fourth, stringQuintuple.fourth) && Objects.equals(this.fifth, stringQuintuple.fifth);
    }

    @Override
    public final int hashCode() {
        String str = this.first;
        // 527 is 17 times 31, and a null field adds 0; with all five fields null the steps give
        // 16337, 506447, 15699857, 486695567, and that last value is returned.
        int hashCode = (527 + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = this.second;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.third;
        int hashCode3 = (hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = this.fourth;
        int hashCode4 = (hashCode3 + (str4 != null ? str4.hashCode() : 0)) * 31;
        String str5 = this.fifth;
        return hashCode4 + (str5 != null ? str5.hashCode() : 0);
    }
}
