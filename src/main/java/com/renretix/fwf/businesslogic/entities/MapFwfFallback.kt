/*
 * Holds two mutable String-keyed FWFFallback maps, each empty by default; data-class copy() shares
 * the same map instances.
 */
package com.renretix.fwf.businesslogic.entities

import fwfd.com.fwfsdk.model.db.FWFFallback

data class MapFwfFallback(
    val featuresEqualRequestValue: MutableMap<String, FWFFallback> = mutableMapOf(),
    val featuresDistinctRequestValue: MutableMap<String, FWFFallback> = mutableMapOf()
)
