/*
 * Base fragment that gives subclasses shared UI helpers: one lazily built progress dialog, a
 * reusable error dialog, and two kinds of PeyaToast messages attached to the fragment's view. The
 * progress dialog is kept in a field so that show and cancel act on the same instance. The
 * lifecycle overrides dismiss that dialog when the view or the fragment is destroyed. The class
 * also carries the trace field required by the New Relic interfaces it implements.
 */
package com.renretix.location_flows.view.fragments

import android.app.ProgressDialog
import android.view.View
import androidx.annotation.DimenRes
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.newrelic.agent.android.api.v2.TraceFieldInterface
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.tracing.Trace
import com.renretix.baseui.components.mvvm.ViewModelAccessor
import com.renretix.activities.dialogs.ErrorDialog
import com.renretix.baseui.utils.ui.FontsUtil
import com.renretix.baseui.views.BaseInitializedActivity
import com.renretix.baseui.views.PeyaToast
import com.renretix.location_flows.R
import org.koin.android.ext.android.inject

@Instrumented
public abstract class BaseInitializedFragment : Fragment(), ViewModelAccessor, TraceFieldInterface {
    /**
     * Holds the trace set through _nr_setTrace.
     */
    @JvmField
    var _nr_trace: Trace? = null
    /**
     * Contains an UI progress. It is created lazily by showProgressDialog and
     * nullified if dismissing it fails.
     */
    protected var dialog: ProgressDialog? = null

    /**
     * Contains an UI error dialog. It is created lazily by showErrorDialog.
     */
    protected var errorDialog: ErrorDialog? = null

    protected val fontUtils: FontsUtil by inject()

    /**
     * Dismisses the progress dialog if it is showing
     */
    protected fun cancelProgressDialog() {
        // If dismissing throws, the exception is swallowed and the field is cleared, so the next
        // showProgressDialog builds a new dialog.
        try {
            val dialog = this.dialog
            if (dialog != null && dialog.isShowing)
                dialog.dismiss()
        } catch (e: Exception) {
            this.dialog = null
        }
    }

    /**
     * Called when the error dialog needs to be shown
     */
    protected fun showErrorDialog() {
        // One ErrorDialog instance is kept and reused across calls.
        if(errorDialog == null) {
            errorDialog = ErrorDialog.newInstance()
        }
        val fm = fragmentManager
        // Nothing is shown without a fragment manager or while the dialog is already added, so
        // repeated calls do not stack copies.
        if(fm != null && errorDialog != null && !errorDialog!!.isAdded) {
            val signatureDialogBase = errorDialog!!
            signatureDialogBase.show(
                fm,
                BaseInitializedActivity.DIALOG_ERROR.toString()
            )
        }
    }

    protected fun showErrorSnack(@StringRes message: Int, toastType: PeyaToast.ToastType = PeyaToast.ToastType.TYPE_NEGATIVE, duration: PeyaToast.Duration = PeyaToast.Duration.LENGTH_INDEFINITE) {
        // With no view, for example after onDestroyView, no snack is shown.
        view?.let {
            PeyaToast.show(
                it, getString(message),
                toastType, duration,
                marginBottom = R.dimen.dimen_16dp
            )
        }
    }

    /**
     * Shows a long info toast, with an optional anchor view and a bottom margin resource that
     * defaults to zero.
     */
    protected fun showInformativeToast(@StringRes message: Int, viewAnchor: View? = null, @DimenRes bottomMarginResId: Int = R.dimen.dimen_0dp) {
        view?.let {
            PeyaToast.make(
                it, getString(message), PeyaToast.ToastType.TYPE_INFO,
                PeyaToast.Duration.LENGTH_LONG
            ).apply {
                this.bottomMarginResId = bottomMarginResId
            }.setAnchorView(viewAnchor)
                .show()
        }
    }

    /**
     * Called when a progress dialog message needs to be shown
     */
    protected fun showProgressDialog() {
        // The dialog is built once with the current context and reused until onDestroyView clears
        // it.
        if (dialog == null) {
            dialog = ProgressDialog(
                context, R.style.ProgressDialogTheme
            )
        }
        dialog?.apply {
            isIndeterminate = true
            setCancelable(false)
            // The custom layout is set only after show, and only when the dialog was not already
            // showing.
            if (!isShowing) {
                show()
                setContentView(R.layout.common_progressdialog)
            }
        }
    }
    override fun _nr_setTrace(newTrace: Trace) {
        try {
            _nr_trace = newTrace
        } catch (e:Exception ) {
        }
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onDestroy() {
        // Dismisses any progress dialog still showing when the fragment itself is destroyed.
        cancelProgressDialog()
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Clearing the field after dismissing means a later showProgressDialog creates a dialog
        // for the new view's context.
        cancelProgressDialog()
        dialog = null
        super.onDestroyView()
    }
}
