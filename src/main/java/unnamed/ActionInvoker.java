/*
 * Bundles the arguments of one of five composable calls into a Function2 that runs later with a
 * Composer. Each constructor writes its arguments into the shared slots p0 to p7 and sets kind to
 * a tag. invoke switches on kind and casts every slot back to the type that constructor stored
 * there, then calls the matching composable. Slot assignments differ between constructors, so a
 * constructor and its invoke branch can only be changed together.
 */
package unnamed;

import java.util.List;
import java.util.Set;

public final class ActionInvoker implements Function2 {
    /**
     * Branch selector: tags 0 to 3 have their own case, while tag 4 and any other value fall
     * through to the default MediaCard branch.
     */
    public final byte kind;
    /**
     * Untyped slots whose meaning depends on kind; for example p0 is a List for tag 0 but a
     * SearchViewModel for tag 2.
     */
    public final Object p0;
    public final Object p1;
    public final Object p2;
    public final Object p3;
    /**
     * Every constructor stores its single boolean argument here, and each branch passes it through
     * unchanged.
     */
    public final boolean p4;
    public final Object p5;
    public final Object p6;
    public final Object p7;

    public ActionInvoker(List list, boolean z, Action action, Action action2, Action action3, ValueSupplier2 valueSupplier2, ValueSupplier2 valueSupplier22, ValueSupplier2 valueSupplier23, int i) {
        this.kind = (byte) 0;
        this.p0 = list;
        this.p4 = z;
        this.p1 = action;
        this.p2 = action2;
        this.p5 = action3;
        this.p6 = valueSupplier2;
        this.p3 = valueSupplier22;
        this.p7 = valueSupplier23;
    }

    public ActionInvoker(String str, boolean z, String str2, String str3, Float f, Modifier3 modifier3, ValueSupplier2 valueSupplier2, ValueSupplier2 valueSupplier22, int i) {
        this.kind = (byte) 1;
        this.p0 = str;
        this.p4 = z;
        this.p1 = str2;
        this.p2 = str3;
        this.p5 = f;
        this.p7 = modifier3;
        this.p6 = valueSupplier2;
        this.p3 = valueSupplier22;
    }

    public ActionInvoker(ValueSupplier2 valueSupplier2, Action action, ValueSupplier2 valueSupplier22, Action action2, SearchViewModel searchViewModel, boolean z, ValueSupplier2 valueSupplier23, Modifier3 modifier3, int i) {
        this.kind = (byte) 2;
        this.p6 = valueSupplier2;
        this.p1 = action;
        this.p3 = valueSupplier22;
        this.p2 = action2;
        this.p0 = searchViewModel;
        this.p4 = z;
        this.p7 = valueSupplier23;
        this.p5 = modifier3;
    }

    public ActionInvoker(SeriesEntity seriesEntity, String str, boolean z, String str2, ValueSupplier2 valueSupplier2, ValueSupplier2 valueSupplier22, ValueSupplier2 valueSupplier23, Modifier3 modifier3, int i) {
        this.kind = (byte) 4;
        this.p0 = seriesEntity;
        this.p1 = str;
        this.p4 = z;
        this.p2 = str2;
        this.p6 = valueSupplier2;
        this.p3 = valueSupplier22;
        this.p7 = valueSupplier23;
        this.p5 = modifier3;
    }

    /**
     * Tag 3 is assigned here although this constructor is declared last; the tag, not the
     * declaration order, picks the branch.
     */
    public ActionInvoker(SearchResult searchResult, Set set, String str, boolean z, Action action, Action action2, Action action3, Action action4, int i) {
        this.kind = (byte) 3;
        this.p0 = searchResult;
        this.p6 = set;
        this.p3 = str;
        this.p4 = z;
        this.p1 = action;
        this.p2 = action2;
        this.p5 = action3;
        this.p7 = action4;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        Object obj3 = this.p7;
        Object obj4 = this.p6;
        Object obj5 = this.p5;
        Object obj6 = this.p3;
        Object obj7 = this.p2;
        Object obj8 = this.p1;
        Object obj9 = this.p0;
        Unit unit = Unit.INSTANCE;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Changed-flags value shared by the branches for tags 0, 1, 3 and 4; tag 2 computes its
        // own from another constant.
        int updateChangedFlags = BackHandler.updateChangedFlags(1);
        switch (b) {
            case 0:
                EmptyState3.EmptyState((List) obj9, this.p4, (Action) obj8, (Action) obj7, (Action) obj5, (ValueSupplier2) obj4, (ValueSupplier2) obj6, (ValueSupplier2) obj3, composer, updateChangedFlags);
                break;
            case 1:
                FlowUtils.PreferenceRow((String) obj9, this.p4, (String) obj8, (String) obj7, (Float) obj5, (Modifier3) obj3, (ValueSupplier2) obj4, (ValueSupplier2) obj6, composer, updateChangedFlags);
                break;
            case 2:
                ShellFlowCombiner.EpisodeListItem((ValueSupplier2) obj4, (Action) obj8, (ValueSupplier2) obj6, (Action) obj7, (SearchViewModel) obj9, this.p4, (ValueSupplier2) obj3, (Modifier3) obj5, composer, BackHandler.updateChangedFlags(12616065));
                break;
            case 3:
                ShellFlowCombiner.SearchEmptyState((SearchResult) obj9, (Set) obj4, (String) obj6, this.p4, (Action) obj8, (Action) obj7, (Action) obj5, (Action) obj3, composer, updateChangedFlags);
                break;
            default:
                Engine.MediaCard((SeriesEntity) obj9, (String) obj8, this.p4, (String) obj7, (ValueSupplier2) obj4, (ValueSupplier2) obj6, (ValueSupplier2) obj3, (Modifier3) obj5, composer, updateChangedFlags);
                break;
        }
        // invoke always returns Unit, so the composable's output never reaches the caller.
        return unit;
    }
}
