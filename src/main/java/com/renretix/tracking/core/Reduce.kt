/*
 * Holds a function that turns a raw value into a stored one.
 */
package com.renretix.tracking.core

class Reduce<T, W>(
    val block: (input: T) -> W
)
