/*
 * Drives the product configuration screen: it loads a product's option groups, carries earlier
 * selections into them, checks the user's choices and quantity against option, product, order and
 * stock limits, and then adds or updates the cart line. The expected order is init to attach the
 * view, setTask to hand over the two option-fetching tasks, then load, which checks whether the
 * product is already in the cart, fetches feature flags and, from the flag answer, starts the
 * options request. Flag answers are kept in boolean fields that the later validation, dialog and
 * limit methods read, while menuProduct, shop and cartItemData, set by load, are read by most
 * methods. Add and update cart requests are serialized by an atomic flag that their success and
 * failure callbacks release.
 */
package com.renretix.productdetail;

import android.content.Context;
import android.os.AsyncTask;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.renretix.R;
import com.renretix.baseui.deprecated.presenter.BasePresenter;
import com.renretix.baseui.utils.ActivityActions;
import com.renretix.cart.CartTrackingWrapper;
import com.renretix.cart.service.CartErrorTypes;
import com.renretix.cart.service.CartErrorUtilsKt;
import com.renretix.cart.service.CartManager;
import com.renretix.cart.service.contract.CartCostInfo;
import com.renretix.cart.service.contract.CartInfo;
import com.renretix.cart.service.repository.models.CartItemData;
import com.renretix.checkout.businesslogic.tracking.CheckoutTrackingHandler;
import com.renretix.commons.flows.ncr.TagsHelper;
import com.renretix.detail.businesslogic.tracking.manager.ShelveDetailTrackingManager;
import com.renretix.detail.businesslogic.usecases.GetAllProductOptionsUseCase;
import com.renretix.detail.entities.flags.ProductConfigFlags;
import com.renretix.detail.entities.ui.XxYProgressUiModel;
import com.renretix.di.java.PeyaKoinJavaComponent;
import com.renretix.funwithflags.Features;
import com.renretix.fwf.businesslogic.entities.FwfFeature;
import com.renretix.fwf.businesslogic.executor.FwfExecutor;
import com.renretix.groceries_and_shops_commons.businesslogic.flags.GroceriesCommonFlags;
import com.renretix.handlers.gtmtracking.gtmhandlers.ProfileGTMHandler;
import com.renretix.home.enums.VerticalType;
import com.renretix.joker.services.repositories.JokerRepository;
import com.renretix.models.cart.CartRepository;
import com.renretix.models.checkout.CheckoutStateRepository;
import com.renretix.models.enums.ProductClickedSection;
import com.renretix.models.fwf.FwfResult;
import com.renretix.models.location.repositories.LocationDataRepository;
import com.renretix.models.missingproduct.LocalMissingProductRepository;
import com.renretix.models.models.Session;
import com.renretix.models.models.joker.JokerBodyRequest;
import com.renretix.models.models.ncr.CampaignItem;
import com.renretix.models.models.shopping.Shop;
import com.renretix.models.models.shopping.product.MenuProduct;
import com.renretix.models.models.shopping.product.MenuProductExtensionsKt;
import com.renretix.models.models.shopping.product.MenuProductOption;
import com.renretix.models.models.shopping.product.MenuProductOptionDetail;
import com.renretix.models.models.utils.BusinessType;
import com.renretix.models.results.GetProductOptionsByProductIDResult;
import com.renretix.models.results.PizzaPizzaProductResult;
import com.renretix.prescription.PrescriptionDataManager;
import com.renretix.prescription.PrescriptionResult;
import com.renretix.presenters.ProductInCartToAddModifyItemKt;
import com.renretix.repository.verticaltext.VerticalTextManager;
import com.renretix.servicecore.internal.scheduler.TaskScheduler;
import com.renretix.services.core.ServiceTaskCallback;
import com.renretix.services.pizzapizzamanager.PizzaPizzaProductTask;
import com.renretix.services.productmanager.GetProductOptionsByProductIDTask;
import com.renretix.shopdetail.ShopDetailContextWrapper;
import com.renretix.shopdetail.presenter.ProductDataManager;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Also serves as the prescription upload callback: sendPrescriptionPhoto passes this instance, and
 * the outcome arrives in onPostPrescriptionSuccess or onPostPrescriptionFailed.
 */
@Instrumented
public class ProductDetailPresenter extends BasePresenter implements ProductDetailContract.Presenter<ProductDetailContract.View>, PrescriptionDataManager.Callback {

    /**
     * Screen name and type are sent with both XxY tracking events near the end of the class.
     */
    private static final String SCREEN_NAME = "ProductDetail";
    private static final String SCREEN_TYPE = "product_details";
    /**
     * The toast type goes with the XxY toast event; the progress bar name is also appended to the
     * progress number to build the tracked item name.
     */
    private static final String TOAST_TYPE = "free_item_reached_max";
    private static final String PROGRESS_BAR_NAME = "free_item";
    /**
     * Fixed origin and error type reported to tracking when an add-to-cart request fails.
     */
    private static final String ORIGIN = "menu";
    private static final String ERROR_TYPE = "other";

    /**
     * Flag names requested by raw string; the units flag is requested only for restaurant shops.
     */
    private static final String AND_REST_HIDE_CUSTOMERS_NOTES = "and-rest-hide-customers-notes";
    private static final String AND_FOOD_PRODUCT_CONFIGURATION_UNITS = "and-food-product-configuration-units";

    /**
     * Field-injected after construction, unlike the other collaborators; it receives
     * product-choice, bookmark and flag-result tracking.
     */
    @Inject
    ShopDetailContextWrapper shopDetailContextWrapper;

    /**
     * Resolved from the dependency container while the presenter is being constructed.
     */
    private final ProductDataManager productDataManager = PeyaKoinJavaComponent.get(ProductDataManager.class);
    private final CheckoutStateRepository checkoutStateRepository = PeyaKoinJavaComponent.get(CheckoutStateRepository.class);
    private final VerticalTextManager verticalTextManager = PeyaKoinJavaComponent.get(VerticalTextManager.class);
    private final CartManager cartManager = PeyaKoinJavaComponent.get(CartManager.class);
    private final FwfExecutor fwfExecutor = PeyaKoinJavaComponent.get(FwfExecutor.class);
    private final JokerRepository jokerRepository = PeyaKoinJavaComponent.get(JokerRepository.class);
    private final ShelveDetailTrackingManager shelveDetailTrackingManager = PeyaKoinJavaComponent.get(ShelveDetailTrackingManager.class);
    private final TagsHelper tagsHelper = PeyaKoinJavaComponent.get(TagsHelper.class);
    private final LocationDataRepository locationDataRepository = PeyaKoinJavaComponent.get(LocationDataRepository.class);


    /**
     * Set by init; most methods call getView without a null check, so init must run before load.
     */
    private ProductDetailContract.View view;
    private Shop shop;
    private Context context;
    /**
     * Error type sent by tackProductChoiceFailed; validateMandatoryOptions switches it to
     * quantity_not_reached for an extended option without a minimum, and setError can overwrite
     * it.
     */
    private String productChoiceErrorType = "obligatory_choices_missing";
    private String bannerId;
    private MenuProduct menuProduct;
    /**
     * Snapshot for verifyProductModifyTracking; it is an empty product until
     * clonePreviousMenuProduct replaces it with a copy.
     */
    private MenuProduct previousMenuProduct = new MenuProduct();
    /**
     * Supplied through setTask; each is executed only while its status is still PENDING, so a
     * given instance starts at most once.
     */
    private PizzaPizzaProductTask mTaskPizzaPizzaProduct;
    private GetProductOptionsByProductIDTask mTaskGetProductOptions;
    /**
     * Name of the last task started, readable and writable by callers through the accessors below.
     */
    private String lastServiceCalled;
    /**
     * True when the screen edits an existing cart line; it lets invokeGetProductOptions reuse
     * loaded options and changes how quantity limits are validated.
     */
    private boolean modifyingMenuProduct;

    /**
     * The cart line under edit, or null; the quantity helpers use its GUID to exclude it from or
     * restrict sums to it.
     */
    private CartItemData cartItemData;
    private CartTrackingWrapper cartTrackingWrapper;

    private PrescriptionDataManager prescriptionDataManager;
    private Session session;

    /**
     * compareAndSet in canMakeCartRequest lets only one add or update run at a time; a second
     * request is dropped until a callback calls enableCartCall.
     */
    private AtomicBoolean cartCallInProgress = new AtomicBoolean(false);

    private ProductClickedSection productClickedSection = ProductClickedSection.MENU;
    /**
     * Set from the product-limit and order-limit flags; they stay false when getFeaturesList did
     * not request the flag because the product or shop has no maximum.
     */
    private boolean productShopLimit = false;
    private boolean orderShopLimit = false;
    private boolean showSubstitution = false;
    private boolean cameFromRepeatDetail = false;
    /**
     * Keeps sendPharmacyFlag to a single flag request per presenter.
     */
    private boolean pharmacyFlagSent = false;

    /**
     * Flag-driven switches, all false until onFwfResponse finds their flag in the answer.
     */
    private boolean isEnableNewUnitsComponent = false;
    private boolean isBottomSheetEnabled = false;
    private boolean isMandatoryOptionsFlowEnabled = false;
    /**
     * Lazy handles, resolved on their first getValue call in checkModifyItem or initProductDetail.
     */
    private Lazy<LocalMissingProductRepository> localMissingProductRepository;
    private Lazy<CartRepository> cartRepository;
    private Lazy<GetAllProductOptionsUseCase> getAllProductOptionsUseCase;

    /**
     * Stock cap set through updateMaxStockLimit; null means no stock cap in every limit check
     * below.
     */
    private Integer cartProductStockLimit = null;
    /**
     * More flag-driven switches; isFoodShimmerEnabled instead comes from the load argument and
     * makes showProgressDialog skip the dialog.
     */
    private boolean isPxProductConfigurationDeleteEnable = false;
    private boolean isPxGroceriesCartEnable = false;
    private boolean isFoodOxPhotosEnable = false;
    private boolean isFoodShimmerEnabled = false;

    @Inject
    public ProductDetailPresenter() {
        // Session and scheduler go to the base class; the session is also fetched again and kept
        // here for the joker-flow checks after an add.
        super(PeyaKoinJavaComponent.get(Session.class), PeyaKoinJavaComponent.get(TaskScheduler.class));
        session = PeyaKoinJavaComponent.get(Session.class);
        context = PeyaKoinJavaComponent.get(Context.class);
        cartTrackingWrapper = PeyaKoinJavaComponent.get(CartTrackingWrapper.class);
        prescriptionDataManager = PeyaKoinJavaComponent.get(PrescriptionDataManager.class);
        // Injected lazily, so these are only created when first read.
        localMissingProductRepository = PeyaKoinJavaComponent.inject(LocalMissingProductRepository.class);
        cartRepository = PeyaKoinJavaComponent.inject(CartRepository.class);
        getAllProductOptionsUseCase = PeyaKoinJavaComponent.inject(GetAllProductOptionsUseCase.class);
    }

    @Override
    public void init(ProductDetailContract.View view) {
        this.view = view;
    }

    @Override
    public void start(ProductDetailContract.View view) {
    }

    @Override
    public void setTask(PizzaPizzaProductTask mTaskPizzaPizzaProduct, GetProductOptionsByProductIDTask mTaskGetProductOptions) {
        this.mTaskPizzaPizzaProduct = mTaskPizzaPizzaProduct;
        this.mTaskGetProductOptions = mTaskGetProductOptions;
    }

    @Override
    public void dropView() {
        // Clears work queued on the base scheduler; the view reference is kept.
        this.getTaskScheduler().clear();
    }

    @Override
    public void onDataManagerFail() {
    }

    @Override
    public void invokeGetProductOptions() {

        // When editing a line whose options were already merged, the stored options are rendered
        // at once and no request is made.
        if (modifyingMenuProduct && menuProduct.isLoaded()) {
            cancelLoader();
            configureOptions(menuProduct.getOptions(), showSubstitution);
        } else {
            // Shops whose name contains this prefix use the older task, all others the product
            // options task; the shop name must be non-null here.
            if (shop.getName().contains("PizzaPizza ")) {
                invokePizzaPizzaOptions();
            } else {
                invokeProductOptions();
            }
            // The loader and disabled add button remain until a task callback re-enables the
            // button on success or hides it on failure.
            showProgressDialog();
            getView().setClickeableButtonAddToCart(false);
        }
    }

    @Override
    public void load(Shop shop, ProductDetailArg arg) {

        // A null shop leaves all fields unset and nothing loads.
        if (shop == null) {
            return;
        }

        this.shop = shop;
        this.bannerId = arg.getBannerId();
        this.modifyingMenuProduct = arg.getModifyingMenuProduct();
        this.menuProduct = arg.getMenuProduct();
        this.cartItemData = arg.getCartItemData();
        this.cameFromRepeatDetail = arg.getCameFromRepeatDetail();
        this.productClickedSection = arg.getProductClickedSection();
        this.isFoodShimmerEnabled = arg.getShowShimmer();

        // checkModifyItem ends by calling initProductDetail from its callback, which fetches flags
        // and then options.
        checkModifyItem();

        // Customer notes are initialised right away, without waiting for flags or options.
        getView().initCustomerNotes();
    }

    @Deprecated
    private void invokePizzaPizzaOptions() {
        // Recorded so callers can tell which task ran last.
        lastServiceCalled = "mTaskPizzaPizzaProduct";
        this.mTaskPizzaPizzaProduct.setCallback(new ServiceTaskCallback<PizzaPizzaProductResult>() {
            @Override
            public void onFail() {
                // Failure hides the add button, stops the loader and shows the generic error
                // dialog; any exception from the view is printed and swallowed.
                try {
                    getView().hideButtonAddToCart();
                    cancelLoader();
                    getView().showViewDialog(ActivityActions.DIALOG_ERROR);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onRefreshToken() {
                // A token refresh hands control back to the view's app initialisation.
                getView().invokeAppInitView();
            }

            @Override
            public void onSuccess(PizzaPizzaProductResult result) {
                // A null result or a response code of 0 is ignored, so the loader and disabled
                // button stay as they are.
                if (result != null && result.responseCode != 0) {
                    getView().showButtonAddToCart(isEnableNewUnitsComponent);
                    getView().cancelProgressDialog();
                    getView().setClickeableButtonAddToCart(true);

                    // Localized labels are stored on the product before its options are replaced.
                    menuProduct.half_pizza = context.getString(R.string.half_pizza);
                    menuProduct.personal_pizza = context.getString(R.string.personal_pizza);
                    menuProduct.personal_half_pizza = context.getString(R.string.personal_half_pizza);
                    menuProduct.pps_s_ingred_f = context.getString(R.string.pps_s_ingred_f);
                    menuProduct.pps_s_ingred_1 = context.getString(R.string.pps_s_ingred_1);
                    menuProduct.pps_s_ingred_2 = context.getString(R.string.pps_s_ingred_2);
                    menuProduct.no_ingredient = context.getString(R.string.no_ingredient);

                    // On the first load each fetched detail whose ID matches a detail in the
                    // product's current options is preselected: for a group with quantity 0 or 1
                    // it is marked selected, for a larger quantity it is appended to the fetched
                    // group's selected list, created on demand. Each match appends once, so a
                    // detail with ID 7 found in two earlier groups of quantity 3 is appended
                    // twice.
                    if (!menuProduct.isLoaded()) {
                        for (int h = 0; h < result.getOptions().size(); h++) {
                            for (int op2 = 0; op2 < result.getOptions().get(h).getDetails().size(); op2++) {
                                for (int og = 0; og < menuProduct.getOptions().size(); og++) {
                                    for (int p = 0; p < menuProduct.getOptions().get(og).getDetails().size(); p++) {
                                        if (result.getOptions().get(h).getDetails().get(op2).getId() ==
                                                (menuProduct.getOptions().get(og).getDetails().get(p).getId())) {
                                            if (menuProduct.getOptions().get(og).getQuantity() <= 1) {
                                                result.getOptions().get(h).getDetails().get(op2).setSelected(true);
                                            } else if (result.getOptions().get(h).getDetails().get(op2).getId() ==
                                                    (menuProduct.getOptions().get(og).getDetails().get(p).getId())) {
                                                if (menuProduct.getOptions().get(og).getQuantity() > 1) {
                                                    if (result.getOptions().get(h).getSelectedDetails() == null) {
                                                        result.getOptions().get(h).setSelectedDetails(new ArrayList<>());
                                                    }
                                                    result.getOptions().get(h).getSelectedDetails().add(result.getOptions().get(h).getDetails().get(op2));
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Marks the merge done, so a later fetch or an edit of this line skips it.
                        menuProduct.setLoaded(true);
                    }

                    // The fetched options replace the product's own and are then rendered.
                    menuProduct.setOptions(result.getOptions());
                    configureOptions(menuProduct.getOptions(), showSubstitution);
                }
            }
        });
        // A task already running or finished is not started again, since an AsyncTask instance may
        // be executed only once.
        if (mTaskPizzaPizzaProduct != null && mTaskPizzaPizzaProduct.getStatus() == AsyncTask.Status.PENDING) {
            mTaskPizzaPizzaProduct.execute(menuProduct.getId());
        }
    }

    /**
     * Creates one view option per group in list order; the last-option flag is true only for the
     * final group, so three groups give false, false, true. An empty list creates no options but
     * still adds the missing-product view and stops the loader.
     */
    private void configureOptions(ArrayList<MenuProductOption> options, boolean showSubstitution) {
        boolean oneOption = options.size() == 1;
        for (int x = 0; x < options.size(); x++) {
            boolean lastOption = x == options.size() - 1;
            getView().createMenuOption(options.get(x), "", x, oneOption || lastOption);
        }
        getView().createMissingProduct();
        cancelLoader();
    }

    private void invokeProductOptions() {
        lastServiceCalled = "mTaskGetProductOptions";
        this.mTaskGetProductOptions.setCallback(new ServiceTaskCallback<GetProductOptionsByProductIDResult>() {
            @Override
            public void onFail() {
                try {
                    getView().hideButtonAddToCart();
                    cancelLoader();
                    getView().showViewDialog(ActivityActions.DIALOG_ERROR);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onRefreshToken() {
                getView().invokeAppInitView();
            }

            @Override
            public void onSuccess(GetProductOptionsByProductIDResult result) {
                if (result != null && result.responseCode != 0) {
                    getView().showButtonAddToCart(isEnableNewUnitsComponent);
                    getView().cancelProgressDialog();
                    getView().setClickeableButtonAddToCart(true);
                    if (!menuProduct.isLoaded()) {
                        for (int h = 0; h < result.getProductOptions().size(); h++) {
                            for (int op2 = 0; op2 < result.getProductOptions().get(h).getDetails().size(); op2++) {
                                for (int og = 0; og < menuProduct.getOptions().size(); og++) {
                                    for (int p = 0; p < menuProduct.getOptions().get(og).getDetails().size(); p++) {
                                        if (result.getProductOptions().get(h).getDetails().get(op2).getId() ==
                                                (menuProduct.getOptions().get(og).getDetails().get(p).getId())) {
                                            if (menuProduct.getOptions().get(og).getQuantity() <= 1) {
                                                // Unlike the older task, an earlier detail is
                                                // carried over only if it was selected, except when
                                                // coming from repeat detail, where every matching
                                                // detail becomes selected.
                                                if (!cameFromRepeatDetail) {
                                                    if (menuProduct.getOptions().get(og).getDetails().get(p).isSelected()) {
                                                        result.getProductOptions().get(h).getDetails().get(op2).setSelected(true);
                                                    }
                                                } else {
                                                    result.getProductOptions().get(h).getDetails().get(op2).setSelected(true);
                                                }
                                            } else if (result.getProductOptions().get(h).getDetails().get(op2).getId() ==
                                                    (menuProduct.getOptions().get(og).getDetails().get(p).getId())) {
                                                if (menuProduct.getOptions().get(og).getQuantity() > 1) {
                                                    if (result.getProductOptions().get(h).getSelectedDetails() == null) {
                                                        result.getProductOptions().get(h).setSelectedDetails(new ArrayList<>());
                                                    }
                                                    result.getProductOptions().get(h).getSelectedDetails().add(result.getProductOptions().get(h).getDetails().get(op2));
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        menuProduct.setLoaded(true);
                    }
                    menuProduct.setOptions(result.getProductOptions());
                    configureOptions(menuProduct.getOptions(), showSubstitution);
                }
                // Runs on every success callback, including ignored results; origin is cart_modify
                // when editing, otherwise reorder when coming from repeat detail, otherwise menu.
                tackProductChoiceOpened(modifyingMenuProduct ? "cart_modify" : cameFromRepeatDetail ? "reorder" : "menu", menuProduct, productClickedSection, bannerId);
            }
        });
        if (mTaskGetProductOptions != null && mTaskGetProductOptions.getStatus() == AsyncTask.Status.PENDING) {
            // The request carries the product ID, shop ID and business type ID.
            mTaskGetProductOptions.execute(menuProduct.getId(), shop.getId(), shop.getBusinessTypeId());
        }
    }

    /**
     * Returns the selectable maximum, or -1 when neither shop, product nor stock sets a cap.
     * Example with shop max 10, cart total 6, other lines of this product 2: the shop room is 10 -
     * 6 + 2 = 6; with product max 8, count 3 and no stock cap it returns 6, and with stock cap 4
     * it returns 4.
     */
    public int getMaxValue(CartInfo info, MenuProduct product) {
        int limitToReturn;

        if (shop.getMaxProductQuantity() > 0) {
            if (product.getMaxQuantity() > 0) {
                int productMax = product.getMaxQuantity();
                // The room in the shop limit adds back quantities of this product held in lines
                // other than the edited one.
                int currentLimitInShop = shop.getMaxProductQuantity() - info.cartTotalProductQuantity() + getAddedQuantity(info.cartItemProducts(), product.getId());
                if (productMax > currentLimitInShop && product.getCount() <= currentLimitInShop &&
                        (cartProductStockLimit == null || cartProductStockLimit.intValue() >= currentLimitInShop)) {
                    limitToReturn = currentLimitInShop;
                } else if (cartProductStockLimit != null && cartProductStockLimit.intValue() < productMax) {
                    limitToReturn = cartProductStockLimit.intValue();
                } else {
                    limitToReturn = productMax;
                }
            } else {
                // Without a product max, the room adds back the edited line's own quantity
                // instead; shop 10, cart 6 and an edited line of 2 give 6, lowered to the stock
                // cap when that is smaller.
                int shopMax = (shop.getMaxProductQuantity() - info.cartTotalProductQuantity() + getProductAddedQuantity(info.cartItemProducts(), product.getId()));
                limitToReturn = cartProductStockLimit != null && cartProductStockLimit.intValue() < shopMax ? cartProductStockLimit.intValue() : shopMax;
            }
        } else {
            // No shop max: product max applies when positive and not above the stock cap, else the
            // stock cap, else -1. Product max 5 with stock 3 gives 3.
            int productMax = product.getMaxQuantity();
            if (productMax > 0 && (cartProductStockLimit == null || cartProductStockLimit.intValue() >= productMax)) {
                limitToReturn = productMax;
            } else if (cartProductStockLimit != null) {
                limitToReturn = cartProductStockLimit.intValue();
            } else {
                limitToReturn = -1;
            }
        }

        return limitToReturn;
    }

    /**
     * Sums quantities of cart lines for this product other than the edited line; lines A (qty 2,
     * edited) and B (qty 3) give 3. Each line needs a non-null GUID because equals is called on
     * it.
     */
    public int getAddedQuantity(List<CartItemData> cartItemProducts, Long productId) {
        int quantity = 0;
        String productUuid = cartItemData != null ? cartItemData.getProductGuid() : "";
        for (CartItemData cartProduct : cartItemProducts) {
            if (cartProduct.getProductId() == productId && !cartProduct.getProductGuid().equals(productUuid)) {
                quantity += cartProduct.getProductQuantity();
            }
        }
        return quantity;
    }

    /**
     * Counterpart of getAddedQuantity that sums only the edited line's quantity; the same lines A
     * and B give 2.
     */
    public int getProductAddedQuantity(List<CartItemData> cartItemProducts, Long productId) {
        int quantity = 0;
        String productUuid = cartItemData != null ? cartItemData.getProductGuid() : "";
        for (CartItemData cartProduct : cartItemProducts) {
            if (cartProduct.getProductId() == productId && cartProduct.getProductGuid().equals(productUuid)) {
                quantity += cartProduct.getProductQuantity();
            }
        }
        return quantity;
    }

    @Override
    public boolean isPickup() {
        // True only when the checkout is pickup and also at a pickup point.
        return checkoutStateRepository.isPickUp() && checkoutStateRepository.isPickupPoint();
    }

    public void validateMandatoryOptions() {
        // A shop that is not open and takes no pre-orders fails validation with a warning dialog
        // before any option is checked.
        if (shop.getOpened() != 1 && !shop.isAcceptsPreOrder()) {
            getView().showViewDialog(ActivityActions.DIALOG_WARNING);
            getView().setAllItemsValidated(false);
            return;
        }
        // Options are checked in order and the first failure stops the loop, so the view focuses,
        // names and reports only that option; q counts details marked selected, i counts the
        // extended-mode selected list.
        for (int x = 0; x < menuProduct.getOptions().size(); x++) {
            int i = menuProduct.getOptions().get(x).getSelectedDetails() != null ?
                    menuProduct.getOptions().get(x).getSelectedDetails().size() : 0;
            int q = 0;
            for (int y = 0; y < menuProduct.getOptions().get(x).getDetails().size(); y++) {
                if (menuProduct.getOptions().get(x).getDetails().get(y).isSelected()) {
                    q++;
                }
            }
            Integer maxQuantity = menuProduct.getOptions().get(x).getMaxQuantity();
            Integer minQuantity = menuProduct.getOptions().get(x).getMinQuantity();
            if (menuProduct.getOptions().get(x).getSelectionMode() == MenuProductOption.SelectionMode.SINGLE) {
                // A single-choice group needs exactly one selected detail; the static
                // ActivityActions.CURRENT_CHOICE is set to single choice before the dialog opens.
                if (q != 1) {
                    getView().updateCurrentButtonPosition(x);
                    ActivityActions.CURRENT_CHOICE = ActivityActions.SINGLE_CHOICE;
                    getView().updateCurrentOptionName(menuProduct.getOptions().get(x).getId());
                    showDialog(true);
                    getView().setAllItemsValidated(false);
                    return;
                }
            } else if (menuProduct.getOptions().get(x).getSelectionMode() == MenuProductOption.SelectionMode.OPTIONAL) {
                // With both bounds set, q must be at least the minimum and, unless the maximum is
                // 0 (no upper bound), at most the maximum.
                if (minQuantity != null && maxQuantity != null) {
                    if (q < minQuantity || (q > maxQuantity && maxQuantity != 0)) {
                        getView().updateCurrentButtonPosition(x);
                        ActivityActions.CURRENT_CHOICE = ActivityActions.MULTIPLE_CHOICE;
                        getView().updateCurrentOptionName(menuProduct.getOptions().get(x).getId());
                        showDialog(false);
                        getView().setAllItemsValidated(false);
                        return;
                    } else if (maxQuantity == 0 && (getQuantity(x) != 0 && getQuantity(x) != q)) {
                        getView().updateCurrentButtonPosition(x);
                        ActivityActions.CURRENT_CHOICE = ActivityActions.MULTIPLE_CHOICE;
                        getView().updateCurrentOptionName(menuProduct.getOptions().get(x).getId());
                        showDialog(false);
                        getView().setAllItemsValidated(false);
                        return;
                    }
                } else {
                    // Without bounds, q must equal the option quantity unless that quantity is 0.
                    if (menuProduct.getOptions().get(x).getQuantity() != q && menuProduct.getOptions().get(x).getQuantity() != 0) {
                        getView().updateCurrentButtonPosition(x);
                        ActivityActions.CURRENT_CHOICE = ActivityActions.MULTIPLE_CHOICE;
                        getView().updateCurrentOptionName(menuProduct.getOptions().get(x).getId());
                        showDialog(false);
                        getView().setAllItemsValidated(false);
                        return;
                    }
                }
            } else if (menuProduct.getOptions().get(x).getSelectionMode() == MenuProductOption.SelectionMode.EXTENDED) {
                // Extended groups are resolved in a secondary screen rather than a dialog; without
                // a minimum, the selected list must exactly match the option quantity.
                if (minQuantity == null && minQuantity == null) {
                    if (i != menuProduct.getOptions().get(x).getQuantity()) {
                        getView().updateCurrentButtonPosition(x);
                        getView().updateCurrentOptionName(menuProduct.getOptions().get(x).getId());
                        getView().goToSecondaryActivity(menuProduct.getOptions().get(x));
                        getView().setAllItemsValidated(false);
                        productChoiceErrorType = "quantity_not_reached";
                        return;
                    }
                } else {
                    // With a minimum, the extended selected list only needs to reach it; no upper
                    // check is made.
                    if (minQuantity != null && i < minQuantity) {
                        getView().updateCurrentButtonPosition(x);
                        getView().updateCurrentOptionName(menuProduct.getOptions().get(x).getId());
                        getView().goToSecondaryActivity(menuProduct.getOptions().get(x));
                        getView().setAllItemsValidated(false);
                        return;
                    }
                }
            }
        }
        // Reached only when every option passed.
        getView().setAllItemsValidated(true);
    }

    public void validateMaxItemsQuantity(int quantity) {
        // Runs inside the cart-info callback, so the result reaches the view through
        // setMaxItemsQuantityValidated rather than a return value.
        this.cartManager.getCartInfo((CartInfo cartInfo, CartCostInfo cartCostInfo) -> {
            boolean isLimitsValidated = true;
            // The order limit comes from the checkout's selected shop, not the shop passed to
            // load; no selected shop means no order limit.
            int shopTotalMax = this.checkoutStateRepository.getSelectedShop() == null ? 0 : this.checkoutStateRepository.getSelectedShop().getMaxProductQuantity();
            boolean isProductActive = this.productShopLimit && this.menuProduct.getMaxQuantity() > 0;
            boolean isShopActive = this.orderShopLimit && shopTotalMax > 0;
            boolean bothEnabled = isShopActive && isProductActive;
            boolean groceriesCartStockEnabled = this.isPxGroceriesCartEnable && this.cartProductStockLimit != null;
            boolean isCurrentShopLimitReachedForValidInputQty = shopTotalMax == (this.getCartItemsQuantityWithoutEdit(cartInfo.cartItemProducts()));
            boolean isCurrentProductLimitReachedForValidInputQty = this.menuProduct.getMaxQuantity() == (this.getAddedQuantity(cartInfo.cartItemProducts(), this.menuProduct.getId()));
            boolean isProductLimitWillBeReachedWithInputQty = true
                    && this.menuProduct.getMaxQuantity() - (this.getAddedQuantity(cartInfo.cartItemProducts(), this.menuProduct.getId())) == quantity
                    && !isCurrentProductLimitReachedForValidInputQty;
            boolean isOrderLimitWillBeReachedWithInputQty = true
                    && shopTotalMax - (this.getCartItemsQuantityWithoutEdit(cartInfo.cartItemProducts())) == quantity
                    && !isCurrentShopLimitReachedForValidInputQty;
            boolean isStockLimitReachedForInputQty = this.isPxGroceriesCartEnable && this.cartProductStockLimit != null
                    && this.cartProductStockLimit <= quantity;

            // When both limits are active the order messages are checked first and only one
            // message is shown; plural or singular wording depends on whether the product count
            // differs from 1.
            if (bothEnabled) {
                if (isOrderLimitWillBeReachedWithInputQty && this.menuProduct.getCount() != 1) {
                    this.getView().showSnackBarAlert(this.context.getResources().getString(R.string.orderLimitMaxWarningP,
                            verticalTextManager.getVerticalText(checkoutStateRepository.getSelectedShop().getBusinessTypeId(),
                                    com.renretix.repository.verticaltext.VerticalType.THIS_LOWERCASE)));
                } else if (isOrderLimitWillBeReachedWithInputQty && this.menuProduct.getCount() == 1) {
                    this.getView().showSnackBarAlert(this.context.getResources().getString(R.string.orderLimitMaxWarningS,
                            verticalTextManager.getVerticalText(checkoutStateRepository.getSelectedShop().getBusinessTypeId(),
                                    com.renretix.repository.verticaltext.VerticalType.THIS_LOWERCASE)));
                } else if (isCurrentShopLimitReachedForValidInputQty) {
                    isLimitsValidated = false;
                    this.getView().showSnackBarAlert(this.context.getResources().getString(R.string.orderLimitMax,
                            verticalTextManager.getVerticalText(checkoutStateRepository.getSelectedShop().getBusinessTypeId(),
                                    com.renretix.repository.verticaltext.VerticalType.THIS_LOWERCASE)));
                } else if (isProductLimitWillBeReachedWithInputQty && this.menuProduct.getCount() != 1) {
                    this.getView().showSnackBarAlert(this.context.getResources().getString(R.string.productLimitMaxWarningP));
                } else if (isProductLimitWillBeReachedWithInputQty && this.menuProduct.getCount() == 1) {
                    this.getView().showSnackBarAlert(this.context.getResources().getString(R.string.productLimitMaxWarningS));
                } else if (isCurrentProductLimitReachedForValidInputQty) {
                    this.getView().showSnackBarAlert(this.context.getResources().getString(R.string.productLimitMax));
                    isLimitsValidated = false;
                }
            } else if (isProductActive) {
                if (isProductLimitWillBeReachedWithInputQty && this.menuProduct.getCount() != 1) {
                    this.getView().showSnackBarAlert(this.context.getResources().getString(R.string.productLimitMaxWarningP));
                } else if (isProductLimitWillBeReachedWithInputQty && this.menuProduct.getCount() == 1) {
                    this.getView().showSnackBarAlert(this.context.getResources().getString(R.string.productLimitMaxWarningS));
                } else if (isCurrentProductLimitReachedForValidInputQty) {
                    this.getView().showSnackBarAlert(this.context.getResources().getString(R.string.productLimitMax));
                    isLimitsValidated = false;
                }
            } else if (isShopActive) {
                if (isOrderLimitWillBeReachedWithInputQty && this.menuProduct.getCount() != 1) {
                    this.getView().showSnackBarAlert(this.context.getResources().getString(R.string.orderLimitMaxWarningP,
                            verticalTextManager.getVerticalText(checkoutStateRepository.getSelectedShop().getBusinessTypeId(),
                                    com.renretix.repository.verticaltext.VerticalType.THIS_LOWERCASE)));
                } else if (isOrderLimitWillBeReachedWithInputQty && this.menuProduct.getCount() == 1) {
                    this.getView().showSnackBarAlert(this.context.getResources().getString(R.string.orderLimitMaxWarningS,
                            verticalTextManager.getVerticalText(checkoutStateRepository.getSelectedShop().getBusinessTypeId(),
                                    com.renretix.repository.verticaltext.VerticalType.THIS_LOWERCASE)));
                } else if (isCurrentShopLimitReachedForValidInputQty) {
                    this.getView().showSnackBarAlert(this.context.getResources().getString(R.string.orderLimitMax,
                            verticalTextManager.getVerticalText(checkoutStateRepository.getSelectedShop().getBusinessTypeId(),
                                    com.renretix.repository.verticaltext.VerticalType.THIS_LOWERCASE)));
                    isLimitsValidated = false;
                }
            }

            // The stock cap is checked only after the limits passed; a cap at or below the
            // quantity fails, so cap 3 with quantity 3 shows the not-enough toast.
            if (isLimitsValidated && groceriesCartStockEnabled) {
                if (isStockLimitReachedForInputQty) {
                    this.view.showNotEnoughToast(cartProductStockLimit, null);
                    isLimitsValidated = false;
                }
            }

            this.getView().setMaxItemsQuantityValidated(isLimitsValidated);
            return Unit.INSTANCE;
        });
    }

    public void validateMaxItemsQuantityBeforeAddingToCart(int quantityToValidate) {
        // Final check before adding, also delivered to the view from the cart-info callback.
        this.cartManager.getCartInfo((cartInfo, cartCostInfo) -> {
            boolean isProductActive = this.productShopLimit && this.menuProduct.getMaxQuantity() > 0;
            boolean isValidated = true;
            Shop shop = this.checkoutStateRepository.getSelectedShop();
            int shopTotalMax = shop == null ? 0 : shop.getMaxProductQuantity();
            boolean isShopActive = this.orderShopLimit && shopTotalMax > 0;
            boolean bothEnabled = isShopActive && isProductActive;
            boolean groceriesCartStockEnabled = this.isPxGroceriesCartEnable && this.cartProductStockLimit != null;
            int totalQuantityOnCart = this.menuProduct.getCount();

            int productQuantityInCart = this.getAddedQuantity(cartInfo.cartItemProducts(), this.menuProduct.getId());
            int total = this.modifyingMenuProduct ? productQuantityInCart + totalQuantityOnCart - quantityToValidate : productQuantityInCart + totalQuantityOnCart;
            boolean isProductLimitValid = this.menuProduct.getMaxQuantity() >= total;
            // The order check adds quantityToValidate to the whole cart: shop max 10, cart 8,
            // quantity 3 gives 11 and fails.
            boolean isShopLimitValid = shopTotalMax >= cartInfo.cartTotalProductQuantity() + quantityToValidate;
            boolean totalValid = isShopLimitValid && isProductLimitValid;
            // Edit-mode order check: quantityToValidate plus lines other than the edited one,
            // minus this product's other lines, must fit the shop max.
            boolean isEnoughQuantity = shopTotalMax >= quantityToValidate + (this.getCartItemsQuantityWithoutEdit(cartInfo.cartItemProducts())) - productQuantityInCart;

            boolean edit = isEnoughQuantity && isProductLimitValid;

            if (bothEnabled) {
                // Messages are shown only when adding; an edit is judged silently by the edit
                // test.
                if (!this.modifyingMenuProduct) {
                    if (!totalValid) {
                        if (!isProductLimitValid) {
                            this.getView().showSnackBarAlert(this.context.getResources().getString(R.string.productLimitMax));
                        }
                        if (!isShopLimitValid) {
                            this.getView().showSnackBarAlert(String.format(this.context.getResources().getString(R.string.orderLimitMax),
                                    verticalTextManager.getVerticalText(checkoutStateRepository.getSelectedShop().getBusinessTypeId(),
                                            com.renretix.repository.verticaltext.VerticalType.THIS_LOWERCASE)));
                        }
                    }
                    isValidated = totalValid;
                } else {
                    isValidated = edit;
                }
            } else if (isProductActive) {
                // With only the product limit active, edits use the same product test, but no
                // message is shown for them.
                if (!this.modifyingMenuProduct && !isProductLimitValid) {
                    this.getView().showSnackBarAlert(this.context.getResources().getString(R.string.productLimitMax));
                }
                isValidated = isProductLimitValid;
            } else if (isShopActive) {
                if (!this.modifyingMenuProduct) {
                    if (!isShopLimitValid) {
                        this.getView().showSnackBarAlert(this.context.getResources().getString(R.string.orderLimitMax,
                                verticalTextManager.getVerticalText(checkoutStateRepository.getSelectedShop().getBusinessTypeId(),
                                        com.renretix.repository.verticaltext.VerticalType.THIS_LOWERCASE)));
                    }
                    isValidated = isShopLimitValid;
                } else {
                    isValidated = edit;
                }
            } else if (groceriesCartStockEnabled && this.cartProductStockLimit != null && this.cartProductStockLimit < totalQuantityOnCart) {
                this.view.showNotEnoughToast(this.cartProductStockLimit, null);
                isValidated = false;
            }

            this.getView().setMaxItemsQuantityValidated(isValidated);

            return Unit.INSTANCE;
        });
    }

    public void addItemToCart(MenuProduct product) {
        // Skipped when another cart request is in flight or the product is null.
        if (canMakeCartRequest() && product != null) {
            cartManager.addItemToCart(product, (item) -> {
                view.itemAddSuccess();
                // After a successful add, an available joker flow with unblocked offers books its
                // offer once and is then marked blocked, so later adds skip it.
                if (session.getJokerFlow() != null) {
                    if (session.getJokerFlow().isAvailable() && !session.getJokerFlow().getBlockedOffers()) {
                        sendJokerAccept();
                        session.getJokerFlow().setBlockedOffers(true);
                    }
                }
                enableCartCall();
                return Unit.INSTANCE;
            }, (error, connectionError) -> {
                // Item-unavailable errors get a dedicated view message; all other failures the
                // generic one, followed by failure tracking with the fixed error type and origin.
                boolean isItemNotAvailable = CartErrorUtilsKt.cartErrorAndTypeAreSame(connectionError, CartErrorTypes.ITEM_NOT_AVAILABLE);
                if (isItemNotAvailable) {
                    view.itemNotAvailable();
                } else {
                    view.itemAddFailure();
                }
                enableCartCall();
                shopDetailContextWrapper.tackProductChoiceFailed(shop, menuProduct, ERROR_TYPE, ORIGIN);
                return Unit.INSTANCE;
            });
        }
    }

    public void updateItemInCart(CartItemData item) {
        // Same single-request guard as addItemToCart; success is tracked as a product
        // modification.
        if (canMakeCartRequest() && item != null) {
            cartManager.updateItemInCart(item, (product) -> {
                        view.itemUpdateSuccess();
                        cartTrackingWrapper.trackCartUpdated(CartTrackingWrapper.CartUpdateType.modify_product, item);
                        enableCartCall();
                        return Unit.INSTANCE;
                    },

                    (error) -> {
                        view.itemUpdateFailure();
                        enableCartCall();
                        return Unit.INSTANCE;
                    }
            );
        }
    }

    private boolean canMakeCartRequest() {
        return cartCallInProgress.compareAndSet(false, true);
    }

    private void enableCartCall() {
        cartCallInProgress.set(false);
    }

    public void tackProductChoiceOpened(String origin, MenuProduct menuProduct, ProductClickedSection productClickedSection, String bannerId) {
        shopDetailContextWrapper.tackProductChoiceOpened(shop, menuProduct, origin, productClickedSection, bannerId);
    }

    public void tackProductChoiceFailed(String origin) {
        shopDetailContextWrapper.tackProductChoiceFailed(shop, menuProduct, productChoiceErrorType, origin);
    }

    /**
     * Falls back to the minimum when the option declares no quantity (read as 0).
     */
    private int getQuantity(int x) {
        return menuProduct.getOptions().get(x).getQuantity() != 0
                ? menuProduct.getOptions().get(x).getQuantity()
                : menuProduct.getOptions().get(x).getMinQuantity();
    }

    @Override
    public Integer getCurrentAmount() {
        // Zero before load sets a product.
        return menuProduct != null ? menuProduct.getCount() : 0;
    }

    /**
     * Total quantity of every cart line except the edited one; lines of 2, 3 and 4 with the 3
     * under edit give 6.
     */
    public int getCartItemsQuantityWithoutEdit(List<CartItemData> cartItemProducts) {
        int quantity = 0;
        String productUuid = cartItemData != null ? cartItemData.getProductGuid() : "";
        for (CartItemData cartProduct : cartItemProducts) {
            if (!cartProduct.getProductGuid().equals(productUuid)) {
                quantity += cartProduct.getProductQuantity();
            }
        }
        return quantity;
    }

    private void showProgressDialog() {
        // Only the dialog is shown when shimmer is off; with shimmer on the loader is left to the
        // shimmer that cancelLoader ends.
        if (this.getView() != null && !isFoodShimmerEnabled)
            this.getView().showProgressDialog();
    }

    private ProductDetailContract.View getView() {
        return this.view;
    }

    private void checkModifyItem() {
        long productId = menuProduct.getId();
        // load returns on a null shop, so the 0 fallback only matters if this is reached
        // otherwise.
        long shopId = shop == null ? 0L : this.shop.getId();
        ProductInCartToAddModifyItemKt.checkGetGuid(
                productId, shopId, getAllProductOptionsUseCase.getValue(), cartRepository.getValue(), (quantity, modify) -> {
                    // Switches the view to modify mode with the cart quantity and GUID when the
                    // callback reports no modify, the product is already in the cart and the shop
                    // is not restaurant or coffee; initProductDetail runs in every case.
                    if (!modify && !productGuidInCart().isEmpty() && !invalidVertical()) {
                        getView().setModifyMode(true, quantity, productGuidInCart());
                    }
                    initProductDetail();
                    return Unit.INSTANCE;
                }

        );
    }

    private boolean productHasImage() {
        return menuProduct.getImage() != null && !menuProduct.getImage().isEmpty();
    }

    private boolean invalidVertical() {
        // Compares the business type ID string with the enum names; a missing shop yields "(not
        // set)", which matches neither.
        return getBusinessTypeId().equals(VerticalType.RESTAURANT.name())
                || getBusinessTypeId().equals(VerticalType.COFFEE.name());
    }

    private void initProductDetail() {
        // Missing-product entries are cleared before the new options are built, and the tag cells
        // are set up before flags arrive.
        localMissingProductRepository.getValue().clear();
        showProgressDialog();
        resolveTagCells();

        // Options are requested only once flags are known, because the units flag decides how the
        // add button is shown in the option callbacks.
        fwfExecutor.getListFeatures(getFeaturesList(), true, (flagsMap) -> {
            onFwfResponse(flagsMap);
            getView().cancelProgressDialog();
            invokeGetProductOptions();
            getView().initView(menuProduct, locationDataRepository.getCurrency());
            return Unit.INSTANCE;
        });
    }

    private void onFwfResponse(Map<String, FwfResult> flagsMap) {
        // Each handler runs only for flags present in the answer; absent flags keep their current
        // values, which start false.
        checkEnableAndSendTrackingFlag(flagsMap, Features.SHOP_DETAILS_LIMIT_PRODUCT, isShopLimitEnabled -> {
            productShopLimit = isShopLimitEnabled;
            getView().setProductShopLimit(isShopLimitEnabled, menuProduct.getMaxQuantity());
        });
        // The order-limit flag sets orderShopLimit.
        checkEnableAndSendTrackingFlag(flagsMap, Features.SHOP_DETAILS_LIMIT_ORDER, isProductLimitEnabled -> orderShopLimit = isProductLimitEnabled);
        checkEnableAndSendTrackingFlag(flagsMap, Features.PRODCONF_SUBSTITUTION, isSubstitutionEnabled -> {
            showSubstitution = isSubstitutionEnabled;
            view.setSubstitutionVisibility(isSubstitutionEnabled);
        });
        checkEnableAndSendTrackingFlag(flagsMap, AND_FOOD_PRODUCT_CONFIGURATION_UNITS, isNewUnitsComponentEnabled -> isEnableNewUnitsComponent = isNewUnitsComponentEnabled);
        checkEnableAndSendTrackingFlag(flagsMap, Features.PROD_CONFIG_BOTTOM_SHEET.getValue(), isBottomSheetEnabled -> this.isBottomSheetEnabled = isBottomSheetEnabled);
        checkEnableAndSendTrackingFlag(flagsMap, Features.AND_FOOD_OX_PRODCONFIG_MANDATORY_OPTIONS.getValue(), isMandatoryOptionsFlowEnabled -> this.isMandatoryOptionsFlowEnabled = isMandatoryOptionsFlowEnabled);
        checkEnableAndSendTrackingFlag(flagsMap, ProductConfigFlags.AND_GROCERIES_PX_PRODUCT_CONFIGURATION_DELETE.getFlagName(), this::onPxProductConfigurationDeleteFwfResponse);
        checkEnableAndSendTrackingFlag(flagsMap, GroceriesCommonFlags.AND_GROCERIES_PX_PRODUCT_REAL_STOCK.getFlagName(), this::onPxGroceriesCartFwfResponse);
        checkEnableAndSendTrackingFlag(flagsMap, Features.AND_FOOD_OX_PRODUCT_CONFIG_PHOTOS.getValue(), isOxPhotosEnabled -> isFoodOxPhotosEnable = isOxPhotosEnabled);

        // Called after all handlers so it sees the units flag from this answer.
        getView().setMenuProductQuantity(isEnableNewUnitsComponent);
    }

    private void onPxGroceriesCartFwfResponse(boolean isEnable) {
        isPxGroceriesCartEnable = isEnable;
        getView().onPxGroceriesCartFwfResponse(isEnable);
    }

    private void onPxProductConfigurationDeleteFwfResponse(boolean isEnable) {
        isPxProductConfigurationDeleteEnable = isEnable;
        getView().onPxProductConfigurationDeleteFwfResponse(isEnable);
    }

    @Deprecated
    private void checkEnableAndSendTrackingFlag(@NonNull Map<String, FwfResult> flags, @NonNull Features flag, @NonNull FlagCallback callback) {
        // Older overload taking the enum; it delegates with the enum's string value.
        checkEnableAndSendTrackingFlag(flags, flag.getValue(), callback);
    }

    private void checkEnableAndSendTrackingFlag(@NonNull Map<String, FwfResult> flags, String flagName, @NonNull FlagCallback callback) {
        // A missing key neither tracks nor calls back; a present key with a null result is tracked
        // and reported as false.
        if (flags.containsKey(flagName)) {
            FwfResult result = flags.get(flagName);
            tackFwfResult(result);
            callback.onValue(result != null && result.isEnabled());
        }
    }

    /**
     * Limit flags are requested only when the product or shop defines a maximum, substitution only
     * for groceries and pharmacy, units only for restaurants, photos only for products with an
     * image but no custom photo; the rest are always requested.
     */
    private List<FwfFeature> getFeaturesList() {
        List<FwfFeature> flags = new ArrayList<>();
        if (menuProduct.getMaxQuantity() > 0) {
            flags.add(new FwfFeature(Features.SHOP_DETAILS_LIMIT_PRODUCT.getValue(), false));
        }
        if (shop.getMaxProductQuantity() > 0) {
            flags.add(new FwfFeature(Features.SHOP_DETAILS_LIMIT_ORDER.getValue(), false));
        }
        if (shop.getBusinessType() == BusinessType.GROCERIES || shop.getBusinessType() == BusinessType.PHARMACY) {
            flags.add(new FwfFeature(Features.PRODCONF_SUBSTITUTION.getValue(), false));
        }
        flags.add(new FwfFeature(AND_REST_HIDE_CUSTOMERS_NOTES, false));
        if (shop.getBusinessType() == BusinessType.RESTAURANT) {
            flags.add(new FwfFeature(AND_FOOD_PRODUCT_CONFIGURATION_UNITS, false));
        }
        if (!menuProduct.hasCustomPhoto() && productHasImage()) {
            flags.add(new FwfFeature(Features.AND_FOOD_OX_PRODUCT_CONFIG_PHOTOS.getValue(), false));
        }
        flags.add(new FwfFeature(Features.PROD_CONFIG_BOTTOM_SHEET.getValue(), false));
        flags.add(new FwfFeature(Features.AND_FOOD_OX_PRODCONFIG_MANDATORY_OPTIONS.getValue(), false));
        flags.add(new FwfFeature(ProductConfigFlags.AND_GROCERIES_PX_PRODUCT_CONFIGURATION_DELETE.getFlagName(), false));
        flags.add(new FwfFeature(GroceriesCommonFlags.AND_GROCERIES_PX_PRODUCT_REAL_STOCK.getFlagName(), false));
        return flags;
    }

    public void validateMandatoryOptionsFlow() {
        // With the flag off nothing is validated and nothing is reported to the view.
        if (isMandatoryOptionsFlowEnabled) {
            validateMandatoryOptions();
        }
    }

    private void showDialog(boolean isSingleSelection) {
        // The bottom sheet replaces the items dialog when its flag is on, and is told whether the
        // option is single selection.
        if (isBottomSheetEnabled) {
            getView().isBottomSheetEnabled(isBottomSheetEnabled, isSingleSelection);
        } else {
            getView().showViewDialog(ActivityActions.DIALOG_ITEMS);
        }
    }

    /**
     * Pairs options by ID and compares their detail lists with equals; options present in only one
     * list are ignored, and the first differing pair returns true.
     */
    private boolean optionsHasChanged(List<MenuProductOption> newOptions, List<MenuProductOption> previousOptions) {
        for (MenuProductOption optionNew : newOptions) {
            for (MenuProductOption optionPrevious : previousOptions) {
                if (optionNew.getId() == optionPrevious.getId()) {
                    if (!optionNew.getDetails().equals(optionPrevious.getDetails())) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public void clonePreviousMenuProduct(MenuProduct newMenuProduct) {
        // Options and details are cloned one by one and set on the copy, so the snapshot holds its
        // own option and detail objects; any exception is printed and previousMenuProduct keeps
        // whatever had already been assigned.
        try {
            previousMenuProduct = newMenuProduct.clone();
            ArrayList<MenuProductOption> copyOptions = new ArrayList<>();
            for (MenuProductOption originalOption : newMenuProduct.getOptions()) {
                ArrayList<MenuProductOptionDetail> copyDetails = new ArrayList<>();
                for (MenuProductOptionDetail originalOptionDetail : originalOption.getDetails()) {
                    MenuProductOptionDetail detailItem = (MenuProductOptionDetail) originalOptionDetail.clone();
                    copyDetails.add(detailItem);
                }
                MenuProductOption optionItem = (MenuProductOption) originalOption.clone();
                optionItem.setDetails(copyDetails);
                copyOptions.add(optionItem);
            }
            previousMenuProduct.setOptions(copyOptions);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void verifyProductModifyTracking(MenuProduct newMenuProduct) {
        // Count and option changes are tracked independently, so count 2 to 3 plus a changed
        // detail sends two events; equal counts send no quantity event.
        if (newMenuProduct.getCount() > previousMenuProduct.getCount()) {
            cartTrackingWrapper.trackCartUpdated(CartTrackingWrapper.CartUpdateType.more_quantity, cartManager.getAdapter().adaptMenuProduct(newMenuProduct));
        } else if (newMenuProduct.getCount() < previousMenuProduct.getCount()) {
            cartTrackingWrapper.trackCartUpdated(CartTrackingWrapper.CartUpdateType.less_quantity, cartManager.getAdapter().adaptMenuProduct(newMenuProduct));
        }
        if (optionsHasChanged(newMenuProduct.getOptions(), previousMenuProduct.getOptions())) {
            cartTrackingWrapper.trackCartUpdated(CartTrackingWrapper.CartUpdateType.modify_product, cartManager.getAdapter().adaptMenuProduct(newMenuProduct));
        }
    }

    public void trackCartStarted() {
        cartTrackingWrapper.trackCartStarted();
    }

    public void trackNotAvailableItemModal() {
        CheckoutTrackingHandler.trackModalLoadItemNotAvailable();
    }

    public void trackNotAvailableItemModalClosed() {
        CheckoutTrackingHandler.trackModalCloseNotAvailableItem();
    }

    public void trackCameraOpened(ProfileGTMHandler.IMAGE_UPLOAD_LOCATION location) {
        // Uses the checkout's selected shop rather than the shop from load.
        cartTrackingWrapper.trackCameraOpened(this.checkoutStateRepository.getSelectedShop(), this.menuProduct, location);
    }

    public void trackBookmarkClick(Long productId, Boolean isBookmarked) {
        shopDetailContextWrapper.trackBookmarkClick(shop.getId(), productId, isBookmarked);
    }

    private String productGuidInCart() {
        // Looks up the product's line GUID in the checkout's cart result; callers test it with
        // isEmpty, so it must be non-null.
        return ProductInCartToAddModifyItemKt.getProductGuid(checkoutStateRepository.getCartResult(), menuProduct.getId());
    }

    @Override
    public void onPostPrescriptionSuccess(@Nullable PrescriptionResult result) {
        view.showSnackBarPhotoUploaderAlert(true);
    }

    @Override
    public void onPostPrescriptionFailed() {
        view.showSnackBarPhotoUploaderAlert(false);
    }

    public void sendPrescriptionPhoto(File photoFile) {

        RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), photoFile);
        MultipartBody.Part photoMultipartBody = MultipartBody.Part.createFormData(photoFile.getName(), photoFile.getName(), requestFile);

        // The cart GUID is fetched first; the progress dialog is shown once the upload has been
        // handed off, and the outcome arrives in the prescription callbacks.
        this.cartManager.getCartProductInfo((cartInfo) -> {
            prescriptionDataManager.postPrescription(this, cartInfo.cartGuid(), photoMultipartBody);
            getView().showProgressDialog();
            return Unit.INSTANCE;
        });

    }

    public void sendPharmacyFlag() {
        // Marked as sent right after the request is issued, without waiting for its answer.
        if (!pharmacyFlagSent) {
            Features flag = Features.PHARMA_PRESCRIPTION_AB;
            FwfFeature prescriptionFeature = new FwfFeature(flag.getValue(), false);
            List<FwfFeature> flags = Collections.singletonList(prescriptionFeature);
            fwfExecutor.getListFeatures(flags, true, (flagsMap) -> {
                checkEnableAndSendTrackingFlag(flagsMap, flag, isEnabled -> getView().setPharmacyPrescriptionVisible(isEnabled));
                return Unit.INSTANCE;
            });
            pharmacyFlagSent = true;
        }
    }

    @Deprecated
    public void fetchProduct(long shopId, MenuProduct product) {
        showProgressDialog();
        // Both failure paths show the original product again; success keeps the fetched data but
        // restores price, notes, options, count, GUID and discount fields from the local product,
        // so the user's configuration is kept.
        productDataManager.getProductByIdData(shopId, product.getId(), new ProductDataManager.Callback() {
            private void productUpdated(MenuProduct updatedProduct) {
                // Nothing reaches the view if it is gone when the answer arrives.
                if (getView() != null) {
                    getView().onProductUpdated(updatedProduct);
                    getView().cancelProgressDialog();
                }
            }

            @Override
            public void onDataManagerFail() {
                productUpdated(product);
            }

            @Override
            public void onGetProductByIdFailed() {
                productUpdated(product);
            }

            @Override
            public void onGetProductByIdSuccess(MenuProduct updatedProduct) {
                updatedProduct.setPrice(product.getPrice());
                updatedProduct.setNotes(product.getNotes());
                updatedProduct.setOptions(product.getOptions());
                updatedProduct.setCount(product.getCount());
                updatedProduct.setGuid(product.getGuid());
                updatedProduct.setAppliesDiscount(product.isAppliesDiscount());
                updatedProduct.setPriceNoDiscount(product.getPriceNoDiscount());
                productUpdated(updatedProduct);
            }
        });
    }

    private void cancelLoader() {
        // Ends both the shimmer and the progress dialog, whichever is showing.
        if (getView() != null) {
            getView().cancelFoodShimmer();
            getView().cancelProgressDialog();
        }
    }

    @Override
    public boolean isFoodOxPhotosEnable() {
        return isFoodOxPhotosEnable;
    }

    public void configureCustomerNotesOption(boolean isCustomerNotesEnable) {
        // The argument is stored as the hide-notes setting; notes are built only when it is false,
        // with restaurant and coffee shops getting their own subtitle.
        checkoutStateRepository.setHideCustomerNotes(isCustomerNotesEnable);
        if (!isCustomerNotesEnable) {
            if (isRestaurantCoffeeVertical()) {
                setupFoodAndCoffeeCostumerNotes();
            } else {
                getView().createCustomerNotesOption();
            }
        }
    }

    private boolean isRestaurantCoffeeVertical() {
        // Uses the BusinessType enum, while invalidVertical compares the ID string.
        return shop.getBusinessType() == BusinessType.RESTAURANT
                || shop.getBusinessType() == BusinessType.COFFEE;
    }

    @Override
    public void isBottomSheetEnabled(boolean singleSelection) {
        getView().isBottomSheetEnabled(this.isBottomSheetEnabled, singleSelection);
    }

    public boolean isMandatoryOptionsFlowEnabled() {
        return this.isMandatoryOptionsFlowEnabled;
    }

    public String getLastServiceCalled() {
        return lastServiceCalled;
    }

    public void setLastServiceCalled(String lastServiceCalled) {
        this.lastServiceCalled = lastServiceCalled;
    }

    public void setError(String error) {
        this.productChoiceErrorType = error;
    }

    private void setupFoodAndCoffeeCostumerNotes() {
        if (getView() != null) {
            // Restaurants and coffee shops get different subtitles and share the same hint.
            if (shop.getBusinessType() == BusinessType.RESTAURANT) {
                getView().createFoodAndCoffeeCustomerNotesOption(
                        context.getString(R.string.food_product_notes_subtitle),
                        context.getString(R.string.generic_product_notes_hint_example));
            } else {
                getView().createFoodAndCoffeeCustomerNotesOption(
                        context.getString(R.string.coffee_product_notes_subtitle),
                        context.getString(R.string.generic_product_notes_hint_example));
            }
        }
    }

    private void resolveTagCells() {
        // The XxY cell must follow the discount cell logic, since resolveXxYView hides it when a
        // discount or before-price tag exists.
        resolveNmrDiscountView();
        resolveFreeDeliveryFeeView();
        resolveXxYView();
    }

    private void resolveNmrDiscountView() {
        if (menuProduct != null) {
            CampaignItem discountTermItem = MenuProductExtensionsKt.getDiscountCampaign(menuProduct);
            if (discountTermItem != null && context != null) {
                // The tag text is the campaign tag, a space and the localized discount suffix.
                String discountTermTag = discountTermItem.getTag() + " " + context.getString(R.string.discount_tag);
                String discountTermDescription = context.getString(R.string.discount_product_configuration_cell);

                getView().initNmrDiscountView(discountTermTag, discountTermDescription);
            }
        }
    }

    private void resolveFreeDeliveryFeeView() {
        if (menuProduct != null && MenuProductExtensionsKt.hasFreeShippingFee(menuProduct)) {
            if (context != null) {
                String freeDeliveryFeeTag = context.getString(R.string.free_delivery_fee_tag);
                String freeDeliveryFeeDescription = context.getString(R.string.delivery_fee_product_configuration_cell);

                getView().initFreeDeliveryFeeView(freeDeliveryFeeTag, freeDeliveryFeeDescription);
            }
        }
    }

    private void resolveXxYView() {
        if (menuProduct != null) {
            CampaignItem xxYInformation = MenuProductExtensionsKt.getXxYCampaign(menuProduct);
            // Requires take and pay values; maxRedemption is passed on as given.
            if (!thereIsDiscountTag(menuProduct) && xxYInformation != null && xxYInformation.getTake() != null && xxYInformation.getPay() != null) {
                XxYProgressUiModel xxYUiModel = new XxYProgressUiModel(xxYInformation.getTake(), xxYInformation.getPay(), xxYInformation.getMaxRedemption());
                getView().initXxYView(xxYInformation.getTag(), getXxYText(xxYInformation), xxYUiModel);
            }
        }
    }

    @NotNull
    private String getXxYText(CampaignItem xxYInformation) {
        // Joins the terms with newlines and no trailing one, so terms a, b and c give "a\nb\nc"; a
        // null campaign gives an empty string, and the terms list must be non-null.
        StringBuilder xxYStringBuilder = new StringBuilder();
        if (xxYInformation != null) {
            List<String> terms = xxYInformation.getTerms();
            for (int i = 0; i < terms.size(); i++) {
                xxYStringBuilder.append(terms.get(i));
                if (i < terms.size() - 1) {
                    xxYStringBuilder.append("\n");
                }
            }
        }
        return xxYStringBuilder.toString();
    }

    private boolean thereIsDiscountTag(MenuProduct menuProduct) {
        boolean hasDiscountCampaign = MenuProductExtensionsKt.hasDiscountCampaign(menuProduct);
        boolean hasBeforePriceTag = false;
        CampaignItem beforePriceInformation = MenuProductExtensionsKt.getBeforePriceCampaign(menuProduct);
        if (beforePriceInformation != null && beforePriceInformation.getValue() != null) {
            Pair<Boolean, String> beforePriceTag = tagsHelper.getBeforePriceTag(beforePriceInformation, menuProduct.getPrice());
            // A before-price tag counts only when the helper reports true and returns non-empty
            // text.
            if (beforePriceTag.getFirst() != null && beforePriceTag.getFirst() && !beforePriceTag.getSecond().isEmpty()) {
                hasBeforePriceTag = true;
            }
        }

        return hasDiscountCampaign || hasBeforePriceTag;
    }

    public void trackXxYProgressCompleted(int progress) {
        // Progress 3 gives the item name "3free_item".
        String itemName = progress + PROGRESS_BAR_NAME;
        shelveDetailTrackingManager.trackProgressBarCompleted(getShopId(), getBusinessTypeId(), itemName, SCREEN_NAME, SCREEN_TYPE, PROGRESS_BAR_NAME);
    }

    public void trackXxYToastShown() {
        shelveDetailTrackingManager.trackToastShown(TOAST_TYPE, SCREEN_NAME, SCREEN_TYPE, getShopId(), getBusinessTypeId());
    }

    @NonNull
    private String getBusinessTypeId() {
        // Falls back to "(not set)" so tracking always receives a value.
        return shop != null && shop.getBusinessTypeId() != null ? shop.getBusinessTypeId() : "(not set)";
    }

    @NonNull
    private String getShopId() {
        return shop != null ? String.valueOf(shop.getId()) : "(not set)";
    }

    private void sendJokerAccept() {
        // Books the joker offer with its ID, code and token; the outcome is recorded in the flow's
        // book state.
        this.jokerRepository.book(session.getJokerFlow().getOfferId(),
                session.getJokerFlow().getOfferCode(),
                new JokerBodyRequest(session.getJokerFlow().getToken()),
                (offer) -> {
                    session.getJokerFlow().setBook(true);
                    return Unit.INSTANCE;
                },
                (error, state, isBanner) -> {
                    session.getJokerFlow().setBook(false);
                    return Unit.INSTANCE;
                });
    }

    /**
     * Quantity 0 with delete enabled confirms removal of the edited line; any other quantity
     * proceeds to add.
     */
    @Override
    public void validateCart(int quantity) {
        if (quantity == 0 && isPxProductConfigurationDeleteEnable) {
            // cartItemData is passed as is and is null when no line is being edited.
            this.getView().onProductRemoveConfirmed(this.cartItemData);
        } else {
            getView().addItemToCartAfterValidateCart();
        }
    }

    public void updateMaxStockLimit(@Nullable Integer maxStockLimit) {
        // Passing null removes the stock cap from all limit checks.
        this.cartProductStockLimit = maxStockLimit;
    }

    @Override
    public boolean isPxGroceriesCartEnable() {
        return isPxGroceriesCartEnable;
    }

    @Override
    public boolean isPxRemoveProductEnable() {
        return isPxProductConfigurationDeleteEnable;
    }

    private void tackFwfResult(FwfResult result) {
        shopDetailContextWrapper.trackFwfResult(result);
    }

    /**
     * Receives a flag's boolean value from checkEnableAndSendTrackingFlag.
     */
    private interface FlagCallback {
        void onValue(boolean flagValue);
    }
}
