package com.renretix.user_checkin_addresses.cross.bdui.delivery.models

import com.renretix.models.models.location.Coordinates

/** Published on the app's event bus when the form's map moves its pin to [coordinates]. */
data class OnChangeCoordinates(val coordinates: Coordinates)
