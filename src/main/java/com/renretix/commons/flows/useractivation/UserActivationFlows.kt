package com.renretix.commons.flows.useractivation

import android.app.Activity

interface UserActivationFlows {
    		/**
             * Ensure that the user's account is validated when he wants to access it.
             * If the account is validated it leads to the <code>onSuccess</code> callback.
             *
             * @param origin origin of the action.
             * @param onSuccess leads to this callback.
             */
            fun ensureAccountIsValidated(origin: String, onSuccess: () -> Unit)
            /**
             * onFinish is nullable; the two-argument overload has no finish callback.
             */
            fun ensureAccountIsValidated(origin: String, onSuccess: () -> Unit, onFinish: (() -> Unit)?)
            fun checkEmailValidationCode(sourceActivity: Activity, code: String)
            /**
             * origin may be null; fromCart marks entry from the cart.
             */
            fun goToAuthentication(sourceActivity: Activity, origin: String?, fromCart: Boolean)

}
