package recommendations

import com.renretix.groceries_crossselling.businesslogic.entities.TrackingItem

/** A tapped recommendation card: the link it opens and the events its tap sends. */
data class CarouselItem(val deeplink: String, val tracking: Map<String, List<TrackingItem>>)
