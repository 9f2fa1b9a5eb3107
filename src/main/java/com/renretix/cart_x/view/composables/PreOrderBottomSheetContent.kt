/*
 * Renders a pre-order bottom sheet with three parts: a header with a title and close button, a
 * scrolling list of pre-order options, and a confirm button. PreOrderBottomSheetContent holds
 * three states: the selected option id, the selected time value, and whether the button is
 * enabled. It hands these down, and option rows and the time picker write the selection back
 * through callbacks. An option flagged hasTimePicker shows an inline list of time slots while it
 * is selected, and picking a slot also records that slot's value. On confirm, the chosen id and
 * time are packed into a PreOrderResult and passed to onCTAClicked.
 */
package com.renretix.cart_x.view.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.renretix.fenix.atoms.FenixButton
import com.renretix.fenix.atoms.FenixIcon
import com.renretix.fenix.atoms.FenixIconButton
import com.renretix.fenix.atoms.FenixRadioButton
import com.renretix.fenix.atoms.FenixSeparator
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix_foundation.foundations.styles.ButtonStyle
import com.renretix.fenix_foundation.foundations.styles.IconButtonStyle
import com.renretix.fenix_foundation.foundations.themes.fenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.fenixIconTheme
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme
import com.renretix.fenix_foundation.foundations.themes.fenixTypographyTheme
import com.renretix.fenix_foundation.foundations.styles.BottomSheetStyle
import com.renretix.fenix_bdui.v2.utils.FenixTokenMapper.mapColor
import com.renretix.fenix.getIconFromToken
import com.renretix.cart_x.view.uimodels.PreOrderOption
import com.renretix.cart_x.view.uimodels.PreOrderContent
import com.renretix.cart_x.view.uimodels.PreOrderDateTime
import com.renretix.cart_x.view.uimodels.PreOrderResult

@Composable
fun PreOrderBottomSheetContent(
    preOrderContent: PreOrderContent,
    onCloseClick: (() -> Unit)? = null,
    onCTAClicked: (PreOrderResult) -> Unit = {},
) {
    // State is seeded once from the isSelected flags. Because remember has no key, a new
    // preOrderContent does not reseed it. If no option is flagged, the id starts as null.
    val selectedOptionId = remember { mutableStateOf(preOrderContent.options.firstOrNull { it.isSelected }?.id) }
    val selectedTime = remember {
        mutableStateOf(
            preOrderContent.preOrderDateTimes.firstOrNull {
                it.isSelected
            }?.value,
        )
    }
    // The button starts disabled unless some option is pre-selected. The first selection turns it
    // on, and nothing in this composable turns it back off.
    val isCTAEnabled = remember { mutableStateOf(preOrderContent.options.any { it.isSelected }) }
    Column(modifier = Modifier.fillMaxWidth().wrapContentHeight()) {
        PreOrderHeaderSection(
            modifier = Modifier.fillMaxWidth().height(BottomSheetStyle.current.topBarHeight),
            title = preOrderContent.title,
            onCloseClick = onCloseClick
        )
        PreOrderOptionSection(
            modifier = Modifier.fillMaxWidth(),
            preOrderContent = preOrderContent,
            selectedOptionId = selectedOptionId,
            selectedTime = selectedTime,
            onOptionSelected = {
                selectedOptionId.value = it
                isCTAEnabled.value = true
            }
        )
        // shouldCallUpdateApi is true only when the selected id matches an option that has no time
        // picker. A missing id, or an option with a picker, gives false. For example, a plain
        // option yields date null with true, while a picker option whose slot value was chosen
        // yields that value with false. With nothing selected, the id is sent as the empty string.
        PreOrderCTASection(
            preOrderContent = preOrderContent,
            isCTAEnabled = isCTAEnabled,
            onCTAClicked = {
                val selectedId = selectedOptionId.value
                val timeSelected = selectedTime.value
                val value = preOrderContent.options.find { it.id == selectedId }
                val shouldCallUpdateApi = value?.hasTimePicker?.not() ?: false
                onCTAClicked(
                    PreOrderResult(
                        preOrderOptionId = selectedId.orEmpty(),
                        date = if (shouldCallUpdateApi) null else timeSelected,
                        shouldCallUpdateApi = shouldCallUpdateApi,
                    )
                )
            }
        )
    }
}

/**
 * Draws a separator and a primary button. Enabled follows isCTAEnabled and is re-read on each
 * recomposition. isCTALoading defaults to a freshly remembered false state, so the loading
 * indicator shows only if a caller supplies a state and sets it.
 */
@Composable
fun PreOrderCTASection(
    preOrderContent: PreOrderContent,
    isCTALoading: MutableState<Boolean> = remember { mutableStateOf(false) },
    isCTAEnabled: MutableState<Boolean>,
    onCTAClicked: () -> Unit = {},
) {
    FenixSeparator()
    FenixButton(
        style = ButtonStyle.buttonPrimaryLargeDefault(),
        text = preOrderContent.ctaText,
        modifier = Modifier
            .padding(
                PaddingValues(
                    start = fenixSizingTheme.spacing08,
                    top = fenixSizingTheme.spacing08,
                    end = fenixSizingTheme.spacing08,
                    bottom = fenixSizingTheme.spacing06
                )
            ),
        size = fenixSizingTheme.fillParent,
        enabled = isCTAEnabled.value,
        loading = isCTALoading.value,
        onClick = onCTAClicked
    )
}

/**
 * The title has a weight of 1, so it takes all the width the close button leaves and pushes the
 * button to the end. The separator is emitted after the Row, so it lands in the caller's layout
 * below the header rather than inside the row.
 */
@Composable
fun PreOrderHeaderSection(
    modifier: Modifier = Modifier,
    title: String,
    onCloseClick: (() -> Unit)? = null,
) {
    Row(
        modifier = modifier
            .padding(start = fenixSizingTheme.spacing08, end = fenixSizingTheme.spacing08)
    ) {
        FenixText(
            text = title,
            style = fenixTypographyTheme.textTitleSmall,
            color = fenixColorTheme.textColorPrimary,
            modifier = Modifier.align(Alignment.CenterVertically).weight(1f)
        )
        FenixIconButton(
            icon = fenixIconTheme.icon_close_outline,
            modifier = Modifier.align(Alignment.CenterVertically),
            style = IconButtonStyle.iconButtonSecondaryMedium(),
            enabled = true,
            onClick = onCloseClick
        )
    }
    FenixSeparator()
}

/**
 * Renders one option row: an optional leading icon, the title, and a radio button. The row itself
 * has no click handler, so selection happens only through the radio button.
 */
@Composable
fun PreOrderOptionComponent(
    modifier: Modifier = Modifier,
    preOrderOption: PreOrderOption,
    isSelected: Boolean,
    onOptionSelected: (optionId: String?) -> Unit,
) {
    // The icon is drawn only when both the name and the URL are non-empty, yet only the name is
    // resolved, through getIconFromToken.
    val icon = if (preOrderOption.icon.iconName.isNotEmpty() && preOrderOption.icon.iconUrl.isNotEmpty()) {
        preOrderOption.icon.iconName.getIconFromToken()
    } else {
        null
    }
    // An empty color token falls back to the theme's primary icon color; otherwise the token is
    // resolved with mapColor.
    val iconColor = if (preOrderOption.icon.color.isNotEmpty()) {
        mapColor(preOrderOption.icon.color)
    } else {
        fenixColorTheme.iconColorPrimary
    }
    Row(
        modifier = modifier
            .padding(
                vertical = fenixSizingTheme.spacingComponentLarge,
                horizontal = fenixSizingTheme.spacingComponentXlarge
            )
    ) {
        icon?.let {
            FenixIcon(
                icon = it,
                color = iconColor,
                modifier = Modifier
                    .padding(end = fenixSizingTheme.spacingComponentMedium)
                    .align(Alignment.CenterVertically),
                size = fenixSizingTheme.iconSizeMedium
            )
        }
        FenixText(
            text = preOrderOption.title,
            style = fenixTypographyTheme.textBaseLarge,
            color = fenixColorTheme.textColorPrimary,
            modifier = Modifier.weight(1f).align(Alignment.CenterVertically)
        )
        // The radio button reads a state that always mirrors isSelected.
        val selectedState = remember { mutableStateOf(isSelected) }
        selectedState.value = isSelected
        // Tapping an already selected radio does nothing. Otherwise the callback fires with null.
        // A plain option's caller ignores that argument, while a picker option's caller stores it
        // as the selected time, which clears any earlier slot.
        FenixRadioButton(
            modifier = Modifier.align(Alignment.CenterVertically),
            checkedState = selectedState,
            onCheckedChange = { if (!isSelected) onOptionSelected.invoke(null) })
    }
}

/**
 * Lists every option in a LazyColumn and routes each one to the plain or picker variant by
 * hasTimePicker. Selection is matched by comparing ids. Both branches write selectedOptionId and
 * selectedTime before calling onOptionSelected, so the parent's state is already updated when its
 * callback runs.
 */
@Composable
fun PreOrderOptionSection(
    modifier: Modifier = Modifier,
    preOrderContent: PreOrderContent,
    selectedOptionId: MutableState<String?>,
    selectedTime: MutableState<String?>,
    onOptionSelected: (optionId: String) -> Unit = {}
) {
    val options = preOrderContent.options
    val preOrderDateTimes = preOrderContent.preOrderDateTimes
    LazyColumn(modifier = modifier) {
        itemsIndexed(options) { _, item ->
            if (item.hasTimePicker) {
                // Here the callback argument is the time value: null when it comes from the radio,
                // or a slot value when it comes from the picker.
                PreOrderOptionWithPicker(
                    modifier = modifier.wrapContentHeight().fillMaxWidth(),
                    preOrderOption = item,
                    preOrderDateTimes = preOrderDateTimes,
                    isSelected = item.id == selectedOptionId.value,
                    onOptionClicked = {
                        selectedOptionId.value = item.id
                        selectedTime.value = it
                        onOptionSelected(item.id)
                    }
                )
            } else {
                // Choosing a plain option clears any time chosen earlier under a picker option.
                PreOrderOptionComponent(
                    modifier = Modifier.fillMaxWidth(),
                    preOrderOption = item,
                    isSelected = item.id == selectedOptionId.value,
                    onOptionSelected = {
                        selectedOptionId.value = item.id
                        selectedTime.value = null
                        onOptionSelected(item.id)
                    }
                )
            }
        }
    }
}

/**
 * Shows the time slots in a scrolling list of fixed height size66. The highlighted row is kept
 * locally as an index, starting at the first slot flagged isSelected. When no slot is flagged,
 * indexOfFirst gives -1 and no row is highlighted. That index is also the remember key, so a new
 * list with a different flagged slot resets the highlight.
 */
@Composable
fun PreOrderTimePicker(
    modifier: Modifier,
    preOrderDateTimes: List<PreOrderDateTime>,
    onClick: (String) -> Unit
) {
    val state = rememberLazyListState()
    val selectedIndex = remember(preOrderDateTimes.indexOfFirst { it.isSelected }) {
        mutableStateOf(preOrderDateTimes.indexOfFirst { it.isSelected })
    }
    LazyColumn(modifier = modifier.height(fenixSizingTheme.size66).fillMaxWidth(), state = state) {
        itemsIndexed(preOrderDateTimes) { index, item ->
            PreOrderPickerItem(
                title = item.label,
                isSelected = selectedIndex.value == index
            ) {
                // The value is reported to the caller first, then the local highlight moves to
                // this row, all in the same click.
                onClick(item.value)
                selectedIndex.value = index
            }
        }
    }
}

/**
 * Stacks an option row and, only while the option is selected, the time picker beneath it.
 * Deselecting removes the picker from composition. Reselecting recreates it, so its highlight
 * restarts from the isSelected flags.
 */
@Composable
fun PreOrderOptionWithPicker(
    modifier: Modifier = Modifier,
    preOrderOption: PreOrderOption,
    preOrderDateTimes: List<PreOrderDateTime>,
    isSelected: Boolean,
    onOptionClicked: (String?) -> Unit
) {
    Column(modifier = modifier) {
        PreOrderOptionComponent(
            modifier = modifier.fillMaxWidth(),
            preOrderOption = preOrderOption,
            isSelected = isSelected,
            onOptionSelected = onOptionClicked)
        if (isSelected) {
            PreOrderTimePicker(
                modifier = modifier.fillMaxWidth(),
                preOrderDateTimes = preOrderDateTimes,
                onClick = { timeSelected -> onOptionClicked(timeSelected) }
            )
        }
    }
}

/**
 * Draws one time slot. Selection switches the text between the loud and quiet action colors and
 * the background between the hover surface and the default surface. The whole full-width box is
 * the click target, and the title is centered inside it.
 */
@Composable
fun PreOrderPickerItem(
    title: String,
    isSelected: Boolean = false,
    onClick: () -> Unit = {},
) {
    val textColor =
        if (isSelected) fenixColorTheme.textColorActionEnabledLoud else fenixColorTheme.textColorActionEnabledQuiet
    val background =
        if (isSelected) fenixColorTheme.shapeColorSurfaceActionOncontentHover else fenixColorTheme.shapeColorSurfaceActionDefaultEnabled
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(background)
            .clickable(onClick = onClick),
    ) {
        FenixText(
            text = title,
            style = fenixTypographyTheme.textTitleSmall,
            color = textColor,
            modifier = Modifier
                .padding(
                    horizontal = fenixSizingTheme.spacing10, vertical = fenixSizingTheme.spacing08
                )
                .align(Alignment.Center)
        )
    }
}
