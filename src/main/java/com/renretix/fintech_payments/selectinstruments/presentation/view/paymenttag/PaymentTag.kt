/*
 * Chooses how a payment tag is drawn from a style string. One name gives a two-piece
 * brand-and-deal tag, another hands off to ErrorTag, and any other value is looked up as a
 * TagStyle.State name.
 */
package com.renretix.fintech_payments.selectinstruments.presentation.view.paymenttag

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.renretix.fenix.atoms.BorderRadiusTag
import com.renretix.fenix.atoms.FenixTag
import com.renretix.fenix_foundation.foundations.styles.TagStyle
import com.renretix.fenix_foundation.foundations.themes.getFenixIconTheme

@Composable
fun PaymentTag(
    text: String,
    style: String?
) {
    when {
        style == "peyaPlusDoubleTag" -> {
            // The test tag lets UI tests find the combined two-piece tag.
            Row(
                Modifier.testTag("doubleTag"),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // This left half shows only an icon and has empty text. It is rounded only on the
                // left, so it joins the right half into one shape.
                FenixTag(
                    text = "",
                    tagStyle = TagStyle.State.peyaPlus,
                    icon = getFenixIconTheme().icon_brandpeyaplusinverted_filled,
                    borderRadiusTag = BorderRadiusTag.Left
                )
                FenixTag(
                    text = text,
                    tagStyle = TagStyle.State.dealsAndDiscounts,
                    borderRadiusTag = BorderRadiusTag.Right
                )
            }
        }
        style == "peyaErrorTag" -> {
            ErrorTag(
                text = text,
            )
        }
        else -> {
            // Unknown style names fall back to the deals-and-discounts style
            val tagStyle = try {
                // A null style becomes the string "null" here. Unless that matches an entry name,
                // valueOf throws and the catch picks dealsAndDiscounts.
                TagStyle.State.valueOf(style.toString())
            } catch (ex: Exception) {
                TagStyle.State.dealsAndDiscounts
            }
            FenixTag(text = text, tagStyle = tagStyle)
        }
    }
}
