/*
 * Loads the shelf sections of a menu and returns them as SimpleSection models. First the shop is
 * loaded through the shop data repository, then the sections data source is queried with the id
 * taken from that shop. suspendCoroutine turns the data source callbacks and the launchTask block
 * into plain suspend results. A non-Success shop response, or a failure reported through the error
 * callback, yields an empty list instead of an error.
 */
package com.renretix.detail.businesslogic.repository.impl

import com.renretix.commons.util.functions.launchTask
import com.renretix.detail.businesslogic.datasource.ShelveSectionsDataSource
import com.renretix.detail.businesslogic.extensions.asSimpleSectionUIModel
import com.renretix.detail.businesslogic.repository.ShelveSectionsRepository
import com.renretix.detail.entities.domain.SimpleSection
import com.renretix.detail.entities.network.request.GetShelveSectionsRequest
import com.renretix.models.response.Response
import com.renretix.models.shop.repository.ShopDataRepository
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Holds no state beyond its two collaborators, so one instance can serve concurrent calls if both
 * collaborators allow it.
 */
internal class ShelveSetionsRepositoryImp(private val shelveSectionsDataSource: ShelveSectionsDataSource,
                                          private val shopDataRepository: ShopDataRepository) : ShelveSectionsRepository {

    /**
     * The data source must call exactly one of its two callbacks, and only once. suspendCoroutine
     * throws if it is resumed twice and stays suspended forever if it is never resumed.
     */
    private suspend fun getShelveSections(request: GetShelveSectionsRequest): List<SimpleSection> =
        suspendCoroutine { cont ->

            shelveSectionsDataSource.getShelveSections(request, {
                // When menuSections is null the continuation is resumed with an empty list.
                cont.resume(it.menuSections?.asSimpleSectionUIModel() ?: listOf())
            }, {
                // The error detail is dropped here, so a caller cannot tell a failed request from
                // a menu that has no sections.
                cont.resume(listOf())
            })
        }


    /**
     * The outer continuation is resumed from inside the launchTask block, because that block is
     * where the suspend calls below are made.
     */
    override suspend fun getShelveSectionsByMenuId(shopId: Long, menuId: Long): MutableList<SimpleSection> =
        suspendCoroutine<MutableList<SimpleSection>> { cont ->
            launchTask {
                val apiResponse = shopDataRepository.get(shopId)

                // When the shop could not be loaded the continuation is resumed with an empty list
                if (apiResponse is Response.Success) {
                    // The request carries the id from the loaded shop, not the shopId argument, so
                    // whatever id the repository reports is what gets sent.
                    var realShopId = apiResponse.output.id
                    // The arguments are passed by position, with menuId first and the shop id
                    // second.
                    var request = GetShelveSectionsRequest(menuId , realShopId)

                    // The helper returns a read-only List, so it is copied here to meet the
                    // MutableList return type.
                    cont.resume(getShelveSections(request).toMutableList())
                } else {
                    cont.resume(mutableListOf())
                }
            }
        }
}
