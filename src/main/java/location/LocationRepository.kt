package location

import com.renretix.models.location.repositories.LocationDataRepository

/** What the joker's widgets read of the user's location: the selected country's currency symbol. */
class LocationRepository(private val locationDataRepository: LocationDataRepository) {

    fun currencySymbol(): String = locationDataRepository.getSelectedCountry()?.currency.orEmpty()
}
