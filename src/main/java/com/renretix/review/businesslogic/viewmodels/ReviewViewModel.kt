/*
 * Drives an order review screen. start records the order, the review type and which rating widget
 * to show. getSurvey loads feature flags, order status and the survey definition, and
 * organizeDataForReview turns that survey into question text, choice and prompt fields and a
 * header image. Screen callbacks feed selections into the validate methods, which fill four
 * response entities that saveReview assembles into reviewResult and sends through the survey
 * repository. Results reach the view through LiveData, with surveyResult carrying load success,
 * save success or an error state, while the tracking methods report each step.
 */
package com.renretix.review.businesslogic.viewmodels

import android.app.Activity

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.renretix.baseui.deprecated.navigation.NavigationCommandI
import com.renretix.commons.flows.tips.TipCheckoutHelper
import com.renretix.commons.properties.AppPlatform
import com.renretix.commons.properties.AppProperties
import com.renretix.commons.util.extensions.toNotNullable
import com.renretix.commons.util.functions.launchTaskViewModel
import com.renretix.commons.util.functions.multiTaskViewModel
import com.renretix.fwf.businesslogic.executor.FwfExecutor
import com.renretix.models.extensions.empty
import com.renretix.models.extensions.notNull
import com.renretix.models.extensions.toLowerRoot
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.filter.shops.VerticalType
import com.renretix.review.R
import com.renretix.review.businesslogic.entities.Choice
import com.renretix.review.businesslogic.entities.OrderStatus
import com.renretix.review.businesslogic.entities.Prompt
import com.renretix.review.businesslogic.entities.Review
import com.renretix.review.businesslogic.entities.ReviewFeatures
import com.renretix.review.businesslogic.entities.ReviewResponsesEntity
import com.renretix.review.businesslogic.entities.ReviewResultEntity
import com.renretix.review.businesslogic.entities.ViewResult
import com.renretix.review.businesslogic.tracking.TrackingEvent
import com.renretix.review.services.repositories.OrderStatusRepository
import com.renretix.review.services.repositories.SurveyRepository
import com.renretix.orderstatus.utils.enums.DeliveryType
import com.renretix.review.view.extensions.createDateCurrentDate
import com.renretix.review.view.uimodels.ReviewType

/**
 * All collaborators are injected: navigation is used only by gotoHelpChat, and appProperties only
 * to pick platform-specific images in setImageReview.
 */
class ReviewViewModel(
    private val surveyRepository: SurveyRepository,
    private val orderStatusRepository: OrderStatusRepository,
    private val tipCheckoutHelper: TipCheckoutHelper,
    private val fwfExecutor: FwfExecutor,
    private val trackingEvent: TrackingEvent,
    private val locationDataRepository: LocationDataRepository,
    private val navigation: NavigationCommandI,
    private val appProperties: AppProperties,
) : ViewModel() {

    /**
     * Set by start and used for the order status request, the survey request and help chat
     * navigation; stays 0 until start runs.
     */
    var orderId: Long = 0
    var initRating: Int = 0
    /**
     * saveReview replaces this entity's data list on every call, so the saved responses are
     * rebuilt from the four response entities each time instead of accumulating.
     */
    var reviewResult = ReviewResultEntity()
    /**
     * Each response entity holds one prompt id, the chosen values and a timestamp: validateAnswer
     * fills this one, validateDelayedAnswer fills delayChosen, validateTextComment fills
     * responseChosenText and validateHeaderReview fills responseChosenHeader.
     */
    var responseChosen = ReviewResponsesEntity()
    private var delayChosen = ReviewResponsesEntity()
    private var responseChosenText = ReviewResponsesEntity()
    private var responseChosenHeader = ReviewResponsesEntity()

    /**
     * Only fetched for rider reviews, so for vertical reviews it stays false and the survey's own
     * question text is used.
     */
    private var flagRiderName = false
    var flagOrderLate = false

    /**
     * Set from outside this class; trackOptionSelected reads it to report "+1" or "-1" for rider
     * reviews.
     */
    var isPositive = false

    /**
     * Ids of the first follow-up prompt of the positive, negative and delayed choices, written by
     * organizeDataForRiderReview; they become null when a choice or its next prompt is missing.
     */
    private var positiveId: String? = String.empty()
    private var negativeId: String? = String.empty()
    private var delayId: String? = String.empty()

    /**
     * Filled by the organize methods: choiceOne to choiceFive for vertical star ratings, and
     * negative, positive and delayed for rider thumbs. selectedChoice and selectedPrompt are set
     * by callers, and validateAnswer reads selectedPrompt's id.
     */
    var choiceNegative: Choice? = null
    var choiceDelayed: Choice? = null
    var choicePositive: Choice? = null
    var choiceOne: Choice? = null
    var choiceTwo: Choice? = null
    var choiceThree: Choice? = null
    var choiceFour: Choice? = null
    var choiceFive: Choice? = null
    var selectedChoice: Choice? = null

    var positivePrompt: Prompt? = null
    var negativePrompt: Prompt? = null
    var delayedPrompt: Prompt? = null
    var onePrompt: Prompt? = null
    var twoPrompt: Prompt? = null
    var threePrompt: Prompt? = null
    var fourPrompt: Prompt? = null
    var fivePrompt: Prompt? = null
    var selectedPrompt: Prompt? = null
    /**
     * The survey's start prompt, looked up for both review types; its choices are what the
     * organize methods search.
     */
    private var riderReviewPrompt: Prompt? = null

    private val _surveyQuestion = MutableLiveData<String>()
    val surveyQuestion: LiveData<String>
        get() = _surveyQuestion

    private val _score = MutableLiveData<Int>()
    val score: LiveData<Int>
        get() = _score

    private val _reviewStarsVisible = MutableLiveData<Boolean>()
    val reviewStarsVisible: LiveData<Boolean>
        get() = _reviewStarsVisible

    private val _reviewThumbsVisible = MutableLiveData<Boolean>()
    val reviewThumbsVisible: LiveData<Boolean>
        get() = _reviewThumbsVisible

    private val _loaderVisible = MutableLiveData<Boolean>()
    val loaderVisible: LiveData<Boolean>
        get() = _loaderVisible

    private val _resId = MutableLiveData<Int>()
    val resId: LiveData<Int>
        get() = _resId

    private val _oneStarResId = MutableLiveData<Int>()
    val oneStarResId: LiveData<Int>
        get() = _oneStarResId

    private val _twoStarResId = MutableLiveData<Int>()
    val twoStarResId: LiveData<Int>
        get() = _twoStarResId

    private val _threeStarResId = MutableLiveData<Int>()
    val threeStarResId: LiveData<Int>
        get() = _threeStarResId

    private val _fourStarResId = MutableLiveData<Int>()
    val fourStarResId: LiveData<Int>
        get() = _fourStarResId

    private val _fiveStarResId = MutableLiveData<Int>()
    val fiveStarResId: LiveData<Int>
        get() = _fiveStarResId

    private val _surveyResult = MutableLiveData<ViewResult>()
    val surveyResult: LiveData<ViewResult>
        get() = _surveyResult

    private val _review = MutableLiveData<Review>()
    val review: LiveData<Review>
        get() = _review

    private val _orderStatus = MutableLiveData<OrderStatus>()
    val orderStatus: LiveData<OrderStatus>
        get() = _orderStatus

    /**
     * Mirrors the tips flow flag that getSurvey also passes to the tip checkout helper.
     */
    private val _flagGenericTipsWidgetEnabled = MutableLiveData<Boolean>()
    val flagGenericTipsWidgetEnabled: LiveData<Boolean>
        get() = _flagGenericTipsWidgetEnabled

    /**
     * start must run before any method that reads this, otherwise Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var reviewType: ReviewType

    /**
     * Loads everything the screen needs in one multi-task call on the main dispatcher, then
     * publishes a single load result through surveyResult.
     */
    fun getSurvey() {
        multiTaskViewModel(com.renretix.commons.util.functions.DispatcherType.MAIN) {
            onPreExecution {
                _loaderVisible.postValue(true)
            }
            task {
                // Flags are read with tracking enabled. The tips flag result goes both to the tip
                // checkout helper and to the LiveData the view observes.
                fwfExecutor.getFeatures {
                    val feature = ReviewFeatures.RIDER_NAME
                    if (reviewType == ReviewType.RIDER) {
                        it.get(feature.feature, feature.default, trackable = true) {
                            flagRiderName = it.isEnabled
                        }
                    }

                    val orderLate = ReviewFeatures.ORDER_LATE
                    it.get(orderLate.feature, orderLate.default, true) {
                        flagOrderLate = it.isEnabled
                    }

                    val tipsFlow = ReviewFeatures.TIPS_V2_FLOW
                    it.get(tipsFlow.feature, tipsFlow.default, true) {
                        tipCheckoutHelper.setV2ExperimentResult(it.isEnabled)
                        _flagGenericTipsWidgetEnabled.postValue(it.isEnabled)
                    }
                }
            }
            task {
                _orderStatus.postValue(orderStatusRepository.getOrderStatus(orderId))
            }
            task {
                // The review type name is lowercased with toLowerRoot and sent with the fixed
                // language code; a null country code is sent as an empty string.
                _review.postValue(
                    surveyRepository.getSurvey(
                        orderId,
                        reviewType.name.toLowerRoot(),
                        DEFAULT_LANGUAGE,
                        locationDataRepository.getCountryCode().orEmpty()
                    )
                )
            }
            // A failing task reports its exception message, or an empty string when the message is
            // null.
            onException {
                _surveyResult.postValue(ViewResult.ErrorState(it.message ?: String.empty()))
            }
            // Success is posted only when both the order status and the survey LiveData hold
            // values; otherwise the view gets an error state with the literal reason
            // "took_too_long".
            onFinishExecution {
                _loaderVisible.postValue(false)
                if (orderStatus.value.notNull() && review.value.notNull()) {
                    _surveyResult.postValue(ViewResult.LoadSuccess(review.value!!))
                } else {
                    _surveyResult.postValue(ViewResult.ErrorState("took_too_long"))
                }
            }
        }
    }

    /**
     * The click is tracked with the current order status, which may still be null, before
     * navigating.
     */
    fun gotoHelpChat(source: Activity) {
        trackingEvent.onlineHelpClicked(orderStatus.value)
        navigation.gotoHelpChat(source, orderId)
    }

    /**
     * Publishes the loaded survey, resolves its start prompt, sets the question text, fills the
     * choice and prompt fields for the current review type and picks the header image.
     */
    fun organizeDataForReview(result: Review) {
        _review.postValue(result)
        // When the survey has no start prompt id, the question, choices and prompts stay
        // unchanged, but setImageReview below still runs.
        review.value?.start?.firstOrNull()?.id?.let { prompt ->
            riderReviewPrompt =
                review.value?.prompts.orEmpty().find { it.id == prompt }
            // The rider name is used only when its flag is on and the name is non-empty: a name N
            // gives the fixed Spanish prefix, then N, then "?". Otherwise the start prompt's text
            // is used, or DEFAULT_PROMPT when that is null.
            _surveyQuestion.postValue(
                if (flagRiderName && orderStatus.value?.riderName.orEmpty().isNotEmpty()) {
                    "$PROMPT_RIDER_NAME${orderStatus.value?.riderName ?: String.empty()}$QUESTION_MARK"
                } else {
                    riderReviewPrompt?.text ?: DEFAULT_PROMPT
                }
            )
            // Any other ReviewType value leaves the choice and prompt fields untouched.
            when (reviewType) {
                ReviewType.RIDER -> {
                    organizeDataForRiderReview()
                }

                ReviewType.VERTICALS -> {
                    organizeDataForNewVerticals()
                }

                else -> Unit
            }
        }
        setImageReview()
    }

    /**
     * Builds the payload from the response entities and uploads it. The loader is hidden on both
     * success and error.
     */
    fun saveReview() {
        reviewResult.apply {
            val data = ArrayList<ReviewResponsesEntity>()
            // The header entry is always first, even when validateHeaderReview was never called.
            data.add(responseChosenHeader)
            if (responseChosen.chosen.isNotEmpty()) {
                data.add(responseChosen)
            } else if (responseChosenText.chosen.isNotEmpty()) {
                data.add(responseChosen)
            }
            // Delay and text entries are added only when they hold chosen values. An empty comment
            // leaves responseChosenText.chosen empty, so it is left out.
            if (delayChosen.chosen.isNotEmpty()) data.add(delayChosen)
            if (responseChosenText.chosen.isNotEmpty()) data.add(responseChosenText)
            this.data = data
        }

        launchTaskViewModel(
            onError = {
                _loaderVisible.postValue(false)
                _surveyResult.postValue(ViewResult.ErrorState(it.message ?: String.empty()))
            }
        ) {
            // The survey id comes from the loaded review and is an empty string when no survey has
            // been published.
            val entity =
                surveyRepository.putSurvey(
                    review.value?.id.orEmpty(),
                    reviewType.name.toLowerRoot(),
                    locationDataRepository.getCountryCode().orEmpty(),
                    reviewResult
                )
            _loaderVisible.postValue(false)
            _surveyResult.postValue(ViewResult.SaveSuccess(entity))
        }
    }

    /**
     * Sets the score and lights each star whose condition holds. For example, score 3 selects
     * stars one to three and leaves four and five plain, while 0 or 6 leaves every star plain. It
     * uses setValue, so it must run on the main thread.
     */
    fun setScore(score: Int) {
        _score.value = score
        _oneStarResId.value =
            if (oneStarCondition(score)) R.drawable.ic_star_selected else R.drawable.ic_star
        _twoStarResId.value =
            if (twoStarCondition(score)) R.drawable.ic_star_selected else R.drawable.ic_star
        _threeStarResId.value =
            if (threeStarCondition(score)) R.drawable.ic_star_selected else R.drawable.ic_star
        _fourStarResId.value =
            if (fourStarCondition(score)) R.drawable.ic_star_selected else R.drawable.ic_star
        _fiveStarResId.value =
            if (fiveStarCondition(score)) R.drawable.ic_star_selected else R.drawable.ic_star
    }

    /**
     * Only the exact string "RIDER" maps to a rider review; every other string becomes VERTICALS.
     * The visibility flags compare the raw string, so an unrecognised string gives a VERTICALS
     * review with both the star and thumbs widgets hidden.
     */
    fun start(orderId: Long, reviewType: String, initRating: Int) {
        this.orderId = orderId
        this.initRating = initRating
        this.reviewType = if (reviewType == ReviewType.RIDER.name) {
            ReviewType.RIDER
        } else {
            ReviewType.VERTICALS
        }
        _reviewStarsVisible.value = reviewType == ReviewType.VERTICALS.name
        _reviewThumbsVisible.value = reviewType == ReviewType.RIDER.name
    }

    /**
     * For rider reviews the caller's rating is reported; otherwise the current star score is
     * converted with toNotNullable and sent as text.
     */
    fun trackFeedbackCancelled(rating: String, riderFeedback: String) {
        val isRider = reviewType == ReviewType.RIDER
        trackingEvent.feedbackCancelled(
            orderStatus.value,
            if (isRider) rating else score.value.toNotNullable().toString(),
            riderFeedback,
            isRider
        )
    }

    fun trackFeedbackLoaded() {
        trackingEvent.feedbackLoaded(orderStatus.value, reviewType == ReviewType.RIDER)
    }

    fun trackFeedbackOptionsLoaded(rating: String) {
        val isRider = reviewType == ReviewType.RIDER
        trackingEvent.feedbackOptionsLoaded(
            orderStatus.value,
            if (isRider) rating else score.value.toNotNullable().toString(),
            isRider
        )
    }

    fun trackFeedbackSubmitted(rating: String, riderFeedback: String, riderLate: String) {
        val isRider = reviewType == ReviewType.RIDER
        trackingEvent.feedbackSubmitted(
            orderStatus.value,
            if (isRider) rating else score.value.toNotNullable().toString(),
            riderFeedback,
            riderLate,
            isRider
        )
    }

    /**
     * Delay pills are reported as a late selection with the fixed reason "took_too_long". Other
     * options report "+1" or "-1" from isPositive for riders, or the star score for verticals.
     */
    fun trackOptionSelected(
        isDelayPills: Boolean,
        radioButtonSelect: String,
        selectText: String
    ) {
        val isRider = reviewType == ReviewType.RIDER
        if (isDelayPills) {
            trackingEvent.feedbackLateSelected(
                orderStatus.value,
                radioButtonSelect,
                "took_too_long",
                selectText
            )
        } else {
            trackingEvent.feedbackSelected(
                orderStatus.value,
                if (isRider) if (isPositive) "+1" else "-1" else score.value.toNotNullable().toString(),
                selectText,
                isRider
            )
        }
    }

    /**
     * Replaces the main pills response. The prompt id is an empty string when no prompt is
     * selected.
     */
    fun validateAnswer(result: ArrayList<String>, pillsCreatedAt: String) {
        responseChosen.promptId = selectedPrompt?.id.orEmpty()
        responseChosen.chosen = result
        responseChosen.createdAt = pillsCreatedAt
    }

    fun validateDelayedAnswer(result: ArrayList<String>, pillsDelayCreatedAt: String) {
        delayChosen.promptId = delayedPrompt?.id.orEmpty()
        delayChosen.chosen = result
        delayChosen.createdAt = pillsDelayCreatedAt
    }

    /**
     * The header answers the survey's first prompt. Kotlin's get(0) throws on an empty prompt
     * list, and a null choice is stored as one empty-string value.
     */
    fun validateHeaderReview(choice: Choice?, headerCreatedAt: String) {
        responseChosenHeader.promptId = review.value?.prompts?.get(0)?.id.orEmpty()
        responseChosenHeader.chosen = ArrayList<String>().apply { add(choice?.value.orEmpty()) }
        responseChosenHeader.createdAt = headerCreatedAt
    }

    /**
     * The comment answers the survey's last prompt, and last() throws on an empty prompt list. The
     * timestamp is taken at call time, unlike the other validate methods, which receive theirs.
     */
    fun validateTextComment(text: String) {
        responseChosenText.promptId = review.value?.prompts?.last()?.id.orEmpty()
        responseChosenText.chosen = ArrayList<String>().apply { if (text.isNotEmpty()) add(text) }
        responseChosenText.createdAt = createDateCurrentDate()
    }

    /**
     * Star n lights when n is at most the score and the score is at most SCORE_FIVE, so the stars
     * fill from the left.
     */
    private fun fiveStarCondition(score: Int) = score == SCORE_FIVE
    private fun fourStarCondition(score: Int) = score >= SCORE_FOUR && score <= SCORE_FIVE
    private fun oneStarCondition(score: Int) = score in 1..SCORE_FIVE
    private fun threeStarCondition(score: Int) = score >= SCORE_THREE && score <= SCORE_FIVE
    private fun twoStarCondition(score: Int) = score >= SCORE_TWO && score <= SCORE_FIVE

    /**
     * Maps the start prompt's choices whose values are "1" to "5" onto the star choice fields.
     */
    private fun organizeDataForNewVerticals() {
        choiceOne =
            riderReviewPrompt?.choices?.find { it.value == 1.toString() }
        choiceTwo =
            riderReviewPrompt?.choices?.find { it.value == 2.toString() }
        choiceThree =
            riderReviewPrompt?.choices?.find { it.value == 3.toString() }
        choiceFour =
            riderReviewPrompt?.choices?.find { it.value == 4.toString() }
        choiceFive =
            riderReviewPrompt?.choices?.find { it.value == 5.toString() }
        // Each star's follow-up prompt is the survey prompt whose id matches the first next prompt
        // of that star's choice.
        onePrompt =
            review.value?.prompts?.find { prompt ->
                prompt.id == (
                    choiceOne?.next?.prompts?.firstOrNull()?.id
                        ?: String.empty()
                    )
            }
        twoPrompt =
            review.value?.prompts?.find { prompt ->
                prompt.id == (
                    choiceTwo?.next?.prompts?.firstOrNull()?.id
                        ?: String.empty()
                    )
            }
        threePrompt =
            review.value?.prompts?.find { prompt ->
                prompt.id == (
                    choiceThree?.next?.prompts?.firstOrNull()?.id
                        ?: String.empty()
                    )
            }
        fourPrompt =
            review.value?.prompts?.find { prompt ->
                prompt.id == (
                    choiceFour?.next?.prompts?.firstOrNull()?.id
                        ?: String.empty()
                    )
            }
        fivePrompt =
            review.value?.prompts?.find { prompt ->
                prompt.id == (
                    choiceFive?.next?.prompts?.firstOrNull()?.id
                        ?: String.empty()
                    )
            }
    }

    /**
     * Walks the rider survey graph: start prompt, then positive and negative choices, then their
     * first follow-up prompts, then the negative prompt's "took_too_long" choice, then its delayed
     * prompt. A missing link leaves every later field null.
     */
    private fun organizeDataForRiderReview() {
        choiceNegative =
            riderReviewPrompt?.choices?.find { it.value == CHOICE_NEGATIVE }
        choicePositive =
            riderReviewPrompt?.choices?.find { it.value == CHOICE_POSITIVE }
        negativeId =
            choiceNegative?.next?.prompts?.firstOrNull()?.id
        positiveId =
            choicePositive?.next?.prompts?.firstOrNull()?.id
        negativePrompt =
            review.value?.prompts?.find { it.id == negativeId }
        positivePrompt =
            review.value?.prompts?.find { it.id == positiveId }
        choiceDelayed =
            negativePrompt?.choices?.find { it.value == "took_too_long" }
        delayId =
            choiceDelayed?.next?.prompts?.firstOrNull()?.id
        delayedPrompt =
            review.value?.prompts?.find { it.id == delayId }
    }

    /**
     * Does nothing until an order status is loaded. It uses setValue, so it must run on the main
     * thread.
     */
    private fun setImageReview() {
        orderStatus.value?.let {
            // Rider reviews show an own-delivery bike chosen by platform when the order's type
            // matches OWN_DELIVERY, and the vendor delivery bike otherwise.
            if (reviewType == ReviewType.RIDER) {
                _resId.value =
                    if (it.type == DeliveryType.OWN_DELIVERY.value) {
                        if (appProperties.isThisPlatform(AppPlatform.DOMI)) {
                            R.drawable.own_delivery_bike_domicilios
                        } else {
                            R.drawable.own_delivery_bike_peya
                        }
                    } else {
                        R.drawable.vendor_delivery_bike
                    }
            } else {
                _resId.value =
                    when {
                        // Vertical business names are checked first, in this order. The delivery
                        // type decides the image only when none of them match.
                        it.business == VerticalType.DRINKS.name -> R.drawable.vertical_drinks
                        it.business == VerticalType.GROCERIES.name -> R.drawable.vertical_groceries
                        it.business == VerticalType.PETS.name -> R.drawable.vertical_pets
                        it.business == VerticalType.PHARMACY.name -> R.drawable.vertical_pharmacy
                        it.business == VerticalType.COFFEE.name -> R.drawable.vertical_coffee
                        it.business == VerticalType.SHOP.name -> R.drawable.vertical_shop
                        it.business == VerticalType.FLOWERS.name -> R.drawable.vertical_flowers
                        it.type == DeliveryType.OWN_DELIVERY.value -> if (appProperties.isThisPlatform(
                                AppPlatform.DOMI
                            )
                        ) {
                            R.drawable.own_delivery_bike_domicilios
                        } else {
                            R.drawable.own_delivery_bike_peya
                        }

                        else -> R.drawable.vendor_delivery_bike
                    }
                // Resets the stars to unselected for vertical reviews each time the image is set.
                setScore(0)
            }
        }
    }

    /**
     * PROMPT_RIDER_NAME and QUESTION_MARK wrap the rider name in the question. DEFAULT_PROMPT is
     * used when the start prompt has no text, and DEFAULT_LANGUAGE is sent with every survey
     * request.
     */
    companion object {
        private const val PROMPT_RIDER_NAME = "¿Cómo llegó tu pedido de "
        private const val QUESTION_MARK = "?"
        private const val SCORE_FIVE = 5
        private const val SCORE_FOUR = 4
        private const val SCORE_THREE = 3
        private const val SCORE_TWO = 2
        private const val SCORE_ONE = 1
        private const val CHOICE_NEGATIVE = "negative"
        private const val CHOICE_POSITIVE = "positive"
        private const val DEFAULT_PROMPT = "¿Cómo llegó tu pedido?"
        private const val DEFAULT_LANGUAGE = "es"
    }
}
