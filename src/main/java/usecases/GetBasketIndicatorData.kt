package usecases

import com.renretix.basket_cart_entry_point.services.apiclient.BasketHubService
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.servicecore.apiclients.manager.ApiResult

/** What the basket hub's BFF says of the user's baskets for the cart button: how many items, and the link to them. */
data class BasketIndicatorData(
    val quantity: Int,
    val deeplink: String?,
)

/**
 * The cart button's data for [origin] (the screen that shows it), at the user's point and country; none (0, no link)
 * when the call fails.
 */
class GetBasketIndicatorData(
    private val service: BasketHubService,
    private val locationDataRepository: LocationDataRepository,
) {
    suspend operator fun invoke(origin: String): BasketIndicatorData =
        when (val result = service.getBasketInfo(origin, locationDataRepository.getLatitude(), locationDataRepository.getLongitude(), locationDataRepository.getCountryId())) {
            is ApiResult.Success -> BasketIndicatorData(result.data.quantity, result.data.deeplink)
            else -> BasketIndicatorData(0, null)
        }
}
