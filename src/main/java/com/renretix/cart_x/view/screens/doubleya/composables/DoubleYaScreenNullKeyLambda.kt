/*
 * Key function that returns null for every argument it receives.
 */
package com.renretix.cart_x.view.screens.doubleya.composables

import kotlin.jvm.internal.Lambda

object DoubleYaScreenNullKeyLambda : Lambda<Void?>(1), (Any?) -> Void? {
    override fun invoke(p1: Any?): Void? = null
}
