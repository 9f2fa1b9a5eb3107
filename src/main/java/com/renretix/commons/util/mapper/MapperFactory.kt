package com.renretix.commons.util.mapper

import java.util.HashMap

/**
 * [T] receiver object to be mapped.
 * [V] result of the mapper.
 *
 * @param args optional arguments to be used in the map implementation
 */
inline fun <reified T : Any, reified V : Any> T.map(vararg args: Any): V =
    MapperFactory.getMapper<T, V>().also {
        // Args are stored on the mapper before map runs, because map reads them from that
        // property.
        it.setArgs(*args)
    }.map(this)

/**
 * Maps every element with the same mapper; a null receiver gives an empty list.
 */
inline fun <reified T : Any, reified V : Any> Iterable<T>?.map(vararg args: Any): List<V> =
    this?.let { items ->
        val mapper = MapperFactory.getMapper<T, V>()
        // The same mapper instance serves every element, so args are reassigned before each map
        // call; anything the mapper keeps between calls carries over to later elements.
        items.map { mapper.apply { setArgs(*args) }.map(it) }
    } ?: emptyList()

/**
 * [T] receiver object to be mapped.
 * [V] result of the mapper.
 *
 * @param args optional arguments to be used in the map implementation
 */
inline fun <reified T : Any, reified V : Any> T?.nullableMap(vararg args: Any): V? =
    this?.let { receiver ->
        MapperFactory.getMapper<T, V>().also {
            // Null receivers skip mapper lookup entirely and return null.
            it.setArgs(*args)
        }.map(receiver)
    }

class MapperFactory {
    companion object {

        private var internalDictionary: DictionaryMapper? = null

        /**
         * Later dictionaries win on duplicate keys, since putAll overwrites the earlier entry.
         */
        fun addMappers(dictionary: DictionaryMapper) {
            if (internalDictionary != null) {
                internalDictionary?.let {
                    // Merge into a new dictionary, since the existing map is read-only
                    val merged = it.mapper.toMutableMap().apply { putAll(dictionary.mapper) }
                    internalDictionary = object : DictionaryMapper {
                        override val mapper = merged
                    }
                }
            } else {
                internalDictionary = dictionary
            }
        }

        /**
         * Throws IllegalArgumentException when no mapper is registered for T to V, or when nothing
         * was registered at all.
         */
        inline fun <reified T: Any, reified V: Any> getMapper(): Mapper<T, V> {
            if (getDictionaryMappers().containsKey(T::class to V::class)) {
                return getDictionaryMappers()[T::class to V::class] as Mapper<T, V>
            }

            throw IllegalArgumentException("Missing mapper for ${T::class} to ${V::class}")
        }

        inline fun <reified T: Any, reified V: Any> map(objectToMap: T, vararg args: Any = arrayOf()): V {
            if (getDictionaryMappers().containsKey(T::class to V::class)) {
                val mapper = getDictionaryMappers()[T::class to V::class] as Mapper<T, V>
                // Mappers are shared instances, so arguments set here persist until the next map
                // call replaces them.
                mapper.setArgs(*args)
                return mapper.map(objectToMap)
            }

            throw IllegalArgumentException("Missing mapper for ${T::class} to ${V::class}")
        }

        /**
         * Throws until addMappers has run at least once.
         */
        fun getDictionaryMappers(): Map<Pair<*, *>, Mapper<*, *>> {
            if (internalDictionary == null) {
                throw IllegalArgumentException("Mappers must be initialized")
            }

            return internalDictionary?.mapper ?: HashMap()
        }
    }
}
