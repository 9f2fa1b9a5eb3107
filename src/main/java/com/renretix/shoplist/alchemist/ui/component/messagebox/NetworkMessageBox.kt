/*
 * Gson model of MessageBoxContent whose JSON keys map one-to-one onto the properties. Because
 * every parameter has a default, a key absent from the JSON keeps the String.empty() value.
 */
package com.renretix.shoplist.alchemist.ui.component.messagebox

import com.google.gson.annotations.SerializedName
import com.renretix.models.extensions.empty

data class NetworkMessageBox(
    @SerializedName("avatar") override val avatar: String = String.empty(),
    @SerializedName("actionText") override val actionText: String = String.empty(),
    @SerializedName("title") override val title: String = String.empty(),
    @SerializedName("message") override val message: String = String.empty()
) : MessageBoxContent
