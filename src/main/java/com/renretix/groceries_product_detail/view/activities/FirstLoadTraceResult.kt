/*
 * Two outcomes, success or failure, that a first load trace can record.
 */
package com.renretix.groceries_product_detail.view.activities

enum class FirstLoadTraceResult {
    LOAD_SUCCESS,
    LOAD_FAILED
}
