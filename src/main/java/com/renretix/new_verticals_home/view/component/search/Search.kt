/*
 * Carries the search bar's badge, hint and filterable and cancellable flags, which Gson fills from
 * the JSON keys named in each annotation.
 */
package com.renretix.new_verticals_home.view.component.search

import com.google.gson.annotations.SerializedName

data class Search(
    @SerializedName("badge")
    override val badge: String,
    @SerializedName("hint")
    override val hint: String,
    @SerializedName("filterable")
    override val filterable: Boolean,
    @SerializedName("cancellable")
    override val cancellable: Boolean,
) : SearchModel
