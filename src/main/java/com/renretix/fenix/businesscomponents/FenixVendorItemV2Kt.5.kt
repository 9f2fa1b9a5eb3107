package com.renretix.fenix.businesscomponents

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import com.renretix.fenix.atoms.FenixTag
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix_foundation.foundations.componentproperties.TagSizes
import com.renretix.fenix_foundation.foundations.componentproperties.VendorItemFonts
import com.renretix.fenix_foundation.foundations.styles.TagStyle
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme

// Translucent layer drawn over a vendor item that shows a status.
private val overlayColor = Color(2786067491L)

@Composable
private fun ShippingETA(
  s: String,
  speed: ShippingSpeed = ShippingSpeed.DELAY
) {
  // Each speed maps to its own font set; the pair is split into typography and text colour for
  // FenixText.
  val (typography, textColor) = when (speed) {
    ShippingSpeed.DEFAULT -> {
      val fonts = VendorItemFonts.ETADefault
      fonts.typography to fonts.textColor
    }

    ShippingSpeed.QUICK -> {
      val fonts = VendorItemFonts.ETAQuick
      fonts.typography to fonts.textColor
    }

    ShippingSpeed.DELAY -> {
      val fonts = VendorItemFonts.ETADelay
      fonts.typography to fonts.textColor
    }
  }

  FenixText(
    text = s,
    typography = typography,
    textColor = textColor
  )
}

@Composable
private fun ShippingPickUpRow(
  up: Shipping.PickUp
) {
  Row(verticalAlignment = Alignment.CenterVertically) {
    ShippingETA(up.eta, up.speed)
    // The separator goes in only when the ETA text is non-empty, so an empty ETA leaves the
    // distance without a leading separator.
    if (up.eta.length > 0) {
      TextSeparator()
    }

    // Distance takes the default speed, DELAY, so it always uses the ETADelay font.
    ShippingETA(up.distance)
  }
}

@Composable
private fun ShippingRow(
  shipping: Shipping
) {
  Box(
    modifier = Modifier.padding(vertical = FenixSizingTheme.spacingComponentXsmall)
  ) {
    // The when covers every Shipping subtype shown; delivery rows also get the fleet saturation.
    when (shipping) {
      is Shipping.Delivery -> ShippingDeliveryRow(shipping, shipping.fleetSaturation)
      is Shipping.PickUp -> ShippingPickUpRow(shipping)
      is Shipping.FreeDeliveryBasketValue -> ShippingDeliveryBasketValueRow(shipping)
    }
  }
}

@Composable
private fun SponsoringTopRow(
  s: String
) {
  Row(
    modifier = Modifier.padding(bottom = FenixSizingTheme.spacingComponentSmall),
    verticalAlignment = Alignment.CenterVertically
  ) {
    // Pushes the label to the end of the row.
    Spacer(modifier = Modifier.weight(1f))
    val cpc = VendorItemFonts.cpc
    FenixText(
      text = s,
      typography = cpc.typography,
      textColor = cpc.textColor
    )
  }
}

@Composable
private fun StatusOnlyTag(
  s: String?
) {
  // A null status draws nothing and takes no space.
  if (s != null) {
    Box(
      modifier = Modifier
        .padding(LocalSizingTheme.current.spacingComponentLarge)
        .fillMaxSize()
    ) {
      StatusTag(s)
    }
  }
}

@Composable
private fun StatusOverlay(
  s: String?,
  s1: String?
) {
  // With neither a status text nor a tag, nothing is drawn, not even the translucent layer.
  if (s == null && s1 == null) {
    return
  }

  Box(
    modifier = Modifier
      .background(overlayColor)
      .fillMaxSize(),
    contentAlignment = Alignment.Center
  ) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
      if (s != null) {
        val vendorStatusLarge = VendorItemFonts.vendorStatusLarge
        FenixText(
          text = s,
          typography = vendorStatusLarge.typography,
          textColor = vendorStatusLarge.textColor,
          maxLines = 1,
          overflow = TextOverflow.Ellipsis
        )
      }

      if (s1 != null) {
        StatusTag(s1)
      }
    }
  }
}

@Composable
private fun StatusTag(
  s: String
) {
  // Every status tag uses the small informative state style.
  FenixTag(
    s,
    TagStyle.State.informative,
    TagSizes.small
  )
}
