package com.renretix.fenix.atoms

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.focus.FocusManager
import com.renretix.fenix.organisms.bottomsheet.BottomSheetScaffoldState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Holds every piece of scaffold UI state as a separate MutableState, so callers swap main content,
 * sheet content, overlay, modal and snackbar independently; sheet animations run in
 * coroutineScope.
 */
class FenixScaffoldState(
    val scaffoldState: BottomSheetScaffoldState<SheetValue>,
    val sheetContent: MutableState<BottomSheetContent>,
    val bottomSheetTitle: MutableState<String?>,
    val mainContent: MutableState<FenixScaffoldContent>,
    val shouldShowOverlay: MutableState<Boolean>,
    val modalVisible: MutableState<Boolean>,
    val modalProperties: MutableState<FenixModalProperties>,
    val coroutineScope: CoroutineScope,
    val snackBarHost: MutableState<SnackbarContent?>,
    val bottomSheetHandlerType: MutableState<BottomSheetHandlerType>,
    private val _sheetContentId: MutableState<String?>
) {
    /**
     * Read-only view of the id passed to setSheetContent; null when the content was set without an
     * id.
     */
    val sheetContentId: String?
        get() = _sheetContentId.value

    /** The sheet's configuration, as the screen showing it sets it. */
    val config: MutableState<FenixBottomSheetProperties> = mutableStateOf(FenixBottomSheetProperties())

    fun setMainContent(
        content: @Composable BoxScope.() -> Unit
    ) {
        setMainContent(FenixScaffoldContent(content = content))
    }

    fun setMainContent(
        content: FenixScaffoldContent
    ) {
        mainContent.value = content
    }

    fun setSheetContent(
        contentId: String? = null,
        shouldShowOverlay: Boolean = true,
        content: @Composable ColumnScope.() -> Unit
    ) {
        setSheetContent(
            contentId = contentId,
            shouldShowOverlay = shouldShowOverlay,
            content = BottomSheetContent(
                content = content
            )
        )
    }

    fun setSheetContent(
        contentId: String? = null,
        shouldShowOverlay: Boolean = true,
        content: BottomSheetContent
    ) {
        // All three values are written together so the id and overlay flag always describe the
        // content being shown.
        this._sheetContentId.value = contentId
        this.shouldShowOverlay.value = shouldShowOverlay
        this.sheetContent.value = content
    }

    /**
     * Returns the launched Job so callers can wait for or cancel the animation; the animation
     * itself runs in coroutineScope.
     */
    fun expand(): Job {
        return coroutineScope.launch {
            scaffoldState.bottomSheetState.animateTo(SheetValue.Expanded)
        }
    }

    fun collapse(
        focusManager: FocusManager,
        clearFocus: Boolean = true
    ): Job {
        // Focus is cleared before the sheet animates, so a focused field inside the sheet gives up
        // focus before it collapses.
        return coroutineScope.launch {
            if (clearFocus) {
                // Passing true forces focus to be cleared even when the focused element would
                // rather keep it.
                focusManager.clearFocus(true)
            }
            scaffoldState.bottomSheetState.animateTo(SheetValue.Collapsed)
        }
    }

    fun showSnackbar() {
    }

    /** The sheet's scaffold state, under the name the location and groceries sheets read. */
    val sheetState: BottomSheetScaffoldState<SheetValue>
        get() = scaffoldState

    /** The sheet's title, under the name the location and groceries sheets read. */
    val title: MutableState<String?>
        get() = bottomSheetTitle

    /** The sheet's handler type, under the name the location and groceries sheets read. */
    val handlerType: MutableState<BottomSheetHandlerType>
        get() = bottomSheetHandlerType

    /** Opens the sheet ([expand]). */
    fun show(): Job = expand()

    /** Closes the sheet ([collapse]); [force] clears focus first, even where it would be kept. */
    fun hide(focusManager: FocusManager, force: Boolean = true): Job = collapse(focusManager, force)

    /** Closes the sheet without touching focus. */
    fun close(): Job {
        return coroutineScope.launch {
            scaffoldState.bottomSheetState.animateTo(SheetValue.Collapsed)
        }
    }
}
