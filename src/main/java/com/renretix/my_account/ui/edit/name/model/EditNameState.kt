/*
 * States the edit-name screen reacts to. Only Initialized and ShowError carry data, the loaded
 * name and a message text, while the rest are singleton objects.
 */
package com.renretix.my_account.ui.edit.name.model

import com.renretix.my_account.services.model.Name

internal sealed class EditNameState {
    object ShowProgress : EditNameState()
    class Initialized(val name: Name) : EditNameState()
    object EnableSaveChangesAction : EditNameState()
    object DisableSaveChangesAction : EditNameState()
    object SavedChanges : EditNameState()
    class ShowError(val message: String) : EditNameState()
    object FinishFlow : EditNameState()
}
