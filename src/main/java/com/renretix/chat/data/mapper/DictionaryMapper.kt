/*
 * Supplies the registry of mappers keyed by source and target pair.
 */
package com.renretix.chat.data.mapper

interface DictionaryMapper {

    val mapper: Map<Pair<*, *>, Mapper<*, *>>
}
