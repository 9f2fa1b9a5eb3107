/*
 * Shows the terms and conditions in a WebView whose address comes from the presenter. onCreateView
 * binds the view and hands this fragment to the presenter, then initUI shows the loading dialog
 * and asks for the URL. The presenter replies through setTermsURL, and the dialog closes when the
 * page finishes loading. Presenter failures arrive in onError, which shows an error dialog wired
 * to the supplied Retriable.
 */
package com.renretix.activities.terms;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renretix.R;
import com.renretix.activities.dialogs.FragmentWithLoading;
import com.renretix.activities.dialogs.RetriableErrorDialog;
import com.renretix.baseui.utils.ActivityActions;
import com.renretix.di.java.PeyaKoinJavaComponent;
import com.renretix.presenters.base.ErrorDialogConfiguration;
import com.renretix.presenters.base.Retriable;
import com.renretix.presenters.terms.TermsAndConditionsInterface;
import com.renretix.presenters.terms.TermsAndConditionsPresenter;

public class TermsAndConditionsFragment extends FragmentWithLoading implements TermsAndConditionsInterface.View {

    @BindView(R.id.webViewTermsAndConditions)
    WebView webViewTerms;
    /**
     * Obtained once per fragment instance when the field initialises.
     */
    private final TermsAndConditionsPresenter presenter = PeyaKoinJavaComponent.get(TermsAndConditionsPresenter.class);

    @Override
    public void initializeInjectorFragment() {
    }

    private void initUI() {
        // Loading is shown before the request so that it covers both the URL fetch and the page
        // load; only onPageFinished hides it.
        showLoading();
        WebViewClient webViewClient = new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                hideLoading();
            }
        };
        webViewTerms.setWebViewClient(webViewClient);
        webViewTerms.getSettings().setBuiltInZoomControls(false);
        webViewTerms.getSettings().setJavaScriptEnabled(true);
        // Requested last, once the client is installed, so the page-finished callback is in place
        // before any load begins.
        getInstancePresenter().getTermsURL();
    }

    public static TermsAndConditionsFragment newInstance() {
        // The bundle is empty because this screen takes no arguments.
        Bundle bundle = new Bundle();
        TermsAndConditionsFragment termsAndConditionsFragment = new TermsAndConditionsFragment();
        termsAndConditionsFragment.setArguments(bundle);
        return termsAndConditionsFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View termsView = inflater.inflate(R.layout.fragment_terms_and_conditions, container, false);
        ButterKnife.bind(this, termsView);

        // The presenter must know its view before initUI asks it for the URL.
        getInstancePresenter().initPresenter(this);
        initUI();

        return termsView;
    }

    @Override
    public void showLoading() {
        this.showLoadingDialog(getContext());
    }

    @Override
    public void hideLoading() {
        this.hideLoadingDialog();
    }

    @Override
    public TermsAndConditionsInterface.Presenter getInstancePresenter() {
        return presenter;
    }

    @Override
    public void onError(ErrorDialogConfiguration errorDialogConfiguration, Retriable retriable) {
        RetriableErrorDialog dialog;
        dialog = RetriableErrorDialog.newInstance(errorDialogConfiguration);
        dialog.setRetriable(retriable);
        // Shown through the child fragment manager and tagged with the string form of
        // ActivityActions.DIALOG_ERROR.
        dialog.show(getChildFragmentManager(), String.valueOf(ActivityActions.DIALOG_ERROR));
    }

    @Override
    public void setTermsURL(String url) {
        this.webViewTerms.loadUrl(url);
    }
}
