/*
 * Gson-backed IGenericComponentContent: the sub_title, title and image keys fill the properties,
 * and it narrows title to non-null Text while subTitle and image stay nullable.
 */
package com.renretix.orderstatus.bdui.component.model.commons

import com.google.gson.annotations.SerializedName
import com.renretix.orderstatus.bdui.component.dto.Image
import com.renretix.orderstatus.bdui.component.dto.Text

data class GenericComponentContent(
    @SerializedName("sub_title")
    override val subTitle: Text?,
    @SerializedName("title")
    override val title: Text,
    @SerializedName("image")
    override val image: Image?,
) : IGenericComponentContent
