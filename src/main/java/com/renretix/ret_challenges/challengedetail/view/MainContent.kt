/*
 * Builds the challenge detail screen from a broker load response. A scaffold puts the response's
 * navigation bar on top, its footer components in the bottom bar and its body components in the
 * content area. The top bar's back button first reports a click, carrying the response's tracking
 * events, through the activity's view model, and then runs back navigation.
 */
package com.renretix.ret_challenges.challengedetail.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import com.renretix.alchemist_one.businesslogic.entities.BrokerLoadResponse
import com.renretix.alchemist_one.businesslogic.entities.EventTrigger
import com.renretix.alchemist_one.businesslogic.entities.MatchingResolutionDataSource
import com.renretix.alchemist_one.businesslogic.entities.NavBar
import com.renretix.alchemist_one.businesslogic.event.tracking.BETrackingComponentEvent
import com.renretix.alchemist_one.view.activities.AlchemistOneActivity
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix_foundation.foundations.themes.fenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.fenixTypographyTheme
import com.renretix.ret_challenges.utils.extensions.ComponentsVerticalList

@Composable
internal fun ChallengeDetailMainContent(response: BrokerLoadResponse, activity: AlchemistOneActivity) {
    // The body applies the scaffold's inner padding before its background, so the quaternary
    // surface colour fills only the space between the top bar and the footer. The footer gets the
    // primary background instead.
    Scaffold(
        topBar = {
            ChallengeDetailTopBar(response.navBar, response.tracking, activity)
        },
        bottomBar = {
          ComponentsVerticalList(modifier = Modifier.background(fenixColorTheme.shapeColorBackgroundPrimary), response = response.footer)
        },
        content = { padding ->
            ComponentsVerticalList(
                modifier = Modifier
                    .padding(padding)
                    .background(fenixColorTheme.shapeColorSurfaceQuaternary),
                response = response.body
            )
        }
    )
}

/**
 * A null navBar still yields a bar, with an empty title.
 */
@Composable
fun ChallengeDetailTopBar(navBar: NavBar?, tracking: List<BETrackingComponentEvent>, activity: AlchemistOneActivity) {
    // The click is handed to the event trigger helper before onBackPressed runs, so it is reported
    // before the activity starts back navigation.
    TopAppBar(
        title = {
            FenixText(text = navBar?.title ?: "", style = fenixTypographyTheme.textTitleSmall, color = fenixColorTheme.textColorPrimary)
        },
        navigationIcon = {
            IconButton(onClick = {
                activity.viewModel.eventTriggerHelper.handleEvent(
                    source = MatchingResolutionDataSource(tracking),
                    trigger = EventTrigger.CLICKED
                )
                activity.onBackPressed()
            }) {
                Icon(imageVector = k1.a_2.a(), contentDescription = null)
            }
        },
        colors = androidx.compose.material3.c_2.a(Color.White)
    )
}
