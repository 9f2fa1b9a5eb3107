/*
 * Builds analytics event objects from a swim lane UI model. The clicked and see-more builders fill
 * the same fields from the model. They differ only in that see-more also sets an action. The
 * item-group builder classifies the lane through getGroupType.
 */
package com.renretix.launcher.extensions

import com.renretix.launcher.businesslogic.entities.SwimLaneType
import com.renretix.launcher.businesslogic.tracking.attr.ItemGroupEvent
import com.renretix.launcher.businesslogic.tracking.attr.SwimLaneClickedEvent
import com.renretix.launcher.view.uimodels.SwimLaneItemUiModel
import java.util.Locale

fun SwimLaneItemUiModel.asItemGroupEvent(): ItemGroupEvent {
    return ItemGroupEvent().apply {
        groupTitle = title
        groupType = this@asItemGroupEvent.getGroupType()
        // The receiver is named explicitly because the event also has a position, and an
        // unqualified name inside apply would resolve to the event's own property.
        position = this@asItemGroupEvent.position
    }
}

fun SwimLaneItemUiModel.asLauncherSwimLaneClicked(): SwimLaneClickedEvent {
    return SwimLaneClickedEvent().apply {
        screenType = "launcher"
        swimLanePosition = position
        swimLaneTitle = code
        // Uppercasing uses the root locale, so the value sent is the same on every device,
        // whatever its locale.
        swimLaneType = type.uppercase(Locale.ROOT)
    }
}

fun SwimLaneItemUiModel.asLauncherSeeMoreEvent(): SwimLaneClickedEvent {
    return SwimLaneClickedEvent().apply {
        action = "see_more"
        screenType = "launcher"
        swimLanePosition = position
        swimLaneTitle = code
        swimLaneType = type.uppercase(Locale.ROOT)
    }
}

fun SwimLaneItemUiModel.getGroupType(): String {
    // Every lane type other than PARTNERS reports as products.
    return if (domainType == SwimLaneType.PARTNERS) {
        "partners"
    } else {
        "products"
    }
}
