/*
 * Holds the initial data response's category, channel and vertical lists, with getters that
 * replace a missing list by an empty one. Its BusinessCategory is the imported models class, not
 * the same-named class in this package.
 */
package com.renretix.home.network

import com.google.gson.annotations.SerializedName
import com.renretix.models.models.filter.shops.BusinessCategory
import com.renretix.models.models.filter.shops.FoodCategory
import com.renretix.models.results.WSResult
import java.util.ArrayList

class InitialDataResult : WSResult() {

    @SerializedName("businessCategory")
    internal var businessCategories: ArrayList<BusinessCategory>? = null

    @SerializedName("channels")
    internal var channels: ArrayList<Channel>? = null

    @SerializedName("foodCategory")
    internal var foodCategories: ArrayList<FoodCategory>? = null

    @SerializedName("verticals")
    internal var verticals: ArrayList<Vertical>? = null

    /**
     * A non-null field comes back as the same list, so changes to it persist; a null field yields
     * a new empty list on each call, and that list is not stored.
     */
    fun getBusinessCategories(): ArrayList<BusinessCategory> {
        return if (businessCategories != null) businessCategories!! else ArrayList()
    }

    fun getChannels(): ArrayList<Channel> {
        return if (channels != null) channels!! else ArrayList()
    }

    fun getFoodCategories(): ArrayList<FoodCategory> {
        return if (foodCategories != null) foodCategories!! else ArrayList()
    }

    fun getVerticals(): ArrayList<Vertical> {
        return if (verticals != null) verticals!! else ArrayList()
    }
}
