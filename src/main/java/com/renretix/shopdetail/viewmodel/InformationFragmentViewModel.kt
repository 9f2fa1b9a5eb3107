/*
 * Backs a shop information screen. It loads one shop through the repository, caches it, and
 * publishes map, logo, description and error states through a single LiveData. Callers set the
 * shop id with init before calling onMapReady or resumeRestaurantInfo. Both of those go through
 * getShop, so after the first successful fetch every later call reuses the cached shop. The
 * remaining methods are standalone helpers for payment icon URLs, delivery time text, weekday view
 * identifiers, page tracking and a configuration flag.
 */
package com.renretix.shopdetail.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renretix.commons.util.functions.launchTaskViewModel
import kotlinx.coroutines.withContext
import com.renretix.logger.businesslogic.report.ReportHandlerInterface
import com.renretix.models.extensions.empty
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.Session
import com.renretix.models.models.payment.PaymentMethod
import com.renretix.models.models.payment.PaymentMethodOption
import com.renretix.models.models.shopping.Shop
import com.renretix.models.models.utils.Location
import com.renretix.models.response.Response
import com.renretix.models.shop.repository.ShopDataRepository
import com.renretix.presenters.information.InformationContextWrapper
import com.renretix.servicecore.internal.providers.ImageUrlProvider
import com.renretix.servicecore.repositories.ConfigurationRepository
import com.renretix.shopdetail.shopinformation.ShopInfoDataHolder
import com.renretix.utils.ShopUtils
import kotlinx.coroutines.Dispatchers
import java.util.Calendar.FRIDAY
import java.util.Calendar.MONDAY
import java.util.Calendar.SATURDAY
import java.util.Calendar.SUNDAY
import java.util.Calendar.THURSDAY
import java.util.Calendar.TUESDAY
import java.util.Calendar.WEDNESDAY

class InformationFragmentViewModel(
    private val shopDataRepository: ShopDataRepository,
    private val locationDataRepository: LocationDataRepository,
    private val contextWrapper: InformationContextWrapper,
    private val session: Session,
    private val reportHandler: ReportHandlerInterface,
    private val shopUtils: ShopUtils,
    private val configurationRepository: ConfigurationRepository,
    private val imageUrlProvider: ImageUrlProvider
) : ViewModel() {

    companion object {
        const val LUNES = "textViewLunes"
        const val MARTES = "textViewMartes"
        const val MIERCOLES = "textViewMiercoles"
        const val JUEVES = "textViewJueves"
        const val VIERNES = "textViewViernes"
        const val SABADO = "textViewSabado"
        const val DOMINGO = "textViewDomingo"
    }

    /**
     * Stays null until getShop gets a successful response, so addRestaurantToMap does nothing
     * before then.
     */
    internal var shop: Shop? = null
    private var shopId: Long = 0L
    /**
     * Assigned only in onMapReady after a shop was found, so calling getShopInfoDataHolder earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var shopInfoDataHolder: ShopInfoDataHolder
    private val _shopData = MutableLiveData<ShopData>()
    /**
     * The coordinates are read from the location repository once, on first access, so later
     * position changes are not reflected here.
     */
    private val currentLocation: Location by lazy { getLocation() }

    val shopData: LiveData<ShopData> = _shopData

    fun getShopInfoDataHolder() = shopInfoDataHolder

    private fun getS3PaymentMethodsUrl(imageURI: String): String {
        return imageUrlProvider.getS3PaymentMethods(imageURI)
    }

    private fun getDHOnlinePaymentMethodCheckoutUrl(imageURI: String): String {
        return imageUrlProvider.getDHOnlinePaymentMethodCheckout(imageURI)
    }

    private fun getLocation(): Location {
        return Location(
            locationDataRepository.currentLatitude,
            locationDataRepository.currentLongitude
        )
    }

    // Uses the already loaded shop if there is one; otherwise fetches it and keeps a successful result.
    private fun getShop(shopId: Long, shopCallback: (Shop?) -> Unit) {
        launchTaskViewModel {
            shop?.let {
                withContext(Dispatchers.Main) {
                    shopCallback(it)
                }
                // Returning here skips the repository call entirely when a shop is already cached.
                return@launchTaskViewModel
            }
            val result = shopDataRepository.get(shopId)
            // The cache write and the callback both run on the main thread, which lets the
            // callbacks use LiveData.setValue, since setValue requires the main thread.
            withContext(Dispatchers.Main) {
                if (result is Response.Success) {
                    shop = result.output
                    shopCallback(shop)
                } else {
                    shopCallback(null)
                }
            }
        }
    }

    /**
     * Turns the four listed line-break tag spellings into newlines, so "a<br/>b" becomes "a\nb".
     * Any other markup is left untouched.
     */
    private fun removeBRS(description: String): String {
        var desc = description
        desc = desc.replace("<br>", "\n")
        desc = desc.replace("</br>", "\n")
        desc = desc.replace("<br />", "\n")
        desc = desc.replace("<br/>", "\n")
        return desc
    }

    fun addRestaurantToMap() {
        shop?.apply {
            // This uses setValue, so it must be called from the main thread.
            _shopData.setValue(ShopData.Map(latitude, longitude, name))
        }
    }

    fun getDeliveryPaymentMethodsUrls(deliveryPaymentMethods: List<PaymentMethod>): List<String> {
        val urls = mutableListOf<String>()
        deliveryPaymentMethods.forEach { method ->
            val uri = method.imageURL.orEmpty()
            // A null image URL becomes an empty string before choosing the provider. URIs
            // containing the cash string use the checkout image path, and all others use the S3
            // path.
            val url = if (uri.contains(contextWrapper.getCashString())) {
                getDHOnlinePaymentMethodCheckoutUrl(uri)
            } else {
                getS3PaymentMethodsUrl(uri)
            }
            urls.add(url)
        }
        return urls
    }

    /**
     * Text without "horas" is rewritten as a minute range. For example, "Entre 30' y 45'" loses
     * its quotes, turns "y" into "-", drops "Entre" and the spaces, and becomes "30-45 min". Note
     * that every "y" in the text is replaced. Text with "horas" only has that word shortened, so
     * "1 a 2 horas" becomes "1 a 2 h".
     */
    fun getFormattedDeliveryTime(deliveryTime: String): String {
        if (!deliveryTime.contains("horas")) {
            var deliveryTimeResponse = deliveryTime
            deliveryTimeResponse = deliveryTimeResponse.replace("'", "")
            deliveryTimeResponse = deliveryTimeResponse.replace("y", "-")
            deliveryTimeResponse = deliveryTimeResponse.replace("Entre", "")
            deliveryTimeResponse = deliveryTimeResponse.replace(" ", "")
            deliveryTimeResponse += " min"
            return deliveryTimeResponse
        }
        return deliveryTime.replace("horas", "h")
    }

    fun getOnlinePaymentMethodsUrls(onlinePaymentMethods: ArrayList<PaymentMethodOption>): List<String> {
        val urls = mutableListOf<String>()
        onlinePaymentMethods.forEach { onlinePaymentMethod ->
            val uri = onlinePaymentMethod.image.orEmpty()
            // Unlike delivery methods, every online option uses the checkout image path.
            val url = getDHOnlinePaymentMethodCheckoutUrl(uri)
            urls.add(url)
        }
        return urls
    }

    /**
     * Expects java.util.Calendar day constants; any other value gives an empty string.
     */
    fun getTextViewIdentifier(day: Int): String {
        return when (day) {
            MONDAY -> LUNES
            TUESDAY -> MARTES
            WEDNESDAY -> MIERCOLES
            THURSDAY -> JUEVES
            FRIDAY -> VIERNES
            SATURDAY -> SABADO
            SUNDAY -> DOMINGO
            else -> String.empty()
        }
    }

    /**
     * Until this is called, shopId is 0 and that value is what getShop requests.
     */
    fun init(shopId: Long) {
        this.shopId = shopId
    }

    fun onMapReady() = getShop(shopId) { it ->
        it ?: return@getShop _shopData.setValue(ShopData.Error)
        _shopData.setValue(ShopData.MapLocation(currentLocation, it.latitude, it.longitude, it.name))
        // The holder reuses the same lazily read location that was just sent in MapLocation.
        shopInfoDataHolder = ShopInfoDataHolder(
            latitude = it.latitude,
            longitude = it.longitude,
            name = it.name,
            location = this@InformationFragmentViewModel.currentLocation,
            imageUrl = shopUtils.getLogoImageUrl(it.logo)
        )
    }

    fun resumeRestaurantInfo() = getShop(shopId) {
        it ?: return@getShop _shopData.setValue(ShopData.Error)
        // These three setValue calls reach active observers one after another, in order. An
        // observer that becomes active later sees only the last value, the description.
        _shopData.setValue(ShopData.Map(it.latitude, it.longitude, it.name))
        _shopData.setValue(ShopData.ShopImage(it, shopUtils.getLogoImageUrl(it.logo)))
        _shopData.setValue(ShopData.Descirption(removeBRS(it.description ?: "")))
    }

    /**
     * Tracking failures are printed and reported, not rethrown, so the function returns Unit
     * either way.
     */
    fun setFragmentVisible() = try {
        if (contextWrapper.shouldTrackingPage()) {
            contextWrapper.trackPageLoad(session)
        } else Unit
    } catch (e: Exception) {
        e.printStackTrace()
        reportHandler.logExceptionHandler(e)
    }

    /**
     * Returns the configuration repository's answer for the "rating" key, called with true as the
     * second argument.
     */
    fun validateWhiteLabels(): Boolean = configurationRepository.enabled("rating", true)
}
