/*
 * Holds shared tracking text; EXTENDED yields "expanded", not "extended".
 */
package com.renretix.productlist.businesslogic.tracking.attr

object TrackingValues {
    const val RECOMMENDED: String = "recommended"
    const val EXTENDED: String = "expanded"
}
