/*
 * Single-argument function whose behaviour is fixed by a type byte and which works on a captured
 * list. Type 0 treats the argument as an Integer and returns the list element at that index. Every
 * other type, including values outside 0 to 11, treats the argument as a SQLiteStatement and binds
 * the list's numbers to it in list order starting at parameter 1, then returns Unit.
 */
package unnamed;

import androidx.sqlite.SQLiteStatement;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DispatchFunction4 implements Function1 {
    /**
     * Chooses the branch in invoke: 0 is an index lookup, and any other value binds.
     */
    public final byte type;
    public final List list;

    public DispatchFunction4(List list, byte b) {
        this.type = b;
        this.list = list;
    }

    @Override // unnamed.Action
    public final Object invoke(Object obj) {
        byte type = this.type;
        Unit unit = Unit.INSTANCE;
        List list = this.list;
        switch (type) {
            case 0:
                Integer num = (Integer) obj;
                // An index outside the list throws IndexOutOfBoundsException, and a null Integer
                // throws NullPointerException.
                return list.get(num.intValue());
            case 1:
                SQLiteStatement stmt = (SQLiteStatement) obj;
                // Throws NullPointerException for a null statement before anything is bound.
                stmt.getClass();
                int index = 1;
                for (Object obj2 : list) {
                    // The value bindNumber returns becomes the next parameter index, so each
                    // element moves the position on; every element must be a Number or the cast
                    // fails.
                    index = StatementBinds.bindNumber((Number) obj2, stmt, index, index, 1);
                }
                return unit;
            case 2:
                SQLiteStatement stmt2 = (SQLiteStatement) obj;
                stmt2.getClass();
                int index2 = 1;
                for (Object obj3 : list) {
                    index2 = StatementBinds.bindNumber((Number) obj3, stmt2, index2, index2, 1);
                }
                return unit;
            case 3:
                SQLiteStatement stmt3 = (SQLiteStatement) obj;
                stmt3.getClass();
                int index3 = 1;
                for (Object obj4 : list) {
                    index3 = StatementBinds.bindNumber((Number) obj4, stmt3, index3, index3, 1);
                }
                return unit;
            case 4:
                SQLiteStatement stmt4 = (SQLiteStatement) obj;
                stmt4.getClass();
                int index4 = 1;
                for (Object obj5 : list) {
                    index4 = StatementBinds.bindNumber((Number) obj5, stmt4, index4, index4, 1);
                }
                return unit;
            case 5:
                SQLiteStatement stmt5 = (SQLiteStatement) obj;
                stmt5.getClass();
                int index5 = 1;
                for (Object obj6 : list) {
                    index5 = StatementBinds.bindNumber((Number) obj6, stmt5, index5, index5, 1);
                }
                return unit;
            case 6:
                SQLiteStatement stmt6 = (SQLiteStatement) obj;
                stmt6.getClass();
                int index6 = 1;
                for (Object obj7 : list) {
                    index6 = StatementBinds.bindNumber((Number) obj7, stmt6, index6, index6, 1);
                }
                return unit;
            case 7:
                SQLiteStatement stmt7 = (SQLiteStatement) obj;
                stmt7.getClass();
                int index7 = 1;
                for (Object obj8 : list) {
                    index7 = StatementBinds.bindNumber((Number) obj8, stmt7, index7, index7, 1);
                }
                return unit;
            case 8:
                SQLiteStatement stmt8 = (SQLiteStatement) obj;
                stmt8.getClass();
                int index8 = 1;
                for (Object obj9 : list) {
                    index8 = StatementBinds.bindNumber((Number) obj9, stmt8, index8, index8, 1);
                }
                return unit;
            case 9:
                SQLiteStatement stmt9 = (SQLiteStatement) obj;
                stmt9.getClass();
                int index9 = 1;
                for (Object obj10 : list) {
                    index9 = StatementBinds.bindNumber((Number) obj10, stmt9, index9, index9, 1);
                }
                return unit;
            case 10:
                SQLiteStatement stmt10 = (SQLiteStatement) obj;
                stmt10.getClass();
                int index10 = 1;
                for (Object obj11 : list) {
                    index10 = StatementBinds.bindNumber((Number) obj11, stmt10, index10, index10, 1);
                }
                return unit;
            case 11:
                SQLiteStatement stmt11 = (SQLiteStatement) obj;
                stmt11.getClass();
                int index11 = 1;
                for (Object obj12 : list) {
                    index11 = StatementBinds.bindNumber((Number) obj12, stmt11, index11, index11, 1);
                }
                return unit;
            // Cases 1 through 11 and this default run the same binding loop, so the byte only
            // matters as zero or not zero.
            default:
                SQLiteStatement stmt12 = (SQLiteStatement) obj;
                stmt12.getClass();
                int index12 = 1;
                for (Object obj13 : list) {
                    index12 = StatementBinds.bindNumber((Number) obj13, stmt12, index12, index12, 1);
                }
                return unit;
        }
    }
}
