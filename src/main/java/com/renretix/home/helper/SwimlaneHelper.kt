/*
 * Summarizes a list of shops as one string that counts the shops of each business type, in the
 * order each type first appears. splitContentWithSwimlane collects one count per new type, then
 * splitDataTracking turns those counts into text; any exception along the way gives an empty
 * string.
 */
package com.renretix.home.helper

import com.renretix.models.models.shopping.Shop

class SwimlaneHelper {


    /**
     * One entry per distinct business type, holding how many shops in the whole list have that
     * type.
     */
    private class DataTracking(var businessType: String, var quantity: Int)


    companion object {

        /**
         * Shops typed A, B, A give "A,2|B,1|". An empty list gives an empty string, and so does
         * any element that is not a Shop, because the failed cast is caught.
         */
        @JvmStatic
        fun splitContentWithSwimlane(shops: List<*>): String {
            var data: String
            try {
                val dataTrackingList: ArrayList<DataTracking> = arrayListOf()
                shops.forEach {
                    val resturantBusiness = (it as Shop).businessType.value
                    // Only the first shop of a type adds an entry, with its count taken over the
                    // whole list, so later shops of that type are skipped.
                    if (!containsData(dataTrackingList, resturantBusiness)) {
                        dataTrackingList.add(
                            DataTracking(
                                it.businessType.value,
                                countSwimlaneByBusinessType(it.businessType.value, shops)
                            )
                        )
                    }
                }
                data = splitDataTracking(dataTrackingList)
            } catch (e: Exception) {
                e.printStackTrace()
                data = ""
            }

            return data
        }

        private fun containsData(dataTrackings: ArrayList<DataTracking>, businessType: String): Boolean {
            return (dataTrackings.any { dataTracking ->
                dataTracking.businessType == businessType
            })
        }

        private fun countSwimlaneByBusinessType(businessType: String, shops: List<*>): Int {
            var count = 0
            shops.forEach {
                if ((it as Shop).businessType.value == businessType) {
                    count++
                }
            }

            return count
        }

        /**
         * Every entry ends with "|", so a non-empty result always has a trailing separator.
         */
        private fun splitDataTracking(dataTrackings: ArrayList<DataTracking>): String {
            val sb = StringBuilder()
            dataTrackings.forEach {
                sb.append(it.businessType)
                sb.append(",")
                sb.append(it.quantity)
                sb.append("|")
            }

            return sb.toString()
        }
    }
}
