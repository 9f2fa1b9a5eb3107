/*
 * Backs a screen that lists a shop's menu sections. initViewModel builds a paged flow from the
 * selected shop, and onSectionClick turns a tapped section into a navigation event plus a tracking
 * call. The flow is exposed as a nullable property and navigation as LiveData of OnNavigate, so
 * the view must call initViewModel before reading the flow and observe navArg for results.
 */
package com.renretix.detail.views.sectiongrid.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData

import com.renretix.commons.util.extensions.toNotNullable
import com.renretix.commons.util.functions.launchTaskViewModel
import com.renretix.detail.businesslogic.tracking.manager.ShelveDetailTrackingManager
import com.renretix.detail.entities.enums.SectionClickPlace
import com.renretix.detail.entities.navigation.ShelveDetailNavArg
import com.renretix.detail.entities.navigation.TypeOfSection
import com.renretix.detail.views.sectiongrid.repository.GetSectionsListPagingUseCase
import com.renretix.models.agevalidation.AgeValidationDataSource
import com.renretix.models.extensions.empty
import com.renretix.models.models.shopping.Shop
import com.renretix.models.models.shopping.shop.MenuSection
import com.renretix.models.shop.repository.ShopDataRepository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * A [ViewModel] subclass to handle the sections list data.
 *
 * @see [ViewModel]
 */
class SectionsListViewModel(
    private val shopDataRepository: ShopDataRepository,
    private val sectionsListPagingUseCase: GetSectionsListPagingUseCase,
    private val ageValidationDataSource: AgeValidationDataSource,
    private val shelveDetailTrackingManager: ShelveDetailTrackingManager
) : ViewModel() {
    /**
     * Stays null until the coroutine in initViewModel assigns it, and stays null when no shop is
     * selected.
     */
    private var _sectionsListFlow: Flow<PagingData<MenuSection>>? = null

    val sectionsListFlow: Flow<PagingData<MenuSection>>? get() = _sectionsListFlow

    private var _navArg: MutableLiveData<OnNavigate> = MutableLiveData()
    val navArg: LiveData<OnNavigate> get() = _navArg

    /**
     * Copies the ids, names and flags the section detail screen needs from the shop and section,
     * widens ids to Long, and marks the origin as the view-all sections list.
     */
    private fun buildNavigationData(safeShop: Shop, menuSection: MenuSection) =
        ShelveDetailNavArg(TypeOfSection.SECTION).apply {
            sectionId = menuSection.id.toLong()
            sectionName = menuSection.sectionName
            shopName = safeShop.name
            businessType = safeShop.businessTypeId
            isDarkStore = safeShop.isDarkstore
            title = String.empty()
            tags = menuSection.tags.orEmpty()
            requiresAgeCheck = menuSection.requiresAgeCheck
            shopId = safeShop.id.toLong()
            originTracking = SectionClickPlace.VIEW_ALL_SECTIONS_LIST.name
            menuId = safeShop.menuType.id.toLong()
            bannerUrl = null
            sectionImageType = menuSection.customSectionImage?.imageType
        }

    //region View Setup

    fun initViewModel() {
        // The flow is assigned asynchronously, so a read of sectionsListFlow right after this call
        // can still see null.
        viewModelScope.launch {
            shopDataRepository.getSelectedShop()?.let { selectedShop ->
                _sectionsListFlow = sectionsListPagingUseCase.invoke(
                    selectedShop.menuType.id.toLong(),
                    selectedShop.businessTypeId,
                    selectedShop.id.toLong(),
                )
            }
        }
    }

    //endregion

    //region Handle navigation

    fun onSectionClick(menuSection: MenuSection) {
        launchTaskViewModel {
            // With no current shop the click does nothing: no event is posted and nothing is
            // tracked.
            shopDataRepository.getCurrent()?.let { shop ->
                val isAdultUser = ageValidationDataSource.isAdultUser(shop.country.ageRestriction)
                val sectionNavArg = buildNavigationData(shop, menuSection)

                // requiresAgeCheck false gives CanNavigate, and so does true with an adult user.
                // Only true with a non-adult user gives RequestValidation, carrying the same nav
                // arg.
                if (menuSection.requiresAgeCheck) {
                    if (isAdultUser) {
                        // postValue can be called off the main thread; observers receive the value
                        // later on the main thread.
                        _navArg.postValue(OnNavigate.CanNavigate(sectionNavArg))
                    } else {
                        _navArg.postValue(OnNavigate.RequestValidation(sectionNavArg))
                    }
                } else {
                    _navArg.postValue(OnNavigate.CanNavigate(sectionNavArg))
                }

                // Tracking runs after the event is posted, on every click that has a current shop,
                // whatever the age result.
                shelveDetailTrackingManager.trackSectionDetailClicked(
                    shopId = "${shop.id}",
                    businessType = shop.businessTypeId,
                    categoryId = "${shop.businessCategoryId.toNotNullable()}",
                    productCategory = menuSection.sectionName,
                    productCategoryIndex = "${menuSection.order.toNotNullable()}",
                )
            }
        }
    }

    //endregion

    sealed class OnNavigate {
        /**
         * Events observed through navArg; both navigating cases carry the arg built by
         * buildNavigationData.
         */
        class CanNavigate(val value: ShelveDetailNavArg) : OnNavigate()
        class RequestValidation(val value: ShelveDetailNavArg) : OnNavigate()
        object ShowErrorToast : OnNavigate()
    }
}
