/*
 * Renders a banner content card as a shadowless card holding a single asynchronously loaded image,
 * taken from the card's image URL. Tapping anywhere on the card asks the view model's deep-link
 * router to open the card's deep link from the hosting activity. Spacing and corner radius come
 * from the sizing theme.
 */
package com.renretix.notification_center.view.components.contentcardbanner

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.renretix.fenix.atoms.FenixCardContainer
import com.renretix.fenix.atoms.findActivity
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import com.renretix.notification_center.businesslogic.viewmodels.ContentCardsViewModel
import contentcards.ContentCardModel

@Composable
public fun BannerContentCard(
    modifier: Modifier,
    viewModel: ContentCardsViewModel,
    contentCard: ContentCardModel.Banner,
) {
    val horizontalCardPadding = LocalSizingTheme.current.spacing06
    val sizeImage = 192.dp
    // Captured during composition so the click lambda can still reach the activity when the tap
    // happens later.
    val context = LocalContext.current
    val cornerRadius = LocalSizingTheme.current.borderRadius03
    Column(modifier = modifier) {
        FenixCardContainer(
            modifier = Modifier.clickable {
                // Navigation failures are ignored
                runCatching {
                    // findActivity() and deepLink() are evaluated inside runCatching as well, so
                    // their exceptions are dropped too and the tap then does nothing.
                    viewModel.deepLinkRouter()
                        .navigate(
                            context.findActivity(),
                            contentCard.deepLink(),
                            false,
                        )
                }
            },
            withShadow = false,
        ) {
            Column(
                modifier = Modifier.padding(
                    start = horizontalCardPadding,
                    end = horizontalCardPadding,
                ),
            ) {
                AsyncImage(
                    model = ImageRequest.Builder(LocalContext.current)
                        .data(contentCard.imageUrl())
                        .build(),
                    contentDescription = "",
                    modifier = Modifier.size(sizeImage)
                        .clip(RoundedCornerShape(cornerRadius)),
                    contentScale = ContentScale.Crop,
                )
            }
        }
    }
}
