/*
 * Renders a donation campaign screen in Compose: a back-navigation top bar with title and
 * subtitle, a scrolling body with image, texts and a single-select row of option chips, and a
 * bottom card holding the donate button. One isLoading flag decides, for every section, whether a
 * skeleton placeholder or the real content is drawn. That flag is cleared when the campaign image
 * finishes loading or, for a campaign with no image, by an effect. Chip taps pass through the
 * carousel callback into the local optionDescription state and into the view model's selectOption
 * or clearSelectedOption. That description then drives both the text below the chips and whether
 * the button is enabled, and the button calls makeDonation after switching into its own loading
 * state.
 */
package com.renretix.fintech_checkout.summary.presentation.checkout.donation

import android.annotation.SuppressLint
import androidx.activity.OnBackPressedDispatcher
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.renretix.donation.businesslogic.viewmodels.MakeDonationViewModel
import com.renretix.donation.entities.DonationCampaign
import com.renretix.donation.entities.DonationOption
import com.renretix.fenix.atoms.FenixButton
import com.renretix.fenix.atoms.FenixCardContainer
import com.renretix.fenix.atoms.FenixChipType
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix.atoms.skeleton
import com.renretix.fenix_foundation.foundations.styles.ButtonStyle
import com.renretix.fenix_foundation.foundations.themes.fenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.fenixShadowTheme
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme
import com.renretix.fenix_foundation.foundations.themes.fenixTypographyTheme
import com.renretix.fintech_checkout.summary.presentation.summary.layouts.atoms.SummaryChipCarouselScope
import com.renretix.fintech_checkout.summary.presentation.summary.layouts.atoms.SummaryFenixChipCarousel
import com.renretix.fintech_checkout.summary.presentation.summary.layouts.call_to_action.SummaryGenericNavigationBar
import com.renretix.fenix_foundation.foundations.styles.CardStyle
import com.renretix.fenix_foundation.foundations.styles.SkeletonStyle

/**
 * The lint suppression is needed because the AnimatedContent lambda ignores its target-state
 * parameter and reads isLoading from the enclosing scope. During the fade, the outgoing and
 * incoming copies both draw whatever isLoading currently holds. All three parameters may be null.
 * With a null view model its calls are skipped, and with a null dispatcher the back action does
 * nothing. With a null campaign the screen stays on skeletons, because both paths that clear
 * isLoading need a non-null campaign.
 */
@SuppressLint("UnusedContentLambdaTargetStateParameter")
@Composable
internal fun SummaryDonation(
    donationCampaign: DonationCampaign?,
    viewModel: MakeDonationViewModel?,
    onBackPressedDispatcher: OnBackPressedDispatcher?
) {
    // Starts true and only the image request's success or error callbacks set it to false, so the
    // skeletons stay up until the image finishes either way. If the campaign has no image URL, no
    // request runs and the effect below clears this flag instead.
    var isLoading by remember { mutableStateOf(true) }
    // Keyed on the campaign, so it re-runs whenever a different campaign object arrives. It only
    // ever sets the flag to false and never back to true, so a later campaign will not bring the
    // skeletons back.
    LaunchedEffect(donationCampaign) {
        if (donationCampaign != null && donationCampaign.imageUrl == null) isLoading = false
    }
    // Seeded once from the view model's current selection. Because remember has no key, a later
    // change of viewModel does not reseed it here; the top bar block refreshes it once loading
    // ends.
    var optionDescription by remember { mutableStateOf<String?>(viewModel?.selectedOption?.value?.description) }
    // Each change of isLoading cross-fades the whole Scaffold. Since the flag only moves from true
    // to false in this file, that swap happens at most once while this composable stays in the
    // composition.
    AnimatedContent(
        targetState = isLoading,
        transitionSpec = { fadeIn() togetherWith fadeOut() },
        label = ""
    ) { _ ->
        Scaffold(
            modifier = Modifier
                .fillMaxSize()
                .background(fenixColorTheme.shapeColorSurfacePrimary),
            topBar = {
                SummaryGenericNavigationBar(onClick = { onBackPressedDispatcher?.onBackPressed() }) {
                    // Once loaded, mirrors the description of the option selected in the view model
                    if (!isLoading) {
                        optionDescription = viewModel?.selectedOption?.value?.description
                    }
                    // The single bar at 70% of the available width stands in for both the title
                    // and subtitle lines until loading ends.
                    if (isLoading) Box(
                        modifier = Modifier
                            .height(fenixSizingTheme.spacing16)
                            .fillMaxWidth(0.7f)
                            .skeleton(SkeletonStyle.regular())
                            .testTag("TopBarSkeleton")
                    )
                    else
                        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                            // A null title or subtitle is drawn as an empty string rather than
                            // being left out.
                            FenixText(
                                text = donationCampaign?.title ?: "",
                                style = fenixTypographyTheme.fontHeadlineHighcontrastMedium,
                                color = fenixColorTheme.textColorPrimary
                            )
                            FenixText(
                                text = donationCampaign?.subtitle ?: "",
                                style = fenixTypographyTheme.fontHeadlineHighcontrastMedium,
                                color = fenixColorTheme.textColorPrimary
                            )
                        }
                }
            },
            bottomBar = {
                DonationBottomBar(
                    buttonText = donationCampaign?.buttonText,
                    isLoading = isLoading,
                    isEnabled = optionDescription != null,
                    viewModel = viewModel
                )
            },
            content = { paddingValues ->
                Box(modifier = Modifier.padding(paddingValues), contentAlignment = Alignment.TopStart) {
                    // Padding is applied on three sides only, because the bottom edge comes from
                    // the Scaffold's paddingValues, which make room for the bottom bar.
                    // animateContentSize smooths the height change when the skeletons give way to
                    // text of a different height.
                    Column(
                        modifier = Modifier
                            .padding(
                                start = fenixSizingTheme.spacingLayoutSmall,
                                top = fenixSizingTheme.spacingLayoutSmall,
                                end = fenixSizingTheme.spacingLayoutSmall
                            )
                            .animateContentSize()
                            .verticalScroll(rememberScrollState(), enabled = true)
                    ) {
                        // The image skeleton appears only while there is no campaign at all. Once
                        // a campaign with an imageUrl exists, the AsyncImage is composed even
                        // while isLoading is still true, because its onSuccess and onError
                        // callbacks are what end the loading state. Showing a skeleton in its
                        // place would leave such a campaign stuck on placeholders. A campaign
                        // without an imageUrl gets neither an image nor a placeholder in this
                        // slot.
                        if (isLoading && donationCampaign == null) {
                            Box(
                                modifier = Modifier
                                    .height(200.dp)
                                    .fillMaxWidth()
                                    .skeleton(SkeletonStyle.regular())
                                    .testTag("ImageSkeleton")
                            )
                        } else donationCampaign?.imageUrl?.let { imageUrl ->
                            AsyncImage(
                                model = ImageRequest.Builder(LocalContext.current).data(imageUrl).build(),
                                contentDescription = "",
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(200.dp),
                                placeholder = ColorPainter(fenixColorTheme.shapeColorSurfaceActionOncontentPressed),
                                onSuccess = { isLoading = false },
                                onError = { isLoading = false },
                                contentScale = ContentScale.Crop
                            )
                        }
                        // Every section below follows the same pattern. While loading it shows a
                        // skeleton sized roughly like the text it replaces; afterwards it shows
                        // the campaign field, or an empty string when that field is null. The test
                        // tags give UI tests a handle on each placeholder.
                        if (isLoading) {
                            Box(modifier = Modifier.padding(top = fenixSizingTheme.spacingLayoutLarge)) {
                                Box(
                                    modifier = Modifier
                                        .height(fenixSizingTheme.spacing12)
                                        .fillMaxWidth(0.7f)
                                        .skeleton(SkeletonStyle.regular())
                                        .testTag("headerSubtitleSkeleton")
                                )
                            }
                        } else {
                            FenixText(
                                modifier = Modifier.padding(top = fenixSizingTheme.spacingLayoutLarge),
                                text = donationCampaign?.headerSubtitle ?: "",
                                style = fenixTypographyTheme.fontHeadlineHighcontrastSmall,
                                color = fenixColorTheme.textColorPrimary,
                                textAlign = TextAlign.Start,
                            )
                        }
                        // Three 14.dp bars at 95%, 80% and 87% width imitate a multi-line body
                        // paragraph.
                        if (isLoading) {
                            Box(modifier = Modifier.padding(top = fenixSizingTheme.spacingLayoutSmall)) {
                                Box(
                                    modifier = Modifier
                                        .height(14.dp)
                                        .fillMaxWidth(0.95f)
                                        .skeleton(SkeletonStyle.regular())
                                        .testTag("body1Skeleton")
                                )
                            }
                            Box(modifier = Modifier.padding(top = fenixSizingTheme.spacing02)) {
                                Box(
                                    modifier = Modifier
                                        .height(14.dp)
                                        .fillMaxWidth(0.8f)
                                        .skeleton(SkeletonStyle.regular())
                                        .testTag("body2Skeleton")
                                )
                            }
                            Box(modifier = Modifier.padding(top = fenixSizingTheme.spacing02)) {
                                Box(
                                    modifier = Modifier
                                        .height(14.dp)
                                        .fillMaxWidth(0.87f)
                                        .skeleton(SkeletonStyle.regular())
                                        .testTag("body3Skeleton")
                                )
                            }
                        } else {
                            FenixText(
                                modifier = Modifier.padding(top = fenixSizingTheme.spacingLayoutSmall),
                                text = donationCampaign?.body ?: "",
                                style = fenixTypographyTheme.fontLabelMidcontrastMedium,
                                color = fenixColorTheme.textColorPrimary,
                                textAlign = TextAlign.Start
                            )
                        }
                        if (isLoading) {
                            Box(modifier = Modifier.padding(top = fenixSizingTheme.spacingLayoutSmall)) {
                                Box(
                                    modifier = Modifier
                                        .height(fenixSizingTheme.spacing12)
                                        .fillMaxWidth(0.7f)
                                        .skeleton(SkeletonStyle.regular())
                                        .testTag("optionsTitleSkeleton")
                                )
                            }
                        } else {
                            FenixText(
                                modifier = Modifier.padding(top = fenixSizingTheme.spacingLayoutSmall),
                                text = donationCampaign?.optionsTitle ?: "",
                                style = fenixTypographyTheme.fontHeadlineHighcontrastSmall,
                                color = fenixColorTheme.textColorPrimary,
                                textAlign = TextAlign.Start,
                            )
                        }
                        // Three fixed 70.dp boxes stand in for the chips, whatever number of
                        // options the campaign actually has.
                        Box(modifier = Modifier.padding(top = fenixSizingTheme.spacingLayoutSmall)) {
                            if (isLoading) {
                                Row(horizontalArrangement = Arrangement.spacedBy(fenixSizingTheme.spacing04)) {
                                    Box(modifier = Modifier
                                        .height(fenixSizingTheme.spacing12)
                                        .width(70.dp)
                                        .skeleton(SkeletonStyle.regular())
                                        .testTag("donationOption1Skeleton"))
                                    Box(modifier = Modifier
                                        .height(fenixSizingTheme.spacing12)
                                        .width(70.dp)
                                        .skeleton(SkeletonStyle.regular())
                                        .testTag("donationOption2Skeleton"))
                                    Box(modifier = Modifier
                                        .height(fenixSizingTheme.spacing12)
                                        .width(70.dp)
                                        .skeleton(SkeletonStyle.regular())
                                        .testTag("donationOption3Skeleton"))
                                }
                            } else {
                                // Nothing is drawn here when the campaign is null.
                                donationCampaign
                                    ?.let { camp ->
                                        val chips = camp.options?.let { options ->
                                            val selectedIndex = findSelectedIndex(viewModel, camp)
                                            buildChips(selectedIndex, options)
                                        }
                                        // A null camp.options leaves chips null, so no carousel is
                                        // drawn. An empty list still builds a carousel with no
                                        // chips.
                                        if (chips != null) {
                                            SummaryFenixChipCarousel(
                                                type = FenixChipType.ACTION,
                                                isSingleSelect = true,
                                            ) {
                                                // The carousel is single-select; a deselection only
                                                // clears the option when it is the one currently
                                                // chosen.
                                                Chips(chips) { index, isSelected, _ ->
                                                    if (isSelected) {
                                                        // The carousel index is looked up with getOrNull, so
                                                        // an index outside the options list yields a null
                                                        // option and a null description. Selecting an option
                                                        // whose description is null also leaves
                                                        // optionDescription null. That keeps the donate
                                                        // button disabled even though the view model now
                                                        // holds a selection.
                                                        optionDescription = camp.options?.getOrNull(index)?.description
                                                        // Whether the chip counts as the chosen one on
                                                        // deselection is judged by comparing description
                                                        // strings, not indexes.
                                                        viewModel?.selectOption(camp.options?.getOrNull(index))
                                                    } else if (optionDescription == camp.options?.getOrNull(index)?.description) {
                                                        // Deselecting the chosen chip clears both the local
                                                        // description and the view model's selection, which
                                                        // disables the donate button and hides the
                                                        // description text below the chips.
                                                        optionDescription = null
                                                        viewModel?.clearSelectedOption()
                                                    }
                                                }
                                            }
                                        }
                                    }
                            }
                        }
                        // The 55% bar stands for the selected option's description line.
                        if (isLoading) {
                            Box(modifier = Modifier.padding(top = fenixSizingTheme.spacingLayoutSmall)) {
                                Box(
                                    modifier = Modifier
                                        .height(14.dp)
                                        .fillMaxWidth(0.55f)
                                        .skeleton(SkeletonStyle.regular())
                                        .testTag("donationOptionDescriptionSkeleton")
                                )
                            }
                        } else {
                            // Text appears only when a description is present; a null description
                            // draws nothing rather than an empty row.
                            optionDescription?.let {
                                FenixText(
                                    modifier = Modifier.padding(top = fenixSizingTheme.spacingLayoutSmall),
                                    text = it,
                                    style = fenixTypographyTheme.fontBodyHighcontrastSentenceSmall,
                                    color = fenixColorTheme.textColorPrimary,
                                    textAlign = TextAlign.Start,
                                )
                            }
                        }
                    }
                }
            }
        )
    }
}

/**
 * Returns the position of the view model's selected option within the campaign options, using
 * indexOf's equality check. It returns null when options is null, when there is no view model or
 * no selection, or when the selected option is not in the list; indexOf then gives -1, which
 * takeIf turns into null. For example, options [A, B, C] with B selected returns 1.
 */
fun findSelectedIndex(
    viewModel: MakeDonationViewModel?,
    camp: DonationCampaign
): Int? = camp.options
    ?.indexOf(viewModel?.selectedOption?.value)
    ?.takeIf { it >= 0 }

/**
 * Produces one descriptor per option in list order, with a null label shown as an empty string. A
 * null selectedIndex is replaced by -1, which no index from mapIndexed can equal, so no chip is
 * checked. For example, selectedIndex 2 over three options gives checked values false, false,
 * true. The third constructor argument is passed positionally as false for every chip.
 */
fun buildChips(selectedIndex: Int?, list: List<DonationOption>) = list.mapIndexed { index, option ->
    SummaryChipCarouselScope.ChipDescriptor(
        label = option.label ?: "",
        checked = index == (selectedIndex ?: -1),
        false,
    )
}

/**
 * The caller passes isEnabled as true only while an option description is present. isLoading swaps
 * the button for a 48.dp skeleton of full width.
 */
@Composable
fun DonationBottomBar(
    buttonText: String?,
    isLoading: Boolean,
    isEnabled: Boolean,
    viewModel: MakeDonationViewModel?
) {
    // isButtonLoading is remembered inside the card content, so it survives the switch between
    // skeleton and button within this instance. No code in this file sets it back to false.
    FenixCardContainer(
        modifier = Modifier.fillMaxWidth(),
        style = CardStyle(
            fenixSizingTheme.borderRadius0,
            fenixSizingTheme.borderWidth01,
            fenixColorTheme.shapeColorStrokePrimary,
            fenixColorTheme.shapeColorBackgroundPrimary,
            fenixShadowTheme.shadowLowUp
        ),
        content = {
            var isButtonLoading by remember { mutableStateOf(false) }
            if (isLoading) {
                Box(
                    modifier = Modifier.padding(fenixSizingTheme.spacingLayoutSmall)
                ) {
                    Box(
                        modifier = Modifier
                            .height(48.dp)
                            .fillMaxWidth()
                            .skeleton(SkeletonStyle.regular())
                            .testTag("ButtonSkeleton")
                    )
                }
            } else {
                // Falls back to the literal "Donar" when no button text is given. While isEnabled
                // is false the button cannot be pressed, so makeDonation is reached only after a
                // selection that has a description.
                FenixButton(
                    properties = ButtonStyle.primary(),
                    text = buttonText ?: "Donar",
                    fillMaxSize = fenixSizingTheme.fillParent,
                    modifier = Modifier.padding(fenixSizingTheme.spacingLayoutSmall),
                    enabled = isEnabled,
                    isLoading = isButtonLoading
                ) {
                    // The button's spinner is switched on before makeDonation is called and stays
                    // on after the call returns. With a null view model the spinner still shows,
                    // but no donation call is made.
                    isButtonLoading = true
                    viewModel?.makeDonation()
                }
            }
        }
    )
}
