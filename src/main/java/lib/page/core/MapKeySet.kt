/*
 * Exposes the keys of a MapBuilder as a mutable set: size, emptiness, iteration, membership and
 * clear go straight to the backing map, so removals here change the map and map changes show here.
 */
package lib.page.core

/**
 * Mutable key set view backed by a [MapBuilder]; adding is not supported.
 */
internal class MapKeySet<E>(
    private val backing: MapBuilder<E, *>
) : AbstractMutableSet<E>() {

    override val size: Int
        get() = backing.size

    override fun isEmpty(): Boolean = backing.isEmpty()

    override fun iterator(): MutableIterator<E> = backing.keysIterator()

    override fun add(element: E): Boolean = throw UnsupportedOperationException()
    override fun addAll(elements: Collection<E>): Boolean = throw UnsupportedOperationException()

    override fun remove(element: E): Boolean {
        val entriesRemoved = backing.removeKey(element)
        // Counts the key as removed when removeKey returns zero or more, and as absent when it
        // returns a negative number.
        return entriesRemoved >= 0
    }

    override fun removeAll(elements: Collection<E>): Boolean {
        // Checks mutability first, so a read-only backing map is rejected before the inherited
        // bulk removal runs.
        backing.checkIsMutable()
        return super.removeAll(elements)
    }

    override fun retainAll(elements: Collection<E>): Boolean {
        backing.checkIsMutable()
        return super.retainAll(elements)
    }

    override fun contains(element: E): Boolean = backing.containsKey(element)

    override fun clear() = backing.clear()
}
