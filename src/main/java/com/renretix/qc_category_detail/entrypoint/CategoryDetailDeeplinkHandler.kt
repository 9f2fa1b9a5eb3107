/*
 * Routes a category-detail deeplink to either a redesigned or a legacy screen, depending on a
 * redesign flag. executePreNavigate checks the flag using the vendor id from the lazily built
 * parser and stores the answer in redesignEnabled. navigate then reads that stored value and
 * starts one of the two activities. The field starts false, so navigate opens the legacy screen
 * unless the check has already run and returned true.
 */
package com.renretix.qc_category_detail.entrypoint

import android.app.Activity
import android.content.Intent
import com.renretix.qc_category_detail.domain.usecases.CategoryDetailRedesignCheck
import com.renretix.qc_category_detail.domain.usecases.RedesignEnabledUseCase
import com.renretix.qc_category_detail.presentation.redesign.ui.activity.QcCategoryDetailActivity
import com.renretix.qc_category_detail.presentation.redesign.ui.uimodels.QcCategoryDetailInitializationData
import com.renretix.qc_category_detail.presentation.root.QCCategoryDetailActivity
import com.renretix.routing.businesslogic.handlers.DeeplinkHandler

internal class CategoryDetailDeeplinkHandler(
    isCategoryDetailRedesignEnabled: RedesignEnabledUseCase
) : DeeplinkHandler(
    runPreNavigateOnMainThread = false
) {
    private val isCategoryDetailRedesignEnabled: CategoryDetailRedesignCheck = isCategoryDetailRedesignEnabled
    /**
     * Built on first use from getDeeplink() (the link is set on the handler after construction), so every later
     * read uses the same parsed deeplink.
     */
    private val parser: CategoryDetailDeeplinkParser by lazy { CategoryDetailDeeplinkParser(getDeeplink()) }
    /**
     * Written only by executePreNavigate. Until then it holds false, which selects the legacy
     * branch in navigate.
     */
    private var redesignEnabled: Boolean = false

    override suspend fun executePreNavigate() {
        // Any failure while checking the flag falls back to the legacy screen
        redesignEnabled = runCatching { isCategoryDetailRedesignEnabled(vendorId = parser.vendorId()) }.getOrDefault(defaultValue = false)
    }

    override suspend fun navigate(source: Activity, callback: () -> Unit) {
        when (redesignEnabled) {
            true -> {
                // Only the redesigned screen receives catalogId. All four parser values travel
                // together under the single EXTRA_UI_DATA key.
                val uiData = QcCategoryDetailInitializationData(
                    vendorId = parser.vendorId(),
                    others = parser.others(),
                    categoryId = parser.categoryId(),
                    catalogId = parser.catalogId()
                )
                val intent = Intent(source, QcCategoryDetailActivity::class.java)
                intent.putExtra("EXTRA_UI_DATA", uiData)
                source.startActivity(intent)
            }

            false -> {
                // The legacy screen gets vendor, category and others as three separate extras and
                // no catalog id.
                val intent = Intent(source, QCCategoryDetailActivity::class.java)
                intent.putExtra("EXTRA_VENDOR_ID", parser.vendorId())
                intent.putExtra("EXTRA_CATEGORY_ID", parser.categoryId())
                intent.putExtra("EXTRA_OTHERS", parser.others())
                source.startActivity(intent)
            }
        }
    }
}
