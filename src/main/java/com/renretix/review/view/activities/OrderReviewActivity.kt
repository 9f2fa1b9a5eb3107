package com.renretix.review.view.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.renretix.baseui.components.views.error.ButtonTouchedCallback
import com.renretix.commons.flows.reviews.ReviewFlows
import com.renretix.review.R
import com.renretix.review.businesslogic.entities.Choice
import com.renretix.review.businesslogic.entities.Prompt
import com.renretix.review.businesslogic.entities.ViewResult
import com.renretix.review.businesslogic.viewmodels.ReviewViewModel
import com.renretix.review.databinding.ActivityOrderReviewBinding
import com.renretix.review.view.extensions.createDateCurrentDate
import com.renretix.review.view.uimodels.ReviewType
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The rider (thumbs) and verticals (stars) review of an order (written from its callers,
 * FlowImpl.goToRiderReview/goToVerticalsReview, which open it for a result with request code 145):
 * loads the order's survey through ReviewViewModel, shows the follow-up prompt of the chosen
 * rating with its answers, and sends the survey; a sent survey returns RESULT_OK.
 */
class OrderReviewActivity : AppCompatActivity() {

    private val viewModel: ReviewViewModel by viewModel()

    private lateinit var binding: ActivityOrderReviewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOrderReviewBinding.inflate(layoutInflater)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        setContentView(binding.root)

        val reviewType = intent.getStringExtra(REVIEW_TYPE) ?: ReviewType.RIDER.name
        viewModel.start(intent.getLongExtra(ORDER_ID, 0L), reviewType, intent.getIntExtra(INITIAL_RATING, 0))

        binding.toolbarReview.setNavigationOnClickListener {
            viewModel.trackFeedbackCancelled(thumbsRating(), binding.pollReviewAnswer.selectedValues().joinToString(","))
            finish()
        }
        binding.buttonPositiveReview.setOnClickListener { onThumbs(true) }
        binding.buttonNegativeReview.setOnClickListener { onThumbs(false) }
        binding.pollReviewAnswer.onChoiceChecked = { choice ->
            viewModel.trackOptionSelected(false, thumbsRating(), choice.value)
        }
        binding.needHelpButton.setOnClickListener { viewModel.gotoHelpChat(this) }
        binding.sendReview.setOnClickListener { send() }
        with(binding.errorView) {
            setTitle(R.string.review_error_title)
            setPrimaryButtonText(R.string.review_error_retry)
            setOnButtonTouchedCallback(object : ButtonTouchedCallback {
                override fun onButtonTouched(buttonType: ButtonTouchedCallback.ButtonType) {
                    binding.errorView.visibility = View.GONE
                    viewModel.getSurvey()
                }
            })
        }

        viewModel.surveyResult.observe(this) { result ->
            when (result) {
                is ViewResult.LoadSuccess -> {
                    binding.errorView.visibility = View.GONE
                    viewModel.organizeDataForReview(result.data)
                    viewModel.trackFeedbackLoaded()
                    preselect()
                }
                is ViewResult.SaveSuccess -> {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
                is ViewResult.ErrorState -> binding.errorView.visibility = View.VISIBLE
            }
        }
        viewModel.loaderVisible.observe(this) { loading -> binding.sendReview.isEnabled = !loading && viewModel.selectedChoice != null }
        viewModel.score.observe(this) { score -> if (score in 1..MAX_SCORE) onStars(score) }

        viewModel.getSurvey()
    }

    /** The rating the caller brought (a push's thumbs or stars) chooses the first answer. */
    private fun preselect() {
        val initial = viewModel.initRating
        if (initial == 0) return
        if (viewModel.reviewType == ReviewType.RIDER) {
            when (ReviewFlows.PolarRating.getRating(initial)) {
                ReviewFlows.PolarRating.POSITIVE -> {
                    binding.buttonPositiveReview.isChecked = true
                    onThumbs(true)
                }
                ReviewFlows.PolarRating.NEGATIVE -> {
                    binding.buttonNegativeReview.isChecked = true
                    onThumbs(false)
                }
                else -> Unit
            }
        } else {
            viewModel.setScore(ReviewFlows.StarRating.getRating(initial).value)
        }
    }

    private fun onThumbs(positive: Boolean) {
        viewModel.isPositive = positive
        showPrompt(
            if (positive) viewModel.choicePositive else viewModel.choiceNegative,
            if (positive) viewModel.positivePrompt else viewModel.negativePrompt,
        )
        viewModel.trackFeedbackOptionsLoaded(thumbsRating())
    }

    private fun onStars(score: Int) {
        val (choice, prompt) = when (score) {
            1 -> viewModel.choiceOne to viewModel.onePrompt
            2 -> viewModel.choiceTwo to viewModel.twoPrompt
            3 -> viewModel.choiceThree to viewModel.threePrompt
            4 -> viewModel.choiceFour to viewModel.fourPrompt
            else -> viewModel.choiceFive to viewModel.fivePrompt
        }
        showPrompt(choice, prompt)
        viewModel.trackFeedbackOptionsLoaded(score.toString())
    }

    private fun showPrompt(choice: Choice?, prompt: Prompt?) {
        viewModel.selectedChoice = choice
        viewModel.selectedPrompt = prompt
        viewModel.validateHeaderReview(choice, createDateCurrentDate())
        binding.textViewReviewTitle.text = prompt?.text.orEmpty()
        binding.pollReviewAnswer.setChoices(prompt?.choices.orEmpty())
        binding.sendReview.isEnabled = choice != null
    }

    private fun send() {
        val answers = binding.pollReviewAnswer.selectedValues()
        viewModel.validateAnswer(answers, createDateCurrentDate())
        viewModel.validateTextComment(binding.editTextReview.text?.toString().orEmpty())
        viewModel.trackFeedbackSubmitted(thumbsRating(), answers.joinToString(","), String())
        binding.sendReview.isEnabled = false
        viewModel.saveReview()
    }

    private fun thumbsRating(): String = if (viewModel.isPositive) "+1" else "-1"

    companion object {
        private const val ORDER_ID = "order_id"
        private const val INITIAL_RATING = "initial_rating"
        private const val REVIEW_TYPE = "review_type"
        private const val MAX_SCORE = 5

        @JvmStatic
        fun getIntent(context: Context, orderId: Long, initialRating: Int, reviewType: ReviewType): Intent =
            Intent(context, OrderReviewActivity::class.java)
                .putExtra(ORDER_ID, orderId)
                .putExtra(INITIAL_RATING, initialRating)
                .putExtra(REVIEW_TYPE, reviewType.name)
    }
}
