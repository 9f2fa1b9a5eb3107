/*
 * Holds two fixed composable lambdas for a user profile avatar: one for a loading state and one
 * for a fallback image. Each is kept in a static field, so every caller passes the same instance
 * as slot content rather than building a new lambda on each composition. Both fill their parent,
 * so the caller's container sets the final avatar size.
 */
package com.renretix.my_account.presentation.account.myaccount.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import com.renretix.fenix_foundation.foundations.themes.fenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme
import resources.R

/**
 * The fields are read-only and set once, when the object is first used, so every reader gets the
 * identical lambda.
 */
internal object ComposableSingletonsUserProfileAvatarKt {
  // Loading state: a centered progress indicator
  @JvmField
  val lambda_1: @Composable () -> Unit = {
    Box(
      modifier = Modifier.fillMaxSize(1.0f),
      contentAlignment = Alignment.Center
    ) {
      // The indicator's size and stroke width come from the sizing theme, and its color comes from
      // the tertiary icon color, so it follows theme values rather than fixed dp.
      CircularProgressIndicator(
        modifier = Modifier.size(fenixSizingTheme.size05),
        color = fenixColorTheme.iconColorTertiary,
        strokeWidth = fenixSizingTheme.borderWidth02
      )
    }
  }

  // Fallback: the default avatar image clipped to a circle
  @JvmField
  val lambda_2: @Composable () -> Unit = {
    Box(
      modifier = Modifier
          .padding(fenixSizingTheme.borderWidthThin)
          .fillMaxSize(1.0f)
          .clip(CircleShape),
      contentAlignment = Alignment.Center
    ) {
      // Crop scaling fills the circular box and trims any overflow, so the image covers the whole
      // circle. With a null contentDescription, accessibility services treat the image as
      // decorative.
      Image(
        painter = painterResource(R.drawable.user_profile_default_avatar),
        contentDescription = null,
        contentScale = ContentScale.Crop
      )
    }
  }
}
