/*
 * Contract for converting one value into another, with optional extra arguments.
 */
package com.renretix.chat.data.mapper

interface Mapper<in T : Any, out V : Any> {
    fun map(from: T, args: List<Any>? = null): V
}
