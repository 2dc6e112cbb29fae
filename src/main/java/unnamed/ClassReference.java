/*
 * Wraps a java.lang.Class as a ClassProvider. Equality and hash code follow the wrapped class, so
 * two wrappers of the same class compare equal.
 */
package unnamed;

public final class ClassReference implements ClassProvider {

	public final Class javaClass;

	public ClassReference(Class cls) {
		this.javaClass = cls;
	}

	@Override
	public final Class getType() {
		return this.javaClass;
	}

	@Override
	public final boolean equals(Object obj) {
		if (!(obj instanceof ClassReference)) {
			return false;
		}
		Class clsCopy = ((ClassReference) obj).javaClass;
		// Intrinsics.areEqual is null-aware, so two wrappers that both hold null are equal here.
		return kotlin.jvm.internal.Intrinsics.areEqual(this.javaClass, clsCopy);
	}

	@Override
	public final int hashCode() {
		return this.javaClass.hashCode();
	}

	@Override
	public final String toString() {
		return this.javaClass.toString() + " (Kotlin reflection is not available)";
	}
}
