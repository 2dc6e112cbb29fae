package unnamed;

/**
 * R8's name for kotlin.Unit: a is Unit.INSTANCE. This holder keeps the `id7.a` reads compiling;
 * a variable declared with the type id7 stands for kotlin.Unit and is written so.
 */
public final class id7 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private id7() {
    }
}
