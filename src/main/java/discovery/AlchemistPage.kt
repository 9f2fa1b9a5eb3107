package discovery

import com.renretix.alchemist_one.engine.ui.ComposableChild
import com.renretix.food_discovery.services.dtos.FDAlchemistResponseDTO

/**
 * A page the alchemist resolver gave, its components mapped to be drawn: the [header], the
 * [components] of its body, the [trackingComponents] (events sent when the page loads or is
 * clicked) and the page's [content] (its extra data).
 */
data class AlchemistPage(
    val header: List<ComposableChild>?,
    val components: List<ComposableChild>?,
    val trackingComponents: List<FDAlchemistResponseDTO.TrackingResponseDTO>?,
    val content: Map<String, Any>?,
)
