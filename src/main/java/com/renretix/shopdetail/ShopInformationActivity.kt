/*
 * Hosts either a shop's information screen or its reviews screen in one fragment container. The
 * screen is chosen by the integer type that the two companion starters put in the launch intent,
 * together with the shop id. onCreate sets up the status bar, the binding and the toolbar, then
 * reads the type, titles the toolbar and adds the matching fragment. For information it also picks
 * between two information fragments, based on the business type of the shop held in the injected
 * checkout state. Once created, the activity serves its fragments: it forwards their scroll
 * listener to its nested scroll view and opens the map screen they ask for.
 */
package com.renretix.shopdetail

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.annotation.StringRes
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment

import com.renretix.R
import com.renretix.baseui.components.views.CustomPrimaryToolbar
import com.renretix.baseui.utils.ui.StatusBarUtil
import com.renretix.baseui.utils.view.ActivityUtils
import com.renretix.baseui.views.BaseInitializedActivity
import com.renretix.commons.util.extensions.toNotNullable
import com.renretix.databinding.ActivityShopInformationBinding
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.models.checkout.CheckoutStateRepository
import com.renretix.models.models.utils.BusinessType
import com.renretix.shopdetail.reviews.FragmentReviews
import com.renretix.shopdetail.reviews.ScrollListenerProvider
import com.renretix.shopdetail.shopinformation.FragmentInformation
import com.renretix.shopdetail.shopinformation.FragmentInformationListener
import com.renretix.shopdetail.shopinformation.ShopInfoDataHolder
import com.renretix.shopdetail.shopinformation.ShopInformationMapActivity

import org.koin.core.component.inject

/**
 * This activity is used as a container for [FragmentInformation] or [FragmentReviews]
 */
@Deprecated(message = "start refactor")
class ShopInformationActivity : BaseInitializedActivity(), ScrollListenerProvider, FragmentInformationListener, PeyaKoinComponent {

    /**
     * Injected lazily through Koin and read only by obtainFragment, which looks at the currently
     * selected shop.
     */
    private val checkoutStateRepository: CheckoutStateRepository by inject()
    /**
     * Assigned in onCreate before the type check, so the toolbar setup, setCustomTitle and
     * setScrollListener find it bound; reading it before that assignment throws.
     */
    private lateinit var viewBinding: ActivityShopInformationBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        setUseLightMode(true)
        super.onCreate(savedInstanceState)
        StatusBarUtil.updateStatusBarColor(this, R.color.white)
        StatusBarUtil.setStatusBarLightTextColor(this)
        viewBinding = ActivityShopInformationBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)

        // -1 means the type extra is missing, and the activity then closes without adding a
        // fragment. A type other than -1, 1 or 2 passes this check but matches neither branch
        // below, which leaves the container empty.
        val type = intent.getIntExtra(EXT_TYPE, -1)
        if (type == -1) {
            finish()
            return
        }
        viewBinding.toolbar.apply {
            // The toolbar's navigation icon behaves like the system back button.
            setNavigationClickListener(object : CustomPrimaryToolbar.CustomPrimaryToolbarNavigationClick {
                override fun onNavigationIconClick() {
                    onBackPressed()
                }
            })
        }

        when (type) {
            TYPE_INFO -> {
                setCustomTitle(R.string.tab_information)
                // A missing shop id extra falls back to DEFAULT_ID (-1), which is handed to the
                // fragment unchanged.
                val shopId = intent?.getLongExtra(EXT_SHOP_ID, DEFAULT_ID).toNotNullable()
                ActivityUtils.addFragmentToActivity(
                    supportFragmentManager,
                    obtainFragment(shopId),
                    com.renretix.detail.R.id.fragment_container
                )
            }
            TYPE_REVIEW -> {
                val shopId = intent?.getLongExtra(EXT_SHOP_ID, DEFAULT_ID).toNotNullable()
                setCustomTitle(R.string.tab_reviews)
                // Only the reviews variant collapses the toolbar; the information variant keeps it
                // as laid out.
                viewBinding.toolbar.collapseToolbar()
                ActivityUtils.addFragmentToActivity(
                    supportFragmentManager,
                    FragmentReviews.newInstance(shopId),
                    com.renretix.detail.R.id.fragment_container
                )
            }
        }
    }

    /**
     * Restaurant or coffee shops get this package's FragmentInformation, while any other business
     * type, or no selected shop at all, gets the one in com.renretix.activities. The decision
     * comes from the shop in checkout state, not from the shopId argument.
     */
    private fun obtainFragment(shopId: Long): Fragment {
        return checkoutStateRepository.selectedShop?.let { shop ->
            if (isFood(shop.businessType)) {
                FragmentInformation.newInstance(shopId)
            } else {
                com.renretix.activities.FragmentInformation.newInstance(shopId)
            }
        } ?: com.renretix.activities.FragmentInformation.newInstance(shopId)
    }

    private fun isFood(businessType: BusinessType): Boolean {
        return businessType == BusinessType.RESTAURANT || businessType == BusinessType.COFFEE
    }

    private fun setCustomTitle(@StringRes title: Int) {
        viewBinding.toolbar.title = this.getString(title)
    }

    /**
     * The scrolling view belongs to the activity's layout, so fragments attach their scroll
     * handling through here; a later call replaces the earlier listener.
     */
    override fun setScrollListener(listener: NestedScrollView.OnScrollChangeListener) {
        viewBinding.nestedScrollViewInformation.setOnScrollChangeListener(listener)
    }

    /**
     * Opens the map screen above this one, passing the data holder through
     * ShopInformationMapActivity.createIntent.
     */
    public override fun goToMapActivity(shopInfoDataHolder: ShopInfoDataHolder) {
        val intent = ShopInformationMapActivity.createIntent(this, shopInfoDataHolder)
        startActivity(intent)
    }

    companion object {

        private const val EXT_SHOP_ID: String = "extra_shop_id"
        private const val EXT_TYPE: String = "extra_type"
        private const val DEFAULT_ID: Long = -1
        /**
         * TYPE_INFO and TYPE_REVIEW are the only values onCreate acts on; -1 is kept apart from
         * both because it marks a missing extra.
         */
        private const val TYPE_INFO: Int = 1
        private const val TYPE_REVIEW: Int = 2

        /**
         * Opens the screen with slide_in_up as the entering animation and no_change for the
         * caller; startReviews differs only in the type it sends and in taking a nullable shop id.
         */
        fun startInformation(context: Activity, shopId: Long) {
            val intent = Intent(context, ShopInformationActivity::class.java)
                .apply {
                    putExtra(EXT_TYPE, TYPE_INFO)
                    putExtra(EXT_SHOP_ID, shopId)
                }
            context.startActivity(intent)
            context.overridePendingTransition(R.anim.slide_in_up, R.anim.no_change)
        }

        fun startReviews(context: Activity, shopId: Long?) {
            val intent = Intent(context, ShopInformationActivity::class.java)
                .apply {
                    putExtra(EXT_TYPE, TYPE_REVIEW)
                    putExtra(EXT_SHOP_ID, shopId)
                }
            context.startActivity(intent)
            context.overridePendingTransition(R.anim.slide_in_up, R.anim.no_change)
        }
    }
}
