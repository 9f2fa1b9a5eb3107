/*
 * A Function0 whose invoke does nothing and returns Unit.
 */
package com.renretix.food_cart.view.customviews.compose.swicthdelivery

internal class PreOrderIntervalRowNoOp : Function0<Unit> {
    override fun invoke() = Unit
}
