/*
 * Joins two tracking lists by appending the new entries after the old ones, keeping their order
 * and any duplicates.
 */
package com.renretix.groceries_crossselling.view.extensions

import com.renretix.groceries_crossselling.businesslogic.entities.RootTracking

internal object RootTrackingMerger : (List<RootTracking>, List<RootTracking>) -> List<RootTracking> {
    override fun invoke(oldVal: List<RootTracking>, newVal: List<RootTracking>) = oldVal + newVal

}
