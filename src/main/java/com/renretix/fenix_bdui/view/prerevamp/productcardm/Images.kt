package com.renretix.fenix_bdui.view.prerevamp.productcardm

import com.renretix.alchemist_one.businesslogic.entities.TitledContent
import serialization.JsonName

/**
 * Only the "header" image key is read; other keys are ignored.
 */
data class Images(
    @JsonName("header")
    val header: String?
) : TitledContent
