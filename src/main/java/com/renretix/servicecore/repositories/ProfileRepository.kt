package com.renretix.servicecore.repositories

import com.renretix.models.apidata.AddressDT
import com.renretix.models.apidata.UserLoginDT
import com.renretix.models.errors.ConnectionError
import com.renretix.models.models.location.Address
import com.renretix.models.models.profile.User
import com.renretix.models.results.RegisterUpdateUserResult
import com.renretix.models.results.UpdateFavoriteResult
import com.renretix.servicecore.internal.core.ApiClient
import com.renretix.servicecore.internal.core.errors.ErrorHandler
import com.renretix.servicecore.internal.implementations.RepositoryImpl
import com.renretix.servicecore.internal.rx.PeYaSingleDisposable
import com.renretix.servicecore.internal.scheduler.TaskScheduler
import com.renretix.servicecore.services.ProfileData
import com.renretix.services.usermanager.SaveAddressResult
import io.reactivex.Scheduler
import javax.inject.Inject
import javax.inject.Named

/**
 * Repository in charge of managing the profile module endpoints.
 * @see ApiClient
 * @see RepositoryImpl
 */
@Deprecated("You should move this class to your module.")
class ProfileRepository @Inject constructor(
    scheduler: TaskScheduler,
    private val apiClient: ApiClient,
    errorHandler: ErrorHandler,
    @Named("ioScheduler") ioScheduler: Scheduler,
    @Named("threadScheduler") threadScheduler: Scheduler
) : RepositoryImpl(scheduler, errorHandler, ioScheduler, threadScheduler) {

    /**
     * Get a list of user's addresses.
     *
     * @param countryId Country identifier
     * @param success Function executed after successful request.
     * @param error Function executed after an error happened.
     * @param executeAnyway Function executed after request finished to execute in any case, with an error or not.
     */
    fun getUserAddress(countryId: Long, success: (List<Address>) -> Unit,
                       error: ((Throwable, ConnectionError, Boolean) -> Unit)? = null, executeAnyway: (() -> Unit)? = null) {
        // Only the address list is handed to success, not the wrapping response. The error handler
        // is built from the known errors registered for ProfileData::getUserAddresses, so error
        // mapping follows the called endpoint's list. executeAnyway runs
        // whether the request succeeds or fails, which makes it the place for cleanup such as
        // hiding progress.
        scheduler.execute(PeYaSingleDisposable(
                apiClient.create(ProfileData::class, ProfileData::getUserAddresses).getUserAddresses(countryId),
                errorHandler.withKnownErrors(apiClient.getKnownErrors(ProfileData::getUserAddresses)),
                { success(it.address.orEmpty()) },
                { t, e, f -> error?.invoke(t, e, f) },
                { executeAnyway?.invoke() },
                ioScheduler = ioScheduler,
                threadScheduler = threadScheduler))
    }

    /**
     * Saves a user address.
     *
     * @param address AddressDT data object.
     * @param success Function executed after successful request.
     * @param error Function executed after an error happened.
     */
    fun saveAddress(address: AddressDT, success: (SaveAddressResult) -> Unit,
                    error: ((Throwable, ConnectionError, Boolean) -> Unit)? = null) {
        // Uses the plain errorHandler without known errors. If error is null, a failure reaches no
        // caller code beyond what errorHandler does itself.
        scheduler.execute(PeYaSingleDisposable(
                apiClient.create(ProfileData::class, ProfileData::saveAddress).saveAddress(address),
                errorHandler,
                { success(it) },
                { t, e, f -> error?.invoke(t, e, f) },
                ioScheduler = ioScheduler,
                threadScheduler = threadScheduler))
    }

    /**
     * Creates a new user receiving UserLoginDT object.
     *
     * @param user UserLoginDT object data.
     * @param success Function executed after successful request.
     * @param error Function executed after an error happened.
     */
    fun saveUser(user: UserLoginDT, success: (RegisterUpdateUserResult) -> Unit, error: ((Throwable, ConnectionError, Boolean) -> Unit)? = null) {
        // Known errors are taken from ProfileData::saveUser, matching the endpoint created on the
        // line below. There is no executeAnyway, so a caller needing cleanup must do it in both
        // success and error.
        scheduler.execute(PeYaSingleDisposable(
                apiClient.create(ProfileData::class, ProfileData::saveUser).saveUser(user),
                errorHandler.withKnownErrors(apiClient.getKnownErrors(ProfileData::saveUser)),
                { success(it) },
                { t, e, f -> error?.invoke(t, e, f) },
                ioScheduler = ioScheduler,
                threadScheduler = threadScheduler))
    }

    /**
     * Updates current user information.
     *
     * @param user User data object.
     * @param success Function executed after successful request.
     * @param error Function executed after an error happened.
     * @param executeAnyway Function executed after request finished to execute in any case, with an error or not.
     */
    fun updateUser(user: User, success: (RegisterUpdateUserResult) -> Unit,
                   error: ((Throwable, ConnectionError, Boolean) -> Unit)? = null, executeAnyway: (() -> Unit)? = null) {
        // Known errors come from ProfileData::updateUser, so mapping matches the called endpoint.
        // As in getUserAddress, executeAnyway is forwarded and runs after either outcome. A null
        // executeAnyway is skipped through the safe call.
        scheduler.execute(PeYaSingleDisposable(
                apiClient.create(ProfileData::class, ProfileData::updateUser).updateUser(user),
                errorHandler.withKnownErrors(apiClient.getKnownErrors(ProfileData::updateUser)),
                { success(it) },
                { t, e, f -> error?.invoke(t, e, f) },
                { executeAnyway?.invoke() },
                ioScheduler = ioScheduler,
                threadScheduler = threadScheduler))
    }

    /**
     * Updates the user address.
     *
     * @param addressId address id
     * @param address AddressDT data object.
     * @param showLoaderHandler loader handler.
     * @param success Function executed after successful request.
     * @param error Function executed after an error happened.
     */
    fun updateAddress(
            addressId: Long?,
            address: AddressDT,
            showLoaderHandler: ((Boolean) -> Unit)?,
            success: (SaveAddressResult) -> Unit,
            error: ((Throwable, ConnectionError, Boolean) -> Unit)? = null
    ) {
        // This is the only call here that forwards showLoaderHandler, so PeYaSingleDisposable can
        // toggle a loader through it. addressId is nullable and is sent as is. A null addressId is
        // not rejected on this side. Plain errorHandler is used, so no endpoint-specific known
        // errors are applied.
        scheduler.execute(PeYaSingleDisposable(
                apiClient.create(ProfileData::class, ProfileData::updateAddress).updateAddress(addressId, address),
                errorHandler,
                { success(it) },
                { t, e, f -> error?.invoke(t, e, f) },
                ioScheduler = ioScheduler,
                threadScheduler = threadScheduler,
                showLoaderAction = showLoaderHandler))
    }

    /**
     * Add a favorite restaurant.
     *
     * @param restaurantId Restaurant identifier.
     * @param success Function executed after successful request.
     * @param error Function executed after an error happened.
     */
    fun addUserFavorite(restaurantId: Long?, success: ((UpdateFavoriteResult) -> Unit)? = null,
                        error: ((Throwable, ConnectionError, Boolean) -> Unit)? = null) {
        // success is optional here, so a caller can fire and forget the favorite change. When
        // success is null, the result is dropped. restaurantId is nullable and forwarded
        // unchanged.
        scheduler.execute(PeYaSingleDisposable(
                apiClient.create(ProfileData::class, ProfileData::addUserFavorite).addUserFavorite(restaurantId),
                errorHandler,
                { result -> success?.invoke(result) },
                { t, e, f -> error?.invoke(t, e, f) },
                ioScheduler = ioScheduler,
                threadScheduler = threadScheduler))
    }

    /**
     * Delete a favorite restaurant.
     *
     * @param restaurantId Restaurant identifier.
     * @param success Function executed after successful request.
     * @param error Function executed after an error happened.
     */
    fun deleteUserFavorite(restaurantId: Long?, success: ((UpdateFavoriteResult) -> Unit)? = null,
                           error: ((Throwable, ConnectionError, Boolean) -> Unit)? = null) {
        // This mirrors addUserFavorite. Both callbacks may be null, in which case the outcome is
        // seen only by errorHandler.
        scheduler.execute(PeYaSingleDisposable(
                apiClient.create(ProfileData::class, ProfileData::deleteUserFavorite).deleteUserFavorite(restaurantId),
                errorHandler,
                { result -> success?.invoke(result) },
                { t, e, f -> error?.invoke(t, e, f) },
                ioScheduler = ioScheduler,
                threadScheduler = threadScheduler))
    }

    /**
     * Deletes an address.
     *
     * @param address Address to delete.
     * @param success Function executed after successful request, receiving the ids of the deleted addresses.
     * @param error Function executed after an error happened.
     */
    fun deleteAddress(address: String, success: (List<Long>) -> Unit,
                      error: ((Throwable, ConnectionError, Boolean) -> Unit)? = null) {
        // The address is passed to the endpoint as a string rather than an id. Only the
        // addressesId list from the response reaches success, so callers get the ids of the
        // deleted addresses and none of the other response fields.
        scheduler.execute(PeYaSingleDisposable(
                apiClient.create(ProfileData::class, ProfileData::deleteAddress).deleteAddress(address),
                errorHandler,
                { result -> success(result.addressesId) },
                { t, e, f -> error?.invoke(t, e, f) },
                ioScheduler = ioScheduler,
                threadScheduler = threadScheduler))
    }

}
