/*
 * Loads one review summary for a shop and order, and reports how the user interacts with its
 * review cards. The five nullable assisted arguments are checked together in init. When all are
 * present, they are stored and GetReviewInfo runs on the background dispatcher, moving the state
 * from Loading to Success; otherwise only showError flips to true. getReviewIds derives comment
 * ids from the current Success state, and the tracking methods read the stored shopId and
 * businessType, so they depend on init having taken the first branch.
 */
package com.renretix.food_x.presentation.singlereview

import androidx.lifecycle.ViewModel

import com.renretix.commons.util.functions.DispatcherType
import com.renretix.commons.util.functions.launchTaskViewModel
import com.renretix.models.models.utils.BusinessType
import com.renretix.fenix.businesscomponents.food.Occasion
import com.renretix.food_x.businesslogic.usecases.GetReviewInfo
import com.renretix.food_x.businesslogic.usecases.tracking.TrackProductClicked
import com.renretix.food_x.businesslogic.usecases.tracking.TrackSwimlane
import com.renretix.food_x.infrastructure.dtos.reviews.Item

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import kotlin.properties.Delegates

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

import reviewstate.ReviewInfoState
import com.renretix.servicecore.internal.utils.UrlBuilderImpl

internal class SingleReviewViewModel @AssistedInject constructor(
    @Assisted("shopId") shopId: Long?,
    @Assisted("orderId") orderId: Long?,
    @Assisted("surveyId") surveyId: String?,
    @Assisted occasion: Occasion?,
    @Assisted businessType: BusinessType?,
    private val getReviewInfo: GetReviewInfo,
    private val urlBuilder: UrlBuilderImpl,
    private val trackProductClicked: TrackProductClicked,
    private val trackSwimlane: TrackSwimlane,
    private val backgroundDispatcherJob: DispatcherType,
) : ViewModel() {

    /**
     * Starts false and is written only once, in the error branch of init; nothing here resets it.
     */
    private val _showError = MutableStateFlow(false)
    val showError: Flow<Boolean> = _showError

    /**
     * Starts as Loading and becomes Success only after GetReviewInfo returns; no failure state is
     * written here.
     */
    private val _reviewInfo: MutableStateFlow<ReviewInfoState> = MutableStateFlow(ReviewInfoState.Loading)
    val reviewInfoState: MutableStateFlow<ReviewInfoState> = _reviewInfo

    /**
     * Delegates.notNull makes reading these before init assigns them throw IllegalStateException,
     * so they are readable only when all five arguments were non-null.
     */
    var shopId by Delegates.notNull<Long>()
        private set
    private var orderId by Delegates.notNull<Long>()
    private lateinit var occasion: Occasion
    private lateinit var surveyId: String
    private lateinit var businessType: BusinessType

    init {
        // All five must be non-null together; a single null sends the screen to the error path and
        // leaves every field unassigned.
        if (shopId != null && orderId != null && surveyId != null && occasion != null && businessType != null) {
            this.shopId = shopId
            this.occasion = occasion
            this.orderId = orderId
            this.surveyId = surveyId
            this.businessType = businessType

            // The this@ qualifiers make the call read the stored properties rather than the
            // constructor parameters with the same names.
            launchTaskViewModel(viewModel = this, dispatcher = backgroundDispatcherJob) {
                val dto = getReviewInfo.execute(
                    shopId = this@SingleReviewViewModel.shopId,
                    orderId = this@SingleReviewViewModel.orderId,
                    surveyId = this@SingleReviewViewModel.surveyId,
                    occasion = this@SingleReviewViewModel.occasion,
                    businessType = this@SingleReviewViewModel.businessType
                )
                // Reached only when execute returns; the dto's items later supply the review ids
                // for tracking.
                _reviewInfo.value = ReviewInfoState.Success(dto = dto)
            }
        } else {
            // Emitting on a StateFlow sets its value, and an equal value would not be delivered
            // again.
            launchTaskViewModel(viewModel = this, dispatcher = backgroundDispatcherJob) {
                _showError.emit(true)
            }
        }
    }

    /**
     * Appends IMAGE_PATH to the base url and fills its %s with imageId, so imageId "42" gives the
     * base url followed by products/42.
     */
    fun buildImageUrl(imageId: String): String =
        String.format(urlBuilder.baseUrl() + IMAGE_PATH, imageId)

    /**
     * Returns null while Loading, otherwise the ids of all dto items in list order; both seen and
     * scrolled tracking skip their event on null.
     */
    fun getReviewIds(): ArrayList<Long>? = when (val info = _reviewInfo.value) {
        ReviewInfoState.Loading -> null
        is ReviewInfoState.Success -> info.dto.items.mapTo(ArrayList()) { it.id }
    }

    /**
     * Sends a product-click event and then a comment event for the same item and index in one
     * background task, reading shopId and businessType without checking the load state.
     */
    fun onReviewCardClicked(item: Item, index: Int) {
        launchTaskViewModel(viewModel = this, dispatcher = backgroundDispatcherJob) {
            trackProductClicked.execute(
                shopId = shopId,
                item = item,
                index = index,
                businessType = businessType
            )
            trackSwimlane.trackComment(
                businessType = businessType,
                shopId = shopId,
                comment = item.id,
                index = index,
                swimlane = null,
                location = "product",
                source = "comments_in_menu"
            )
        }
    }

    /**
     * Reports every loaded comment id in one event and does nothing until the review info has
     * loaded.
     */
    fun trackCommentsSeen() {
        getReviewIds()?.let {
            trackSwimlane.trackCommentsSeen(
                businessType = businessType,
                shopId = shopId,
                comments = it,
                swimlane = emptyList(),
                source = "comments_in_menu",
                location = "product",
                type = "comment"
            )
        }
    }

    /**
     * The index is shifted by one before tracking, so the first card (index 0) is reported as 1.
     */
    fun trackCommentScrolled(index: Int) {
        getReviewIds()?.let {
            trackSwimlane.trackCommentScrolled(
                businessType = businessType,
                shopId = shopId,
                comments = it,
                index = index + 1,
                swimlane = emptyList()
            )
        }
    }

    /**
     * Dagger matches the qualified shopId, orderId and surveyId to the constructor by name and the
     * unqualified occasion and businessType by type.
     */
    @AssistedFactory
    interface ViewModelFactory {
        fun create(
            @Assisted("shopId") shopId: Long?,
            @Assisted("orderId") orderId: Long?,
            @Assisted("surveyId") surveyId: String?,
            @Assisted occasion: Occasion?,
            @Assisted businessType: BusinessType?
        ): SingleReviewViewModel
    }

    companion object {
        private const val IMAGE_PATH = "products/%s"
    }
}
