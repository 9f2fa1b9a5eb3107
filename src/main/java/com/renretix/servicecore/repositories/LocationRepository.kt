/*
 * Fetches location data (areas, street types, cities, the server-resolved location and address
 * matches) through a LocationData service obtained from apiClient.create, and hands results back
 * through caller callbacks. Each public method wraps one request, or two parallel ones, in a
 * disposable wrapper with errorHandler, ioScheduler and threadScheduler, and passes it to
 * scheduler.execute. Error callbacks are optional and are forwarded unchanged with the throwable,
 * connection error and retry flag; when the caller passes none, failures are dropped. getLocation
 * also reads coordinates and available countries from locationDataRepository and stores the
 * accepted country in sessionProperties.
 */
package com.renretix.servicecore.repositories

import com.renretix.commons.properties.SessionProperties
import com.renretix.models.errors.ConnectionError
import com.renretix.models.extensions.capitalizeAllText
import com.renretix.models.extensions.notNull
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.location.Address
import com.renretix.models.models.location.Area
import com.renretix.models.models.location.City
import com.renretix.models.models.location.Street
import com.renretix.models.models.location.StreetType
import com.renretix.models.results.ServerCitiesResult
import com.renretix.servicecore.internal.core.ApiClient
import com.renretix.servicecore.internal.core.errors.ErrorHandler
import com.renretix.servicecore.internal.implementations.RepositoryImpl
import com.renretix.servicecore.internal.rx.PeYaBiParallelObservableDisposable
import com.renretix.servicecore.internal.rx.PeYaObservableDisposable
import com.renretix.servicecore.internal.rx.PeYaSingleDisposable
import com.renretix.servicecore.internal.scheduler.TaskScheduler
import com.renretix.servicecore.internal.utils.BusinessLogicException
import com.renretix.servicecore.services.LocationData
import io.reactivex.Scheduler
import javax.inject.Inject
import javax.inject.Named

/**
 * scheduler, errorHandler, ioScheduler and threadScheduler are not kept as fields here but passed
 * to RepositoryImpl, and the methods below reach them as inherited members; the Named qualifiers
 * choose which Scheduler binding fills each slot.
 */
@Deprecated(message = "You should move this class to your module.")
class LocationRepository @Inject constructor(
    scheduler: TaskScheduler,
    private val apiClient: ApiClient,
    private val sessionProperties: SessionProperties,
    private val locationDataRepository: LocationDataRepository,
    errorHandler: ErrorHandler, @Named("ioScheduler") ioScheduler: Scheduler,
    @Named("threadScheduler")
    threadScheduler: Scheduler
) :
    RepositoryImpl(scheduler, errorHandler, ioScheduler, threadScheduler) {
    /**
     * success is wired as the next handler of an observable, not as a completion handler; a
     * response whose areas is null is delivered as an empty list.
     */
    fun getAreas(
        cityId: Long,
        withRestaurants: Boolean,
        success: (areas: List<Area>) -> Unit,
        error: ((throwable: Throwable, connectionError: ConnectionError, isRetry: Boolean) -> Unit)? = null
    ) {
        scheduler.execute(
            PeYaObservableDisposable(
                observable = apiClient.create(LocationData::class, LocationData::getAreas).getAreas(cityId, withRestaurants),
                errorHandler = errorHandler,
                next = { success(it.areas ?: listOf()) },
                error = { throwable, connectionError, isRetry: Boolean ->
                    error?.invoke(
                        throwable,
                        connectionError,
                        isRetry
                    )
                },
                ioScheduler = ioScheduler,
                threadScheduler = threadScheduler
            )
        )
    }

    /**
     * cityId and withRestaurants go only to the areas request and countryId only to the
     * street-type request; street types reach success unchanged, and ioScheduler is passed under
     * the parameter name scheduler here.
     */
    fun getAreasWithStreeTypes(
        cityId: Long,
        withRestaurants: Boolean,
        countryId: Long,
        success: (areas: List<Area>, streetTypes: List<StreetType>) -> Unit,
        error: ((throwable: Throwable, connectionError: ConnectionError, isRetry: Boolean) -> Unit)? = null
    ) {
        // Areas and street types are requested in parallel, and success gets both results
        // together. As in getAreas, a null areas list is replaced by an empty list.
        scheduler.execute(
            PeYaBiParallelObservableDisposable(
                //FIRST
                source1 = apiClient.create(LocationData::class, LocationData::getAreas)
                    .getAreas(cityId, withRestaurants),
                //SECOND
                source2 = apiClient.create(LocationData::class, LocationData::getStreetTypes)
                    .getStreetTypes(countryId),
                errorHandler = errorHandler,
                success = { areas, streetTypes -> success(areas.areas ?: listOf(), streetTypes) },
                error = { throwable, connectionError, isRetry: Boolean ->
                    error?.invoke(
                        throwable,
                        connectionError,
                        isRetry
                    )
                },
                scheduler = ioScheduler,
                threadScheduler = threadScheduler
            )
        )
    }

    /**
     * Uses a single-result request; orEmpty turns a null cities list into an empty one, the same
     * effect as the elvis fallback used in getAreas.
     */
    fun getCities(
        countryId: Long,
        success: (cities: List<City>) -> Unit,
        error: ((throwable: Throwable, connectionError: ConnectionError, isRetry: Boolean) -> Unit)? = null
    ) {
        scheduler.execute(
            PeYaSingleDisposable(
                single = apiClient.create(LocationData::class, LocationData::getCities).getCities(countryId),
                errorHandler = errorHandler,
                success = { success(it.cities.orEmpty()) },
                error = { throwable, connectionError, isRetry: Boolean ->
                    error?.invoke(
                        throwable,
                        connectionError,
                        isRetry
                    )
                },
                ioScheduler = ioScheduler,
                threadScheduler = threadScheduler
            )
        )
    }

    /**
     * Looks up the server-side location for the coordinates held by locationDataRepository, both
     * sent as strings. A response is accepted only when country and city are non-null and the
     * lookup of the country's id in getAvailableCountries() passes notNull(); if
     * getAvailableCountries() returns null, the safe call yields null before notNull() is applied.
     * Example: a response with a country but city null gives isValidCountry false, so error
     * receives BusinessLogicException, ConnectionError.customError and isRetry false, success is
     * skipped and nothing is saved. executeAnyway is forwarded as given.
     */
    fun getLocation(
        success: (serverCitiesResult: ServerCitiesResult) -> Unit,
        error: ((throwable: Throwable, connectionError: ConnectionError, isRetry: Boolean) -> Unit)? = null,
        executeAnyway: (() -> Unit)? = null
    ) {
        scheduler.execute(
            PeYaSingleDisposable(
                single = apiClient.create(LocationData::class, LocationData::getServerLocation)
                    .getServerLocation(
                        locationDataRepository.latitude.toString(),
                        locationDataRepository.longitude.toString()
                    ),
                errorHandler = errorHandler,
                success = {
                    val isValidCountry =
                        (it.country != null && it.city != null && locationDataRepository.getAvailableCountries()?.get(it.country!!.id).notNull())
                    if (isValidCountry) {
                        // Saving happens before success runs, so code in the success callback that
                        // reads sessionProperties already sees this country; the non-null
                        // assertion holds because isValidCountry checked country first.
                        sessionProperties.saveCountry(it.country!!)
                        // The whole result is passed on, not just the country, so the caller also
                        // gets the city that was checked above.
                        success(it)
                    } else error?.invoke(BusinessLogicException(), ConnectionError.customError, false)
                },
                error = { throwable, connectionError, isRetry: Boolean ->
                    error?.invoke(
                        throwable,
                        connectionError,
                        isRetry
                    )
                },
                executeAnyway = { executeAnyway?.invoke() },
                ioScheduler = ioScheduler,
                threadScheduler = threadScheduler
            )
        )
    }

    /**
     * The street-type list reaches success as received, with no null fallback, and the optional
     * complete callback is forwarded in addition to next and error.
     */
    fun getStreetTypes(
        countryId: Long,
        success: (streetTypes: List<StreetType>) -> Unit,
        error: ((throwable: Throwable, connectionError: ConnectionError, isRetry: Boolean) -> Unit)? = null,
        complete: (() -> Unit)? = null
    ) {
        scheduler.execute(
            PeYaObservableDisposable(
                observable = apiClient.create(LocationData::class, LocationData::getStreetTypes)
                    .getStreetTypes(countryId),
                errorHandler = errorHandler,
                next = { success(it) },
                error = { throwable, connectionError, isRetry: Boolean ->
                    error?.invoke(
                        throwable,
                        connectionError,
                        isRetry
                    )
                },
                complete = { complete?.invoke() },
                ioScheduler = ioScheduler,
                threadScheduler = threadScheduler
            )
        )
    }

    /**
     * Searches for streets matching country, city and the free-text address, then fills gaps in
     * each returned street from the caller's Address, which is also handed back to success.
     * Streets are modified in place; a null streets list skips the loop and delivers an empty
     * list.
     */
    fun locateAddress(
        country: String,
        city: String,
        stringAddress: String,
        address: Address,
        success: (streets: List<Street>, address: Address) -> Unit,
        error: ((throwable: Throwable, connectionError: ConnectionError, isRetry: Boolean) -> Unit)? = null
    ) {
        scheduler.execute(
            PeYaSingleDisposable(
                single = apiClient.create(LocationData::class, LocationData::locateAddress)
                    .locateAddress(country, city, stringAddress),
                errorHandler = errorHandler,
                success = {
                    it.streets?.apply {
                        // Example: a street with name null and number "12", given address.street
                        // "main" and doorNumber "40", ends with name taken from "main" through
                        // capitalizeAllText and number still "12", since only missing values are
                        // filled.
                        forEach { street ->
                            if (street.streetType == null) street.streetType = address.streetType
                            // Unlike streetType, which is replaced only when null, name, corner
                            // and number are also replaced when they are empty strings.
                            if (street.name.isNullOrEmpty()) street.name = address.street
                            if (street.corner.isNullOrEmpty()) street.corner = address.corner
                            if (street.number.isNullOrEmpty()) street.number = address.doorNumber
                            // Runs for every street after the fallback; if both street.name and
                            // address.street are null, the name becomes an empty string before
                            // capitalizeAllText is applied.
                            street.name = (street.name ?: "").capitalizeAllText()
                        }
                    }
                    success(it.streets ?: listOf(), address)
                },
                error = { throwable, connectionError, isRetry: Boolean ->
                    error?.invoke(
                        throwable,
                        connectionError,
                        isRetry
                    )
                },
                ioScheduler = ioScheduler,
                threadScheduler = threadScheduler
            )
        )
    }

}
