/*
 * Sealed set of four singleton states describing an operation's progress for the UI.
 */
package com.renretix.productdetail.businesslogic.viewmodel

sealed class OperationUiState {

    object InProgress : OperationUiState()

    object Finished : OperationUiState()

    object Failed : OperationUiState()

    object OnCancel : OperationUiState()

}
