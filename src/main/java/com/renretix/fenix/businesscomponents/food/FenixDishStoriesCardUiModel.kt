package com.renretix.fenix.businesscomponents.food

/**
 * Foundation dish story card UI model.
 *
 * @param name The name of the card.
 * @param image The card's image.
 * @param logo The card's logo.
 */
public data class FenixDishStoriesCardUiModel(
    val name: String,
    var image: String?,
    var logo: String?
)
