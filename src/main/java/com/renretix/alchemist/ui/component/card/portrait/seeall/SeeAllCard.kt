/*
 * Holds a see-all card's optional title and subtitle, which Gson reads from the JSON keys "title"
 * and "subtitle".
 */
package com.renretix.alchemist.ui.component.card.portrait.seeall

import com.renretix.alchemist.core.model.NetworkComponent
import com.google.gson.annotations.SerializedName

internal data class SeeAllCard(
    @SerializedName("title") override val title: NetworkComponent?,
    @SerializedName("subtitle") override val subtitle: NetworkComponent?
) : SeeAllCardContent
