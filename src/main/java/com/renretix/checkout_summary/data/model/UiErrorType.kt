/*
 * Classifies UI errors as network, state-update or default failures.
 */
package com.renretix.checkout_summary.data.model

enum class UiErrorType { NETWORK, UPDATE_STATE, DEFAULT }
