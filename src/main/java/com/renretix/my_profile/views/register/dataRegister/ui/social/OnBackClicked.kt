/*
 * Emits NavigateBack on the view model's state flow, suspending until the emit returns.
 */
package com.renretix.my_profile.views.register.dataRegister.ui.social

import com.renretix.my_profile.views.register.dataRegister.ui.social.state.DataRegisterEvent

internal suspend fun onBackClicked(model: DataRegisterViewModel) {
    model.getStateFlow().emit(DataRegisterEvent.NavigateBack)
}
