/*
 * Turns a saved Object back into a typed value, and b picks the branch from classId. Most branches
 * read a List by fixed index and restore each nested slot through the m converter of a saver taken
 * from yf5 or bv7. Each branch therefore relies on the list holding those types at those indices,
 * and a wrong type throws ClassCastException. A slot that is null, or that matches Boolean.FALSE
 * under wq2.h where that result is checked, becomes null. Optional slots pass that null on, while
 * required slots reach requireNonNull and throw. Other branches wrap a single primitive or string,
 * read from a database connection, or ignore the input and return id7.a.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/* Restores saved values; the conversion is chosen by the id given at construction. */
public final class TypeConverter2 implements j42 {
    /**
     * Set once by the constructor and read on every call to b. Id 27 and any byte value without
     * its own case share the default branch, which casts the input to zb5.
     */
    public final byte classId;

    public TypeConverter2(byte b) {
        this.classId = b;
    }

    @Override
    public final Object b(Object obj) {
        // Shared return value for branches that produce nothing.
        id7 unit = id7.a;
        switch (this.classId) {
            // Rebuilds a list of ff, one per saved element, through yf5.b's converter, with
            // capacity preset to the list size. A skipped element becomes null and then throws. So
            // for [x, FALSE], x is converted first and the second element fails.
            case 0: {
                List list = (List) Objects.requireNonNull(obj);
                ArrayList arrayList = new ArrayList(list.size());
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    Object item = list.get(i);
                    x6 saver = yf5.b;
                    ff range;
                    // When wq2.h matches the FALSE marker, or the item is null, the converter is
                    // not called.
                    if (wq2.h(item, Boolean.FALSE) || item == null) {
                        range = null;
                    } else {
                        range = (ff) ((j42) saver.m).b(item);
                    }
                    arrayList.add(Objects.requireNonNull(range));
                }
                return arrayList;
            }
            // The Integer is unboxed and wrapped in w02. A null input throws at requireNonNull,
            // and a non-Integer throws ClassCastException.
            case 1: {
                int intValue = (Integer) Objects.requireNonNull(obj);
                return new w02(intValue);
            }
            // Same as branch 1, but the int is wrapped in x02.
            case 2: {
                int intValue = (Integer) Objects.requireNonNull(obj);
                return new x02(intValue);
            }
            // When wq2.h matches FALSE, the result wraps o07.c. Otherwise the list must hold a
            // Float at 0 and a saved type at 1. The type is restored through yf5.w, and the long
            // that im6.f returns for type.a and the float is wrapped in o07.
            case 3: {
                Boolean falseValue = Boolean.FALSE;
                o07 result;
                if (wq2.h(obj, falseValue)) {
                    result = new o07(o07.c);
                } else {
                    List list = (List) Objects.requireNonNull(obj);
                    Float number = (Float) list.get(0);
                    float floatValue = Objects.requireNonNull(number).floatValue();
                    Object rawType = list.get(1);
                    xf5 typeSaver = yf5.w;
                    // The result of this wq2.h call is discarded, so only the null test below
                    // decides whether yf5.w's converter runs.
                    wq2.h(rawType, falseValue);
                    p07 type;
                    if (rawType != null) {
                        type = (p07) typeSaver.m.b(rawType);
                    } else {
                        type = null;
                    }
                    Objects.requireNonNull(type);
                    long packed = im6.f(type.a, floatValue);
                    result = new o07(packed);
                }
                return result;
            }
            // Inputs matching Integer 0 or Integer 1 under wq2.h each select a fixed p07 value.
            // Any other input yields p07 wrapping 0.
            case 4:
                if (wq2.h(obj, Integer.valueOf(0))) {
                    return new p07(8589934592L);
                }
                if (wq2.h(obj, Integer.valueOf(1))) {
                    return new p07(4294967296L);
                }
                return new p07(0L);
            // When wq2.h matches FALSE, a fixed constant is wrapped in n74. Otherwise the floats
            // at indices 0 and 1 are both required.
            case 5: {
                if (wq2.h(obj, Boolean.FALSE)) {
                    return new n74(9205357640488583168L);
                }
                List list = (List) Objects.requireNonNull(obj);
                Float highNumber = (Float) list.get(0);
                float high = Objects.requireNonNull(highNumber).floatValue();
                Float lowNumber = (Float) list.get(1);
                float low = Objects.requireNonNull(lowNumber).floatValue();
                // Both floats packed into one long: first in the high half, second in the low half.
                long packed = (long) Float.floatToRawIntBits(high) << 32
                        | Float.floatToRawIntBits(low) & 0xffffffffL;
                // The low half is masked to 32 bits because a negative float's bits, widened to
                // long, would sign-extend and fill the high half with ones. For 1.0f and 2.0f the
                // raw bits are 0x3F800000 and 0x40000000, so packed is 0x3F80000040000000.
                return new n74(packed);
            }
            // Same element rule as branch 0, but each element goes through yf5.z to a qf3, and the
            // finished list is wrapped in rf3.
            case 6: {
                List list = (List) Objects.requireNonNull(obj);
                ArrayList arrayList = new ArrayList(list.size());
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    Object item = list.get(i);
                    x6 saver = yf5.z;
                    qf3 entry;
                    if (wq2.h(item, Boolean.FALSE) || item == null) {
                        entry = null;
                    } else {
                        entry = (qf3) ((j42) saver.m).b(item);
                    }
                    arrayList.add(Objects.requireNonNull(entry));
                }
                return new rf3(arrayList);
            }
            // The Locale returned by er2.s for the saved string is wrapped in qf3. A null input
            // throws before er2.s is called.
            case 7: {
                Locale locale = er2.s((String) Objects.requireNonNull(obj));
                return new qf3(locale);
            }
            // The list is [text, value]. The text at 0 is required, but a skipped value at 1
            // reaches v23 as null instead of throwing.
            case 8: {
                List list = (List) Objects.requireNonNull(obj);
                String text = Objects.requireNonNull((String) list.get(0));
                Object rawValue = list.get(1);
                x6 saver = yf5.i;
                vz6 value = wq2.h(rawValue, Boolean.FALSE) || rawValue == null
                        ? null : (vz6) ((j42) saver.m).b(rawValue);
                return new v23(text, value);
            }
            // All three slots are required and go through the converters of yf5.B, yf5.C and
            // yf5.D. Only each result's field a reaches o23, as one float and two ints.
            case 9: {
                List list = (List) Objects.requireNonNull(obj);
                Object defaultValue = o23.d;
                Object raw0 = list.get(0);
                float defaultFloat = l23.b;
                xf5 saver0 = yf5.B;
                Boolean falseValue = Boolean.FALSE;
                wq2.h(raw0, falseValue);
                l23 value0;
                if (raw0 != null) {
                    value0 = (l23) saver0.m.b(raw0);
                } else {
                    value0 = null;
                }
                float first = Objects.requireNonNull(value0).a;
                Object raw1 = list.get(1);
                xf5 saver1 = yf5.C;
                wq2.h(raw1, falseValue);
                n23 value1;
                if (raw1 != null) {
                    value1 = (n23) saver1.m.b(raw1);
                } else {
                    value1 = null;
                }
                int second = Objects.requireNonNull(value1).a;
                Object raw2 = list.get(2);
                xf5 saver2 = yf5.D;
                wq2.h(raw2, falseValue);
                m23 value2;
                if (raw2 != null) {
                    value2 = (m23) saver2.m.b(raw2);
                } else {
                    value2 = null;
                }
                int third = Objects.requireNonNull(value2).a;
                return new o23(first, second, third);
            }
            // l23.a is called on the unboxed float before it is wrapped, and its return value is
            // not used.
            case 10: {
                float floatValue = (Float) Objects.requireNonNull(obj);
                l23.a(floatValue);
                return new l23(floatValue);
            }
            // Wraps the unboxed Integer in n23; a null input throws at requireNonNull.
            case 11: {
                int intValue = (Integer) Objects.requireNonNull(obj);
                return new n23(intValue);
            }
            // Reads a kind at 0, ints at 2 and 3 and text at 4, then restores the item at 1
            // through the converter picked by the kind's ordinal. All five parts are required. The
            // ints and text are read before the ordinal is checked, so a wrong type there throws
            // whatever the kind.
            case 12: {
                List list = (List) Objects.requireNonNull(obj);
                lf type = Objects.requireNonNull((lf) list.get(0));
                int first = Objects.requireNonNull((Integer) list.get(2)).intValue();
                int second = Objects.requireNonNull((Integer) list.get(3)).intValue();
                String text = Objects.requireNonNull((String) list.get(4));
                ff range;
                switch (type.ordinal()) {
                    case 0: {
                        Object rawItem = list.get(1);
                        x6 saver = yf5.g;
                        xk4 item;
                        if (wq2.h(rawItem, Boolean.FALSE) || rawItem == null) {
                            item = null;
                        } else {
                            item = (xk4) ((j42) saver.m).b(rawItem);
                        }
                        range = new ff(Objects.requireNonNull(item), first, second, text);
                        break;
                    }
                    case 1: {
                        Object rawItem = list.get(1);
                        x6 saver = yf5.h;
                        se6 item;
                        if (wq2.h(rawItem, Boolean.FALSE) || rawItem == null) {
                            item = null;
                        } else {
                            item = (se6) ((j42) saver.m).b(rawItem);
                        }
                        range = new ff(Objects.requireNonNull(item), first, second, text);
                        break;
                    }
                    case 2: {
                        Object rawItem = list.get(1);
                        x6 saver = yf5.c;
                        ci7 item;
                        if (wq2.h(rawItem, Boolean.FALSE) || rawItem == null) {
                            item = null;
                        } else {
                            item = (ci7) ((j42) saver.m).b(rawItem);
                        }
                        range = new ff(Objects.requireNonNull(item), first, second, text);
                        break;
                    }
                    case 3: {
                        Object rawItem = list.get(1);
                        x6 saver = yf5.d;
                        kf7 item;
                        if (wq2.h(rawItem, Boolean.FALSE) || rawItem == null) {
                            item = null;
                        } else {
                            item = (kf7) ((j42) saver.m).b(rawItem);
                        }
                        range = new ff(Objects.requireNonNull(item), first, second, text);
                        break;
                    }
                    case 4: {
                        Object rawItem = list.get(1);
                        x6 saver = yf5.e;
                        w23 item;
                        if (wq2.h(rawItem, Boolean.FALSE) || rawItem == null) {
                            item = null;
                        } else {
                            item = (w23) ((j42) saver.m).b(rawItem);
                        }
                        range = new ff(Objects.requireNonNull(item), first, second, text);
                        break;
                    }
                    case 5: {
                        Object rawItem = list.get(1);
                        x6 saver = yf5.f;
                        v23 item;
                        if (wq2.h(rawItem, Boolean.FALSE) || rawItem == null) {
                            item = null;
                        } else {
                            item = (v23) ((j42) saver.m).b(rawItem);
                        }
                        range = new ff(Objects.requireNonNull(item), first, second, text);
                        break;
                    }
                    // Ordinal 6 keeps a plain String at index 1 and wraps it in fm6 without any
                    // saver.
                    case 6: {
                        String itemText = Objects.requireNonNull((String) list.get(1));
                        fm6 item = new fm6(itemText);
                        range = new ff(item, first, second, text);
                        break;
                    }
                    // Any ordinal above 6 calls yg.j() and, if that returns, yields null.
                    default:
                        yg.j();
                        range = null;
                        break;
                }
                return range;
            }
            // Wraps the unboxed Integer in m23; a null input throws at requireNonNull.
            case 13: {
                int intValue = (Integer) Objects.requireNonNull(obj);
                return new m23(intValue);
            }
            // A null input reaches requireNonNull and throws, and a non-String throws
            // ClassCastException; branch 15 behaves the same with kf7.
            case 14: {
                String str = obj != null ? (String) obj : null;
                return new ci7(Objects.requireNonNull(str));
            }
            case 15: {
                String str = obj != null ? (String) obj : null;
                return new kf7(Objects.requireNonNull(str));
            }
            // Builds xk4 from nine slots. Slots 0, 1, 2, 6 and 7 are required and contribute only
            // their field a, as int, int, long, int and int. Slots 3, 4, 5 and 8 are optional and
            // pass through as null when skipped. Slots 0, 1, 2 and 7 use xf5 savers, where only
            // null skips the converter; the others also skip when wq2.h matches FALSE.
            case 16: {
                List list = (List) Objects.requireNonNull(obj);
                Object raw0 = list.get(0);
                xf5 saver0 = yf5.q;
                Boolean falseValue = Boolean.FALSE;
                wq2.h(raw0, falseValue);
                lw6 value0;
                if (raw0 != null) {
                    value0 = (lw6) saver0.m.b(raw0);
                } else {
                    value0 = null;
                }
                int first = Objects.requireNonNull(value0).a;
                Object raw1 = list.get(1);
                xf5 saver1 = yf5.r;
                wq2.h(raw1, falseValue);
                ux6 value1;
                if (raw1 != null) {
                    value1 = (ux6) saver1.m.b(raw1);
                } else {
                    value1 = null;
                }
                int second = Objects.requireNonNull(value1).a;
                Object raw2 = list.get(2);
                p07[] unitTypes = o07.b;
                xf5 saver2 = yf5.v;
                wq2.h(raw2, falseValue);
                o07 value2;
                if (raw2 != null) {
                    value2 = (o07) saver2.m.b(raw2);
                } else {
                    value2 = null;
                }
                // Only the long held in the restored o07 is kept.
                long packed = Objects.requireNonNull(value2).a;
                Object raw3 = list.get(3);
                cz6 defaultValue3 = cz6.c;
                x6 saver3 = yf5.l;
                cz6 value3 = wq2.h(raw3, falseValue) || raw3 == null ? null : (cz6) ((j42) saver3.m).b(raw3);
                Object raw4 = list.get(4);
                x6 saver4 = bv7.u;
                to4 value4 = wq2.h(raw4, falseValue) || raw4 == null ? null : (to4) ((j42) saver4.m).b(raw4);
                Object raw5 = list.get(5);
                o23 defaultValue5 = o23.d;
                x6 saver5 = yf5.A;
                o23 value5 = wq2.h(raw5, falseValue) || raw5 == null ? null : (o23) ((j42) saver5.m).b(raw5);
                Object raw6 = list.get(6);
                x6 saver6 = bv7.w;
                j23 value6;
                if (wq2.h(raw6, falseValue) || raw6 == null) {
                    value6 = null;
                } else {
                    value6 = (j23) ((j42) saver6.m).b(raw6);
                }
                int third = Objects.requireNonNull(value6).a;
                Object raw7 = list.get(7);
                xf5 saver7 = yf5.s;
                wq2.h(raw7, falseValue);
                xj2 value7;
                if (raw7 != null) {
                    value7 = (xj2) saver7.m.b(raw7);
                } else {
                    value7 = null;
                }
                int fourth = Objects.requireNonNull(value7).a;
                Object raw8 = list.get(8);
                x6 saver8 = bv7.x;
                yz6 value8;
                if (wq2.h(raw8, falseValue) || raw8 == null) {
                    value8 = null;
                } else {
                    value8 = (yz6) ((j42) saver8.m).b(raw8);
                }
                return new xk4(first, second, packed, value3, value4, value5, third, fourth, value8);
            }
            // Builds se6 from a list of at least fourteen slots. Index 5 is never read, and the
            // constructor's sixth argument is null. Required slots are 0 and 11 (rb0, field a) and
            // 1 and 7 (o07 via yf5.v.m, field a). Slot 6 is a String that may be null, and slots
            // 2, 3, 4, 8, 9, 10, 12 and 13 are optional objects.
            case 17: {
                List list = (List) Objects.requireNonNull(obj);
                Object raw0 = list.get(0);
                int defaultInt = rb0.h;
                Boolean falseValue = Boolean.FALSE;
                wq2.h(raw0, falseValue);
                rb0 value0;
                if (raw0 != null) {
                    // This test runs only for a non-null slot. A slot matching FALSE under wq2.h
                    // becomes rb0 built from rb0.g instead of null, and an Integer goes through
                    // z45.i. A null slot still throws below; slot 11 follows the same rule.
                    if (wq2.h(raw0, Boolean.FALSE)) {
                        value0 = new rb0(rb0.g);
                    } else {
                        value0 = new rb0(z45.i((Integer) raw0));
                    }
                } else {
                    value0 = null;
                }
                long first = Objects.requireNonNull(value0).a;
                Object raw1 = list.get(1);
                p07[] unitTypes = o07.b;
                // One converter from yf5.v serves both packed slots, 1 and 7, so it is fetched
                // once.
                j42 packedSaver = yf5.v.m;
                wq2.h(raw1, falseValue);
                o07 value1;
                if (raw1 != null) {
                    value1 = (o07) packedSaver.b(raw1);
                } else {
                    value1 = null;
                }
                long second = Objects.requireNonNull(value1).a;
                Object raw2 = list.get(2);
                y02 defaultValue2 = y02.m;
                x6 saver2 = yf5.m;
                y02 value2 = wq2.h(raw2, falseValue) || raw2 == null ? null : (y02) ((j42) saver2.m).b(raw2);
                Object raw3 = list.get(3);
                x6 saver3 = yf5.t;
                w02 value3 = wq2.h(raw3, falseValue) || raw3 == null ? null : (w02) ((j42) saver3.m).b(raw3);
                Object raw4 = list.get(4);
                x6 saver4 = yf5.u;
                x02 value4 = wq2.h(raw4, falseValue) || raw4 == null ? null : (x02) ((j42) saver4.m).b(raw4);
                Object raw6 = list.get(6);
                String text = raw6 != null ? (String) raw6 : null;
                Object raw7 = list.get(7);
                wq2.h(raw7, falseValue);
                o07 value7;
                if (raw7 != null) {
                    value7 = (o07) packedSaver.b(raw7);
                } else {
                    value7 = null;
                }
                long third = Objects.requireNonNull(value7).a;
                Object raw8 = list.get(8);
                x6 saver8 = yf5.n;
                ds value8 = wq2.h(raw8, falseValue) || raw8 == null ? null : (ds) ((j42) saver8.m).b(raw8);
                Object raw9 = list.get(9);
                x6 saver9 = yf5.k;
                bz6 value9 = wq2.h(raw9, falseValue) || raw9 == null ? null : (bz6) ((j42) saver9.m).b(raw9);
                Object raw10 = list.get(10);
                rf3 defaultValue10 = rf3.n;
                x6 saver10 = yf5.y;
                rf3 value10 = wq2.h(raw10, falseValue) || raw10 == null ? null : (rf3) ((j42) saver10.m).b(raw10);
                Object raw11 = list.get(11);
                wq2.h(raw11, falseValue);
                rb0 value11;
                if (raw11 != null) {
                    if (wq2.h(raw11, Boolean.FALSE)) {
                        value11 = new rb0(rb0.g);
                    } else {
                        value11 = new rb0(z45.i((Integer) raw11));
                    }
                } else {
                    value11 = null;
                }
                long fourth = Objects.requireNonNull(value11).a;
                Object raw12 = list.get(12);
                x6 saver12 = yf5.j;
                rx6 value12 = wq2.h(raw12, falseValue) || raw12 == null ? null : (rx6) ((j42) saver12.m).b(raw12);
                Object raw13 = list.get(13);
                r66 defaultValue13 = r66.d;
                x6 saver13 = yf5.o;
                r66 value13 = wq2.h(raw13, falseValue) || raw13 == null ? null : (r66) ((j42) saver13.m).b(raw13);
                return new se6(first, second, value2, value3, value4, null, text, third, value8, value9, value10, fourth, value12, value13, 49184);
            }
            // There is no requireNonNull here, so a null input throws NullPointerException when
            // the Integer is unboxed.
            case 18: {
                int intValue = (Integer) obj;
                return new eh5(intValue);
            }
            // Returns Boolean true only for a null input.
            case 19:
                return obj == null;
            // Returns the input unchanged, null included.
            case 20:
                return obj;
            // These ids ignore the input and return id7.a.
            case 21:
            case 22:
            case 24:
            case 25:
            case 26:
            case 28:
                return unit;
            // The input is cast to ie5, and k0 is given the query text. Rows are read while e0()
            // on the returned statement is true, and p(0) supplies each id. The finally block
            // closes the statement even when reading throws. If e0() is false at once, the result
            // is an empty list.
            case 23: {
                ie5 connection = (ie5) obj;
                Objects.requireNonNull(connection);
                ke5 statement = connection.k0("SELECT DISTINCT work_spec_id FROM SystemIdInfo");
                ArrayList ids;
                try {
                    ids = new ArrayList();
                    while (statement.e0()) {
                        ids.add(statement.p(0));
                    }
                } finally {
                    statement.close();
                }
                return ids;
            }
            // Id 27 and every id without a case cast the input to zb5, call g(1) and return id7.a.
            // A null input throws NullPointerException at the call.
            case 27:
                ((zb5) obj).g(1);
                return unit;
            default:
                ((zb5) obj).g(1);
                return unit;
        }
    }
}
