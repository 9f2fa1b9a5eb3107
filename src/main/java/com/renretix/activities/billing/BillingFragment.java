/*
 * Shows and edits fiscal billing data, meaning a company name, a company number and an opt-in
 * checkbox, and forwards user actions to a BillingPresenter taken from the dependency container.
 * onCreateView binds the views, sets country-specific labels and starts the presenter with this
 * fragment as its view. The presenter calls back to fill or enable fields, show or clear errors,
 * toggle loading, report failures with a retry dialog, or close the screen with RESULT_OK. The BFF
 * flag lives in a static field set by newInstance(boolean).
 */
package com.renretix.activities.billing;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;
import com.renretix.activities.dialogs.FragmentWithLoading;
import com.renretix.activities.dialogs.RetriableErrorDialog;
import com.renretix.baseui.utils.ActivityActions;
import com.renretix.baseui.views.PeyaButton;
import com.renretix.detail.R;
import com.renretix.di.java.PeyaKoinJavaComponent;
import com.renretix.model.utils.CountryEnum;
import com.renretix.models.models.profile.UserBilling;
import com.renretix.presenters.base.ErrorDialogConfiguration;
import com.renretix.presenters.base.Retriable;
import com.renretix.presenters.billing.BillingContract;
import com.renretix.presenters.billing.BillingPresenter;

public class BillingFragment extends FragmentWithLoading implements BillingContract.View {
    @BindView(com.renretix.R.id.checkBoxBilling)
    CheckBox checkBoxBilling;
    @BindView(com.renretix.R.id.companyNameField)
    TextInputLayout companyNameField;
    @BindView(com.renretix.R.id.companyNumberField)
    TextInputLayout companyNumberField;
    @BindView(com.renretix.R.id.editTextCompanyName)
    EditText editTextCompanyName;
    @BindView(com.renretix.R.id.editTextCompanyNumber)
    EditText editTextCompanyNumber;
    @BindView(R.id.buttonAccept)
    PeyaButton buttonAccept;
    @BindView(com.renretix.R.id.relativeLayoutContent)
    RelativeLayout relativeLayoutContent;
    /**
     * Resolved when the fragment object is created. getInstancePresenter returns this same object,
     * so both names refer to one presenter.
     */
    private final BillingPresenter billingPresenter = PeyaKoinJavaComponent.get(BillingPresenter.class);
    /**
     * Static, so every instance reads the value from the last newInstance(boolean) call, both when
     * hiding the checkbox and when submitting. The value is not kept in fragment arguments.
     */
    private static boolean isBffBilling = false;

    public BillingFragment() {
        // Required empty public constructor
    }

    @Override
    public void initializeInjectorFragment(){
    }

    public static BillingFragment newInstance() {
        return new BillingFragment();
    }

    /**
     * Sets the shared flag before creating the fragment, so the flag is already in place when
     * onCreateView runs.
     */
    public static BillingFragment newInstance(boolean isBff) {
        isBffBilling = isBff;
        return newInstance();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(com.renretix.R.layout.fragment_billing, container, false);
        ButterKnife.bind(this, view);
        // Labels are set right after binding, because loadTextConfigurations writes into the bound
        // views and reads the country from the presenter.
        loadTextConfigurations();
        // Starts before onViewCreated attaches the listeners, so any text or checkbox state the
        // presenter sets synchronously during start does not fire the watchers or the checkbox
        // listener.
        getInstancePresenter().start(this);
        return view;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setOnChangeListenerCheckbox();
        setListenerOnTextChange();
        // Moves focus to the container and off both text fields, so neither field starts focused
        // when the screen opens.
        relativeLayoutContent.requestFocus();
        editTextCompanyName.clearFocus();
        editTextCompanyNumber.clearFocus();
    }

    @Override
    public void loadFields(final UserBilling userBilling) {
        editTextCompanyNumber.setText(userBilling.getCompanyNumber());
        editTextCompanyName.setText(userBilling.getCompanyName());
    }

    @Override
    public void cleanErrors(){
        relativeLayoutContent.requestLayout();
        companyNumberField.setError(null);
        companyNameField.setError(null);
    }

    @Override
    public void errorValidationCompanyName() {
        // Sets the generic message first and replaces it only for Ecuador. With ECUADOR the field
        // shows billing_companyname_error_ec, and with any other country it keeps
        // billing_companyname_error.
        companyNameField.setError(getString(com.renretix.R.string.billing_companyname_error));
        if(billingPresenter.getSelectedCountry()==CountryEnum.ECUADOR){
            companyNameField.setError(getString(com.renretix.R.string.billing_companyname_error_ec));
        }
    }

    @Override
    public void errorValidationCompanyNumber(final int errorMessage) {
        // errorMessage is a string resource id chosen by the presenter and resolved to text here.
        companyNumberField.setError(getString(errorMessage));
    }

    @Override
    public void gotoCheckout() {
        Intent intent = new Intent();
        this.getActivity().setResult(Activity.RESULT_OK, intent);
        this.getActivity().finish();
        getActivity().overridePendingTransition(com.renretix.R.anim.slide_in_up, com.renretix.R.anim.slide_out_up);
    }

    @Override
    public void setEnableOrDisableFields(boolean isEnabled) {
        editTextCompanyName.setEnabled(isEnabled);
        editTextCompanyNumber.setEnabled(isEnabled);
        // The checkbox follows the enabled state. When that changes the checked value, the
        // checkbox listener fires and passes the new state back to the presenter through
        // checkBoxBillingStateChange.
        checkBoxBilling.setChecked(isEnabled);
    }

    @Override
    public BillingContract.Presenter getInstancePresenter() {
        return billingPresenter;
    }

    private void setOnChangeListenerCheckbox() {
        checkBoxBilling.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                getInstancePresenter().checkBoxBillingStateChange(isChecked);
            }
        });
    }

    @Override
    public void clearDocumentText(String documentText) {
        editTextCompanyNumber.setText(documentText);
        editTextCompanyNumber.setSelection(documentText.length());
    }

    private void setListenerOnTextChange() {
        editTextCompanyName.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Any edit to the name clears its error before the change is applied.
                companyNameField.setError(null);
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable s) {
            }
        });

        editTextCompanyNumber.addTextChangedListener(new TextWatcher() {

            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
                companyNumberField.setError(null);
            }

            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
                // Passes each change to the number text to the presenter as the full current
                // sequence.
                billingPresenter.clearText(sequence);
            }

            public void afterTextChanged(Editable sequence) {
            }
        });
    }

    @OnClick(R.id.buttonAccept)
    public void onClickButtonAccept() {
        // The flag passed on is the static one from newInstance(boolean), not a per-instance
        // value.
        String companyName = editTextCompanyName.getText().toString();
        String companyNumber = editTextCompanyNumber.getText().toString();
        getInstancePresenter().onClickButtonAccept(companyName, companyNumber, checkBoxBilling.isChecked(), isBffBilling);
    }

    @Override
    public void onError(final ErrorDialogConfiguration errorDialogConfiguration, final Retriable retriable){
        // The retriable is attached to the dialog, which is shown in this fragment's child
        // fragment manager under the DIALOG_ERROR tag.
        RetriableErrorDialog error = RetriableErrorDialog.newInstance(errorDialogConfiguration);
        error.setRetriable(retriable);
        error.show(getChildFragmentManager(), String.valueOf(ActivityActions.DIALOG_ERROR));
    }

    /**
     * Chooses texts by country. Dominican Republic and Bolivia change only the number hint and
     * keep the fiscal checkbox title and social-name hint set first. Ecuador, Paraguay and every
     * other country replace all three texts. For example, BOLIVIA ends with
     * billing_checkbox_title_fiscal, billing_hit_companyname_social and
     * billing_hit_companynumber_bo.
     */
    private void loadTextConfigurations() {
        checkBoxBilling.setText(getString(com.renretix.R.string.billing_checkbox_title_fiscal));
        companyNameField.setHint(getString(com.renretix.R.string.billing_hit_companyname_social));
        if (billingPresenter.getSelectedCountry() == CountryEnum.REPUBLICA_DOMINICANA) {
            companyNumberField.setHint(getString(com.renretix.R.string.billing_hit_companynumber_do));
        } else {
            if (billingPresenter.getSelectedCountry() == CountryEnum.BOLIVIA){
                companyNumberField.setHint(getString(com.renretix.R.string.billing_hit_companynumber_bo));
            }else {
                if (billingPresenter.getSelectedCountry() == CountryEnum.ECUADOR){
                    checkBoxBilling.setText(com.renretix.R.string.billing_checkbox_title_fiscal_ec);
                    companyNameField.setHint(getString(com.renretix.R.string.billing_hint_companyname_ec));
                    companyNumberField.setHint(getString(com.renretix.R.string.billing_hint_companynumber_ec));
                }else{
                    if(billingPresenter.getSelectedCountry()==CountryEnum.PARAGUAY){
                        checkBoxBilling.setText(com.renretix.R.string.billing_checkbox_title_fiscal_py);
                        companyNameField.setHint(getString(com.renretix.R.string.billing_hint_companyname_py));
                        companyNumberField.setHint(getString(com.renretix.R.string.billing_hint_companynumber_py));

                    }else{
                        checkBoxBilling.setText(getString(com.renretix.R.string.billing_checkbox_title));
                        companyNumberField.setHint(getString(com.renretix.R.string.billing_hit_companynumber));
                        companyNameField.setHint(getString(com.renretix.R.string.billing_hit_companyname));

                    }
                }

                }
        }
        // With the BFF flag set the checkbox is hidden, but its checked state is still sent when
        // Accept is pressed.
        if (isBffBilling){
            checkBoxBilling.setVisibility(View.GONE);
        }
    }

    @Override
    public void showLoading() {
        showLoadingDialog(getContext());
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }
}
