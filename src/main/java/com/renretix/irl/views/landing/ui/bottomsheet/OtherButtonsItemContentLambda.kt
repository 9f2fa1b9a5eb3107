/*
 * Draws one row of the login button list for the button at the given index. It remembers a
 * coroutine scope and a nullable login state, then starts an effect keyed on the provider that
 * fills the state from the view model. Until the state is filled, the row draws nothing. After
 * that, it registers the compliance launcher, runs the state's compliance check with login
 * callbacks, and shows a full-width OtherButtonItem whose click tracks the login and launches
 * compliance.
 */
package com.renretix.irl.views.landing.ui.bottomsheet

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.createCompositionCoroutineScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.Modifier
import buttons.OtherButton
import com.renretix.irl.views.components.button.bottomsheet.OtherButtonItem
import com.renretix.irl.views.landing.ui.home.HomeViewModel
import contract.ComplianceContract
import login.LoginButtonState
import kotlin.coroutines.EmptyCoroutineContext

class OtherButtonsItemContentLambda(
    private val items: List<OtherButton>,
    private val viewModel: HomeViewModel,
    private val origin: String,
    private val scaffoldState: ModalBottomSheetState
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(
        item: LazyItemScope,
        i: Int,
        composer: Composer,
        i2: Int
    ) {
        var changed: Int = i2
        // When the bits of i2 under 0xE are unset, the composer decides: 4 if item changed, 2 if
        // not. For example, i2 = 0 with an unchanged item gives 2.
        if ((i2 and 0xE) == 0) {
            changed = i2 or (if (composer.changed(item)) 4 else 2)
        }
        // The index gets the same treatment under 0x70, 32 if changed and 16 if not; i2 = 0 with
        // nothing changed yields 2 or 16 = 18.
        if ((i2 and 0x70) == 0) {
            changed = changed or (if (composer.changed(i)) 32 else 16)
        }
        // The row is skipped only when the flags masked with 0x2DB equal 146 and the composer
        // allows skipping; the 18 above masks to 18, so that row still runs.
        if ((changed and 0x2DB) != 146 || !composer.skipping) {
            // The index stays in range because the lazy column was given this same list's size as
            // its count.
            val button = items[i]
            // Coroutine scope bound to the composition, kept across recompositions
            composer.startReplaceableGroup(773894976)
            // The canceller wrapper is what gets remembered, so the scope is cancelled when the
            // row is forgotten; this scope later runs the sheet-hiding coroutine.
            composer.startReplaceableGroup(-492369756)
            var rememberedValue = composer.rememberedValue()
            if (rememberedValue == Composer.Empty) {
                rememberedValue = CompositionScopedCoroutineScopeCanceller(
                    createCompositionCoroutineScope(EmptyCoroutineContext, composer)
                )
                composer.updateRememberedValue(rememberedValue)
            }
            composer.endReplaceableGroup()
            val scope = (rememberedValue as CompositionScopedCoroutineScopeCanceller).coroutineScope
            composer.endReplaceableGroup()
            composer.startReplaceableGroup(-492369756)
            var rememberedValue2 = composer.rememberedValue()
            // The state starts as null and is remembered, so the value loaded by
            // OtherButtonLoadLambda persists across recompositions.
            if (rememberedValue2 == Composer.Empty) {
                rememberedValue2 = mutableStateOf<LoginButtonState?>(null, structuralEqualityPolicy())
                composer.updateRememberedValue(rememberedValue2)
            }
            composer.endReplaceableGroup()
            val mutableState = rememberedValue2 as MutableState<LoginButtonState?>
            // Keyed on the provider, so the load restarts only when a different provider appears
            // at this position, and the new result overwrites the state.
            LaunchedEffect(button.provider, OtherButtonLoadLambda(mutableState, viewModel, button), composer)
            val value = mutableState.value
            // The launcher, the compliance check and the button exist only after a state has
            // loaded.
            if (value != null) {
                // The launcher's result goes to OtherButtonComplianceResultLambda, which confirms
                // the state and hides the sheet through scope when accepted.
                val compliance = rememberLauncherForActivityResult(
                    ComplianceContract(),
                    OtherButtonComplianceResultLambda(value, scope, scaffoldState),
                    composer,
                    ComplianceContract.`$stable`
                )
                // The check is handed a success callback that passes an scid to onLogin and an
                // error callback that reports to onLoginLauncherFailed.
                value.checkCompliance(
                    origin,
                    OtherButtonLoginSuccessLambda(viewModel, value),
                    OtherButtonLoginErrorLambda(viewModel, value),
                    composer,
                    0
                )
                OtherButtonItem(
                    Modifier.fillMaxWidth(1.0f),
                    value.buttonState,
                    OtherButtonClickLambda(viewModel, origin, value, compliance),
                    composer,
                    6,
                    0
                )
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
