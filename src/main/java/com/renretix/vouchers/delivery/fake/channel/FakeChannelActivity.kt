/*
 * Shows a feed of shops for one channel, filled either from a FakeChannelUIModelV2 passed in the
 * intent or from data the view model loads for a coupon code. Every model posted to the view
 * model's fakeChannelUIModel rebuilds the list, counter, title and image. A shop click stores the
 * shop in selectedShop and posts an action string to state. The state observer then opens the shop
 * or shows a location warning. Observers are registered in onCreate before the intent data is
 * posted.
 */
package com.renretix.vouchers.delivery.fake.channel

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.lifecycle.Observer
import com.renretix.baseui.extensions.load
import com.renretix.baseui.extensions.setVisible
import com.renretix.extensions.show
import com.renretix.baseui.views.BaseMVVMActivity
import com.renretix.vouchers.delivery.utils.UiUtils
import com.renretix.vouchers.domain.model.v2.FakeChannelUIModelV2
import com.renretix.vouchers.domain.model.v2.ShopModel
import kotlin.LazyThreadSafetyMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import com.renretix.di.context.PeyaGlobalContext
import com.renretix.vouchers.databinding.ActivityFakeChannelBinding
import com.renretix.vouchers.domain.flows.ExternalFlows
import com.renretix.servicecore.internal.providers.ImageUrlProvider

/**
 * This class contains the feed of channel restaurants.
 */
class FakeChannelActivity : BaseMVVMActivity(), ShopClickListener, KoinComponent {

    /**
     * Resolved through the overridden getKoin, so it comes from the global context's container.
     * NONE skips locking because it is only read on the main thread.
     */
    private val imageUrlProvider: ImageUrlProvider by lazy(LazyThreadSafetyMode.NONE) { getKoin().get<ImageUrlProvider>() }
    private val vm: FakeChannelViewModel by viewModel()
    private lateinit var binding: ActivityFakeChannelBinding
    private lateinit var shopAdapter: ShopAdapter
    private val externalFlows: ExternalFlows by lazy(LazyThreadSafetyMode.NONE) { getKoin().get<ExternalFlows>() }

    /**
     * Runs for every model posted, so each call installs a fresh adapter.
     */
    private fun updateUI(data: FakeChannelUIModelV2) {
        shopAdapter = ShopAdapter(this, data.currency)
        binding.recyclerViewRestaurants.adapter = shopAdapter

        val shops = data.partners
        shopAdapter.setData(shops)

        // The count comes from the adapter after setData. For example, 3 items selects the plural
        // form for 3.
        val restaurantsLabelText =
            resources.getQuantityString(
                com.renretix.R.plurals.x_shops,
                shopAdapter.itemCount,
                shopAdapter.itemCount,
            )
        binding.textCounter.text = restaurantsLabelText

        // An empty title leaves the layout's existing title and toolbar text in place.
        if (data.verticalTitle.isNotEmpty()) {
            binding.textViewVerticalTitle.text = data.verticalTitle
            binding.toolbar.title = data.verticalTitle
        }

        data.verticalImage?.let {
            // The 60 dp size is converted to pixels and used as the requested image width. The
            // view is only shown once loading succeeds.
            val size = UiUtils.mapDpToPx(ICON_SIZE)
            binding.imageVertical.load(imageUrlProvider.getDHGenericWithWidth(it, size)) {
                onSuccess {
                    binding.imageVertical.show()
                }
            }
        }

        binding.viewEmptyWarning.root.setVisible(!data.hasValidShops)
    }

    private fun handleAction(action: String) {
        // Any other string, including the empty one the observer resets to, does nothing.
        when (action) {
            "SHOW_LOCATION_WARNING" -> {
                val shopSelected = vm.selectedShop.value
                LocationWarningDialog
                    .getLocationWarning(shopSelected)
                    .show(supportFragmentManager, "SHOW_LOCATION_WARNING")
            }
            "GO_TO_SHOP" -> {
                val shop = vm.selectedShop.value
                if (shop != null) {
                    externalFlows.goToShop(this, shop.id, FAKE_CHANNEL_ORIGIN)
                }
            }
            "SHOW_ERROR" -> {
                // Only the counter changes, to the zero form. The list and the empty warning are
                // left as they were.
                binding.textCounter.text = resources.getQuantityString(com.renretix.R.plurals.x_shops, NONE_SHOPS, NONE_SHOPS)
            }
        }
    }

    /**
     * selectedShop is posted before state, so it is already set when handleAction reads it. A null
     * delivery flag counts as false and shows the warning.
     */
    override fun onClicked(shop: ShopModel) {
        vm.selectedShop.postValue(shop)
        val action = if (shop.isDeliversToCoordinates == true) {
            "GO_TO_SHOP"
        } else {
            "SHOW_LOCATION_WARNING"
        }

        vm.state.postValue(action)
    }

    /**
     * Points every Koin lookup in this class at the global context's container.
     */
    override fun getKoin(): Koin = PeyaGlobalContext.get().koin

    companion object {
        private const val ICON_SIZE = 60
        private const val NONE_SHOPS = 0
        /**
         * FAKE_CHANNEL_INFO and COUPON_CODE_FAKE_CHANNEL are the intent extra keys read in
         * onCreate. FAKE_CHANNEL_ORIGIN is the origin passed to goToShop.
         */
        const val FAKE_CHANNEL_INFO = "FAKE_CHANNEL_INFO"
        const val COUPON_CODE_FAKE_CHANNEL = "code"
        const val FAKE_CHANNEL_ORIGIN = "FAKE_CHANNEL"
    }

    override fun finish() {
        super.finish()
        // Called after super.finish so the slide-out transition applies to this closing activity.
        overridePendingTransition(
            com.renretix.R.anim.in_from_left,
            com.renretix.R.anim.out_to_right,
        )
    }

    @SuppressLint("MissingSuperCall")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFakeChannelBinding.inflate(layoutInflater)

        val view = binding.root
        setContentView(view)

        vm.state.observe(
            this,
            Observer { action ->
                handleAction(action)
                // A shop opened or a warning shown is not redone for the next observer, e.g.
                // after a rotation; clearing only these keeps the observer from looping on "".
                if (action == FakeChannelViewModel.GO_TO_SHOP || action == FakeChannelViewModel.SHOW_LOCATION_WARNING) {
                    vm.state.value = ""
                }
            },
        )


        vm.loadingVisibility.observe(
            this,
            ChannelEventObserver(this),
        )

        vm.fakeChannelUIModel.observe(
            this,
            Observer {
                updateUI(it)
            },
        )

        // A serialized model takes precedence over the coupon code. If neither extra is present,
        // nothing is loaded. The extra must be a FakeChannelUIModelV2 for the cast to succeed.
        val deserialize = intent.extras?.getSerializable(FAKE_CHANNEL_INFO)
        deserialize.apply {
            if (this == null) {
                val couponCode = intent.extras?.getString(COUPON_CODE_FAKE_CHANNEL)
                couponCode?.let {
                    vm.loadCouponData(it)
                }
            } else {
                vm.fakeChannelUIModel.postValue(deserialize as FakeChannelUIModelV2)
            }
        }

        binding.toolbar.run {
            setNavigationIcon(com.renretix.R.drawable.ic_arrow_back)
            setNavigationOnClickListener {
                finish()
            }
        }
    }
}
