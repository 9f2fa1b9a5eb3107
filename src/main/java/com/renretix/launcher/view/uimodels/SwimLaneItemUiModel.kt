/*
 * One selectable option in a swim lane, handed to OptionUiModel as false plus _selected; its name
 * serves as the title and its subtitle is always empty.
 */
package com.renretix.launcher.view.uimodels

import com.renretix.baseui.components.adapters.OptionUiModel
import com.renretix.launcher.businesslogic.entities.SwimLaneType
import com.renretix.models.extensions.empty

data class SwimLaneItemUiModel(
    val id: Long,
    val name: String,
    val code: String,
    val type: String,
    val more: Boolean,
    private val _selected: Boolean
) : OptionUiModel(false, _selected) {
    /**
     * These fields sit outside the constructor, so the generated equals, hashCode and copy ignore
     * them.
     */
    var count: Int = 0
    var personalized: Boolean = false
    var position: Int = 0
    var total: Int = 0
    var deepLink: String = String.empty()
    var strategy: String = String.empty()

    /**
     * Recomputed from type on every read through SwimLaneType.fromValue, not cached.
     */
    internal val domainType: SwimLaneType
        get() = SwimLaneType.fromValue(type)

    override val subTitle: String
        get() = String.empty()

    override val title: String
        get() = name
}
