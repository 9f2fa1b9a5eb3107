/*
 * Exposes mappers keyed by pairs of source and target classes, which MapperFactory looks up.
 */
package com.renretix.commons.util.mapper

interface DictionaryMapper {
    val mapper: Map<Pair<*, *>, Mapper<*, *>>
}
