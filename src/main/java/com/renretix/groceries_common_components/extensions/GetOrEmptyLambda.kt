package com.renretix.groceries_common_components.extensions

/**
 * Index-to-string function that ignores its argument and yields an empty string for every index.
 */
private object GetOrEmptyLambda : (Int) -> String {
    override fun invoke(index: Int): String {
        return ""
    }
}

/** The list's second string, or an empty string when it has fewer than two. */
fun List<String>.secondOrEmpty(): String = getOrElse(1, GetOrEmptyLambda)
