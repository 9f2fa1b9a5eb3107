package com.renretix.fenix.system.rowinteractive

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.renretix.fenix.foundations.composition.FoundationDto
import com.renretix.fenix_foundation.foundations.styles.ButtonStyle
import com.renretix.fenix.system.BadgeHierarchy
import com.renretix.fenix.system.BadgeKind
import com.renretix.fenix.system.ButtonIconSize
import com.renretix.fenix.system.ButtonIconVariant
import com.renretix.fenix.system.FenixBadgeIcon
import com.renretix.fenix.atoms.FenixButton
import com.renretix.fenix.atoms.FenixButtonAnatomy
import com.renretix.fenix.atoms.FenixButtonHierarchy
import com.renretix.fenix.system.FenixButtonIcon
import com.renretix.fenix.atoms.FenixButtonSize
import com.renretix.fenix_foundation.foundations.theme.IconTheme

/**
 * Represents the navigable right elements of an interactive row.
 *
 * @see BadgeIcon
 * @see Button
 * @see ButtonIcon
 * @see Empty
 */
public sealed interface Navigable :
    FenixRowInteractiveLRightElement,
    Clickable {

    /**
     * Component that displays a Badge Icon.
     *
     * @param icon [IconTheme.Icon] icon to be displayed in the badge.
     * @param badgeValue Numeric value to be displayed in the badge.
     * @param badgeKind Indicates the visual kind of the badge.
     * @param badgeHierarchy Specifies the visual hierarchy of the badge.
     * @param onClick Callback function to handle click events on the component.
     */
    public class BadgeIcon(
        public val icon: IconTheme.Icon,
        public val badgeValue: Int? = null,
        public val badgeKind: BadgeKind,
        public val badgeHierarchy: BadgeHierarchy,
        override val onClick: () -> Unit = {}
    ) : FoundationDto(), Navigable {
        // The caller's modifier is passed straight to the badge icon, so any size or position set
        // by the row lands on the icon itself.
        @Composable
        override fun Content(modifier: Modifier) {
            // When badgeValue is null, the badge shows no number. This element adds no range
            // check, so whatever value is given goes to FenixBadgeIcon unchanged.
            FenixBadgeIcon(
                modifier = modifier,
                badgeValue = badgeValue,
                badgeKind = badgeKind,
                badgeHierarchy = badgeHierarchy,
                icon = icon,
                onIconClick = onClick
            )
        }
    }

    /**
     * Component that displays a Button.
     *
     * @param text The text label displayed on the button.
     * @param onClick Callback function to handle click events on the component.
     */
    public class Button(
        public val text: String,
        override val onClick: () -> Unit = {}
    ) : FoundationDto(), Navigable {
        @Composable
        override fun Content(modifier: Modifier) {
            // The horizontal padding is half the right padding of the tertiary medium button style
            // on each side, so the two sides together add one full style padding around the
            // button. The padding goes on the wrapping Box, so the caller's modifier (size,
            // alignment) applies outside this spacing.
            Box(
                modifier = modifier.padding(horizontal = ButtonStyle.buttonTertiaryMediumDefault().paddingRight / 2)
            ) {
                // Hierarchy, size, variant and anatomy are fixed here, so every row button looks
                // the same; only the label and click handler come from this element. The button is
                // not given the caller's modifier, which is applied to the Box instead.
                FenixButton(
                    hierarchy = FenixButtonHierarchy.Tertiary,
                    size = FenixButtonSize.Medium,
                    inverted = false,
                    anatomy = FenixButtonAnatomy.Default,
                    text = text,
                    onClick = onClick
                )
            }
        }
    }

    /**
     * Component that displays a Button Icon with customizable properties.
     *
     * @param icon [IconTheme.Icon] icon to be displayed.
     * @param color The color of the button icon.
     * @param enabled Indicates if the button is enabled or disabled.
     * @param onClick Callback function to handle click events on the component.
     */
    public class ButtonIcon(
        public val icon: IconTheme.Icon,
        public val color: Color,
        public val enabled: Boolean = true,
        override val onClick: () -> Unit = {}
    ) : FoundationDto(), Navigable {
        // Size and variant are fixed at Medium and Default, so this element only controls the icon
        // and the enabled state.
        @Composable
        override fun Content(modifier: Modifier) {
            // The color property is not passed to FenixButtonIcon here, so changing it has no
            // visible effect through this element.
            FenixButtonIcon(
                modifier = modifier,
                icon = icon,
                size = ButtonIconSize.Medium,
                variant = ButtonIconVariant.Default,
                false,
                enabled = enabled,
                onClick = onClick
            )
        }
    }

    /**
     * Component that represents an empty navigable element.
     *
     * @param onClick Callback function to handle click events on the component.
     */
    public class Empty(
        override val onClick: () -> Unit = {}
    ) : FoundationDto(), Navigable {
        // Nothing is drawn, but onClick is still part of Clickable, so the row can stay clickable
        // with no visible right element.
        @Composable
        override fun Content(modifier: Modifier) {
            // Intentionally empty implementation
        }
    }
}
