/*
 * Calls PersonalInformationSkeleton with only the captured flags, with their lowest bit set and
 * passed through updateChangedFlags. The invoke argument is unused.
 */
package com.renretix.my_account.presentation.account.personalinformation.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.functions.Function2

private class PersonalInformationSkeletonWrapper(
    private val changed: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        PersonalInformationSkeleton(composer, updateChangedFlags(this.changed or 0b0001))
    }
}
