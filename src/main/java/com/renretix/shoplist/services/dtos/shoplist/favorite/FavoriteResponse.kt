/*
 * Response carrying one boolean result, as a subclass of WSResult.
 */
package com.renretix.shoplist.services.dtos.shoplist.favorite

import com.renretix.models.results.WSResult

data class FavoriteResponse(
    val result: Boolean
) : WSResult()
