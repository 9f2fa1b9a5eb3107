/*
 * Upload states whose public value string equals each constant's own name.
 */
package com.renretix.groceries_product_detail.view.uimodels

internal enum class PharmaUploadStatus(val value: String) {
    UPLOADED("UPLOADED"),
    PENDING("PENDING");

    companion object
}
