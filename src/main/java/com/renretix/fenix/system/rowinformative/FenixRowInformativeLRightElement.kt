/*
 * Defines the closed set of things that can be drawn at the right end of an informative row, and
 * how each one draws itself. Every variant is a FoundationDto that renders through
 * Content(modifier) and reads its inputs from DataModifier entries found in the modifier chain.
 * One input is an optional FenixRowInformativeLElementVisibilities that can hide single pieces;
 * for RightText only, a FenixRowInformativeLConstraintLayoutRefs supplies the parent
 * ConstraintLayout scope and shared references. RightText places its texts straight into that
 * scope, while Processing, Completed, Canceled and InProgress hand a Row or a progress bar to
 * ConstrainedSingleLineRightElement. When no visibilities entry is attached, every piece is shown.
 */
package com.renretix.fenix.system.rowinformative

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.constraintlayout.compose.Dimension

import com.renretix.fenix.R
import com.renretix.fenix.foundations.componentproperties.RowInformativeLPrimaryRightTextType
import com.renretix.fenix.foundations.composition.BuildingBlock
import com.renretix.fenix.foundations.composition.DataModifier
import com.renretix.fenix.foundations.composition.FoundationDto
import com.renretix.fenix.foundations.styles.RowInformativeLStyle
import com.renretix.fenix_foundation.foundations.themes.FenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.FenixIconTheme
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme
import com.renretix.fenix.internal.FenixIcon
import com.renretix.fenix.internal.FenixText
import com.renretix.fenix.system.ButtonIconSize
import com.renretix.fenix.system.ButtonIconVariant
import com.renretix.fenix.system.FenixButtonIcon
import com.renretix.fenix.system.FenixProgressBarAdvance
import com.renretix.fenix.system.ProgressBarAdvanceStyleType
import com.renretix.fenix.utils.revamp.debugTestTag
import com.renretix.fenix.getTextColorRevamp

/**
 * Sealed, so the variants below are the only implementations within this module, and a when over
 * this type can be exhaustive.
 */
public sealed interface FenixRowInformativeLRightElement : BuildingBlock {
    /**
     * Stateless singleton; because Content composes nothing, the modifier and any data attached to
     * it are ignored.
     */
    public object Default : FoundationDto(), FenixRowInformativeLRightElement {
        // Renders no right element.
        @Composable
        override fun Content(modifier: Modifier) {
        }
    }

    /**
     * Up to three right-aligned texts: an optional discount, a required primary text and an
     * optional secondary text. primaryTextRightColor is a token resolved by getTextColorRevamp at
     * composition time.
     */
    public class RightText(
        val discountText: String? = null,
        val primaryText: String,
        val primaryTextType: FenixRowInformativeLPrimaryTextType = FenixRowInformativeLPrimaryTextType.Default,
        val primaryTextRightColor: String = "text-color-primary",
        val secondaryText: String? = null,
        val secondaryTextType: FenixRowInformativeLSecondaryTextType = FenixRowInformativeLSecondaryTextType.Default,
    ) : FoundationDto(), FenixRowInformativeLRightElement {

        /**
         * Same as the primary constructor minus the color parameter; it passes the same
         * "text-color-primary" token the primary constructor uses as its default.
         */
        constructor(
            discountText: String? = null,
            primaryText: String,
            primaryTextType: FenixRowInformativeLPrimaryTextType = FenixRowInformativeLPrimaryTextType.Default,
            secondaryText: String? = null,
            secondaryTextType: FenixRowInformativeLSecondaryTextType = FenixRowInformativeLSecondaryTextType.Default,
        ) : this(discountText, primaryText, primaryTextType, "text-color-primary", secondaryText, secondaryTextType)

        /**
         * Needs the row's layout refs in the modifier chain; without them the error call throws
         * IllegalStateException during composition rather than drawing anything.
         */
        @Composable
        override fun Content(modifier: Modifier) {
            // foldIn walks the chain from the outermost element, and once acc is non-null it is
            // kept, so the first matching DataModifier wins. With two visibilities entries
            // attached, the second is ignored; with none, the result is null and every piece
            // counts as visible.
            val visibilities = modifier.foldIn<FenixRowInformativeLElementVisibilities?>(null) { acc, element ->
                acc ?: (element as? DataModifier)?.data as? FenixRowInformativeLElementVisibilities
            }

            // Get layout references
            val layoutRefs =
                modifier.foldIn<FenixRowInformativeLConstraintLayoutRefs?>(null) { acc, element -> acc ?: (element as? DataModifier)?.data as? FenixRowInformativeLConstraintLayoutRefs }
                    ?: error("layoutRefs not provided. Use Modifier.attachExtras to provide the necessary data")

            // Type of styles
            val primaryTextTypographyStyle = when (primaryTextType) {
                // The when is an expression, so it must cover every primary text type; a new type
                // needs a branch here before this compiles.
                FenixRowInformativeLPrimaryTextType.Default -> RowInformativeLPrimaryRightTextType.default.textTypographyStyle
                FenixRowInformativeLPrimaryTextType.Highlight -> RowInformativeLPrimaryRightTextType.highlight.textTypographyStyle
            }
            // Strikethrough selects a different typography from the same default style; the color
            // stays secondaryTextsColor either way.
            val secondaryTextTypographyStyle = when (secondaryTextType) {
                FenixRowInformativeLSecondaryTextType.Default -> RowInformativeLStyle.default.secondaryTextsTypography
                FenixRowInformativeLSecondaryTextType.Strikethrough -> RowInformativeLStyle.default.secondaryTextStrikethrougTypography
            }

            // All spacing and colors below come from this one default style instance; no per-row
            // styling is accepted.
            val style = RowInformativeLStyle.default
            // A new reference is created on each composition and used only by the secondary text,
            // so nothing outside this method can link to it.
            val secondaryTextRef = layoutRefs.constraintLayoutScope.createRef()

            // constrainAs, linkTo and parent only resolve inside a ConstraintLayoutScope, so every
            // text must be composed within this block to join the row's layout.
            with(layoutRefs.constraintLayoutScope) {
                // An empty string counts as absent, so "" never draws a discount even when
                // showDiscount is true.
                if (!discountText.isNullOrEmpty() && (visibilities == null || visibilities.showDiscount)) {
                    val discountTextModifier =
                        Modifier
                            .debugTestTag("rowInformativeLPrimaryRightDiscount")
                            .padding(end = style.discountTextsGap)

                    // Takes the shared label reference and is centered vertically on the primary
                    // right text, with its end at that text's start, so it sits directly to the
                    // left of it. It always uses strikethrough typography, whatever
                    // secondaryTextType is.
                    FenixText(
                        modifier = discountTextModifier.constrainAs(layoutRefs.rightElementLabelRef) {
                            top.linkTo(layoutRefs.rightElementRef.top)
                            bottom.linkTo(layoutRefs.rightElementRef.bottom)
                            end.linkTo(layoutRefs.rightElementRef.start)
                        },
                        text = discountText,
                        type = RowInformativeLStyle.default.secondaryTextStrikethrougTypography,
                        color = style.secondaryTextsColor,
                        maxLines = 1,
                        textAlign = TextAlign.End,
                        overflow = TextOverflow.Ellipsis,
                    )
                }

                // The primary text is the only piece not gated on content; it is drawn whenever
                // visibility allows, even for an empty string.
                if (visibilities == null || visibilities.showPrimaryRightText) {
                    val primaryRightTextModifier =
                        modifier
                            .debugTestTag("rowInformativeLPrimaryRightText")
                    // Only this text receives the caller's modifier, so test tags or other
                    // modifiers passed in land here, not on the discount or secondary text.
                    FenixText(
                        modifier = primaryRightTextModifier.constrainAs(layoutRefs.rightElementRef) {
                            top.linkTo(layoutRefs.leftPrimaryTextRef.top)
                            // The bias of 1f pins the text to the parent end inside the span from
                            // the left texts barrier. preferredWrapContent lets it shrink to that
                            // span, so long text ellipsizes instead of overlapping the left texts.
                            linkTo(start = layoutRefs.leftTextsBarrierRef, end = parent.end, bias = 1f)
                            width = Dimension.preferredWrapContent
                        },
                        text = primaryText,
                        type = primaryTextTypographyStyle,
                        color = getTextColorRevamp(primaryTextRightColor),
                        textAlign = TextAlign.End,
                        overflow = TextOverflow.Ellipsis,
                    )
                }

                // Same rule as the discount written another way: a null visibilities, or a null or
                // true flag, both pass the != false check, but text that is null or empty hides
                // it.
                if (visibilities?.showSecondaryRightText != false && !secondaryText.isNullOrEmpty()) {
                    val secondaryRightTextModifier =
                        Modifier
                            .debugTestTag("rowInformativeLSecondaryRightText")
                    FenixText(
                        modifier = secondaryRightTextModifier.constrainAs(secondaryTextRef) {
                            // Hangs below the primary right text, spaced by primaryTextsBottomGap,
                            // and shares its horizontal constraints, so both right-align to the
                            // same edge.
                            top.linkTo(layoutRefs.rightElementRef.bottom, margin = style.primaryTextsBottomGap)
                            linkTo(start = layoutRefs.leftTextsBarrierRef, end = parent.end, bias = 1f)
                            width = Dimension.preferredWrapContent
                        },
                        text = secondaryText,
                        type = secondaryTextTypographyStyle,
                        color = style.secondaryTextsColor,
                        textAlign = TextAlign.End,
                        overflow = TextOverflow.Ellipsis,
                    )
                }
            }
        }
    }

    /**
     * The label is a composable lambda, so the default string resource is resolved in the current
     * composition's locale each time Content runs.
     */
    public class Processing(
        val processingText: @Composable () -> String = { stringResource(R.string.fenix_row_informative_l_processing_text) },
    ) : FoundationDto(), FenixRowInformativeLRightElement {
        @Composable
        override fun Content(modifier: Modifier) {
            // Same first-match lookup as in RightText; a null result leaves both label and icon
            // visible.
            val visibilities = modifier.foldIn<FenixRowInformativeLElementVisibilities?>(null) { acc, element ->
                acc ?: (element as? DataModifier)?.data as? FenixRowInformativeLElementVisibilities
            }

            // ConstrainedSingleLineRightElement is an extension on the incoming modifier; it
            // supplies rowModifier, which must be applied to the Row for the content to take the
            // constraints it sets.
            modifier.ConstrainedSingleLineRightElement(
                content = { rowModifier ->
                    Row(modifier = rowModifier, verticalAlignment = Alignment.CenterVertically) {
                        // Each flag is checked on its own, so hiding both label and icon still
                        // composes an empty Row.
                        if (visibilities?.showProcessingLabel != false) {
                            val processingTextModifier =
                                Modifier
                                    .debugTestTag("rowInformativeLTextProcessing")
                                    .padding(end = RowInformativeLStyle.default.completedTextsGap)

                            FenixText(
                                modifier = processingTextModifier,
                                text = processingText(),
                                type = RowInformativeLStyle.default.processingTextsTypography,
                                color = RowInformativeLStyle.default.processingTextsColor,
                            )
                        }

                        // The three trailing positional arguments are passed unnamed to
                        // FenixButtonIcon in the order it declares them.
                        if (visibilities?.showProcessingIcon != false) {
                            FenixButtonIcon(
                                modifier = Modifier
                                    .debugTestTag("rowInformativeLButtonIconProcessing")
                                    .padding(end = RowInformativeLStyle.default.completedTextsGap),
                                iconResId = fenixIconTheme.icon_emptystate_filled,
                                size = ButtonIconSize.XSmall,
                                variant = ButtonIconVariant.Highlight,
                                true,
                                true,
                                false,
                            )
                        }
                    }
                },
            )
        }
    }

    /**
     * Same structure as Processing, with the completed label and a filled check-circle icon tinted
     * with the positive feedback color.
     */
    public class Completed(
        val completedText: @Composable () -> String = { stringResource(R.string.fenix_row_informative_l_completed_text) },
    ) : FoundationDto(), FenixRowInformativeLRightElement {
        @Composable
        override fun Content(modifier: Modifier) {
            val visibilities = modifier.foldIn<FenixRowInformativeLElementVisibilities?>(null) { acc, element ->
                acc ?: (element as? DataModifier)?.data as? FenixRowInformativeLElementVisibilities
            }

            modifier.ConstrainedSingleLineRightElement(
                content = { rowModifier ->
                    Row(modifier = rowModifier, verticalAlignment = Alignment.CenterVertically) {
                        // Label and icon flags are independent; for example, showCompleteLabel
                        // false with showCompleteIcon null draws the icon alone.
                        if (visibilities?.showCompleteLabel != false) {
                            val completeTextModifier =
                                Modifier
                                    .debugTestTag("rowInformativeLTextCompleted")
                                    .padding(end = RowInformativeLStyle.default.completedTextsGap)

                            FenixText(
                                modifier = completeTextModifier,
                                text = completedText(),
                                type = RowInformativeLStyle.default.completedTextsTypography,
                                color = RowInformativeLStyle.default.completedTextsColor,
                            )
                        }

                        // The icon uses the style's iconSize and gets the same end padding as the
                        // label, so each piece keeps a trailing gap.
                        if (visibilities?.showCompleteIcon != false) {
                            FenixIcon(
                                modifier = Modifier
                                    .debugTestTag("rowInformativeLIconCompleted")
                                    .padding(end = RowInformativeLStyle.default.completedTextsGap),
                                iconResId = fenixIconTheme.icon_circlecheck_filled,
                                size = RowInformativeLStyle.default.iconSize,
                                color = FenixColorTheme.iconColorFeedbackPositive,
                            )
                        }
                    }
                },
            )
        }
    }

    /**
     * Same structure as Completed, using the canceled typography, text color and icon color from
     * the default style.
     */
    public class Canceled(
        val canceledText: @Composable () -> String = { stringResource(R.string.fenix_row_informative_l_canceled_text) },
    ) : FoundationDto(), FenixRowInformativeLRightElement {
        @Composable
        override fun Content(modifier: Modifier) {
            val visibilities = modifier.foldIn<FenixRowInformativeLElementVisibilities?>(null) { acc, element ->
                acc ?: (element as? DataModifier)?.data as? FenixRowInformativeLElementVisibilities
            }

            modifier.ConstrainedSingleLineRightElement(
                content = { rowModifier ->
                    Row(modifier = rowModifier, verticalAlignment = Alignment.CenterVertically) {
                        // A null visibilities or a null flag both count as visible here, matching
                        // the other variants.
                        if (visibilities?.showCanceledLabel != false) {
                            val canceledTextModifier =
                                Modifier
                                    .debugTestTag("rowInformativeLTextCanceled")
                                    .padding(end = RowInformativeLStyle.default.completedTextsGap)

                            FenixText(
                                modifier = canceledTextModifier,
                                text = canceledText(),
                                type = RowInformativeLStyle.default.canceledTextsTypography,
                                color = RowInformativeLStyle.default.canceledTextsColor,
                            )
                        }

                        // The icon color comes from the style rather than from FenixColorTheme,
                        // unlike Completed.
                        if (visibilities?.showCanceledIcon != false) {
                            FenixIcon(
                                modifier = Modifier
                                    .debugTestTag("rowInformativeLIconCanceled")
                                    .padding(end = RowInformativeLStyle.default.completedTextsGap),
                                iconResId = fenixIconTheme.icon_emptystate_filled,
                                size = RowInformativeLStyle.default.iconSize,
                                color = RowInformativeLStyle.default.canceledIconColor,
                            )
                        }
                    }
                },
            )
        }
    }

    /**
     * currentProgress is a plain lambda passed unchanged to FenixProgressBarAdvance, so the
     * progress value is read there and not captured here.
     */
    public class InProgress(
        val variant: ProgressBarAdvanceStyleType = ProgressBarAdvanceStyleType.Default,
        val currentProgress: () -> Float,
    ) : FoundationDto(), FenixRowInformativeLRightElement {
        @Composable
        override fun Content(modifier: Modifier) {
            val visibilities = modifier.foldIn<FenixRowInformativeLElementVisibilities?>(null) { acc, element ->
                acc ?: (element as? DataModifier)?.data as? FenixRowInformativeLElementVisibilities
            }

            // run makes the incoming modifier the receiver, so ConstrainedSingleLineRightElement
            // below is called on it.
            modifier.run {
                // Unlike the other state variants, hiding this piece skips
                // ConstrainedSingleLineRightElement entirely, so nothing is composed for the right
                // element.
                if (visibilities?.showProgressBar != false) {
                    // Modifier order matters: width fixes the total width to shapeSizeAction20,
                    // and the later horizontal padding is taken out of that width, so the bar
                    // itself is narrower by two completedTextsGap values; heightIn sets only a
                    // minimum height.
                    ConstrainedSingleLineRightElement(
                        content = { progressModifier ->
                            FenixProgressBarAdvance(
                                modifier = progressModifier
                                    .width(FenixSizingTheme.shapeSizeAction20)
                                    .debugTestTag("rowInformativeLInProgress")
                                    .heightIn(
                                        min = RowInformativeLStyle.default.primaryContainerMinHeight,
                                    )
                                    .padding(
                                        horizontal = RowInformativeLStyle.default.completedTextsGap,
                                    ),
                                variant = variant,
                                currentProgress = currentProgress,
                            )
                        },
                    )
                }
            }
        }
    }
}
