package com.renretix.ncr_banners.view.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.renretix.ncr_banners.view.fragments.BrandedBannerFragment

/**
 * The branded banner screen (BrandedBannerFlows.gotoBrandedBanner opens it): a shop's banner with its products,
 * shown by [BrandedBannerFragment]; the fragment's back arrow closes it.
 */
class BrandedBannerActivity : AppCompatActivity(), BrandedBannerActivityCallback {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            val fragment = BrandedBannerFragment.getInstance(
                shopId = intent.getLongExtra(EXTRA_SHOP_ID, 0L),
                bannerId = intent.getStringExtra(EXTRA_BANNER_ID).orEmpty(),
                origin = intent.getStringExtra(EXTRA_ORIGIN).orEmpty(),
                isReOrder = intent.getBooleanExtra(EXTRA_REORDER, false),
                activityCallback = this,
            )
            supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commit()
        }
    }

    override fun onBackAction() {
        finish()
    }

    companion object {
        private const val EXTRA_SHOP_ID = "branded_banner_shop_id"
        private const val EXTRA_BANNER_ID = "branded_banner_banner_id"
        private const val EXTRA_ORIGIN = "branded_banner_origin"
        private const val EXTRA_REORDER = "branded_banner_reorder"

        @JvmStatic
        fun getIntent(activity: Activity, shopId: Long, bannerId: String, origin: String, isReOrder: Boolean): Intent =
            Intent(activity, BrandedBannerActivity::class.java)
                .putExtra(EXTRA_SHOP_ID, shopId)
                .putExtra(EXTRA_BANNER_ID, bannerId)
                .putExtra(EXTRA_ORIGIN, origin)
                .putExtra(EXTRA_REORDER, isReOrder)
    }
}
