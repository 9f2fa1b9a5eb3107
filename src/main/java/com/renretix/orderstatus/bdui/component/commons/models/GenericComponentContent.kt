package com.renretix.orderstatus.bdui.component.commons.models

import com.renretix.alchemist_one.businesslogic.entities.ComponentStyle
import com.renretix.alchemist_one.businesslogic.entities.StyledContent
import com.renretix.alchemist_one.businesslogic.entities.TitledContent
import serialization.JsonName
import uimodels.ImageValue
import uimodels.TextValue

/**
 * Content decoded from JSON whose styles key maps to contentStyle. Title, subtitle and image are
 * all nullable, so a payload carrying only styles still decodes.
 */
data class GenericComponentContent(
    @JsonName("sub_title")
    private val subTitle: TextValue?,
    @JsonName("title")
    private val title: TextValue?,
    @JsonName("image")
    private val image: ImageValue?,
    @JsonName("styles")
    override val contentStyle: ComponentStyle?
) : StyledContent,
    TitledContent
