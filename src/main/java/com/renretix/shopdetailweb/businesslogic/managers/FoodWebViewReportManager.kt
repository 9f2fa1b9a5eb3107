/*
 * Reports three failures: cart service load, cart service reload and restaurant retrieval.
 */
package com.renretix.shopdetailweb.businesslogic.managers

interface FoodWebViewReportManager {
    fun reportCartServiceLoad()
    fun reportCartServiceReload()
    fun reportRestaurantGetting()
}
