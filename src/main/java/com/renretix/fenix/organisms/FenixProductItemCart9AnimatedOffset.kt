/*
 * Offset function whose result is the delegate's value read at each call, not a value captured
 * when the object was built.
 */
package com.renretix.fenix.organisms

import d4.c_2
import d4.i_2
import v1.o1_2

internal class FenixProductItemCart9AnimatedOffset(
    private val animatedContentOffSetDelegate: o1_2<i_2>
) : (c_2) -> i_2 {

    override fun invoke(offset: c_2): i_2 = invokeOffset(offset)

    private fun invokeOffset(offset: c_2): i_2 = animatedContentOffSetDelegate.value
}
