/*
 * Draws a notes section that folds open and shut. A header row holds an icon, a title and a
 * chevron switch, and below it an animated notes field shows only while expanded is true. The
 * caller owns the expanded state: taps arrive through onExpandedChanged, and the caller passes the
 * new value back as expanded. Edits are kept in local state seeded from text and are also sent to
 * onValueChange.
 */
package com.renretix.food_cart.view.customviews.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import com.renretix.fenix.atoms.FenixIcon
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalIconTheme
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import com.renretix.fenix_foundation.foundations.theme.LocalTypographyTheme
import com.renretix.food_cart.R
import com.renretix.food_fenix.view.molecules.ChevronSwitchState
import com.renretix.food_fenix.view.molecules.FenixChevronSwitch
import com.renretix.food_fenix.view.molecules.FenixNotes

/**
 * Passed to FenixNotes as maxAllowedLength for the notes field.
 */
private const val TEXT_LENGTH = 100

/**
 * Only text and expanded are required. The default callbacks do nothing, so if the caller does not
 * supply onExpandedChanged, tapping the chevron never changes expanded.
 */
@Composable
fun NotesView(
    text: String,
    modifier: Modifier = Modifier,
    expanded: Boolean,
    onExpandedChanged: (Boolean) -> Unit = {},
    onValueChange: (String) -> Unit = {},
) {
    val colorTheme = LocalColorTheme.current
    val sizingTheme = LocalSizingTheme.current
    val typographyTheme = LocalTypographyTheme.current

    Column(
        modifier = modifier
            .background(colorTheme.shapeColorBackgroundPrimary, RectangleShape),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier
                .
                padding(
                    PaddingValues(
                        start = sizingTheme.spacingLayoutSmall,
                        top = sizingTheme.spacingComponentXlarge,
                        end = sizingTheme.spacingLayoutSmall,
                        bottom = sizingTheme.spacingComponentLarge,
                    ),
                )
                .
                fillMaxWidth()
                .
                wrapContentHeight(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            FenixIcon(
                iconResId = LocalIconTheme.current.icon_addnote_outline,
                size = sizingTheme.iconSizeMedium,
                colorFilter = colorTheme.iconColorPrimary,
            )

            // weight(1F) gives the title all the width the icon and chevron leave over, which
            // pushes the chevron to the row's end.
            FenixText(
                modifier = Modifier
                    .
                    padding(horizontal = sizingTheme.spacingComponentMedium)
                    .
                    weight(1F),
                text = stringResource(R.string.food_cart_notes_title_section),
                style = typographyTheme.textBaseLarge,
                color = colorTheme.textColorPrimary,
            )

            // The chevron only shows the expanded value. A tap reports the switch's requested
            // state, and that state becomes a Boolean: OPEN gives true and any other state gives
            // false.
            FenixChevronSwitch(
                modifier = Modifier.align(Alignment.CenterVertically),
                iconColor = colorTheme.iconColorActionEnabledDefault,
                iconSize = sizingTheme.iconSizeSmall,
                state = if (expanded) ChevronSwitchState.OPEN else ChevronSwitchState.CLOSED,
            ) {
                onExpandedChanged.invoke(it == ChevronSwitchState.OPEN)
            }
        }

        // When collapsed, the content leaves composition once the exit animation ends. The
        // remembered notes is then dropped and is seeded again from text the next time the section
        // opens, so edits the caller did not feed back into text are lost.
        AnimatedVisibility(visible = expanded) {
            // remember has no key, so a new text from the caller while the section stays open is
            // not shown. The field is only reseeded when this block enters composition again.
            var notes by remember { mutableStateOf(text) }
            // onValueChange updates the local notes before it calls the caller's callback. This
            // way the field shows what was typed even if the caller ignores the new value.
            FenixNotes(
                modifier = Modifier
                    .
                    wrapContentHeight()
                    .
                    fillMaxWidth(),
                placeholder = stringResource(R.string.food_cart_notes_placeholder),
                value = notes,
                maxAllowedLength = TEXT_LENGTH,
                onValueChange = {
                    notes = it
                    onValueChange.invoke(it)
                },
            )
        }
    }
}
