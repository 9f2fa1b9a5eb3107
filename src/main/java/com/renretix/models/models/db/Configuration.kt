/*
 * Room entity storing one Boolean flag and a version number per key string.
 */
package com.renretix.models.models.db

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * key is the primary key, so each key string has at most one row. value defaults to true, while
 * version has no default and must always be passed.
 */
@Entity
class Configuration(
        @PrimaryKey
        var key: String,
        var value: Boolean = true,
        var version: Int
) {
    /**
     * Key strings for the rows; each constant is a key value, not a column name.
     */
    companion object {
        const val BRAZE = "braze"
        const val ONLINEHELP = "onlineHelp"
        const val MYSTAMPS = "myStamps"
        const val LAUNCHER = "launcher"
        const val MYACCOUNT = "myAccount"
        const val ONLINEPAYMENT = "onlinePayment"
        const val RATING = "rating"
        const val PROFILECOMMENTS = "profileComments"
        const val INVITEFRIEND = "inviteFriend"
        const val MYADDRESS = "myAddress"
        const val MYCOUPONS = "myCoupons"
        const val MYFAVORITES = "myFavorites"
        const val POPULARDISHES = "popularDishes"
        const val MENUSECTIONHEADERPICTURES = "menuSectionHeaderPictures"
        const val MYORDERS = "myOrders"
        const val SHARESOCIAL = "shareSocial"
        const val ORDERSTATUS = "orderStatus"
        const val CUSTOMHEADER = "customHeader"
        const val NEWSFEED = "newsFeed"
        const val FEATUREDPRODUCT = "featuredProduct"
        const val REPEATORDER = "repeatOrder"
        const val FILTERS = "filters"
        const val FWF = "fwf"
        const val SWIMLANES = "swimlanes"
        const val GOLDVIP = "goldVip"
        const val PLUS = "plus"
        const val INTIMEORFREE = "inTimeOrFree"
    }
}
