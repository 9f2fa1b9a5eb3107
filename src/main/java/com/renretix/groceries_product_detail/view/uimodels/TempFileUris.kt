/*
 * Pairs a content Uri with an absolute file path that may be null.
 */
package com.renretix.groceries_product_detail.view.uimodels

import android.net.Uri

data class TempFileUris(
    val fileAbsolutePath: String?,
    val contentUri: Uri
)
