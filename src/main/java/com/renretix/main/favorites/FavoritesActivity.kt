/*
 * Shows the user's favorite shops in a pull-to-refresh list, loads them through
 * FavoritesViewModel, and sends shop taps to a shop-detail deeplink or a pre-order dialog.
 * onCreate binds the layout, observes the view model's result state and passes the adapter's
 * favorite toggles to AddFavoriteViewModel before the first load. The result state decides whether
 * the list, a retry dialog or an empty state is shown. Retry and refresh repeat the load with the
 * same origin.
 */
package com.renretix.main.favorites

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.renretix.R
import com.renretix.baseui.components.views.CustomPrimaryToolbar
import com.renretix.baseui.viewmodel.BaseViewModel
import com.renretix.main.command.ShopNavigationEvent
import com.renretix.main.presenters.base.ErrorDialogConfiguration
import com.renretix.models.enums.ShopDetailEnumOrigin
import com.renretix.models.models.shopping.Shop
import com.renretix.models.models.utils.BusinessType
import dagger.hilt.android.AndroidEntryPoint
import databinding.UserFavoritesBinding
import deeplinks.DeeplinkBuilder
import deeplinks.DeeplinkRouter
import dialogs.RetriableDialogFragment
import emptystate.EmptyStateBuilder
import javax.inject.Inject
import navigation.NavigationResult

@AndroidEntryPoint
class FavoritesActivity : Hilt_FavoritesActivity(), CustomPrimaryToolbar.NavigationClickListener {

    /**
     * Both view models come from viewModels(), so they are scoped to this activity and survive
     * configuration changes.
     */
    private val updateViewModel: AddFavoriteViewModel by viewModels()
    private val favoriteViewModel: FavoritesViewModel by viewModels()
    private lateinit var binding: UserFavoritesBinding

    @Inject
    lateinit var deeplinkRouter: DeeplinkRouter
    /**
     * Assigned in onCreate before the first load, and read again by retry and refresh.
     */
    private lateinit var origin: String

    /**
     * One dialog instance per activity is reused for every failure, and its network-error
     * configuration is fixed in its arguments.
     */
    private var retriableDialog: RetriableDialogFragment = RetriableDialogFragment().apply {
        arguments = Bundle().apply {
            putParcelable("task_error_param", ErrorDialogConfiguration.NETWORK_ERROR)
        }
    }

    companion object {

        private const val SHOP_DETAIL_DEEPLINK = "shop_detail/"
        private const val BUSINESS_CATEGORY_ID_PARAM = "businessCategoryId"
        private const val PARTNER_ID_PARAM = "partner_id"
        private const val ORIGIN_PARAM = "origin"
        private const val PICKUP_PARAM = "pickup"
        const val SIDE_MENU_ORIGIN = "sidemenu"

        private fun handleViewState(activity: FavoritesActivity, resultState: BaseViewModel.ResultState) {
            // SUCCESS reveals and enables the list and closes the retry dialog if it is showing.
            // FAIL shows the dialog. EMPTY hides and disables the list and adds an empty-state
            // view whose button finishes the activity. Any other result changes nothing.
            when (resultState.result()) {
                BaseViewModel.RESULT.SUCCESS -> {
                    activity.binding.swipeRefreshLayout.visibility = View.VISIBLE
                    activity.binding.swipeRefreshLayout.isEnabled = true
                    if (activity.retriableDialog.isVisible) {
                        activity.retriableDialog.dismiss()
                    }
                }
                BaseViewModel.RESULT.FAIL -> {
                    activity.retriableDialog.show(activity.supportFragmentManager, RetriableDialogFragment::class.java.simpleName)
                }
                BaseViewModel.RESULT.EMPTY -> {
                    activity.binding.swipeRefreshLayout.visibility = View.GONE
                    activity.binding.swipeRefreshLayout.isEnabled = false
                    EmptyStateBuilder(activity, activity.binding.root as ViewGroup)
                        .addImage()
                        .addTitle()
                        .addDescription()
                        .addButton()
                        .setButtonListener { activity.finish() }
                        .show()
                }
            }
        }

        private fun retryLoad(activity: FavoritesActivity) {
            activity.favoriteViewModel.loadFavorites(activity.origin)
        }

        private fun onRefresh(swipeRefreshLayout: SwipeRefreshLayout, activity: FavoritesActivity) {
            // The spinner is stopped at once rather than when the reload finishes.
            when {
                swipeRefreshLayout.isRefreshing -> swipeRefreshLayout.isRefreshing = false
            }
            activity.favoriteViewModel.loadFavorites(activity.origin)
        }
    }

    /**
     * Observes both view models and points the dialog's retry action at a fresh load with the
     * stored origin.
     */
    override fun bindRetriableDialog() {
        observeViewModel(favoriteViewModel)
        observeViewModel(updateViewModel)
        retriableDialog.onRetry = { retryLoad(this) }
        retriableDialog.onDismiss = ErrorDialogListener(this)
    }

    override fun handleNavigationEvent(navigation: NavigationResult<*>) {
        // Code 2 opens the detail directly with the my-favorite origin and no pickup. Code 1 sets
        // up the pre-order dialog with the restaurant business type. Code 3 sets openIfPreOrder
        // and a listener that keeps the click event. Code 503 goes to the business list. For codes
        // 1, 2 and 3 the payload is cast to ShopNavigationEvent, so any other payload type throws
        // ClassCastException. Other codes are ignored.
        when (navigation.code()) {
            2 -> {
                val nextPage = navigation.payload() as ShopNavigationEvent
                openShopDetail(nextPage.shop, ShopDetailEnumOrigin.MY_FAVORITE.value, false)
            }
            1 -> {
                val nextPage = navigation.payload() as ShopNavigationEvent
                // Codes 1 and 3 share this same manager, and neither one resets the fields the
                // other sets, such as openIfPreOrder or businessType.
                val preOrderDialogManager = favoriteViewModel.preOrderDialogManager
                preOrderDialogManager.shop = nextPage.shop
                preOrderDialogManager.businessType = BusinessType.RESTAURANT.value
                preOrderDialogManager.listener = FavoriteOpenListener(this)
                preOrderDialogManager.show(supportFragmentManager)
            }
            3 -> {
                val shopClickCommand = navigation.payload() as ShopNavigationEvent
                val preOrderDialogManager = favoriteViewModel.preOrderDialogManager
                preOrderDialogManager.shop = shopClickCommand.shop
                preOrderDialogManager.openIfPreOrder = true
                preOrderDialogManager.listener = OpenShopListener(this, shopClickCommand)
                preOrderDialogManager.show(supportFragmentManager)
            }
            503 -> {
                favoriteViewModel.navigationUtils.goToBusinessList(this)
            }
        }
    }

    fun openShopDetail(shop: Shop, origin: String, pickup: Boolean) {
        // For example, shop id 42 with business type 1, origin "x" and pickup false gives path
        // shop_detail/42 with businessCategoryId=1, partner_id=42, origin=x and pickup=false.
        val deeplink = DeeplinkBuilder()
            .path("$SHOP_DETAIL_DEEPLINK${shop.id}")
            .param(BUSINESS_CATEGORY_ID_PARAM, shop.businessTypeId.toString())
            .param(PARTNER_ID_PARAM, shop.id.toString())
            .param(ORIGIN_PARAM, origin)
            .param(PICKUP_PARAM, pickup.toString())
            .build(false)
        deeplinkRouter.route(this@FavoritesActivity, deeplink, false)
    }

    /**
     * Finishes directly instead of using the default back handling.
     */
    override fun onBackPressed() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.user_favorites)
        binding.recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        // The same color is passed four times, so every step of the spinner animation is red.
        binding.swipeRefreshLayout.setColorSchemeResources(
            R.color.red,
            R.color.red,
            R.color.red,
            R.color.red
        )
        binding.swipeRefreshLayout.setOnRefreshListener { onRefresh(binding.swipeRefreshLayout, this) }

        favoriteViewModel.getResultLiveData().observe(this, { resultState ->
            handleViewState(this, resultState)
        })
        // Favorite toggles from the adapter go straight to AddFavoriteViewModel.setFavorite,
        // bypassing FavoritesViewModel.
        favoriteViewModel.adapter.favouriteClickedListener = updateViewModel

        binding.toolbar.setNavigationClickListener(this)

        binding.setViewModel(favoriteViewModel)

        // The saved state is tried first, then the launching intent. If neither has "origin", the
        // !! throws.
        origin = savedInstanceState?.getString("origin") ?: intent.getStringExtra("origin")!!
        // This is the first load; its result reaches handleViewState through the observer
        // registered above.
        favoriteViewModel.loadFavorites(origin)
    }
}
