/*
 * Declares the contract for opening a deep link and reporting whether it was handled.
 */
package com.renretix.productlist.navigation.controller

import android.content.Context
import android.net.Uri

interface ProductListNavController {
    fun openDeepLink(context: Context, uri: Uri, origin: String): Boolean
}
