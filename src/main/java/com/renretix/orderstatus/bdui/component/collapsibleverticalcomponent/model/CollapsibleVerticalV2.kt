package com.renretix.orderstatus.bdui.component.collapsibleverticalcomponent.model

import com.renretix.alchemist_one.businesslogic.entities.ComponentStyle
import com.renretix.orderstatus.bdui.component.dto.FenixIconButton
import serialization.JsonName
import collapsible.CollapsibleComponent
import uimodels.LabelText

data class CollapsibleVerticalV2(
    @JsonName("content_style")
    override val contentStyle: ComponentStyle?,
    @JsonName("title_label")
    override val titleLabel: LabelText,
    @JsonName("collapse_icon_button")
    override val collapseIconButton: FenixIconButton,
    @JsonName("expand_icon_button")
    override val expandIconButton: FenixIconButton,
    @JsonName("expand_trigger")
    override val expandTrigger: String?,
    @JsonName("component_color")
    private val componentColor: String?,
    @JsonName("content_color")
    private val contentColor: String?
) : CollapsibleComponent
