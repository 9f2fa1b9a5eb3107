package com.renretix.groceries_crossselling.services.mappers

import com.renretix.groceries_crossselling.businesslogic.entities.TrackingItem
import com.renretix.groceries_crossselling.services.dtos.Tracking

/** The answer's events by trigger, as the app sends them. */
fun Map<String, List<Tracking>>.toTrackingMap(): Map<String, List<TrackingItem>> =
    mapValues { (_, events) -> events.map { TrackingItem(it.event, it.data) } }
