package com.renretix.useraccount.v1.delivery

import android.annotation.SuppressLint
import android.app.Activity
import android.util.Log
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.renretix.commons.flows.useractivation.UserActivationFlows
import com.renretix.fwf.businesslogic.executor.FwfExecutor
import com.renretix.useraccount.v1.delivery.emailValidation.CheckCodeActivity
import com.renretix.useraccount.v1.delivery.utils.FeatureFlags
import com.renretix.useraccount.v2.delivery.IrlActivity
import com.renretix.useraccount.v1.domain.actions.EnsureAccountIsValidated
import com.renretix.useraccount.v2.delivery.login.landing.v1.LoginBottomSheetFragment
import com.renretix.useraccount.v2.delivery.login.landing.v2.LoginBottomSheetFragmentV2
import com.renretix.useraccount.v2.delivery.login.landing.v3.LoginBottomSheetFragmentV3
import com.renretix.useraccount.v2.delivery.utils.tracking.Tracker
import com.renretix.useraccount.v2.domain.actions.configurable.GetLoginButtonsConfiguration
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The account module's entry points for other modules (UserActivationFlows, built by the account
 * Koin module): the validated-account gate, the emailed-code check and the sign-in landing. The
 * landing is the configurable one (v3) when the login buttons configuration resolves, otherwise the
 * landing of the landing-variation experiment (v2 when the flag is on, else v1), its participation
 * tracked. The landing is a sheet over the sign-in host (IrlActivity, whose fragment_container takes
 * the legals and forms the sheets open): the screen that asks for the sign-in starts the host for a
 * result (request [AUTHENTICATION_REQUEST]) and stays open; the sheet closes the host with RESULT_OK
 * once the user is signed in.
 */
class UserActivationFlowsImpl(
    private val ensureAccountIsValidatedUseCase: EnsureAccountIsValidated,
    private val fwfExecutor: FwfExecutor,
    private val tracker: Tracker,
    private val getLoginButtonsConfigurationAction: GetLoginButtonsConfiguration,
) : UserActivationFlows {

    override fun ensureAccountIsValidated(origin: String, onSuccess: () -> Unit) {
        ensureAccountIsValidated(origin, onSuccess, null)
    }

    @SuppressLint("CheckResult")
    override fun ensureAccountIsValidated(origin: String, onSuccess: () -> Unit, onFinish: (() -> Unit)?) {
        ensureAccountIsValidatedUseCase(origin)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { onFinish?.invoke() }
            .subscribe(
                { validated -> if (validated) onSuccess() },
                { error -> Log.e(TAG, error.message.orEmpty()) }
            )
    }

    override fun checkEmailValidationCode(sourceActivity: Activity, code: String) {
        sourceActivity.startActivity(CheckCodeActivity.getIntent(sourceActivity, code))
    }

    @SuppressLint("CheckResult")
    override fun goToAuthentication(sourceActivity: Activity, origin: String?, fromCart: Boolean) {
        val activity = sourceActivity as? IrlActivity ?: return sourceActivity.startActivityForResult(
            IrlActivity.getIntent(sourceActivity, IrlActivity.IrlScreen.LANDING, origin, fromCart),
            AUTHENTICATION_REQUEST,
        )
        getLoginButtonsConfigurationAction()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { showLanding(activity, LoginBottomSheetFragmentV3.newInstance(origin, fromCart)) },
                { showLandingVariation(activity, origin, fromCart) }
            )
    }

    private fun showLandingVariation(activity: FragmentActivity, origin: String?, fromCart: Boolean) {
        fwfExecutor.getFeature(FeatureFlags.IRL_V2.value, false) { result ->
            tracker.trackAbTestParticipated(FeatureFlags.IRL_V2.value, result.isEnabled, result.variation)
            showLanding(
                activity,
                if (result.isEnabled) LoginBottomSheetFragmentV2.newInstance(origin, fromCart)
                else LoginBottomSheetFragment.newInstance(origin, fromCart),
            )
        }
    }

    private fun showLanding(activity: FragmentActivity, landing: DialogFragment) {
        landing.show(activity.supportFragmentManager, LOGIN_TAG)
    }

    companion object {
        /** The request code the sign-in host answers under (the one home's results take as a sign-in). */
        const val AUTHENTICATION_REQUEST = 10
        private const val TAG = "UserActivationFlows"
        private const val LOGIN_TAG = "login_bottom_sheet"
    }
}
