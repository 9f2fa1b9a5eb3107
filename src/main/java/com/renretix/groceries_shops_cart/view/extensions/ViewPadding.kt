package com.renretix.groceries_shops_cart.view.extensions

/**
 * The padding that View.padding sets, in dp, one value a side; a side left null keeps the view's
 * current padding.
 */
class ViewPadding {
    var left: Float? = null
    var top: Float? = null
    var right: Float? = null
    var bottom: Float? = null
}
