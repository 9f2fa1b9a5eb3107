/*
 * Renders a profile banner card from the view model's current banner item. The card has a rounded
 * background color, an optional cropped background image, a title row with a theme icon, a
 * subtitle, and a chevron that calls onClick. Style values come from token strings on the banner
 * content, and each falls back to a theme default when empty. Title and subtitle are read from the
 * view model as separate values and converted to annotated strings. The whole card is omitted when
 * the title text is empty.
 */
package com.renretix.my_profile.views.features.banner.content_banner_v2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import coil.compose.SubcomposeAsyncImage
import coil.compose.SubcomposeAsyncImageContent
import com.renretix.fenix.atoms.FenixIcon
import com.renretix.fenix_foundation.foundations.theme.IconTheme
import com.renretix.fenix_foundation.foundations.themes.fenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.fenixIconTheme
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme
import com.renretix.fenix_foundation.foundations.themes.fenixTypographyTheme
import com.renretix.my_profile.views.features.banner.ProfileBannerViewModel
import com.renretix.my_profile.views.features.banner.toAnnotatedString
import kotlin.reflect.full.memberProperties
import tokens.backgroundColorFromToken
import tokens.textColorFromToken

@Composable
fun ProfileBannerContentV2(
    viewModel: ProfileBannerViewModel = hiltViewModel(),
    onClick: () -> Unit
) {
    // When bannerItem or any link down to content is null, every derived token, icon title and
    // image path below becomes an empty string through orEmpty.
    val bannerContent = viewModel.bannerItem?.data?.content

    val backgroundToken = bannerContent?.backgroundColorToken.orEmpty()
    val colorToken = bannerContent?.titleColorToken.orEmpty()
    val title = viewModel.title.toAnnotatedString()
    val subtitle = viewModel.subtitle.toAnnotatedString()
    val deeplink = viewModel.deeplink
    // An empty or missing backgroundImage yields an empty URL, which later suppresses the image
    // layer entirely; otherwise the path is appended to a fixed image host prefix.
    val imageUrl = bannerContent?.backgroundImage.orEmpty().let {
        if (it.isNotEmpty()) "https://images.taltedex.io/image/renretix/${bannerContent?.backgroundImage}" else ""
    }
    val iconTitle = bannerContent?.iconTitle.orEmpty()

    // Only the title gates rendering: a banner with an image and a subtitle but no title text
    // draws nothing.
    if (title.text.isNotEmpty()) {
        val backgroundColor = if (backgroundToken.isEmpty()) {
            fenixColorTheme.shapeColorSurfaceSecondary
        } else {
            backgroundColorFromToken(backgroundToken)
        }

        // Color.Unspecified here means the Text calls below use the textColorInverted set on their
        // styles; a non-empty token overrides that.
        val color = if (colorToken.isEmpty()) {
            Color.Unspecified
        } else {
            textColorFromToken(colorToken)
        }

        // Padding is applied before the background, so the colored rounded card is inset from the
        // parent's edges rather than filling them.
        Box(
            modifier = Modifier
                .padding(horizontal = fenixSizingTheme.spacingLayoutSmall, vertical = fenixSizingTheme.spacing06)
                .background(backgroundColor, shape = RoundedCornerShape(4.dp))
                .fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            // matchParentSize lets this image layer take the size measured from the Row sibling
            // without influencing it. Because it is declared first, it draws underneath the text.
            Box(modifier = Modifier.matchParentSize()) {
                if (imageUrl.isNotEmpty()) {
                    // The content lambda only shows the loaded image, with no loading or error
                    // slot, so the card background stays visible until loading succeeds and
                    // remains if it fails.
                    SubcomposeAsyncImage(
                        modifier = Modifier
                            .matchParentSize()
                            .clip(RoundedCornerShape(4.dp)),
                        model = imageUrl,
                        contentDescription = null,
                        contentScale = ContentScale.Crop
                    ) {
                        SubcomposeAsyncImageContent()
                    }
                }
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = fenixSizingTheme.spacingComponentXlarge,
                        top = fenixSizingTheme.spacingComponentLarge,
                        end = fenixSizingTheme.spacingComponentXlarge,
                        bottom = fenixSizingTheme.spacingComponentLarge
                    ),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) gives the text column all the width left after the chevron, so long
                // titles ellipsize instead of pushing the chevron out.
                Column(
                    modifier = Modifier
                        .padding(
                            end = fenixSizingTheme.spacingComponentLarge
                        )
                        .weight(1f),
                    horizontalAlignment = Alignment.Start
                ) {
                    // For example, iconTitle "Star" becomes the property name "icon_star_filled";
                    // any title with no matching property, including an empty one, gives the
                    // fallback. The lookup reflects over every IconTheme property on each
                    // recomposition.
                    Row(
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Looks up the filled theme icon named after iconTitle, falling back to the Plus icon.
                        FenixIcon(
                            size = fenixSizingTheme.iconSizeMedium,
                            icon = IconTheme::class.memberProperties
                                .map { it.name to it.get(fenixIconTheme) as IconTheme.Icon }
                                .firstOrNull { it.first == "icon_${iconTitle.lowercase()}_filled" }
                                ?.second ?: fenixIconTheme.icon_brandpeyaplusinverted_filled,
                            color = fenixColorTheme.undefined
                        )
                        // In Material Text an explicit color wins over the style's color, so the
                        // token color replaces textColorInverted only when a token was supplied.
                        Text(
                            text = title,
                            modifier = Modifier.padding(start = fenixSizingTheme.spacingComponentSmall),
                            color = color,
                            style = fenixTypographyTheme.textTitleSmall.copy(
                                color = fenixColorTheme.textColorInverted
                            ),
                            textAlign = TextAlign.Center,
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis
                        )
                    }
                    Row(
                        modifier = Modifier.padding(top = fenixSizingTheme.spacingComponentSmall),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The subtitle allows up to two lines before ellipsizing, against one for
                        // the title, and shares the same token color rule.
                        Text(
                            text = subtitle,
                            color = color,
                            style = fenixTypographyTheme.textBaseMedium.copy(
                                color = fenixColorTheme.textColorInverted
                            ),
                            textAlign = TextAlign.Start,
                            maxLines = 2,
                            overflow = TextOverflow.Ellipsis
                        )
                    }
                }
                // Only the chevron is clickable, not the whole card, and with an empty deeplink
                // there is no chevron and so no way to trigger onClick. The deeplink value itself
                // is not passed to onClick.
                deeplink.let { deeplink ->
                    if (deeplink.isNotEmpty()) {
                        FenixIcon(
                            modifier = Modifier.align(Alignment.CenterVertically).clickable(
                                onClick = { onClick() }
                            ),
                            icon = fenixIconTheme.icon_chevronright_outline,
                            size = fenixSizingTheme.iconSizeSmall,
                            color = fenixColorTheme.iconColorInverted
                        )
                    }
                }
            }
        }
    }
}
