package com.renretix.food_discovery.businesslogic.viewmodels

import propertybag.PropertyBag

/**
 * Adapts a callback taking a [PropertyBag] into one taking Any?, passing on a new bag built
 * from the received bag's map, or null when there is none.
 */
class FunctionAdapter(private val function: (PropertyBag?) -> Unit) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // A value that is not a PropertyBag or null throws ClassCastException; a null value passes
        // null on.
        val map = (value as PropertyBag?)?.properties
        function(map?.let { PropertyBag(it) })
    }
}
