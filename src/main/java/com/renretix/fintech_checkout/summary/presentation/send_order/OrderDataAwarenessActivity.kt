/*
 * Shows an order-review screen that lists the order's sections and plays a Lottie animation while
 * the order can still be modified, then switches to a looping purchase animation. The activity
 * reads the order data from its intent extras, hands it to the view model, and finishes as soon as
 * the view model's uiState emits anything. The composables receive the render, the modify flag and
 * a progress value as parameters. The flag drives the bottom button, the progress bar, the
 * animation clip and which header is shown. The Modify button and the back key both call
 * onModifyClicked on the same activity-scoped view model.
 */
package com.renretix.fintech_checkout.summary.presentation.send_order

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieClipSpec
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieAnimatable
import com.airbnb.lottie.compose.rememberLottieComposition
import com.renretix.fenix.atoms.FenixTag
import com.renretix.fenix_foundation.foundations.styles.TagStyle
import com.renretix.fenix_foundation.foundations.theme.FenixTheme
import com.renretix.fenix_foundation.foundations.themes.fenixIconTheme as FenixIconTheme
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme
import com.renretix.fenix_foundation.foundations.themes.FenixTypographyTheme
import com.renretix.fintech_checkout.R
import com.renretix.fintech_checkout.summary.domain.model.send_order.AwarenessHeader
import com.renretix.fintech_checkout.summary.domain.model.send_order.AwarenessItem
import com.renretix.fintech_checkout.summary.domain.model.send_order.AwarenessSection
import com.renretix.fintech_checkout.summary.domain.model.send_order.OrderAwarenessRender
import com.renretix.fintech_checkout.summary.presentation.summary.layouts.atoms.SummaryFenixIcon
import com.renretix.fintech_checkout.summary.presentation.summary.layouts.atoms.textLabel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OrderDataAwarenessActivity : Hilt_OrderDataAwarenessActivity() {

    /**
     * Frame ranges of the details_review animation: 0..46 plays while loading, 47..64 is the
     * transition and 65..133 loops afterwards. STATE_CHANGE_FRAME is a Float because it is
     * compared against the result of Lottie's getFrameForProgress.
     */
    companion object {
        private const val ORDER_AWARENESS_DATA_KEY = "ORDER_AWARENESS_DATA"
        private const val START_REVISION_FRAME = 0
        private const val END_REVISION_FRAME = 46
        private const val START_CREATION_FRAME = 65
        private const val END_CREATION_FRAME = 133
        private const val START_STATE_CHANGE_FRAME = 47
        private const val STATE_CHANGE_FRAME = 64f
        private const val END_STATE_CHANGE_FRAME = 64
        private const val ZERO_FLOAT = 0f
        private const val ONE_SECOND = 1000
    }

    /**
     * Activity-scoped view model, shared by the observers set up in onCreate and by the
     * composables' click handlers.
     */
    val viewModel: OrderDataAwarenessViewModel by viewModels()

    /**
     * The default back handling runs first, and then the same modify action the button sends is
     * reported, so leaving by back is treated as asking to modify.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        viewModel.onModifyClicked()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extras bundle or key passes null through to the view model.
        viewModel.onOrderAwarenessDataLoaded(
            intent.extras?.getParcelable<OrderAwarenessData>(ORDER_AWARENESS_DATA_KEY)
        )
        // Each change of the modify flag is forwarded to onModifyEnabledChanged together with the
        // activity.
        viewModel.isModifyEnabled.observe(this) {
            onModifyEnabledChanged(this, it)
        }
        // The emitted value is ignored: any uiState emission closes the screen.
        viewModel.uiState.observe(this) {
            finish()
        }
        setContent {
            FenixTheme {
                OrderDataAwarenessContent(this)
            }
        }
        // Runs once per onCreate after the content is set, so it fires again whenever the activity
        // is recreated.
        viewModel.trackTransactionLoaded()
    }

    /**
     * A null isModifyEnabled acts like false here: no bottom button, no progress bar, the
     * animation moves past loading and the purchasing header is shown. A null render leaves the
     * header and the section list empty.
     */
    @Composable
    fun OrderDataAwareness(
        render: OrderAwarenessRender?,
        isModifyEnabled: Boolean?,
        currentTime: Float?
    ) {
        Surface(
            modifier = Modifier.fillMaxSize(1f)
        ) {
            // The Scaffold's content padding is applied to the column so that the sections are not
            // drawn under the bottom button.
            Scaffold(
                bottomBar = {
                    AwarenessCallToAction(visible = isModifyEnabled == true)
                }
            ) {
                Column(
                    modifier = Modifier.padding(it)
                ) {
                    AwarenessProgressBar(
                        isVisible = isModifyEnabled,
                        progress = currentTime
                    )
                    AwarenessLoadingAnimation(isLoading = isModifyEnabled)
                    AnimatedAwarenessHeader(
                        isModifyEnabled = isModifyEnabled,
                        render = render
                    )
                    AwarenessInformation(render?.sections)
                }
            }
        }
    }

    @Composable
    fun AnimatedAwarenessHeader(
        isModifyEnabled: Boolean?,
        render: OrderAwarenessRender?
    ) {
        // The animation target is a Boolean, so the header fades from one to the other only when
        // the enabled state flips: the editing header while the order can still be changed, then
        // the purchasing one.
        AnimatedContent(
            targetState = isModifyEnabled == true,
            transitionSpec = { fadeIn() togetherWith fadeOut() },
            label = ""
        ) {
            AwarenessHeader(if (it) render?.editingHeader else render?.purchasingHeader)
        }
    }

    /**
     * Appears with a fade but leaves by sliding down by its own full height ({ it } returns the
     * height as the target offset) over 250 ms with linear easing.
     */
    @Composable
    fun AwarenessCallToAction(visible: Boolean) {
        AnimatedVisibility(
            visible = visible,
            enter = fadeIn(),
            exit = slideOutVertically(
                animationSpec = tween(250, easing = LinearEasing)
            ) { it }
        ) {
            OutlinedButton(
                modifier = Modifier.fillMaxWidth(1f),
                onClick = {
                    viewModel.onModifyClicked()
                }
            ) {
                Text(text = stringResource(R.string.order_awareness_modify))
            }
        }
    }

    @Composable
    private fun AwarenessHeader(header: AwarenessHeader?) {
        Box(
            modifier = Modifier
                .fillMaxWidth(1f)
                .padding(
                    start = FenixSizingTheme.spacingComponent4xlarge,
                    end = FenixSizingTheme.spacingComponent4xlarge,
                    bottom = FenixSizingTheme.spacingComponent4xlarge
                )
        ) {
            Column(
                modifier = Modifier.align(Alignment.Center),
                verticalArrangement = Arrangement.spacedBy(FenixSizingTheme.spacingComponentMedium),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                header?.title?.let { title ->
                    Column {
                        title.texts?.forEach { titleText ->
                            textLabel(
                                summarySummaryText = titleText,
                                modifier = Modifier.align(Alignment.CenterHorizontally),
                                textStyle = FenixTypographyTheme.fontHeadlineHighcontrastSmall
                            )
                        }
                    }
                }
            }
        }
    }

    @Composable
    fun AwarenessInformation(list: List<AwarenessSection>?) {
        Column(
            modifier = Modifier.padding(
                start = FenixSizingTheme.spacingComponentXlarge,
                top = FenixSizingTheme.spacingComponentMedium,
                end = FenixSizingTheme.spacingComponentXlarge
            ),
            verticalArrangement = Arrangement.spacedBy(FenixSizingTheme.spacingComponentXlarge),
        ) {
            list?.forEachIndexed { itemIndex, element ->
                AwarenessSection(element)

                if (itemIndex != list.size - 1) {
                    Divider()
                }
            }
        }
    }

    @Composable
    fun AwarenessLoadingAnimation(isLoading: Boolean?) {
        AwarenessLottie(
            isLoading = isLoading == true,
            modifier = Modifier
                .fillMaxWidth(1f)
                .padding(
                    start = FenixSizingTheme.spacingComponent4xlarge,
                    top = FenixSizingTheme.spacingComponent3xlarge,
                    end = FenixSizingTheme.spacingComponent4xlarge
                )
        )
    }

    @Composable
    fun AwarenessProgressBar(
        isVisible: Boolean?,
        progress: Float?
    ) {
        // Hidden unless the flag is exactly true. While shown, a null progress keeps the box but
        // draws no indicator, and a non-null value is passed through unchanged.
        AnimatedVisibility(
            modifier = Modifier.padding(
                top = FenixSizingTheme.spacingComponent3xlarge
            ),
            visible = isVisible == true,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            Box(
                modifier = Modifier.fillMaxWidth(1f)
            ) {
                progress?.let {
                    LinearProgressIndicator(
                        progress = it,
                        modifier = Modifier.fillMaxWidth(1f)
                    )
                }
            }
        }
    }

    @Composable
    private fun AwarenessItem(item: AwarenessItem) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(FenixSizingTheme.spacingComponentMedium),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // When the wallet icon's key maps to no Fenix icon, the filled brand icon is drawn in
            // its place.
            item.icon?.let { icon ->
                // The wallet icon is drawn as an image; any other icon goes through SummaryFenixIcon
                icon.takeIf { it.key == "PEYA_WALLET" }?.let { walletIcon ->
                    Image(
                        modifier = Modifier
                            .padding(start = FenixSizingTheme.spacingComponentMedium)
                            .size(FenixSizingTheme.iconSizeMedium),
                        painter = painterResource(
                            (walletIcon.getFenixIconFromKey() ?: FenixIconTheme.icon_brandpedidosya_filled).drawableRes
                        ),
                        contentDescription = icon.key
                    )
                } ?: SummaryFenixIcon(icon = icon, size = FenixSizingTheme.iconSizeMedium)
            }
            item.text?.let { text ->
                Row {
                    // The labels sit side by side in a nested Row, so a multi-part text reads as
                    // one line.
                    item.text.texts?.forEach {
                        textLabel(summarySummaryText = it)
                    }
                }
            }
            // The tag appears only when its text value is non-null, and it always uses the
            // dealsAndDiscounts state.
            item.tag?.text?.value?.let{
                FenixTag(
                    text = it,
                    state = TagStyle.State.dealsAndDiscounts
                )
            }
        }
    }

    /**
     * Plays one clip at a time and picks the next clip during composition from isLoading and the
     * current frame. The steps are loading, then transition, then an endless creation loop.
     */
    @Composable
    private fun AwarenessLottie(
        isLoading: Boolean,
        modifier: Modifier = Modifier
    ) {
        val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.details_review))
        var clipSpec by remember { mutableStateOf<LottieClipSpec?>(null) }
        var iterations by remember { mutableIntStateOf(1) }
        val animatable = rememberLottieAnimatable()
        // Keyed on composition and clipSpec, so every clip change cancels the running animate call
        // and starts the new clip. Iterations is not a key, so a change to it takes effect only
        // together with a clip change, as in the SideEffect below.
        LaunchedEffect(composition, clipSpec) {
            animatable.animate(
                composition = composition,
                iterations = iterations,
                clipSpec = clipSpec
            )
        }
        // Loading plays frames 0..46, once while iterations is still at its initial value of 1.
        if (isLoading) {
            clipSpec = LottieClipSpec.Frame(START_REVISION_FRAME, END_REVISION_FRAME)
        } else {
            // Once the endless loop is on, this guard stops recomposition from resetting the clip
            // back to the transition.
            if (iterations != LottieConstants.IterateForever) {
                clipSpec = LottieClipSpec.Frame(START_STATE_CHANGE_FRAME, END_STATE_CHANGE_FRAME)
            }
            composition?.let {
                // Reading animatable.progress here makes this check run again as the animation
                // advances. For example, once the 47..64 transition reaches frame 64, the screen
                // moves to the creation clip.
                if (it.getFrameForProgress(animatable.progress) >= STATE_CHANGE_FRAME) {
                    // The writes run after the composition is applied rather than during it. Both
                    // values are set together so that the restarted effect loops 65..133 forever.
                    SideEffect {
                        clipSpec = LottieClipSpec.Frame(START_CREATION_FRAME, END_CREATION_FRAME)
                        iterations = LottieConstants.IterateForever
                    }
                }
            }
        }

        // Progress comes from the animatable, so the view shows whichever clip the effect is
        // currently running.
        LottieAnimation(
            composition = composition,
            progress = animatable.progress,
            modifier = modifier
        )
    }

    @Composable
    private fun AwarenessSection(section: AwarenessSection) {
        Column(
            verticalArrangement = Arrangement.spacedBy(FenixSizingTheme.spacingComponentMedium)
        ) {
            textLabel(
                summarySummaryText = section.title,
                textStyle = FenixTypographyTheme.fontBodyMidcontrastSentenceMedium
            )
            section.lines?.forEach { line ->
                AwarenessItem(line)
            }
        }
    }
}
