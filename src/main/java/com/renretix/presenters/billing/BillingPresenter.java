/*
 * Drives the billing screen before checkout: start binds the view and fills it from the session
 * user, and the accept button checks company name and number with a country-specific strategy.
 * When the entered data equals what the session user already holds, the presenter stores it in
 * CheckoutStateRepository and on the user and goes straight to checkout; otherwise it runs
 * PutUpdateUserTask through the task scheduler and does the same on success. Unchecking the
 * invoice option clears stored billing instead. start must come before any other call, because
 * every method uses the view it sets, and dropView releases both the view and the scheduled tasks.
 */
package com.renretix.presenters.billing;

import com.renretix.baseui.deprecated.presenter.BasePresenter;
import com.renretix.di.java.PeyaKoinJavaComponent;
import com.renretix.model.utils.CountryEnum;
import com.renretix.models.checkout.CheckoutStateRepository;
import com.renretix.models.location.repositories.LocationDataRepository;
import com.renretix.models.models.Session;
import com.renretix.models.models.profile.User;
import com.renretix.models.models.profile.UserBilling;
import com.renretix.models.results.RegisterUpdateUserResult;
import com.renretix.models.utils.StringUtils;
import com.renretix.presenters.base.ErrorDialogConfiguration;
import com.renretix.presenters.base.Retriable;
import com.renretix.presenters.billing.task.PutUpdateUserTask;
import com.renretix.presenters.billing.task.PutUpdateUserTaskCallback;
import com.renretix.servicecore.internal.scheduler.TaskScheduler;
import com.renretix.utils.documentvalidate.DocumentValidateStrategy;
import com.renretix.utils.documentvalidate.DocumentValidateStrategyInterface;

import java.util.HashMap;
import java.util.Map;

public class BillingPresenter extends BasePresenter implements BillingContract.Presenter<BillingContract.View>, PutUpdateUserTaskCallback {

    private boolean isBffBilling = false;

    private BillingContract.View view;

    private CheckoutStateRepository checkoutStateRepository = PeyaKoinJavaComponent.get(CheckoutStateRepository.class);
    private LocationDataRepository locationDataRepository = PeyaKoinJavaComponent.get(LocationDataRepository.class);
    private PutUpdateUserTask putUpdateUserTask = PeyaKoinJavaComponent.get(PutUpdateUserTask.class);
    /**
     * The strategy is picked once, at construction, from the selected country's code; a later
     * change of country does not replace it.
     */
    private DocumentValidateStrategyInterface validateStrategy = PeyaKoinJavaComponent.inject(DocumentValidateStrategy.class).getValue().getStrategy(locationDataRepository.getSelectedCountry().getCode());
    private UserBilling userBilling;

    public BillingPresenter(Session session, TaskScheduler scheduler) {
        super(session, scheduler);
    }

    @Override
    public void checkBoxBillingStateChange(boolean checked) {
        view.setEnableOrDisableFields(checked);
        if (!checked) {
            view.cleanErrors();
        }
    }

    @Override
    public void onClickButtonAccept(String companyName, String companyNumber, boolean invoiceToMyCompany, boolean isBffBillingEnabled) {
        // Validation runs only when billing applies, because && skips it otherwise. If
        // invoiceToMyCompany is false and validation fails, the else branch still clears billing
        // and goes to checkout; if it is true, a failed validation just leaves the errors on
        // screen.
        if (shouldUseUserBilling(invoiceToMyCompany, isBffBillingEnabled) && validateData(companyName, companyNumber)) {
            // Kept in a field so onSuccessUpdateUser can store the same values once the request
            // returns.
            userBilling = loadUserBilling(companyName, companyNumber);
            // Data equal to the session user's skips the update request.
            if (comparePreviusUserBilling(companyName, companyNumber)) {
                setUserBillingInCheckoutStateAndUser(loadUserBilling(companyName, companyNumber));
                this.view.gotoCheckout();
            } else {
                callUpdateUser(companyName, companyNumber);
            }
        } else if (!invoiceToMyCompany) {
            cleanUserBilling();
            this.view.gotoCheckout();
        }
    }

    private boolean shouldUseUserBilling(boolean invoiceToMyCompanyBool, boolean isBffBillingEnable) {
        return invoiceToMyCompanyBool || isBffBillingEnable;
    }

    private void callUpdateUser(String companyName, String companyNumber) {
        this.view.showLoading();
        executePostUpdateUser(loadUserBilling(companyName, companyNumber));
    }

    // Keeps everything up to and including the first '-' and strips any further dashes from the rest.
    @Override
    public void clearText(CharSequence textContext) {
        String stringConcat = textContext.toString();
        String index = "";
        int position = 0;
        for (int i = 0; i < stringConcat.length(); i++) {
            if (stringConcat.charAt(i) == '-') {
                position = i;
                if (stringConcat.length() > position) {
                    position = position + 1;
                }
                index = stringConcat.substring(0, position);
                break;
            }
        }
        // Example: "12-34-56" finds the dash at 2, position becomes 3, index is "12-" and the rest
        // "34-56" becomes "3456", so the view gets "12-3456". A text with no dash, or with only
        // one, leaves the view untouched.
        String numberWithoutPrefix = stringConcat.substring(position);
        String cleanNumber;
        if (numberWithoutPrefix.contains("-")) {
            cleanNumber = searchSubstring(numberWithoutPrefix, "-");
            String returnString = index + cleanNumber;
            this.view.clearDocumentText(returnString);
        }
    }

    private String searchSubstring(String text, String search) {
        return text.replace(search, "");
    }

    private void cleanUserBilling() {
        checkoutStateRepository.setDynamicUserBilling(new HashMap<>());

    }

    private boolean validateData(String companyNameText, String companyNumberText) {
        boolean errorCompanyName = validateCompanyName(companyNameText);
        // The name result seeds the number check, so the returned flag is true if either field
        // failed, and both checks still run so both errors can show at once.
        boolean errorCompanyNumber = validateCompanyNumber(companyNumberText, errorCompanyName);
        return !errorCompanyNumber;
    }

    private boolean validateCompanyNumber(String text, boolean errorCompanyName) {
        boolean isCompanyNumberError = errorCompanyName;

        // An empty number and an invalid one report different strategy values to the view.
        if (StringUtils.isNullOrEmptyString(text)) {
            view.errorValidationCompanyNumber(validateStrategy.getErrorValidationCompanyNumberEmpty());
            isCompanyNumberError = true;
        } else if (validateStrategy == null || !validateStrategy.validate((text))) {
            view.errorValidationCompanyNumber(validateStrategy.getErrorValidationCompanyNumber());
            isCompanyNumberError = true;
        }

        return isCompanyNumberError;
    }

    private boolean validateCompanyName(String text) {
        // Trimming makes a name of only spaces count as empty.
        boolean isCompanyNameEmpty = StringUtils.isNullOrEmptyString(text.trim());
        if (isCompanyNameEmpty) {
            view.errorValidationCompanyName();
        }
        return isCompanyNameEmpty;
    }

    private void executePostUpdateUser(UserBilling userBilling) {
        User user = getUser(userBilling);
        PutUpdateUserTask.RequestValues values = new PutUpdateUserTask.RequestValues(user);
        // The Disposable goes to the task scheduler, which dropView clears.
        this.getTaskScheduler().add(this.putUpdateUserTask.execute(values, this));
    }

    private User getUser(UserBilling billing) {
        User user = new User();
        // The update sends only the session's user id and the two company fields.
        user.setId(this.getSession().getUserId());
        user.setCompanyName(billing.getCompanyName());
        user.setCompanyNumber(billing.getCompanyNumber());
        return user;
    }

    @Override
    public void dropView() {
        this.view = null;
        getTaskScheduler().clear();
    }

    @Override
    public void onPreRetry() {
        this.view.showLoading();
    }

    @Override
    public void onSuccessUpdateUser(RegisterUpdateUserResult registerUpdateUserResult) {
        this.view.hideLoading();
        // Stores the values captured in userBilling when accept was pressed.
        setUserBillingInCheckoutStateAndUser(userBilling);
        view.gotoCheckout();
    }

    @Override
    public void processUnavailableError() {
        // Only hides loading; no dialog is shown.
        this.view.hideLoading();
    }

    @Override
    public void onError(ErrorDialogConfiguration errorDialogConfiguration, Retriable retriable) {
        this.view.hideLoading();
        this.view.onError(errorDialogConfiguration, retriable);
    }

    @Override
    public void start(BillingContract.View view) {
        this.view = view;
        // This overload also overwrites the userBilling field with the session user's current
        // company data.
        this.view.loadFields(loadUserBilling(getSession().getUser()));
        setDefaultChecked();
    }

    private void setDefaultChecked() {
        // Checkout state is non-empty after setUserBillingInCheckoutStateAndUser and empty after
        // cleanUserBilling, so the checkbox reflects the last choice made.
        if (!checkoutStateRepository.getDynamicUserBilling().isEmpty()) {
            view.setEnableOrDisableFields(true);
        } else {
            view.setEnableOrDisableFields(false);
        }
    }

    private UserBilling loadUserBilling(User user) {
        userBilling = new UserBilling(user.getCompanyName(), user.getCompanyNumber());
        return userBilling;
    }

    private UserBilling loadUserBilling(String companyName, String companyNumber) {
        return new UserBilling(companyName, companyNumber);
    }

    private void setUserBillingInCheckoutStateAndUser(UserBilling billing) {
        // The session user is updated too, so pressing accept again with the same values matches
        // comparePreviusUserBilling and skips the request.
        final Map<String, String> map = new HashMap<>();
        map.put("companyNumber", billing.getCompanyNumber());
        map.put("companyName", billing.getCompanyName());
        checkoutStateRepository.setDynamicUserBilling(map);
        this.getSession().getUser().setCompanyNumber(billing.getCompanyNumber());
        this.getSession().getUser().setCompanyName(billing.getCompanyName());
    }

    private boolean comparePreviusUserBilling(String companyName, String companyNumber) {
        // A null stored name or number always counts as different, so a user with no saved company
        // always goes through the update request.
        return (this.getSession().getUser().getCompanyName() != null &&
                this.getSession().getUser().getCompanyName().equals(companyName) &&
                this.getSession().getUser().getCompanyNumber() != null &&
                this.getSession().getUser().getCompanyNumber().equals(companyNumber));
    }

    public CountryEnum getSelectedCountry() {
        // Reads the country code at call time, unlike validateStrategy, which stays fixed from
        // construction.
        return CountryEnum.getEnum(locationDataRepository.getCountryCode());
    }
}
