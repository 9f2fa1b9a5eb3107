/*
 * Collects entries written with the infix to inside the builder scope, and a repeated key keeps
 * only its last value.
 */
package com.renretix.detail.utils.dsl

@MapBuilderDsl
class MapBuilder<K : Any, V : Any> {
    private val properties: MutableMap<K, V> = mutableMapOf()

    fun build(): Map<K, V> = properties

    @Suppress("FunctionNaming")
    infix fun K.to(target: V) {
        properties[this] = target
    }
}
