package com.renretix.dish_stories.infrastructure.dtos

import com.google.gson.annotations.SerializedName
import com.renretix.dish_stories.businesslogic.models.StoryItem

/** The BFF's dish stories answer. */
data class DishStoriesDTO(@SerializedName("collections") val collections: List<StoryCollectionDTO>)

data class StoryCollectionDTO(
    @SerializedName("id") val id: String,
    @SerializedName("title") val title: String?,
    @SerializedName("stories") val stories: List<StoryDTO>,
    @SerializedName("tracking") val tracking: TrackingDTO?,
)

data class TrackingDTO(@SerializedName("contextName") val contextName: String?)

data class StoryDTO(
    @SerializedName("durationMillis") val durationMillis: Long?,
    @SerializedName("feedback") val feedback: FeedbackDTO?,
    @SerializedName("imageUrlKey") val imageUrlKey: String,
    @SerializedName("pillVisible") val pillVisible: Boolean,
    @SerializedName("title") val title: String,
    @SerializedName("iconUrl") val iconUrl: String?,
    @SerializedName("item") val item: StoryItem,
    @SerializedName("type") val type: String?,
    @SerializedName("price") val price: PriceDTO,
)

data class FeedbackDTO(@SerializedName("pill") val pill: DishPillDTO?, @SerializedName("rating") val rating: RatingDTO?)

data class DishPillDTO(@SerializedName("title") val title: String, @SerializedName("iconUrl") val iconUrl: String?)

data class RatingDTO(@SerializedName("asset") val asset: String?, @SerializedName("value") val value: String?)

data class PriceDTO(
    @SerializedName("currencySymbol") val currencySymbol: String,
    @SerializedName("currentPrice") val currentPrice: String,
    @SerializedName("discount") val discount: DiscountDTO?,
    @SerializedName("previousPrice") val previousPrice: String?,
    @SerializedName("priceLabel") val priceLabel: String?,
)

data class DiscountDTO(@SerializedName("percentageText") val percentageText: String)
