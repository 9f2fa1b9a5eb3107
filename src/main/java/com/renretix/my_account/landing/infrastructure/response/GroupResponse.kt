/*
 * JSON shape of one group, where title holds a text key and not the text to display.
 */
package com.renretix.my_account.landing.infrastructure.response

import com.google.gson.annotations.SerializedName

class GroupResponse(
    @SerializedName("title") var resourceTitle: String?,
    @SerializedName("order") var order: Int,
    @SerializedName("items") var items: List<ItemResponse>
)
