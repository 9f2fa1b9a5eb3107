/*
 * Maps a nullable list into a new ArrayList; null input gives an empty list, never null.
 */
package com.renretix.groceries_shops_cart.extensions

import java.util.ArrayList

internal fun <A, B> List<A>?.mapToArrayList(transformation: (A) -> B): ArrayList<B>? =
    ArrayList(
        (this ?: emptyList())
            .map(transformation)
    )
