/*
 * Sets up the status bar, locale, toolbar and action bar for legacy screens, and tracks a screen
 * view on each start. It also starts two background tasks (push reviews and coordinate validation)
 * and the app-init repository call, and passes their results to empty hook methods that subclasses
 * override. Dialogs come in two kinds: managed dialogs chosen by id in onCreateDialog and
 * onPrepareDialog, and fragment dialogs (AppInitDialog, ErrorDialog). The fragment dialogs are
 * deferred while stateAlreadySaved is set; onPause sets that flag, and onResumeFragments clears it
 * and shows any pending dialog.
 */
package com.renretix.activities;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.renretix.access.AppInitManager;
import com.renretix.activities.callbacks.AppInitInheritanceCallback;
import com.renretix.activities.callbacks.PushReviewInheritanceCallback;
import com.renretix.activities.callbacks.ValidateCoordinatesInheritanceCallback;
import com.renretix.activities.dialogs.AppInitDialog;
import com.renretix.activities.dialogs.ErrorDialog;
import com.renretix.baseui.deprecated.interfaces.ContextWrapperI;
import com.renretix.baseui.deprecated.navigation.NavigationCommandI;
import com.renretix.baseui.utils.ActivityActions;
import com.renretix.baseui.utils.ui.FontsUtil;
import com.renretix.baseui.views.BaseInitializedActivity;
import com.renretix.baseui.views.PeyaButton;
import com.renretix.di.dagger.components.UiComponent;
import com.renretix.di.java.PeyaKoinJavaComponent;
import com.renretix.handlers.GoogleAnalyticsHandler;
import com.renretix.handlers.gtmtracking.gtmhandlers.GenericEventsGTMHandler;
import com.renretix.models.location.repositories.LocationDataRepository;
import com.renretix.models.models.Session;
import com.renretix.models.models.location.Address;
import com.renretix.models.models.shopping.OrdersListData;
import com.renretix.models.models.shopping.Review;
import com.renretix.models.models.shopping.Shop;
import com.renretix.models.results.ApplicationInitResult;
import com.renretix.models.results.PushReviewsResult;
import com.renretix.models.results.ValidateCoordinatesResult;
import com.renretix.models.utils.StringUtils;
import com.renretix.presenters.Presenter;
import com.renretix.services.core.JSONClient;
import com.renretix.services.core.ServiceTaskCallback;
import com.renretix.services.restaurantmanager.ValidateCoordinatesTask;
import com.renretix.services.reviewsmanager.PushReviewsTask;
import com.renretix.utils.LocaleUtil;
import com.renretix.utils.imageloader.ImageLoader;

import dagger.hilt.android.AndroidEntryPoint;

import java.text.DecimalFormat;
import java.util.Calendar;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

@Instrumented
@AndroidEntryPoint
@Deprecated
public class BaseActivity extends Hilt_BaseActivity
    implements AppInitInheritanceCallback, PushReviewInheritanceCallback, ValidateCoordinatesInheritanceCallback, Presenter.View {
    /**
     * Static, so it holds the simple class name of whichever subclass last ran onCreate, not
     * necessarily this instance.
     */
    public static String TAG;
    /**
     * Set in onCreate to pattern "#.##": at most two decimals with trailing zeros dropped, e.g.
     * 3.14159 gives "3.14" and 2.50 gives "2.5".
     */
    public DecimalFormat df;
    public DisplayMetrics metrics;
    /**
     * Set by configureToolbar and read by the instance loadActionBarTitle.
     */
    ActionBar actionBar;
    Dialog dialogError;
    /**
     * Id of the last dialog passed to onCreateDialog, including ids handed on to the framework.
     */
    int dialogID;
    /**
     * Created once by showErrorDialog and reused, so a second error while it is added does not
     * show another copy.
     */
    ErrorDialog errorDialog;
    /**
     * Built lazily by showProgressDialog; cancelProgressDialog clears it if dismissing throws.
     */
    private ProgressDialog dialog;
    /**
     * Each field keeps only the task from the latest invoke call, and onDestroy cancels just that
     * one.
     */
    private PushReviewsTask mTaskPushReviews;
    private ValidateCoordinatesTask mTaskValidateCoordinates;
    protected Toolbar toolbar;
    protected Shop shop;
    protected Calendar calendarTimeout;
    protected Dialog dialogWarning;
    /**
     * Both come from Koin in the field initializers, at construction, before onCreate runs.
     */
    protected Session session = PeyaKoinJavaComponent.get(Session.class);
    protected LocationDataRepository locationDataRepository = PeyaKoinJavaComponent.get(LocationDataRepository.class);
    public ServiceTaskCallback<PushReviewsResult> mCallbackPushReviews = new ServiceTaskCallback<PushReviewsResult>() {
        @Override
        public void onRefreshToken() {}
        @Override
        public void onFail() {
            // DIALOG_ERROR is the id onCreateDialog maps to the connection error dialog.
            showDialog(ActivityActions.DIALOG_ERROR);
        }

        @Override
        public void onSuccess(PushReviewsResult result) {
            // A null result or response code 0 is treated as a failed call and is only logged;
            // every other result goes on to build the order data.
            if(result == null || result.getResponseCode() == 0) {
                invokeLog("invokegetPush", "");
            } else {
                // A null result never reaches this branch, because the first branch takes it.
                if(result.isHasReview()) {
                    // The review branch copies the message, rating and a Review holding the
                    // general score; the other branch copies the expected delivery window instead.
                    OrdersListData aux = new OrdersListData();
                    aux.setOrderId(result.getOrderId());
                    aux.setRestaurantName(result.getRestaurantName());
                    aux.setReviewMessage(result.getDescription());
                    aux.setReviewRating(result.getRating());
                    aux.setRegisteredDate(result.getRegisteredDate());
                    aux.setShop(result.getShop());
                    aux.setDetailsMinimized(result.getDetailsMinimized());
                    aux.setFavorite(result.isFavorite());
                    Review review = new Review();
                    review.setGeneralScore(result.getGeneralScore());
                    review.setDescription(result.getDescription());
                    aux.setReview(review);
                } else {
                    OrdersListData aux = new OrdersListData();
                    aux.setOrderId(result.getOrderId());
                    aux.setRestaurantName(result.getRestaurantName());
                    aux.setShop(result.getShop());
                    aux.setRegisteredDate(result.getRegisteredDate());
                    aux.setDetailsMinimized(result.getDetailsMinimized());
                    aux.setFavorite(result.isFavorite());
                    aux.setDeliveryExpectedFrom(result.getDeliveryExpectedFrom());
                    aux.setDeliveryExpectedTo(result.getDeliveryExpectedTo());
                }
                // Runs for every result that passed the check, with or without a review.
                pushReviewEndedCallback();
            }
        }
    };
    boolean useToolbar;
    /**
     * True from onPause until onResumeFragments; while set, showAppInitDialog and showErrorDialog
     * only record a pending flag, since fragment transactions after state saving can throw.
     */
    protected boolean stateAlreadySaved = false;
    protected ImageLoader imageLoader;
    protected ContextWrapperI contextWrapper;
    JSONClient.DialogType hasToShowdialog = JSONClient.DialogType.NONE;
    private boolean pendingShowAppInitDialog = false;
    private boolean pendingShowErrorDialog = false;
    /**
     * Text for the DIALOG_WARNING dialog; set it before showDialog, because onPrepareDialog copies
     * it in on every display.
     */
    protected String warningMessage = "";
    /**
     * Name of the last service started; here only invokeValidateCoordinates sets it.
     */
    protected String lastServiceCalled = "";
    /**
     * Filled by Hilt through BaseActivity_MembersInjector and null until then, so invokeAPPInit
     * needs injection to have run.
     */
    @Inject
    protected AppInitManager repository;
    public ServiceTaskCallback<ValidateCoordinatesResult> mCallBackValidateCoordinates = new ServiceTaskCallback<ValidateCoordinatesResult>() {
        @Override
        public void onRefreshToken() {}
        @Override
        public void onFail() {
            showDialog(ActivityActions.DIALOG_ERROR);
        }

        @Override
        public void onSuccess(ValidateCoordinatesResult result) {
            // Only a non-null result with code 0 is logged and dropped; a null result falls to the
            // else branch, so validateCoordinatesEndedCallback must accept null.
            if(result != null && result.getResponseCode() == 0) {
                invokeLog("ValidateCoordinates", "");
            } else {
                validateCoordinatesEndedCallback(result);
            }
        }
    };

    /**
     * useToolbar starts true, so setContentView configures the toolbar unless a subclass overrides
     * useToolbar().
     */
    public BaseActivity() {
        this.contextWrapper = PeyaKoinJavaComponent.get(ContextWrapperI.class);
        this.useToolbar = true;
        this.imageLoader = PeyaKoinJavaComponent.get(ImageLoader.class);
    }

    /**
     * The status bar look the app set for its screens (BaseInitializedActivity's light mode: dark
     * icons on a light bar).
     */
    protected void loadStatusBarLight() {
        new WindowInsetsControllerCompat(getWindow(), getWindow().getDecorView())
            .setAppearanceLightStatusBars(BaseInitializedActivity.getUseLightMode());
    }

    public void cancelProgressDialog() {
        // Any exception from dismiss is swallowed and the reference cleared, so the next
        // showProgressDialog builds a fresh dialog.
        try {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            dialog = null;
        }
    }

    /**
     * Only HomeActivity makes the toolbar its support action bar, with the menu icon and zero
     * inset; other classes keep whatever getSupportActionBar returns. The class checks compare
     * simple names, so renaming those activities changes this behavior. Any exception, a null
     * action bar included, is printed and swallowed, which can leave actionBar null.
     */
    protected void configureToolbar(View view) {
        try {
            toolbar = view.findViewById(com.renretix.fwf.R.id.toolbar);
            if (getClass().getSimpleName().equals("HomeActivity")) {
                setSupportActionBar(toolbar);
                toolbar.setNavigationIcon(com.renretix.R.drawable.ic_image_actionbar_menu);
                int contentInsetStartWithNavigation = 0;
                toolbar.setContentInsetStartWithNavigation(contentInsetStartWithNavigation);
            }
            actionBar = getSupportActionBar();
            if (getClass().getSimpleName().equals("ServiceNotAvailableActivity")) {
                actionBar.setDisplayShowHomeEnabled(false);
            } else if (getClass().getSimpleName().equals("HomeActivity")) {
                actionBar.setDisplayShowTitleEnabled(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public Session getSession() {
        return session;
    }

    /** The app's fonts (Koin's FontsUtil, which baseui's Hilt module provides). */
    public FontsUtil getFontsUtil() {
        return PeyaKoinJavaComponent.get(FontsUtil.class);
    }

    /** The app's navigation commands (Koin's NavigationCommandI, the Hilt-bound NavigationUtils). */
    public NavigationCommandI getNavigationUtils() {
        return PeyaKoinJavaComponent.get(NavigationCommandI.class);
    }

    public Toolbar getToolbar() {
        return toolbar;
    }

    /**
     * Casts the application to RenreTix, so it throws ClassCastException under any other
     * Application class.
     */
    protected UiComponent getUiComponent() {
        return ((RenreTix) getApplication()).getDaggerWrapper().getUiComponent();
    }

    public void goToUnavailableService() {

        getNavigationUtils().gotoUnavailableServicePage(this);
    }

    protected void gotoShopList() {
        getNavigationUtils().gotoShopList(this);
    }

    public void invokeAPPInit() {
        // Of the callback, only onError (which shows the fragment error dialog) and
        // proceedToShopList (which calls appInitEndedCallback) do anything; the other methods and
        // the trailing Function0 are no-ops.
        repository.execute(session, new AppInitManager.Callback() {
            @Override
            public void onError() {
                showErrorDialog();
            }

            @Override
            public void proceedToShopList() {
                appInitEndedCallback();
            }

            @Override
            public void execute(@NotNull Function0<Unit> function) {

            }

            @Override
            public void onAppInitSuccess(@NotNull ApplicationInitResult result) {

            }

            @Override
            public void showExpiredDataDialog() {

            }
        }, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Its body is empty, so logging happens only where a subclass overrides it.
     */
    public void invokeLog(String TAG2, String response) {
    }

    /**
     * Needs shop to be set, since its id is read without a check. A non-null address supplies
     * latitude, longitude and zip code and overrides lat and lon; without one, lat and lon are
     * sent with a null zip code.
     */
    public void invokeValidateCoordinates(final Address address, String lat, String lon) {
        lastServiceCalled = "mTaskValidateCoordinates";
        mTaskValidateCoordinates = new ValidateCoordinatesTask(this, JSONClient.DialogType.NORMAL);
        mTaskValidateCoordinates.setCallback(mCallBackValidateCoordinates);
        if(address != null) {
            mTaskValidateCoordinates.execute(shop.getId(), address.getLatitude(), address.getLongitude(), address.getZipCode());
        } else {
            mTaskValidateCoordinates.execute(shop.getId(), lat, lon, null);
        }
    }

    /**
     * Starts a new PushReviewsTask for the device id; the result arrives in mCallbackPushReviews.
     */
    public void invokegetPush(String registeredDeviceId) {
        mTaskPushReviews = new PushReviewsTask(this, JSONClient.DialogType.NORMAL);
        mTaskPushReviews.setCallback(mCallbackPushReviews);
        mTaskPushReviews.execute(registeredDeviceId);
    }

    /**
     * Uses the actionBar field; if configureToolbar left it null, the static overload throws on
     * its first call.
     */
    protected void loadActionBarTitle(String stringTitle, boolean isHighlightTitle, ViewGroup viewGroup, boolean isHomeDisabled) {
        loadActionBarTitle(this, actionBar, getFontsUtil(), stringTitle, isHighlightTitle, viewGroup, isHomeDisabled);
    }

    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A successful result for request GO_TO_ERROR503 restarts this activity with the same
        // intent.
        if (ActivityActions.GO_TO_ERROR503 == requestCode && Activity.RESULT_OK == resultCode) {
            Intent intent = getIntent();
            finish();
            startActivity(intent);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * df and metrics are usable only after this runs; TAG is reset to this class's simple name.
     */
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TAG = getClass().getSimpleName();
        loadStatusBarLight();
        metrics = getResources().getDisplayMetrics();
        df = new DecimalFormat("#.##");
        LocaleUtil.getInstance().invalidateCurrentLocale(this);
    }

    /**
     * DIALOG_ERROR is the non-cancelable connection error and DIALOG_WARNING is a warning closed by
     * tapping it; any other id goes to the framework.
     */
    protected Dialog onCreateDialog(int id) {
        dialogID = id;
        if (ActivityActions.DIALOG_ERROR == id) {
            dialogError = new Dialog(this);
            dialogError.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // Back cannot close it; only the accept button does.
            dialogError.setCancelable(false);
            dialogError.setContentView(com.renretix.R.layout.dialog_connection_error);
            TextView tvTitle = dialogError.findViewById(com.renretix.R.id.textView_ConectionError_Header);
            tvTitle.setTypeface(getFontsUtil().getRegular());
            TextView tvWarning = dialogError.findViewById(com.renretix.R.id.textViewConectionErrorWarning);
            tvWarning.setTypeface(getFontsUtil().getRegular());
            PeyaButton btnAccept = dialogError.findViewById(com.renretix.R.id.buttonAceptarConectionError);
            btnAccept.setTypeface(getFontsUtil().getRegular());
            btnAccept.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    dialogError.dismiss();
                }
            });
            return dialogError;
        } else if (ActivityActions.DIALOG_WARNING == id) {
            dialogWarning = new Dialog(this);
            dialogWarning.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialogWarning.setCanceledOnTouchOutside(true);
            dialogWarning.setContentView(com.renretix.R.layout.dialog_warning);
            TextView tvWarning = dialogWarning.findViewById(com.renretix.R.id.textViewWarningDialog);
            tvWarning.setTypeface(getFontsUtil().getRegular());
            // This text matters only on the first build; onPrepareDialog sets it again before each
            // later display.
            tvWarning.setText(warningMessage);
            RelativeLayout relativeLayoutDialog = dialogWarning.findViewById(com.renretix.R.id.relativeLayoutDialogWarning);
            relativeLayoutDialog.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    dialogWarning.dismiss();
                }
            });
            return dialogWarning;
        }
        return super.onCreateDialog(id);
    }

    public void pushReviewEndedCallback() {}

    /**
     * Cancels the progress dialog and the work of each task still referenced, so no callback fires
     * after the activity is gone.
     */
    protected void onDestroy() {
        super.onDestroy();
        if (mTaskPushReviews != null) {
            mTaskPushReviews.cancelDialog();
            mTaskPushReviews.cancel(true);
        }
        if (mTaskValidateCoordinates != null) {
            mTaskValidateCoordinates.cancelDialog();
            mTaskValidateCoordinates.cancel(true);
        }
    }

    /**
     * Sets the flag from onPause, earlier than onSaveInstanceState, so fragment dialogs are
     * deferred for the whole paused span.
     */
    protected void onPause() {
        super.onPause();
        RenreTix.Companion.setUiInForeground(false);
        stateAlreadySaved = true;
    }

    /**
     * The framework calls this before every display of a managed dialog, while onCreateDialog runs
     * once per id, so the fields are repointed and the warning text refreshed here.
     */
    protected void onPrepareDialog(int id, Dialog dialog) {
        super.onPrepareDialog(id, dialog);
        if (ActivityActions.DIALOG_ERROR == id) {
            dialogError = dialog;
        } else if (ActivityActions.DIALOG_WARNING == id) {
            dialogWarning = dialog;
            TextView tvWarning = dialogWarning.findViewById(com.renretix.R.id.textViewWarningDialog);
            tvWarning.setText(warningMessage);
        }
    }

    /**
     * The flag is cleared before replaying, so the show calls go through instead of being deferred
     * again.
     */
    protected void onResumeFragments() {
        super.onResumeFragments();
        stateAlreadySaved = false;
        if (pendingShowAppInitDialog) {
            showAppInitDialog();
            pendingShowAppInitDialog = false;
        }
        if (pendingShowErrorDialog) {
            showErrorDialog();
            pendingShowErrorDialog = false;
        }
    }

    /**
     * Screen tracking runs only when a country code is known and the screen is not
     * RestaurantDetailActivity, with the simple class name as the screen name; errors are printed
     * and ignored.
     */
    protected void onStart() {
        super.onStart();
        RenreTix.Companion.setUiInForeground(true);
        try {
            if (!StringUtils.isNullOrEmptyString(locationDataRepository.getCountryCode()) && !getClass().getSimpleName().equals("RestaurantDetailActivity")) {
                GenericEventsGTMHandler.getInstance().pageLoadEvent(session, getClass().getSimpleName(), this);
                GoogleAnalyticsHandler.getInstance().trackScreenName(this, session, getClass().getSimpleName());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Inflating with a null parent drops the root's layout_ attributes; the toolbar is configured
     * on this detached view before it becomes the content.
     */
    public void setContentView(int layoutResID) {
        View view = getLayoutInflater().inflate(layoutResID, null);
        if (useToolbar()) {
            configureToolbar(view);
        }
        super.setContentView(view);
    }

    /**
     * Each call that is not deferred shows a new AppInitDialog instance.
     */
    public void showAppInitDialog() {
        if (stateAlreadySaved) {
            pendingShowAppInitDialog = true;
        } else {
            AppInitDialog dialog = AppInitDialog.newInstance();
            // DIALOG_APP_INIT is used only as the fragment tag.
            dialog.show(getSupportFragmentManager(), String.valueOf(ActivityActions.DIALOG_APP_INIT));
        }
    }


    /**
     * Repeated calls while state is saved only set one flag, so one error dialog follows on
     * resume.
     */
    public void showErrorDialog() {
        if (stateAlreadySaved) {
            pendingShowErrorDialog = true;
        } else {
            if (errorDialog == null)
                errorDialog = ErrorDialog.newInstance();
            if (!errorDialog.isAdded())
                errorDialog.show(getSupportFragmentManager(), String.valueOf(ActivityActions.DIALOG_ERROR));
        }
    }

    /**
     * Built once and reused; the custom layout is set after show because the dialog installs its
     * own content when first shown.
     */
    public void showProgressDialog() {
        if (dialog == null) {
            dialog = new ProgressDialog(this, com.renretix.R.style.ProgressDialogTheme);
            dialog.setIndeterminate(true);
            dialog.setCancelable(false);
        }
        dialog.show();
        dialog.setContentView(com.renretix.R.layout.common_progressdialog);
    }

    /**
     * Subclasses override this to skip toolbar setup in setContentView.
     */
    protected boolean useToolbar() {
        return useToolbar;
    }

    /**
     * Rebuilds the custom title on each call: it clears the old custom view, sets the stroked
     * background, and inflates actionbar_title with viewGroup's params without attaching it. With
     * isHomeDisabled, the home and up buttons and the title text itself are hidden (GONE);
     * otherwise home-as-up is on and the text is shown.
     */
    public static void loadActionBarTitle(Activity activity, ActionBar actionBar, FontsUtil fontsUtil, String stringTitle, boolean isHighlightTitle, ViewGroup viewGroup, boolean isHomeDisabled) {
        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setElevation(0.0f);
        actionBar.setCustomView(null);
        actionBar.setBackgroundDrawable(ContextCompat.getDrawable(activity, com.renretix.R.drawable.actionbar_background_with_stroke));
        LayoutInflater layoutInflater = (LayoutInflater) activity.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        View actionBarView = layoutInflater.inflate(com.renretix.R.layout.actionbar_title, viewGroup, false);
        TextView actionBarTextView = actionBarView.findViewById(com.renretix.R.id.textViewActionBarCommonTitle);
        // stringTitle must be non-null, since equals is called on it; the literal "Opción" is
        // swapped for the localized option string.
        if (stringTitle.equals(activity.getString(com.renretix.R.string.drawer_find_by_address))) {
            actionBarTextView.setMovementMethod(new ScrollingMovementMethod());
        } else if (stringTitle.equals("Opci\u00f3n")) {
            stringTitle = activity.getString(com.renretix.R.string.option);
        }
        actionBarTextView.setText(stringTitle);
        if (isHighlightTitle) {
            actionBarTextView.setTextColor(ContextCompat.getColor(activity, com.renretix.R.color.primary)); }
        actionBarTextView.setTypeface(fontsUtil.getExtraBold());
        if (isHomeDisabled) {
            actionBar.setDisplayShowHomeEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(false);
            actionBarTextView.setVisibility(View.GONE);
        } else {
            actionBar.setHomeButtonEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayUseLogoEnabled(false);
            actionBarTextView.setVisibility(View.VISIBLE);
        }
        actionBar.setCustomView(actionBarView);
    }

    /**
     * Hook reached from invokeAPPInit's proceedToShopList.
     */
    public void appInitEndedCallback() {
    }

    public void onPointerCaptureChanged(boolean hasCapture) {
    }

    /**
     * Hook for validation results; result may be null.
     */
    public void validateCoordinatesEndedCallback(ValidateCoordinatesResult result) {
    }

    /**
     * Presenter.View's context, which is this activity itself.
     */
    public Context context() {
        return this;
    }
}
