package com.renretix.models.utils

/**
 * A mutable pair of values.
 */
data class Pair<F, S>(var first: F, var second: S) : java.io.Serializable
