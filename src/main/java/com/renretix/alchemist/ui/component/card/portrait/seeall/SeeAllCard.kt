package com.renretix.alchemist.ui.component.card.portrait.seeall

import com.renretix.alchemist.core.model.NetworkComponent
import json.JsonKey

/**
 * Both fields are nullable; a missing title or subtitle is skipped when the view renders.
 */
internal data class SeeAllCard(
    @JsonKey("title") override val title: NetworkComponent?,
    @JsonKey("subtitle") override val subtitle: NetworkComponent?
) : SeeAllCardContent
