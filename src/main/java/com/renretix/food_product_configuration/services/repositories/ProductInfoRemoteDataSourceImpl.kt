/*
 * Fetches a product's configuration from the food product config service and maps the response DTO
 * into a ProductConfigInfo in one pass. A failed ApiResult becomes an ApiErrorException carrying
 * the error message, and a successful one is mapped field by field. Option groups are sorted by
 * their measure type and bounds into single, multiple or fixed-quantity groups, and one group that
 * fits none of them aborts the whole mapping. Optional sections such as feedback, diet info and
 * suggested configuration stay null when absent, while partner properties and the item limit get
 * defaults.
 */
package com.renretix.food_product_configuration.services.repositories

import com.renretix.cart_client.businesslogic.exceptions.ApiErrorException
import com.renretix.models.models.utils.BusinessType
import com.renretix.food_product_configuration.businesslogic.entities.DietInfo
import com.renretix.fenix.businesscomponents.food.DietType
import com.renretix.food_product_configuration.businesslogic.entities.FeedbackInfo
import com.renretix.food_product_configuration.businesslogic.entities.FeedbackStats
import com.renretix.food_product_configuration.businesslogic.entities.ImageInfo
import com.renretix.food_product_configuration.businesslogic.entities.MostVotedPillInfo
import com.renretix.food_product_configuration.businesslogic.entities.OptionGroup
import com.renretix.food_product_configuration.businesslogic.entities.PartnerProperties
import com.renretix.food_product_configuration.businesslogic.entities.ProductConfigInfo
import com.renretix.fenix_bdui.v2.components.productcard.model.ProductTags
import com.renretix.food_product_configuration.businesslogic.entities.QuantityType
import com.renretix.food_product_configuration.businesslogic.entities.SuggestedConfiguration
import com.renretix.food_product_configuration.businesslogic.entities.SuggestedOption
import com.renretix.food_product_configuration.businesslogic.entities.SuggestedOptionGroup
import com.renretix.food_product_configuration.services.apiservice.FoodProductConfigService
import com.renretix.servicecore.apiclients.manager.ApiResult
import mappers.MeasureMapper
import mappers.OptionMapper

internal class ProductInfoRemoteDataSourceImpl(
    private val foodProductConfigService: FoodProductConfigService,
) : ProductInfoRemoteDataSource {
    /**
     * Either returns a fully mapped product or throws, never a partial result. The trailing true
     * passed to getProductConfigV2 is fixed here and is not controlled by the caller.
     */
    override suspend fun getProductInfo(productId: Long, shopId: String, addressId: String, hideSelectedOptions: Boolean): ProductConfigInfo {
        val dto = when (val response = foodProductConfigService.getProductConfigV2(productId, shopId, addressId, hideSelectedOptions, true)) {
            is ApiResult.Failure -> throw ApiErrorException("Food Product configuration: unable to get product information. ${response.error.message}")
            is ApiResult.Success -> response.data
        }

        // Some values are derived rather than copied. The feedback total is the sum of positive
        // and negative ratings, so 12 positive and 3 negative give 15. Any diet type other than
        // the exact strings VEGAN or VEGETARIAN becomes OtherDiet.
        return ProductConfigInfo(
            id = dto.id,
            friendlyId = dto.friendlyId,
            name = dto.name,
            description = dto.description,
            images = ImageInfo(dto.images.urls, dto.images.isDefault),
            price = MeasureMapper.toPrice(dto.price),
            optionGroups = dto.optionGroups.map { measureGroupDto ->
                val measureDto = measureGroupDto.measure
                // Branches are tried in order and the first match wins, so a FIXED measure with
                // min and max both 1 becomes a single group before the fixed-quantity rule is
                // checked.
                when {
                    // Exactly one required choice: FIXED with min = max = 1. A null min or max
                    // fails this test.
                    measureDto.type == QuantityType.FIXED && measureDto.max == 1 && measureDto.min == 1 -> {
                        // All three group kinds are built from the same fields with the same
                        // mappers and differ only in subtype, so a change to the field mapping has
                        // to be repeated in each branch.
                        OptionGroup.SingleGroup(
                            id = measureGroupDto.id,
                            itemOffset = measureGroupDto.itemOffset,
                            name = measureGroupDto.name,
                            measureGroup = OptionMapper.toMeasureGroup(measureDto),
                            options = measureGroupDto.options.map { optionDto -> OptionMapper.toOption(optionDto) },
                        )
                    }
                    // MIN_MAX and UNLIMITED always become MultipleGroup, whatever their min and
                    // max values are.
                    measureDto.type == QuantityType.MIN_MAX || measureDto.type == QuantityType.UNLIMITED -> {
                        OptionGroup.MultipleGroup(
                            id = measureGroupDto.id,
                            itemOffset = measureGroupDto.itemOffset,
                            name = measureGroupDto.name,
                            measureGroup = OptionMapper.toMeasureGroup(measureDto),
                            options = measureGroupDto.options.map { optionDto -> OptionMapper.toOption(optionDto) },
                        )
                    }
                    // FIXED with equal bounds above one, e.g. min = max = 3, becomes a
                    // fixed-quantity group. Null bounds count as 0 here, so they never match.
                    measureDto.type == QuantityType.FIXED && (measureDto.max ?: 0) > 1 && (measureDto.min ?: 0) > 1 && measureDto.max == measureDto.min -> {
                        OptionGroup.FixedQuantityOptionGroup(
                            id = measureGroupDto.id,
                            itemOffset = measureGroupDto.itemOffset,
                            name = measureGroupDto.name,
                            measureGroup = OptionMapper.toMeasureGroup(measureDto),
                            options = measureGroupDto.options.map { optionDto -> OptionMapper.toOption(optionDto) },
                        )
                    }
                    else -> {
                        // Reached by cases such as FIXED with min 2 and max 4, FIXED with null
                        // bounds, or FIXED with min = max = 0. error throws IllegalStateException,
                        // which fails the whole product rather than skipping this one group.
                        error("DTO doesn't apply to any known option group")
                    }
                }
            },
            tags = dto.tags.let { tags ->
                ProductTags(
                    isBestDeal = tags.isBestDeal,
                    isIncentive = tags.isIncentive,
                    isPopular = tags.isPopular,
                    isFamousFor = tags.isFamousFor,
                )
            },
            partnerProperties = dto.partnerProperties.let {
                // Missing partner fields fall back to the RESTAURANT type, id 0 and an empty name
                // and code, so PartnerProperties is always built once the DTO holds a partner
                // object.
                PartnerProperties(
                    type = it.type ?: BusinessType.RESTAURANT,
                    id = it.id ?: 0L,
                    name = it.name ?: "",
                    code = it.code ?: "",
                )
            },
            // Default limit when the response has none
            maxItemQuantity = dto.maxItemQuantity ?: 99,
            feedback = dto.feedback?.let { feedback ->
                FeedbackInfo(
                    stats = feedback.stats.let { stats ->
                        FeedbackStats(
                            calificationAverage = stats.calificationAverage,
                            positiveCalifications = stats.positiveCalifications,
                            negativeCalifications = stats.negativeCalifications,
                            totalCalifications = stats.negativeCalifications + stats.positiveCalifications,
                        )
                    },
                    mostVotedPill = feedback.mostVotedPill?.let { pill ->
                        MostVotedPillInfo(
                            count = pill.count,
                            name = pill.name,
                        )
                    },
                )
            },
            dietInfo = dto.nutritionInfo?.let { dietInfoDto ->
                DietInfo(
                    dietTypes = dietInfoDto.dietTypes.map { dietDto ->
                        when (dietDto.type) {
                            "VEGAN" -> DietType.VeganDiet(
                                name = dietDto.name,
                                description = dietDto.description,
                            )
                            "VEGETARIAN" -> DietType.VegetarianDiet(
                                name = dietDto.name,
                                description = dietDto.description,
                            )
                            else -> DietType.OtherDiet(
                                name = dietDto.name,
                                description = dietDto.description,
                            )
                        }
                    },
                )
            },
            suggestedConfiguration = dto.suggestedConfiguration?.let { suggestionDto ->
                SuggestedConfiguration(
                    name = suggestionDto.name,
                    type = when (suggestionDto.type.lowercase()) {
                        "last_configuration" -> SuggestedConfiguration.TYPE.LAST_CONFIG
                        "popular_configuration" -> SuggestedConfiguration.TYPE.POPULAR_CONFIG
                        else -> SuggestedConfiguration.TYPE.UNKNOWN
                    },
                    groups = suggestionDto.groups.map {
                        // Each suggested group keeps its id, and its option list stays null when
                        // the DTO has none instead of becoming empty. The configuration type above
                        // is matched after lowercasing, so LAST_CONFIGURATION maps to LAST_CONFIG
                        // and any unrecognised value maps to UNKNOWN.
                        SuggestedOptionGroup(
                            groupId = it.groupId,
                            optionIds = it.options?.map { option -> SuggestedOption(option.id, option.quantity) },
                        )
                    },
                )
            },
        )
    }
}
