/*
 * Creates a MapBuilder, runs init on it, and returns the built map.
 */
@file:JvmName("MapBuilderKt")

package com.renretix.detail.utils.dsl

inline fun <K : Any, V : Any> map(init: MapBuilder<K, V>.() -> Unit): Map<K, V> = MapBuilder<K, V>().apply(init).build()
