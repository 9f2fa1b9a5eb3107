package cardbutton

import com.renretix.groceries_common_components.businesslogic.entities.ActionType
import com.renretix.groceries_common_components.businesslogic.tracking.SXTrackItem

/** A promotion card's button: its [label] and what a tap does. */
data class CardButton(val label: String, val action: ButtonAction)

/** What a card button does: a native event or a bridge event with its [payload], and what it tracks on click. */
data class ButtonAction(
    val type: ActionType,
    val payload: Payload,
    val trackingItems: List<SXTrackItem> = emptyList(),
) {
    data class Payload(
        val nativeEventName: String? = null,
        val url: String? = null,
        val title: String? = null,
        val label: String? = null,
        val ratio: Float? = null,
        val bridgeEvent: BridgeEvent? = null,
    )

    data class BridgeEvent(val id: String?, val name: String?, val data: Map<String, Any?>?)
}
