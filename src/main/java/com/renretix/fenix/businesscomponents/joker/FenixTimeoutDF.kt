package com.renretix.fenix.businesscomponents.joker

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import com.renretix.fenix.atoms.FenixButton
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix_foundation.foundations.styles.ButtonStyle
import com.renretix.fenix_foundation.foundations.theme.FenixTheme
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import com.renretix.fenix_foundation.foundations.primitives.Typography

/**
 * Draws a rounded card holding a one-line title, a description and a tertiary button that calls
 * onCloseClick, with a FenixTimer stacked in the same outer Box.
 */
@Composable
fun FenixTimeoutDF(
    modifier: Modifier = Modifier,
    title: String,
    description: String,
    buttonText: String,
    dimens: FenixTimeoutDFStyle = FenixTimeoutDFStyle.defaultStyle(),
    onCloseClick: () -> Unit
) {
    // The timer's start inset is the description's top spacing plus the theme's large component
    // spacing, so it lines up with neither card edge exactly but sits further in than the text
    // spacing alone.
    val timeIcon = dimens.textSpacing + LocalSizingTheme.current.spacingComponentLarge

    // The outer Box stacks its children, so FenixTimer, declared after the card, is drawn on top
    // of it at the Box's top-start corner.
    Box(
        modifier = modifier
    ) {
        // The card is pushed down by topPadding, which leaves a band at the top of the outer Box
        // where the timer sits above or across the card's top edge.
        Box(
            modifier = Modifier
                .padding(top = dimens.topPadding)
                .fillMaxWidth()
                .background(
                    color = dimens.backgroundColor,
                    shape = RoundedCornerShape(dimens.cornerRadius)
                )
        ) {
            // The column takes weight 1f, so the button keeps its own width at the end of the row
            // and long text is what gets squeezed.
            Row(modifier = Modifier
                .padding(horizontal = dimens.horizontalPadding, vertical = dimens.verticalPadding),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
                content = {
                    Column(modifier = Modifier
                        .weight(1f)
                        .padding(top = dimens.topPadding),

                        horizontalAlignment = Alignment.Start,
                        verticalArrangement = Arrangement.Top,
                        content = {
                            FenixText(
                                text = title,
                                typography = dimens.titleTypography,
                                color = dimens.titleColor,
                                maxLines = 1
                            )

                            Text(
                                modifier = Modifier.padding(top = dimens.textSpacing),
                                text = decorateFenixText(text = description,
                                    typography = dimens.descriptionTypography,
                                    textColor = dimens.descriptionColor),
                                overflow = TextOverflow.Ellipsis
                            )
                        })

                    FenixButton(modifier = Modifier.padding(top = LocalSizingTheme.current.spacing01),
                        style = ButtonStyle.buttonTertiaryLargeDefault(),
                        onClick = onCloseClick,
                        text = buttonText)
                }
            )
        }

        // The timer's time-left lambda always returns TIME_OUT.
        FenixTimer(
            modifier = Modifier.padding(start = timeIcon),
            timeLeftInSeconds = { TIME_OUT }
        )
    }
}

/**
 * Renders the component inside FenixTheme with sample Spanish text and a no-op close action.
 */
@Composable
private fun Preview() {
    FenixTheme {
        FenixTimeoutDF(
            title = "Llega en 5-10 m√≠n",
            description = "Todos los comercios cerrados",
            buttonText = "Ver comercios",
            onCloseClick = {}
        )
    }
}

/**
 * Renders the part before the first comma in bold and the rest in the regular weight.
 */
@Stable
private fun decorateFenixText(
    text: String,
    typography: Typography,
    textColor: Color
) = buildAnnotatedString {
    // For example, "Cerrado, abre a las 9, hoy" splits into ["Cerrado", " abre a las 9", " hoy"].
    val textList = text.split(',')

    // The paragraph style carries the typography's line height, which SpanStyle cannot set, around
    // every span below.
    withStyle(ParagraphStyle(lineHeight = typography.lineHeight)) {
        // With at least one comma, the first piece is bold. In the example, "Cerrado" is bold and
        // " abre a las 9, hoy" is regular.
        if (textList.size > 1) {
            withStyleFenix(
                text = textList[0],
                typography = typography,
                textColor = textColor,
                isBold = true
            )
            // The comma consumed by split is put back after the bold piece, so the visible text
            // matches the input.
            append(',')
            // Joining with "," restores every later comma, so only the first comma splits the
            // styles.
            withStyleFenix(
                text = textList.subList(
                    1,
                    textList.size
                ).joinToString(","),
                typography = typography,
                textColor = textColor,
            )
        } else {
            // Without a comma, the list has exactly one element, so joinToString's default
            // separator never appears and the whole text is regular weight.
            withStyleFenix(
                text = textList.joinToString(),
                typography = typography,
                textColor = textColor,
            )
        }
    }
}

/**
 * Builds a SpanStyle from the typography's size, family, letter spacing and decoration, plus the
 * given color. Only the weight varies, chosen by isBold.
 */
@Stable
private fun AnnotatedString.Builder.withStyleFenix(
    text: String,
    typography: Typography,
    textColor: Color,
    isBold: Boolean = false
) {
    withStyle(
        SpanStyle(
            color = textColor,
            fontSize = typography.fontSize,
            fontWeight = if (isBold) FontWeight.Bold else FontWeight.Normal,
            fontFamily = typography.fontFamily,
            letterSpacing = typography.letterSpacing,
            textDecoration = typography.textDecoration,
        )
    ) {
        // The text is appended inside the withStyle block, so the span covers exactly these
        // characters.
        append(text)
    }
}

private const val TIME_OUT = 0
