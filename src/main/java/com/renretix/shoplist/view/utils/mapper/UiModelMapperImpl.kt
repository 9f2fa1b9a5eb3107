/*
 * Implements the mapping with extension converters. For shops it also adds an image URL, built
 * from a base URL taken from the injected provider. The list form sends each shop through the
 * single-shop form, so both build image URLs the same way.
 */
package com.renretix.shoplist.view.utils.mapper

import com.renretix.servicecore.internal.providers.ImageUrlProvider
import com.renretix.shoplist.businesslogic.entities.pickup.Coordinate
import com.renretix.shoplist.businesslogic.entities.pickup.PickUpShop
import com.renretix.shoplist.extensions.asCoordinateUiModel
import com.renretix.shoplist.extensions.asPickUpShopUiModel
import com.renretix.shoplist.view.uimodels.CurrentPointUiModel
import com.renretix.shoplist.view.uimodels.PickUpShopUiModel

class UiModelMapperImpl(
    private val imageUrlProvider: ImageUrlProvider
) : UiModelMapper {

    override fun mapCoordinateUiModel(coordinate: Coordinate): CurrentPointUiModel {
        return CurrentPointUiModel(
            _coordinate = coordinate.asCoordinateUiModel()
        )
    }

    override fun mapPickUpShopUiModel(domainModel: PickUpShop): PickUpShopUiModel {
        return domainModel.asPickUpShopUiModel().apply {
            // The URL is plain concatenation of the base and the logo, so any separator must
            // already be part of one of them; the assignment replaces whatever image the converter
            // set.
            image = imageUrlProvider.getS3BaseUrlImage() + domainModel.logo
        }
    }

    override fun mapPickUpShopUiModel(domainModel: List<PickUpShop>): List<PickUpShopUiModel> {
        // Keeps the order and size of the input, and an empty list gives an empty list.
        return domainModel.map {
            mapPickUpShopUiModel(it)
        }
    }
}
