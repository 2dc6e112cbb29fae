/*
 * Bundles two two-argument callbacks, selected by branch, over ten captured values held in untyped
 * fields. Branch 0 receives two Long values and launches a SectionLaunchTask on the captured scope
 * through dr7.N, forwarding the remaining captures to it. Branch 1 treats its arguments as a
 * composer and an Integer and renders DetailFields with the ten captured strings and integers.
 */
package unnamed;

import tv.own.owntv.core.nav.MainSection;

public final class SectionLaunchLambda implements x42 {
    public final byte branch;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    public final Object eighth;
    public final Object ninth;
    public final Object tenth;

    /**
     * Constructor for branch 1. Its values are later passed to DetailFields in this same order.
     */
    public SectionLaunchLambda(String first, String second, String third, Integer fourth, Integer fifth, Integer sixth, Integer seventh, Integer eighth, Integer ninth, String tenth, int i) {
        this.branch = 1;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
        this.ninth = ninth;
        this.tenth = tenth;
    }

    /**
     * Constructor for branch 0. first is the scope the task is launched on, and the other nine
     * values are forwarded to SectionLaunchTask.
     */
    public SectionLaunchLambda(ro0 first, PlayerViewModel second, MainSection third, HeroPreviewViewModel fourth, ChannelsViewModel fifth, ContentHost sixth, MpvPlayer seventh, x14 eighth, x14 ninth, x14 tenth) {
        this.branch = 0;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
        this.ninth = ninth;
        this.tenth = tenth;
    }

    @Override
    public final Object l(Object obj, Object obj2) {
        // Fields are copied into locals up front. Each branch casts them back to the types its
        // constructor stored, so the branch value must match the constructor that was used.
        byte b = this.branch;
        Object obj3 = this.tenth;
        Object obj4 = this.ninth;
        Object obj5 = this.eighth;
        Object obj6 = this.seventh;
        Object obj7 = this.sixth;
        Object obj8 = this.fifth;
        Object obj9 = this.fourth;
        Object obj10 = this.third;
        Object obj11 = this.second;
        Object obj12 = this.first;
        id7 unit = id7.a;
        switch (b) {
            case 0: {
                // Both arguments must be non-null Long values, because unboxing null throws
                // NullPointerException.
                long longValue = (Long) obj;
                long longValue1 = (Long) obj2;
                dr7.N((ro0) obj12, null, null, new SectionLaunchTask((PlayerViewModel) obj11, longValue, longValue1, (MainSection) obj10, (HeroPreviewViewModel) obj9, (ChannelsViewModel) obj8, (ContentHost) obj7, (MpvPlayer) obj6, (x14) obj5, (x14) obj4, (x14) obj3, null), 3);
                return unit;
            }
            default: {
                r52 composer = (r52) obj;
                ((Integer) obj2).getClass();
                DetailFieldsKt.DetailFields((String) obj12, (String) obj11, (String) obj10, (Integer) obj9, (Integer) obj8, (Integer) obj7, (Integer) obj6, (Integer) obj5, (Integer) obj4, (String) obj3, composer, vq2.j0(1));
                return unit;
            }
        }
    }
}
