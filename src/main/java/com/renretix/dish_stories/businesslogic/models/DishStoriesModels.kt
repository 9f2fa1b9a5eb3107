package com.renretix.dish_stories.businesslogic.models

import com.google.gson.annotations.SerializedName

/** The dish stories the BFF answers for a place: its collections, each shown as one story viewer. */
data class DishStories(val collections: List<StoryCollection>)

/** A collection of dish stories under its name, with the context its tracking reports. */
data class StoryCollection(
    val storyCollectionId: String,
    val stories: List<Story>,
    val storyCollectionName: String,
    val tracking: Tracking?,
)

/** One dish story: its picture shown for [durationMillis], the dish, its shop and its price. */
data class Story(
    val durationMillis: Long,
    val feedback: DishFeedback?,
    val imageUrl: String,
    val pillVisible: Boolean,
    val title: String,
    val iconUrl: String,
    val item: StoryItem,
    val type: String?,
    val price: Price,
)

/** The dish a story shows: the product, the shop selling it and how many of its raters liked it. */
data class StoryItem(
    @SerializedName("productId") val productId: String,
    @SerializedName("partnerId") val partnerId: Long,
    @SerializedName("partnerLogoUrl") val partnerLogoUrl: String?,
    @SerializedName("favorite") val isFavorite: Boolean = false,
    @SerializedName("likedCount") val likedCount: Int? = null,
    @SerializedName("ratingCount") val ratingCount: Int? = null,
)

/** What users said of the dish: a pill (a badge) and a rating, each optional. */
data class DishFeedback(val pill: DishPill?, val rating: Rating?)

data class DishPill(val title: String, val iconUrl: String?)

data class Rating(val asset: String?, val value: String?)

/** A story's price as the BFF words it (texts with the currency). */
data class Price(
    val currencySymbol: String,
    val currentPrice: String,
    val discount: DiscountInfo?,
    val previousPrice: String?,
    val priceLabel: String?,
)

data class DiscountInfo(val percentageText: String)

data class Tracking(val contextName: String?)

/** The user's place as the location service link answers it. */
data class LocationInfo(
    val countryCode: String?,
    val latitude: Double,
    val longitude: Double,
    val vertical: String?,
    val zoneId: Long?,
)
