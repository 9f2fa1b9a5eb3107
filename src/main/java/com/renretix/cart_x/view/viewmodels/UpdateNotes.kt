/*
 * Passes the given note-update parameters straight to the notes use case.
 */
package com.renretix.cart_x.view.viewmodels

import cartmodels.UpdateNotesParams

private suspend fun CartXViewModel.updateNotes(request: UpdateNotesParams) {
    updateNotesUseCase(request)
}
