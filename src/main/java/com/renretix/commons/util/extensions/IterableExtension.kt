/*
 * Helpers for lists and collections, some null-safe and one that stops early.
 */
package com.renretix.commons.util.extensions

import com.renretix.models.extensions.empty

/**
 * Maps elements until the first one that matches predicate; for [1, 2, 3, 4] and it == 3 it maps 1
 * and 2, adds 3 if inclusive, and maps every element when none matches.
 */
fun <T, V> Iterable<T>.beforeThatMap(inclusive: Boolean = false, predicate: (T) -> Boolean, transform: (T) -> V): List<V> {
    val list = mutableListOf<V>()
    for (o in this) {
        if (predicate(o)) {
            if (inclusive) {
                list.add(transform(o))
            }
            return list
        }
        list.add(transform(o))
    }
    return list
}

/**
 * Removes every matching element through the iterator and returns true if at least one was
 * removed.
 */
fun <T> MutableCollection<T>.removeElementIf(predicate: (T) -> Boolean): Boolean {
    var removed = false
    val iterator = this.iterator()
    while (iterator.hasNext()) {
        if (predicate(iterator.next())) {
            iterator.remove()
            removed = true
        }
    }
    this.map { predicate(it) }
    return removed
}

fun List<String>?.firstOrEmpty(): String = if (this.isNullOrEmpty()) String.empty() else this.first()

fun <T> List<T>.removeFirst(): List<T> = if (this.isNotEmpty()) this.subList(1, this.size) else this

fun <T> List<T>?.toNOtNullable(): List<T> = this ?: emptyList()
