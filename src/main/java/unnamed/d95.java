package unnamed;

/**
 * R8's name for kotlin.jvm.internal.Reflection's KClass lookup: a(javaClass) is the Kotlin class of
 * a Java class (Reflection.getOrCreateKotlinClass), as koin's get/inject and viewModel lookups take.
 */
public final class d95 {
    private d95() {
    }

    public static kotlin.reflect.KClass a(Class javaClass) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass);
    }
}
