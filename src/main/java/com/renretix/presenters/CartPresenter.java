/*
 * Runs the cart screen: it reads the selected shop and cart contents from CheckoutStateRepository
 * and CartManager, uses feature flags to pick the cart layout, price box, info card and upselling
 * source, and pushes the results to CartContract.View. onCreate requests a list of flags, and the
 * first flag response calls onCreatedCalled. That either requests the server date at once or first
 * refetches the shop through GetRestaurantTask and merges it into the selected shop. start
 * attaches the view and chooses the cart layout, while setTotal and calculateTotalAmount refresh
 * prices, product rows and upselling after each cart change. The deletion selection, edit mode and
 * a one-shot checkout guard are kept in presenter fields, and dropView clears scheduled tasks and
 * sets the view to null.
 */
package com.renretix.presenters;

import static com.renretix.di.java.PeyaKoinJavaComponent.get;
import static com.renretix.di.java.PeyaKoinJavaComponent.inject;

import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.renretix.agevalidation.AgeValidationHelper;
import com.renretix.baseui.deprecated.presenter.BasePresenter;
import com.renretix.baseui.utils.ActivityActions;
import com.renretix.baseui.views.PeyaToast;
import com.renretix.cart.CartCheckoutButtonClickManager;
import com.renretix.cart.CartStampsManager;
import com.renretix.cart.CartTrackingWrapper;
import com.renretix.cart.ICartCheckoutButtonClickManager;
import com.renretix.cart.UpSellingManager;
import com.renretix.cart.extension.CartExtensions;
import com.renretix.cart.productlist.CartProductUiModel;
import com.renretix.cart.service.CartManager;
import com.renretix.cart.service.contract.CartCostInfo;
import com.renretix.cart.service.repository.models.CartItemData;
import com.renretix.cart.service.repository.models.ncr.BrandCampaign;
import com.renretix.cart.service.repository.models.ncr.BrandCampaignDiscount;
import com.renretix.cart.service.tracking.CartTrackingManager;
import com.renretix.commons.flows.useractivation.UserActivationFlows;
import com.renretix.commons.util.helper.PickupHelper;
import com.renretix.core.CustomDisposable;
import com.renretix.detail.businesslogic.tracking.manager.FreeDeliveryBarTrackingManager;
import com.renretix.di.java.PeyaKoinJavaComponent;
import com.renretix.fintech_checkout.summary.presentation.deeplinks.FintechCheckoutDeeplinkHandler;
import com.renretix.food_cart.extensions.MapperExtensionKt;
import com.renretix.food_cart.view.uimodels.CrossSellingProductUIModel;
import com.renretix.food_cart.view.uimodels.CrossSellingSectionUIModel;
import com.renretix.funwithflags.Features;
import com.renretix.fwf.businesslogic.config.FwfContextAttributes;
import com.renretix.fwf.businesslogic.entities.FwfFeature;
import com.renretix.fwf.businesslogic.executor.FwfExecutor;
import com.renretix.groceries_and_shops_commons.businesslogic.flags.GroceriesCommonFlags;
import com.renretix.groceries_shops_cart.businesslogic.flags.GroceriesCartFlags;
import com.renretix.groceries_shops_cart.services.dtos.IdentityCardItemValidationResult;
import com.renretix.groceries_shops_cart.services.dtos.IdentityCardItemsValidationResult;
import com.renretix.handlers.gtmtracking.CartLoadedTrackingModel;
import com.renretix.models.checkout.CheckoutStateRepository;
import com.renretix.models.fwf.FwfResult;
import com.renretix.models.location.repositories.LocationDataRepository;
import com.renretix.models.models.Session;
import com.renretix.models.models.payment.DeliveryType;
import com.renretix.models.models.payment.TermsAndConditionsModel;
import com.renretix.models.models.plus.PlusShop;
import com.renretix.models.models.shopping.CurrentState;
import com.renretix.models.models.shopping.DeliveryDate;
import com.renretix.models.models.shopping.Shop;
import com.renretix.models.models.shopping.food.MenuProductV2;
import com.renretix.models.models.shopping.product.MenuProduct;
import com.renretix.models.models.utils.BusinessType;
import com.renretix.models.results.GetCartResult;
import com.renretix.models.utils.StringUtils;
import com.renretix.prescription.PrescriptionValidationHelper;
import com.renretix.presenters.base.ErrorDialogConfiguration;
import com.renretix.presenters.base.Retriable;
import com.renretix.presenters.checkout.PlusCheckOutManager;
import com.renretix.presenters.checkout.header.CheckOutHeaderMaker;
import com.renretix.presenters.checkout.header.CheckOutHeaderModel;
import com.renretix.presenters.common.GetServerDateTask;
import com.renretix.presenters.common.callback.GetServerDateTaskCallback;
import com.renretix.presenters.terms.api.TermsAndConditionsComponent;
import com.renretix.presenters.terms.api.TermsAndConditionsDataManager;
import com.renretix.servicecore.internal.scheduler.TaskScheduler;
import com.renretix.servicecore.repositories.MeasurementUnitsRepository;
import com.renretix.services.advertising.GetAdvertisingInterface;
import com.renretix.services.advertising.GetUpsellingResult;
import com.renretix.shopdetail.extension.PlusDiscountExtensionKt;
import com.renretix.shopdetail.presenter.ProductDataManager;
import com.renretix.shoplist.ui.presenter.callbacks.GetRestaurantTaskCallback;
import com.renretix.shoplist.ui.presenter.tasks.GetRestaurantTask;
import com.renretix.useraccount.v1.domain.model.EmailValidationResult;
import com.renretix.utils.DoubleHelper;
import com.renretix.wrappers.CartContextWrapper;

import fwfd.com.fwfsdk.FunWithFlags;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Implements the server-date, product-by-id and terms callbacks itself, so it passes this to those
 * tasks and managers and receives their answers in the methods below.
 */
public class CartPresenter extends BasePresenter implements CartContract.Presenter<CartContract.View>, GetServerDateTaskCallback,
        ProductDataManager.Callback, TermsAndConditionsDataManager.Callback
{

    /**
     * Schedule text used when an advertising upselling result carries no schedule.
     */
    private static final String EMPTY = "";
    /**
     * Passed to toast tracking as the screen name and, lower-cased to "cart", as the second
     * argument.
     */
    private static final String CART = "Cart";
    /**
     * Variation of the food cross-selling flag that keeps the older upselling paths; any other
     * variation, including a null one, selects the food upselling view model in loadCartUpselling.
     */
    private static final String CONTROL = "Control";
    /**
     * ORGANIC and LEGACY are the source labels passed to showUpSellingSuggestion: ORGANIC when the
     * suggestion comes from a product fetched by id, LEGACY when it comes from the advertising
     * service.
     */
    private static final String ORGANIC = "organic";
    private static final String LEGACY = "legacy";
    /**
     * Placeholder for both distance and walking time when the pickup distance request fails.
     */
    private static final String NOT_INFO = "-";
    /**
     * Fallback title for advertising upselling results that arrive without a title.
     */
    private static final String BRANDED_UPSELLING_DEFAULT_TITLE = "No te olvides de agregar";
    /**
     * Created by getRestaurantByIdCallback on first use and reused for every later shop refetch.
     */
    private GetRestaurantTaskCallback restaurantByIdTaskCallback;
    /**
     * Set in onCreate, but copied into the checkout state only when the first flag response
     * reaches onCreatedCalled.
     */
    private boolean isReorder = false;
    /**
     * Set by userLoginNoStamps. While true, a successful shop refetch only refreshes the
     * free-order average and stamps tracking instead of totals and date, and then clears it.
     */
    private boolean retrievingStamps = false;
    /**
     * One-shot guard against repeated checkout taps; set in onCheckoutButtonTapped and cleared by
     * onResume, shop refetch results and enableCartButton.
     */
    private boolean cartCheckoutClicked = false;
    /**
     * Toggled by onActionButtonClick; product clicks open the modify screen only while it is true.
     */
    private boolean isEditingElements = false;
    /**
     * Replaced by a new list on every getCartProductViewModels result; deletion, selection reset
     * and upselling read whichever list was built last.
     */
    private List<CartProductUiModel> cartProductViewModels;
    /**
     * Created on the first selection and null until then, which checkDeleteButtonVisibility treats
     * the same as an empty selection.
     */
    private List<CartProductUiModel> itemsToDelete;
    private GetAdvertisingInterface advertisingInterface;
    /**
     * Becomes true once an advertising upselling result with products arrives; while the upselling
     * service flag is on, loadUpsellingOrganic then skips the organic product fetch.
     */
    private boolean ncrItems = false;
    /**
     * Schedule id of the last advertising upselling result as text, or EMPTY when it had none;
     * sent with suggestions and cart-loaded tracking.
     */
    private String schedule = "";
    /**
     * Lets only the first response that reaches onFwfResponse call onCreatedCalled, whichever
     * request produced that response.
     */
    private boolean fwfFlagsLoaded = false;
    /**
     * Limits the prescription flag request to one per presenter.
     */
    private boolean pharmacyFlagSent = false;
    /**
     * Makes cart-loaded tracking send at most once per presenter across all upselling paths.
     */
    private boolean cartLoadedTracked = false;
    private CheckOutHeaderModel checkOutHeaderModel;
    private CheckOutHeaderMaker checkOutHeaderMaker = PeyaKoinJavaComponent.get(CheckOutHeaderMaker.class);
    protected UserActivationFlows userActivationFlows = PeyaKoinJavaComponent.get(UserActivationFlows.class);
    /**
     * Cached phone-validation flag value. phoneValidationEnabled below only records that a value
     * is known or being fetched, and continueOCCV2Flow uses it to choose between the cached value
     * and a fresh request.
     */
    private boolean fwfPhoneValidationCart = false;
    private boolean phoneValidationEnabled = false;
    /**
     * Taken from the repository once in the constructor and never reassigned here;
     * getRemainingMinimum reads the repository on each call instead.
     */
    private GetCartResult cartResult;
    /**
     * Resolved on the first getValue, which happens only when initCartVoucherAdapter builds a
     * voucher adapter.
     */
    private Lazy<PlusCheckOutManager> plusCheckOutManager = PeyaKoinJavaComponent.inject(PlusCheckOutManager.class);
    private final FwfExecutor fwfExecutor = PeyaKoinJavaComponent.get(FwfExecutor.class);
    /**
     * Set from the cart-edition flag in loadInformationInView. When true, the new groceries cart
     * owns the product list, so loadProductList does nothing and checkout goes to the groceries
     * handler.
     */
    private final AtomicBoolean groceriesNewCartShown = new AtomicBoolean(false);
    /**
     * Set from the subtotal flag; loadPriceBoxView uses it to choose between the food price box
     * and the button manager's price setup.
     */
    private final AtomicBoolean showFoodPriceBox = new AtomicBoolean(false);
    private Boolean showCartPrices = false;
    /**
     * Reported by the view through setGreenComponentShown and sent with cart-loaded tracking.
     */
    private Boolean showGreenComponent = false;
    private Boolean isPlusEnabled = false;
    /**
     * Set by processCrossSellingFlag from the last character of the cross-selling variation.
     */
    private Boolean showCrossSellingRedisigned = false;
    /**
     * Threshold for that character: a version of 2 or more shows the redesigned cross-selling.
     */
    private static final Integer CROSS_SELLING_REDISIGN_VERSION = 2;
    private boolean isFoodShimmerEnabled = false;
    /**
     * Amount used wherever no cart result is available.
     */
    private static final Double NO_AMOUNT = 0d;
    /**
     * These kotlin.Lazy holders resolve their manager on the first getValue, so each manager is
     * created only when a path first uses it.
     */
    private Lazy<CartTrackingManager> cartTrackingManager = inject(CartTrackingManager.class);
    private Lazy<FreeDeliveryBarTrackingManager> freeDeliveryBarTrackingManager = inject(FreeDeliveryBarTrackingManager.class);
    private Lazy<FintechCheckoutDeeplinkHandler> fintechCheckoutDeeplinkHandler = inject(FintechCheckoutDeeplinkHandler.class);
    private LocationDataRepository locationDataRepository = get(LocationDataRepository.class);
    /**
     * Set from the groceries cart cross-selling flag only when its result is non-null; read
     * through shouldShowGroceriesCrossSelling.
     */
    private Boolean groceriessCrossSellingEnabled = false;

    /**
     * Marks the terms as checked only when the user has already approved the latest version, and
     * stores the whole model in the checkout state.
     */
    @Override public void onTermsAndConditionsSuccess(TermsAndConditionsModel termsAndConditionsModel)
    {
        this.checkoutStateRepository.setTermsAndConditionsChecked(termsAndConditionsModel.getHaveLatestVersionAproved());
        this.checkoutStateRepository.setTermsAndConditions(termsAndConditionsModel);
    }

    /**
     * On failure the terms are marked as checked, so the checkout state looks the same as if they
     * had been accepted.
     */
    @Override
    public void onTermsAndConditionsFail()
    {
        this.checkoutStateRepository.setTermsAndConditionsChecked(true);
    }

    /**
     * Fetches terms with this presenter as the callback; used by askForTermsAndConditions and when
     * the terms flag arrives enabled.
     */
    private TermsAndConditionsComponent termsAndConditionsComponent;

    /**
     * Requests terms only for a session with a user hash, and only when the terms flag stored by
     * onFwfResponse is enabled.
     */
    @Override
    public void askForTermsAndConditions()
    {
        if (getSession().hasUserHash())
        {
            if (this.checkoutStateRepository != null && this.checkoutStateRepository.isTermsAndConditionsFlag())
            {
                this.termsAndConditionsComponent.getTermsAndConditions(this);
            }
        }
    }

    /**
     * Fetches a single product by id for organic upselling; answers arrive in this presenter's
     * ProductDataManager.Callback methods.
     */
    private ProductDataManager productDataManager;

    /**
     * Builds an organic suggestion only for an enabled product that is not already in the cart.
     */
    @Override public void onGetProductByIdSuccess(MenuProduct menuProduct)
    {
        if (!productAlreadyInCart(menuProduct.getId()) && menuProduct.getEnabled())
        {
            List<MenuProduct> products = new ArrayList<>();
            products.add(menuProduct);
            // The units map is loaded first, but success and error both continue the same way, so
            // the suggestion appears even when units cannot be loaded.
            measurementUnitsRepository.getUnitsMap(map -> {
                continueOnGetProductById(products);
                return Unit.INSTANCE;
            }, (throwable, connectionError, aBoolean) -> {
                continueOnGetProductById(products);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Skipped once the view is dropped. Replaces the upselling manager's products with this single
     * product, with no branded list, logo or title, and shows it with the ORGANIC source.
     */
    private void continueOnGetProductById(List<MenuProduct> products)
    {
        if (this.cartView != null)
        {
            this.upSellingManager.setUpSellingMenuProduct(products, null, null, null);
            this.cartView.showUpSellingSuggestion(this.upSellingManager.getUpsellingList(cartProductViewModels), upSellingManager.getLogo(),
                    upSellingManager.getBrandedProducts(), upSellingManager.getTitle(), this.ncrItems, this.schedule, ORGANIC);

            // Sends only if no cart-loaded event was sent before; see trackCartLoaded.
            trackCartLoaded(upSellingManager.getUpsellingList(cartProductViewModels), upSellingManager.getBrandedProducts(),
                    upSellingManager.getTitle(), upSellingManager.getLogo());
        }
    }

    /**
     * Product lookup failures are ignored, so the cart simply shows no organic suggestion.
     */
    @Override public void onDataManagerFail()
    {

    }

    @Override public void onGetProductByIdFailed()
    {

    }

    /**
     * Sends the add-more-food event with the amount still missing after stamps. average counts
     * only when the shop's stamps are complete (has equals needed). Example: a total of 200 and an
     * average of 150 give needsToAdd 50, while an average of 250 gives max(0, -50) = 0.
     * totalAmount is food items plus shipping before discount, and numberOfProducts sums line
     * quantities, so lines of 2 and 3 give 5. With no cart result, the amounts and the count stay
     * 0.
     */
    @Override
    public void trackAddMoreFood()
    {
        Shop shop = checkoutStateRepository.getSelectedShop();
        double average = 0;
        if (shop.getStamps() != null && shop.getStamps().getHas() == shop.getStamps().getNeeded())
        {
            average = shop.getStamps().getAverage();
        }
        double totalAmount = 0;
        if (cartResult != null)
        {
            totalAmount = cartResult.getFoodItemsAmount() + cartResult.getShippingAmountNoDiscount();
        }
        double needsToAdd = Math.max(0, (cartResult != null ? cartResult.getTotal() : NO_AMOUNT) - average);
        int numberOfProducts = 0;
        if (cartResult != null && cartResult.getItems() != null)
        {
            for (int i = 0; i < cartResult.getItems().size(); i++)
            {
                numberOfProducts += cartResult.getItems().get(i).getQuantity();
            }
        }

        this.cartTrackingWrapper.trackAddMoreFood(shop, this.getSession().getCart().getClientGuid(), needsToAdd, totalAmount, average,
                shop.getMinDeliveryAmount(), numberOfProducts);
    }

    /**
     * Routes by the cart layout chosen in loadInformationInView; until that flag result arrives,
     * the legacy handler is used.
     */
    public void onCheckoutButtonPressed()
    {
        if (this.groceriesNewCartShown.get())
        {
            this.cartView.onCheckoutButtonPressedGroceriesCart();
        }
        else
        {
            this.cartView.onCheckoutButtonPressedLegacyCart();
        }
    }

    /**
     * Shows the cart's product warning text when there is one and hides the warning otherwise; the
     * result arrives through the CartManager callback.
     */
    public void checkProductWarning()
    {
        cartManager.getCartInfo((cartInfo, cartCostInfo) -> {
            if (!StringUtils.isNullOrEmptyString(cartInfo.cartProductWarning()))
            {
                this.cartView.showProductWarning(cartInfo.cartProductWarning());
            }
            else
            {
                this.cartView.hideWarning();
            }
            return Unit.INSTANCE;
        });
    }

    /**
     * Receives the row models built by getCartProductViewModels once CartManager answers.
     */
    interface CartProductCallBack
    {
        void onCartProductUiModels(List<CartProductUiModel> cartProductUiModel);
    }

    private UpSellingManager upSellingManager;
    private CartContract.View cartView;
    private ICartCheckoutButtonClickManager iCartCheckoutButtonClickManager;
    private CartStampsManager cartStampsManager;
    private GetServerDateTask serverDateTask;
    private GetRestaurantTask restaurantByIdTask;
    private CartTrackingWrapper cartTrackingWrapper;
    private CheckoutStateRepository checkoutStateRepository;
    private CurrentState currentState;
    private CartContextWrapper cartContextWrapper;
    private MeasurementUnitsRepository measurementUnitsRepository;
    private CartManager cartManager;

    /**
     * Collaborators that are not passed in are resolved from the DI container here. The cart
     * result is read last, after checkoutStateRepository has been set.
     */
    public CartPresenter(TaskScheduler taskScheduler,
                         CartTrackingWrapper cartTrackingWrapper,
                         CartContextWrapper cartContextWrapper,
                         CartCheckoutButtonClickManager iCartCheckoutButtonClickManager,
                         CartStampsManager cartStampsManager, UpSellingManager upSellingManager,
                         ProductDataManager productDataManager)
    {
        super(get(Session.class), taskScheduler);
        this.productDataManager = productDataManager;
        this.cartTrackingWrapper = cartTrackingWrapper;
        this.checkoutStateRepository = get(CheckoutStateRepository.class);
        this.currentState = get(CurrentState.class);
        this.cartContextWrapper = cartContextWrapper;
        this.advertisingInterface = get(GetAdvertisingInterface.class);
        this.serverDateTask = get(GetServerDateTask.class);
        this.iCartCheckoutButtonClickManager = iCartCheckoutButtonClickManager;
        this.cartStampsManager = cartStampsManager;
        this.restaurantByIdTask = get(GetRestaurantTask.class);
        this.upSellingManager = upSellingManager;
        this.termsAndConditionsComponent = get(TermsAndConditionsComponent.class);
        this.measurementUnitsRepository = get(MeasurementUnitsRepository.class);
        this.cartManager = get(CartManager.class);
        this.cartResult = this.checkoutStateRepository.getCartResult();
    }

    /**
     * Continues checkout for a logged user. If no phone-validation flag value is known yet, the
     * flag is fetched first; otherwise the cached value decides.
     */
    @Override
    public void continueOCCV2Flow()
    {
        if (!phoneValidationEnabled)
        {
            checkFwfPhoneValidationInCartAndContinue();
        }
        else
        {
            this.continueLoggedUser(this.fwfPhoneValidationCart);
        }
    }

    /**
     * Sets the has-orders attribute before the flag request so that the evaluation can use it. It
     * also marks the flag as known before the result arrives, so a repeated call in the meantime
     * uses the cached fwfPhoneValidationCart.
     */
    private void checkFwfPhoneValidationInCartAndContinue()
    {
        this.setIfUserHasOrders();
        phoneValidationEnabled = true;
        this.fwfExecutor.getFeature(Features.PHONE_VALIDATION_CART.getValue(), false, true, true, result -> {
            continueLoggedUser(result.isEnabled());
            return Unit.INSTANCE;
        });
    }

    /**
     * With the flag on, the payment step runs only from the callback passed to
     * ensureAccountIsValidated under the "cart" origin; with the flag off, it runs at once. The
     * flag value is stored afterwards for later continueOCCV2Flow calls.
     */
    private void continueLoggedUser(boolean fwfPhoneValidationCart)
    {
        if (fwfPhoneValidationCart)
        {
            this.userActivationFlows.ensureAccountIsValidated("cart", () -> {
                if (this.cartView != null)
                {
                    this.cartView.showProgressDialog();
                }
                gotoSelectPaymentMethod();
                return Unit.INSTANCE;
            });
        }
        else
        {
            if (this.cartView != null)
            {
                this.cartView.showProgressDialog();
            }
            gotoSelectPaymentMethod();
        }
        this.fwfPhoneValidationCart = fwfPhoneValidationCart;
    }

    @Override public void processUnavailableError()
    {

    }

    /**
     * Clears scheduled tasks before detaching the view; callbacks that arrive later find cartView
     * null.
     */
    @Override
    public void dropView()
    {
        this.getTaskScheduler().clear();
        this.cartView = null;
    }

    /**
     * Clears any deletion selection before recomputing totals and rebuilding the items.
     */
    @Override
    public void onMenuProductModified()
    {
        deselectAllItems();
        refreshCartItems();
    }

    /**
     * Keeps the deletion selection in step with the row checkboxes. Selecting the same model twice
     * adds it twice, and deselecting removes one equal occurrence. The delete layout is shown
     * while the list is non-empty.
     */
    @Override
    public void onCartProductSelected(CartProductUiModel cartProductUiModel, boolean isSelected)
    {
        if (this.itemsToDelete == null)
        {
            this.itemsToDelete = new ArrayList<>();
        }
        if (isSelected)
        {
            this.itemsToDelete.add(cartProductUiModel);
        }
        else
        {
            this.itemsToDelete.remove(cartProductUiModel);
        }
        this.checkDeleteButtonVisibility();
    }

    /**
     * Acts only in edit mode: it hides the delete layout, clears the selection and opens the
     * modify screen for the clicked line's item.
     */
    @Override
    public void onCartProductClicked(CartProductUiModel model)
    {
        if (this.isEditingElements)
        {
            this.cartView.hideDeleteLayout();
            this.deselectAllItems();
            this.cartView.goToModifyProduct(checkoutStateRepository.getSelectedShop(), model.getCartItemProduct());
        }
    }

    @Override public void onBackPressed()
    {
        this.cartView.goBack(checkoutStateRepository.getSelectedShop());
    }

    @Override
    public void onCartStampClick()
    {
        this.cartStampsManager.onCartStampClick(checkoutStateRepository.getSelectedShop());
    }

    /**
     * Fills the temporary address before the payment flow is shown.
     */
    public void gotoSelectPaymentMethod()
    {
        this.updateAddress();
        this.cartView.showSelectPaymentMethodFlow();
    }

    /**
     * For delivery orders with no temporary address, the home address is copied into it. Pickup
     * orders and an existing temporary address are left as they are, and nothing happens when
     * there is no home address.
     */
    private void updateAddress()
    {
        if (!checkoutStateRepository.getSelectedShop().isPickUp() && this.locationDataRepository.getTemporaryAddress() == null &&
                this.locationDataRepository.getHomeAddress() != null)
        {
            this.locationDataRepository.setTemporaryAddress(this.locationDataRepository.getHomeAddress());
        }
    }

    /**
     * Reads the repository on each call and returns 0 when there is no cart result.
     */
    public double getRemainingMinimum()
    {
        return this.checkoutStateRepository.getCartResult() != null ? this.checkoutStateRepository.getCartResult().getNeedsToAdd() : NO_AMOUNT;
    }

    /**
     * Flips edit mode and lets setEditingMode update the view; onResume and onItemDeleted reuse
     * this toggle.
     */
    @Override
    public void onActionButtonClick()
    {
        this.isEditingElements = !this.isEditingElements;
        this.setEditingMode();
    }

    /**
     * Sends cart-loaded tracking once per presenter, because cartLoadedTracked is set on every
     * call. The loyalty string comes from the plus shop's first discount; with no plus shop, no
     * discounts or an empty string, it falls back to "false 0%".
     */
    public void trackCartLoaded(List<MenuProduct> products, List<Long> brandedProducts, String brandedTitle, String brandedLogo)
    {
        if (!cartLoadedTracked)
        {
            String plusLoyaltyTracking = "";
            PlusShop plusShop = this.checkoutStateRepository.getPlusShop();
            if (plusShop != null && !plusShop.getDiscounts().isEmpty())
            {
                plusLoyaltyTracking = PlusDiscountExtensionKt.getTrackingLoyaltyString(plusShop.getDiscounts().get(0));
            }
            if (plusLoyaltyTracking.isEmpty())
            {
                plusLoyaltyTracking = "false 0%";
            }
            this.cartTrackingWrapper.trackCartLoaded(new CartLoadedTrackingModel(null, products, brandedProducts, brandedTitle,
                    brandedLogo, ncrItems, schedule, null,
                    getSession().getCart().hasFeaturedProducts(), this.checkoutStateRepository.isRepeatOrderFromReminder(),
                    this.checkoutStateRepository.getSelectedDeliveryType() == DeliveryType.PICK_UP, plusLoyaltyTracking, showGreenComponent));
        }
        cartLoadedTracked = true;
    }

    /**
     * Clears the selection, toggles edit mode through onActionButtonClick and then refreshes
     * totals and voucher.
     */
    @Override
    public void onItemDeleted()
    {
        deselectAllItems();
        onActionButtonClick();
        refreshCartItems();
    }

    /**
     * When isOpen is true, it updates the shop's opened value and requests the server date again;
     * otherwise it only recomputes totals.
     */
    @Override
    public void onScheduleCanceled(boolean isOpen)
    {
        if (isOpen)
        {
            this.checkoutStateRepository.getSelectedShop().setOpened(2);
            invokeDate();
        }
        else
        {
            this.setTotal();
        }
    }

    /**
     * Treats the shop as complete when it has non-empty areas, a delivery type other than NONE, a
     * non-empty schedule, a non-zero maximum delivery time and a next hour. Only then is the
     * server date requested directly; otherwise the shop is refetched first, and
     * handleRestaurantByIdSuccess requests the date afterwards.
     */
    private void checkDate()
    {
        Shop shop = this.checkoutStateRepository.getSelectedShop();
        if (shop.getAreas() != null && shop.getAreas().length() != 0 && shop.getDeliveryTypeEnum() != Shop.DeliveryType.NONE &&
                shop.getRestaurantSchedule() != null && shop.getRestaurantSchedule().size() != 0 &&
                shop.getDeliveryTimeMaxMinutes() != 0 && shop.getNextHour() != null)
        {
            if (cartView != null)
            {
                this.cartView.showShopInfo();
            }
            invokeDate();
        }
        else
        {
            this.cartView.hideShopInfo();
            this.cartView.showProgressDialog();
            invokeGetRestaurantByID();
        }
    }

    /**
     * Builds one callback on first use and returns it on every call. Unavailable, error and empty
     * results all go to handleRestaurantByIdError, and a retry needs no preparation.
     */
    private GetRestaurantTaskCallback getRestaurantByIdCallback()
    {
        if (restaurantByIdTaskCallback == null)
        {
            restaurantByIdTaskCallback = new GetRestaurantTaskCallback()
            {
                @Override public void processUnavailableError()
                {
                    handleRestaurantByIdError();
                }

                @Override public void onError(ErrorDialogConfiguration errorConfiguration, Retriable retriable)
                {
                    handleRestaurantByIdError();
                }

                @Override public void onGetRestaurantSuccess(GetRestaurantTask.ResponseValue response)
                {
                    // Captured before handleRestaurantByIdSuccess runs, because that method clears
                    // retrievingStamps; reading the field afterwards would always give false and
                    // show the shop info after a stamps refresh as well.
                    boolean refreshingStamps = retrievingStamps;
                    handleRestaurantByIdSuccess(response);
                    // After the shop data is merged, the shop info is shown again. The date is
                    // requested by handleRestaurantByIdSuccess.
                    if (!refreshingStamps && cartView != null)
                    {
                        cartView.showShopInfo();
                    }
                }

                @Override public void onGetRestaurantEmptyResult()
                {
                    handleRestaurantByIdError();
                }

                @Override public void onPreRetry()
                {

                }
            };
        }
        return restaurantByIdTaskCallback;
    }

    /**
     * Releases the checkout guard and shows the error dialog. After dropView, the null view throws
     * inside the try, and the exception is only printed.
     */
    private void handleRestaurantByIdError()
    {
        try
        {
            this.cartCheckoutClicked = false;
            this.cartView.showDialog(ActivityActions.DIALOG_ERROR);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Ignores a null response. Otherwise the refetched shop's benefits, schedule, address rule,
     * next hour, payment methods, phone and delivery data overwrite the selected shop; link,
     * stamps and areas are copied only when present, so a missing value keeps the stored one.
     */
    private void handleRestaurantByIdSuccess(GetRestaurantTask.ResponseValue response)
    {
        if (response != null)
        {
            this.cartCheckoutClicked = false;
            // This sorts the response's payment methods in place, by their description, before they are copied onto
            // the selected shop.
            Collections.sort(response.getShop().getPaymentMethods(),
                    (first, second) -> String.valueOf(first.getDescriptionES()).compareTo(String.valueOf(second.getDescriptionES())));

            Shop shopResponse = checkoutStateRepository.getSelectedShop();

            shopResponse.setBenefits(response.getShop().getBenefits());
            shopResponse.setRestaurantSchedule(response.getShop().getRestaurantSchedule());
            shopResponse.setMandatoryAddressConfirmation(response.getShop().getMandatoryAddressConfirmation());
            shopResponse.setNextHour(response.getShop().getNextHour());
            shopResponse.setPaymentMethods(response.getShop().getPaymentMethods());
            shopResponse.setPhone(response.getShop().getPhone());

            if (response.getShop().getRestaurantLink() != null)
            {
                shopResponse.setRestaurantLink(response.getShop().getRestaurantLink());
            }
            if (response.getShop().getStamps() != null)
            {
                shopResponse.setStamps(response.getShop().getStamps());
            }
            if (response.getShop().getAreas() != null)
            {
                // The response's shop holds its areas as the text the stored shop keeps ("a, b").
                shopResponse.setAreas(response.getShop().getAreas());
            }
            shopResponse.setDeliveryType(response.getShop().getDeliveryType());
            shopResponse.setDeliveryTimeMaxMinutes(response.getShop().getDeliveryTimeMaxMinutes());
            shopResponse.setDeliveryTimeMinMinutes(response.getShop().getDeliveryTimeMinMinutes());

            // A stamps refresh only sets the session's free-order average from the merged stamps
            // and tracks the cart start; a regular refetch recomputes totals and requests the
            // date.
            if (this.retrievingStamps)
            {
                getSession().setFreeOrderAverage(shopResponse.getStamps().getAverage());
                this.retrievingStamps = false;
                this.cartTrackingWrapper.trackCartStarted();
            }
            else
            {
                calculateTotalAmount();
                invokeDate();
            }
        }
    }

    /**
     * Requests the server date for the current country; the answer comes back through
     * onServerDateSuccess or onServerDateFail.
     */
    private void invokeDate()
    {
        GetServerDateTask.RequestValues requestValues = new GetServerDateTask.RequestValues(this.locationDataRepository.getCountryId());
        this.serverDateTask.execute(requestValues, this);
    }

    /**
     * Requests the selected shop by id, asking for payment methods as the context wrapper decides.
     * The disposable is added to the task scheduler that dropView clears.
     */
    private void invokeGetRestaurantByID()
    {
        GetRestaurantTask.RequestValues requestValues = new GetRestaurantTask.RequestValues(
                checkoutStateRepository.getSelectedShop().getId(), null, cartContextWrapper.getIncludePaymentMethods());
        getTaskScheduler().add(this.restaurantByIdTask.execute(requestValues, getRestaurantByIdCallback()));
    }

    /**
     * Recomputes totals once the view is ready and closes any progress dialog.
     */
    @Override
    public void onViewSetupComplete()
    {
        this.setTotal();
        this.cartView.cancelProgressDialog();
    }

    /**
     * Re-enables checkout taps on return and leaves edit mode if it was active.
     */
    @Override
    public void onResume()
    {
        this.cartCheckoutClicked = false;
        if (this.isEditingElements)
        {
            this.onActionButtonClick();
        }
    }

    /**
     * Attaches the view; with no selected shop, the view is only asked to validate an empty
     * checkout. Both managers get the view before loadInformationInView starts the flag-driven
     * layout.
     */
    @Override
    public void start(CartContract.View view)
    {
        this.cartView = view;
        if (this.checkoutStateRepository.getSelectedShop() != null)
        {
            this.iCartCheckoutButtonClickManager.setCartView(this.cartView);
            this.cartStampsManager.start(this.cartView);
            this.loadInformationInView();
        }
        else
        {
            this.cartView.validateCheckoutNotEmpty();
        }
    }

    /**
     * Refreshes in a fixed order: prices and checkout model, then product rows, then upselling.
     */
    private void calculateTotalAmount()
    {
        this.updatePrices();
        this.loadProductList(false, false);
        this.loadCartUpselling();
    }

    /**
     * The checkout model, price box and warning are set up only when the button manager exists;
     * the header is refreshed for any selected shop.
     */
    @Override
    public void updatePrices()
    {
        if (this.checkoutStateRepository.getSelectedShop() != null)
        {
            if (this.iCartCheckoutButtonClickManager != null)
            {
                this.loadCheckOutModel();
                this.loadPriceBoxView();
                this.iCartCheckoutButtonClickManager.configureWarningMessage();
            }
            this.cartView.showTotalOrSubTotalHeader();
        }
    }

    /**
     * Chooses the upselling source. A food cross-selling result whose variation is not CONTROL,
     * including a null variation, loads the food view model. Otherwise the advertising service is
     * used when its flag is on, and organic upselling in all other cases. Example: variation
     * "Control" with the service flag off ends in loadUpsellingOrganic.
     */
    private void loadCartUpselling()
    {
        if (this.cartView != null)
        {
            if (this.upsellingFoodResult != null && !Objects.equals(this.upsellingFoodResult.getVariation(), CONTROL))
            {
                loadFoodUpsellingProducts();
            }
            else if (this.isUpsellingServiceEnabled())
            {
                loadUpsellingAdvertising();
            }
            else
            {
                this.loadUpsellingOrganic();
            }
        }
    }

    /**
     * Result of the food cross-selling flag, null until the flag response arrives.
     */
    private FwfResult upsellingFoodResult;
    /**
     * Stored and tracked when the flag response arrives.
     */
    private FwfResult groceriesNewProductConfigResult;

    /**
     * Passes the shop and country ids to the view, which loads the food upselling products itself.
     */
    private void loadFoodUpsellingProducts()
    {
        if (this.checkoutStateRepository.getSelectedShop() != null)
        {
            this.cartView.loadFoodUpsellingViewModel(checkoutStateRepository.getSelectedShop().getId(),
                    checkoutStateRepository.getSelectedShop().getCountry().getId());
        }
    }

    public boolean isNewFoodPriceBoxEnabled()
    {
        return this.showFoodPriceBox.get();
    }


    /**
     * Value of the shopcart discounts flag, false until its response arrives.
     */
    public Boolean shouldShowCartPrices()
    {
        return this.showCartPrices;
    }

    /**
     * True for restaurant or coffee shops and false with no selected shop; used to choose the new
     * cart wordings.
     */
    public Boolean isRestaurantCoffee()
    {
        if (this.checkoutStateRepository.getSelectedShop() != null)
        {
            return this.checkoutStateRepository.getSelectedShop().isBusinessType(BusinessType.RESTAURANT.getValue()) ||
                    this.checkoutStateRepository.getSelectedShop().isBusinessType(BusinessType.COFFEE.getValue());
        }
        return false;
    }

    /**
     * Either the view shows the food price box, or the button manager configures prices for the
     * selected shop.
     */
    private void loadPriceBoxView()
    {
        if (this.showFoodPriceBox.get())
        {
            this.cartView.showFoodPriceBoxView();
        }
        else
        {
            this.iCartCheckoutButtonClickManager.configurePrice(checkoutStateRepository.getSelectedShop());
        }
    }

    /**
     * Does nothing while the new groceries cart is shown. Otherwise it rebuilds the row models and
     * passes them with the shop's discount setting, the currency and both flags.
     */
    public void loadProductList(boolean isSelectable, boolean needsReliableValidation)
    {
        if (!this.groceriesNewCartShown.get())
        {
            this.getCartProductViewModels(data ->
                    this.cartView.loadProductItems(data, checkoutStateRepository.getSelectedShop().isDiscountEnabled(),
                            locationDataRepository.getCurrency(), isSelectable, needsReliableValidation));
        }
    }

    /**
     * When a product needs a prescription, the view is told so and the prescription flag is
     * requested once; its response goes through onFwfResponse like the main flag list. Returns
     * whether this product needs the check.
     */
    private boolean requirePrescriptionCheck(MenuProduct menuProduct)
    {
        if (PrescriptionValidationHelper.Companion.requirePrescriptionCheck(menuProduct))
        {
            this.cartView.requirePrescriptionCheck(true);
            if (!pharmacyFlagSent)
            {
                List<FwfFeature> list = new ArrayList<>();
                list.add(new FwfFeature(Features.PHARMA_PRESCRIPTION_AB.getValue(), false));
                this.fwfExecutor.getListFeatures(list, true, (Function1<HashMap<String, FwfResult>, Unit>) (hash) -> {
                    onFwfResponse(hash);
                    return null;
                });
                pharmacyFlagSent = true;
            }
            return true;
        }
        return false;
    }

    /**
     * Tells the view only when a product needs an age check; the view is never told false from
     * here.
     */
    private boolean requireAgeCheck(MenuProduct menuProduct)
    {
        if (AgeValidationHelper.Companion.requireAgeCheck(menuProduct))
        {
            this.cartView.requireAgeCheck(true);
            return true;
        }
        return false;
    }

    /**
     * Checks every cart product, so several matching products call the view several times with
     * true.
     */
    public void validateRequireAgeCheck()
    {
        List<MenuProduct> products = getSession().getCart().getProducts();
        for (MenuProduct product : products)
        {
            requireAgeCheck(product);
        }
    }

    /**
     * Same pass for prescriptions; only the first match can trigger the flag request.
     */
    public void validateRequirePrescriptionCheck()
    {
        List<MenuProduct> products = getSession().getCart().getProducts();
        for (MenuProduct product : products)
        {
            requirePrescriptionCheck(product);
        }
    }

    @Override
    public boolean isFoodShimmerEnabled()
    {
        return isFoodShimmerEnabled;
    }

    @Override
    public boolean shouldShowXSRedisigned()
    {
        return this.showCrossSellingRedisigned;
    }

    /**
     * Stored so that the next cart-loaded event reports it.
     */
    @Override
    public void setGreenComponentShown(boolean isShown)
    {
        this.showGreenComponent = isShown;
    }

    /**
     * Each result replaces cartProductViewModels with a new list of row models in cart order, each
     * built with both flags false; an empty cart gives an empty list. The callback runs inside the
     * CartManager answer.
     */
    private void getCartProductViewModels(CartProductCallBack callback)
    {
        cartManager.getCartInfo((cartInfo, cartCostInfo) -> {
            cartProductViewModels = new ArrayList<>();
            if (cartInfo.cartHasProducts())
            {
                for (CartItemData item : cartInfo.cartItemProducts())
                {
                    CartProductUiModel cartProductUiModel = new CartProductUiModel(item, false, false);
                    cartProductViewModels.add(cartProductUiModel);
                }
            }
            callback.onCartProductUiModels(cartProductViewModels);
            return Unit.INSTANCE;
        });
    }

    private void trackFwfResult(FwfResult fwfResult)
    {
        this.cartTrackingWrapper.trackFwfResult(fwfResult);
    }

    /**
     * Stores the reorder flag, sets the has-orders attribute and requests the flag list; loading
     * continues in onFwfResponse.
     */
    @Override
    public void onCreate(boolean reorder)
    {
        this.isReorder = reorder;
        this.setIfUserHasOrders();
        this.fwfExecutor.getListFeatures(this.getFeaturesList(), true, (Function1<HashMap<String, FwfResult>, Unit>) (hash) -> {
            onFwfResponse(hash);
            return null;
        });
    }

    /**
     * The user counts as having orders only when both a first order date and a user are present;
     * the attribute is set on the flag SDK's user before the flag requests that follow it.
     */
    private void setIfUserHasOrders()
    {
        boolean hasOrders = getSession().getUserFirstOrderDate() != null && getSession().getUser() != null;
        FunWithFlags
                .getInstance()
                .getUser()
                .setAttribute(FwfContextAttributes.ATTR_USER_HAS_ORDERS.getValue(), hasOrders);
    }

    /**
     * Nine flags requested together by onCreate; the prescription flag is requested separately by
     * requirePrescriptionCheck.
     */
    private List<FwfFeature> getFeaturesList()
    {
        List<FwfFeature> list = new ArrayList<>();

        list.add(new FwfFeature(Features.CART_UPSELLING.getValue(), false));
        list.add(new FwfFeature(Features.TERMS_AND_CONDITIONS_FLAG.getValue(), false));
        list.add(new FwfFeature(Features.PHONE_VALIDATION_CART.getValue(), false));
        list.add(new FwfFeature(Features.AND_FOOD_OX_SHOPCART_DISCOUNTS.getValue(), false));
        list.add(new FwfFeature(Features.AND_FOOD_OX_SHOPCART_CROSS_SELLING.getValue(), false));
        list.add(new FwfFeature(GroceriesCommonFlags.AND_GROCERIES_PX_PRODUCT_CONFIGURATION.getFlagName(), false));
        list.add(new FwfFeature(Features.AND_FOOD_OX_PRODUCT_CONFIG_SKELETONS.getValue(), false));
        list.add(new FwfFeature(Features.AND_FOOD_OX_SHOPCART_SUBTOTAL.getValue(), false));
        list.add(new FwfFeature(GroceriesCartFlags.AND_GROCERIES_CART_CROSS_SELLING.getFlagName(), false));
        return list;
    }

    /**
     * Handles whichever known keys the map contains, so it serves both the main list and the
     * single prescription flag. Most results are tracked and stored, and an enabled terms flag
     * also fetches the terms.
     */
    private void onFwfResponse(HashMap<String, FwfResult> hash)
    {
        if (hash.containsKey(Features.TERMS_AND_CONDITIONS_FLAG.getValue()))
        {
            FwfResult result = hash.get(Features.TERMS_AND_CONDITIONS_FLAG.getValue());
            this.trackFwfResult(result);
            this.checkoutStateRepository.setTermsAndConditionsFlag(result.isEnabled());
            if (result.isEnabled())
            {
                this.termsAndConditionsComponent.getTermsAndConditions(this);
            }
        }
        if (hash.containsKey(Features.PHARMA_PRESCRIPTION_AB.getValue()))
        {
            FwfResult result = hash.get(Features.PHARMA_PRESCRIPTION_AB.getValue());
            this.trackFwfResult(result);
            this.cartView.setPrescriptionValidationFlag(result.isEnabled());
        }
        if (hash.containsKey(Features.CART_UPSELLING.getValue()))
        {
            FwfResult result = hash.get(Features.CART_UPSELLING.getValue());
            this.trackFwfResult(result);
            this.checkoutStateRepository.setFwfCartUpselling(result.isEnabled());
        }
        // The phone-validation value is cached only for logged users; otherwise continueOCCV2Flow
        // fetches it later.
        if (hash.containsKey(Features.PHONE_VALIDATION_CART.getValue()) && getSession().isLogged())
        {
            phoneValidationEnabled = true;
            FwfResult result = hash.get(Features.PHONE_VALIDATION_CART.getValue());
            this.trackFwfResult(result);
            this.fwfPhoneValidationCart = result.isEnabled();
        }
        if (hash.containsKey(Features.AND_FOOD_OX_SHOPCART_DISCOUNTS.getValue()))
        {
            FwfResult result = hash.get(Features.AND_FOOD_OX_SHOPCART_DISCOUNTS.getValue());
            this.trackFwfResult(result);
            this.showCartPrices = result.isEnabled();
        }
        // Also derives the redesigned cross-selling choice from this result's variation.
        if (hash.containsKey(Features.AND_FOOD_OX_SHOPCART_CROSS_SELLING.getValue()))
        {
            upsellingFoodResult = hash.get(Features.AND_FOOD_OX_SHOPCART_CROSS_SELLING.getValue());
            this.trackFwfResult(upsellingFoodResult);
            this.processCrossSellingFlag();
        }
        if (hash.containsKey(GroceriesCommonFlags.AND_GROCERIES_PX_PRODUCT_CONFIGURATION.getFlagName()))
        {
            groceriesNewProductConfigResult = hash.get(GroceriesCommonFlags.AND_GROCERIES_PX_PRODUCT_CONFIGURATION.getFlagName());
            this.trackFwfResult(groceriesNewProductConfigResult);
        }
        // Shimmer and subtotal values are applied only while a view is attached, so a response
        // that arrives with no view leaves them false.
        if (hash.containsKey(Features.AND_FOOD_OX_PRODUCT_CONFIG_SKELETONS.getValue()))
        {
            FwfResult result = hash.get(Features.AND_FOOD_OX_PRODUCT_CONFIG_SKELETONS.getValue());
            if (this.cartView != null && result != null)
            {
                this.isFoodShimmerEnabled = result.isEnabled();
                this.cartView.setShimmerEnabledToFoodViewModel(this.isFoodShimmerEnabled);
            }
        }
        if (hash.containsKey(Features.AND_FOOD_OX_SHOPCART_SUBTOTAL.getValue()))
        {
            FwfResult result = hash.get(Features.AND_FOOD_OX_SHOPCART_SUBTOTAL.getValue());
            if (this.cartView != null && result != null)
            {
                this.showFoodPriceBox.set(result.isEnabled());
                this.trackFwfResult(result);
            }
        }
        if (hash.containsKey(GroceriesCartFlags.AND_GROCERIES_CART_CROSS_SELLING.getFlagName()))
        {
            FwfResult result = hash.get(GroceriesCartFlags.AND_GROCERIES_CART_CROSS_SELLING.getFlagName());
            if (result != null)
            {
                this.groceriessCrossSellingEnabled = result.isEnabled();
            }
        }
        // Only the first response starts the screen load.
        if (!fwfFlagsLoaded)
        {
            fwfFlagsLoaded = true;
            this.onCreatedCalled();
        }
    }

    /**
     * With a selected shop, it stores the reorder flag, starts the date or shop check and tracks
     * the load; without one it shows dialog 54, if a view is attached.
     */
    private void onCreatedCalled()
    {
        if (this.checkoutStateRepository.getSelectedShop() != null)
        {
            this.checkoutStateRepository.setReorder(this.isReorder);
            this.checkDate();
            this.cartTrackingWrapper.trackJokerLoaded();
        }
        else
        {
            if (this.cartView != null)
            {
                this.cartView.showDialog(54);
            }
        }
    }

    /**
     * Only the last character of the variation matters. A variation ending in "3" gives 3, which
     * is not below 2, so the redesign is shown; one ending in "1" hides it. A non-digit last
     * character or a null variation leaves the previous value.
     */
    private void processCrossSellingFlag()
    {
        String variation = this.upsellingFoodResult.getVariation();
        String noNumbersVariation;
        if (variation != null)
        {
            noNumbersVariation = variation.substring(variation.length() - 1);
            if (isNumeric(noNumbersVariation))
            {
                int variationVersion = Integer.parseInt(noNumbersVariation);
                if (variationVersion < CROSS_SELLING_REDISIGN_VERSION)
                {
                    this.showCrossSellingRedisigned = false;
                }
                else
                {
                    this.showCrossSellingRedisigned = true;
                }
            }
        }
    }

    /**
     * True when the text parses as a double, and false for null or unparsable text. Here it is
     * applied to one character, so only a digit passes before Integer.parseInt runs.
     */
    public boolean isNumeric(String variation)
    {
        if (variation == null)
        {
            return false;
        }
        try
        {
            Double.parseDouble(variation);
        }
        catch (NumberFormatException nfe)
        {
            return false;
        }
        return true;
    }

    //*************************************Load infocard**********************************************//
    protected long getCountryId()
    {
        // Prefers the selected shop's country and falls back to the location repository's country.
        return checkoutStateRepository.getSelectedShop().getCountry() != null ? checkoutStateRepository.getSelectedShop().getCountry().getId() :
                locationDataRepository.getCountryId();
    }

    /**
     * Pickup mode needs both the pickup-point setting and the pickup choice.
     */
    public boolean isPickUpMode()
    {
        return this.checkoutStateRepository.isPickupPoint() && this.checkoutStateRepository.isPickUp();
    }

    private void loadInfoCard()
    {
        if (this.isPickUpMode())
        {
            loadPickUpInfoCard();
        }
        else
        {
            loadDeliveryInfoCard();
        }
    }

    /**
     * With the pickup flag on, sets the new wordings and loads distance info; with it off, it
     * falls back to the delivery info card.
     */
    public void loadPickUpInfoCard()
    {
        this.fwfExecutor.getFeature(Features.AND_FOOD_OX_SHOPCART_PICKUP.getValue(), false, true, true, result -> {
            if (result.isEnabled())
            {
                this.cartView.setCartNewWordings(this.isRestaurantCoffee(), isPickUpMode());
                getPickupDistanceInfo();
            }
            else
            {
                loadDeliveryInfoCard();
            }
            return Unit.INSTANCE;
        });
    }

    /**
     * On success, the distance and walking time are formatted by PickupHelper; on failure, both
     * show NOT_INFO.
     */
    private void getPickupDistanceInfo()
    {
        this.cartManager.getPickUpDistanceInfo(
                pickUpDistanceInfo -> {
                    this.cartView
                            .showPickUpInfoCard(this.checkoutStateRepository.getSelectedShop(),
                                    PickupHelper.Companion.getPickupDistance(pickUpDistanceInfo.getDistance()),
                                    PickupHelper.Companion.getPickupWalkingDistance(pickUpDistanceInfo.getDuration()));
                    return Unit.INSTANCE;
                }, throwable -> {
                    this.cartView.showPickUpInfoCard(this.checkoutStateRepository.getSelectedShop(), NOT_INFO, NOT_INFO);
                    return Unit.INSTANCE;
                });
    }

    /**
     * The info card is shown at once; the plus flag arrives later and sets isPlusEnabled before
     * the delivery info and wordings are shown.
     */
    private void loadDeliveryInfoCard()
    {
        cartView.showInfoCard(checkoutStateRepository.getSelectedShop());
        this.fwfExecutor.getFeature(Features.AND_FOOD_OX_SHOPCART_PLUS.getValue(), false, true, true, result -> {
            isPlusEnabled = result.isEnabled();
            cartView.showDeliveryInfo();
            this.cartView.setCartNewWordings(this.isRestaurantCoffee(), isPickUpMode());
            return Unit.INSTANCE;
        });
    }

    /**
     * Needs both the plus flag and a plus shop in the checkout state.
     */
    @Override public boolean isPlusEnabled()
    {
        return isPlusEnabled && this.checkoutStateRepository.getPlusShop() != null;
    }

    //*******************************Load voucher information***************************************//
    public boolean canBeCartVoucher()
    {
        // Also requires that currentState holds no cart-voucher decision yet;
        // initCartVoucherAdapter stores one, after which this returns false.
        return this.checkoutStateRepository.getSelectedShop() != null && this.checkoutStateRepository.getSelectedShop().isAcceptingVouchers() &&
                getSession().isPhoneVerified() && getSession().isLogged() && this.currentState.isFwfCartVoucher() == null;
    }

    /**
     * Prepares the checkout state for the header: stamps, the user's phone, default delivery
     * values when no delivery type is set, and a shipping cost taken from the constructor-time
     * cart result. The shipping cost is the shipping amount before discount passed through
     * getDoubleWithTwoDecimals, or 0 with no cart result.
     */
    public CheckOutHeaderModel initAndGetCheckOutHeaderModel()
    {
        this.checkoutStateRepository.calculateStamps();
        this.checkoutStateRepository.setSelectedPhoneNumber(getSession().getUserMobile());
        if (this.checkoutStateRepository.getSelectedDeliveryType() == null)
        {
            this.checkoutStateRepository.initDeliveryWithDefaultValues();
        }
        double deliveryFee = this.cartResult != null ?
                DoubleHelper.getDoubleWithTwoDecimals(this.cartResult.getShippingAmountNoDiscount()) : NO_AMOUNT;
        this.checkoutStateRepository.setShippingCost(deliveryFee);

        this.checkOutHeaderMaker.setLayoutResource(locationDataRepository.getCountryCode());

        this.checkOutHeaderMaker.updateHeaderViewModel(true);

        return this.checkOutHeaderMaker.getCheckOutHeaderModel();
    }

    /**
     * Stores the decision even when it is false, which ends canBeCartVoucher; only true builds the
     * adapter and header.
     */
    public void initCartVoucherAdapter(boolean fwfVoucher)
    {
        currentState.setFwfCartVoucher(fwfVoucher);
        if (fwfVoucher)
        {
            this.cartView.initCartVoucherAdapter();
            checkOutHeaderModel = this.initAndGetCheckOutHeaderModel();
            this.checkOutHeaderModel.setCheckoutFooterVisibility(false);
            // The plus manager is resolved here on first use and run on the header model before
            // the view gets it with an empty option list.
            plusCheckOutManager.getValue().executePlusService(checkOutHeaderModel);
            this.cartView.onLoadCheckOutConfigureOptions(new ArrayList<>(), checkOutHeaderModel);
        }
    }

    /**
     * Stores the wallet-message flag, which rebuildCartVoucher passes back in later.
     */
    public void loadVoucherInformation(boolean fwfWalletMessage)
    {
        this.checkoutStateRepository.setFwfWalletMessage(fwfWalletMessage);
    }

    /**
     * Rebuilds only after a voucher decision was stored, reusing that decision and the stored
     * wallet flag.
     */
    public void rebuildCartVoucher()
    {
        if (currentState.isFwfCartVoucher() != null)
        {
            initCartVoucherAdapter(currentState.isFwfCartVoucher());
            loadVoucherInformation(checkoutStateRepository.isFwfWalletMessage());
        }
    }

    /**
     * Recomputes totals asynchronously, tracks the cart, then rebuilds the voucher section.
     */
    public void refreshCartItems()
    {
        this.setTotal();
        cartTrackingWrapper.trackJokerLoaded();
        this.rebuildCartVoucher();
    }

    /**
     * The cart-edition flag chooses between the new groceries cart and the food cart checks; the
     * choice is stored in groceriesNewCartShown.
     */
    private void loadInformationInView()
    {
        this.fwfExecutor.getFeature(GroceriesCartFlags.AND_GROCERIES_PX_SHOPDETAILS_CART_EDITION.getFlagName(), false,
                true, true, result -> {
                    if (!result.isEnabled())
                    {
                        this.groceriesNewCartShown.set(false);
                        this.checkFoodCart();
                    }
                    else
                    {
                        this.groceriesNewCartShown.set(true);
                        this.cartView.showNewPXCart();
                    }
                    return Unit.INSTANCE;
                });

        // Runs right after the flag request is issued, not after its result.
        loadInfoCard();
    }

    /**
     * Marks the one-click checkout flag as set, then configures the delivery and time selectors.
     */
    @Override
    public void onRestaurantDateRetrieved()
    {
        checkoutStateRepository.setOneClickCheckOutFWF(true);
        executeRestaurantDateRetrieved();
    }

    private void executeRestaurantDateRetrieved()
    {
        this.iCartCheckoutButtonClickManager.configureDeliveryAndTimeSelectors();
    }

    @Override
    public void onServerDateSuccess(GetServerDateTask.ResponseValue response)
    {
        // Stores the server time on the selected shop before the selectors are configured.
        checkoutStateRepository.getSelectedShop().setRestoDate(response.getTime());
        this.onRestaurantDateRetrieved();
    }

    @Override
    public void onServerDateFail()
    {
        // Same handling as a shop refetch error, except that the checkout guard is left unchanged.
        try
        {
            this.cartView.showDialog(ActivityActions.DIALOG_ERROR);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Loads the checkout model and tracks before handing the tap to the manager; with no manager,
     * it only releases the guard.
     */
    private void proceedToCart()
    {
        if (this.iCartCheckoutButtonClickManager != null)
        {
            this.loadCheckOutModel();
            this.cartTrackingWrapper.trackGotoCheckout(this.getSession(), checkoutStateRepository.getSelectedShop());
            this.iCartCheckoutButtonClickManager.onCartCheckoutButtonTapped();
        }
        else
        {
            enableCartButton();
        }
    }

    /**
     * Copies the temporary address into the checkout state. When the shop has a non-empty complete
     * delivery date, that date and the selected time become the selected delivery time, and the
     * shop's displayed time is replaced by its display schedule. The shop, identity card and
     * stamps setting are stored before the manager builds the model.
     */
    private void loadCheckOutModel()
    {
        Shop selectedShop = this.checkoutStateRepository.getSelectedShop();
        this.checkoutStateRepository.setSelectedAddress(this.locationDataRepository.getTemporaryAddress());
        if (selectedShop.getDeliveryCompleteDate() != null && !selectedShop.getDeliveryCompleteDate().isEmpty())
        {
            DeliveryDate deliveredDate = new DeliveryDate(selectedShop.getDeliveryTimeSelected(), selectedShop.getDeliveryCompleteDate());
            this.checkoutStateRepository.setSelectedDeliveryTime(deliveredDate);
            selectedShop.setDeliveryTimeSelected(deliveredDate.getScheduleToShow());
        }
        this.checkoutStateRepository.setSelectedShop(selectedShop);
        this.checkoutStateRepository.setSelectedUserDocument(getSession().getUserIdentityCard());
        this.checkoutStateRepository.setStampsEnabled(getSession().stampsEnabled());

        this.iCartCheckoutButtonClickManager.setUpCheckoutModel(this.checkoutStateRepository, selectedShop);
    }

    private void deselectAllItems()
    {

        // Iterates the last built row list, so a row list must have been built before this runs.
        for (CartProductUiModel cartProductUiModel : this.cartProductViewModels)
        {
            cartProductUiModel.setSelected(false);
        }

        if (this.itemsToDelete != null)
        {
            this.itemsToDelete.clear();
        }

        this.cartView.deselectAllItems();
    }

    private void enableCartButton()
    {
        this.cartCheckoutClicked = false;
    }

    /**
     * Acts on the first tap only. When the cart cannot be used, the view goes back and the guard
     * stays set until onResume or another reset.
     */
    @Override
    public void onCheckoutButtonTapped(boolean canTapOnCart)
    {
        if (!this.cartCheckoutClicked)
        {
            this.cartCheckoutClicked = true;
            if (canTapOnCart)
            {
                this.proceedToCart();
            }
            else
            {
                this.cartView.goBack(checkoutStateRepository.getSelectedShop());
            }
        }
    }

    @Override
    public void onAddressCanceled()
    {
        this.setTotal();
    }

    @Override
    public void onDeleteClicked()
    {
        // Reads current cart lines first so the selection can be mapped to them before removal.
        cartManager.getCartProductInfo(cartProductInfo -> {
            // Selected UI models are mapped to the cart's lines against the current cart contents
            // before removal.
            List<CartItemData> guidsToDelete = CartExtensions.guidsToRemove(this.itemsToDelete, cartProductInfo.cartItemProducts());
            cartManager.removeItemsFromCart(guidsToDelete,
                    result -> {
                        // Each selected model is tracked and removed from the row list before the
                        // selection is cleared and upselling and the free-delivery bar are
                        // refreshed.
                        for (CartProductUiModel cartProductUiModel : this.itemsToDelete)
                        {
                            cartTrackingWrapper.trackCartUpdated(CartTrackingWrapper.CartUpdateType.delete_product,
                                    cartProductUiModel.getCartItemProduct());
                            this.cartDeleted(cartProductUiModel);
                        }
                        this.itemsToDelete.clear();
                        this.checkDeleteButtonVisibility();
                        this.updateUpselling();
                        this.resetFDFProgressBarTracking(result.getOrderSubtotal(), result.getBrandCampaignDiscount());
                        return Unit.INSTANCE;
                    },
                    throwable -> {
                        // On failure the selection is kept and the view reports the error.
                        cartView.onErrorRemoveItemFromCart();
                        return Unit.INSTANCE;
                    });

            // Cancelled right after the removal is requested, without waiting for its result.
            cartView.cancelProgressDialog();
            return Unit.INSTANCE;
        });
    }

    /**
     * Resets the free-delivery bar only when its completed event was already sent, the new
     * subtotal is below the shop's maximum shipping amount and no "freeShippingFee" discount
     * applies. Example: subtotal 80 against a maximum of 100, with the completed event sent and no
     * such key, resets the bar; subtotal 120 does not.
     */
    private void resetFDFProgressBarTracking(double orderSubTotal, @Nullable BrandCampaignDiscount brandCampaignDiscount)
    {
        Shop currentShop = this.checkoutStateRepository.getSelectedShop();
        boolean freeDeliveryDiscount = brandCampaignDiscount != null && brandCampaignDiscount.getDiscounts() != null ?
                brandCampaignDiscount.getDiscounts().containsKey("freeShippingFee") :
                false;
        if (currentShop != null && this.freeDeliveryBarTrackingManager.getValue().basketSizeBarCompletedTrackingSent() &&
                orderSubTotal < currentShop.getMaxShippingAmount() && !freeDeliveryDiscount)
        {
            this.freeDeliveryBarTrackingManager.getValue().resetFDFProgressBar();
        }
    }

    /**
     * Shows the delete layout only while at least one row is selected.
     */
    private void checkDeleteButtonVisibility()
    {
        if (this.itemsToDelete == null || this.itemsToDelete.size() == 0)
        {
            this.cartView.hideDeleteLayout();
        }
        else
        {
            this.cartView.showDeleteLayout();
        }
    }

    /**
     * In edit mode the view only enables editing. Leaving it passes cart products, restaurant type
     * and minimum-delivery data to the view, or asks the view to validate an empty checkout when
     * no shop is selected.
     */
    private void setEditingMode()
    {
        this.cartView.setNewEditingWay(checkoutStateRepository.getSelectedShop(), this.isEditingElements);
        if (this.isEditingElements)
        {
            this.cartView.enableEditMode();
        }
        else
        {
            Shop selectedShop = checkoutStateRepository.getSelectedShop();
            if (selectedShop != null)
            {
                boolean isRestaurant = selectedShop.getBusinessType().equals(BusinessType.RESTAURANT);
                boolean minDeliveryEnabled = selectedShop.isMinDeliveryEnabled();
                double minDeliveryAmount = selectedShop.getMinDeliveryAmount();
                this.cartView.disableEditMode(getSession().getCart().getProducts(), isRestaurant, minDeliveryEnabled, minDeliveryAmount);
            }
            else
            {
                cartView.validateCheckoutNotEmpty();
            }
        }
    }

    private void checkFoodCart()
    {
        // AtomicBoolean holders let the lambdas write results, since captured locals must be
        // effectively final.
        AtomicBoolean isEditionEnabled = new AtomicBoolean(false);
        AtomicBoolean isCartWithImageEnabled = new AtomicBoolean(false);
        this.fwfExecutor.getFeatures(true, builder -> {
            builder.get(Features.AND_FOOD_OX_SHOPCART_CONTROLLERS.getValue(), false, true, true, result -> {
                isEditionEnabled.set(result.isEnabled());
                return Unit.INSTANCE;
            });
            builder.get(Features.AND_FOOD_OX_SHOPCART_IMAGE.getValue(), false, true, true, result -> {
                isCartWithImageEnabled.set(result.isEnabled());
                return Unit.INSTANCE;
            });
            // Runs after the two flag reads registered above; with editing controls on it shows
            // the new food cart, with or without images, and otherwise the legacy edit mode and
            // button.
            builder.after(() -> {
                if (this.cartView != null)
                {
                    if (isEditionEnabled.get())
                    {
                        this.cartView.showNewFoodCart(isCartWithImageEnabled.get());
                    }
                    else
                    {
                        this.setEditingMode();
                        this.cartView.showEditButton();
                    }
                }
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
    }

    /**
     * Rebuilds the rows and marks as adults-only each row whose product id matches a validation
     * entry that needs reliable validation; rows matching entries without that need stay unmarked.
     */
    public void loadProductListReliableValidation(IdentityCardItemsValidationResult result, Boolean isAdult)
    {
        this.getCartProductViewModels(data -> {
            for (IdentityCardItemValidationResult itemValidation : result.getProducts())
            {
                if (itemValidation.getNeedReliableValidation())
                {
                    for (CartProductUiModel item : data)
                    {
                        if (item.getCartItemProduct().getProductId() == itemValidation.getId())
                        {
                            item.setOnlyForAdultsProduct(true);
                        }
                    }
                }
            }
            this.cartView.loadProductItems(data, checkoutStateRepository.getSelectedShop().isDiscountEnabled(),
                    locationDataRepository.getCurrency(), isAdult, false);
        });
    }

    /**
     * Tracks a shown campaign toast with "(not set)" fallbacks for shop id and business type; a
     * removal toast also resets the free-delivery bar.
     */
    private void sendToastShownTracking(boolean isDeleteToast)
    {
        String businessTypeString = checkoutStateRepository.getBusinessType();
        Long shopId = checkoutStateRepository.getShopId();
        if (isDeleteToast)
        {
            this.cartTrackingManager.getValue()
                    .trackToastShownDeleted(CART, CART.toLowerCase(), getShopId(shopId), getBusinessType(businessTypeString));
            this.freeDeliveryBarTrackingManager.getValue().resetFDFProgressBar();
        }
        else
        {
            this.cartTrackingManager.getValue()
                    .trackToastShownAdded(CART, CART.toLowerCase(), getShopId(shopId), getBusinessType(businessTypeString));
        }
    }

    /**
     * The cart-deleted event is sent asynchronously and only when the cart has no products left.
     */
    private void cartDeleted(CartProductUiModel cartProductViewModel)
    {
        this.cartManager.getCartProductInfo((cartProductInfo -> {
            if (!cartProductInfo.cartHasProducts())
            {
                this.cartTrackingWrapper.trackCartDeleted(false);
            }
            return Unit.INSTANCE;
        }));
        this.cartTrackingWrapper.trackItemDeleted(cartContextWrapper.getContext(), checkoutStateRepository.getSelectedShop(),
                cartProductViewModel.getCartItemProduct());
        // The position is read before removal so the view deletes the row at the index it had; a
        // model that is not in the list gives -1.
        int pos = this.cartProductViewModels.indexOf(cartProductViewModel);
        this.cartProductViewModels.remove(cartProductViewModel);
        this.cartView.deleteItem(pos);
    }

    private String getBusinessType(String businessTypeString)
    {
        // Lower-cased business type, or "(not set)" for null.
        return businessTypeString != null ? businessTypeString.toLowerCase() : "(not set)";
    }

    private String getShopId(Long shopId)
    {
        return shopId != null ? shopId.toString() : "(not set)";
    }

    /**
     * Linear scan of session cart products that stops at the first id match; a null productId
     * never matches.
     */
    private boolean productAlreadyInCart(Long productId)
    {
        boolean productExist = false;
        List<MenuProduct> cartProducts = getSession().getCart().getProducts();
        for (MenuProduct item : cartProducts)
        {
            if (Long.valueOf(item.getId()).equals(productId))
            {
                productExist = true;
                break;
            }
        }
        return productExist;
    }

    private void loadUpsellingAdvertising()
    {
        // Wraps the advertising request so that the error path falls back to organic upselling and
        // the success path processes the result; the disposable is added to the task scheduler.
        CustomDisposable<GetUpsellingResult> upsellingDisposable =
                new CustomDisposable<>(
                        advertisingInterface.getUpselling(checkoutStateRepository.getSelectedShop().getId(), true, this.getCountryId(),
                                true));
        this.getTaskScheduler()
                .add(upsellingDisposable.run(error -> {
                    loadUpsellingOrganic();
                    return Unit.INSTANCE;
                }, (GetUpsellingResult t) -> {
                    this.processUpsellingResult(t);
                    return Unit.INSTANCE;
                }));
    }

    private boolean isUpsellingServiceEnabled()
    {
        // Null-safe read of the stored upselling flag; null counts as off.
        return this.checkoutStateRepository.getFwfCartUpselling() != null && this.checkoutStateRepository.getFwfCartUpselling();
    }

    /**
     * A result without products falls back to organic upselling. Otherwise it marks ncrItems,
     * records the schedule id, and continues after the units map load, whatever its outcome.
     */
    private void processUpsellingResult(GetUpsellingResult upselling)
    {
        if (upselling.getProducts() != null)
        {
            this.ncrItems = true;
            this.schedule = upselling.getSchedule() != null ? String.valueOf(upselling.getSchedule().getId()) : EMPTY;
            this.measurementUnitsRepository.getUnitsMap(map -> {
                continueProcessUpselling(upselling);
                return Unit.INSTANCE;
            }, (throwable, connectionError, aBoolean) -> {
                continueProcessUpselling(upselling);
                return Unit.INSTANCE;
            });
        }
        else
        {
            this.loadUpsellingOrganic();
        }
    }

    private void continueProcessUpselling(GetUpsellingResult upselling)
    {
        // Rebuilds the row models first so that the upselling list is computed against the current
        // cart; the title falls back to BRANDED_UPSELLING_DEFAULT_TITLE.
        getCartProductViewModels((data -> {
            String title = upselling.getTitle() != null ? upselling.getTitle() : BRANDED_UPSELLING_DEFAULT_TITLE;
            this.upSellingManager.setUpSellingMenuProduct(upselling.getProducts(), upselling.getBranded(), upselling.getLogo(), title);
            this.cartView.showUpSellingSuggestion(this.upSellingManager.getUpsellingList(cartProductViewModels), upSellingManager.getLogo(),
                    upSellingManager.getBrandedProducts(), upSellingManager.getTitle(), ncrItems, schedule, LEGACY);

            trackCartLoaded(upSellingManager.getUpsellingList(cartProductViewModels), upSellingManager.getBrandedProducts(),
                    upSellingManager.getTitle(), upSellingManager.getLogo());
        }));
    }

    /**
     * Recomputes the suggestion list against the row list after deletions.
     */
    private void updateUpselling()
    {
        this.cartView.updateUpSellingSugesstion(this.upSellingManager.getUpsellingList(this.cartProductViewModels));
    }

    /**
     * Picks an organic product id unless the upselling service flag is on and advertising items
     * already arrived; a positive id triggers a product fetch that answers in
     * onGetProductByIdSuccess. Tracking is attempted each time but sends only once.
     */
    public void loadUpsellingOrganic()
    {
        long productIdToLoad = 0;
        if (isUpsellingServiceEnabled())
        {
            if (!ncrItems)
            {
                productIdToLoad = getCartUpsellingOrganic();
            }
        }
        else
        {
            productIdToLoad = getCartUpsellingOrganic();
        }

        if (productIdToLoad > 0L)
        {
            this.productDataManager.getProductByIdData(this.checkoutStateRepository.getSelectedShop().getId(), productIdToLoad, this);
        }

        this.trackCartLoaded(upSellingManager.getUpsellingList(cartProductViewModels), upSellingManager.getBrandedProducts(),
                upSellingManager.getTitle(), upSellingManager.getLogo());
    }

    /**
     * Loads organic candidates from the shop's sections and takes the first one, unless it is null
     * or already in the cart; 0 means nothing to fetch.
     */
    private long getCartUpsellingOrganic()
    {
        long productIdToLoad = 0;
        this.upSellingManager.setUpSellingMenuProductsOrganic(this.checkoutStateRepository.getSelectedShop().getSections());
        if (this.upSellingManager.getUpsellingList(cartProductViewModels).size() > 0)
        {
            MenuProduct menuProduct = this.upSellingManager.getUpsellingList(cartProductViewModels).get(0);
            if (menuProduct != null && !productAlreadyInCart(menuProduct.getId()))
            {
                productIdToLoad = menuProduct.getId();
            }
        }
        return productIdToLoad;
    }

    @Override
    public void userLoginNoStamps()
    {
        // Only a shop with stamps starts a stamps refresh, since handleRestaurantByIdSuccess then
        // reads the stamps average.
        if (this.checkoutStateRepository.getSelectedShop().getStamps() != null)
        {
            this.retrievingStamps = true;
        }
    }

    /**
     * With products, it applies campaign toasts, refreshes prices, rows and upselling, and sets
     * free delivery; an empty cart hides the cart and goes back. The view total is updated in both
     * cases.
     */
    private void setTotal()
    {
        cartManager.getCartInfo((cartInfo, cartCostInfo) -> {
            if (cartInfo.cartHasProducts())
            {
                // Passes true when the shipping amount is exactly 0, which suppresses the
                // removed-campaign toast.
                this.applyBrandedCampaign(cartCostInfo.getBrandedCampaign(), cartCostInfo.shippingAmount() == 0);
                this.calculateTotalAmount();
                cartView.applyFreeDelivery(cartCostInfo.applyFreeDelivery() || this.isFreeDeliveryByBasketSize(cartCostInfo));
            }
            else
            {
                cartView.hideEmptyCart();
                onBackPressed();
            }
            cartView.setTotal();
            return Unit.INSTANCE;
        });
    }

    private boolean isFreeDeliveryByBasketSize(CartCostInfo cartCostInfo)
    {
        Shop shop = this.checkoutStateRepository.getSelectedShop();
        // Free delivery by basket size needs a shop with a positive maximum shipping amount and a
        // shipping amount of exactly 0.
        return shop != null && shop.getMaxShippingAmount() > 0 && cartCostInfo.shippingAmount() == 0;
    }

    private void applyBrandedCampaign(BrandCampaign brandCampaign, boolean applyFreeDelivery)
    {
        // An applied campaign always shows a positive toast; a removed one shows an info toast
        // only when shipping is not free.
        if (brandCampaign instanceof BrandCampaign.Apply)
        {
            this.sendToastShownTracking(false);
            BrandCampaign.Apply apply = (BrandCampaign.Apply) brandCampaign;
            this.cartView.showToast(apply.getMessage(), PeyaToast.ToastType.TYPE_POSITIVE);
        }
        else if (brandCampaign instanceof BrandCampaign.Removed && !applyFreeDelivery)
        {
            this.sendToastShownTracking(true);
            BrandCampaign.Removed removed = (BrandCampaign.Removed) brandCampaign;
            this.cartView.showToast(removed.getMessage(), PeyaToast.ToastType.TYPE_INFO);
        }
    }

    @Override public void handleEmailValidationMessage(Intent intent)
    {
        // Shows the success or error message for a stored result and then clears it so the message
        // appears once; any other non-empty value is cleared without a message.
        String emailValidationResult = currentState.getEmailValidationResult();
        if (emailValidationResult != null && !TextUtils.isEmpty(emailValidationResult))
        {
            if (EmailValidationResult.SUCCESS.name().equals(emailValidationResult))
            {
                cartView.showEmailValidationSuccessMessage();
            }
            else if (EmailValidationResult.ERROR.name().equals(emailValidationResult))
            {
                cartView.showEmailValidationErrorMessage();
            }
            currentState.setEmailValidationResult(null);
        }
    }

    @Override
    public BusinessType getBusinessType()
    {
        // Reads the selected shop without a null check, so callers need a selected shop.
        return this.checkoutStateRepository.getSelectedShop().getBusinessType();
    }

    @Override
    public CrossSellingSectionUIModel getCrossSellingSectionUIModel(
            @Nullable List<MenuProduct> menuProducts,
            @Nullable List<MenuProductV2> menuProductsV2)
    {
        // With no selected shop, the section is empty. menuProducts is used when non-null;
        // otherwise each MenuProductV2 is mapped with the same shop id and currency.
        List<CrossSellingProductUIModel> crossSellingProducts = new ArrayList<>();
        if (this.checkoutStateRepository.getSelectedShop() != null)
        {
            Long businessId = this.checkoutStateRepository.getSelectedShop().getId();
            if (menuProducts != null)
            {
                for (MenuProduct menuProduct : menuProducts)
                {
                    crossSellingProducts.add(MapperExtensionKt.toCrossSellingProductUIModel(
                            menuProduct,
                            businessId,
                            locationDataRepository.getCurrency()));
                }
            }
            else
            {
                for (MenuProductV2 menuProductV2 : menuProductsV2)
                {
                    crossSellingProducts.add(MapperExtensionKt.toCrossSellingProductUIModel(
                            menuProductV2,
                            businessId,
                            locationDataRepository.getCurrency()));
                }
            }
        }
        return new CrossSellingSectionUIModel(crossSellingProducts);
    }

    public boolean shouldShowGroceriesCrossSelling()
    {
        // Groceries cross-selling flag value, false until its response arrives.
        return this.groceriessCrossSellingEnabled;
    }

    public String getCrossSellingVariation()
    {
        // Variation of the food cross-selling flag, or an empty string before the flag response
        // arrives.
        return this.upsellingFoodResult != null ? this.upsellingFoodResult.getVariation() : "";
    }

}
