/*
 * An insertion-ordered map that can be sealed. Entries live in a LinkedHashMap, and once build()
 * has run, put, clear, removeKey and removal through a key iterator throw
 * UnsupportedOperationException. The read-only flag is read at the moment of each call, so sealing
 * also blocks removal through iterators handed out earlier.
 */
package lib.page.core

/**
 * A map that is filled, then made read-only by [build]; its keys can be viewed as a [MapKeySet].
 */
internal class MapBuilder<K, V> : AbstractMutableMap<K, V>() {
    private val backing = LinkedHashMap<K, V>()
    private var readOnly = false

    /** Makes this map read-only and returns it. */
    fun build(): Map<K, V> {
        // The flag is never cleared, so sealing is permanent, and build returns this same object
        // rather than a copy.
        readOnly = true
        return this
    }

    fun checkIsMutable() {
        if (readOnly) throw UnsupportedOperationException("read-only map")
    }

    override val size: Int
        get() = backing.size

    override val entries: MutableSet<MutableMap.MutableEntry<K, V>>
        get() = backing.entries

    override val keys: MutableSet<K>
        get() = MapKeySet(this)

    override fun containsKey(key: K): Boolean = backing.containsKey(key)

    override fun put(key: K, value: V): V? {
        checkIsMutable()
        return backing.put(key, value)
    }

    override fun clear() {
        checkIsMutable()
        backing.clear()
    }

    fun keysIterator(): MutableIterator<K> {
        val keys = backing.keys.iterator()
        return object : MutableIterator<K> {
            override fun hasNext() = keys.hasNext()
            override fun next() = keys.next()
            override fun remove() {
                checkIsMutable()
                keys.remove()
            }
        }
    }

    /** Removes the key; its former place in the map, or -1 when it was not there. */
    fun removeKey(key: K): Int {
        // On a sealed map this throws before any lookup, even for a key that is not present.
        checkIsMutable()
        // The index is the key's position in insertion order, found by a linear walk. With keys a,
        // b, c, removeKey(b) returns 1 and leaves a, c, while a missing key returns -1 and changes
        // nothing.
        val index = backing.keys.indexOf(key)
        if (index >= 0) backing.remove(key)
        return index
    }
}
