package com.renretix.favorites

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.renretix.R
import com.renretix.baseui.components.views.CustomPrimaryToolbar
import com.renretix.baseui.deprecated.navigation.NavigationEvent
import com.renretix.baseui.viewmodel.BaseViewModel
import com.renretix.command.ShopNavigationEvent
import com.renretix.commons.flows.shopping.ShopDetailFlows
import com.renretix.databinding.UserFavoritesBinding
import com.renretix.di.ext.inject
import com.renretix.models.enums.ShopDetailEnumOrigin
import com.renretix.models.models.shopping.Shop
import com.renretix.models.models.utils.BusinessType
import dagger.hilt.android.AndroidEntryPoint

/**
 * The user's favorite shops (the side menu's favorites entry opens it through NavigationUtils):
 * the list that FavoritesViewModel loads, pull to reload, a tap on a shop opens its detail (after
 * the pre-order or pick-up point notice where the shop asks for one), and the heart toggles go to
 * AddFavoriteViewModel. With no favorites the list is hidden.
 */
@AndroidEntryPoint
class FavoritesActivity : Hilt_FavoritesActivity() {

    private val shopDetailFlows: ShopDetailFlows by inject()

    private lateinit var binding: UserFavoritesBinding
    private lateinit var favoritesViewModel: FavoritesViewModel
    private lateinit var addFavoriteViewModel: AddFavoriteViewModel
    private lateinit var origin: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.user_favorites)
        binding.favoritesRecycler.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.swipeRefreshLayout.setOnRefreshListener {
            // Progress shows through the view model's loader, not the swipe indicator.
            binding.swipeRefreshLayout.isRefreshing = false
            favoritesViewModel.load(origin)
        }
        binding.customPrimaryToolbar.setNavigationClickListener(
            CustomPrimaryToolbar.CustomPrimaryToolbarNavigationClick { finish() }
        )
        favoritesViewModel.adapter.favouriteClickedListener = addFavoriteViewModel
        binding.setViewModel(favoritesViewModel)

        origin = savedInstanceState?.getString(ORIGIN) ?: intent.getStringExtra(ORIGIN).orEmpty()
        favoritesViewModel.load(origin)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(ORIGIN, origin)
    }

    override fun initViewModel() {
        favoritesViewModel = getViewModel(FavoritesViewModel::class.java)
        addFavoriteViewModel = getViewModel(AddFavoriteViewModel::class.java)
    }

    override fun observeViewModel() {
        favoritesViewModel.errorVisibility.observe(this) { result ->
            val empty = result.result == BaseViewModel.RESULT.EMPTY
            binding.swipeRefreshLayout.visibility = if (empty) View.GONE else View.VISIBLE
        }
    }

    override fun navigation(it: NavigationEvent<*>) {
        val event = it.data as? ShopNavigationEvent ?: return
        when (it.code) {
            FavoritesViewModel.NAVIGATION_SHOP_DETAIL -> openShopDetail(event.shop, pickUp = false)
            FavoritesViewModel.NAVIGATION_PRE_ORDER ->
                favoritesViewModel.preOrderDialogManager.loadDialog(
                    supportFragmentManager, event.shop, BusinessType.RESTAURANT.value
                ) { shop -> shop?.let { openShopDetail(it, pickUp = false) } }
            FavoritesViewModel.NAVIGATION_PICK_UP_POINT ->
                favoritesViewModel.preOrderDialogManager.loadDialog(supportFragmentManager, event.shop, true) { shop ->
                    shop?.let { openShopDetail(it, pickUp = true) }
                }
        }
    }

    private fun openShopDetail(shop: Shop, pickUp: Boolean) {
        shopDetailFlows.startShopDetail(this, shop) {
            withPickUp(pickUp).withOrigin(ShopDetailEnumOrigin.MY_FAVORITE.value)
        }
    }

    override fun onBackPressed() {
        finish()
    }

    companion object {
        private const val ORIGIN = "origin"

        @JvmStatic
        fun getIntent(activity: Activity, origin: String?): Intent =
            Intent(activity, FavoritesActivity::class.java).putExtra(ORIGIN, origin)
    }
}
