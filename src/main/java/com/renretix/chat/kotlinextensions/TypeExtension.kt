package com.renretix.chat.kotlinextensions

import com.renretix.chat.data.mapper.Mapper
import com.renretix.chat.data.mapper.MapperFactory

fun <T, V> T.transform(transform: (T) -> (V)): V {
    return transform(this)
}

/**
 * Maps every element with the mapper registered in [MapperFactory] for [T] to [V].
 * Returns an empty list when this iterable is null.
 */
inline fun <reified T, reified V> Iterable<T>?.map(args: List<Any>? = null): List<V> {
    return this?.run {
        val mapperKey = Pair(T::class, V::class)
        // An unregistered type pair throws IllegalArgumentException here, so the unchecked cast
        // below only runs for keys that exist in the dictionary.
        require(MapperFactory.dictionary.containsKey(mapperKey)) { "Missing mapper for ${T::class} to ${V::class}" }
        val mapper = MapperFactory.dictionary[mapperKey] as Mapper<T, V>
        map { mapper.map(it, args) }
    } ?: listOf()
}

/**
 * Maps this value with the mapper registered in [MapperFactory], or returns null when this value is null.
 */
inline fun <reified T, reified V> T?.nullableMap(args: List<Any>? = null): V? {
    // V? and V share one KClass, so this looks up the same mapper as a non-null target would.
    return this?.map<T, V?>(args)
}

inline fun <reified T, reified V> T.map(args: List<Any>? = null): V {
    val mapperKey = Pair(T::class, V::class)
    require(MapperFactory.dictionary.containsKey(mapperKey)) { "Missing mapper for ${T::class} to ${V::class}" }
    val mapper = MapperFactory.dictionary[mapperKey] as Mapper<T, V>
    return mapper.map(this, args)
}

/**
 * Removes every element that satisfies the [predicate] from this collection and returns `true` if any were
 * removed.
 */
inline fun <T> MutableCollection<T>.removeElementIf(predicate: (T) -> Boolean): Boolean {
    var removed = false
    var iterator = iterator()
    // Removal goes through the iterator, so the collection can change during traversal without a
    // ConcurrentModificationException.
    while (iterator.hasNext()) {
        val element = iterator.next()
        var shouldRemove = predicate(element)
        if (shouldRemove) {
            iterator.remove()
            removed = true
        }
    }
    return removed
}

/**
 * Removes the first element that satisfies the [predicate] from this collection and returns `true` if it was
 * removed.
 */
inline fun <T> MutableCollection<T>.removeFirstElementIf(predicate: (T) -> Boolean): Boolean {
    for (element in this) {
        if (predicate(element)) {
            // The method returns right after removing, so the for-loop never advances past the
            // change.
            remove(element)
            return true
        }
    }
    return false
}
