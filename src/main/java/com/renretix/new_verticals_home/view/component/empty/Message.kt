package com.renretix.new_verticals_home.view.component.empty

import com.google.gson.annotations.SerializedName
import com.renretix.alchemist.core.utils.AlchemistIcons

data class Message(
    @SerializedName("button")
    private val button: String,
    @SerializedName("icon")
    val icon: String,
    @SerializedName("message")
    private val message: String,
    @SerializedName("description")
    private val description: String,
): EmptyStateComponent {
    override fun getMessage(): String = message
    override fun getButton(): String = button
    /**
     * An icon name not present in the map falls back to NONE instead of failing.
     */
    override fun resolveIcon(): AlchemistIcons =
        AlchemistIcons.map[icon] ?: AlchemistIcons.NONE
}
