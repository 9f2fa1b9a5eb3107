/*
 * Converts between the value object, network requests and responses, and UI models used to browse
 * a shop's second layer: categories, then the sections of a category, then products. A
 * SecondLayerVo plus paging values becomes a categories request. Each category result becomes a UI
 * model that carries menuId and shopId. That model later becomes the sections request for its
 * category. Section results become section UI models, and product results become MenuProduct
 * objects.
 */
package com.renretix.detail.businesslogic.extensions

import com.renretix.detail.entities.network.request.GetSecondLayerCategoriesRequest
import com.renretix.detail.entities.network.request.GetSecondLayerSectionsRequest
import com.renretix.detail.entities.network.response.GetSecondLayerCategoryResult
import com.renretix.detail.entities.network.response.GetSecondLayerSectionResult
import com.renretix.detail.entities.network.response.GetSecondLayerSectionsResult
import com.renretix.detail.entities.ui.BaseCategoryUiModel
import com.renretix.detail.entities.ui.BaseSectionUiModel
import com.renretix.detail.entities.ui.CategoryUiModel
import com.renretix.detail.entities.ui.SecondLayerUiModel
import com.renretix.detail.entities.ui.SingleCategoryUiModel
import com.renretix.detail.entities.ui.SingleSectionUiModel
import com.renretix.detail.entities.vo.SecondLayerVo
import com.renretix.models.models.shopping.product.MenuProduct
import com.renretix.shopdetail.secondlayer.repository.network.response.GetSecondLayerProductResult

//ValueObject - NetworkModel
internal fun SecondLayerVo.asNetworkModel(
    offset: Int,
    max: Int,
) = GetSecondLayerCategoriesRequest(
    menuId = menuId,
    partnerId = shopId,
    max = max,
    offset = offset
)

//NetworkModel - UiModel
internal fun GetSecondLayerCategoryResult.asUiModel(menuId: Long = 0L, shopId: Long = 0L): BaseCategoryUiModel =
    (if (hasChildren) this.asCategoryUiModel() else this.asSingleCategoryUiModel())
        .apply {
            // Both ids are assigned after construction rather than passed to the constructors.
            // They are 0L when the caller gives none. asNetworkModel later reads them as menuId
            // and partnerId for the sections request.
            this.shopId = shopId
            this.menuId = menuId
        }

/**
 * Every element receives the same menuId and shopId, and list order is kept.
 */
internal fun List<GetSecondLayerCategoryResult>.asUiModel(
    menuId: Long = 0L,
    shopId: Long = 0L
) = this.map { result -> result.asUiModel(menuId = menuId, shopId = shopId) }

/**
 * Sections whose totalProducts is zero or less are dropped before mapping, so a response made only
 * of such sections yields an empty list.
 */
internal fun ArrayList<GetSecondLayerSectionResult>.asUiModels(menuId: Long): List<BaseSectionUiModel> = this
    .filter { result -> result.totalProducts > 0}
    .map { result -> result.asUiModel(menuId) }

/**
 * Chosen when hasChildren is true. The flag is copied and enabled is always set to true.
 */
internal fun GetSecondLayerCategoryResult.asCategoryUiModel() = CategoryUiModel(
    id = id,
    name = name,
    hasChildren = hasChildren,
    requiresAgeCheck = requiresAgeCheck,
    totalProducts = totalProducts,
    enabled = true
)

//NetworkModel - UiModel
internal fun GetSecondLayerCategoryResult.asSingleCategoryUiModel() = SingleCategoryUiModel(
    id = id,
    name = name,
    requiresAgeCheck = requiresAgeCheck,
    totalProducts = totalProducts,
    enable = true
)

//UiModel - ValueObject
internal fun SecondLayerUiModel.asValueObject() = SecondLayerVo(menuId, shopId)

//UiModel - NetworkModel
internal fun BaseCategoryUiModel.asNetworkModel() = GetSecondLayerSectionsRequest(
    menuId = menuId,
    partnerId = shopId,
    categoryId = id
)

/**
 * Delegates to the ArrayList overload, so the product-count filter applies here too.
 */
internal fun GetSecondLayerSectionsResult.asUiModel(menuId: Long): List<BaseSectionUiModel> = sections.asUiModels(menuId)
/**
 * Every section result maps to a SingleSectionUiModel, whatever its contents.
 */
internal fun GetSecondLayerSectionResult.asUiModel(menuId: Long): BaseSectionUiModel = asSingleSectionUiModel(menuId)

//NetworkModel - UiModel
internal fun GetSecondLayerSectionResult.asSingleSectionUiModel(menuId: Long) =
    SingleSectionUiModel(
        id = id,
        parentId = parentId,
        name = name,
        totalProducts = totalProducts,
        checkAge = requiresAgeCheck
    ).apply { this.menuId = menuId }

/**
 * The labelled this is needed because, inside apply, unqualified names such as id resolve to the
 * new MenuProduct itself and would copy its own values back onto it.
 */
internal fun GetSecondLayerProductResult.asMenuProductNetworkModel() = MenuProduct().apply {
    id = this@asMenuProductNetworkModel.id
    enabled = this@asMenuProductNetworkModel.enabled
    price = this@asMenuProductNetworkModel.price
    name = this@asMenuProductNetworkModel.name
    image = this@asMenuProductNetworkModel.image
    // rating is widened to Double. The fields index, hasCustomPhoto and applyDiscount map to
    // order, customPhoto and appliesDiscount.
    rating = this@asMenuProductNetworkModel.rating.toDouble()
    customPhoto = this@asMenuProductNetworkModel.hasCustomPhoto
    appliesDiscount = this@asMenuProductNetworkModel.applyDiscount
    requiresAgeCheck = this@asMenuProductNetworkModel.requiresAgeCheck
    order = this@asMenuProductNetworkModel.index
    // isPriceFrom is set through a setter method rather than property syntax.
    setIsPriceFrom(this@asMenuProductNetworkModel.isPriceFrom)
}

/**
 * Maps each result one to one and keeps the response order.
 */
internal fun List<GetSecondLayerProductResult>.asMenuProductNetworkModelCollection(): List<MenuProduct> =
    this.map { it.asMenuProductNetworkModel() }
