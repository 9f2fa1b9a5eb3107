/*
 * Base for converters from T to V. setArgs stores extra arguments that persist until the next call
 * replaces them, and subclasses read them by position, getting null or false when an argument is
 * absent or mistyped.
 */
package com.renretix.commons.util.mapper

abstract class Mapper<T: Any, V: Any> {
    protected var arguments = emptyList<Any>()

    fun setArgs(vararg args: Any = arrayOf()) { arguments = args.asList() }

    protected inline fun <reified A> getArgument(position: Int): A? {
        return arguments.getOrNull(position) as? A
    }

    protected inline fun <reified A> hasArgument(position: Int): Boolean {
        return arguments.getOrNull(position)?.let { it is A } ?: false
    }

    abstract fun map(t: T): V
}
