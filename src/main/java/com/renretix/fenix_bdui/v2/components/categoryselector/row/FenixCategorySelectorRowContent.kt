/*
 * Gson-mapped content for a row of category selector items, with an optional style and the list of
 * item entries.
 */
package com.renretix.fenix_bdui.v2.components.categoryselector.row

import com.google.gson.annotations.SerializedName
import com.renretix.alchemist_one.businesslogic.entities.ComponentStyle
import com.renretix.alchemist_one.businesslogic.entities.StyledContent
import com.renretix.alchemist_one.businesslogic.entities.ComponentContent
/**
 * contentStyle defaults to null only for Kotlin callers, who must always pass categories.
 */
internal class FenixCategorySelectorRowContent(
    @SerializedName("contentStyle") override val contentStyle: ComponentStyle? = null,
    @SerializedName("categories") val categories: List<FenixCategorySelectorRowItemContent>,
) : ComponentContent, StyledContent
