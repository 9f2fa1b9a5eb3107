/*
 * Runs a shop information screen. init stores the shop id and start attaches the view. onMapReady
 * and resumeRestaurantInfo both load the shop through getShop, then either push it to the view or
 * call onShopError. A shop that loads successfully is cached, so later calls reuse it, and
 * addRestaurantToMap does nothing until that cache is filled. dropView clears scheduled tasks and
 * detaches the view; because every view call is null-safe, results that arrive afterwards reach no
 * view.
 */
package com.renretix.presenters.information

import com.renretix.baseui.deprecated.presenter.BasePresenter
import com.renretix.commons.util.functions.launchTask
import com.renretix.di.core.PeyaKoinComponent
import kotlinx.coroutines.withContext
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.Session
import com.renretix.models.models.shopping.Shop
import com.renretix.models.models.utils.Location
import com.renretix.models.response.Response
import com.renretix.models.shop.repository.ShopDataRepository
import com.renretix.servicecore.internal.scheduler.TaskScheduler
import kotlinx.coroutines.Dispatchers

class InformationPresenter(
    session: Session,
    taskScheduler: TaskScheduler,
    private val contextWrapper: InformationContextWrapper,
) : BasePresenter(session, taskScheduler), InformationContract.Presenter<InformationContract.View>, PeyaKoinComponent {

    private var view: InformationContract.View? = null
    /**
     * Stays 0 until init runs, so init must come before onMapReady or resumeRestaurantInfo, or the
     * lookup uses id 0.
     */
    private var shopId: Long = 0
    /**
     * Resolved from Koin on first access, which happens inside launchTask; NONE skips lazy
     * synchronisation.
     */
    private val shopDataRepository: ShopDataRepository by lazy(LazyThreadSafetyMode.NONE) {
        getKoin()
            .get<ShopDataRepository>()
    }
    private val locationDataRepository: LocationDataRepository by lazy(LazyThreadSafetyMode.NONE) {
        getKoin()
            .get<LocationDataRepository>()
    }
    private var shop: Shop? = null
    /**
     * Uses the default synchronized lazy, so the latitude and longitude are read once, on the
     * first successful map load, and never refreshed.
     */
    private val currentLocation: Location by lazy { getLocation() }

    override fun init(shopId: Long) {
        this.shopId = shopId
    }


    override fun start(view: InformationContract.View?) {
        this.view = view
    }

    private fun getLocation(): Location {
        return Location(locationDataRepository.currentLatitude, locationDataRepository.currentLongitude)
    }

    override fun dropView() {
        taskScheduler.clear()
        view = null
    }

    override fun setFragmentVisible() {
        // Tracking errors are caught and printed so they cannot stop the fragment from becoming
        // visible.
        try {
            if (contextWrapper.shouldTrackingPage()) {
                contextWrapper.trackPageLoad(session)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onMapReady() {
        getShop(shopId) { localShop ->
            if (localShop == null) {
                view?.onShopError()
            } else {
                view?.loadMap(localShop, currentLocation)
            }
        }
    }

    // Uses the cached shop if present, otherwise loads it; the callback runs on the main thread.
    private fun getShop(id: Long, onResult: (localShop: Shop?) -> Unit) {
        launchTask {
            // A cached shop skips the repository call, and return@launchTask ends the coroutine
            // after delivering it.
            shop?.let { localShop ->
                withContext(Dispatchers.Main) { onResult(localShop) }
                return@launchTask
            }
            val response = shopDataRepository.get(id)
            withContext(Dispatchers.Main) {
                // Any response other than Response.Success yields null, which both callers turn
                // into onShopError.
                if (response is Response.Success<*>) {
                    shop = response.output as Shop
                    onResult(shop)
                } else {
                    onResult(null)
                }
            }
        }
    }

    override fun addRestaurantToMap() {
        shop?.let {
            view?.addRestaurantToMap(it)
        }
    }

    override fun resumeRestaurantInfo() {
        getShop(shopId) { localShop ->
            if (localShop == null) {
                view?.onShopError()
            } else {
                view?.addRestaurantToMap(localShop)
                view?.resumeRestaurantInfo(localShop, contextWrapper.cashString)
                // A null description becomes an empty string before the break tags are replaced.
                view?.loadDescription(removeBRS(localShop.description ?: ""))
            }
        }
    }

    // Replaces HTML line break tags with newlines.
    private fun removeBRS(description: String): String {
        // Matching is exact and case-sensitive: for example, "a<br>b<BR>c" becomes "a\nb<BR>c".
        var client = description
        client = client.replace("<br>", "\n")
        client = client.replace("</br>", "\n")
        client = client.replace("<br />", "\n")
        client = client.replace("<br/>", "\n")
        return client
    }
}
