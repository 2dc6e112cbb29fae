/*
 * Runs one of several jobs, chosen by `kind`, against the shared `items` list. Kinds 0, 1 and the
 * default pass each element to a scope through `ao4.i` or `ao4.g`. Kind 2 reads a float from the
 * element at the given index. Kind 3 fills the list from statement rows. Kind 4 copies a
 * `SectionCustomizations` with the list put in.
 */
package unnamed;

import java.util.ArrayList;

public final class DatabaseBlock implements j42 {

    public final byte kind;

    /**
     * Kept as given, not copied. Kind 3 appends to it, so the caller sees the rows it adds.
     */
    public final ArrayList items;

    public DatabaseBlock(ArrayList list, byte b) {
        this.kind = b;
        this.items = list;
    }

    @Override
    public final Object b(Object obj) {
        int i;
        byte b = this.kind;
        id7 unit = id7.a;
        ArrayList arrayList = this.items;
        switch (b) {
            case 0:
                ao4 scope = (ao4) obj;
                int size = arrayList.size();
                for (i = 0; i < size; i++) {
                    ao4.i(scope, (bo4) arrayList.get(i), 0, 0);
                }
                return unit;
            case 1:
                ao4 scope2 = (ao4) obj;
                int size2 = arrayList.size();
                for (i = 0; i < size2; i++) {
                    ao4.i(scope2, (bo4) arrayList.get(i), 0, 0);
                }
                return unit;
            case 2:
                // `obj` must be an Integer index, and the element's `getValue()` must return a
                // Number. For example, a value of 3 at index 1 gives 3.0f.
                return Float.valueOf(((Number) ((kj6) arrayList.get(((Integer) obj).intValue())).getValue()).floatValue());
            case 3:
                ke5 statement = (ke5) obj;
                // Reads rows until `e0()` returns false. Column 0 is the first value and column 1
                // the second, or null when the database value is null.
                while (statement.e0()) {
                    String string = statement.p(0);
                    String string2 = statement.isNull(1) ? null : statement.p(1);
                    // Rows whose second column is null, or that `km6.D` matches against "UNIQUE",
                    // are skipped.
                    if (string2 != null && !km6.D(string2, "UNIQUE", true)) {
                        arrayList.add(new pj4(string, string2));
                    }
                }
                return unit;
            case 4:
                SectionCustomizations sectionCustomizations = (SectionCustomizations) obj;
                sectionCustomizations.getClass();
                // The list goes in the fifth argument and every other field argument is null.
                return SectionCustomizations.copy(sectionCustomizations, null, null, null, null, arrayList, null, null, null, null, 495);
            default:
                ao4 scope3 = (ao4) obj;
                int size3 = arrayList.size();
                for (i = 0; i < size3; i++) {
                    ao4.g(scope3, (bo4) arrayList.get(i), 0, 0);
                }
                return unit;
        }
    }
}
