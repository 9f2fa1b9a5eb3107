/*
 * Shows a pick-up map screen whose input comes from intent extras written by the companion's start
 * function. onCreate validates those extras through PickUpMapArgument, observes the view model's
 * pointSelected and mapUiEvent streams, then asks the view model for help text and initializes it
 * with the parsed values. The view model drives the UI: a selected point becomes a shop-detail
 * deeplink, and events toggle the loading view, show the message bar or go back. The companion's
 * requiredArgument list is shared state: start fills it before launching, and onCreate reads it.
 */
package com.renretix.shoplist.view.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.LifecycleOwner

import com.renretix.baseui.utils.ui.configureActivity
import com.renretix.baseui.views.BaseInitializedActivity
import com.renretix.shoplist.businesslogic.viewmodels.PickUpMapViewModel
import com.renretix.shoplist.view.extensions.applyFadeIn
import com.renretix.shoplist.view.extensions.applyFadeOut
import com.renretix.shoplist.view.navigation.PickUpMapArgument

import com.renretix.shoplist.databinding.ActivityPickUpMapBinding

import com.renretix.routing.businesslogic.DeeplinkBuilder
import com.renretix.routing.businesslogic.DeeplinkRouter

import com.renretix.shoplist.view.uimodels.PickUpMapUiModel
import com.renretix.shoplist.view.uimodels.PickUpMapUiEvent

import observers.LiveDataObserver

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

import com.renretix.shoplist.view.utils.resource.PickUpTextProvider

class PickUpMapActivity : BaseInitializedActivity(), LiveDataObserver {

    private val pickUpTextProvider: PickUpTextProvider by inject()
    private val deeplinkRouter: DeeplinkRouter by inject()
    /**
     * observe calls from LiveDataObserver bind to this activity's lifecycle through this property.
     */
    override val lifecycleOwner: LifecycleOwner
        get() = this
    private lateinit var binding: ActivityPickUpMapBinding
    private val viewModel: PickUpMapViewModel by viewModel()

    public override fun onCreate(savedInstanceState: Bundle?) {
        // configureActivity runs before super.onCreate, so whatever it sets is in place before the
        // base activity initializes.
        configureActivity(this)
        super.onCreate(savedInstanceState)
        binding = ActivityPickUpMapBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val toolbar: Toolbar = binding.pickupToolbar
        setSupportActionBar(toolbar)
        title = pickUpTextProvider.getTitleMap()
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.show()
        try {
            // The builder checks the extras against the keys in requiredArgument. A missing key
            // throws ArgumentRequired, which skips all observers and the view model setup below.
            val argument =
                PickUpMapArgument.PickUpMapArgumentBuilder(intent?.extras).setRequiredArgs(requiredArgument).build()
            // Each selected point opens shop detail with pickup flags. For example, a model with
            // id 42 yields restaurant_id=42, origin=pickup and pickup=true, plus its businessType
            // as businessCategoryId.
            observe(viewModel.pointSelected) { model ->
                deeplinkRouter.resolveDeeplink(
                    this,
                    DeeplinkBuilder()
                        .host(SHOP_DETAIL_DEEPLINK)
                        .queryParam(BUSINESS_CATEGORY_ID_PARAM, model.businessType)
                        .queryParam(ORIGIN_PARAM, ORIGIN_PICKUP_MAP)
                        .queryParam(RESTAURANT_ID_PARAM, model.id.toString())
                        .queryParam("pickup", "true")
                        .build(false),
                    false
                )
            }
            // Only Loading, OnlinePayment and Navigate change the screen; any other event is
            // ignored.
            observe(viewModel.mapUiEvent) { it ->
                when (it) {
                    is PickUpMapUiEvent.Loading -> {
                        if (it.visible) {
                            showLoading()
                        } else {
                            hideLoading()
                        }
                    }
                    is PickUpMapUiEvent.OnlinePayment -> {
                        showToast(this, it.message)
                    }
                    is PickUpMapUiEvent.Navigate -> {
                        // A Navigate event leaves the screen the same way the system back action
                        // does.
                        onBackPressed()
                    }
                    else -> Unit
                }
            }
            viewModel.showHelpText()
            viewModel.init(
                PickUpMapUiModel(
                    argument.businessType,
                    argument.deepLinkUrl,
                    argument.latitude,
                    argument.longitude
                ),
            )
        } catch (argumentRequired: PickUpMapArgument.ArgumentRequired) {
            // The screen closes when a required argument is absent. Execution continues after the
            // catch, so the message bar close listener is still attached.
            finish()
        }
        binding.messageBar.setOnCloseListener {
            // Closing hides the bar with a fade, ending in GONE so it takes no layout space.
            binding.messageBar.applyFadeOut { visibility = View.GONE }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            // The up button does not finish the activity itself; the view model decides what
            // happens.
            viewModel.onClosePickUpMap()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    private fun showLoading() {
        binding.loadingView.visibility = View.VISIBLE
    }

    private fun hideLoading() {
        binding.loadingView.visibility = View.GONE
    }

    /**
     * The text goes to the in-layout message bar rather than a system toast. The only caller
     * passes this activity.
     */
    private fun showToast(activity: PickUpMapActivity, text: String) {
        activity.binding.messageBar.messageText = text
        activity.binding.messageBar.applyFadeIn { visibility = View.VISIBLE }
    }

    companion object {
        /**
         * This list lives in the companion object, so it is shared by every instance. It holds
         * keys only after start has run in the current process.
         */
        private val requiredArgument: MutableList<String> = ArrayList()
        private const val SHOP_DETAIL_DEEPLINK = "shopDetailWeb"
        private const val BUSINESS_CATEGORY_ID_PARAM = "businessCategoryId"
        private const val ORIGIN_PARAM = "origin"
        private const val RESTAURANT_ID_PARAM = "restaurant_id"
        private const val ORIGIN_PICKUP_MAP = "pickup"

        /**
         * This method is used to start the pickUp map.
         */
        fun start(context: Context, businessType: String, deeplinkUrl: String = "", lat: Double = 0.0, lng: Double = 0.0) {
            val requiredArguments =
                arrayOf("extra_business_type", "extra_deep_link", "extra_lat", "extra_lng")
            // Clearing before adding keeps the list at exactly four keys when start is called
            // repeatedly.
            requiredArgument.clear()
            requiredArgument.addAll(requiredArguments)
            val intent = Intent(context, PickUpMapActivity::class.java)
            // The extras are always written, even with the defaults "" and 0.0, so every key
            // listed in requiredArguments is present on the intent.
            intent.putExtra("extra_business_type", businessType)
            intent.putExtra("extra_deep_link", deeplinkUrl)
            intent.putExtra("extra_lat", lat)
            intent.putExtra("extra_lng", lng)
            context.startActivity(intent)
        }
    }
}
