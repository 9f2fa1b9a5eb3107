/*
 * Builds the shop-detail header UI model and publishes it through a LiveData the view observes.
 * initialize stores a HeaderRendererUiModel, and refreshShopInfo rebuilds that model around a new
 * Shop. Both then launch a coroutine that reads a remote flag and builds one of three headers:
 * groceries, PX local-search or PX shelves. All three builders share getTabItem, which writes the
 * business category into fwfParams before reading the flag that can hide the tabs. refreshShopInfo
 * does nothing unless initialize ran first, because renderModel stays null and the launched
 * coroutine returns without emitting.
 */
package com.renretix.detail.businesslogic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renretix.commons.util.extensions.toNotNullable
import com.renretix.detail.R
import com.renretix.detail.businesslogic.manager.interfaces.GenericFwfManager
import com.renretix.detail.businesslogic.utils.HeaderUtils
import com.renretix.detail.entities.flags.FwfAttributes
import com.renretix.detail.entities.flags.ShopDetailFlags
import com.renretix.detail.entities.ui.header.BaseHeaderUiModel
import com.renretix.detail.entities.ui.header.HeaderInfoUiModel
import com.renretix.detail.entities.ui.header.HeaderRendererUiModel
import com.renretix.detail.entities.ui.header.ToolbarIconState
import com.renretix.detail.entities.ui.header.groceries.GroceriesHeaderModel
import com.renretix.detail.views.component.header.ToolbarAction
import com.renretix.detail.views.component.header.groceries.TabItem
import com.renretix.detail.views.component.header.groceries.TabTypes
import com.renretix.detail.views.component.header.px.extendedlayout.PxLocalSearchHeaderModel
import com.renretix.detail.views.component.header.px.shelves.PxHeaderModel
import com.renretix.detail.views.extensions.isMenuShelves
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.fwf.businesslogic.managers.FwfManagerInterface
import com.renretix.models.extensions.empty
import com.renretix.models.models.shopping.Shop
import com.renretix.models.session.interfaces.UserDataRepository
import com.renretix.models.shop.repository.ShopDataRepository
import kotlinx.coroutines.launch
import org.koin.core.component.inject

internal class HeaderViewModel(
    private val headerUtils: HeaderUtils,
    private val genericFwfManager: GenericFwfManager,
    private val fwfParams: FwfManagerInterface,
) : ViewModel(), PeyaKoinComponent {

    /**
     * Last render input, null until initialize. setBaseHeaderUiModel reads it inside the launched
     * coroutine, not when the call is made.
     */
    private var renderModel: HeaderRendererUiModel? = null

    private val _headerUiModel = MutableLiveData<BaseHeaderUiModel>()
    val headerUiModel: LiveData<BaseHeaderUiModel> get() = _headerUiModel
    /**
     * Resolved lazily through Koin by inject(). Only the two PX builders use these repositories.
     */
    private val userDataRepository: UserDataRepository by inject()
    private val shopDataRepository: ShopDataRepository by inject()

    /**
     * Favorite state comes from model.shop here, not from shopDataRepository as in the PX
     * builders, so the two header families can show different favorite states for the same screen.
     */
    private suspend fun getGroceriesUiModel(model: HeaderRendererUiModel): GroceriesHeaderModel {
        val list = getTabItem(
            businessCategoryId = model.shop.businessCategoryId,
            withSecondLayer = model.enableSecondLayer,
            showTabs = model.showTabs,
            showSectionTabAsDefault = model.showSectionTabAsDefault,
        )
        val image = headerUtils.getImageResource(model.shop)
        // The second subtitle uses maxShopQuantity.subtitleText only when the shop's
        // maxProductQuantity, after toNotNullable, is above zero. For example, a limit of 5 shows
        // the text, while a limit of 0 leaves it empty.
        val headerInfo = HeaderInfoUiModel(
            title = model.shop.name.orEmpty(),
            firstSubtitle = String.empty(),
            secondSubtitle = if (model.shop?.maxProductQuantity.toNotNullable() > 0) model.maxShopQuantity.subtitleText else String.empty(),
        )

        // The only toolbar button is the favorite icon. Its visibility follows
        // favoriteIconEnabled, not the user's login state.
        val icons = mutableListOf<ToolbarIconState>()
        icons.add(
            ToolbarIconState(
                visible = model.favoriteIconEnabled,
                selected = model.shop.isFavorite,
                action = ToolbarAction.FAVORITE,
                selectedResource = R.drawable.ic_fc_round_fav_icon_filled,
                unselectedResource = R.drawable.ic_fc_round_fav_icon,
            ),
        )

        return GroceriesHeaderModel(
            headerImage = image,
            headerInfo = headerInfo,
            toolbarButtons = icons,
            tabs = list,
            maxShopQuantity = model.maxShopQuantity,
            shopClosed = model.shop.isClosed,
            hasPlus = model.hasPlus,
        )
    }

    /**
     * Used when the PX flag is on and the shop is not menu shelves. Favorite is read from the
     * repository's current shop rather than model.shop. The favorite button is enabled exactly
     * when user data exists and reports logged in; null user data counts as logged out.
     */
    private suspend fun getPXLocalSearchHeaderUiModel(model: HeaderRendererUiModel): PxLocalSearchHeaderModel {
        val image = headerUtils.getImageResource(model.shop)
        val title = model.shop.name.orEmpty()
        val tabs = getTabItem(model.shop.businessCategoryId, model.enableSecondLayer, model.showTabs, model.showSectionTabAsDefault)
        val maxShopQuantity = model.maxShopQuantity
        val closed = model.shop.isClosed
        val isFavorite = shopDataRepository.getCurrent()?.isFavorite.toNotNullable()
        val isLogged = userDataRepository.getUserData()?.isLogged() ?: false
        val hasPlus = model.hasPlus

        return PxLocalSearchHeaderModel(
            headerImage = image,
            title = title,
            tabs = tabs,
            maxShopQuantity = maxShopQuantity,
            shopClosed = closed,
            isFavoriteEnabled = isLogged,
            isFavorite = isFavorite,
            hasPlus = hasPlus,
        )
    }

    /**
     * Builds the same fields as getPXLocalSearchHeaderUiModel but returns a PxHeaderModel.
     * getUiModel picks it for menu-shelves shops.
     */
    private suspend fun getPXUiModel(model: HeaderRendererUiModel): PxHeaderModel {
        val image = headerUtils.getImageResource(model.shop)
        val title = model.shop.name.orEmpty()
        val tabs = getTabItem(model.shop.businessCategoryId, model.enableSecondLayer, model.showTabs, model.showSectionTabAsDefault)
        val maxShopQuantity = model.maxShopQuantity
        val closed = model.shop.isClosed
        val isFavorite = shopDataRepository.getCurrent()?.isFavorite.toNotNullable()
        val isLogged = userDataRepository.getUserData()?.isLogged() ?: false
        val hasPlus = model.hasPlus

        return PxHeaderModel(
            headerImage = image,
            title = title,
            tabs = tabs,
            maxShopQuantity = maxShopQuantity,
            shopClosed = closed,
            isFavoriteEnabled = isLogged,
            isFavorite = isFavorite,
            hasPlus = hasPlus,
        )
    }

    private suspend fun getTabItem(
        businessCategoryId: Long?,
        withSecondLayer: Boolean,
        showTabs: Boolean,
        showSectionTabAsDefault: Boolean,
    ): List<TabItem> {
        // The business category is set as a user attribute before the flag is read, so the read
        // below happens after the attribute update. A null category is passed through unchanged.
        fwfParams.setUserAttribute(FwfAttributes.BUSINESS_CATEGORY_ID.value, businessCategoryId)
        // The second argument, true, is handed to getFlagValue along with the grid-view flag name.
        // When this call returns true, every header is built without tabs.
        val isSearchRestaurantFlagActive = genericFwfManager.getFlagValue(
            ShopDetailFlags.SHOP_DETAILS_GRID_VIEW
                .flagName,
            true,
        )

        // Checks run in a fixed order: grid-view flag, then showTabs, then second layer, then the
        // default-tab order. Example: flag false, showTabs true and withSecondLayer true gives
        // Catalog then Categories, and showSectionTabAsDefault is ignored.
        return if (isSearchRestaurantFlagActive) {
            emptyList()
        } else if (!showTabs) {
            emptyList()
        } else if (withSecondLayer) {
            listOf(
                TabItem(
                    title = R.string.catalog,
                    types = TabTypes.CATALOGS,
                ),
                TabItem(
                    title = R.string.categories,
                    types = TabTypes.CATEGORIES,
                ),
            )
        } else {
            getTabsDependingOnDefaultFlag(showSectionTabAsDefault)
        }
    }

    /**
     * Both branches hold the same two tabs, Sections and Catalog; only their order changes. true
     * puts Sections first, false puts Catalog first.
     */
    private fun getTabsDependingOnDefaultFlag(showSectionTabAsDefault: Boolean): List<TabItem> {
        return if (showSectionTabAsDefault) {
            listOf(
                TabItem(
                    title = R.string.sections,
                    types = TabTypes.SECTIONS,
                ),
                TabItem(
                    title = R.string.catalog,
                    types = TabTypes.CATALOGS,
                ),
            )
        } else {
            listOf(
                TabItem(
                    title = R.string.catalog,
                    types = TabTypes.CATALOGS,
                ),
                TabItem(
                    title = R.string.sections,
                    types = TabTypes.SECTIONS,
                ),
            )
        }
    }

    fun initialize(model: HeaderRendererUiModel) {
        renderModel = model
        setBaseHeaderUiModel(true)
    }

    /**
     * Copies every builder option of the previous model onto a builder for the new shop, so only
     * the shop changes. With no prior model the header stays unchanged.
     */
    fun refreshShopInfo(shop: Shop) {
        renderModel?.let {
            renderModel = HeaderRendererUiModel.Builder(shop)
                .withEnableNewHeader(it.enableNewHeader)
                .withEnableSearchRestaurant(it.enableSearchRestaurant)
                .withShowTabs(it.showTabs).withEnableSecondLayer(it.enableSecondLayer)
                .withCurrencySymbol(it.currencySymbol)
                .withSectionTabAsDefault(it.showSectionTabAsDefault)
                .withEnableFavoriteIcon(it.favoriteIconEnabled).withHasPlus(it.hasPlus)
                .build()
        }
        setBaseHeaderUiModel()
    }

    private fun setBaseHeaderUiModel(refreshFlag: Boolean = false) {
        // viewModelScope runs on the main dispatcher, so assigning _headerUiModel.value below is
        // done on the main thread. Each call launches its own coroutine, and each emits its own
        // result.
        viewModelScope.launch {
            val model = renderModel ?: return@launch
            // The PX header flag is read with true as the second argument of getFlagValue. The
            // result decides between the PX headers and the groceries header.
            val isPxFlagActive = genericFwfManager.getFlagValue(
                ShopDetailFlags.AND_GROCERIES_PX_SHOPDETAILS_HEADER
                    .flagName,
                true,
            )

            _headerUiModel.value = getUiModel(isPxFlagActive, model)
        }
    }

    /**
     * When featureActive is true, menu-shelves shops get PxHeaderModel and all other shops get
     * PxLocalSearchHeaderModel. When it is false, every shop gets the groceries header.
     */
    private suspend fun getUiModel(
        featureActive: Boolean,
        headerRendererUiModel: HeaderRendererUiModel,
    ): BaseHeaderUiModel {
        if (featureActive) {
            return if (!headerRendererUiModel.shop.isMenuShelves()) {
                getPXLocalSearchHeaderUiModel(headerRendererUiModel)
            } else {
                getPXUiModel(headerRendererUiModel)
            }
        }
        return getGroceriesUiModel(headerRendererUiModel)
    }
}
