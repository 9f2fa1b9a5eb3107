/*
 * Gson-mapped implementation of CenteredLabelTagContent: the JSON keys "text", "tag" and "styles"
 * fill the three nullable properties, and a missing key leaves its property null.
 */
package com.renretix.orderstatus.bdui.component.centeredlabeltagcomponent.model

import com.google.gson.annotations.SerializedName
import com.renretix.orderstatus.bdui.component.dto.Tag
import com.renretix.orderstatus.bdui.component.dto.Text
import com.renretix.orderstatus.bdui.component.model.commons.Styles

class CenteredLabelTag(
    @SerializedName("text") override val text: Text?,
    @SerializedName("tag") override val tag: Tag?,
    @SerializedName("styles") override val styles: Styles?
) : CenteredLabelTagContent
