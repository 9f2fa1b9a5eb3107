/*
 * Holds the data for one swimlane row and reports its kind's value as the renderer type, so a
 * renderer adapter can match it to a renderer. Only the secondary constructor attaches extra data;
 * with the primary one it stays null.
 */
package com.renretix.shoplist.cells.swimlane

import com.renretix.baseui.components.adapters.renderer.RendererViewModel
import com.renretix.listadapters.homerestaurantlistadapter.swimlanes.SwimlaneExtraData
import com.renretix.models.enums.SwimlaneViewModelType
import com.renretix.models.tracking.TrackingSwimlane

@Deprecated("Migrate to specific swimLane", )
class SwimlaneViewModel(
    val code: String,
    val title: String,
    val description: String?,
    val item: List<*>,
    val viewAll: Boolean,
    val female: Boolean,
    type: SwimlaneViewModelType,
    val trackingSwimlane: TrackingSwimlane,
    val gridSpanCount: Int = 1
) : RendererViewModel() {

    /** The swimlane's kind; [type] is its renderer key. */
    val swimlaneType: SwimlaneViewModelType = type

    /**
     * Set only by the secondary constructor; outside code can read it but never assign it.
     */
    var swimlaneExtraData: SwimlaneExtraData? = null
        private set

    constructor(
        code: String,
        title: String,
        description: String,
        item: List<*>,
        viewAll: Boolean,
        female: Boolean,
        type: SwimlaneViewModelType,
        swimlaneExtraData: SwimlaneExtraData,
        trackingSwimlane: TrackingSwimlane,
        gridSpanCount: Int
    ) : this(code, title, description, item, viewAll, female, type, trackingSwimlane, gridSpanCount) {
        this.swimlaneExtraData = swimlaneExtraData
    }

    /**
     * Plain string equality, so the match is case-sensitive and must be exact.
     */
    fun isTheCodeType(code: String): Boolean {
        return this.code == code
    }

    /**
     * Recomputed from swimlaneType on each read rather than stored.
     */
    override val type: String
        get() = swimlaneType.value
}
