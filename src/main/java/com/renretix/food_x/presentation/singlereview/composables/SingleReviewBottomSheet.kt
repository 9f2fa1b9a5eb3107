/*
 * Shows a single-review bottom sheet whose Compose content is driven by a view model built from
 * the fragment's arguments: shop, order, survey, occasion and business type. The content collects
 * the view model's loading and UI state flows. It forwards retries, swipes and card clicks to the
 * view model and turns "see all" and product clicks into navigation, either to the review info
 * screen or to a product deeplink. Closing the sheet or choosing to keep the order finishes the
 * host activity. The injected factory must be set before the view model is first read.
 */
package com.renretix.food_x.presentation.singlereview.composables

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import com.renretix.fenix.atoms.findActivity
import com.renretix.fenix_foundation.foundations.theme.FenixTheme
import com.renretix.models.models.utils.BusinessType
import com.renretix.fenix.businesscomponents.food.Occasion
import com.renretix.food_x.businesslogic.entities.ReviewInfoMode
import com.renretix.food_x.presentation.reviewinfo.ReviewInfoActivity
import com.renretix.food_x.presentation.singlereview.SingleReviewViewModel
import com.renretix.food_x.presentation.singlereview.SingleReviewViewModelImpl
import com.renretix.routing.businesslogic.DeeplinkRouter
import extensions.orZero
import javax.inject.Inject
import uistate.SingleReviewUiState

internal class SingleReviewBottomSheet : BaseBottomSheetDialog() {

    @Inject
    lateinit var factory: SingleReviewViewModel.ViewModelFactory

    @Inject
    lateinit var deeplinkRouter: DeeplinkRouter

    /**
     * Built lazily on first access, so injection has to happen before then. A missing order id
     * becomes 0 and a missing survey id becomes an empty string. A business type string that
     * matches no enum name makes valueOf throw IllegalArgumentException.
     */
    private val viewModel by viewModels<SingleReviewViewModel> {
        SingleReviewViewModelImpl(
            factory,
            shopId,
            orderId = arguments?.getLong(ORDER_ID).orZero(),
            surveyId = arguments?.getString(SURVEY_ID).orEmpty(),
            occasion = occasion,
            businessType = arguments?.getString(BUSINESS_TYPE)?.let { BusinessType.valueOf(it) },
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                FenixTheme {
                    // The initial values stand in until each flow emits, so the first frame shows
                    // a non-loading Initial state.
                    val isLoading by viewModel.isLoading.collectAsState(initial = false)
                    val uiState by viewModel.state.collectAsState(initial = SingleReviewUiState.Initial)

                    SingleReviewBottomSheetContent(
                        isLoading = isLoading,
                        uiState = uiState,
                        peekHeight = 277.dp,
                        imageUrl = { imageId -> viewModel.buildImageUrl(imageId) },
                        onSeeAllReviewsClick = {
                            val intent = occasion?.let { occasion ->
                                arguments?.getString(BUSINESS_TYPE)?.let { BusinessType.valueOf(it) }
                                    ?.let { businessType ->
                                        ReviewInfoActivity.createIntent(
                                            context = this.context,
                                            shopId = shopId,
                                            reviewInfoMode = ReviewInfoMode.REVIEW,
                                            navigateToSortingAndFiltering = false,
                                            occasion = occasion,
                                            businessType = businessType,
                                            source = null,
                                        )
                                    }
                            }
                            if (intent != null) {
                                startActivity(intent)
                            }
                        },
                        onKeepOrder = {
                            activity?.finish()
                        },
                        onProductClick = { item, position ->
                            viewModel.onReviewCardClicked(
                                item = item,
                                index = position,
                            )
                            deeplinkRouter.openDeeplink(
                                findActivity(this.context),
                                String.format(
                                    "foodapp://food_product_configuration/%s/products/%s?occasion=%s",
                                    shopId,
                                    item.id,
                                    occasion,
                                ),
                                false,
                            )
                        },
                        onRetry = { viewModel.onRetry() },
                        onSwipe = viewModel::onSwimlaneSwipe,
                    )
                }
            }
        }

    /**
     * Dismissing the sheet, for example by back press or swipe, also ends the activity hosting it,
     * matching the onKeepOrder path.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        activity?.finish()
    }

    /**
     * Re-read from the arguments on every access rather than cached. It falls back to 0 when the
     * arguments or the key are missing.
     */
    private val shopId: Long
        get() = arguments?.getLong(SHOP_ID).orZero()

    /**
     * Null when the argument is absent. A present value must match an Occasion constant name
     * exactly or valueOf throws.
     */
    private val occasion: Occasion?
        get() = arguments?.getString(OCCASION)?.let { Occasion.valueOf(it) }

    companion object {
        /**
         * Argument keys the caller must fill. Shop and order ids are read as Long; occasion,
         * survey id and business type are read as String.
         */
        private const val SHOP_ID = "shopId"
        private const val OCCASION = "occasion"
        private const val SURVEY_ID = "surveyId"
        private const val BUSINESS_TYPE = "businessType"
        private const val ORDER_ID = "orderId"
    }
}
