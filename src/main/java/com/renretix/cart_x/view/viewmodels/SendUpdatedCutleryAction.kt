package com.renretix.cart_x.view.viewmodels

/**
 * Sends the updated cutlery selection.
 *
 * @property viewModel The [CartXViewModel] instance coordinating the send flow.
 * @property path The cutlery path associated with the update.
 */
internal class SendUpdatedCutleryAction(
    private val viewModel: CartXViewModel,
    private val path: String
) {

    /**
     * Sends the cutlery update associated with the provided [path].
     */
    suspend operator fun invoke() {
        // The path is forwarded unchanged; this action sets no loading state and handles no
        // result.
        viewModel.sendUpdatedCutleryUseCase(path)
    }
}
