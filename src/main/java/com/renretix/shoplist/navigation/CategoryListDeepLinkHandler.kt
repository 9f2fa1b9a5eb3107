/*
 * Opens the shop list categories screen from a categories deep link, passing the link's "bt" and
 * optional "hash" query values to the activity's start method.
 */
package com.renretix.shoplist.navigation

import android.app.Activity
import com.renretix.routing.businesslogic.schemas.AppDeepLink
import com.renretix.routing.businesslogic.schemas.NoHostDeepLink
import com.renretix.routing.businesslogic.schemas.WebDeepLink
import com.renretix.shoplist.view.activities.ShopListCategoriesActivity

@AppDeepLink(["/shoplist/categories"])
@NoHostDeepLink(["//shoplist/categories"])
@WebDeepLink(["/shoplist/categories"])
class CategoryListDeepLinkHandler : SharedDeepLinkHandler() {

    override fun gotoActivity(source: Activity, failedEvaluation: (() -> Unit)?) {
        // A missing uri or a missing "bt" parameter both give an empty string, so start always
        // receives a non-null query.
        val query = uri?.getQueryParameter("bt") ?: ""
        val hash = uri?.getQueryParameter("hash")
        ShopListCategoriesActivity.start(source, query, hash)
    }
}
