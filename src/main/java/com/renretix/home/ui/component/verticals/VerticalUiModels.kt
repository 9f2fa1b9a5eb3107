/*
 * Converts Vertical objects, singly or in lists, into VerticalUiModel items.
 */
package com.renretix.home.ui.component.verticals

import com.renretix.home.network.Vertical

/**
 * With no business type given, highlights is false; otherwise isBusinessType decides.
 */
fun Vertical.asUiModel(businessTypeToHighlight: String? = null) =
    VerticalUiModel(
        title = this.name,
        image = this.image,
        extra = this,
        highlights = businessTypeToHighlight?.let { isBusinessType(it) } ?: false
    )

fun List<Vertical>.asUiModels(businessTypeToHighlight: String? = null) = map { it.asUiModel(businessTypeToHighlight) }
