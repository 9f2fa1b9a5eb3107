package com.renretix.location.view.maps.model

import com.renretix.location.utils.Wrapper
import com.google.android.gms.maps.model.IndoorBuilding as GoogleIndoorBuilding
import com.renretix.commons.location.maps.model.IndoorBuilding as CommonIndoorBuilding
import com.renretix.commons.location.maps.model.IndoorLevel as CommonIndoorLevel

/**
 * Adapts Google's focused indoor building. The map gives none when no building is focused; the
 * wrapper then holds null and reads as a building with no levels (level indexes -1).
 */
class IndoorBuilding(override val original: GoogleIndoorBuilding?) : Wrapper<GoogleIndoorBuilding>(original), CommonIndoorBuilding {

    override val isUnderground: Boolean
        get() = original?.isUnderground ?: false

    override val levels: List<CommonIndoorLevel>
        get() = original?.levels?.map { IndoorLevel(it) } ?: emptyList()

    override val activeLevelIndex: Int
        get() = original?.activeLevelIndex ?: -1

    override val defaultLevelIndex: Int
        get() = original?.defaultLevelIndex ?: -1
}
