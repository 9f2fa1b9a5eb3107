/*
 * Builds the personal info list as nine items in fixed order: a shared item, the hint label, first
 * name, a shared item, last name, a shared item, birthday, a shared item, then gender.
 */
package com.renretix.irl.views.register.thirdparties.ui.social

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance

internal class PersonalInfoLazyColumn(private val viewModel: DataRegisterViewModel) :
    Function1<LazyListScope, Unit> {
    override fun invoke(lazyColumn: LazyListScope) {
        with(lazyColumn) {
            // The lambda_n items are shared and take no view model, while each
            // composableLambdaInstance item wraps one view-model-bound class under its own fixed
            // key; items appear in call order, so reordering these lines reorders the screen.
            item(content = `ComposableSingletons$DataRegisterScreenKt`.lambda_1)
            item(content = composableLambdaInstance(-582418321, true, PersonalInfoHintLabel(viewModel)))
            item(content = composableLambdaInstance(130779598, true, PersonalInfoFirstName(viewModel)))
            item(content = `ComposableSingletons$DataRegisterScreenKt`.lambda_2)
            item(content = composableLambdaInstance(1557175436, true, PersonalInfoLastName(viewModel)))
            item(content = `ComposableSingletons$DataRegisterScreenKt`.lambda_3)
            item(content = composableLambdaInstance(-1311396022, true, PersonalInfoBirthday(viewModel)))
            item(content = `ComposableSingletons$DataRegisterScreenKt`.lambda_4)
            item(content = composableLambdaInstance(114999816, true, PersonalInfoGender(viewModel)))
        }
    }
}
