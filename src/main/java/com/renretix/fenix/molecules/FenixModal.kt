package com.renretix.fenix.molecules

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.traversalIndex
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.renretix.fenix.atoms.FenixButton
import com.renretix.fenix.atoms.FenixIconButton
import com.renretix.fenix.atoms.FenixIllustration
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix_foundation.foundations.styles.ButtonStyle
import com.renretix.fenix_foundation.foundations.styles.IconButtonStyle
import com.renretix.fenix_foundation.foundations.theme.IllustrationTheme
import com.renretix.fenix_foundation.foundations.themes.getFenixIconTheme
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme

import com.renretix.fenix_foundation.foundations.styles.ModalTokens

/**
 * A modal dialog component that displays an optional illustration, a title, body text, optional buttons,
 * and an optional close button.
 *
 * The [FenixModal] component is fully theme-aware and uses the Fenix theme system to style its appearance.
 *
 * @param isVisible Controls the visibility of the modal. Set to false when any of its buttons is clicked.
 * @param title The title text displayed on the modal.
 * @param body The body text displayed on the modal.
 * @param primaryButton Optional configuration of the primary button. If null, no primary button is displayed.
 * @param secondaryButton Optional configuration of the secondary button. If null, no secondary button is displayed.
 * @param scope The [BoxScope] in which the modal is centered.
 * @param showCloseButton Controls the visibility of the close button. Default is true.
 * @param illustration Optional illustration shown above the title.
 * @param onDismiss Optional callback invoked when the modal is dismissed via the close button.
 */
@Composable
fun FenixModal(
    isVisible: MutableState<Boolean>,
    title: String,
    body: String,
    primaryButton: ModalButtonSpec? = null,
    secondaryButton: ModalButtonSpec? = null,
    scope: BoxScope,
    showCloseButton: Boolean = true,
    illustration: IllustrationTheme.Illustration? = null,
    onDismiss: (() -> Unit)?
) {
    // When the state is false nothing is composed at all, so every button, including the close
    // button, hides the modal simply by setting this state to false.
    if (isVisible.value) {
        val tokens = ModalTokens.current()

        // The modal is centered inside the caller's BoxScope, so the caller must render it inside
        // a Box that covers the area it should float over.
        Box(
            modifier = with(scope) {
                // Modifier order matters here: the background is painted before width is limited,
                // and the width is capped at tokens.maxWidth while still filling the parent up to
                // that cap, so the modal stretches on narrow screens and stays bounded on wide
                // ones.
                Modifier
                    .wrapContentHeight()
                    .background(color = tokens.backgroundColor, shape = RoundedCornerShape(tokens.cornerRadius))
                    .widthIn(min = 0.dp, max = tokens.maxWidth)
                    .fillMaxWidth(1f)
                    .align(Alignment.Center)
            },
            contentAlignment = Alignment.TopCenter
        ) {
            // Traversal order: title, body, primary and secondary buttons, then the close button.
            if (showCloseButton) {
                // traversalIndex 5 is the highest index in the modal, so screen readers reach the
                // close button last even though it is declared first and drawn at the top end of
                // the box.
                FenixIconButton(
                    modifier = Modifier
                        .semantics { traversalIndex = 5f }
                        .align(Alignment.TopEnd)
                        .padding(
                            top = tokens.closeButtonTopPadding,
                            end = tokens.closeButtonEndPadding
                        ),
                    iconId = getFenixIconTheme().icon_close_outline.drawableRes,
                    style = IconButtonStyle.iconButtonSecondarySmall(),
                    onClick = {
                        isVisible.value = false
                        onDismiss?.invoke()
                    }
                )
            }
            Column(
                modifier = Modifier.padding(tokens.contentPadding),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The illustration has no content description and no traversal index, so it is
                // treated as decorative and is not part of the reading order.
                illustration?.let {
                    FenixIllustration(
                        imageResId = it.drawableRes,
                        contentDescription = null
                    )
                }
                // Title and body take traversal indices 1 and 2 so they are read before the
                // buttons at 3 and 4 and the close button at 5.
                FenixText(
                    modifier = Modifier.semantics { traversalIndex = 1f },
                    text = title,
                    style = tokens.titleStyle,
                    color = tokens.titleColor,
                    textAlign = TextAlign.Center
                )
                Spacer(modifier = Modifier.height(height = tokens.titleBottomSpacing))
                FenixText(
                    modifier = Modifier.semantics { traversalIndex = 2f },
                    text = body,
                    style = tokens.bodyStyle,
                    color = tokens.bodyColor,
                    textAlign = TextAlign.Center
                )
                Spacer(modifier = Modifier.height(height = tokens.bodyBottomSpacing))
                // The spacer lives inside the let block so that no trailing gap is left when there
                // is no primary button; when only a secondary button is given, it follows the body
                // spacing directly.
                primaryButton?.let { spec ->
                    FenixButton(
                        modifier = Modifier.semantics { traversalIndex = 3f },
                        style = ButtonStyle.buttonPrimaryLargeDefault(),
                        text = spec.text,
                        enabled = spec.enabled,
                        size = FenixSizingTheme.fillParent,
                        onClick = {
                            spec.onClick.invoke()
                            isVisible.value = false
                        }
                    )
                    // This gap only separates the primary button from the secondary one; it is
                    // still added when no secondary button follows.
                    Spacer(modifier = Modifier.height(height = tokens.buttonSpacing))
                }
                secondaryButton?.let { spec ->
                    FenixButton(
                        modifier = Modifier.semantics { traversalIndex = 4f },
                        style = ButtonStyle.buttonSecondaryLargeDefault(),
                        text = spec.text,
                        enabled = spec.enabled,
                        size = FenixSizingTheme.fillParent,
                        onClick = {
                            spec.onClick.invoke()
                            isVisible.value = false
                        }
                    )
                }
            }
        }
    }
}

/**
 * This overload passes a null onDismiss, so closing the modal with the close button only hides it
 * and triggers no callback.
 */
@Composable
fun FenixModal(
    isVisible: MutableState<Boolean>,
    title: String,
    body: String,
    primaryButton: ModalButtonSpec? = null,
    secondaryButton: ModalButtonSpec? = null,
    scope: BoxScope,
    showCloseButton: Boolean = true,
    illustration: IllustrationTheme.Illustration? = null
) {
    // All parameters are forwarded unchanged; only onDismiss is fixed to null.
    FenixModal(
        isVisible = isVisible,
        title = title,
        body = body,
        primaryButton = primaryButton,
        secondaryButton = secondaryButton,
        scope = scope,
        showCloseButton = showCloseButton,
        illustration = illustration,
        onDismiss = null
    )
}
