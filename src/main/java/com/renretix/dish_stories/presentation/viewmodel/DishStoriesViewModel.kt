package com.renretix.dish_stories.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renretix.dish_stories.businesslogic.contracts.DishStoriesService
import com.renretix.dish_stories.businesslogic.contracts.FavoritesService
import com.renretix.dish_stories.businesslogic.contracts.LocationService
import com.renretix.dish_stories.businesslogic.models.Story
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Where the viewer is: which of [storyCount] stories shows, whether it is held, and whether the story shown starts
 * over (a story moved to) or goes on from where it was held.
 */
data class StoryProgressState(
    val storyCount: Int = 0,
    val currentIndex: Int = 0,
    val isPaused: Boolean = false,
    val shouldRestart: Boolean = true,
    val storyDuration: Long = 0L,
)

/** The dish price as the story shows it: the texts with their currency, the discount as a percentage. */
data class DishPrice(val currencySymbol: String, val current: String, val previous: String?, val discount: Double?) {
    fun currentPrice(): String = "$currencySymbol $current"
    fun previousPrice(): String? = previous?.let { "$currencySymbol $it" }
}

/** A story's dish as the viewer shows it. */
data class DishContent(
    val imageUrl: String,
    val name: String,
    val price: DishPrice,
    val productId: String,
    val partnerId: Long,
    val partnerLogoUrl: String?,
    val isFavorite: Boolean,
    val badgeText: String?,
    val likedCount: Int?,
    val ratingCount: Int?,
    val durationMillis: Long,
)

sealed class StoryState {
    object StoryStateLoading : StoryState()
    data class StoryStateLoaded(val title: String, val dishes: List<DishContent>?) : StoryState()
    object StoryStateError : StoryState()
}

/** Where the viewer sends the user: closed, a shop's menu, or a dish to configure and add. */
sealed class DishStoriesNavigation {
    object Close : DishStoriesNavigation()
    data class Menu(val partnerId: String) : DishStoriesNavigation()
    data class ProductConfig(val productId: String, val partnerId: String) : DishStoriesNavigation()
}

/**
 * The dish stories viewer: loads the first collection of the user's place ([businessId] and [query] as its link
 * gives them), runs the stories one after another (held while pressed, moved by taps) and marks dishes as favourites.
 */
class DishStoriesViewModel(
    private val dishStoriesService: DishStoriesService,
    private val favoritesService: FavoritesService,
    private val locationService: LocationService,
    private val businessId: Int,
    private val query: String?,
) : ViewModel() {

    private val _uiState = MutableStateFlow<StoryState>(StoryState.StoryStateLoading)
    val uiState: StateFlow<StoryState> = _uiState.asStateFlow()

    private val _screenControlState = MutableStateFlow(StoryProgressState())
    val screenControlState: StateFlow<StoryProgressState> = _screenControlState.asStateFlow()

    private val _navigation = MutableSharedFlow<DishStoriesNavigation>(extraBufferCapacity = 1)
    val navigation: SharedFlow<DishStoriesNavigation> = _navigation.asSharedFlow()

    init {
        viewModelScope.launch {
            _uiState.value = try {
                val location = locationService.getLocationInfo() ?: throw IllegalStateException("No location")
                val collection = dishStoriesService
                    .getDishStories(businessId, location.latitude, location.longitude, query)
                    .collections.first()
                val dishes = collection.stories.map { it.toDishContent() }
                _screenControlState.value = StoryProgressState(storyCount = dishes.size, storyDuration = dishes.first().durationMillis)
                StoryState.StoryStateLoaded(collection.storyCollectionName, dishes)
            } catch (e: Exception) {
                StoryState.StoryStateError
            }
        }
    }

    fun setPaused(paused: Boolean) = _screenControlState.update { it.copy(isPaused = paused, shouldRestart = false) }

    /** The next story; past the last one the viewer closes. */
    fun goToNext(fromTap: Boolean) {
        val state = _screenControlState.value
        if (state.currentIndex >= state.storyCount - 1) {
            if (fromTap) close()
            return
        }
        moveTo(state.currentIndex + 1)
    }

    fun goToPrevious() = moveTo((_screenControlState.value.currentIndex - 1).coerceAtLeast(0))

    private fun moveTo(index: Int) {
        val duration = dishes()?.getOrNull(index)?.durationMillis ?: _screenControlState.value.storyDuration
        _screenControlState.update { it.copy(currentIndex = index, isPaused = false, shouldRestart = true, storyDuration = duration) }
    }

    fun close() {
        _navigation.tryEmit(DishStoriesNavigation.Close)
    }

    fun goToMenu(partnerId: String) {
        setPaused(true)
        _navigation.tryEmit(DishStoriesNavigation.Menu(partnerId))
    }

    fun goToProductConfig(productId: String, partnerId: String) {
        setPaused(true)
        _navigation.tryEmit(DishStoriesNavigation.ProductConfig(productId, partnerId))
    }

    /** Marks the dish a favourite, or unmarks it when it is one; the dish shows the change once it is done. */
    fun toggleFavorite(partnerId: String, productId: String) {
        val dish = dishes()?.firstOrNull { it.productId == productId && it.partnerId.toString() == partnerId } ?: return
        viewModelScope.launch {
            val done = if (dish.isFavorite) {
                favoritesService.removeFavoriteProduct(partnerId, productId)
            } else {
                favoritesService.addFavoriteProduct(partnerId, productId)
            }
            if (done) {
                _uiState.update { state ->
                    (state as? StoryState.StoryStateLoaded)?.copy(
                        dishes = state.dishes?.map { if (it == dish) it.copy(isFavorite = !dish.isFavorite) else it }
                    ) ?: state
                }
            }
        }
    }

    private fun dishes() = (_uiState.value as? StoryState.StoryStateLoaded)?.dishes

    private fun Story.toDishContent() = DishContent(
        imageUrl = imageUrl,
        name = title,
        price = DishPrice(
            price.currencySymbol,
            price.currentPrice,
            price.previousPrice,
            price.discount?.percentageText?.filter { it.isDigit() || it == '.' }?.toDoubleOrNull(),
        ),
        productId = item.productId,
        partnerId = item.partnerId,
        partnerLogoUrl = item.partnerLogoUrl,
        isFavorite = item.isFavorite,
        badgeText = feedback?.pill?.title?.takeIf { pillVisible },
        likedCount = item.likedCount,
        ratingCount = item.ratingCount,
        durationMillis = durationMillis,
    )
}
