/*
 * Shows one product of the selected shop and lets the user configure it: pick option details, set
 * quantity and notes, optionally attach a prescription photo, pass an age check, and then add the
 * product to the cart or update an existing cart line. onCreate registers the LiveData observers
 * and calls init, which either loads a cart line by guid or goes straight to
 * continueProductDetailSetup. The view model's web-view answer then decides whether the product
 * comes from the presenter's load or from the view model's fetch. The presenter drives the screen
 * by calling back the View methods, such as initView, createMenuOption, the notes builders and the
 * flag setters. The shared ProductDetailArg holds the menu product, the current option id and row
 * position, and the cart line data. addItemToCartAfterValidateCart reads flags right after calling
 * the presenter's validation methods, so it needs those calls to set the flags before they return.
 */
package com.renretix.productdetail;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.transition.Slide;
import androidx.transition.TransitionManager;

import com.github.dhaval2404.imagepicker.ImagePicker;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ivan200.photobarcodelib.PhotoBarcodeScannerBuilder;
import com.newrelic.agent.android.instrumentation.AsyncTaskInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.renretix.BuildConfig;
import com.renretix.R;
import com.renretix.agevalidation.AgeValidateCallback;
import com.renretix.agevalidation.AgeValidationHelper;
import com.renretix.agevalidation.AgeValidationInstanceMaker;
import com.renretix.agevalidation.AgeValidationState;
import com.renretix.agevalidation.BasicAgeValidation;
import com.renretix.baseui.components.views.edittext.LabeledEditText;
import com.renretix.baseui.dialogs.GenericDialog;
import com.renretix.baseui.dialogs.GenericDialogInteraction;
import com.renretix.baseui.dialogs.uimodel.DialogUiModel;
import com.renretix.baseui.utils.ActivityActions;
import com.renretix.baseui.utils.KeyboardUtils;
import com.renretix.baseui.utils.ui.StatusBarUtil;
import com.renretix.baseui.views.BaseInitializedActivity;
import com.renretix.baseui.views.PeyaButton;
import com.renretix.baseui.views.PeyaTag;
import com.renretix.baseui.views.PeyaToast;
import com.renretix.cart.service.CartManager;
import com.renretix.cart.service.extension.CartExtension;
import com.renretix.cart.service.repository.models.CartItemData;
import com.renretix.commons.flows.WebViewFlows;
import com.renretix.commons.flows.joker.JokerHandler;
import com.renretix.commons.flows.joker.JokerViews;
import com.renretix.commons.flows.joker.views.JokerTimerBarBaseCustomView;
import com.renretix.commons.flows.ncr.TagsHelper;
import com.renretix.databinding.BottomContentProductDetailBinding;
import com.renretix.databinding.ContentProductDetailBinding;
import com.renretix.databinding.LayoutNcrCampaignProductdetailCellBinding;
import com.renretix.databinding.ProductDetailVariationBinding;
import com.renretix.detail.businesslogic.extensions.NutritionFactsExtensionKt;
import com.renretix.detail.businesslogic.viewmodel.RestaurantShopDetailViewModel;
import com.renretix.detail.entities.ui.NutritionFactsUiModel;
import com.renretix.detail.entities.ui.XxYProgressUiModel;
import com.renretix.detail.views.component.AddProductComponent;
import com.renretix.detail.views.component.XxYProgressView;
import com.renretix.detail.views.component.missingproduct.MissingProductComponent;
import com.renretix.detail.views.component.nutritionfacts.NutritionFactsProductConfigurationCellLayout;
import com.renretix.detail.views.component.picker.PeyaNumberPicker;
import com.renretix.di.java.PeyaKoinJavaComponent;
import com.renretix.food_commons.businesslogic.viewmodels.AddToMyOrderViewModel;
import com.renretix.food_commons.view.customviews.AddToMyOrderButton;
import com.renretix.food_commons.view.uimodels.AddToMyOrderUIModel;
import com.renretix.food_cross_selling.businesslogic.managers.PCCrossSellingManager;
import com.renretix.food_cross_selling.businesslogic.viewmodels.MultipleAddToCartResponse;
import com.renretix.food_cross_selling.businesslogic.viewmodels.PCCrossSellingResult;
import com.renretix.food_cross_selling.businesslogic.viewmodels.PCCrossSellingViewModel;
import com.renretix.groceries_and_shops_commons.extensions.Discount;
import com.renretix.groceries_and_shops_commons.extensions.MenuProductExtensionsKt;
import com.renretix.handlers.AppboyEventHandler;
import com.renretix.handlers.GoogleAnalyticsHandler;
import com.renretix.handlers.gtmtracking.gtmhandlers.GenericEventsGTMHandler;
import com.renretix.handlers.gtmtracking.gtmhandlers.ProfileGTMHandler;
import com.renretix.listadapters.MenuProductOptionAdapter;
import com.renretix.listadapters.items.MenuProductOptionItem;
import com.renretix.loyalties.dialogs.ImageSourceDialog;
import com.renretix.models.checkout.CheckoutStateRepository;
import com.renretix.models.location.repositories.LocationDataRepository;
import com.renretix.models.models.joker.JokerEvent;
import com.renretix.models.models.joker.JokerFlow;
import com.renretix.models.models.location.AgeRestriction;
import com.renretix.models.models.shopping.CurrentState;
import com.renretix.models.models.shopping.MeasurementUnit;
import com.renretix.models.models.shopping.product.MenuProduct;
import com.renretix.models.models.shopping.product.MenuProductOption;
import com.renretix.models.models.shopping.product.MenuProductOptionDetail;
import com.renretix.models.models.utils.BusinessType;
import com.renretix.models.results.ContactMessageResult;
import com.renretix.models.utils.PizzaPizzaHelper;
import com.renretix.orderui.view.customviews.CartServiceDialog;
import com.renretix.performance.PeyaPerformance;
import com.renretix.performance.businesslogic.PeyaTrace;
import com.renretix.prescription.PrescriptionModalCallback;
import com.renretix.prescription.PrescriptionValidationModal;
import com.renretix.productdetail.businesslogic.viewmodel.CartOperation;
import com.renretix.productdetail.businesslogic.viewmodel.GroceriesCartOperationUiState;
import com.renretix.productdetail.businesslogic.viewmodel.MenuProductResult;
import com.renretix.productdetail.businesslogic.viewmodel.OperationUiState;
import com.renretix.productdetail.businesslogic.viewmodel.ProductDetailViewModel;
import com.renretix.productdetail.businesslogic.viewmodel.ProductStockInfo;
import com.renretix.repository.verticaltext.VerticalTextManager;
import com.renretix.servicecore.internal.providers.ImageUrlProvider;
import com.renretix.services.contactmanager.ContactMessageTask;
import com.renretix.services.core.JSONClient;
import com.renretix.services.core.ServiceTaskCallback;
import com.renretix.services.pizzapizzamanager.PizzaPizzaProductTask;
import com.renretix.services.productmanager.GetProductOptionsByProductIDTask;
import com.renretix.shopdetail.SubsidizedProductUtils;
import com.renretix.tracking.core.ExternalProperty;
import com.renretix.utils.DoubleHelper;
import com.renretix.utils.Preferences;
import com.renretix.utils.ShopUtils;
import com.renretix.utils.TrackingJavaHelper;
import com.renretix.utils.imageloader.ImageLoader;
import com.renretix.utils.imageloader.Target;

import dagger.hilt.android.AndroidEntryPoint;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import kotlin.Lazy;
import kotlin.Unit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;
import org.koin.androidx.viewmodel.compat.ViewModelCompat;
import org.koin.java.KoinJavaComponent;

/**
 * Activity behind the product detail screen. Besides the presenter's View contract it receives
 * callbacks from the legacy number picker, the image-source dialog, the age validation modal, the
 * prescription modal and the option bottom sheets. Most members read the shared argument and shop,
 * so they need init to have run with a non-null shop.
 */
@AndroidEntryPoint
@Instrumented
public class ProductDetailActivity extends Hilt_ProductDetailActivity implements ProductDetailContract.View,
                                                                                 PeyaNumberPicker.NumberPickerOnChangeListener,
                                                                                 ImageSourceDialog.ActionClickListener,
                                                                                 AgeValidateCallback,
                                                                                 PrescriptionModalCallback,
                                                                                 BaseProductConfigBottomSheetDialog.OnItemClickBottomSheetListener {
    /**
     * Values compared by name with the product's prescription behaviour string. NO hides the photo
     * action, MANDATORY blocks adding until a photo upload succeeds, and OPTIONAL shows the action
     * without blocking.
     */
    private enum PHOTO_UPLOAD_TYPE {
        NO,
        OPTIONAL,
        MANDATORY
    }

    /**
     * A vertical bias of 0 pins an option row's title to the top so that a visible subtitle fits
     * below it.
     */
    private static final float NO_VERTICAL_BIAS = 0.0f;
    /**
     * A bias of 0.5 centres the title when the row has no subtitle.
     */
    private static final float CENTER_VERTICAL_BIAS = 0.5f;
    /**
     * Fragment tag used when the single or multiple choice bottom sheet is shown.
     */
    private static final String CHOICE_BOTTOM_SHEET_TAG = "CHOICE_BOTTOM_SHEET_TAG";
    /**
     * Text searched for inside lowercased option names to tell whether an option row is the
     * prescription row that may show the photo action.
     */
    private static final String PRESCRIPTION = "receta";

    /**
     * Inflated in onCreate. Every view access in this class goes through it, so no view method may
     * run before onCreate has set it.
     */
    private ProductDetailVariationBinding viewBinding;

    /**
     * These collaborators are resolved from the Koin container while the activity object is
     * constructed, before onCreate, and are held for its whole life.
     */
    private final ImageLoader imageLoader = PeyaKoinJavaComponent.get(ImageLoader.class);
    private final CartManager cartManager = PeyaKoinJavaComponent.get(CartManager.class);
    private final CurrentState currentState = PeyaKoinJavaComponent.<CurrentState> get(CurrentState.class);
    private final VerticalTextManager verticalTextManager = PeyaKoinJavaComponent.get(VerticalTextManager.class);
    private final ShopUtils shopUtils = PeyaKoinJavaComponent.get(ShopUtils.class);

    /**
     * Lazy holders resolve their instance on the first getValue call, so these two are looked up
     * only when a subsidized price or a nutrition link is actually used.
     */
    private final Lazy<SubsidizedProductUtils> subsidizedProductUtils = PeyaKoinJavaComponent.inject(SubsidizedProductUtils.class);
    private final Lazy<WebViewFlows> webViewFlowsLazy = PeyaKoinJavaComponent.inject(WebViewFlows.class);

    /**
     * Used both as the cleared toolbar title and as the value meaning "no note" when the notes
     * dialog is accepted.
     */
    public static final String EMPTY_STRING = "";
    /**
     * Size passed to the custom photo URL builder when a restaurant product has its own photo.
     */
    public static final int IMAGE_SIZE = 750;
    /**
     * Longest note preview shown in the notes cell. A 52-character note is shown as its first 40
     * characters followed by "...".
     */
    private static final int MAX_CHARACTERS = 40;
    /**
     * Quantity used when the argument has no menu product from which to read a count.
     */
    private static final int SINGLE_UNIT = 1;
    /**
     * Character cap given to both notes inputs.
     */
    private static final int MAX_LENGTH_NOTE = 100;
    /**
     * Currency symbol followed by the formatted amount, so "$" and "12.50" give "$12.50".
     */
    public static final String FORMAT_PRODUCT_PRICE = "%s%s";
    /**
     * Name of the performance trace that runs from onCreate until initView first renders the
     * product.
     */
    private static final String PERFORMANCE_TRACE_NAME = "PYProductDetailLegacy";

    /**
     * Injected by Hilt during super.onCreate, so it can be used from init onward but not in field
     * initializers.
     */
    @Inject
    ProductDetailPresenter productDetailPresenter;
    private final CheckoutStateRepository checkoutStateRepository = PeyaKoinJavaComponent.get(CheckoutStateRepository.class);
    private final JokerHandler jokerHandler = PeyaKoinJavaComponent.get(JokerHandler.class);
    private final LocationDataRepository locationDataRepository = PeyaKoinJavaComponent.get(LocationDataRepository.class);
    private final JokerViews jokerViews = PeyaKoinJavaComponent.get(JokerViews.class);
    private final AgeValidationInstanceMaker ageValidationInstanceMaker = PeyaKoinJavaComponent.get(AgeValidationInstanceMaker.class);
    private final ImageUrlProvider imageUrlProvider = PeyaKoinJavaComponent.get(ImageUrlProvider.class);

    private MenuProductOptionAdapter adapter;
    private GetProductOptionsByProductIDTask mTaskGetProductOptions;
    private JokerTimerBarBaseCustomView jokerTimeBar;

    private PizzaPizzaProductTask mTaskPizzaPizzaProduct;

    /**
     * Built in init from the saved state or the launching intent, and replaced in part by the cart
     * line and product refresh observers. It stays null when init finds no shop, and in that case
     * the activity finishes instead.
     */
    private ProductDetailArg argument;
    /**
     * Filled from the location repository in init. It prefixes every price that the screen and the
     * dialogs format.
     */
    private String currency = "";
    /**
     * Koin-provided view model scoped to this activity. It is created on the first getValue, which
     * happens in init.
     */
    private final Lazy<ProductDetailViewModel> productDetailViewModel = ViewModelCompat.viewModel(this, ProductDetailViewModel.class);
    private final RestaurantShopDetailViewModel shopDetailViewModel = PeyaKoinJavaComponent.get(RestaurantShopDetailViewModel.class);
    private final TagsHelper tagsHelper = KoinJavaComponent.get(TagsHelper.class);
    /**
     * Option rows in the order createMenuOption built them. changeTypefaceOfOptionWhenSelected
     * picks a row by the argument's current button position, which comes from the row's tag, so
     * the positions handed to createMenuOption must match this insertion order.
     */
    private final ArrayList<View> buttons = new ArrayList<>();
    /**
     * Builds text such as "yyyy-MM-ddTHH:mm:ssZ" for the current moment. The add path splits that
     * text at 'T' and ':' to get the hour and minute.
     */
    private final SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
    /**
     * Product name reported by a cross-selling SimpleError. When it is non-empty, onResult passes
     * it back as "simple_error".
     */
    private String isSimpleError = "";
    /**
     * Set when adding the cross-selling products ends in a MultipleError. onResult reports it only
     * when there is no simple error.
     */
    private boolean isMultipleError = false;

    /**
     * Camera action view of the prescription option row. It is found lazily from the row, stays
     * null until then, and its label switches to "update photo" once an upload succeeds.
     */
    private TextView uploadImageActionTextView;


    /**
     * Callback for the contact message task, which reports a product whose option had no details.
     */
    private final ServiceTaskCallback<ContactMessageResult> mCallbackContactMessage = new ServiceTaskCallback<ContactMessageResult>() {
        @Override
        public void onSuccess(ContactMessageResult result) {
            // Only a non-null result with response code 0 counts as delivered and is logged.
            if (result != null && result.responseCode == 0) {
                invokeLog("ContactMessage", EMPTY_STRING);
            }
        }

        @Override
        public void onFail() {
            // Showing the error dialog can throw, for example once the activity is no longer
            // showing, so any failure is printed and ignored.
            try {
                ProductDetailActivity.this.showDialog(ActivityActions.DIALOG_ERROR);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onRefreshToken() {
            // After a token refresh, app init runs again. appInitEndedCallback then replays the
            // request named by the presenter's last service.
            invokeAPPInit();
        }
    };
    /**
     * Image source picker created by showImageSourceDialog. The camera, gallery and upload-result
     * paths dismiss it, so they need it to have been shown earlier.
     */
    private ImageSourceDialog dialogFragment;
    /**
     * Stays true unless a picker button was pressed first. onDismissed tracks an outside cancel
     * only while it is true, and then resets it to true for the next showing.
     */
    private boolean onDismissModalOutside = true;

    private Dialog dialogItemsMultiple;
    private Dialog dialogItemsSingle;
    private Dialog dialogNotes;
    /**
     * Notes cell that was built last. The notes dialog's accept button writes the new title,
     * preview and button text into its child views.
     */
    private RelativeLayout notesOptionContainer;
    private ContactMessageTask mTaskContactMessage;
    private PCCrossSellingViewModel crossSellingViewModel;
    private AddToMyOrderViewModel addToMyOrderViewModel;

    @Inject
    PCCrossSellingManager crossSellingManager;

    /**
     * Substitution choice that has been committed and written into the argument. It starts from
     * the product's substitution id.
     */
    private SubstitutionOption selectedSubstitution = SubstitutionOption.NONE;
    /**
     * Choice tapped in the substitution dialog. It is copied into selectedSubstitution only when
     * the dialog is accepted.
     */
    private SubstitutionOption dialogSelectedSubstitution = SubstitutionOption.NONE;

    /**
     * Count of add attempts refused for a missing prescription photo or missing mandatory options.
     * It is sent with the add-to-cart tracking events.
     */
    private int errorsQuantity = 0;
    /**
     * Marker shared by the choice dialogs and bottom sheets. -1 means idle, -2 means the option
     * already had a selected detail when the list was built, and any other value is the position
     * of the tapped detail.
     */
    private int detailPosition = -1;
    private boolean isSpecialInHalf = false;
    /**
     * Makes the contact message go out at most once for each activity instance.
     */
    private boolean alreadyInvokedContactMessage = false;
    /**
     * While false, populateOptionItem writes default row texts and the notes dialog forces the
     * keyboard open. onPrepareDialog sets it back to false after the notes dialog.
     */
    private boolean menuProductAlreadyLoaded = false;
    /**
     * Set by the presenter through setAllItemsValidated while validateMandatoryOptions runs, and
     * read right after that call.
     */
    private boolean allItemsValidated = false;
    /**
     * Set through setMaxItemsQuantityValidated. The add flow stops early while it is false.
     */
    private boolean maxItemsQuantityLimitValidated = false;
    /**
     * Set by the presenter. It enables the prescription photo action and makes photoValidated
     * enforce a MANDATORY behaviour.
     */
    private boolean pharmacyPrescriptionVisible = false;
    /**
     * Becomes true once an activity result carries an image file. It is reported with the
     * add-to-cart tracking.
     */
    private boolean hasPrescriptionPhoto = false;

    private PrescriptionValidationModal prescriptionValidationModal;

    /**
     * Product whose option had no details to choose from. It is sent as the subject of the contact
     * message.
     */
    private MenuProduct problematicProduct;
    /**
     * Created in continueProductDetailSetup from the shop country's age restriction, or from null
     * when the shop has no country.
     */
    private AgeValidationState ageValidationState;
    /**
     * Built on the first age check and reused for later checks.
     */
    private BasicAgeValidation ageValidationView;
    /**
     * Created only when initXxYView runs, so progress updates are skipped while it is null.
     */
    private XxYProgressView xXyProgressBar;
    /**
     * Set only by a successful upload. It satisfies a MANDATORY prescription and is copied into
     * the argument before the cart operation.
     */
    private boolean imageUploadSuccess = false;
    /**
     * Chooses between the footer AddProductComponent and the legacy number picker for quantity
     * changes and the price button.
     */
    private boolean isEnableNewUnitsComponent = false;

    /**
     * Non-null only between startPerformanceTrace and stopPerformanceTrace, so the trace can be
     * started and stopped at most once.
     */
    private PeyaTrace performanceTrace = null;

    /**
     * Order matters here. The trace starts first so it covers loading. The observers are
     * registered before init triggers any view model call. LiveData delivers to them only once the
     * activity is started, which is after the binding below exists.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        BaseInitializedActivity.Companion.setUseLightMode(true);
        super.onCreate(savedInstanceState);
        startPerformanceTrace();


        // ViewModelProvider scopes both view models to this activity, so they survive
        // configuration changes.
        crossSellingViewModel = new ViewModelProvider(this).get(PCCrossSellingViewModel.class);
        addToMyOrderViewModel = new ViewModelProvider(this).get(AddToMyOrderViewModel.class);

        // Every LiveData observer of the screen is attached here, once per activity instance.
        observeViewModel();

        viewBinding = ProductDetailVariationBinding.inflate(getLayoutInflater());
        // The lifecycle owner lets the binding's layout expressions follow LiveData values.
        viewBinding.setLifecycleOwner(this);

        // The shimmer flag is read from a throwaway argument because the real argument is only
        // built later in init.
        if (shouldHideFoodShimmer(savedInstanceState)) {
            cancelFoodShimmer();
        }

        setContentView(viewBinding.getRoot());
        KeyboardUtils.setupUI(this, viewBinding.relativeLayoutProductDetailContainer);
        // Content is set before init because init may show the shimmer or loader from the binding.
        init(savedInstanceState);
    }

    /**
     * Reads the selected shop. When there is none, it finishes and goes to the shop list, and
     * argument stays null. Otherwise it builds the argument. When a saved timestamp is restored,
     * handleCalendar may close the screen at once if 25 minutes have passed. A cart line guid
     * defers setup until the view model returns that line.
     */
    private void init(final Bundle savedInstanceState) {
        shop = checkoutStateRepository.getSelectedShop();
        productDetailViewModel.getValue().setSelectedShop(shop);
        prescriptionValidationModal = new PrescriptionValidationModal(this,this);
        currency = locationDataRepository.getCurrency();
        if (shop != null) {
            // Built from both the saved state and the intent. That is why a restored activity
            // keeps its configured product instead of restarting from the intent extras.
            argument = new ProductDetailArg(savedInstanceState, getIntent());
            calendarTimeout = argument.getCalendarTimeout();
            // The timeout is checked here only on restore. A fresh launch gets its first check in
            // onResume.
            if (null != savedInstanceState && null != calendarTimeout) {
                handleCalendar(calendarTimeout);
            }
            if (argument.getCartItemGuid() != null) {
                // The loader stays up until observeCartItemToEdit receives the cart line and
                // dismisses it.
                showLoader();
                productDetailViewModel.getValue().initializeWithCartItemGuid(argument.getCartItemGuid());
            } else {
                continueProductDetailSetup();
            }
        } else {
            finish();
            getNavigationUtils().gotoShopList(this);
        }
    }

    /**
     * Second setup step, run directly from init or after a cart line has loaded. It creates the
     * legacy service tasks, takes the substitution from the product and the age state from the
     * country, and initializes the presenter. It finishes by asking the view model whether the
     * food web view is enabled. That answer arrives in observeFoodWebView, which starts the actual
     * product load.
     */
    private void continueProductDetailSetup() {
        mTaskGetProductOptions = new GetProductOptionsByProductIDTask(this);
        mTaskPizzaPizzaProduct = new PizzaPizzaProductTask(this);
        // The dialog's pending choice starts equal to the committed one, so opening and accepting
        // without a tap keeps the product's substitution.
        selectedSubstitution = SubstitutionOption.getById(argument.getMenuProduct().getSubstitutionId());
        dialogSelectedSubstitution = selectedSubstitution;

        AgeRestriction ageRestriction = shop.getCountry() == null ? null : shop.getCountry().getAgeRestriction();
        ageValidationState = ageValidationInstanceMaker.getInstance(ageRestriction);

        productDetailPresenter.init(this);
        productDetailPresenter.setTask(mTaskPizzaPizzaProduct, mTaskGetProductOptions);
        // The return value is not used here. The answer comes back through getFoodWebViewEnable.
        productDetailViewModel.getValue().isFoodWebViewEnabled();
    }

    private boolean shouldHideFoodShimmer(final Bundle savedInstanceState) {
        // True when the argument says no shimmer should be shown.
        return !new ProductDetailArg(savedInstanceState, getIntent()).getShowShimmer();
    }


    /**
     * With the shimmer enabled, the shimmer stands in for the loader. Otherwise any shimmer is
     * hidden and a progress dialog is shown.
     */
    private void showLoader() {
        if (argument.getShowShimmer()) {
            showFoodShimmer();
        } else {
            cancelFoodShimmer();
            showProgressDialog();
        }
    }

    @Override
    public void showFoodShimmer() {
        viewBinding.foodProductDetailShimmer.getRoot().setVisibility(View.VISIBLE);
    }

    @Override
    public void cancelFoodShimmer() {
        viewBinding.foodProductDetailShimmer.getRoot().setVisibility(View.GONE);
    }

    /**
     * The joker bar may not exist, and then nothing is added. When it does exist, it is added to
     * the footer and handed to the handler to start.
     */
    private void loadJokerView() {
        jokerTimeBar = jokerViews.getJokerTimerBarCustomView(this, false);
        if (jokerTimeBar != null) {
            final LinearLayout jokerContainer = viewBinding.footerContainer.jokerContainer;
            jokerContainer.addView((View) jokerTimeBar);
            jokerHandler.startJoker(jokerContainer, jokerTimeBar);
        }
    }

    /**
     * These factories must use the same extra keys that the argument reads back from the intent.
     */
    public static Intent getIntent(final Activity activity, final MenuProduct menuProduct, final boolean isFeaturedProduct) {
        final Intent intent = new Intent(activity, ProductDetailActivity.class);
        intent.putExtra("extra_menu_product", menuProduct);
        intent.putExtra("featured_product", isFeaturedProduct);
        return intent;
    }

    /**
     * Opens the screen from a cart line. init then shows a loader and loads the line through the
     * view model before setup continues.
     */
    public static Intent getIntent(final Activity activity, final String cartItemGuid, final boolean isFeaturedProduct) {
        final Intent intent = new Intent(activity, ProductDetailActivity.class);
        intent.putExtra("cart_item_guid", cartItemGuid);
        intent.putExtra("featured_product", isFeaturedProduct);
        return intent;
    }

    public static Intent getIntent(final Activity activity, final MenuProduct menuProduct) {
        final Intent intent = new Intent(activity, ProductDetailActivity.class);
        intent.putExtra("extra_menu_product", menuProduct);
        return intent;
    }

    /**
     * Opens the screen in modify mode for a product already in the cart. The cart line data is
     * optional and is added only when given.
     */
    public static Intent getIntent(final Context context, final MenuProduct menuProduct, @Nullable final CartItemData cartItemData) {
        final Intent intent = new Intent(context, ProductDetailActivity.class);
        intent.putExtra("extra_menu_product", menuProduct);
        intent.putExtra("modifying_menu_product", true);
        if (cartItemData != null) {
            intent.putExtra("cart.item.data", cartItemData);
        }
        intent.putExtra("modifying_product_repeat_detail", true);

        return intent;
    }

    @Override
    protected boolean useToolbar() {
        // The base toolbar is disabled because setupCollapsingToolbar installs the binding's own
        // toolbar.
        return false;
    }

    @Override
    public Toolbar getToolbar() {
        return viewBinding.appBarContainer.productToolbar;
    }

    /**
     * Shows or hides the footer button area. The slide transition lasts 600 ms and targets only
     * views with the id image.
     */
    public void setButtonAddProductVisibility(final boolean visible) {
        LinearLayout buttonContainer = viewBinding.footerContainer.buttonContainer;
        // The visibility is set after beginDelayedTransition, so the change animates.
        final Slide transition = new Slide(Gravity.BOTTOM);
        transition.setDuration(600);
        transition.addTarget(R.id.image);
        TransitionManager.beginDelayedTransition(viewBinding.relativeLayoutProductDetailContainer, transition);
        buttonContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    private boolean requireAgeCheck() {
        // True when the product is age restricted. The add flow then requires a completed age
        // check before it adds anything.
        return AgeValidationHelper.requireAgeCheck(argument.getMenuProduct());
    }

    /**
     * Every exit through back, including the toolbar arrow, the home item, the timeout and the
     * unavailable-product dialog, returns RESULT_CANCELED with an empty intent.
     */
    @Override
    public void onBackPressed() {
        setResult(RESULT_CANCELED, new Intent());
        finish();
    }

    private boolean isRestaurant() {
        return shop.getBusinessType() == BusinessType.RESTAURANT;
    }

    private boolean isCoffee() {
        return shop.getBusinessType() == BusinessType.COFFEE;
    }

    @Override
    public void setupCollapsingToolbar(final String name, final String image, final boolean hasCustomPhoto) {
        setSupportActionBar(toolbar);
        setTitle(EMPTY_STRING);
        setToolbarStyles(name, image, hasCustomPhoto);
        setToolbarNavigationListener();
        setCollapsingToolbarTitle(name);
        applyCollapsing();
    }

    private void setCollapsingToolbarTitle(final String name) {
        CollapsingToolbarLayout collapsingToolbarLayout = viewBinding.appBarContainer.collapsingToolbarLayout;
        collapsingToolbarLayout.setTitle(name);
        // Sets the title used when the bar is fully collapsed. The offset listener clears the
        // toolbar's own title while the bar is expanded.
        collapsingToolbarLayout.setCollapsedTitleTypeface(ResourcesCompat.getFont(this, R.font.muli_extra_bold));
    }

    /**
     * There are three cases. A restaurant product with a custom photo and a URL loads the custom
     * photo at 750. A non-restaurant product with a URL loads the DH photo and drops the toolbar
     * margins. Everything else, including a restaurant product with a URL but no custom photo
     * flag, gets the no-image header.
     */
    private void setToolbarStyles(final String name, final String image, final boolean hasCustomPhoto) {
        final boolean hasImage = image != null && !image.isEmpty();
        if (isRestaurant() && hasCustomPhoto && hasImage) {
            loadImage(imageUrlProvider.getCustomPhotosWithParams(image, IMAGE_SIZE));
            setupBehaviorAppBarLayout(name);
        } else if (!isRestaurant() && hasImage) {
            removeToolbarMargins();
            loadImage(imageUrlProvider.getDHCustomPhotos(image));
            setupBehaviorAppBarLayout(name);
        } else {
            setToolbarNoImage();
        }
    }

    /**
     * On every scroll offset, the bar counts as collapsed only when the absolute offset equals the
     * total scroll range. With a range of 500, an offset of -500 gives a white status bar, the
     * plain back arrow and the product name. An offset of -499 gives the transparent look, the
     * default icon and an empty title.
     */
    private void setupBehaviorAppBarLayout(final String name) {
        viewBinding.appBarContainer.appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            String title = name;
            if (Math.abs(verticalOffset) == appBarLayout.getTotalScrollRange()) {
                updateStatusBar(false);
                setHomeNavIcon(false);
            } else {
                updateStatusBar(true);
                setHomeNavIcon(true);
                title = EMPTY_STRING;
            }
            getToolbar().setTitle(title);
        });
    }

    /**
     * Only restaurants get a transparent status bar with dark icons, and only while the header is
     * expanded. Every other state uses white with light icons.
     */
    private void updateStatusBar(boolean toTransparent) {
        if (toTransparent && isRestaurant()) {
            StatusBarUtil.updateStatusBarColor(this, R.color.transparent);
            StatusBarUtil.setStatusBarDarkTextColor(this);
        } else {
            StatusBarUtil.updateStatusBarColor(this, R.color.white);
            StatusBarUtil.setStatusBarLightTextColor(this);
        }
    }

    private void setToolbarNavigationListener() {
        getToolbar().setNavigationOnClickListener(v -> onBackPressed());
    }

    private void removeToolbarMargins() {
        ((ViewGroup.MarginLayoutParams) getToolbar().getLayoutParams()).setMargins(0, 0, 0, 0);
    }

    /**
     * Collapses the header to the toolbar alone. The image container is hidden, the collapsing
     * layout wraps its content, elevation is removed and the back arrow is tinted.
     */
    private void setToolbarNoImage() {
        removeToolbarMargins();
        setHomeNavIcon(false);
        ViewGroup imageProductContainer = viewBinding.appBarContainer.imageProductContainer;
        imageProductContainer.setVisibility(View.GONE);
        imageProductContainer.setVisibility(View.GONE);
        viewBinding.appBarContainer.collapsingToolbarLayout.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        viewBinding.appBarContainer.appBarLayout.setElevation(0);
        if (getToolbar() != null) {
            getToolbar().setElevation(0);
        }
        setTitle(EMPTY_STRING);
    }

    private void applyCollapsing() {
        // Only restaurant headers draw behind the status bar, which matches the transparent status
        // bar used for them.
        viewBinding.appBarContainer.imageProductContainer.setFitsSystemWindows(isRestaurant());
    }

    /**
     * The round back icon is used only for an expanded restaurant header. Every other case gets
     * the plain arrow tinted deep purple.
     */
    private void setHomeNavIcon(boolean defaultState) {
        if (defaultState && isRestaurant()) {
            getToolbar().setNavigationIcon(R.drawable.ic_fc_round_back_icon);
        } else {
            getToolbar().setNavigationIcon(R.drawable.ic_arrow_back);
            setHomeNavColor(R.color.deep_purple);
        }
    }

    /**
     * SRC_ATOP tints the icon's visible pixels with the color. Nothing happens when there is no
     * toolbar or no icon.
     */
    private void setHomeNavColor(@ColorRes int color) {
        if (getToolbar() != null && getToolbar().getNavigationIcon() != null) {
            getToolbar().getNavigationIcon().setColorFilter(getResources().getColor(color), PorterDuff.Mode.SRC_ATOP);
        }
    }

    /**
     * Loads the header image into a custom target. The target shows the error drawable on failure.
     * On success it may switch the scale type to fit centre. Any exception while building the
     * request or drawing is printed and ignored.
     */
    private void loadImage(final String url) {
        try {
            final Target target = new Target() {
                final ImageView imageView = viewBinding.appBarContainer.imageViewProductDetail;

                @Override
                public void onFailed(Drawable drawable) {
                    try {
                        imageView.setImageDrawable(drawable);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onLoaded(Bitmap bitmap) {
                    try {
                        imageView.setImageBitmap(bitmap);
                        // Non-restaurant images are letterboxed rather than cropped.
                        if (!isRestaurant()) {
                            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                        }
                        // With the photo flag on, a restaurant image narrower than the screen is
                        // also letterboxed instead of being stretched by the default scale.
                        if (productDetailPresenter.isFoodOxPhotosEnable() && shouldFitCenter(imageView)) {
                            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };
            final int placeholder;
            // The placeholder follows the shop's business type. Groceries and pharmacy have their
            // own backgrounds, and every other type uses the restaurant one.
            switch (shop.getBusinessType()) {
                case GROCERIES:
                    placeholder = R.drawable.header_background_market;
                    break;
                case PHARMACY:
                    placeholder = R.drawable.header_background_pharma;
                    break;
                default:
                    placeholder = R.drawable.header_background_restaurant;
                    break;
            }
            imageLoader.load(url).placeholder(placeholder).error(R.drawable.no_photo_placeholder_75).into(target);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setGradientVisible() {
        viewBinding.appBarContainer.viewGradient.setVisibility(View.VISIBLE);
    }

    /**
     * Compares the loaded drawable's bound width with the screen width in pixels. A 600 px image
     * on a 1080 px screen returns true.
     */
    private boolean shouldFitCenter(final ImageView imageView) {
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int screenSize = metrics.widthPixels;
        int imageWidth = imageView.getDrawable().getBounds().width();
        return imageWidth < screenSize;
    }

    /**
     * Gives both the collapsing layout and the image container the same fixed 219dp height.
     */
    private void changeLayoutHeight() {
        ViewGroup.LayoutParams appBarParams = viewBinding.appBarContainer.collapsingToolbarLayout.getLayoutParams();
        ViewGroup.LayoutParams imageLayoutParams = viewBinding.appBarContainer.imageProductContainer.getLayoutParams();
        appBarParams.height = getResources().getDimensionPixelSize(R.dimen.dimen_219dp);
        imageLayoutParams.height = getResources().getDimensionPixelSize(R.dimen.dimen_219dp);
        viewBinding.appBarContainer.collapsingToolbarLayout.setLayoutParams(appBarParams);
        viewBinding.appBarContainer.imageProductContainer.setLayoutParams(imageLayoutParams);
    }

    /**
     * Binds the nutrition cell and the icon row. Tapping the cell opens a web view with the
     * model's title and URL. The cell is hidden when the model has no URL. The icons come from the
     * product's front label URLs.
     */
    private void setNutritionFactsInfo() {
        ContentProductDetailBinding contentBinding = viewBinding.contentProductDetailContainer;
        NutritionFactsProductConfigurationCellLayout nutritionFactsView = contentBinding.nutritionFacts;
        LinearLayout nutritionFactsIconsContainer = contentBinding.nutritionFactsContainer;

        nutritionFactsView.setOnAction(it -> {
            webViewFlowsLazy.getValue().goToWebViewActivity(ProductDetailActivity.this, it.getTitle(), it.getUrl());
            return Unit.INSTANCE;
        });

        MenuProduct menuProduct = argument.getMenuProduct();

        NutritionFactsUiModel uiModel = NutritionFactsExtensionKt.asNutritionFactsUIModel(menuProduct, context().getString(R.string.nutrition_fact_title_cell));
        nutritionFactsView.setVisibility(TextUtils.isEmpty(uiModel.getUrl()) ? View.GONE : View.VISIBLE);
        nutritionFactsView.bind(uiModel);

        NutritionFactsExtensionKt.setIcons(nutritionFactsIconsContainer, NutritionFactsExtensionKt.getNutritionFrontLabelUrls(menuProduct));
    }

    /**
     * Builds the missing-product card. When the component is ready, it replaces the card's content
     * and shows it. Errors become a negative toast, and the option callback does nothing. Binding
     * with the product id starts the component.
     */
    @Override
    public void createMissingProduct() {
        MissingProductComponent missingProductComponent = new MissingProductComponent(context());
        missingProductComponent.initComponent(getSupportFragmentManager(),
                (LifecycleOwner) context(),
                (returnedComponent) -> {
                    FrameLayout missingProductCard = viewBinding.contentProductDetailContainer.missingProductCard;
                    missingProductCard.removeAllViews();
                    missingProductCard.addView(returnedComponent);
                    missingProductCard.setVisibility(View.VISIBLE);
                    return Unit.INSTANCE;
                },
                (errorMsg) -> {
                    showToast(errorMsg, PeyaToast.ToastType.TYPE_NEGATIVE);
                    return Unit.INSTANCE;
                },
                (missingProductOption) -> Unit.INSTANCE);

        missingProductComponent.bindComponent(argument.getMenuProduct().getId());
    }

    /**
     * The discount is computed for a quantity of 1. A half-and-half special hides the price. An
     * NmrDiscount shows its price with the old price struck through even when the shop's discount
     * is disabled. A RegularDiscount does the same only when the shop's discount is enabled.
     * Anything else shows the plain price.
     */
    private void setPrice(final MenuProduct menuProduct) {
        final Discount discount = MenuProductExtensionsKt.obtainAppliedDiscount(menuProduct, 1, shop.getDiscount(), false, shop.getBusinessType());
        if (isSpecialInHalf) {
            viewBinding.contentProductDetailContainer.textViewProductDetailPrice.setVisibility(View.GONE);
        } else if (discount instanceof Discount.NmrDiscount) {
            setTextPriceWithOldPrice(getFormatProductPrice(((Discount.NmrDiscount) discount).getPrice()),
                    getFormatProductPrice(((Discount.NmrDiscount) discount).getOldPrice()));
        } else if (discount instanceof Discount.RegularDiscount && shop.isDiscountEnabled()) {
            setTextPriceWithOldPrice(getFormatProductPrice(((Discount.RegularDiscount) discount).getPrice()),
                    getFormatProductPrice(((Discount.RegularDiscount) discount).getOldPrice()));
        } else {
            setTextProductPrice(menuProduct.getPrice());
        }
    }

    private void setPricePerUnitMeasurement(final MenuProduct menuProduct, final String currency) {
        final Double pricePerMeasurementUnit = menuProduct.getPricePerMeasurementUnit();
        final MeasurementUnit measurementUnit = menuProduct.getMeasurementUnit();
        final TextView textViewProductDetailPum = viewBinding.contentProductDetailContainer.textViewProductDetailPum;
        // The unit price line appears only when the product allows it. The text combines the
        // currency, the price per unit and the unit's short name.
        if(menuProduct.canShowPricePerUnit()) {
            textViewProductDetailPum.setText(getString(R.string.price_per_unit, currency,
                pricePerMeasurementUnit, measurementUnit.getShortName()));
            textViewProductDetailPum.setVisibility(View.VISIBLE);
        } else {
            textViewProductDetailPum.setVisibility(View.GONE);
        }
    }

    private String getFormatProductPrice(final double price) {
        return String.format(FORMAT_PRODUCT_PRICE, currency, df.format(price));
    }

    /**
     * The first argument is the current price. The second is shown struck through as the old
     * price, and its content description announces the current price.
     */
    private void setTextPriceWithOldPrice(final String textViewPrice, final String textViewDiscountPrice) {
        final ContentProductDetailBinding binding = viewBinding.contentProductDetailContainer;
        final TextView textViewProductDetailPrice = binding.textViewProductDetailPrice;
        final TextView textViewProductDetailPriceDiscount = binding.textViewProductDetailPriceDiscount;
        textViewProductDetailPrice.setText(textViewPrice);
        textViewProductDetailPriceDiscount.setPaintFlags(textViewProductDetailPriceDiscount.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        textViewProductDetailPriceDiscount.setText(textViewDiscountPrice);
        textViewProductDetailPriceDiscount.setContentDescription(getString(R.string.item_price_no_discount_description, textViewPrice));
        textViewProductDetailPriceDiscount.setVisibility(View.VISIBLE);
    }

    private void setTextProductPrice(final double price) {
        viewBinding.contentProductDetailContainer.textViewProductDetailPrice.setText(String.format(FORMAT_PRODUCT_PRICE,
                currency, df.format(price)));
    }

    /**
     * Stops at once if the selected shop is gone. Otherwise it fills the name, description,
     * prices, nutrition, voucher note and toolbar. It marks the end of the first render for the
     * performance trace.
     */
    @Override
    public void initView(final MenuProduct menuProduct, final String currency) {
        if (validateCheckoutNotEmpty()) {
            return;
        }

        ContentProductDetailBinding binding = viewBinding.contentProductDetailContainer;
        final TextView textViewProductDetailName = binding.textViewProductDetailName;
        final TextView textViewProductDetailDescription = binding.textViewProductDetailDescription;
        final TextView textViewProductDetailPrice = binding.textViewProductDetailPrice;
        final TextView textViewProductDetailPriceDiscount = binding.textViewProductDetailPriceDiscount;

        final String name = menuProduct.getName();
        final String description = menuProduct.getDescription();
        // Must run before setPrice, which reads this flag to decide whether to hide the price.
        isSpecialInHalf = PizzaPizzaHelper.getPizzaPizzaHelper().isEspecialidadPorMitad(shop, session, menuProduct);
        textViewProductDetailName.setText(name);
        textViewProductDetailDescription.setText(description);
        textViewProductDetailDescription.setVisibility(TextUtils.isEmpty(description) ? View.GONE : View.VISIBLE);

        setPrice(menuProduct);
        setPricePerUnitMeasurement(menuProduct, currency);

        // Runs after setPrice and writes to the same two price views, so a subsidized product's
        // formatting is the one left on screen.
        subsidizedProductUtils.getValue().setSubsidizedProductView(menuProduct, textViewProductDetailPrice, textViewProductDetailPriceDiscount, currency, getFontsUtil());

        setNutritionFactsInfo();

        final Double discountVoucherProduct = checkoutStateRepository.getDiscountVoucherProduct();
        // The voucher note appears only for a voucher-products section while the checkout holds a
        // voucher discount. DoubleHelper supplies the format pattern, which is applied with
        // Locale.US.
        if (menuProduct.getSection() != null && menuProduct.getSection().isVoucherProducts() && discountVoucherProduct != null) {
            final String voucherDescription = String.format(getString(R.string.voucher_product_description_product),
                    String.format(Locale.US, DoubleHelper.getDecimalFormatString(discountVoucherProduct), discountVoucherProduct));
            binding.layoutVoucherProduct.textVoucherProductDescription.setText(voucherDescription);
            binding.layoutVoucherProduct.getRoot().setVisibility(View.VISIBLE);
        }

        boolean isFoodOxPhotosEnabled = productDetailPresenter.isFoodOxPhotosEnable();
        // With the photo flag on, or for coffee shops, any image URL counts as a custom photo and
        // the header gets the fixed 219dp height.
        if (isFoodOxPhotosEnabled || isCoffee()) {
            setupCollapsingToolbar(menuProduct.getName(), menuProduct.getImage(), hasImage(menuProduct));
            changeLayoutHeight();
        } else {
            setupCollapsingToolbar(menuProduct.getName(), menuProduct.getImage(), menuProduct.hasCustomPhoto());
        }

        // Only restaurant and coffee headers show the gradient over the image.
        if (isRestaurant() || isCoffee()) {
            setGradientVisible();
        }

        // Later calls do nothing because stopping clears the trace.
        stopPerformanceTrace();
    }

    private boolean hasImage(final MenuProduct menuProduct) {
        return menuProduct.getImage() != null && !menuProduct.getImage().isEmpty();
    }

    /**
     * The row's tag gives the current button position. OPTIONAL and SINGLE options set the static
     * CURRENT_CHOICE that onCreateDialog and onPrepareDialog read to pick the multiple or single
     * list, so it must be set before DIALOG_ITEMS is shown. EXTENDED options open the secondary
     * activity instead.
     */
    private void executeOptionClick(final MenuProductOption menuProductOption, View view) {
        argument.setCurrentButtonPosition((Integer) view.getTag());
        if (menuProductOption.getSelectionMode() == MenuProductOption.SelectionMode.OPTIONAL) {
            ActivityActions.CURRENT_CHOICE = ActivityActions.MULTIPLE_CHOICE;
            argument.setCurrentOptionName(menuProductOption.getId());
            GenericEventsGTMHandler.getInstance().pageLoadEvent(session, "Multiple_Choice", getApplicationContext());
            GoogleAnalyticsHandler.getInstance().trackScreenName(getApplicationContext(), session, "Multiple_Choice");
            productDetailPresenter.isBottomSheetEnabled(false);
        } else if (menuProductOption.getSelectionMode() == MenuProductOption.SelectionMode.SINGLE) {
            ActivityActions.CURRENT_CHOICE = ActivityActions.SINGLE_CHOICE;
            argument.setCurrentOptionName(menuProductOption.getId());
            GoogleAnalyticsHandler.getInstance().trackScreenName(getApplicationContext(), session, "Single_Choice");
            GenericEventsGTMHandler.getInstance().pageLoadEvent(session, "Single_Choice", getApplicationContext());
            productDetailPresenter.isBottomSheetEnabled(true);
        } else if (menuProductOption.getSelectionMode() == MenuProductOption.SelectionMode.EXTENDED) {
            argument.setCurrentOptionName(menuProductOption.getId());
            goToSecondaryActivity(menuProductOption);
        }
    }

    /**
     * Finds the product's option with the same name. If several options match, the last one wins.
     * The intent carries pizza and half-and-half flags. The result returns through
     * onActivityResult with REQUEST_PRODUCT_OPTION.
     */
    @Override
    public void goToSecondaryActivity(final MenuProductOption menuProductOption) {
        final MenuProduct menuProduct = argument.getMenuProduct();
        MenuProductOption secondaryActivityOption = null;

        for (int i = 0; i < menuProduct.getOptions().size(); i++) {
            if (menuProduct.getOptions().get(i).getName().equals(menuProductOption.getName())) {
                secondaryActivityOption = menuProduct.getOptions().get(i);
            }
        }

        final Intent intent = new Intent(this, ProductDetailSecondaryActivity.class);
        intent.putExtra("extra_menu_product_option", secondaryActivityOption);
        final boolean isPizzaPizza = PizzaPizzaHelper.getPizzaPizzaHelper().isPizzaPizza(shop);
        intent.putExtra("is_pizza_pizza", isPizzaPizza);
        intent.putExtra("is_especialidad_por_mitad", isSpecialInHalf);
        // The personal-pizza flag is computed on the product right before it is written into the
        // intent.
        if (isPizzaPizza) {
            menuProduct.checkAndSetProductPersonalPizza();
        }
        intent.putExtra("is_personal_pizza", menuProduct.isPersonalPizza);
        startActivityForResult(intent, ActivityActions.REQUEST_PRODUCT_OPTION);
    }

    /**
     * Managed dialogs are created once per id and then reused. Because onPrepareDialog runs before
     * every show, the item lists are rebuilt there too, so they always reflect the product's
     * current selection.
     */
    @Override
    protected Dialog onCreateDialog(final int id) {
        if (ActivityActions.DIALOG_SUBSTITUTION == id) {
            final Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCanceledOnTouchOutside(true);
            dialog.setCancelable(true);
            substitutionChoiceDialog(dialog);
            return dialog;
        } else if (ActivityActions.DIALOG_NOTES == id) {
            dialogNotes = new Dialog(this);
            dialogNotes.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialogNotes.setCanceledOnTouchOutside(true);
            dialogNotes.setCancelable(true);

            // Notes dialog, prefilled with the product's current note, with the keyboard requested
            // for the text field.
            dialogNotes.setContentView(R.layout.dialog_notes);
            final EditText editTextNotes = dialogNotes.findViewById(R.id.editTextNotes);
            final MenuProduct menuProduct = argument.getMenuProduct();
            if (menuProduct.getNotes() != null) {
                editTextNotes.setText(menuProduct.getNotes());
            }

            final InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);

            if (imm != null) {
                imm.showSoftInput(editTextNotes, 0);
            }
            editTextNotes.requestFocus();

            final TextView textViewNotesWarning = dialogNotes.findViewById(R.id.textViewNotesWarning);
            final PeyaButton buttonAceptarNotes = dialogNotes.findViewById(R.id.buttonAceptarNotes);

            final PeyaButton buttonCancelarNotes = dialogNotes.findViewById(R.id.buttonCancelarNotes);
            buttonCancelarNotes.setOnClickListener(v -> {
                if (imm != null) {
                    imm.hideSoftInputFromWindow(editTextNotes.getWindowToken(), 0);
                }
                dialogNotes.dismiss();
            });

            // Accepting saves the text as the product's note and rewrites the notes cell. A
            // non-empty note shows the edit title, a preview and an edit button, and may reveal
            // the photo action. An empty note restores the add title and a select button and hides
            // the subtitle.
            buttonAceptarNotes.setOnClickListener(v -> {
                imm.hideSoftInputFromWindow(editTextNotes.getWindowToken(), 0);
                menuProduct.setNotes(editTextNotes.getText().toString());

                // These views are looked up in notesOptionContainer, so a notes cell must have
                // been created before this dialog is accepted.
                final TextView productTermTitle = notesOptionContainer.findViewById(R.id.product_cell_title);
                final TextView productOptionSubtitle = notesOptionContainer.findViewById(R.id.product_cell_subtitle);
                final PeyaButton productOptionButton = notesOptionContainer.findViewById(R.id.option);
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                if (!menuProduct.getNotes().equals(EMPTY_STRING)) {
                    String title = getString(R.string.product_detail_edit_notes);
                    // Notes longer than MAX_CHARACTERS are cut, so a 45-character note shows its
                    // first 40 characters plus "...".
                    String productNote = editTextNotes.getText().toString().length() > MAX_CHARACTERS ? editTextNotes.getText().toString()
                            .substring(0, MAX_CHARACTERS) + "..." : editTextNotes.getText().toString();
                    productTermTitle.setText(title);
                    productOptionSubtitle.setText(productNote);
                    productOptionButton.setText(getResources().getString(R.string.edit));
                    if (verifyPhotoActionableButton(title)) {
                        uploadImageActionTextView = notesOptionContainer.findViewById(R.id.cameraAction);
                        if (uploadImageActionTextView != null) {
                            uploadImageActionTextView.setVisibility(View.VISIBLE);
                        }
                    }
                    productOptionSubtitle.setVisibility(View.VISIBLE);
                } else {
                    String title = getString(R.string.add_notes);
                    String notes = editTextNotes.getText().toString();
                    productTermTitle.setText(title);
                    productOptionSubtitle.setText(notes);
                    productOptionButton.setText(getResources().getString(R.string.select));
                    productOptionSubtitle.setVisibility(View.GONE);
                }

                dialogNotes.dismiss();
            });
            return dialogNotes;
        } else if ((ActivityActions.DIALOG_ITEMS == id) && (ActivityActions.CURRENT_CHOICE == ActivityActions.MULTIPLE_CHOICE)) {
            dialogItemsMultiple = new Dialog(this);
            dialogItemsMultiple.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialogItemsMultiple.setCanceledOnTouchOutside(true);
            dialogItemsMultiple.setCancelable(true);
            choiceDialogOnCreateMultiple(dialogItemsMultiple);
            return dialogItemsMultiple;
        } else if ((ActivityActions.DIALOG_ITEMS == id) && (ActivityActions.CURRENT_CHOICE == ActivityActions.SINGLE_CHOICE)) {
            dialogItemsSingle = new Dialog(this);
            dialogItemsSingle.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialogItemsSingle.setCancelable(true);
            dialogItemsSingle.setCanceledOnTouchOutside(true);
            choiceDialogOnCreateSingle(dialogItemsSingle);
            return dialogItemsSingle;
        }
        return super.onCreateDialog(id);
    }

    /**
     * Lists every SubstitutionOption in enum order, so a tapped position maps straight to
     * values()[position]. Taps only change the pending choice. Accept commits it and writes it to
     * the argument, with no id and no note for NONE. Dismiss resets the checkmarks to the
     * committed choice.
     */
    private void substitutionChoiceDialog(Dialog dialog) {
        dialog.setContentView(R.layout.dialog_element_picker_multiple);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        ListView listView = dialog.findViewById(R.id.listView_ElementPicker_ItemsMultiple);
        listView.setOverScrollMode(View.OVER_SCROLL_NEVER);

        final TextView textViewHeaderMultiple = dialog.findViewById(R.id.textView_ElementPicker_HeaderMultiple);
        textViewHeaderMultiple.setText(R.string.substitution_option);


        final ArrayList<MenuProductOptionItem> optionItemArrayList = new ArrayList<>();

        for (SubstitutionOption option : SubstitutionOption.values()) {
            // Each row starts checked only if its option is the committed one. The third argument
            // is the row's position value, which is 0 for every row here.
            optionItemArrayList.add(new MenuProductOptionItem(option == selectedSubstitution, getString(option.getTextResource()), 0));
        }

        // The adapter allows at most one selection and starts with one selected.
        final MenuProductOptionAdapter menuProductOptionAdapter = new MenuProductOptionAdapter(this, optionItemArrayList, 1, 1);
        listView.setAdapter(menuProductOptionAdapter);

        listView.setOnItemClickListener((adapterView, view, numberPosition, l) -> {
            for (MenuProductOptionItem option: menuProductOptionAdapter.getItems()) {
                option.setSelected(false);
            }
            dialogSelectedSubstitution = SubstitutionOption.values()[numberPosition];
            menuProductOptionAdapter.getItem(numberPosition).setSelected(true);
            menuProductOptionAdapter.notifyDataSetChanged();
        });

        PeyaButton cancelar = dialog.findViewById(R.id.buttonCancelarElementPickerMultiple);
        cancelar.setOnClickListener(v -> {
            dialog.dismiss();
        });

        PeyaButton aceptar = dialog.findViewById(R.id.buttonAceptarElementPickerMultiple);
        aceptar.setOnClickListener(v -> {
            selectedSubstitution = dialogSelectedSubstitution;
            if (selectedSubstitution == SubstitutionOption.NONE) {
                argument.setSubstitution(null, null);
            } else {
                // The stored note is the substitution prefix text followed by the chosen option's
                // label.
                argument.setSubstitution(selectedSubstitution.getId(),
                        getString(R.string.substitution_note) + getString(selectedSubstitution.getTextResource()));
            }

            dialog.dismiss();
        });

        dialog.setOnDismissListener(dialogInterface -> {
            // Runs on accept and on cancel alike. A discarded pending tap is visually undone
            // before the dialog is shown again.
            for (int i = 0; i < SubstitutionOption.values().length; i ++) {
                boolean selected = selectedSubstitution == SubstitutionOption.values()[i];
                menuProductOptionAdapter.getItem(i).setSelected(selected);
            }

            menuProductOptionAdapter.notifyDataSetChanged();
        });
    }

    /**
     * Removes details whose name is null or empty from the given list. After a removal the index
     * steps back so the element that moved into that slot is checked too. For [A, "", B], index 1
     * is removed and B is then checked at index 1.
     */
    private void filterOutInvalidOptions(final ArrayList<MenuProductOptionDetail> details) {
        for (int i = 0; i < details.size(); i++) {
            final MenuProductOptionDetail option = details.get(i);
            if (option.getName() == null || option.getName().isEmpty()) {
                details.remove(i);
                i--;
            }
        }
    }

    /**
     * Builds the single-choice list from the current option's details. Details tagged "pps_hidden"
     * are skipped, but each row keeps its detail index as the real position, so taps map back to
     * the right detail. An option with no details triggers the contact message. A preselected
     * detail sets detailPosition to -2 and is scrolled into view.
     */
    @SuppressLint("NewApi")
    private void choiceDialogOnCreateSingle(Dialog dialog) {
        dialogItemsSingle = dialog;
        dialogItemsSingle.setContentView(R.layout.dialog_element_picker_single);
        dialogItemsSingle.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        final ListView listView = dialogItemsSingle.findViewById(R.id.listView_ElementPicker_ItemsSingle);
        listView.setOverScrollMode(View.OVER_SCROLL_NEVER);

        final TextView textViewHeaderSingle = dialogItemsSingle.findViewById(R.id.textView_ElementPicker_HeaderSingle);

        final MenuProduct menuProduct = argument.getMenuProduct();
        final MenuProductOption menuProductOptionSingle = menuProduct.getCurrentMenuProductOption(argument.getCurrentOptionName());
        textViewHeaderSingle.setText(menuProductOptionSingle.getName());

        final ArrayList<MenuProductOptionDetail> details = menuProductOptionSingle.getDetails();
        final int size = details.size();
        final String[] strOptions = new String[size];

        if (details.size() == 0) {
            problematicProduct = menuProduct;
            invokeContactMessage();
        }

        final ArrayList<MenuProductOptionItem> items = new ArrayList<>();
        int activeItem = -1;
        int cantItems = 0;

        for (int i = 0; i < size; i++) {
            strOptions[i] = String.valueOf(details.get(i).getOptionNameProductDetailList(currency, false, isSpecialInHalf));
            if ((details.get(i).getTags() == null) || ((details.get(i).getTags() != null) && (details.get(i).getTags().contains("pps_hidden") == false))) {
                if (details.get(i).isSelected()) {
                    detailPosition = -2;
                    activeItem = i;
                    items.add(new MenuProductOptionItem(true, strOptions[i], i));
                } else {
                    items.add(new MenuProductOptionItem(false, strOptions[i], i));
                }
            }
        }

        // The adapter receives the option's max quantity and a selected count of 1 when a detail
        // is already selected, or 0 otherwise.
        adapter = new MenuProductOptionAdapter(this, items, menuProductOptionSingle.getMaxQuantity(), (activeItem == -1 ? cantItems : 1));
        listView.setAdapter(adapter);

        if ((detailPosition == -2) && (activeItem != -1)) {
            addOnLayoutChangeListenerList(listView, activeItem);
        }

        // A tap clears every row and checks the tapped one. The product's details change only when
        // detailPosition is not -2: all are deselected, then the one at the real position is
        // selected. The price and the row text are refreshed, the marker is reset to -1 and the
        // dialog closes.
        listView.setOnItemClickListener((parent, view, numberPosition, id) -> {
            MenuProductOptionAdapter menuProductOptionAdapter = (MenuProductOptionAdapter) parent.getAdapter();
            MenuProductOptionItem item = menuProductOptionAdapter.getItem(numberPosition);

            for (int i = 0; i < menuProductOptionAdapter.getCount(); i++) {
                MenuProductOptionItem currentItem = menuProductOptionAdapter.getItem(i);
                currentItem.setSelected(false);
            }

            item.setSelected(true);
            detailPosition = item.getRealPosition();

            menuProductOptionAdapter.notifyDataSetChanged();

            final long currentOptionName1 = argument.getCurrentOptionName();
            if (detailPosition != -2) {
                for (int i = 0; i < menuProduct.getCurrentMenuProductOption(currentOptionName1).getDetails().size(); i++) {
                    menuProduct.getCurrentMenuProductOption(currentOptionName1).getDetails().get(i).setSelected(false);
                }
                menuProduct.getCurrentMenuProductOption(currentOptionName1).getDetails().get(detailPosition).setSelected(true);
            }

            setTextAddCartButton(currency, menuProduct.calculateMenuProductTotal());
            changeTypefaceOfOptionWhenSelected(false);
            detailPosition = -1;
            dialogItemsSingle.dismiss();
        });

        final PeyaButton buttonCancelarElementPickerSingle = dialogItemsSingle.findViewById(R.id.buttonCancelarElementPickerSingle);
        // Cancel leaves the product unchanged and only resets the marker.
        buttonCancelarElementPickerSingle.setOnClickListener(v -> {
            detailPosition = -1;
            dialogItemsSingle.dismiss();
        });

    }

    /**
     * Scrolls so the active row sits mid-list on every layout pass. Row height is assumed to be
     * 40dp. On an 800 px list at density 2.625, the row is 105 px and the top offset is 400 - 52 =
     * 348.
     */
    private void addOnLayoutChangeListenerList(ListView listView, int activeItem) {
        listView.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            try {
                int real_hight = listView.getHeight();
                int height = (int) (40 * metrics.density);

                listView.setSelectionFromTop(activeItem, (real_hight / 2) - (height / 2));
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Builds the multiple-choice list. Unnamed details are filtered out first, hidden details are
     * skipped and the already selected details are counted. Taps toggle rows inside the adapter
     * only. Accept copies the checks back into the product's details.
     */
    @SuppressLint("NewApi")
    private void choiceDialogOnCreateMultiple(Dialog dialog) {
        dialogItemsMultiple = dialog;
        dialogItemsMultiple.setContentView(R.layout.dialog_element_picker_multiple);
        dialogItemsMultiple.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        final ListView listView = dialogItemsMultiple.findViewById(R.id.listView_ElementPicker_ItemsMultiple);
        listView.setOverScrollMode(View.OVER_SCROLL_NEVER);

        final TextView textViewHeaderMultiple = dialogItemsMultiple.findViewById(R.id.textView_ElementPicker_HeaderMultiple);

        final MenuProductOption currentMenuProductOption = argument.getCurrentMenuProductOption();
        textViewHeaderMultiple.setText(currentMenuProductOption.getName());

        final ArrayList<MenuProductOptionDetail> details = currentMenuProductOption.getDetails();
        filterOutInvalidOptions(details);
        final int size = details.size();
        final String[] strOptions = new String[size];

        if (details.size() == 0) {
            problematicProduct = argument.getMenuProduct();
            invokeContactMessage();
        }

        final ArrayList<MenuProductOptionItem> items = new ArrayList<>();
        int indiceSelectedItem = -1;
        int cantSelectedItems = 0;

        for (int i = 0; i < size; i++) {
            strOptions[i] = String.valueOf(details.get(i).getOptionNameProductDetailList(currency, false, isSpecialInHalf));
            if ((currentMenuProductOption.getDetails().get(i).getTags() == null) ||
                    ((currentMenuProductOption.getDetails().get(i).getTags() != null) && (currentMenuProductOption.getDetails().get(i).getTags().contains("pps_hidden") == false))) {
                if (currentMenuProductOption.getDetails().get(i).isSelected()) {
                    detailPosition = -2;
                    indiceSelectedItem = i;
                    cantSelectedItems++;
                    items.add(new MenuProductOptionItem(true, strOptions[i], i));
                } else {
                    items.add(new MenuProductOptionItem(false, strOptions[i], i));
                }
            }
        }

        adapter = new MenuProductOptionAdapter(this, items, currentMenuProductOption.getMaxQuantity(), cantSelectedItems);
        listView.setAdapter(adapter);

        if ((detailPosition == -2) && (indiceSelectedItem != -1)) {
            addOnLayoutChangeListenerList(listView, indiceSelectedItem);
        }

        listView.setOnItemClickListener((parent, view, numberPosition, id) -> {
            MenuProductOptionAdapter menuProductOptionAdapter = (MenuProductOptionAdapter) parent.getAdapter();
            final MenuProductOptionItem option = menuProductOptionAdapter.getItem(numberPosition);
            if (option.isSelected()) {
                option.setSelected(false);
                menuProductOptionAdapter.removeSelectedItems();
            } else {
                // A row can be checked only when the max is 0, meaning no limit, or fewer rows
                // than the max are checked. With a max of 2 and two rows checked, a third tap is
                // ignored.
                if ((menuProductOptionAdapter.getMaxSelectedOptions() == 0) || (menuProductOptionAdapter.getSelectedItemCount() < menuProductOptionAdapter.getMaxSelectedOptions())) {
                    option.setSelected(true);
                    menuProductOptionAdapter.addSelectedItems();
                    detailPosition = numberPosition;
                }
            }
            menuProductOptionAdapter.notifyDataSetChanged();
        });
        PeyaButton cancelar = dialogItemsMultiple.findViewById(R.id.buttonCancelarElementPickerMultiple);
        cancelar.setOnClickListener(v -> {
            detailPosition = -1;
            dialogItemsMultiple.dismiss();
        });

        PeyaButton aceptar = dialogItemsMultiple.findViewById(R.id.buttonAceptarElementPickerMultiple);
        // Adapter rows exist only for visible details, so adapterPosition advances only on
        // non-hidden details. For details [A, H hidden, B], A reads row 0 and B reads row 1.
        aceptar.setOnClickListener(v -> {
            MenuProductOption menuProductOption = argument.getCurrentMenuProductOption();
            int adapterPosition = 0;
            for (int i = 0; i < menuProductOption.getDetails().size(); i++) {
                if (!(menuProductOption.getDetails().get(i).getTags() != null &&
                        menuProductOption.getDetails().get(i).getTags().contains("pps_hidden"))) {
                    argument.getCurrentMenuProductOption().getDetails().get(i).setSelected(adapter.getItem(adapterPosition).isSelected());
                    adapterPosition++;
                }
            }

            setTextAddCartButton(currency, argument.getMenuProduct().calculateMenuProductTotal());
            changeTypefaceOfOptionWhenSelected(false);
            detailPosition = -1;
            dialogItemsMultiple.dismiss();
        });
    }

    /**
     * Builds the same visible, selection-aware item list as the dialogs and hands it to the single
     * or multiple bottom sheet. detailPosition is passed as it stands: -2 when some detail is
     * selected, otherwise its last value. The sheet reports back through onItemClick.
     */
    private void showChoiceBottomSheetDialog(final boolean isSingleChoice) {
        final MenuProduct menuProduct = argument.getMenuProduct();
        final MenuProductOption currentMenuProductOption = menuProduct.getCurrentMenuProductOption(argument.getCurrentOptionName());

        final ArrayList<MenuProductOptionDetail> details = currentMenuProductOption.getDetails();
        filterOutInvalidOptions(details);

        final int size = details.size();
        final String[] strOptions = new String[size];

        if (details.size() == 0) {
            problematicProduct = menuProduct;
            invokeContactMessage();
        }

        final ArrayList<MenuProductOptionItem> items = new ArrayList<>();
        int cantSelectedItems = 0;

        for (int i = 0; i < size; i++) {
            strOptions[i] = String.valueOf(details.get(i).getOptionNameProductDetailList(currency, false, isSpecialInHalf));
            if (details.get(i).getTags() == null || ((details.get(i).getTags() != null) && !details.get(i).getTags().contains("pps_hidden"))) {
                if (details.get(i).isSelected()) {
                    detailPosition = -2;
                    cantSelectedItems++;
                    items.add(new MenuProductOptionItem(true, strOptions[i], i));
                } else {
                    items.add(new MenuProductOptionItem(false, strOptions[i], i));
                }
            }
        }

        BaseProductConfigBottomSheetDialog choiceBottomSheetDialog;

        if (isSingleChoice) {
            choiceBottomSheetDialog = SingleConfigBottomSheetDialog.Companion.newInstance(
                    currentMenuProductOption,
                    items,
                    cantSelectedItems,
                    currentMenuProductOption.getMaxQuantity(),
                    detailPosition
            );
        } else {
            choiceBottomSheetDialog = MultiConfigBottomSheetDialog.Companion.newInstance(
                    currentMenuProductOption,
                    items,
                    cantSelectedItems,
                    currentMenuProductOption.getMaxQuantity(),
                    detailPosition
            );
        }

        choiceBottomSheetDialog.show(getSupportFragmentManager(), CHOICE_BOTTOM_SHEET_TAG);
    }

    /**
     * Runs before every show of a managed dialog. The item lists are rebuilt from the current
     * product. The notes dialog forces the keyboard unless the product was already loaded, then
     * clears that flag. The warning dialog gets the closed-item text for the shop's business type.
     */
    @Override
    protected void onPrepareDialog(int id, Dialog dialog) {
        super.onPrepareDialog(id, dialog);

        if ((ActivityActions.DIALOG_ITEMS == id) && (ActivityActions.CURRENT_CHOICE == ActivityActions.MULTIPLE_CHOICE)) {
            dialogItemsMultiple = dialog;
            choiceDialogOnCreateMultiple(dialog);
        } else if ((ActivityActions.DIALOG_ITEMS == id) && (ActivityActions.CURRENT_CHOICE == ActivityActions.SINGLE_CHOICE)) {
            dialogItemsSingle = dialog;
            choiceDialogOnCreateSingle(dialog);
        } else if (ActivityActions.DIALOG_NOTES == id) {
            if (!menuProductAlreadyLoaded) {
                final InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
            }
            menuProductAlreadyLoaded = false;
        } else if (ActivityActions.DIALOG_WARNING == id) {
            dialogWarning = dialog;
            TextView textView = (TextView) dialog.findViewById(R.id.textViewWarningDialog);
            if (this.shop != null) {
                textView.setText(this.verticalTextManager.getClosedItemText(this.shop.getBusinessTypeId()));
            }
        }
    }

    /**
     * Appends one option row. A null option is ignored. Restaurants get a constraint row inside
     * the restaurant container with a separator that can be hidden. Other shops get a button-style
     * row in the scrolling options list. calculateSelectionMode runs before the text is filled and
     * the click is wired, because both rely on the selection mode.
     */
    @Override
    public void createMenuOption(final MenuProductOption menuProductOption, final String description, final int position,
                                 final boolean hideItemSeparator) {
        final RelativeLayout layoutProduct = viewBinding.relativeLayoutProductDetailContainer;
        if (menuProductOption != null) {
            if (isRestaurant()) {
                final ConstraintLayout productOption = (ConstraintLayout) getLayoutInflater().inflate(R.layout.layout_item_product_option,
                        layoutProduct, false);
                // The tag records the row position that executeOptionClick later stores as the
                // current button position.
                productOption.setTag(position);
                final TextView productOptionTitle = productOption.findViewById(R.id.product_cell_title);
                final TextView productOptionSubtitle = productOption.findViewById(R.id.product_cell_subtitle);
                final PeyaButton productOptionButton = productOption.findViewById(R.id.option);
                productOption.findViewById(R.id.item_separator).setVisibility(hideItemSeparator ? View.GONE : View.VISIBLE);
                menuProductOption.calculateSelectionMode();
                populateOptionItem(menuProductOption, productOption, productOptionTitle, productOptionSubtitle, productOptionButton);
                productOption.setOnClickListener(view -> executeOptionClick(menuProductOption, view));

                // Subtitle visibility is decided only after populateOptionItem has filled the
                // text. Rows with a subtitle pin the title to the top, and rows without one centre
                // it.
                if (productOptionSubtitle.getText().length() > 0) {
                    productOptionSubtitle.setVisibility(View.VISIBLE);
                    updateConstraint(productOption, R.id.product_cell_title, NO_VERTICAL_BIAS);
                } else {
                    productOptionSubtitle.setVisibility(View.GONE);
                    updateConstraint(productOption, R.id.product_cell_title, CENTER_VERTICAL_BIAS);
                }

                // Restaurant rows are tracked in the same list as other rows, so position lookups
                // work for both layouts.
                buttons.add(productOption);

                viewBinding.contentProductDetailContainer.restaurantOptionContainer.addView(productOption);
                viewBinding.contentProductDetailContainer.restaurantOptionRoot.setVisibility(View.VISIBLE);

            } else {
                final RelativeLayout productOption = (RelativeLayout) getLayoutInflater().inflate(R.layout.product_button_item, layoutProduct, false);
                productOption.setTag(position);
                // Every non-restaurant option row gets this same id.
                productOption.setId(R.id.product_option_item);
                final TextView productOptionTitle = productOption.findViewById(R.id.product_cell_title);
                final TextView productOptionSubtitle = productOption.findViewById(R.id.product_cell_subtitle);
                final PeyaButton productOptionButton = productOption.findViewById(R.id.option);
                menuProductOption.calculateSelectionMode();
                populateOptionItem(menuProductOption, productOption, productOptionTitle, productOptionSubtitle, productOptionButton);
                productOption.setOnClickListener(view -> executeOptionClick(menuProductOption, view));

                ConstraintLayout containerOption = productOption.findViewById(R.id.root_product_option_container);
                if (productOptionSubtitle.getText().length() > 0) {
                    productOptionSubtitle.setVisibility(View.VISIBLE);
                    updateConstraint(containerOption, R.id.product_cell_title, NO_VERTICAL_BIAS);
                } else {
                    productOptionSubtitle.setVisibility(View.GONE);
                    updateConstraint(containerOption, R.id.product_cell_title, CENTER_VERTICAL_BIAS);
                }

                addOptionView(productOption);
            }

        }
    }

    /**
     * Option rows go into both buttons and the layout. Notes cells use addView instead, so they
     * never shift the row indices.
     */
    private void addOptionView(final View view) {
        buttons.add(view);
        viewBinding.contentProductDetailContainer.linearScrollerProductOptions.addView(view);
    }

    /**
     * Clones the container's current constraints, changes only the title's vertical bias and
     * applies the result back.
     */
    private void updateConstraint(ConstraintLayout containerOption, @IdRes int productCellTitle, float bias) {
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(containerOption);
        constraintSet.setVerticalBias(productCellTitle, bias);
        constraintSet.applyTo(containerOption);
    }

    /**
     * A fresh add gets placeholder text: the option name, with an "optional" subtitle for OPTIONAL
     * options or a hidden "select" subtitle otherwise, and a select button. The photo check is
     * called for its side effect of notifying the presenter, and its return value is not used.
     * When modifying, or once the product is loaded, the row shows the current selection instead.
     */
    private void populateOptionItem(final MenuProductOption menuProductOption, final View view, final TextView title,
                                    final TextView subtitle, final PeyaButton button) {
        if ((!argument.getModifyingMenuProduct()) && (!menuProductAlreadyLoaded)) {
            String titleText;
            String subtitleText;

            if (menuProductOption.getSelectionMode() == MenuProductOption.SelectionMode.OPTIONAL) {
                titleText = menuProductOption.getName();
                subtitleText = getString(R.string.optional);
                subtitle.setVisibility(View.VISIBLE);
            } else {
                titleText = menuProductOption.getName();
                subtitleText = getString(R.string.select);
                subtitle.setVisibility(View.GONE);
            }

            verifyPhotoActionableButton(titleText);

            title.setText(titleText);
            subtitle.setText(subtitleText);

            button.setText(getString(R.string.select));
        } else {
            uploadImageActionTextView = view.findViewById(R.id.cameraAction);
            fillFieldsIfAlreadyLoaded(menuProductOption, title, subtitle, button);
        }
    }


    /**
     * Reveals the camera action for the prescription row once it has been found. It switches the
     * label to "update photo" when the product already has an uploaded image.
     */
    public void verifyImagePickerActionable(String optionName) {

        if (verifyPhotoActionableButton(optionName)) {

            if (uploadImageActionTextView != null) {
                uploadImageActionTextView.setVisibility(View.VISIBLE);
                if (argument.getMenuProduct().isImageUploaded()) {
                    uploadImageActionTextView.setText(getResources().getString(R.string.update_photo_title));
                }
            }

        }
    }

    /**
     * True only when the option name contains the prescription text, the product has a
     * prescription behaviour other than NO, and the presenter has marked the photo feature
     * visible. Every matching call also sends the pharmacy flag to the presenter.
     */
    private boolean verifyPhotoActionableButton(String optionName) {
        final String prescriptionBehaviour = argument.getMenuProduct().getPrescriptionBehaviour();
        if (optionName.toLowerCase().contains(PRESCRIPTION) && prescriptionBehaviour != null && !prescriptionBehaviour.equals(PHOTO_UPLOAD_TYPE.NO.toString())) {
            productDetailPresenter.sendPharmacyFlag();
                return pharmacyPrescriptionVisible;
        }
        return false;
    }

    /**
     * Summarizes an option's current choice. The selected-details list from the secondary screen
     * is used when present, otherwise the details flagged as selected. Names are joined with ", ",
     * so A and C give "A, C". With nothing chosen the text is "optional". Quantities appear only
     * for pizza shops whose option quantity is above 1.
     */
    private void fillFieldsIfAlreadyLoaded(final MenuProductOption menuProductOption, final TextView optionName,
                                           final TextView friendlyOptionDescription, final PeyaButton descriptionOptionButton) {
        StringBuilder selected = new StringBuilder();
        boolean activeItem = false;
        final boolean showQuantity = PizzaPizzaHelper.getPizzaPizzaHelper().isPizzaPizza(shop) && menuProductOption != null
                && menuProductOption.getQuantity() > 1;
        if (menuProductOption.getSelectedDetails() != null) {
            int cantItems = 0;
            for (int i = 0; i < menuProductOption.getSelectedDetails().size(); i++) {
                if (cantItems > 0) {
                    selected.append(", ").append(menuProductOption.getSelectedDetails().get(i)
                            .getOptionNameProductDetailList(currency, showQuantity, isSpecialInHalf));
                } else {
                    selected.append(menuProductOption.getSelectedDetails().get(i)
                            .getOptionNameProductDetailList(currency, showQuantity, isSpecialInHalf));
                }
                cantItems++;
                activeItem = true;
            }
        } else if (menuProductOption.getDetails() != null) {
            int cantItems = 0;
            for (int i = 0; i < menuProductOption.getDetails().size(); ++i) {
                if (menuProductOption.getDetails().get(i).isSelected()) {
                    if (cantItems > 0) {
                        selected.append(", ").append(menuProductOption.getDetails().get(i)
                                .getOptionNameProductDetailList(currency, showQuantity, isSpecialInHalf));
                    } else {
                        selected.append(menuProductOption.getDetails().get(i)
                                .getOptionNameProductDetailList(currency, showQuantity, isSpecialInHalf));
                    }
                    cantItems++;
                    activeItem = true;
                }
            }
        }

        if (!activeItem) {
            selected = new StringBuilder(getString(R.string.optional));
        }

        optionName.setText(menuProductOption.getName());

        descriptionOptionButton.setText(getResources().getString(R.string.edit));

        verifyImagePickerActionable(menuProductOption.getName());

        friendlyOptionDescription.setText(selected.toString());
        friendlyOptionDescription.setVisibility(View.VISIBLE);
    }

    /**
     * Builds the generic notes cell. Every keystroke writes the text into the product's notes, so
     * no separate save step exists. Prefilling the existing note passes through the same listener.
     * The progress dialog is closed once the cell is added.
     */
    @Override
    public void createCustomerNotesOption() {
        final RelativeLayout layoutProduct = viewBinding.relativeLayoutProductDetailContainer;
        final RelativeLayout productNotes = (RelativeLayout) getLayoutInflater()
                .inflate(R.layout.product_detail_notes_cell, layoutProduct, false);
        notesOptionContainer = productNotes;
        final LabeledEditText notesInput = productNotes.findViewById(R.id.input);
        notesInput.setHideClearButtonPermanent(true);
        notesInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        notesInput.setMaxCharCount(MAX_LENGTH_NOTE);
        notesInput.setCrossButtonVisible(false);
        notesInput.setHideMaxCountPermanent(false);
        notesInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                argument.getMenuProduct().setNotes(s.toString());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { /* Not in use */ }

            @Override
            public void afterTextChanged(Editable s) { /* Not in use */ }
        });

        notesInput.setHint(getNoteSubTitle());
        notesInput.setText(argument.getMenuProduct().getNotes());
        addView(productNotes);

        cancelProgressDialog();
    }

    /**
     * Food and coffee variant of the notes cell, with its own subtitle and hint. The input is
     * configured the same way by setupInputNotes.
     */
    @Override
    public void createFoodAndCoffeeCustomerNotesOption(final String subtitle, final String hint) {
        final RelativeLayout relativeLayoutProductDetailContainer = viewBinding.relativeLayoutProductDetailContainer;
        final RelativeLayout productNotesContainer = (RelativeLayout) getLayoutInflater()
                .inflate(R.layout.product_detail_food_and_coffee_notes_cell, relativeLayoutProductDetailContainer, false);
        notesOptionContainer = productNotesContainer;

        final TextView productNotesSubtitle = productNotesContainer.findViewById(R.id.product_notes_subtitle);
        productNotesSubtitle.setText(subtitle);

        setupInputNotes(hint, productNotesContainer);

        addView(productNotesContainer);
        cancelProgressDialog();
    }

    private void addView(final View view) {
        viewBinding.contentProductDetailContainer.linearScrollerProductOptions.addView(view);
    }

    private String getNoteSubTitle() {
        return getResources().getString(R.string.notes_for_product);
    }

    /**
     * The hint is cleared on any focus change, whether focus is gained or lost, and it is not
     * restored afterwards.
     */
    private void setupInputNotes(final String hint, final RelativeLayout layout) {
        final LabeledEditText notesInput = layout.findViewById(R.id.notes_input);
        notesInput.setHideClearButtonPermanent(true);
        notesInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        notesInput.setMaxCharCount(MAX_LENGTH_NOTE);
        notesInput.setCrossButtonVisible(false);
        notesInput.setHideMaxCountPermanent(false);
        notesInput.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                argument.getMenuProduct().setNotes(s.toString());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { /* Not in use */ }

            @Override
            public void afterTextChanged(Editable s) { /* Not in use */ }
        });
        notesInput.setHint(hint);
        notesInput.setOnFocusChangeListener((view, hasFocus) -> {
            notesInput.setHint(EMPTY_STRING);
        });
        notesInput.setText(argument.getMenuProduct().getNotes());
    }

    /**
     * Inflates a campaign cell attached to the cells container. A child count above 1 means this
     * is not the first cell, so it gets a 12dp top margin. Showing the cells also reveals the
     * separator and the quantity card.
     */
    @Override
    public void initFreeDeliveryFeeView(final String title, final String subtitle) {
        LayoutNcrCampaignProductdetailCellBinding binding = LayoutNcrCampaignProductdetailCellBinding.inflate(LayoutInflater.from(this),
                viewBinding.contentProductDetailContainer.cellsContainer, true);

        if (viewBinding.contentProductDetailContainer.cellsContainer.getChildCount() > 1) {
            addTopMargin(binding.getRoot());
        }

        binding.textTag.setText(title);
        binding.textDescription.setText(subtitle);
        changeTagColors(binding.textTag);
        showCells();
    }

    private void changeTagColors(PeyaTag tag) {
        // The yellow tag look is applied only when the tags helper enables it. Otherwise the
        // layout's colors stay.
        if(this.tagsHelper.showYellowTag()) {
            tag.setTextColor(ContextCompat.getColor(this, R.color.night_blue));
            tag.setTagColor(ContextCompat.getColor(this, R.color.limon));
        }
    }

    /**
     * Unlike the free-delivery and XxY cells, this cell never gets the extra top margin.
     */
    @Override
    public void initNmrDiscountView(final String title, final String subtitle) {
        final LayoutNcrCampaignProductdetailCellBinding binding = LayoutNcrCampaignProductdetailCellBinding.inflate(LayoutInflater.from(this),
                viewBinding.contentProductDetailContainer.cellsContainer, true);

        binding.textTag.setText(title);
        binding.textDescription.setText(subtitle);
        changeTagColors(binding.textTag);
        showCells();
    }

    /**
     * The progress bar is set up before its campaign cell so quantity updates can reach it.
     */
    @Override
    public void initXxYView(final String title, final String description, final XxYProgressUiModel uiModel) {
        initXxYProgressBar(uiModel);
        initXxYCell(title, description);
    }

    private void initXxYCell(final String title, final String description) {
        final LayoutNcrCampaignProductdetailCellBinding binding = LayoutNcrCampaignProductdetailCellBinding.inflate(LayoutInflater.from(this),
                viewBinding.contentProductDetailContainer.cellsContainer, true);

        if (viewBinding.contentProductDetailContainer.cellsContainer.getChildCount() > 1) {
            addTopMargin(binding.getRoot());
        }

        binding.textTag.setText(title);
        binding.textDescription.setText(description);
        changeTagColors(binding.textTag);
        showCells();
    }

    /**
     * Changes the inflated view's LinearLayout params in place, adding a top margin only.
     */
    private void addTopMargin(final View view) {
        final LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
        params.setMargins(0, (int) getResources().getDimension(R.dimen.dimen_12dp), 0, 0);
    }

    private void showCells() {
        viewBinding.contentProductDetailContainer.cellsContainer.setVisibility(View.VISIBLE);
        viewBinding.contentProductDetailContainer.separator.setVisibility(View.VISIBLE);
        viewBinding.contentProductDetailContainer.productQuantityCardContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Cross-selling is fetched only for a fresh add of a product that has an item id. Editing, or
     * a product without an item id, hides the section. Results arrive in observeFoodCrossSelling.
     */
    private void initCrossSelling() {
        if (!argument.getModifyingMenuProduct() && argument.getMenuProduct() != null && argument.getMenuProduct().getItemId() != null) {
            crossSellingViewModel.fetchCrossSellingProducts(argument.getMenuProduct().getItemId(), argument.getMenuProduct().getId());
        } else {
            viewBinding.contentProductDetailContainer.crossSellingSection.setVisibility(View.GONE);
        }
    }

    @Override
    public void initCustomerNotes() {
        // The answer comes back through getHideNotes, which hands it to the presenter to decide
        // how notes are shown.
        if (shop != null) {
            productDetailViewModel.getValue().initCustomerNotes(shop.getId());
        }
    }

    /**
     * Sends the report about problematicProduct at most once. The service name is recorded both
     * locally and in the presenter, so appInitEndedCallback can tell which request was in flight
     * during a token refresh.
     */
    private void invokeContactMessage() {
        if (!alreadyInvokedContactMessage) {
            lastServiceCalled = "mTaskContactMessage";
            productDetailPresenter.setLastServiceCalled("mTaskContactMessage");
            alreadyInvokedContactMessage = true;
            mTaskContactMessage = new ContactMessageTask(this, JSONClient.DialogType.NORMAL);
            mTaskContactMessage.setCallback(mCallbackContactMessage);
            final AsyncTask contactMessageTask = mTaskContactMessage;
            // The task parameters are a subject label, the product and the shop, in that order.
            final Object[] params = {"product", problematicProduct, shop};
            if (!(contactMessageTask instanceof AsyncTask)) {
                contactMessageTask.execute(params);
            } else {
                AsyncTaskInstrumentation.execute(contactMessageTask, params);
            }
        }
    }

    /**
     * Refreshes the current option row after a selection. With no rows, or no current option, it
     * returns. The text comes from the secondary screen's selected details or from the flagged
     * details. The prescription row also reveals its camera action.
     */
    private void changeTypefaceOfOptionWhenSelected(final boolean fromSecondaryActivity) {
        if (buttons.size() == 0) {
            return;
        }

        // The row is chosen by the argument's current button position, which must index into
        // buttons.
        final View view = buttons.get(argument.getCurrentButtonPosition());
        final TextView optionName = view.findViewById(R.id.product_cell_title);
        final TextView friendlyOptionDescription = view.findViewById(R.id.product_cell_subtitle);
        final PeyaButton descriptionOptionButton = view.findViewById(R.id.option);
        final MenuProductOption menuProductOption = argument.getCurrentMenuProductOption();
        final boolean showQuantity = PizzaPizzaHelper.getPizzaPizzaHelper().isPizzaPizza(shop) && menuProductOption != null
                && menuProductOption.getQuantity() > 1;
        if (menuProductOption == null) {
            return;
        }

        final String selected = fromSecondaryActivity ? changeTypefaceFromSecondaryActivity(menuProductOption, showQuantity) : changeTypeface(menuProductOption, showQuantity);
        final String txtName = menuProductOption.getName();

        optionName.setText(txtName);
        friendlyOptionDescription.setText(selected);
        friendlyOptionDescription.setVisibility(View.VISIBLE);
        descriptionOptionButton.setText(getResources().getString(R.string.edit));

        if (verifyPhotoActionableButton(txtName)) {
            uploadImageActionTextView = view.findViewById(R.id.cameraAction);
            if (uploadImageActionTextView != null) {
                uploadImageActionTextView.setVisibility(View.VISIBLE);
            }

        }

    }

    /**
     * Joins the names of the flagged details with ", ". For [A selected, B, C selected] the result
     * is "A, C", and with none flagged it is "optional".
     */
    private String changeTypeface(final MenuProductOption menuProductOption, final boolean showQuantity) {
        boolean activeItem = false;
        StringBuilder selected = new StringBuilder();
        int cantItems = 0;
        for (int i = 0; i < menuProductOption.getDetails().size(); i++) {
            if (menuProductOption.getDetails().get(i).isSelected()) {
                if (cantItems > 0) {
                    selected.append(", ").append(menuProductOption.getDetails().get(i)
                            .getOptionNameProductDetailList(currency, showQuantity, isSpecialInHalf));
                } else {
                    selected.append(menuProductOption.getDetails().get(i)
                            .getOptionNameProductDetailList(currency, showQuantity, isSpecialInHalf));
                }
                cantItems++;
                activeItem = true;
            }
        }

        if (!activeItem) {
            selected = new StringBuilder(getString(R.string.optional));
        }
        return selected.toString();
    }

    /**
     * Uses the option's selected details from the secondary screen. An empty list gives "select",
     * and a null list gives an empty string.
     */
    private String changeTypefaceFromSecondaryActivity(final MenuProductOption menuProductOption, final boolean showQuantity) {
        StringBuilder selected = new StringBuilder();
        if (menuProductOption.getSelectedDetails() != null) {
            if (menuProductOption.getSelectedDetails().size() == 0) {
                selected = new StringBuilder(getResources().getString(R.string.select));
            }
            int cantItems = 0;
            for (int i = 0; i < menuProductOption.getSelectedDetails().size(); i++) {
                if (cantItems > 0) {
                    selected.append(", ").append(menuProductOption.getSelectedDetails().get(i)
                            .getOptionNameProductDetailList(currency, showQuantity, isSpecialInHalf));
                } else {
                    selected.append(menuProductOption.getSelectedDetails().get(i)
                            .getOptionNameProductDetailList(currency, showQuantity, isSpecialInHalf));
                }
                cantItems++;
            }
        }

        return selected.toString();
    }

    /**
     * Click target for the footer buttons. The presenter validates the cart first and then
     * continues through addItemToCartAfterValidateCart.
     */
    public void onAddItemToCart(View view) {
        productDetailPresenter.validateCart(getCurrentQuantity());
    }

    private int getCurrentQuantity() {
        // Reads the quantity held by the legacy number picker.
        return getNumberPicker().getCurrentValue();
    }

    private PeyaNumberPicker getNumberPicker() {
        return viewBinding.contentProductDetailContainer.buttonProductDetailQuantity.numberPickerCustom;
    }

    /**
     * Runs the add gates in order: the quantity limit, the mandatory options, the prescription
     * photo and the age check. Then it modifies a local cart line, updates a repeat-order line or
     * adds a new product. The age modal's accept re-enters this method from the top, so every gate
     * is checked again.
     */
    @Override
    public void addItemToCartAfterValidateCart() {
        productDetailPresenter.validateMaxItemsQuantityBeforeAddingToCart(getCurrentQuantity());
        // The upselling item is applied before the gates, even when the quantity check then stops
        // the flow.
        argument.applyUpsellingItem();

        if (!maxItemsQuantityLimitValidated) {
            return;
        }

        productDetailPresenter.validateMandatoryOptions();
        if (allItemsValidated) {
            // A missing mandatory photo opens the prescription modal, counts an error and reports
            // it. The modal's accept leads to the image picker.
            if (!photoValidated()) {
                prescriptionValidationModal.showModal();
                errorsQuantity++;
                productDetailPresenter.setError("prescription_photo_missing");
                return;
            }

            // When no age check has been made, the modal is shown. A user who is not an adult gets
            // RESULT_OK with age_validate_product_not_added, and a repeat detail also includes the
            // product. The stored birthday and age flag are cleared so the next attempt asks
            // again.
            if (requireAgeCheck()) {
                if (!ageValidationState.ageValidationChecked()) {
                    showAgeValidation();
                    return;
                } else if (!ageValidationState.isAdultUser()) {
                    final Intent intent = new Intent();
                    if (argument.getCameFromRepeatDetail()) {
                        intent.putExtra("extra_menu_product", argument.getMenuProduct());
                    }

                    intent.putExtra("age_validate_product_not_added", true);
                    setResult(RESULT_OK, intent);
                    session.setUserBirthday(null);
                    session.setUserAgeValidationBinary(null);
                    finish();
                    return;
                }
            }

            if (argument.getModifyingMenuProduct()) {
                productDetailPresenter.verifyProductModifyTracking(argument.getMenuProduct());
            }

            // The upload result travels with the product into the cart operation.
            argument.setImageUploaded(imageUploadSuccess);
            if (argument.isModifyAndNotCameFromRepeatOrder()) {
                applyModifiedProduct();
            } else if (argument.isModifyProduct()) {
                productDetailPresenter.updateItemInCart(argument.getCartItemData());
            } else {
                // For shops whose name contains the chain marker, the cart records the current
                // hour and minute as an integer and the weekday. At 09:30 the text "0930" becomes
                // 930. Parsing failures are printed and ignored.
                if (shop.getName().contains("PizzaPizza ")) {
                    try {
                        Calendar calendar = Calendar.getInstance();
                        Date date = calendar.getTime();
                        final String current_time = formatter.format(date);
                        String[] dateAndHourAndZone = current_time.split("T");

                        String[] hourAndZone = dateAndHourAndZone[1].split(":");
                        final String current_hour = hourAndZone[0] + hourAndZone[1];
                        session.getCart().setHour(Integer.parseInt(current_hour));
                        session.getCart().setDayOfWeek(calendar.get(Calendar.DAY_OF_WEEK));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Marketing tracking keeps the most expensive product added so far. When a
                // different product is pricier than the stored price, its id and its price
                // truncated to an int are stored and an abandoned-cart event is sent. For example,
                // 12.75 over a stored 10 stores 12.
                if (Preferences.getUsesAppboy()) {
                    AppboyEventHandler.logAppAddToBasket();
                    MenuProduct menuProduct = argument.getMenuProduct();
                    if (Preferences.getAppboyMoreExpensiveProductId() != menuProduct.getId()) {
                        if (menuProduct.getPrice() > Preferences.getAppboyMoreExpensiveProductPrice()) {
                            Preferences.setAppboyMoreExpensiveProductId(menuProduct.getId());
                            Preferences.setAppboyMoreExpensiveProductPrice(menuProduct.getPrice().intValue());
                            AppboyEventHandler.appAbandonedCart(menuProduct);
                        }
                    }
                }

                // The cart-started event fires only when this is the first product in the session
                // cart.
                if (session.getCart().getProducts().isEmpty()) {
                    productDetailPresenter.trackCartStarted();
                }

                addItemToCart();
                if (argument.getFeaturedProduct()) {
                    TrackingJavaHelper.setExternalPropertyFromJava(ExternalProperty.FEATURED_PRODUCT, String.valueOf(argument.getFeaturedProduct()), "CART_AND_CHECKOUT");
                    session.getCart().setFeaturedProducts(argument.getFeaturedProduct());
                    session.getCart().setFeaturedProductsId(argument.getMenuProduct().getId());
                }
            }

        } else {
            // Mandatory options are missing. The attempt is counted and tracked with its source:
            // cart_modify, reorder or menu.
            errorsQuantity++;
            productDetailPresenter.tackProductChoiceFailed(argument.isModifyProduct() ? "cart_modify" : argument.getCameFromRepeatDetail() ? "reorder" : "menu");
        }
    }

    /**
     * Shows progress and updates the existing cart line. Pizza shops take their own path.
     * Otherwise the groceries cart flag decides between the view model and the presenter, and each
     * reports back through its own callbacks.
     */
    private void applyModifiedProduct() {
        showProgressDialog();

        if (PizzaPizzaHelper.getPizzaPizzaHelper().isPizzaPizza(shop)) {
            applyPizzaPizzaModifiedProduct();
        } else {
            CartItemData cartItemData = argument.getCartItemData();
            if (productDetailPresenter.isPxGroceriesCartEnable()) {
                productDetailViewModel.getValue().onProductUpdateConfirmed(cartItemData);
            } else {
                productDetailPresenter.updateItemInCart(cartItemData);
            }
        }
    }

    /**
     * For a product whose count n is above 1, the cart line is updated to a count of 1 and the
     * product is then added n - 1 more times, each addition tracked. A count of 3 gives one update
     * and two adds. A single unit is updated and the promotions are reapplied with the stored day
     * and hour.
     */
    @Deprecated
    private void applyPizzaPizzaModifiedProduct() {
        int cantidadOriginal = argument.getMenuProduct().getCount();
        if (cantidadOriginal > 1) {
            argument.getMenuProduct().setCount(1);
            productDetailPresenter.updateItemInCart(argument.getCartItemData());
            String categoryId = shopUtils.getMainCategory(shop);
            String categories = shopUtils.getShopMainCategories(shop);

            for (int i = 0; i < cantidadOriginal - 1; i++) {
                MenuProduct cloneMenuProduct = argument.getMenuProduct();
                session.getCart().add(cloneMenuProduct, shop.isPickUp());
                ProfileGTMHandler.getInstance().addToCart(this, session, currentState, shop, cloneMenuProduct, BuildConfig.VERSION_NAME,
                        argument.getFeaturedProduct(), errorsQuantity, argument.getUpSellingItem(), categoryId, argument.getProductClickedSection(), argument.getFilterText(),
                        hasPrescriptionPhoto, categories, argument.getBannerId());
            }
        } else {
            productDetailPresenter.updateItemInCart(argument.getCartItemData());
            PizzaPizzaHelper.getPizzaPizzaHelper().applyPromo(shop.isPickUp(), session.getCart().getProducts(), session.getCart().getPromotions(),
                    session.getCart().getDayOfWeek(), session.getCart().getHour());
        }
    }

    /**
     * Shows progress and adds the product. The groceries cart result arrives through
     * observeGroceriesCartOperations, and the presenter path ends in itemAddSuccess or
     * itemAddFailure. This is also the retry target of the add-failure dialog.
     */
    private void addItemToCart() {
        showProgressDialog();
        MenuProduct menuProduct = argument.getMenuProduct();

        if (productDetailPresenter.isPxGroceriesCartEnable()) {
            productDetailViewModel.getValue().onProductAddConfirmed(menuProduct);
        } else {
            productDetailPresenter.addItemToCart(menuProduct);
        }
    }

    /**
     * The modal is created once with this activity as its callback and reused on later attempts.
     */
    private void showAgeValidation() {
        if (ageValidationView == null) {
            ageValidationView = ageValidationState.getNewValidationView(this, true);
            ageValidationView.setCallback(this);
            ageValidationView.setFromRepeatOrder(argument.getCameFromRepeatDetail());
        }
        ageValidationView.showModal(R.string.age_validation_subtitle);
    }

    @Override
    public void onAcceptAgeDateClicked(boolean repeatDetailLater) {
        // The whole add flow runs again now that the age check has an answer.
        addItemToCartAfterValidateCart();
    }

    @Override
    public void onAcceptPrescriptionModalClicked() {
        showImageSourceDialog();
    }

    /**
     * Any OK result is first checked for an image picker file, whatever the request code, and a
     * file is uploaded as the prescription. A secondary option result replaces the product's
     * options that have the same name, refreshes the price and the row, and asks the presenter to
     * revalidate. The joker bar is restarted after every result, cancelled ones included.
     */
    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (RESULT_OK == resultCode) {
            final File imageFile = ImagePicker.Companion.getFile(data);
            if (imageFile != null) {
                productDetailPresenter.sendPrescriptionPhoto(imageFile);
                hasPrescriptionPhoto = true;
            }

            if (ActivityActions.REQUEST_PRODUCT_OPTION == requestCode) {
                final MenuProductOption menuProductOption = (MenuProductOption) data.getSerializableExtra("extra_menu_product_option");
                if (menuProductOption != null) {
                    final MenuProduct menuProduct = argument.getMenuProduct();
                    for (int i = 0; i < menuProduct.getOptions().size(); i++) {
                        if (menuProduct.getOptions().get(i).getName().equals(menuProductOption.getName())) {
                            argument.setOption(i, menuProductOption);
                        }
                    }

                    setTextAddCartButton(currency, menuProduct.calculateMenuProductTotal());
                    changeTypefaceOfOptionWhenSelected(true);
                    cancelProgressDialog();
                    productDetailPresenter.validateMandatoryOptionsFlow();
                }
            }

        }

        final LinearLayout jokerContainer = viewBinding.footerContainer.jokerContainer;
        jokerHandler.startJoker(jokerContainer, jokerTimeBar);
    }

    @Override
    protected void onNewIntent(final Intent intent) {
        // Only the stored intent changes. The argument was built in init and is not rebuilt here.
        this.setIntent(intent);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // The toolbar home item behaves exactly like back.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Sends the add-to-cart event with its context: featured flag, error count, upselling item,
     * categories, section, filter, prescription flag and banner. Without cross-selling the screen
     * closes at once. Otherwise the selected cross-selling products are added, and the screen
     * closes when getMultipleAddToCartResponse emits.
     */
    @Override
    public void itemAddSuccess() {
        String categoryId = shopUtils.getMainCategory(shop);
        String categories = shopUtils.getShopMainCategories(shop);
        ProfileGTMHandler.getInstance().addToCart(this, session, currentState, shop, argument.getMenuProduct(), BuildConfig.VERSION_NAME,
                argument.getFeaturedProduct(), errorsQuantity, argument.getUpSellingItem(), categoryId, argument.getProductClickedSection(),
                argument.getFilterText(), hasPrescriptionPhoto, categories, argument.getBannerId());

        if (!crossSellingViewModel.isCrossSellingEnabled()) {
            cancelProgressDialog();
            onResult();
        } else {
            crossSellingViewModel.addProductsToCart();
        }
    }

    @Override
    public void itemUpdateSuccess() {
        cancelProgressDialog();
        onResult();
    }

    @Override
    public void itemNotAvailable() {
        //Need to cancel progress when result with unavailable product
        cancelProgressDialog();
        productDetailPresenter.trackNotAvailableItemModal();
        // The first callback tracks the close and leaves through back. The second only tracks the
        // close and keeps the screen open.
        CartServiceDialog.showDialog(getSupportFragmentManager(),
                R.string.cartdialogservice_add_item_title,
                R.string.cartdialogservice_product_not_available,
                R.string.cartdialogservice_return_to_partner,
                () -> {
                    productDetailPresenter.trackNotAvailableItemModalClosed();
                    onBackPressed();
                    return Unit.INSTANCE;
                },
                () -> {
                    productDetailPresenter.trackNotAvailableItemModalClosed();
                    return Unit.INSTANCE;
                });
    }

    @Override
    public void itemAddFailure() {
        cancelProgressDialog();
        // The retry runs the add again, and the add shows its own progress dialog.
        CartServiceDialog.showDialog(getSupportFragmentManager(), R.string.cartdialogservice_add_item_title, R.string.cartdialogservice_description, () -> {
            addItemToCart();
            return Unit.INSTANCE;
        });
    }

    @Override
    public void itemDeleteFailure() {
        cancelProgressDialog();
        // The retry asks the view model to remove the same cart line again.
        CartServiceDialog.showDialog(getSupportFragmentManager(), R.string.cartdialogservice_update_item_title, R.string.cartdialogservice_description, () -> {
            productDetailViewModel.getValue().onProductRemoveConfirmed(argument.getCartItemData());
            return Unit.INSTANCE;
        });
    }

    @Override
    public void processUnavailableError() {
        getNavigationUtils().gotoUnavailableServicePage(this);
    }

    @Override
    public void itemUpdateFailure() {
        cancelProgressDialog();
        // The retry shows progress and sends the same update through the presenter.
        CartServiceDialog.showDialog(getSupportFragmentManager(), R.string.cartdialogservice_update_item_title, R.string.cartdialogservice_description, () -> {
            showProgressDialog();
            productDetailPresenter.updateItemInCart(argument.getCartItemData());
            return Unit.INSTANCE;
        });
    }

    @Override
    public void isBottomSheetEnabled(final boolean isFallback, final boolean isSingleChoice) {
        // When isFallback is true, the option list opens in a bottom sheet. Otherwise the managed
        // DIALOG_ITEMS dialog opens.
        if (isFallback) {
            showChoiceBottomSheetDialog(isSingleChoice);
        } else {
            showDialog(ActivityActions.DIALOG_ITEMS);
        }
    }

    /**
     * Leaves when the shop is gone. It then applies the 25-minute inactivity rule and shows the
     * joker exit when the joker flow finished while the screen was away.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (validateCheckoutNotEmpty()) {
            return;
        }
        handleCalendar(calendarTimeout);
        if (session.getJokerOffersResult() != null && JokerFlow.Companion.isFinished()) {
            onJokerEvent(new JokerEvent(true));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onJokerEvent(final JokerEvent event) {
        if (event.getFinish()) {
            getNavigationUtils().gotoJokerExit(this, true, getClass().getSimpleName());
            final LinearLayout jokerContainer = viewBinding.footerContainer.jokerContainer;
            jokerHandler.hideJoker(jokerContainer, jokerTimeBar);
        }
    }

    /**
     * Returns true after finishing and going to the shop list, so callers stop their own work when
     * it does.
     */
    public boolean validateCheckoutNotEmpty() {
        if (checkoutStateRepository.getSelectedShop() == null) {
            finish();
            getNavigationUtils().gotoShopList(this);
            return true;
        }
        return false;
    }

    /**
     * Closes the screen when at least 25 minutes have passed since the stored timestamp, and
     * otherwise moves the timestamp to now. Saved at 10:00 and resumed at 10:26 closes it, while
     * 10:20 resets the clock, so the limit counts idle time since the last check.
     */
    public void handleCalendar(Calendar calendar) {
        Calendar now = Calendar.getInstance();
        final long twentyFiveMinutes = TimeUnit.MILLISECONDS.convert(25, TimeUnit.MINUTES);
        if (now.getTime().getTime() - calendar.getTime().getTime() >= twentyFiveMinutes) {
            onBackPressed();
        } else {
            calendarTimeout = Calendar.getInstance();
        }
    }

    private void showToast(String message, PeyaToast.ToastType toastType) {
        // Long toast with a close button, anchored in the coordinator with a 16dp bottom margin.
        PeyaToast toast = PeyaToast.Companion.make(
                viewBinding.coordinatorProductDetailContainer,
                message,
                toastType,
                PeyaToast.Duration.LENGTH_LONG,
                new PeyaToast.ToastActionType.ToastWithCLoseButton());

        toast.setBottomMarginResId(R.dimen.space_16);
        toast.show();
    }

    @Override
    public void showSnackBarAlert(final String alertText) {
        showToast(alertText, PeyaToast.ToastType.TYPE_INFO);
    }

    @Override
    protected void onSaveInstanceState(@NotNull final Bundle outState) {
        // The warning dialog is removed before saving so it is not restored with stale text.
        this.removeDialog(ActivityActions.DIALOG_WARNING);
        // The timestamp is refreshed at save time, so a restore measures the 25 minutes from this
        // point. The argument writes its state, including this timestamp, into the bundle given to
        // super.
        calendarTimeout = Calendar.getInstance();
        final Bundle bundle = argument.onSaveInstanceState(outState, calendarTimeout);
        super.onSaveInstanceState(bundle);
    }

    @Override
    protected void onDestroy() {
        // Each legacy task has its dialog closed and is cancelled, with interruption allowed, so
        // it does not deliver into a destroyed screen.
        super.onDestroy();
        if (mTaskGetProductOptions != null) {
            mTaskGetProductOptions.cancelDialog();
            mTaskGetProductOptions.cancel(true);
        }
        if (mTaskContactMessage != null) {
            mTaskContactMessage.cancelDialog();
            mTaskContactMessage.cancel(true);
        }
        if (mTaskPizzaPizzaProduct != null) {
            mTaskPizzaPizzaProduct.cancelDialog();
            mTaskPizzaPizzaProduct.cancel(true);
        }
    }

    @Override
    public void fromCamera() {

        // The flag is cleared before dismissing so onDismissed does not count this as an outside
        // cancel.
        onDismissModalOutside = false;
        dialogFragment.dismiss();
        productDetailPresenter.trackCameraOpened(ProfileGTMHandler.IMAGE_UPLOAD_LOCATION.camera);
        openCamera();
    }

    @Override
    public void fromGallery() {
        // Same flag handling as the camera path, before the gallery picker opens.
        onDismissModalOutside = false;
        dialogFragment.dismiss();
        productDetailPresenter.trackCameraOpened(ProfileGTMHandler.IMAGE_UPLOAD_LOCATION.gallery);
        openPhotoPicker();
    }

    @Override
    public void canceled() {
        // The cancel button is tracked here, and the flag keeps onDismissed from tracking it a
        // second time.
        onDismissModalOutside = false;
        productDetailPresenter.trackCameraOpened(ProfileGTMHandler.IMAGE_UPLOAD_LOCATION.cancel_button);
    }

    @Override
    public void onDismissed() {
        // Only a dismissal with no button pressed is tracked as an outside cancel. The flag is
        // then reset for the next showing.
        if (onDismissModalOutside) {
            productDetailPresenter.trackCameraOpened(ProfileGTMHandler.IMAGE_UPLOAD_LOCATION.cancel_outside);
        }
        onDismissModalOutside = true;
    }

    @Override
    public void invokeAppInitView() {
        invokeAPPInit();
    }

    public void cameraActionOnClick(View view) {
        showImageSourceDialog();
    }



    /**
     * After app init, the last service is replayed by name. Both product task names reload the
     * product options, the contact message name resends the report, and any other name does
     * nothing.
     */
    @Override
    public void appInitEndedCallback() {
        String lastServiceCalled = productDetailPresenter.getLastServiceCalled();
        switch (lastServiceCalled) {
            case "mTaskPizzaPizzaProduct":
            case "mTaskGetProductOptions":
                productDetailPresenter.invokeGetProductOptions();
                break;
            case "mTaskContactMessage":
                invokeContactMessage();
                break;
        }
    }

    /**
     * The picker is shown through the support fragment manager in a new transaction. The instance
     * is kept so the button callbacks can dismiss it.
     */
    public void showImageSourceDialog() {
        if (getFragmentManager() != null) {
            dialogFragment = new ImageSourceDialog();
            dialogFragment.setListener(this);
            dialogFragment.show(getSupportFragmentManager().beginTransaction(),
                    "Image source picker");
        }
    }

    /**
     * Opens the full-screen camera in picture mode. The captured file goes straight to the
     * presenter for upload.
     */
    private void openCamera() {
        new PhotoBarcodeScannerBuilder()
                .withActivity(this)
                .withTakingPictureMode()
                .withCameraFullScreenMode(true)
                .withPictureListener(file -> productDetailPresenter.sendPrescriptionPhoto(file))
                .build()
                .start();
    }

    /**
     * Gallery-only picker with a compression limit of 1024. The chosen file comes back through
     * onActivityResult.
     */
    private void openPhotoPicker() {
        ImagePicker.Companion.with(this)
                .galleryOnly()
                .compress(1024)
                .start();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Any request whose first permission was granted opens the camera.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            openCamera();
        }
    }

    /**
     * Closes progress and the picker. A successful upload sets imageUploadSuccess, which satisfies
     * a mandatory prescription, and relabels the camera action. A positive or negative toast
     * reports the outcome.
     */
    @Override
    public void showSnackBarPhotoUploaderAlert(final boolean insertSuccess) {
        cancelProgressDialog();
        dialogFragment.dismiss();

        if (insertSuccess) {
            imageUploadSuccess = true;
            if (uploadImageActionTextView != null) {
                uploadImageActionTextView.setText(getResources().getString(R.string.update_photo_title));
            }
        }
        final int message = insertSuccess ? R.string.imagen_uploaded_correctly : R.string.imagen_uploaded_uncorrectly;
        final PeyaToast.ToastType toastType = insertSuccess ? PeyaToast.ToastType.TYPE_POSITIVE : PeyaToast.ToastType.TYPE_NEGATIVE;

        showToast(getResources().getString(message), toastType);
    }

    /**
     * Fails only when the photo feature is visible, the behaviour is MANDATORY and no upload has
     * succeeded. OPTIONAL behaviour, a hidden feature or a null behaviour always pass.
     */
    private boolean photoValidated() {
        final String prescriptionBehaviour = argument.getMenuProduct().getPrescriptionBehaviour();
        if (pharmacyPrescriptionVisible && prescriptionBehaviour != null) {
            final boolean prescriptionMandatory = prescriptionBehaviour.equals(PHOTO_UPLOAD_TYPE.MANDATORY.toString());
            return imageUploadSuccess || !prescriptionMandatory;
        }
        return true;
    }

    @Override
    public void setPharmacyPrescriptionVisible(final boolean pharmacyPrescriptionVisible) {
        this.pharmacyPrescriptionVisible = pharmacyPrescriptionVisible;
    }

    @Override
    public void showProgressDialog() {
        // A progress dialog is never opened on a finishing or destroyed activity.
        if (!isFinishing() && !isDestroyed()) {
            super.showProgressDialog();
        }
    }

    @Override
    public void cancelProgressDialog() {
        super.cancelProgressDialog();
    }

    @Override
    public void hideButtonAddToCart() {
        setButtonAddProductVisibility(false);
    }

    /**
     * Shows the footer and picks which button is active. The new units component hides the legacy
     * button. Restaurant and coffee shops always hide it, because they use the add-to-my-order
     * button instead.
     */
    @Override
    public void showButtonAddToCart(boolean isEnableUnitsComponent) {
        setButtonAddProductVisibility(true);

        BottomContentProductDetailBinding bottomBinding = viewBinding.footerContainer;
        bottomBinding.setIsEnableNewUnitsComponent(isEnableUnitsComponent);

        if (isEnableUnitsComponent) {
            AddProductComponent addProductComponent = bottomBinding.addProductComponent;
            addProductComponent.setButtonOnClickLister(() -> {
                onAddItemToCart(addProductComponent);
                return Unit.INSTANCE;
            });

            bottomBinding.buttonProductDetailAddToCart.setVisibility(View.GONE);
        } else {
            bottomBinding.buttonProductDetailAddToCart.setVisibility(View.VISIBLE);
        }

        if (isRestaurant() || isCoffee()) {
            bottomBinding.buttonProductDetailAddToCart.setVisibility(View.GONE);
        }
    }

    @Override
    public void setAllItemsValidated(final boolean allItemsValidated) {
        this.allItemsValidated = allItemsValidated;
    }

    /**
     * Applies modify mode and the quantity to the product. A missing cart line is built from the
     * product with the given guid, and an existing line without a guid receives it.
     */
    @Override
    public void setModifyMode(final boolean modifyMode, final int quantity, final String productGuid) {
        argument.setModifyingMenuProduct(modifyMode);
        argument.getMenuProduct().setCount(quantity);
        if (argument.getCartItemData() == null) {
            argument.setCartItemData(CartExtension.INSTANCE.transformToCartDataItem(argument.getMenuProduct(), productGuid));
        } else if (argument.getCartItemData().getProductGuid().isEmpty()) {
            argument.getCartItemData().setProductGuid(productGuid);
        }
    }

    /**
     * Attaches the quantity listener to whichever component is active, then sets the picker from
     * the product's count. It shows the starting price and starts cross-selling.
     */
    @Override
    public void setMenuProductQuantity(final boolean isEnableUnitsComponent) {
        isEnableNewUnitsComponent = isEnableUnitsComponent;
        if (isEnableNewUnitsComponent) {
            viewBinding.footerContainer.addProductComponent.addOnNumberPickerChangeListener(quantity -> {
                updateProductQuantity(true, quantity);
                return Unit.INSTANCE;
            });
        } else {
            getNumberPicker().addNumberPickerOnChangeListener(this);
        }

        setQuantityTypeface(isEnableNewUnitsComponent, -1);
        MenuProduct menuProduct = argument.getMenuProduct();

        double productTotal = menuProduct != null ? menuProduct.calculateMenuProductTotal() : 0d;

        setTextAddCartButton(currency, productTotal);

        initCrossSelling();
    }

    @Override
    public void setMaxItemsQuantityValidated(final boolean maxItemsQuantityLimitValidated) {
        this.maxItemsQuantityLimitValidated = maxItemsQuantityLimitValidated;
    }

    @Override
    public void setProductShopLimit(final boolean displayUnityMax, final int unityMax) {
        // The max-units warning is shown when requested. This method never hides it again.
        if (displayUnityMax) {
            final TextView unityMaxWarning = viewBinding.contentProductDetailContainer.buttonProductDetailQuantity.maxUnityWarning;
            String unityText = getResources().getString(R.string.max_unity_count, unityMax);
            unityMaxWarning.setText(unityText);
            unityMaxWarning.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A quantity of -1 means the product's count, or 1 when there is no product. The XxY bar
     * updates at once. The picker bounds and the max-quantity validation wait for the cart info
     * callback, which gives the presenter the cart state for the max value.
     */
    private void setQuantityTypeface(boolean isEnableNewUnitsComponent, int quantity) {
        MenuProduct menuProduct = argument.getMenuProduct();
        if (quantity == -1) {
            quantity = menuProduct != null ? menuProduct.getCount() : SINGLE_UNIT;
        }
        updateXxYProgress(quantity);
        final int finalQuantity = quantity;
        cartManager.getCartInfo((complete, cartCostInfo) -> {
            int maxValueProduct = productDetailPresenter.getMaxValue(complete, menuProduct);
            updateNumberPicker(isEnableNewUnitsComponent, finalQuantity, maxValueProduct);
            productDetailPresenter.validateMaxItemsQuantity(finalQuantity);
            return Unit.INSTANCE;
        });

    }

    private void updateNumberPicker(boolean isEnableNewUnitsComponent, int quantity, int maxValue) {
        if (isEnableNewUnitsComponent) {
            updateNewUnitsComponent(quantity, maxValue);
        } else {
            updateUnitsLegacyComponent(quantity, maxValue);
        }
    }

    private void updateUnitsLegacyComponent(int quantity, int maxValue) {
        PeyaNumberPicker numberPicker = getNumberPicker();
        // A max of -1 means no limit, so only the value is set. Otherwise the value is set
        // together with its max.
        if (maxValue == -1) {
            numberPicker.setCurrentValue(quantity, true);
        } else {
            numberPicker.setMax(quantity, maxValue);
        }

        // With product removal enabled, the minimum drops to 0 so the user can reduce the quantity
        // to nothing.
        if (productDetailPresenter.isPxRemoveProductEnable()) {
            numberPicker.setMin(quantity, 0);
        }
        viewBinding.contentProductDetailContainer.buttonProductDetailQuantity.getRoot().setVisibility(View.VISIBLE);
        viewBinding.contentProductDetailContainer.productQuantityCardContainer.setVisibility(View.VISIBLE);
    }

    /**
     * The new component takes the quantity and max, and the separate quantity card is hidden.
     */
    private void updateNewUnitsComponent(int quantity, int maxValue) {
        AddProductComponent productComponent = viewBinding.footerContainer.addProductComponent;

        productComponent.setNumberPickerConfig(quantity, maxValue);
        viewBinding.contentProductDetailContainer.productQuantityCardContainer.setVisibility(View.GONE);
    }

    /**
     * Bottom sheet selections end here. The price and the row text are refreshed, the marker is
     * reset and the presenter revalidates the mandatory options.
     */
    @Override
    public void onItemClick() {
        final MenuProduct menuProduct = argument.getMenuProduct();
        final Double price = menuProduct.calculateMenuProductTotal();

        setTextAddCartButton(currency, price);
        changeTypefaceOfOptionWhenSelected(false);
        detailPosition = -1;
        productDetailPresenter.validateMandatoryOptionsFlow();
    }

    @Override
    public void showViewDialog(int id) {
        showDialog(id);
    }

    /**
     * Formats the total once and writes it to the active button. The new component gets currency
     * plus amount. The legacy button gets the add or modify text. Restaurant and coffee shops also
     * show the add-to-my-order button, whose values arrive later through the UI model observer.
     * The footer is shown again at the end.
     */
    private void setTextAddCartButton(final String currency, final double price) {
        final BottomContentProductDetailBinding binding = viewBinding.footerContainer;
        final String finalPrice = df.format(price);
        final boolean isUpdatingProduct = argument.getModifyingMenuProduct();

        if (isEnableNewUnitsComponent) {
            binding.addProductComponent.setButtonValue(currency+finalPrice, isUpdatingProduct);
        } else {
            String text = getString(isUpdatingProduct ? R.string.text_product_detail_modify_item : R.string.text_product_detail_button_add_to_order,
                    currency, finalPrice);

            binding.buttonProductDetailAddToCart.setText(text);

            if (isRestaurant() || isCoffee()) {
                AddToMyOrderButton addToMyOrderButton = binding.addToMyOrderButton;
                int addToMyOrderRoundTextButtonResId = isUpdatingProduct ? R.string.add_to_my_order_button_modify : R.string.add_to_my_order_button;

                addToMyOrderButton.setVisibility(View.VISIBLE);
                addToMyOrderButton.setText(addToMyOrderRoundTextButtonResId);
                addToMyOrderViewModel.getAddToMyOrderUIModel(price, productDetailPresenter.getCurrentAmount());

                addToMyOrderButton.setOnClickListener(this::onAddItemToCart);
            }
        }
        showButtonAddToCart(isEnableNewUnitsComponent);
    }

    @Override
    public void updateCurrentOptionName(final Long currentOptionName) {
        argument.setCurrentOptionName(currentOptionName);
    }

    @Override
    public void updateCurrentButtonPosition(final int buttonPosition) {
        argument.setCurrentButtonPosition(buttonPosition);
    }

    @Override
    public void setSubstitutionVisibility(boolean visible) {
    }

    /**
     * Product Detail Observers
     */

    private void observeViewModel() {
        // Every observer is attached once from onCreate. They only deliver after the activity has
        // started, so the binding and argument are ready by then.
        observeCartItemToEdit();
        observeProductDeletion();
        observeGroceriesCartOperations();
        observeProductStockInfo();
        observeFetchProductV2();
        observeFoodWebView();
        observeCustomerNotes();
        observeFoodCrossSelling();
    }

    /**
     * Closes with RESULT_OK. A repeat-detail flow returns the configured product, and any
     * cross-selling add error is attached.
     */
    private void onResult() {
        final Intent intent = new Intent();
        if (argument.getCameFromRepeatDetail()) {
            intent.putExtra("extra_menu_product", argument.getMenuProduct());
        }
        addMultipleAddProductError(intent);

        setResult(RESULT_OK, intent);
        finish();
    }

    private void addMultipleAddProductError(final Intent intent) {
        // A simple error takes precedence, so both extras are never sent together.
        if (!isSimpleError.isEmpty()) {
            intent.putExtra("simple_error", isSimpleError);
        } else if (isMultipleError) {
            intent.putExtra("multiple_error", true);
        }
    }

    private void startPerformanceTrace() {
        // Starts only once, so a second call cannot replace a running trace.
        if (performanceTrace == null) {
            performanceTrace = PeyaPerformance.INSTANCE.newTrace(PERFORMANCE_TRACE_NAME);
            performanceTrace.start();
        }
    }

    private void stopPerformanceTrace() {
        if (performanceTrace != null) {
            performanceTrace.stop();
            performanceTrace = null;
        }
    }

    /**
     * The computed UI model is pushed into the add-to-my-order button.
     */
    private void setValuesOnOrderButton(final AddToMyOrderUIModel addToMyOrderUIModel) {
        viewBinding.footerContainer.addToMyOrderButton.setValues(addToMyOrderUIModel);
    }

    /**
     * The manager is set before observing. A new cross-selling total recomputes the order button
     * from the product total and the presenter's current amount. A product list success shows the
     * section and an error hides it. A multiple add response records any error and closes with the
     * result.
     */
    private void observeFoodCrossSelling() {
        crossSellingViewModel.setManager(crossSellingManager);
        crossSellingViewModel.getCrossSellingTotalWithAmount().observe(this,
                crossSellingTotal -> {
                    addToMyOrderViewModel.setCrossSellingTotal(crossSellingTotal);
                    double price = argument.getMenuProduct() != null ? argument.getMenuProduct().calculateMenuProductTotal() : 0.0;
                    addToMyOrderViewModel.getAddToMyOrderUIModel(price, productDetailPresenter.getCurrentAmount());
                });

        crossSellingViewModel.getProductList().observe(this, pcCrossSellingResult -> {
            if (pcCrossSellingResult instanceof PCCrossSellingResult.Success) {
                viewBinding.contentProductDetailContainer.crossSellingSection.setVisibility(View.VISIBLE);
                viewBinding.contentProductDetailContainer.crossSellingSection
                        .setUpView(((PCCrossSellingResult.Success) pcCrossSellingResult).getUiModel());
            } else if (pcCrossSellingResult instanceof PCCrossSellingResult.Error) {
                viewBinding.contentProductDetailContainer.crossSellingSection.setVisibility(View.GONE);
            }
        });

        addToMyOrderViewModel.getAddToMyOrderUiModel().observe(this, this::setValuesOnOrderButton);

        crossSellingViewModel.getMultipleAddToCartResponse().observe(this, multipleAddToCartResponse -> {
            if (multipleAddToCartResponse instanceof MultipleAddToCartResponse.SimpleError) {
                isSimpleError = ((MultipleAddToCartResponse.SimpleError) multipleAddToCartResponse).getProductName();
            } else if (multipleAddToCartResponse instanceof MultipleAddToCartResponse.MultipleError) {
                isMultipleError = true;
            }

            cancelProgressDialog();
            onResult();
        });

    }

    /**
     * The cart line requested in init arrives here. A null line finishes without a result.
     * Otherwise the line and its product, with the count taken from the line's quantity, replace
     * the argument's data before setup continues.
     */
    private void observeCartItemToEdit() {
        productDetailViewModel.getValue().getCartItemToEdit().observe(this, cartItemToEdit -> {
            cancelProgressDialog();

            if (cartItemToEdit == null) {
                finish();
            } else {
                argument.setCartItemData(cartItemToEdit);
                MenuProduct updatedMenuProduct = cartItemToEdit.getMenuProduct();
                updatedMenuProduct.setCount(cartItemToEdit.getProductQuantity());
                argument.setMenuProduct(updatedMenuProduct);

                continueProductDetailSetup();
            }
        });
    }

    private void observeProductDeletion() {
        // A finished removal closes the screen like a successful update. A failure offers a retry.
        productDetailViewModel.getValue().getProductDeletionState().observe(this, operationUiState -> {
            if (operationUiState instanceof OperationUiState.InProgress) {
                showProgressDialog();
            } else if (operationUiState instanceof OperationUiState.Failed) {
                itemDeleteFailure();
            } else if (operationUiState instanceof OperationUiState.Finished) {
                itemUpdateSuccess();
            }
        });
    }

    /**
     * The groceries cart result comes through here. Success routes by operation type. A stock
     * change still counts as success, but clamps the quantity and shows a toast. A stock error
     * only clamps and shows the toast. An unavailable product shows a dialog that closes the
     * screen.
     */
    private void observeGroceriesCartOperations() {
        productDetailViewModel.getValue().getGroceriesCartProductOperationState().observe(this, groceriesCartOperationUiState -> {
            if (groceriesCartOperationUiState instanceof GroceriesCartOperationUiState.InProgress) {
                showProgressDialog();
            } else if (groceriesCartOperationUiState instanceof GroceriesCartOperationUiState.Failed) {
                // A failed groceries operation retries the update for a local modify, otherwise the
                // add.
                if (argument.isModifyAndNotCameFromRepeatOrder()) {
                    cancelProgressDialog();
                    CartServiceDialog.showDialog(getSupportFragmentManager(), R.string.cartdialogservice_update_item_title, R.string.cartdialogservice_description, () -> {
                        applyModifiedProduct();
                        return Unit.INSTANCE;
                    });
                } else {
                    itemAddFailure();
                }
            } else if (groceriesCartOperationUiState instanceof GroceriesCartOperationUiState.OperationSuccess) {
                CartOperation cartOperation = ((GroceriesCartOperationUiState.OperationSuccess) groceriesCartOperationUiState).getOperation();
                onCartOperationSuccess(cartOperation);
            } else if (groceriesCartOperationUiState instanceof GroceriesCartOperationUiState.OperationSuccessWithStockChange) {
                GroceriesCartOperationUiState.OperationSuccessWithStockChange stockChange = (GroceriesCartOperationUiState.OperationSuccessWithStockChange) groceriesCartOperationUiState;
                CartOperation cartOperation = stockChange.getOperation();
                onCartOperationSuccess(cartOperation);
                onStockLimitReached(stockChange.getStock(), stockChange.getMessage());
                cancelProgressDialog();
            } else if (groceriesCartOperationUiState instanceof GroceriesCartOperationUiState.StockChangedError) {
                GroceriesCartOperationUiState.StockChangedError stockChangedError = (GroceriesCartOperationUiState.StockChangedError) groceriesCartOperationUiState;
                onStockLimitReached(stockChangedError.getStock(), stockChangedError.getMessage());
                cancelProgressDialog();
            } else if (groceriesCartOperationUiState instanceof GroceriesCartOperationUiState.ProductUnavailable) {
                showProductUnavailableDialog(((GroceriesCartOperationUiState.ProductUnavailable) groceriesCartOperationUiState).getMessage());
                cancelProgressDialog();
            }
        });
    }

    /**
     * Stock info sets the presenter's stock ceiling first and then applies the cart line's
     * quantity, so the picker's bounds use the new limit.
     */
    private void observeProductStockInfo() {
        productDetailViewModel.getValue().getGroceriesProductStockInfo().observe(this, productStockInfo -> {
           if (productStockInfo instanceof ProductStockInfo.StockInfo) {
               ProductStockInfo.StockInfo stockInfo = ((ProductStockInfo.StockInfo) productStockInfo);
               int stock = stockInfo.getStock();
               productDetailPresenter.updateMaxStockLimit(stock);
               updateProductQuantity(isEnableNewUnitsComponent, stockInfo.getItemQuantity());
           }
        });
    }

    /**
     * A successful fetch is handled like a refreshed product, and only then is the loader closed.
     */
    private void observeFetchProductV2() {
        productDetailViewModel.getValue().getMenuProductResult().observe(this, result -> {
            if (result instanceof MenuProductResult.Success) {
                onProductUpdated(((MenuProductResult.Success) result).getProduct());
                cancelProgressDialog();
            }
        });
    }

    /**
     * Chooses how to load the product. Repeat or modify flows fetch through the presenter. A
     * product without an item id, or with the web view off, loads through the legacy presenter
     * path, keeps a copy of the product and shows the joker. Otherwise the view model fetches it,
     * and the result comes through observeFetchProductV2.
     */
    private void observeFoodWebView() {
        productDetailViewModel.getValue().getFoodWebViewEnable().observe(this, isEnable -> {
            if (argument.getCameFromRepeatDetail() || argument.isModifyProduct()) {
                productDetailPresenter.fetchProduct(shop.getId(), argument.getMenuProduct());
            } else if (argument.getMenuProduct().getItemId() == null || !isEnable) {
                productDetailPresenter.load(shop, argument);
                productDetailPresenter.clonePreviousMenuProduct(argument.getMenuProduct());
                loadJokerView();
            } else {
                productDetailViewModel.getValue().fetchProduct(shop.getId(),argument.getMenuProduct().getItemId(),
                        productDetailPresenter.isPickup(), session.isJokerAvailable());
            }
        });
    }

    private void observeCustomerNotes() {
       // The notes setting is handed to the presenter, which builds the matching notes cell.
       productDetailViewModel.getValue().getHideNotes().observe(this, isCustomerNotesEnabled -> {
           productDetailPresenter.configureCustomerNotesOption(isCustomerNotesEnabled);
       });
    }

    /**
     * A refreshed product rebuilds the cart line data while keeping the original line's guid, so
     * the later update still targets the same cart line.
     */
    @Override
    public void onProductUpdated(final MenuProduct menuProduct) {
        if (argument.getCartItemData() != null) {
            CartItemData cartItemData = cartManager.getAdapter().adaptMenuProduct(menuProduct);
            cartItemData.setProductGuid(argument.getCartItemData().getProductGuid());
            argument.setCartItemData(cartItemData);
        }
        argument.setMenuProduct(menuProduct);
        productDetailPresenter.load(shop, argument);
        loadJokerView();
    }

    @Override
    public void onProductRemoveConfirmed(@Nullable CartItemData cartItemData) {
        productDetailViewModel.getValue().onProductRemoveConfirmed(cartItemData);
    }

    @Override
    public void onPxGroceriesCartFwfResponse(boolean isEnabled) {
        productDetailViewModel.getValue().onPxGroceriesCartFwfResponse(isEnabled);
        // The guid comes from the cart line data when present, or else from the guid that launched
        // the screen.
        String productGuid = argument.getCartItemData() != null ? argument.getCartItemData().getProductGuid()
                : argument.getCartItemGuid();
        productDetailViewModel.getValue().fetchItemStockQuantityData(productGuid);
    }

    @Override
    public void onPxProductConfigurationDeleteFwfResponse(boolean isEnabled) {
        productDetailViewModel.getValue().onPxProductConfigurationDeleteFwfResponse(isEnabled);
    }

    /**
     * An add closes through itemAddSuccess. An update and a delete both close through
     * itemUpdateSuccess.
     */
    private void onCartOperationSuccess(CartOperation cartOperation) {
        switch (cartOperation) {
            case ADD:
                itemAddSuccess();
                break;
            case UPDATE:
            case DELETE:
                itemUpdateSuccess();
                break;
        }
    }

    /**
     * The stock becomes both the presenter's ceiling and the new quantity, and the user is told
     * why it changed.
     */
    private void onStockLimitReached(int stock, @Nullable String message) {
        productDetailPresenter.updateMaxStockLimit(stock);
        updateProductQuantity(isEnableNewUnitsComponent, stock);
        showNotEnoughToast(stock, message);
    }

    /**
     * Sets the product count, then updates the pickers, the price button and the order button
     * model from the new total and quantity.
     */
    private void updateProductQuantity(boolean isEnableNewUnitsComponent, int quantity) {
        argument.getMenuProduct().setCount(quantity);
        setQuantityTypeface(isEnableNewUnitsComponent, quantity);
        setTextAddCartButton(currency, argument.getMenuProduct().calculateMenuProductTotal());
        addToMyOrderViewModel.getAddToMyOrderUIModel(argument.getMenuProduct().calculateMenuProductTotal(), quantity);
    }

    /**
     * A null message falls back to the default text. The dialog's action closes the screen with
     * RESULT_OK.
     */
    private void showProductUnavailableDialog(@Nullable String message) {
        String title = getString(R.string.product_configuration_real_stock_no_stock_dialog_title);
        String messageParam = message == null ? getString(R.string.product_configuration_real_stock_no_stock_dialog_description) : message;
        String buttonText = getString(R.string.product_configuration_real_stock_no_stock_dialog_button_text);
        DialogUiModel dialogParams = new DialogUiModel(title, messageParam, buttonText);
        GenericDialog genericDialog = GenericDialog.Companion.newInstance(dialogParams);

        genericDialog.setInteractionListener(new GenericDialogInteraction() {
            @Override
            public void onDialogAction() {
                onResult();
            }
        });
        genericDialog.show(getSupportFragmentManager(), null);
    }

    @Override
    public void showNotEnoughToast(int realStock, @Nullable String message) {
        // Without a server message, the plural text uses the stock as both count and value, so a
        // stock of 3 picks the plural form with 3.
        String toastMessage = message == null ? getResources()
            .getQuantityString(R.plurals.product_configuration_real_stock_stock_change_toast_message, realStock, realStock) : message;

        showToast(toastMessage, PeyaToast.ToastType.TYPE_INFO);
    }

    @Override
    public void onValueChanged(int newValue) {
        // Changes from the legacy picker are applied in legacy mode.
        updateProductQuantity(false, newValue);
    }

    @Override
    public void setClickeableButtonAddToCart(boolean isClickeable) {
        PeyaButton addButton = viewBinding.footerContainer.buttonProductDetailAddToCart;
        // Only the legacy add button's clickability changes here.
        addButton.setClickable(isClickeable);
    }

    /**
     * The first callback tracks and shows the free-product limit toast. The second tracks
     * completion with the reached quantity. The bar is bound and shown in the footer.
     */
    private void initXxYProgressBar(@NotNull XxYProgressUiModel uiModel) {
        xXyProgressBar = new XxYProgressView(this,
            null,
            0,
            () -> {
                productDetailPresenter.trackXxYToastShown();
                showToast(getString(R.string.text_limit_free_product), PeyaToast.ToastType.TYPE_INFO);
                return Unit.INSTANCE;
            },
            (quantity) -> {
                productDetailPresenter.trackXxYProgressCompleted(quantity);
                return Unit.INSTANCE;
            }
        );

        xXyProgressBar.bind(uiModel);
        FrameLayout xXyProgressBarContainer = viewBinding.footerContainer.multibuyContainer;
        xXyProgressBarContainer.setVisibility(View.VISIBLE);
        xXyProgressBarContainer.addView(xXyProgressBar);
    }

    private void updateXxYProgress(int quantity) {
        if (xXyProgressBar != null) {
            xXyProgressBar.updateProgress(quantity);
        }
    }
}
