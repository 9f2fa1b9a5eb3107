package com.renretix.commons.util.mapper

/**
 * [T] receiver object to be mapped.
 * [V] result of the mapper.
 *
 * @param args optional arguments to be used in the map implementation
 */
inline fun <reified T : Any?, reified V : Any?> T.map(vararg args: Any?): V =
    MapperFactory.getMapper<T, V>().also {
        // Args are stored on the mapper before map runs, because map reads them from that
        // property.
        it.args = arrayOf(*args)
    }.map(this)

/**
 * Maps every element with the same mapper; a null receiver gives an empty list.
 */
inline fun <reified T : Any?, reified V : Any?> Iterable<T>?.map(vararg args: Any?): List<V> =
    this?.let { items ->
        val mapper = MapperFactory.getMapper<T, V>()
        // The same mapper instance serves every element, so args are reassigned before each map
        // call; anything the mapper keeps between calls carries over to later elements.
        items.map { mapper.apply { this.args = arrayOf(*args) }.map(it) }
    } ?: emptyList()

/**
 * [T] receiver object to be mapped.
 * [V] result of the mapper.
 *
 * @param args optional arguments to be used in the map implementation
 */
inline fun <reified T : Any?, reified V : Any?> T?.nullableMap(vararg args: Any?): V? =
    this?.let { receiver ->
        MapperFactory.getMapper<T, V?>().also {
            // Null receivers skip mapper lookup entirely and return null.
            it.args = arrayOf(*args)
        }.map(receiver)
    }
