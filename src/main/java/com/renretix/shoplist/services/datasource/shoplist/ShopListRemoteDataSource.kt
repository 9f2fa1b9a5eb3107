/*
 * Declares suspending fetch operations that return either a list of Components or a single
 * Component. Each result comes wrapped in Result. Every call takes a business type, a country id
 * and a point string, and may also take a category id and a command id.
 */
package com.renretix.shoplist.services.datasource.shoplist

import com.renretix.alchemist.core.component.data.Component
import com.renretix.shoplist.services.core.result.Result

interface ShopListRemoteDataSource {
    companion object {
        const val NAMED = "shop_list_remote_data_source"
    }

    suspend fun fetchComponents(
        businessType: String,
        countryId: Long,
        point: String,
        categoryId: Long? = null,
        commandId: String? = null
    ): Result<List<Component>>

    /**
     * Takes the same parameters as the first fetchComponents but yields one Component instead of a
     * list.
     */
    suspend fun fetchComponent(
        businessType: String,
        countryId: Long,
        point: String,
        categoryId: Long? = null,
        commandId: String? = null
    ): Result<Component>

    /**
     * This overload differs from the first only by a required nextPage string in fourth position.
     * A positional fourth String argument selects this overload, because the other overload
     * expects a Long? in that position.
     */
    suspend fun fetchComponents(
        businessType: String,
        countryId: Long,
        point: String,
        nextPage: String,
        categoryId: Long? = null,
        commandId: String? = null
    ): Result<List<Component>>
}
