/*
 * Renders the profile navigation menu in a logged-in or logged-out variant, chosen by isLogged.
 * Each variant collects the view model's loading flag and its own menu flow, starts one fetch when
 * it enters composition, and passes the view model and snackbar host to MenuStateHandler. When
 * loading with skeleton on, or when no menu has arrived and partial is true, placeholder skeletons
 * are drawn. Otherwise MenuSectionBuilder lays out the menu's sections top to bottom.
 */
package com.renretix.navigation_menu.views.features.menu.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.renretix.fenix.molecules.FenixSnackbarHostState
import com.renretix.navigation_menu.domain.models.menu.MenuSectionType
import com.renretix.navigation_menu.views.features.menu.ui.section.footer.MenuFooterSection
import com.renretix.navigation_menu.views.features.menu.ui.section.group.MenuGroupSection
import com.renretix.navigation_menu.views.features.menu.ui.section.group.MenuGroupSectionSkeleton
import com.renretix.navigation_menu.domain.models.menu.Menu
import com.renretix.navigation_menu.views.features.menu.ui.section.shortcut.MenuShortcutSection
import com.renretix.navigation_menu.views.features.menu.ui.section.shortcut.MenuShortcutSectionSkeleton
import com.renretix.navigation_menu.views.features.menu.ui.state.MenuStateHandler

@Composable
public fun ProfileMenu(snackbarHost: FenixSnackbarHostState? = null, skeleton: Boolean = true, partial: Boolean = true, isLogged: Boolean = false) {
    if (isLogged) {
        LoggedMenu(snackbarHost = snackbarHost, skeleton = skeleton, partial = partial)
    } else {
        UnLoggedMenu(snackbarHost = snackbarHost, skeleton = skeleton, partial = partial)
    }
}

/**
 * Same branching as the overload above, but without a snackbar host, so LoggedMenu and
 * UnLoggedMenu fall back to their default null host.
 */
@Composable
public fun ProfileMenu(skeleton: Boolean = true, partial: Boolean = true, isLogged: Boolean = false) {
    if (isLogged) {
        LoggedMenu(skeleton = skeleton, partial = partial)
    } else {
        UnLoggedMenu(skeleton = skeleton, partial = partial)
    }
}

@Composable
public fun LoggedMenu(viewModel: ProfileMenuViewModel = koinViewModel(), snackbarHost: FenixSnackbarHostState? = null, skeleton: Boolean = true, partial: Boolean = true) {
    val isLoading by viewModel.loading.collectAsState()
    val menu by viewModel.loggedMenu.collectAsState()

    MenuStateHandler(viewModel, snackbarHost)

    // Keyed on Unit, the fetch runs once per entry into composition rather than on every
    // recomposition caused by the collected loading or menu state.
    LaunchedEffect(Unit) {
        viewModel.getLoggedMenu()
    }

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The loading skeleton only wins when skeleton is true; with skeleton false, loading falls
        // through to whatever menu is already held, or to the partial fallback if it is null.
        if (skeleton && isLoading) {
            MenuLoggedSkeleton()
        } else {
            // Without a menu yet, a partial render falls back to the skeleton
            menu?.let {
                MenuSectionBuilder(viewModel, it)
                MenuFooterSection(viewModel)
            } ?: if (partial) {
                MenuLoggedSkeleton()
            } else Unit
        }
    }
}

@Composable
public fun MenuSectionBuilder(viewModel: ProfileMenuViewModel, menu: Menu) {
    // Sections are drawn in list order, and any section type other than SECTION or SHORTCUT
    // produces nothing.
    menu.sections.forEach { section ->
        when (section.type) {
            MenuSectionType.SECTION -> {
                MenuGroupSection(viewModel, section)
            }

            MenuSectionType.SHORTCUT -> {
                MenuShortcutSection(viewModel, section)
            }

            else -> {}
        }
    }
}

/**
 * Logged-in placeholder: one shortcut skeleton followed by two group skeletons, each built with 3
 * and true.
 */
@Composable
public fun MenuLoggedSkeleton() {
    MenuShortcutSectionSkeleton()
    repeat(2) {
        MenuGroupSectionSkeleton(3, true)
    }
}

/**
 * Logged-out placeholder: two group skeletons, built with 1 and 4, both passing false.
 */
@Composable
public fun MenuUnLoggedSkeleton() {
    MenuGroupSectionSkeleton(1, false)
    MenuGroupSectionSkeleton(4, false)
}

@Composable
public fun UnLoggedMenu(viewModel: ProfileMenuViewModel = koinViewModel(), snackbarHost: FenixSnackbarHostState? = null, skeleton: Boolean = true, partial: Boolean = true) {
    val isLoading by viewModel.loading.collectAsState()
    val menu by viewModel.unLoggedMenu.collectAsState()

    MenuStateHandler(viewModel, snackbarHost)

    LaunchedEffect(Unit) {
        viewModel.getUnLoggedMenu()
    }

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        if (skeleton && isLoading) {
            MenuUnLoggedSkeleton()
        } else {
            // Unlike the logged-in variant, no MenuFooterSection is drawn after the sections.
            menu?.let {
                MenuSectionBuilder(viewModel, it)
            } ?: if (partial) {
                MenuUnLoggedSkeleton()
            } else Unit
        }
    }
}
