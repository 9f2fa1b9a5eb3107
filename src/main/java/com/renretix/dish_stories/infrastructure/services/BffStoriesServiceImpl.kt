/*
 * Fetches dish stories from the BFF client and maps the response DTOs into business models,
 * turning image keys into URLs through the image URL provider. A successful result becomes
 * DishStories made of story collections. Each story is built field by field, with small private
 * extension mappers for price, discount, feedback, pill and rating. An empty collection list or a
 * failed call is reported by throwing rather than by returning a value.
 */
package com.renretix.dish_stories.infrastructure.services

import com.renretix.dish_stories.businesslogic.exceptions.CollectionMapperException
import com.renretix.dish_stories.businesslogic.exceptions.DishServiceException
import com.renretix.dish_stories.infrastructure.apiclients.BffStoriesClient
import com.renretix.dish_stories.infrastructure.dtos.DiscountDTO
import com.renretix.dish_stories.infrastructure.dtos.DishPillDTO
import com.renretix.dish_stories.infrastructure.dtos.FeedbackDTO
import com.renretix.dish_stories.infrastructure.dtos.PriceDTO
import com.renretix.dish_stories.infrastructure.dtos.RatingDTO
import com.renretix.servicecore.apiclients.manager.ApiResult
import com.renretix.dish_stories.businesslogic.contracts.DishStoriesService
import com.renretix.servicecore.internal.providers.ImageUrlProvider
import com.renretix.dish_stories.businesslogic.models.DiscountInfo
import com.renretix.dish_stories.businesslogic.models.DishFeedback
import com.renretix.dish_stories.businesslogic.models.DishPill
import com.renretix.dish_stories.businesslogic.models.DishStories
import com.renretix.dish_stories.businesslogic.models.Price
import com.renretix.dish_stories.businesslogic.models.Rating
import com.renretix.dish_stories.businesslogic.models.Story
import com.renretix.dish_stories.businesslogic.models.StoryCollection
import com.renretix.dish_stories.businesslogic.models.Tracking

internal class BffStoriesServiceImpl(
    private val bffStoriesClient: BffStoriesClient,
    private val imageUrlProvider: ImageUrlProvider
) : DishStoriesService {

    /**
     * Suspends on the client call. Callers must handle CollectionMapperException when no
     * collections come back and DishServiceException when the call fails.
     */
    override suspend fun getDishStories(
        businessId: Int,
        latitude: Double,
        longitude: Double,
        query: String?
    ): DishStories = when(val result = bffStoriesClient.getDishStories(businessId, latitude, longitude, query)) {
        is ApiResult.Success -> {
            // Each collection keeps its id. A story with no duration gets DEFAULT_DURATION, a
            // missing title becomes an empty name, and feedback and tracking stay null when
            // absent. Only the outer list is checked for emptiness, so a collection with no
            // stories still passes.
            val collections = result.data.collections
                .map { collectionDTO ->
                    StoryCollection(
                        storyCollectionId = collectionDTO.id,
                        stories = collectionDTO.stories.map { storyDTO ->
                            Story(
                                storyDTO.durationMillis ?: DEFAULT_DURATION,
                                storyDTO.feedback?.toDishFeedback(),
                                imageUrlProvider.getDHFoodPicture(storyDTO.imageUrlKey, false),
                                storyDTO.pillVisible,
                                storyDTO.title,
                                imageUrlProvider.getDHGeneric(storyDTO.iconUrl),
                                storyDTO.item,
                                storyDTO.type,
                                storyDTO.price.toPrice()
                            )
                        },
                        storyCollectionName = collectionDTO.title.orEmpty(),
                        tracking = collectionDTO.tracking?.let { Tracking(it.contextName) }
                    )
                }
                .takeUnless { it.isEmpty() } ?: throw CollectionMapperException("Collection is empty.")
            DishStories(collections)
        }
        is ApiResult.Failure -> throw DishServiceException(PREFIX + result.error.cause)
    }

    /**
     * Discount is optional; the other price fields are passed through unchanged.
     */
    private fun PriceDTO.toPrice() = Price(currencySymbol, currentPrice, discount?.toDiscount(), previousPrice, priceLabel)

    private fun DiscountDTO.toDiscount() = DiscountInfo(percentageText)

    /**
     * Either part of the feedback may be null independently of the other.
     */
    private fun FeedbackDTO.toDishFeedback() = DishFeedback(pill?.toDishPill(), rating?.toRating())

    private fun DishPillDTO.toDishPill() = DishPill(title, iconUrl)

    private fun RatingDTO.toRating() = Rating(asset, value)

    private companion object {
        // Prepended to the failure cause in the DishServiceException message, so a cause X gives
        // "Dish service bff: X".
        private const val PREFIX = "Dish service bff: "
        // Ten seconds in milliseconds, used when a story omits its duration.
        private const val DEFAULT_DURATION = 10_000L
    }
}
