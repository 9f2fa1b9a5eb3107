/*
 * Runs the my-account screen: it shows the session user's data, toggles the save button as fields
 * change, sends profile updates and writes the accepted names back to the session, uploads a
 * cropped avatar, loads subscription programs behind feature flags, and logs the user out. A view
 * must be attached through start before other calls, because callbacks report to it; dropView
 * detaches it and clears scheduled tasks. updateUserData and onSuccessUpdateUser share the pending
 * name fields and the updateSession flag. getUserSubscriptions stores the deep-link id and origin,
 * and success reads them later when the flag and subscription callbacks complete.
 */
package com.renretix.loyalties.presenters;

import android.graphics.Bitmap;
import android.util.Base64;

import com.google.common.base.Strings;
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.renretix.access.AppInitManager;
import com.renretix.baseui.deprecated.presenter.BasePresenter;
import com.renretix.commons.flows.chat.ChatFlows;
import com.renretix.commons.properties.AppProperties;
import com.renretix.commons.properties.UserProperties;
import com.renretix.detail.businesslogic.tracking.manager.FreeDeliveryBarTrackingManager;
import com.renretix.di.java.PeyaKoinJavaComponent;
import com.renretix.funwithflags.Features;
import com.renretix.fwf.businesslogic.entities.FwfFeature;
import com.renretix.fwf.businesslogic.executor.FwfExecutor;
import com.renretix.loyalties.callbacks.UploadUserPhotoCallback;
import com.renretix.loyalties.contracts.MyAccountFormContract;
import com.renretix.loyalties.tasks.UploadUserPhotoTask;
import com.renretix.loyalties.tracking.handlers.MyAccountTrackingHandler;
import com.renretix.models.checkout.CheckoutStateRepository;
import com.renretix.models.enums.Origin;
import com.renretix.models.fwf.FwfResult;
import com.renretix.models.location.repositories.LocationDataRepository;
import com.renretix.models.models.Session;
import com.renretix.models.models.profile.User;
import com.renretix.models.models.shopping.CurrentState;
import com.renretix.models.results.ProgramSubscriptionResult;
import com.renretix.models.results.RegisterUpdateUserResult;
import com.renretix.models.results.SubscriptionsResult;
import com.renretix.models.utils.StringUtils;
import com.renretix.my_account.repositories.PasswordStateResult;
import com.renretix.my_account.ui.password.usecases.PasswordStateUseCase;
import com.renretix.paymentmethods.presenter.PaymentMethodsCCDataHelper;
import com.renretix.presenters.base.ErrorDialogConfiguration;
import com.renretix.presenters.base.Retriable;
import com.renretix.presenters.billing.task.PutUpdateUserTask;
import com.renretix.presenters.billing.task.PutUpdateUserTaskCallback;
import com.renretix.servicecore.apiclients.manager.ApiResult;
import com.renretix.servicecore.internal.scheduler.TaskScheduler;
import com.renretix.servicecore.repositories.AlliancesRepository;
import com.renretix.servicecore.services.TokenApiClient;
import com.renretix.utils.care.OnlineHelpUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import kotlin.Lazy;
import kotlin.Unit;

import kotlinx.coroutines.Dispatchers;

import org.jetbrains.annotations.NotNull;

@Instrumented
public class MyAccountPresenter extends BasePresenter implements MyAccountFormContract.Presenter<MyAccountFormContract.View>, PutUpdateUserTaskCallback, UploadUserPhotoCallback {

    /**
     * Extension sent with each avatar upload; it matches the JPEG compression used in
     * uploadUserPhoto.
     */
    private static final String JPG = "jpg";

    /**
     * Null until start and again after dropView; methods and async callbacks use it directly, so
     * they need an attached view.
     */
    private MyAccountFormContract.View view;

    /**
     * Set only by the form-driven updateUserData overload; onSuccessUpdateUser copies the pending
     * names into the session only while it is true, then resets it.
     */
    private boolean updateSession;

    /**
     * Read from the subscription-success flag in onFwfResponse; when true, success shows the
     * pending program note.
     */
    private boolean enabledSubscriptionSuccess;

    /**
     * Pending values from the last form update, written to the session only after the update
     * succeeds.
     */
    private String userName;
    private String userNickName;
    private String userLastName;

    /**
     * Stored by getUserSubscriptions together with origin and read in processDeepLink to pick the
     * program to open.
     */
    private String deeplinkProgramId;

    private MyAccountTrackingHandler trackingHandler;

    private PasswordStateUseCase passwordStateUseCase;

    private PaymentMethodsCCDataHelper paymentMethodsCCDataHelper;
    private AlliancesRepository allianceRepository;
    private CheckoutStateRepository checkoutStateRepository;
    /**
     * Defaults to MY_ACCOUNT; only SUBSCRIPTION_DEEPLINK triggers deep-link handling after
     * subscriptions load.
     */
    private Origin origin = Origin.MY_ACCOUNT;

    /**
     * Field-injected by the generated factory after construction, so both fields are still null
     * inside the constructors.
     */
    @Inject
    AppInitManager appInitManager;
    @Inject
    UserProperties userProperties;
    private final CurrentState currentState = PeyaKoinJavaComponent.get(CurrentState.class);
    /**
     * Subscriptions with an active program from the last successful load; null until then.
     */
    private List<ProgramSubscriptionResult> filterList;
    /**
     * Set through setProgramNameSuccess and reset to empty once the note has been shown.
     */
    private String programName = null;
    private final FwfExecutor fwfExecutor = PeyaKoinJavaComponent.get(FwfExecutor.class);
    protected ChatFlows chatFlows = PeyaKoinJavaComponent.get(ChatFlows.class);
    private LocationDataRepository locationDataRepository = PeyaKoinJavaComponent.get(LocationDataRepository.class);
    private LogoutActions logoutActions = PeyaKoinJavaComponent.get(LogoutActions.class);

    private TokenApiClient tokenApiClient = PeyaKoinJavaComponent.get(TokenApiClient.class);
    private AppProperties appProperties = PeyaKoinJavaComponent.get(AppProperties.class);
    /**
     * Resolved on its first getValue call, which happens in logoutLocally.
     */
    private Lazy<FreeDeliveryBarTrackingManager> freeDeliveryBarTrackingManager = PeyaKoinJavaComponent.inject(FreeDeliveryBarTrackingManager.class);

    /**
     * Tasks
     */
    private PutUpdateUserTask updateUserTask = PeyaKoinJavaComponent.get(PutUpdateUserTask.class);

    private UploadUserPhotoTask uploadUserPhotoTask = PeyaKoinJavaComponent.get(UploadUserPhotoTask.class);

    @Inject
    public MyAccountPresenter() {
        // Resolves the session, scheduler, tracking handler and password use case from the Koin
        // component and delegates to the four-argument constructor.
        this(
                PeyaKoinJavaComponent.get(Session.class),
                PeyaKoinJavaComponent.get(TaskScheduler.class),
                PeyaKoinJavaComponent.get(MyAccountTrackingHandler.class),
                PeyaKoinJavaComponent.get(PasswordStateUseCase.class)
        );
    }

    /**
     * Lets callers pass the four collaborators directly; the alliances repository, checkout state
     * repository and card-data helper are still fetched from the Koin component.
     */
    public MyAccountPresenter(Session session, TaskScheduler taskScheduler, MyAccountTrackingHandler trackingHandler,
                              PasswordStateUseCase passwordStateUseCase) {
        super(session, taskScheduler);
        this.trackingHandler = trackingHandler;
        this.passwordStateUseCase = passwordStateUseCase;
        this.allianceRepository = PeyaKoinJavaComponent.get(AlliancesRepository.class);
        this.checkoutStateRepository = PeyaKoinJavaComponent.get(CheckoutStateRepository.class);
        this.paymentMethodsCCDataHelper = PeyaKoinJavaComponent.get(PaymentMethodsCCDataHelper.class);
    }

    @Override
    public void start(MyAccountFormContract.View view) {
        // Stored before the flag check because that check's callback calls into the view.
        this.view = view;
        checkVisibilityOfLogoutFromAllDevicesButton(view);
    }

    private void checkVisibilityOfLogoutFromAllDevicesButton(MyAccountFormContract.View view) {
        // Shows the button only when the flag is enabled; the disabled branch does nothing.
        evaluateFlag("ab-and-my-account-logout-from-devices", view::showLogoutAllDevicesButton, () -> {
        });
    }

    @Override
    public void dropView() {
        this.view = null;
        // Clears the tasks that callUpdateTask and uploadUserPhoto added to the scheduler.
        getTaskScheduler().clear();
    }

    @Override
    public void initView() {
        // The header gets name, last name and email; the form gets name, last name, nickname and
        // avatar, all taken straight from the session.
        view.updateHeader(getSession().getUserName(), getSession().getUserLastName(), getSession().getUserEmail());
        view.updateData(getSession().getUserName(), getSession().getUserLastName(), getSession().getUserNickname(), getSession().getUserAvatar());
    }

    /**
     * The copy and the closes only happen when inputStream is non-null. The crop step starts
     * either way, so a null stream gives an empty file to crop. Any exception skips the crop, and
     * both streams are still closed on that path.
     */
    @Override
    public void processImageFromGallery(InputStream inputStream, File file) {
        try (InputStream in = inputStream; OutputStream out = new FileOutputStream(file)) {
            if (inputStream != null) {
                copyStream(inputStream, out);
                out.close();
                inputStream.close();
            }
            view.startCropImage();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void imageCropped(String path) {
        // Shows the decoded image in the header at once and starts the upload; onUploadSuccess or
        // onUploadFailure dismisses the progress dialog.
        Bitmap bitmap = BitmapFactoryInstrumentation.decodeFile(path);
        view.setHeaderImage(bitmap);
        uploadUserPhoto(bitmap);
        view.showProgressDialog();
    }

    @Override
    public void textChangeName(String name) {
        // Compares against the session value, not the previously typed text, so typing the
        // original name back hides the save button again.
        textChange(getSession().getUserName(), name);
    }

    @Override
    public void textChangeLastName(String lastName) {
        textChange(getSession().getUserLastName(), lastName);
    }

    @Override
    public void textChangeAlias(String alias) {
        // The alias is the nickname the session holds (the nickname field reports its changes here).
        textChange(getSession().getUserNickname(), alias);
    }

    /**
     * A null initialValue (for example no alias in the session yet) counts as empty.
     */
    @Override
    public void textChange(String initialValue, String input) {
        // Example: initial null and input "" are equal, so the button hides; initial "abc" and
        // input "abc " differ, so it shows.
        if (!Strings.nullToEmpty(initialValue).equals(input)) {
            view.showSaveChangesButton();
        } else {
            view.hideSaveChangesButton();
        }
    }

    @Override
    public void validateData(String name, String lastName, String nickName, boolean isNoName) {
        // Both name and last name must be non-empty; the nickname may be empty.
        if (!Strings.isNullOrEmpty(name) && !Strings.isNullOrEmpty(lastName)) {
            updateUserData(name, lastName, nickName, isNoName);
        } else {
            view.showIncompleteDataDialog();
        }
    }

    @Override
    public void updateUserData(String name, String lastName, String nickName, boolean isNoName) {
        // The flag and the pending fields are set before the request so that onSuccessUpdateUser
        // can apply the new names.
        updateSession = true;
        userName = name;
        userLastName = lastName;
        userNickName = nickName;

        // Builds a full user from the session and takes only name, last name and nickname from the
        // form, so the other profile fields are sent unchanged.
        User user = new User();
        user.setId(getSession().getUserId());
        user.setName(name);
        user.setMobile(getSession().getUserMobile());
        user.setAvatar(getSession().getUserAvatar());
        user.setLastName(lastName);
        user.setNickname(nickName);
        user.setIdentityCard(getSession().getUserIdentityCard());
        user.setReceivesNewsletter(getSession().isUserReceivesNewsletter());
        user.setReceivesReviewReminder(getSession().isUserReceivesReviewReminder());
        user.setReceivesPushNewsletter(getSession().isUserReceivesPushNewsletter());
        user.setReceivesPushReviewReminder(getSession().isUserReceivesPushReviewReminder());
        user.setReceivesPushOrderConfirmation(getSession().isUserReceivesPushOrderConfirmation());
        user.setOrderNotificationSMS(getSession().getUserOrderNotificationSMS());
        // receiveSMS is true only for a mobile that is non-null and non-empty.
        if (getSession().getUserMobile() != null && !getSession().getUserMobile().equals("")) {
            user.setReceiveSMS(true);
        } else {
            user.setReceiveSMS(false);
        }
        if (getSession().isUserFacebookAutoShare()) {
            user.setFacebookAutoShare(true);
        } else {
            user.setFacebookAutoShare(false);
        }
        callUpdateTask(user);
    }

    @Override
    public void updateUserData(boolean needToProcessResult) {
        // Resends the session's current profile unchanged and does not set updateSession, so a
        // successful response only dismisses the dialog unless a form update is still pending.
        User user = new User();
        user.setId(getSession().getUserId());
        user.setName(getSession().getUserName());
        user.setMobile(getSession().getUserMobile());
        user.setAvatar(getSession().getUserAvatar());
        user.setLastName(getSession().getUserLastName());
        user.setNickname(getSession().getUserNickname());
        user.setIdentityCard(getSession().getUserIdentityCard());
        user.setReceivesNewsletter(getSession().isUserReceivesNewsletter());
        user.setReceivesReviewReminder(getSession().isUserReceivesReviewReminder());
        user.setReceivesPushNewsletter(getSession().isUserReceivesPushNewsletter());
        user.setReceivesPushReviewReminder(getSession().isUserReceivesPushReviewReminder());
        user.setReceivesPushOrderConfirmation(getSession().isUserReceivesPushOrderConfirmation());
        user.setOrderNotificationSMS(getSession().getUserOrderNotificationSMS());
        if (getSession().getUserMobile() != null && !getSession().getUserMobile().equals("")) {
            user.setReceiveSMS(true);
        } else {
            user.setReceiveSMS(false);
        }
        if (getSession().isUserFacebookAutoShare()) {
            user.setFacebookAutoShare(true);
        } else {
            user.setFacebookAutoShare(false);
        }
        callUpdateTask(user);
    }

    private void callUpdateTask(User user) {
        // The save button is hidden and progress is shown before scheduling; the task reports back
        // to this presenter through onSuccessUpdateUser or onError.
        view.hideSaveChangesButton();
        view.showProgressDialog();
        PutUpdateUserTask.RequestValues requestValues = new PutUpdateUserTask.RequestValues(user);
        // Added to the scheduler so that dropView can clear it.
        getTaskScheduler().add(updateUserTask.execute(requestValues, this));
    }

    @Override
    public void onPreRetry() {
        view.showProgressDialog();
    }

    @Override
    public void onSuccessUpdateUser(RegisterUpdateUserResult result) {
        if (updateSession) {
            // The init cache is cleared before the session names change; the header is refreshed
            // from the pending values, and the email still comes from the session.
            appInitManager.clearCache();
            updateSession = false;
            getSession().setUserName(userName);
            getSession().setUserLastName(userLastName);
            getSession().setUserNickname(userNickName);
            view.updateHeader(userName, userLastName, getSession().getUserEmail());
        }
        view.cancelProgressDialog();
    }

    @Override
    public void onError(ErrorDialogConfiguration errorDialogConfiguration, Retriable retriable) {
        // Any reported error hides the subscriptions section as well as dismissing the dialog.
        view.hideMySubscriptionsSection();
        view.cancelProgressDialog();
    }

    @Override
    public void getUserSubscriptions(String deeplinkProgramId, Origin origin) {
        // The progress dialog shown here is dismissed on every path of the flag and subscription
        // flow: flag disabled, load failed, or load succeeded.
        this.deeplinkProgramId = deeplinkProgramId;
        this.origin = origin;
        view.showProgressDialog();
        executeFwf();
    }

    public List<ProgramSubscriptionResult> getFilterList() {
        return filterList;
    }

    @Override
    public void setProgramNameSuccess(String programName) {
        this.programName = programName;
    }

    @Override
    public void trackFormLoaded(List<ProgramSubscriptionResult> mySubscriptions) {
        trackingHandler.trackMyAccountLoaded(getSession().getUserId(), mySubscriptions);
    }

    @Override
    public void trackFormLoaded() {
        trackingHandler.trackMyAccountLoaded(getSession().getUserId());
    }

    @Override
    public void processUnavailableError() {
        view.processUnavailableError();
    }

    /**
     * The progress dialog is dismissed on success and on error. The error path also shows the
     * error.
     */
    @Override
    public void logoutFromAllDevices() {
        view.showProgressDialog();
        logoutActions.logoutFromAllDevices(this::updateLogoutFeedback, this::showLogoutError);
    }

    @Override
    public void logoutFromThisDevice() {
        view.showProgressDialog();
        // When the flag is enabled, the backend logout runs and logoutLocally follows on both its
        // success and its failure; when disabled, only the local logout runs.
        evaluateFlag("ab-and-my-account-auth-with-device", createLogoutFromBackendAction(),
                this::logoutLocally);
    }

    @NotNull
    private Runnable createLogoutFromBackendAction() {
        // The failure lambda ignores the error and still logs out locally.
        return () -> logoutActions.logoutFromThisDevice(MyAccountPresenter.this::logoutLocally, e -> {
            logoutLocally();
            return null;
        });
    }

    /**
     * Tracking reads the user id before the session is logged out, and the token request runs
     * after the session is cleared; it returns null as Unit for the Kotlin callbacks.
     */
    private Unit logoutLocally() {
        chatFlows.logoutEvent();
        trackingHandler.trackLogout(this.getSession().getUserId());
        locationDataRepository.clean();
        freeDeliveryBarTrackingManager.getValue().resetFDFProgressBar();
        clearData();
        getSession().setUserHash(null);
        getSession().logout();
        getApplicationToken();
        OnlineHelpUtils.INSTANCE.cleanOnlineHelpData(true);
        return null;
    }

    private Unit updateLogoutFeedback() {
        view.cancelProgressDialog();
        view.showLogoutFromAllDeviceSucceed();
        return null;
    }

    private Unit showLogoutError(Throwable error) {
        view.cancelProgressDialog();
        view.showLogoutError();
        return null;
    }

    /**
     * Each holder is cleared only when it is non-null.
     */
    private void clearData() {
        if (paymentMethodsCCDataHelper != null) {
            paymentMethodsCCDataHelper.clear();
        }
        if (currentState != null) {
            currentState.clear();
        }
        if (checkoutStateRepository != null) {
            checkoutStateRepository.clear();
        }
    }

    private void getApplicationToken() {
        // Requests an application token with the app param id and the user hash; both result
        // branches call proceedLogout, so the logout finishes whatever the token result.
        tokenApiClient.getTokenDeferred(appProperties.appParamId(), userProperties.userHash(),
                JavaCoroutinesKt.getContinuation(((apiResult, e) -> {
                    if (apiResult instanceof ApiResult.Failure) {
                        proceedLogout();
                    } else {
                        proceedLogout();
                    }
                }))
        );
    }

    private void proceedLogout() {
        // Final step of a device logout: it dismisses progress and hands control to the view.
        view.cancelProgressDialog();
        view.proceedLogout();
    }

    private void executeFwf() {
        ArrayList<FwfFeature> fwfFeatures = new ArrayList<>();
        // Both subscription flags are requested in one call, each defaulting to false, and come
        // back together in one map.
        fwfFeatures.add(new FwfFeature(Features.SUBSCRIPTION_MODULE.getValue(), false));
        fwfFeatures.add(new FwfFeature(Features.SUBSCRIPTION_SUCCESS.getValue(), false));
        fwfExecutor.getListFeatures(fwfFeatures, true, featuresMap -> {
            onFwfResponse(featuresMap);
            return null;
        });
    }

    /**
     * Evaluates incoming feature flags.
     */
    private void onFwfResponse(@NotNull HashMap<String, FwfResult> results) {
        // The module flag must be present and enabled before subscriptions load; the success flag
        // is read only then, and enabledSubscriptionSuccess keeps its earlier value when that flag
        // is missing.
        if (results.containsKey(Features.SUBSCRIPTION_MODULE.getValue())
                && results.get(Features.SUBSCRIPTION_MODULE.getValue()).isEnabled()) {
            if (results.containsKey(Features.SUBSCRIPTION_SUCCESS.getValue())) {
                enabledSubscriptionSuccess = results.get(Features.SUBSCRIPTION_SUCCESS.getValue()).isEnabled();
            }
            executeGetSubscriptions();
        } else {
            view.hideMySubscriptionsSection();
            view.cancelProgressDialog();
        }
        // Runs on both branches, so the reset-password option is checked each time subscriptions
        // are requested.
        setHideResetPassword();
    }

    private void evaluateFlag(String isEnabled, Runnable onEnabled, Runnable onDisabled) {
        // The first argument is the flag key, with false as its default; exactly one of the two
        // runnables runs for each result.
        fwfExecutor.getFeature(isEnabled, false, fwfResult -> {
            if (fwfResult.isEnabled()) {
                onEnabled.run();
            } else {
                onDisabled.run();
            }
            return null;
        });
    }

    private void executeGetSubscriptions() {
        // Queries by the current country id; the error callback only dismisses the dialog and
        // leaves the section as it was.
        allianceRepository.getSubscriptions(locationDataRepository.getCountryId(),
                subscriptionsResult -> {
                    success(subscriptionsResult);
                    return Unit.INSTANCE;
                },
                (throwable, connectionError, isNetworkError) -> {
                    view.cancelProgressDialog();
                    return Unit.INSTANCE;
                }
                , null);
    }

    private void success(@NotNull SubscriptionsResult subscriptionsResult) {
        // Keeps only entries with a non-null program whose status is true; for example, three
        // results with statuses true, false and a null program leave one entry.
        this.filterList = filterKnowledgePrograms(subscriptionsResult.getSubscriptions());
        if (filterList.size() > 0) {
            view.showMySubscriptionsSection(filterList, subscriptionsResult.getCountryBannerUrl());
            // Deep-link handling runs only for the SUBSCRIPTION_DEEPLINK origin and only when the
            // filtered list is non-empty.
            if (Origin.SUBSCRIPTION_DEEPLINK == origin) {
                processDeepLink(filterList);
            }
        } else {
            view.hideMySubscriptionsSection();
        }
        view.cancelProgressDialog();
        // The note is shown after the dialog is dismissed, and only when the success flag was
        // enabled.
        if (enabledSubscriptionSuccess) {
            showSubscriptionNote();
        }
    }

    private void processDeepLink(List<ProgramSubscriptionResult> subscriptions) {
        // From success the origin is SUBSCRIPTION_DEEPLINK, so the id decides the branch: with an
        // id, it opens the first unsubscribed program whose id matches, or nothing if none
        // matches; without one, it opens the whole list.
        if (!StringUtils.isNullOrEmptyString(deeplinkProgramId) || Origin.SUBSCRIPTION_DEEPLINK != origin) {
            for (ProgramSubscriptionResult subscription : subscriptions) {
                if (subscription.getProgram().getId().equals(deeplinkProgramId) && !subscription.getSubscribed()) {
                    view.deeplinkSubscription(subscriptions, subscription);
                    break;
                }
            }
        } else {
            view.deeplinkListSubscription(subscriptions);
        }
    }

    private void showSubscriptionNote() {
        // Shown once per name: resetting programName to empty makes later loads skip the note
        // until setProgramNameSuccess supplies a new name.
        if (!StringUtils.isNullOrEmptyString(programName)) {
            view.showCustomViewNote(this.getSession().getUserName(), programName);
            programName = "";
        }
    }

    private List<ProgramSubscriptionResult> filterKnowledgePrograms(List<ProgramSubscriptionResult> subscriptions) {
        List<ProgramSubscriptionResult> filterList = new ArrayList<>();
        // A null list yields an empty list, so the size check in success cannot fail on null.
        if (subscriptions != null) {
            for (ProgramSubscriptionResult programSubscriptionResult : subscriptions) {
                if (programSubscriptionResult.getProgram() != null && programSubscriptionResult.getProgram().getStatus()) {
                    filterList.add(programSubscriptionResult);
                }
            }
        }
        return filterList;
    }

    private void uploadUserPhoto(Bitmap imageToUpload) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // Compresses at quality 100 into memory, then Base64-encodes the bytes with the default
        // flags, which wrap lines, for the request.
        imageToUpload.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        String imageEncoded = Base64.encodeToString(byteArray, Base64.DEFAULT);
        UploadUserPhotoTask.RequestValues requestValues = new UploadUserPhotoTask.RequestValues(
                imageEncoded, JPG);
        getTaskScheduler().add(uploadUserPhotoTask.execute(requestValues, this));
    }

    private void copyStream(InputStream input, OutputStream output) throws IOException {
        // Copies in 1024-byte chunks until read returns -1; only the bytes actually read are
        // written, so a partial last chunk is not padded.
        byte[] buffer = new byte[1024];
        int bytesRead;
        while ((bytesRead = input.read(buffer)) != -1) {
            output.write(buffer, 0, bytesRead);
        }
    }

    private void setHideResetPassword() {
        // Resumes on the main dispatcher because the callback touches the view; the option appears
        // only for a Success result that has a password, and errors or other results leave it
        // unchanged.
        passwordStateUseCase.invoke(JavaCoroutinesKt.getContinuation((result, error) -> {
            if (result instanceof PasswordStateResult.Success) {
                boolean hasPassword = ((PasswordStateResult.Success) result).getHasPassword();
                if (hasPassword) {
                    view.showResetPasswordOption();
                }
            }
        }, Dispatchers.getMain()));
    }

    @Override
    public void onUploadFailure() {
        view.cancelProgressDialog();
    }

    @Override
    public void onUploadSuccess(String avatarUrl) {
        view.cancelProgressDialog();
        // Stores the server's avatar URL so that later updates, which copy the session avatar,
        // send the new image.
        getSession().setUserAvatar(avatarUrl);
    }
}
