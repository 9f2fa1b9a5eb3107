/*
 * Gson-mapped section payload holding the JSON action and text fields as SectionContent.
 */
package com.renretix.shoplist.alchemist.ui.component.section

import com.google.gson.annotations.SerializedName

data class NetworkSection(
    @SerializedName("action")
    override val action: String,
    @SerializedName("text")
    override val text: String
) : SectionContent
