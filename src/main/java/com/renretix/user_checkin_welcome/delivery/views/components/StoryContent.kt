/*
 * Shows one story page: a column of title lines and an image above a continue button that sits at
 * the bottom and fades in. StoryContent passes the same StoryPage to two AnimatedContent blocks,
 * so a new page animates the titles and the image together, and the destination string picks which
 * image transition is used. StoryTitle styles each line by finding a typography token by name
 * through reflection over the theme.
 */
package com.renretix.user_checkin_welcome.delivery.views.components

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.renretix.fenix.atoms.FenixButton
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix_foundation.foundations.primitives.Typography
import com.renretix.fenix_foundation.foundations.styles.ButtonStyle
import com.renretix.fenix_foundation.foundations.theme.TypographyTheme
import com.renretix.fenix_foundation.foundations.themes.FenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme
import com.renretix.fenix_foundation.foundations.themes.FenixTypographyTheme
import com.renretix.user_checkin_welcome.delivery.views.helpers.getAnimateImageLeft
import com.renretix.user_checkin_welcome.delivery.views.helpers.getAnimateImageRight
import com.renretix.user_checkin_welcome.delivery.views.helpers.getAnimateTitles
import story.StoryPage
import story.StoryTitleLine
import kotlin.reflect.full.memberProperties

@Composable
internal fun StoryContent(
    modifier: Modifier = Modifier,
    content: StoryPage,
    isShowButtonContinue: Boolean,
    onContinue: () -> Unit,
    destination: String?
) {
    // A local copy is needed because the state starts false and LaunchedEffect sets it only after
    // composition. AnimatedVisibility therefore first composes hidden and plays the fade-in, even
    // when the button should show on the first page.
    var isVisibilityButton by remember { mutableStateOf(false) }
    LaunchedEffect(isShowButtonContinue) {
        isVisibilityButton = isShowButtonContinue
    }
    // The transition is remembered per destination, so it is rebuilt only when that value changes.
    // "previous" picks the left variant, while "next", null and any other string pick the right
    // one.
    val transitionSpecImg = remember(destination) {
        when (destination) {
            "next" -> getAnimateImageRight()
            "previous" -> getAnimateImageLeft()
            else -> getAnimateImageRight()
        }
    }

    Box(
        modifier = modifier.fillMaxSize()
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(FenixSizingTheme.spacing12),
            horizontalAlignment = Alignment.CenterHorizontally
        ){
            // Both blocks target the whole StoryPage, so any page that is not equal to the
            // previous one restarts the title and image transitions at the same time.
            AnimatedContent(
                targetState = content,
                transitionSpec = { getAnimateTitles() },
                label = ""
            ) { page ->
                StoryTitle(titles = page.titles)
            }
            AnimatedContent(
                targetState = content,
                transitionSpec = { transitionSpecImg },
                label = ""
            ) { page ->
                StoryImage(
                    painter = painterResource(page.imageRes)
                )
            }
        }
        // Exit fades to alpha 1f, so the button stays fully opaque until it is removed rather than
        // visibly fading out.
        AnimatedVisibility(
            isVisibilityButton,
            modifier = Modifier.align(Alignment.BottomCenter),
            enter = fadeIn(animationSpec = tween(400)),
            exit  = fadeOut(targetAlpha = 1f)
        ){
            // The filled strip spans the full width, so the button sits on the primary background
            // colour over whatever content lies beneath it.
            Box(
                modifier = Modifier
                    .background(FenixColorTheme.shapeColorBackgroundPrimary)
                    .fillMaxWidth()
            ) {
                // A page with a null buttonTextRes gets an empty label, but the button still shows
                // and still calls onContinue.
                FenixButton(
                    style = ButtonStyle.primary(),
                    text = content.buttonTextRes?.let { stringResource(it) }.orEmpty(),
                    modifier = Modifier
                        .padding(horizontal = FenixSizingTheme.spacing08)
                        .padding(
                            top = FenixSizingTheme.spacing08,
                            bottom = FenixSizingTheme.spacing32
                        ),
                    width = FenixSizingTheme.fillParent,
                    onClick = onContinue
                )
            }
        }
    }
}

/**
 * Crop scales the painter evenly until it fills the bounds and cuts off whatever overflows.
 */
@Composable
fun StoryImage(modifier: Modifier = Modifier, painter: Painter, description: String = "") {
    Image(
        painter,
        description,
        modifier = modifier,
        contentScale = ContentScale.Crop
    )
}

@Composable
fun StoryTitle(titles: MutableList<StoryTitleLine>) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(FenixSizingTheme.spacing01),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Every line gets the spacing01 gap from the arrangement. A line with a non-null spacing
        // also gets a Spacer of that height below it, added on top of the gap.
        titles.forEach { title ->
            val text = stringResource(title.textRes)
            FenixText(
                text = text,
                style = getTypography(typographyToken = title.typographyToken),
                color = FenixColorTheme.textColorInverted
            )
            title.spacing?.let { spacing ->
                Spacer(modifier = Modifier.height(spacing))
            }
        }
    }
}

// Resolves a theme typography by its property name, falling back to textDisplayMedium.
private fun getTypography(typographyToken: String): Typography {
    // Each call rebuilds a list of name-value pairs from every member property of TypographyTheme,
    // read on FenixTypographyTheme. Every such property must hold a Typography, or the cast
    // throws.
    val fenixTypographies = TypographyTheme::class.memberProperties
        .map { it.name to it.get(FenixTypographyTheme) as Typography }
    // The first property whose name equals the token exactly wins, so "TextDisplayMedium" would
    // miss and take the fallback.
    return fenixTypographies.find { it.first == typographyToken }?.second
        ?: FenixTypographyTheme.textDisplayMedium
}
