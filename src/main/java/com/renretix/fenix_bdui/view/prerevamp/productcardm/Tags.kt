package com.renretix.fenix_bdui.view.prerevamp.productcardm

import com.renretix.alchemist_one.businesslogic.entities.TitledContent
import serialization.JsonName

/**
 * renderPlusTag is a nullable Boolean, so an absent key (null) stays distinct from an explicit
 * false.
 */
data class Tags(
    @JsonName("discount")
    val discount: String?,
    @JsonName("renderPlusTag")
    val renderPlusTag: Boolean?,
    @JsonName("incentive")
    val incentive: String?,
    @JsonName("sponsoring")
    val sponsoring: String?
) : TitledContent
