/*
 * Builds and sends launcher analytics events through TrackingManager, turning each field of the
 * event data into a string property with orNoSet. Both methods create a named event, add
 * properties in a fixed order, and then call send.
 */
package com.renretix.launcher.businesslogic.tracking

import com.renretix.launcher.businesslogic.tracking.attr.ItemGroupEvent
import com.renretix.launcher.businesslogic.tracking.attr.SwimLaneClickedEvent
import com.renretix.models.extensions.orNoSet
import com.renretix.models.extensions.empty
import com.renretix.tracking.TrackingManager

internal class LauncherTrackingManagerImpl : LauncherTrackingManager {

    /**
     * Local overload for numeric lists. An empty list falls back to the orNoSet value of an empty
     * string. Otherwise the elements are joined, so [3, 7] becomes "[3, 7]".
     */
    private fun <E : Number> List<E>.orNoSet(): String = when {
        isEmpty() -> String.empty().orNoSet()
        else -> joinToString(prefix = "[", postfix = "]")
    }

    override suspend fun trackItemGroupSelected(data: ItemGroupEvent) {
        TrackingManager
            .createEvent("items_group.selected")
            .addProperty("groupType", data.groupType.orNoSet())
            .addProperty("groupTitle", data.groupTitle.orNoSet())
            .addProperty("position", data.position.orNoSet())
            .addProperty("groupsQuantity", data.groupsQuantity.orNoSet())
            .addProperty("itemsIds", data.itemsIds.orNoSet())
            .send()

    }


    override suspend fun trackSwimLaneClicked(data: SwimLaneClickedEvent) {
        TrackingManager
            .createEvent("swimlane_clicked")
            .addProperty("action", data.action.orNoSet())
            .addProperty("swimlaneTitle", data.swimLaneTitle.orNoSet())
            .addProperty("shopId", data.shopId.orNoSet())
            .addProperty("productSku", data.productSku.orNoSet())
            .addProperty("positionItem", data.positionItem.orNoSet())
            .addProperty("swimlanePosition", data.swimLanePosition.orNoSet())
            .addProperty("swimlaneType", data.swimLaneType.orNoSet())
            .addProperty("screenType", data.screenType.orNoSet())
            .send()
    }
}
