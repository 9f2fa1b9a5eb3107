package styles

import androidx.compose.runtime.Composable
import com.renretix.fenix_foundation.foundations.styles.ButtonStyle

/*
 * The Fenix button style a server component names by its variant ("secondary", "tertiary" or, by
 * default, primary); the product page's buttons are medium.
 */

/** The medium Fenix button style of this variant. */
@Composable
fun String?.variantStyle(): ButtonStyle = toButtonStyle(this)

/** The medium Fenix button style of the [variant] a component sends. */
@Composable
fun toButtonStyle(variant: String?): ButtonStyle = when (variant?.lowercase()) {
    "secondary" -> ButtonStyle.buttonSecondaryMediumDefault()
    "tertiary" -> ButtonStyle.buttonTertiaryMediumDefault()
    else -> ButtonStyle.buttonPrimaryMediumDefault()
}
