/*
 * Keeps a yes/no age check on the shared Session, where null means not yet checked. The user's
 * isOfAge is copied in at construction and again on each isAdultUser call. Views are
 * AgeValidationBinary objects built with the session and this state.
 */
package com.renretix.agevalidation

import android.content.Context
import com.renretix.detail.services.repositories.AgeValidationStorage
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.models.models.Session
import org.koin.core.component.inject

class AgeValidationStateBinary : AgeValidationState, PeyaKoinComponent {
    private val session: Session by inject()
    private val ageValidationStorage: AgeValidationStorage by inject()

    init {
        updateState()
    }

    private fun updateState() {
        // A null isOfAge leaves any earlier value untouched.
        session.user?.data?.isOfAge?.let { isOfAge ->
            session.userAgeValidationBinary = isOfAge
        }
    }

    override fun getNewValidationView(context: Context, harmonization: Boolean): BasicAgeValidation {
        return AgeValidationBinary(context, session, this, harmonization)
    }

    override fun ageValidationChecked(): Boolean {
        return session.userAgeValidationBinary != null
    }

    override fun isAdultUser(): Boolean {
        updateState()
        return session.userAgeValidationBinary ?: false
    }
}
