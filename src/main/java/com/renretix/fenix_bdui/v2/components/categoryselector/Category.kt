/*
 * Gson-mapped category payload with optional label text and an image address read from the
 * "imageSrc" key.
 */
package com.renretix.fenix_bdui.v2.components.categoryselector

import com.google.gson.annotations.SerializedName
import com.renretix.alchemist_one.businesslogic.entities.ComponentContent
data class Category(
    @SerializedName("text")
    val text: String?,
    @SerializedName("imageSrc")
    val imageUrl: String?,
) : ComponentContent
