package unnamed

/** The size of [items] when it is a Collection, else [default] (a capacity hint for a new list). */
object CollectionSizes {
    @JvmStatic fun sizeOrDefault(items: Iterable<*>, default: Int): Int = if (items is Collection<*>) items.size else default

    /** A hash map capacity that holds [expectedSize] entries without rehashing (MapsKt.mapCapacity). */
    @JvmStatic fun mapCapacity(expectedSize: Int): Int = Maps.capacityFor(expectedSize)
}
