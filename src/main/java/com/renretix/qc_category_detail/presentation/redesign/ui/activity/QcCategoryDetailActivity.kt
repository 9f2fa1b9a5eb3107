package com.renretix.qc_category_detail.presentation.redesign.ui.activity

import android.os.Bundle
import com.renretix.qc_category_detail.presentation.redesign.ui.uimodels.QcCategoryDetailInitializationData
import com.renretix.qc_category_detail.presentation.root.QCCategoryDetailActivity

/**
 * The category screen as the redesign's branch of the category link opens it: the built category screen, given the
 * shop, category and other parameters of the redesign's data (its catalog is not read by the screen).
 */
class QcCategoryDetailActivity : QCCategoryDetailActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        @Suppress("DEPRECATION")
        intent.getParcelableExtra<QcCategoryDetailInitializationData>(EXTRA_UI_DATA)?.let { data ->
            intent.putExtra("EXTRA_VENDOR_ID", data.vendorId)
            intent.putExtra("EXTRA_CATEGORY_ID", data.categoryId)
            intent.putExtra("EXTRA_OTHERS", data.others)
        }
        super.onCreate(savedInstanceState)
    }

    private companion object {
        const val EXTRA_UI_DATA = "EXTRA_UI_DATA"
    }
}
