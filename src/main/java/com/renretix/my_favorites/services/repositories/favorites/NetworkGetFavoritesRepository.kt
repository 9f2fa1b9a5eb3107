/*
 * Fetches favorite partner ids, items and vendors from a network data source for the current area
 * id and coordinates, and turns each API result into a Result2. Every public suspend method reads
 * the area and coordinates, calls the data source, parses a success body, and passes a failure to
 * throwError. The exception thrown there is caught in the same method and wrapped as
 * Result2.Failure, so callers get failures as values rather than as exceptions.
 */
package com.renretix.my_favorites.services.repositories.favorites

import com.renretix.my_favorites.domain.usecases.exceptions.NoConnectionException
import com.renretix.my_favorites.domain.usecases.favorites.get.exceptions.GetFavoritesException
import com.renretix.my_favorites.extensions.Result2
import com.renretix.my_favorites.services.datasource.NetworkFavoritesDataSource
import com.renretix.my_favorites.services.dtos.favorites.vendor.VendorListStateDTO
import com.renretix.servicecore.apiclients.manager.ApiResult
import java.util.concurrent.CancellationException
import kp1.GetFavoritesRepository
import lq1.VendorDataParser
import jq1.ItemDataParser
import dp1.ItemsModel
import dp1.VendorsModel
import mm1.ApiError
import qo1.FavoritesDataSource
import com.renretix.models.location.repositories.LocationDataRepository
import tp1.ItemsResponse
import tp1.PartnerIdsResponse
import tp1.VendorsResponse

class NetworkGetFavoritesRepository(
    favoritesDataSource: NetworkFavoritesDataSource,
    private var locationDataRepository: LocationDataRepository,
    private var vendorDataParser: VendorDataParser,
    private var itemDataParser: ItemDataParser,
) : GetFavoritesRepository {
    private val favoritesDataSource: FavoritesDataSource = favoritesDataSource

    /**
     * Returns Nothing so it can serve as a branch of the when expressions that yield Result2. Any
     * status other than the connectivity ones becomes GetFavoritesException.
     */
    fun throwError(error: ApiError): Nothing {
        // Status codes 601 and 602 are treated as connectivity failures
        when (error.statusCode) {
            601, 602 -> throw NoConnectionException(error.message)
            else -> throw GetFavoritesException(error.message)
        }
    }

    override suspend fun getFavoritesByPartners(partnerId: Long): Result2<List<Long>> = try {
        val areaId = locationDataRepository.getAreaId()
        val latitude = this.getLatitude()
        val longitude = this.getLongitude()

        // The exception from throwError on a failure result is caught by the catch below, so this
        // method returns Failure instead of propagating it.
        when (val result = favoritesDataSource.getFavoritesByPartner(partnerId, areaId, latitude, longitude)) {
            is ApiResult.Success -> Result2.Success(parsePartnerIds(result.data))
            is ApiResult.Failure -> throwError(result.error)
        }
    } catch (e: CancellationException) {
        // Rethrown before the general Exception catch, since that catch would otherwise turn
        // coroutine cancellation into a Failure result.
        throw e
    } catch (e: Exception) {
        Result2.Failure(e)
    }

    override suspend fun getItems(): Result2<ItemsModel> = try {
        val areaId = locationDataRepository.getAreaId()
        val latitude = this.getLatitude()
        val longitude = this.getLongitude()

        when (val result = favoritesDataSource.getItems(areaId, latitude, longitude)) {
            is ApiResult.Success -> Result2.Success(parseItems(result.data))
            is ApiResult.Failure -> throwError(result.error)
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Result2.Failure(e)
    }

    /**
     * Coordinates are a comma-separated pair, so "12.5,-3.1" gives "12.5" here and "-3.1" from
     * getLongitude. Null coordinates give an empty string.
     */
    fun getLatitude(): String {
        val coords = this.locationDataRepository.getCoordinates() ?: return ""
        return coords.split(",")[0]
    }

    fun getLongitude(): String {
        val coords = this.locationDataRepository.getCoordinates() ?: return ""
        return coords.split(",")[1]
    }

    override suspend fun getVendors(): Result2<VendorsModel> = try {
        val areaId = locationDataRepository.getAreaId()
        val latitude = this.getLatitude()
        val longitude = this.getLongitude()

        when (val result = favoritesDataSource.getVendors(areaId, latitude, longitude)) {
            is ApiResult.Success -> Result2.Success(parseVendors(result.data))
            is ApiResult.Failure -> throwError(result.error)
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Result2.Failure(e)
    }

    /**
     * Flattens two levels of nesting into one list of ids. For example, inner responses with
     * partners [1, 2], null and [3] give [1, 2, 3]. Null partner lists add nothing, and duplicate
     * ids are kept.
     */
    fun parsePartnerIds(result: PartnerIdsResponse): ArrayList<Long> =
        ArrayList(result.data.map { data -> data.data.flatMap { response -> response.partners?.map { it.id } ?: listOf() } }
            .flatten())

    /**
     * The same response is parsed twice, once for each list state, to fill the available and
     * unavailable lists.
     */
    fun parseItems(result: ItemsResponse): ItemsModel = ItemsModel(
        availableVendors = itemDataParser.parse(result, VendorListStateDTO.AVAILABLE),
        unavailableVendors = itemDataParser.parse(result, VendorListStateDTO.UNAVAILABLE)
    )

    /**
     * Same split as parseItems, but uses the vendor parser.
     */
    fun parseVendors(result: VendorsResponse): VendorsModel = VendorsModel(
        availableVendors = vendorDataParser.parse(result, VendorListStateDTO.AVAILABLE),
        unavailableVendors = vendorDataParser.parse(result, VendorListStateDTO.UNAVAILABLE)
    )
}
