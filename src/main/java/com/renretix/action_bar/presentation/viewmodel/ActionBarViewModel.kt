package com.renretix.action_bar.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renretix.action_bar.domain.AndroidGeoLocationRepository
import com.renretix.action_bar.domain.DeliveryAddressUICaseImpl
import com.renretix.action_bar.domain.GetToolbarStateFeatureFlagUseCase
import com.renretix.action_bar.domain.actions.GetActionBarIcons
import com.renretix.action_bar.presentation.model.ActionBarItem
import com.renretix.action_bar.presentation.uistate.ActionBarState
import com.renretix.action_bar.services.flags.BottomNavigationService
import com.renretix.action_bar.services.iconaccess.IconAccessRepository
import com.renretix.baseui.deprecated.tracking.ActivityAnalytics
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * The bar's state. It starts as empty Content (the composable then calls load); load reads the
 * entries of the icon set the flag selects, and a failed read turns the state to Error. select
 * marks the chosen entry as the selected one.
 */
class ActionBarViewModel(
    private val analyticsHandler: ActivityAnalytics,
    private val deliveryAddressUICaseImpl: DeliveryAddressUICaseImpl,
    private val geoLocationRepository: AndroidGeoLocationRepository,
    private val flagService: BottomNavigationService,
    private val getToolbarStateFeatureFlagUseCase: GetToolbarStateFeatureFlagUseCase,
    private val getActionBarIcons: GetActionBarIcons = GetActionBarIcons(flagService, IconAccessRepository())
) : ViewModel() {

    private val _state = MutableStateFlow<ActionBarState>(ActionBarState.Content(emptyList()))
    val state: StateFlow<ActionBarState> = _state.asStateFlow()

    fun load() {
        viewModelScope.launch {
            _state.value = runCatching { getActionBarIcons.getIcons() }.fold(
                onSuccess = { icons ->
                    ActionBarState.Content(icons.map { ActionBarItem(id = it.id, label = it.label, icon = it.icon) })
                },
                onFailure = { ActionBarState.Error }
            )
        }
    }

    /** resetStack (the selected entry chosen again) asks for the section's first screen; nothing here navigates. */
    fun select(item: ActionBarItem, resetStack: Boolean) {
        val content = _state.value as? ActionBarState.Content ?: return
        _state.value = ActionBarState.Content(content.items.map { it.copy(selected = it.id == item.id) })
    }
}
