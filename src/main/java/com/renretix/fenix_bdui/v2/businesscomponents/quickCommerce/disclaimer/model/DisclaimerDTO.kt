/*
 * Gson-bound disclaimer payload: an icon and its text, exposed through the DisclaimerContent
 * interface.
 */
package com.renretix.fenix_bdui.v2.businesscomponents.quickCommerce.disclaimer.model

import com.google.gson.annotations.SerializedName
data class DisclaimerDTO(
    @SerializedName("icon") override val icon: DisclaimerIcon,
    @SerializedName("text") override val text: String
) : DisclaimerContent
