/*
 * Global registry that finds a mapper by the pair of source and target classes and runs it. The
 * dictionary must be installed through initializeMappers before the first lookup, because the lazy
 * map is read once and then kept.
 */
package com.renretix.chat.data.mapper

class MapperFactory {

    companion object {
        private var internalDictionary: DictionaryMapper? = null

        private fun getDictionaryMappers(): Map<Pair<*, *>, Mapper<*, *>> {
            if (internalDictionary == null) {
                throw IllegalArgumentException("Mappers must be initialized")
            }

            return internalDictionary?.mapper ?: HashMap()
        }

        @JvmStatic
        fun initializeMappers(dictionary: DictionaryMapper) {
            // Only the first dictionary is kept; later calls are ignored.
            if (!isInitialized()) {
                internalDictionary = dictionary
            }
        }

        fun isInitialized() = internalDictionary != null


        inline fun <reified T : Any, reified V : Any> getMapper(): Mapper<T, V> {
            // The key is the exact reified KClass pair, so the types named at the call must equal
            // a registered key; a subtype does not match.
            return if (dictionary.contains(Pair(T::class, V::class))) {
                @Suppress("UNCHECKED_CAST")
                dictionary[Pair(T::class, V::class)] as Mapper<T, V>
            } else {
                throw IllegalArgumentException("Missing mapper for ${T::class} to ${V::class}")
            }
        }

        inline fun <reified T : Any, reified V : Any> map(objectToMap: T, args: List<Any>? = null): V {
            return if (dictionary.contains(Pair(T::class, V::class))) {
                @Suppress("UNCHECKED_CAST")
                (dictionary[Pair(T::class, V::class)] as Mapper<T, V>).map(objectToMap, args)
            } else {
                throw IllegalArgumentException("Missing mapper for ${T::class} to ${V::class}")
            }
        }

        // Mappers keyed by (source class, target class)
        @JvmStatic
        val dictionary by lazy {
            // If read before initialization, getDictionaryMappers throws and the next read tries
            // again.
            getDictionaryMappers()
        }

    }
}
