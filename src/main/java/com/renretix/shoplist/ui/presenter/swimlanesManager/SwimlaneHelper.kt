/*
 * Summarises a shop list for tracking as "businessType,count" pairs joined by "|", one pair per
 * distinct business type in order of first appearance. For example, shops of types A, B, A give
 * "A,2|B,1". Every element is cast to Shop, and any exception along the way returns an empty
 * string.
 */
package com.renretix.shoplist.ui.presenter.swimlanesManager

import com.renretix.models.models.shopping.Shop
import kotlin.jvm.JvmStatic

class SwimlaneHelper {

    companion object {

        // Builds "businessType,count|businessType,count|..." for the given shops; empty on failure.
        @JvmStatic
        fun splitContentWithSwimlane(shops: List<*>): String {
            // A null or non-Shop element throws inside the loop. The catch below then turns that
            // into "".
            return try {
                val result = ArrayList<DataTracking>()
                shops.forEach {
                    val shop = it as Shop
                    // Only the first shop of each business type adds an entry. Its count is taken
                    // over the whole list at that moment, so later shops of the same type need no
                    // update.
                    if (!containsData(result, shop.businessType.value)) {
                        result.add(DataTracking(shop.businessType.value, countSwimlaneByBusinessType(shop.businessType.value, shops)))
                    }
                }

                splitDataTracking(result)

            } catch (ex: Exception) {
                ex.printStackTrace()
                ""
            }
        }

        /**
         * Plain linear scan over the entries collected so far. It has no early exit, so it always
         * visits every entry.
         */
        private fun containsData(dataTrackings: ArrayList<DataTracking>, businessType: String): Boolean {
            var isContainsDAta = false
            dataTrackings.forEach {
                if (it.businessType == businessType) {
                    isContainsDAta = true
                }
            }

            return isContainsDAta
        }

        private fun countSwimlaneByBusinessType(businessType: String, shops: List<*>): Int {
            return shops.count {
                (it as Shop).businessType.value == businessType
            }
        }

        private fun splitDataTracking(dataTrackings: ArrayList<DataTracking>): String {
            val dataTracking = StringBuilder()
            dataTrackings.forEach {
                dataTracking.append(it.businessType)
                dataTracking.append(",")
                dataTracking.append(it.quantity)
                dataTracking.append("|")
            }

            // Removes the trailing "|" left by the loop. An empty shop list returns "" without
            // trimming.
            return if (dataTracking.isNotEmpty()) dataTracking.toString().dropLast(1) else dataTracking.toString()
        }
    }

    /**
     * One summary entry: a business type and how many shops carry it.
     */
    private class DataTracking(var businessType: String, var quantity: Int)
}
