/*
 * Turns navigation requests into Android screen changes, and also resolves legacy deep links. Each
 * method either builds an Intent, adds extras and starts it from the caller's Activity (or
 * Fragment), or hands off to a feature "flows" object pulled lazily from the dependency container.
 * Methods that use startActivityForResult pass a request code, mostly from ActivityActions, so the
 * caller's onActivityResult can tell which screen returned. Many methods follow the start with
 * overridePendingTransition, which animates that same transition. State is read from CurrentState,
 * CheckoutStateRepository (cart guid and selected address) and a Preferences flag. Methods that
 * finish the caller always start the next screen first, so the back stack loses the current screen
 * only after its replacement is launched.
 */
package com.renretix.command;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.util.PatternsCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.renretix.R;
import com.renretix.access.initialization.SplashActivity;
import com.renretix.access.walkthrough.WalkthroughActivity;
import com.renretix.activities.CartActivity;
import com.renretix.activities.LogisticActivity;
import com.renretix.activities.ServiceNotAvailableActivity;
import com.renretix.activities.UserAddressesActivity;
import com.renretix.activities.UserNotificationsActivity;
import com.renretix.activities.billing.BillingActivity;
import com.renretix.checkout.view.activities.CheckOutActivity;
import com.renretix.activities.orderstatus.receipt.OrderStatusReceiptActivity;
import com.renretix.activities.orderstatus.tracking.OrderStatusTrackingActivity;
import com.renretix.activities.payment.PaymentGatewayActivity;
import com.renretix.activities.repeatorder.RepeatOrderDetailActivity;
import com.renretix.activities.terms.TermsAndConditionsActivity;
import com.renretix.activities.webviews.WebViewActivity;
import com.renretix.auth.EmailAuthActivity;
import com.renretix.baseui.deprecated.navigation.NavigationCommandI;
import com.renretix.baseui.utils.ActivityActions;
import com.renretix.checkout.cardform.CardFormActivity;
import com.renretix.commons.flows.checkout.CheckoutFlows;
import com.renretix.commons.flows.checkout.FintechCheckoutFlows;
import com.renretix.commons.flows.courier.CourierFlows;
import com.renretix.commons.flows.helpcenter.HelpCenterFlows;
import com.renretix.commons.flows.orderstatus.OrderStatusFlows;
import com.renretix.commons.flows.reviews.ReviewFlows;
import com.renretix.commons.flows.useractivation.UserActivationFlows;
import com.renretix.customercomms.channels.ChannelsActivity;
import com.renretix.di.java.PeyaKoinJavaComponent;
import com.renretix.favorites.FavoritesActivity;
import com.renretix.handlers.gtmtracking.orderstatus.OrderStatusGTMHandler;
import com.renretix.home.enums.VerticalType;
import com.renretix.joker.commons.JokerFlow;
import com.renretix.location.checkout.DropOffNotesActivity;
import com.renretix.location_core.commons.UserAddressFlows;
import com.renretix.loyalties.activities.AllianceDetailActivity;
import com.renretix.loyalties.activities.SubscriptionDocumentActivity;
import com.renretix.loyalties.activities.SubscriptionsActivity;
import com.renretix.models.checkout.CheckoutStateRepository;
import com.renretix.models.enums.MapTrackingOrigin;
import com.renretix.models.enums.OpenOrigin;
import com.renretix.models.enums.Origin;
import com.renretix.models.enums.ShopDetailEnumOrigin;
import com.renretix.models.enums.UserAddressState;
import com.renretix.models.models.ChannelData;
import com.renretix.home.model.RestaurantsForFilterQueryParameters;
import com.renretix.home.network.Vertical;
import com.renretix.models.models.location.Address;
import com.renretix.models.models.loyalty.LoyaltyDocument;
import com.renretix.models.models.payment.PaymentMethod;
import com.renretix.models.models.referral.TermsAndCondition;
import com.renretix.home.network.Channel;
import com.renretix.models.models.shopping.CurrentState;
import com.renretix.models.models.shopping.RepeatableOrder;
import com.renretix.models.models.shopping.product.MenuProduct;
import com.renretix.models.results.ProgramSubscriptionResult;
import com.renretix.models.tracking.TrackingSwimlane;
import com.renretix.my_account.common.navigation.MyAccountFlows;
import com.renretix.my_account.ui.password.common.PasswordActivity;
import com.renretix.notification_center.commons.NotificationFlows;
import com.renretix.orderstatus.utils.helper.OrderStatusFlagState;
import com.renretix.paymentui.view.activities.PaymentChooserActivity;
import com.renretix.paymentmethods.requiredfieldsscreen.PaymentMethodRequiredFieldActivity;
import com.renretix.productdetail.ProductDetailActivity;
import com.renretix.routing.commons.DeeplinkLegacyNavigationResolver;
import com.renretix.shopdetail.ShopDetailActivity;
import com.renretix.shoplist.ui.activity.LauncherActivity;
import com.renretix.shoplist.ui.activity.OnboardingLauncherActivity;
import com.renretix.shoplist.ui.activity.SearchExpandedActivity;
import com.renretix.shoplist.ui.activity.SwimlaneDetailActivity;
import com.renretix.shoplist.ui.activity.VerticalDetailActivity;
import com.renretix.stamps.view.activities.StampsActivity;
import com.renretix.useraccount.v1.delivery.auth.AuthLandingActivity;
import com.renretix.userorders.oldversion.OldOrdersActivity;
import com.renretix.userorders.view.activities.OrdersActivity;
import com.renretix.utils.Preferences;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import kotlin.Lazy;
import kotlin.NotImplementedError;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * One shared instance serves the app. It keeps no per-call state of its own, and every field is a
 * kotlin.Lazy whose value is computed on its first getValue() and then reused.
 */
@Singleton
public class NavigationUtils implements NavigationCommandI, DeeplinkLegacyNavigationResolver {
    /**
     * Each dependency is fetched from the container only when a method first calls getValue(), so
     * building this object does not build the flows or repositories. Each later navigation call
     * reuses the same resolved instance.
     */
    private Lazy<CurrentState> currentState = PeyaKoinJavaComponent.inject(CurrentState.class);
    private Lazy<CheckoutStateRepository> checkoutStateRepositoryLazy = PeyaKoinJavaComponent.inject(CheckoutStateRepository.class);
    private Lazy<OrderStatusGTMHandler> orderStatusGTMHandler = PeyaKoinJavaComponent.inject(OrderStatusGTMHandler.class);
    protected Lazy<CourierFlows> courierFlows = PeyaKoinJavaComponent.inject(CourierFlows.class);
    protected Lazy<UserActivationFlows> userActivationFlows = PeyaKoinJavaComponent.inject(UserActivationFlows.class);
    private Lazy<ReviewFlows> reviewFlows = PeyaKoinJavaComponent.inject(ReviewFlows.class);
    private Lazy<OrderStatusFlows> orderStatusFlows = PeyaKoinJavaComponent.inject(OrderStatusFlows.class);
    private Lazy<CheckoutFlows> checkoutFlows = PeyaKoinJavaComponent.inject(CheckoutFlows.class);
    private Lazy<FintechCheckoutFlows> fintechCheckoutFlowsLazy = PeyaKoinJavaComponent.inject(FintechCheckoutFlows.class);
    private Lazy<MyAccountFlows> myAccountFlows = PeyaKoinJavaComponent.inject(MyAccountFlows.class);
    private Lazy<HelpCenterFlows> helpCenterFlows = PeyaKoinJavaComponent.inject(HelpCenterFlows.class);
    private Lazy<NotificationFlows> notificationFlows = PeyaKoinJavaComponent.inject(NotificationFlows.class);
    private final Lazy<UserAddressFlows> userAddressFlows = PeyaKoinJavaComponent.inject(UserAddressFlows.class);
    private final Lazy<JokerFlow> jokerFlow = PeyaKoinJavaComponent.inject(JokerFlow.class);

    /**
     * The empty constructor lets javax.inject create the class; all fields set themselves up
     * through their initializers.
     */
    @Inject
    public NavigationUtils() {

    }

    /**
     * Shared by every gotoShopList variant, gotoShopListDeepLink, gotoShopListReload and the
     * courier branch of gotoVertical, so they all reach the same launcher screen and differ only
     * in OpenOrigin and extras.
     */
    private Intent getShopListIntent(Activity activity, OpenOrigin origin) {
        return LauncherActivity.getIntent(activity, origin);
    }

    private Intent getVerticalIntent(Activity activity, Vertical vertical, OpenOrigin origin) {
        return VerticalDetailActivity.getIntent(activity, vertical, origin);
    }

    /**
     * Used only for the CHECKOUT address state. The address id comes from the address currently
     * selected in the checkout repository, not from a parameter.
     */
    private void gotoUserAddressForCheckout(@NonNull Activity activity, UserAddressState addressState, MapTrackingOrigin origin) {
        Address currentAddress = checkoutStateRepositoryLazy.getValue().getSelectedAddress();
        // 0 is the fallback id when no address is selected or the selected one has no id yet. For
        // example, an address with id 42 sends 42, and an address with a null id sends 0.
        long currentAddressId = 0;
        if (currentAddress != null && currentAddress.getId() != null) {
            currentAddressId = currentAddress.getId();
        }
        userAddressFlows.getValue().gotoUserAddress(activity, addressState, origin, currentAddressId);
    }

    /**
     * Wrappers keep every launch in one place. A Fragment overload further down routes results to
     * the fragment instead.
     */
    private void startActivity(Activity activity, Intent intent) {
        activity.startActivity(intent);
    }

    private void startActivityForResult(Activity activity, Intent intent, int requestCode) {
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * The same EmailAuthActivity handles login and registration. is_new_account=false selects
     * login, and the result returns under GO_LOGIN.
     */
    @Override
    public void goLogin(@Nullable Activity activity, boolean isFromCart, @NotNull String email) {
        // activity is marked nullable, but startActivityForResult below calls a method on it, so a
        // null activity ends in a NullPointerException.
        Intent intent = new Intent(activity, EmailAuthActivity.class);
        intent.putExtra("is_new_account", false);
        intent.putExtra("is_from_cart", isFromCart);
        intent.putExtra("email", email);
        startActivityForResult(activity, intent, ActivityActions.GO_LOGIN);
    }

    /**
     * The chosen PaymentMethod travels as the "payment_method_online_selected" extra, and the
     * gateway screen reports back under GO_TO_GATEWAY_WEB_VIEW.
     */
    @Override
    public void goOnlinePaymentGateway(Activity activity, PaymentMethod paymentMethod) {
        Intent intent = PaymentGatewayActivity.getIntent(activity);
        intent.putExtra("payment_method_online_selected", paymentMethod);
        startActivityForResult(activity, intent, ActivityActions.GO_TO_GATEWAY_WEB_VIEW);
    }

    /**
     * Registration differs from goLogin only in is_new_account=true, the "origin" extra in place
     * of "email", and the GO_REGISTER request code.
     */
    @Override
    public void goRegister(@NotNull Activity activity, boolean isFromCart, String origin) {
        Intent intent = new Intent(activity, EmailAuthActivity.class);
        intent.putExtra("is_new_account", true);
        intent.putExtra("is_from_cart", isFromCart);
        intent.putExtra("origin", origin);
        startActivityForResult(activity, intent, ActivityActions.GO_REGISTER);
    }

    /**
     * Social sign-up prefill: the names and token go into the registration screen, and the result
     * comes back under GO_REGISTER like a normal sign-up.
     */
    @Override
    public void goRegisterFromFacebook(@Nullable Activity activity, @NonNull String firstName, @NonNull String lastName, @NonNull String fbToken) {
        Intent intent = new Intent(activity, EmailAuthActivity.class);
        intent.putExtra("is_new_account", true);
        intent.putExtra("first_name", firstName);
        intent.putExtra("last_name", lastName);
        intent.putExtra("fb_token", fbToken);
        startActivityForResult(activity, intent, ActivityActions.GO_REGISTER);
    }

    /**
     * The session URL, token and init URL are handed to the gateway screen together with the
     * payment method, and the result returns under the same request code as
     * goOnlinePaymentGateway.
     */
    @Override
    public void goThroughWebPayFlow(Activity activity, String webPaySessionUrl, String webPayToken, String webPayBaseInitUrl, PaymentMethod method) {
        Intent intent = PaymentGatewayActivity.getIntent(activity);
        intent.putExtra("webpay_session_url", webPaySessionUrl);
        intent.putExtra("webpay_token", webPayToken);
        intent.putExtra("webpay_base_init_url", webPayBaseInitUrl);
        intent.putExtra("webpay_transaction_type", webPayBaseInitUrl);
        intent.putExtra("payment_method_online_selected", method);
        startActivityForResult(activity, intent, ActivityActions.GO_TO_GATEWAY_WEB_VIEW);
    }

    /**
     * The trailing true tells the activation flow that the request came from the cart.
     * goToAuthenticationLanding passes false and no phone.
     */
    @Deprecated
    @Override
    public void goToAuthenticateFromCart(@Nullable Activity activity, @NonNull String phone) {
        userActivationFlows.getValue().goToAuthentication(activity, phone, true);
    }

    @Deprecated
    @Override
    public void goToAuthenticateWithOrder(@Nullable Activity activity, @Nullable String orderEmail, @Nullable String orderGuid) {
        // Builds the landing intent with the order's email and guid so authentication can be tied
        // to that order. The result returns under GO_TO_AUTHENTICATION.
        startActivityForResult(activity, AuthLandingActivity.Companion.getIntentWithOrder(activity, orderEmail, orderGuid), ActivityActions.GO_TO_AUTHENTICATION);
    }

    @Deprecated
    @Override
    public void goToAuthenticationLanding(@Nullable Activity activity) {
        userActivationFlows.getValue().goToAuthentication(activity, null, false);
    }

    /**
     * Only the selected channel and the filter query are placed on the intent; the channels and
     * verticals parameters are not sent to ChannelsActivity.
     */
    @Override
    public void goToChannelDetails(Activity activity, final Channel selectedChannel, List<? extends Channel> channels, List<Vertical> verticals, RestaurantsForFilterQueryParameters query) {
        Intent intent = new Intent(activity, ChannelsActivity.class);
        intent.putExtra("channel_selected", selectedChannel);
        intent.putExtra("channel_query", query);
        startActivityForResult(activity, intent, ActivityActions.GO_TO_CHANNEL);
        // Must run right after the start call, so the platform applies the right-in/left-out
        // animation to this transition.
        activity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }

    @Deprecated
    @Override
    public void goToCheckEmailValidationCode(@Nullable Activity activity, @Nullable String validationCode) {
        userActivationFlows.getValue().checkEmailValidationCode(activity, validationCode);
    }

    @Override
    public void goToCreditCardScan(Fragment fragment) {
    }

    /**
     * The Uruguay check runs first, so a method that is both from Uruguay and of the Spreedly type
     * goes to the web gateway. A null method, or one matching neither check, leads nowhere.
     */
    @Override
    public void goToCreditCardFlow(@Nullable Activity activity, @Nullable PaymentMethod paymentMethod) {
        if (paymentMethod != null) {
            if (paymentMethod.isFromUruguay()) {
                goOnlinePaymentGateway(activity, paymentMethod);
            } else if (paymentMethod.isSpreedlyType()) {
                // Passes INIT_SPREEDLY_FLOW as the request code. goToSpreedlyFlow then hands it
                // back as the result code of the current screen.
                goToSpreedlyFlow(activity, paymentMethod, ActivityActions.INIT_SPREEDLY_FLOW);
            }
        }
    }

    @Deprecated
    @Override
    public void goToPhoneValidationWithAccountKit(Activity activity, String countryCode) {

    }

    @Deprecated
    @Override
    public void goToPhoneValidationWithTwilio(@NotNull Activity activity, @Nullable String countryCode) {

    }

    /**
     * Deep links are replayed through SplashActivity with the link as the intent data, so they
     * follow the same startup routing as a cold start.
     */
    @Override
    public void goToDeeplinkActivity(Activity activity, String deeplink) {
        Intent deeplinkIntent = new Intent(activity, SplashActivity.class);
        // Any exception while parsing or adding the extra is only printed. The splash is still
        // started, possibly without data, so the user still lands on the startup screen.
        try {
            deeplinkIntent.setData(Uri.parse(deeplink));
            // The boolean extra flags this launch for the splash screen, which can read it to
            // treat the intent differently from a user launch.
            deeplinkIntent.putExtra("appboy_silent_push", true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        startActivity(activity, deeplinkIntent);
    }

    /**
     * Uses the Fragment overload, so the result arrives in the fragment's onActivityResult under
     * REQUEST_CODE_DROP_OFF_NOTES. The activity is only the Context for building the intent.
     */
    @Override
    public void goToDropOffNotes(Fragment fragment, Activity activity, Address address) {
        startActivityForResult(fragment, DropOffNotesActivity.getIntent(activity, address), ActivityActions.REQUEST_CODE_DROP_OFF_NOTES);
    }

    /**
     * The order guid always comes from the current cart in the checkout repository, and both
     * trailing arguments are null.
     */
    @Override
    public void goToEditCard(FragmentActivity activity, PaymentMethod paymentMethod, boolean isFromCheckOut, boolean isFromCart, String orderEmail) {
        String orderGuid = checkoutStateRepositoryLazy.getValue().getCartGuid();
        fintechCheckoutFlowsLazy.getValue().goToPaymentMethodSelection(activity, orderEmail, orderGuid, null, null);
    }

    /**
     * Same hand-off as goToEditCard: the cart guid from the repository and the order email are
     * passed to payment method selection.
     */
    @Override
    public void goToPaymentMethods(Activity activity, boolean isFromCheckOut, boolean isFromCart, String orderEmail) {
        String orderGuid = checkoutStateRepositoryLazy.getValue().getCartGuid();
        fintechCheckoutFlowsLazy.getValue().goToPaymentMethodSelection(activity, orderEmail, orderGuid, null, null);
    }

    @Override
    public void gotoReferralProgramTermsAndCondition(Activity activity, ArrayList<TermsAndCondition> termsAndConditions) {
    }

    @Override

    public void goToRestaurant(Activity activity, boolean isFromCheckout) {
        throw new NotImplementedError("An operation is not implemented. Migrate to ShopDetailFlow");
    }

    /**
     * Starts nothing. It finishes the current screen and returns the method as a result.
     * requestCode is used as the result code, so with INIT_SPREEDLY_FLOW the caller's
     * onActivityResult sees resultCode INIT_SPREEDLY_FLOW and reads the method from
     * "payment_method_online_selected".
     */
    @Override
    public void goToSpreedlyFlow(Activity activity, @Nullable PaymentMethod paymentMethod, int requestCode) {
        Intent returnIntent = new Intent();
        returnIntent.putExtra("payment_method_online_selected", paymentMethod);
        activity.setResult(requestCode, returnIntent);
        activity.finish();
    }

    /**
     * Starts the walkthrough and then finishes the caller, so pressing back from the walkthrough
     * does not return here.
     */
    @Override
    public void goToWalkThrough(Activity activity) {
        startActivity(activity, WalkthroughActivity.Companion.getIntent(activity));
        activity.finish();
    }

    /**
     * Always tags the visit with the MY_ACCOUNT origin. The four-argument overload takes the
     * origin from its parameter instead.
     */
    @Override
    public void gotoAccount(@NonNull Activity activity, boolean isFromCheckout) {
        myAccountFlows.getValue().goToMyAccount(activity, isFromCheckout, Origin.MY_ACCOUNT.getValue());
    }

    /**
     * Results come back under GO_TO_MY_ADDRESSES, the same code gotoUserAddresses uses for its
     * non-checkout states.
     */
    @Override
    public void gotoAddresses(Activity activity, boolean comeFromShopShelveDetail) {
        startActivityForResult(activity, UserAddressesActivity.getIntent(activity, comeFromShopShelveDetail), ActivityActions.GO_TO_MY_ADDRESSES);
    }

    /**
     * Uses the literal request code 117 rather than an ActivityActions constant, so the caller's
     * onActivityResult must match 117 exactly. The screen slides up over a still background.
     */
    @Override
    public void gotoBillingActivity(Activity activity, boolean isFromCheckout) {
        startActivityForResult(activity, BillingActivity.getIntent(activity, isFromCheckout), 117);
        activity.overridePendingTransition(R.anim.slide_in_up, R.anim.no_change);
    }

    @Override
    public void gotoBrowserLink(@Nullable Activity activity, @Nullable String link) {
        if (link != null && PatternsCompat.WEB_URL.matcher(link).matches()) {
            Uri uri = Uri.parse(link);
            if (!link.startsWith("http://") && !link.startsWith("https://")) {
                uri = Uri.parse("http://" + link);
            }
            // NEW_TASK lets the browser run in its own task, separate from the app's back stack.
            Intent globalShopListActivityIntent = new Intent(Intent.ACTION_VIEW, uri);
            globalShopListActivityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Tries a single browser package first. If that package is not installed, the catch
            // clears the package so any app that views the URI can handle it. If that retry also
            // finds no handler, the exception propagates to the caller.
            globalShopListActivityIntent.setPackage("com.android.chrome");
            try {
                startActivity(activity, globalShopListActivityIntent);
            } catch (ActivityNotFoundException ex) {
                globalShopListActivityIntent.setPackage(null);
                startActivity(activity, globalShopListActivityIntent);
            }
        }
    }

    /**
     * The extra keys differ from the parameter names: notifyChangesIfNeeded is stored as "reorder"
     * and showErrorAddressNotSelected as "comeFromShopShelveDetail". The cart screen reads those
     * keys.
     */
    @Override
    public void gotoCartActivity(Activity activity, boolean notifyChangesIfNeeded, boolean showErrorAddressNotSelected) {
        Intent intent = new Intent(activity, CartActivity.class);
        intent.putExtra("reorder", notifyChangesIfNeeded);
        intent.putExtra("comeFromShopShelveDetail", showErrorAddressNotSelected);
        startActivityForResult(activity, intent, ActivityActions.GO_TO_CART);
        activity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }

    /**
     * Builds the intent with the cart's own factory and plays the in-from-left/out-to-right
     * animation, so the cart appears to come back from the left instead of entering from the
     * right.
     */
    @Override
    public void gotoCartActivityFromPayment(Activity activity, boolean notifyChangesIfNeeded, boolean showErrorAddressNotSelected) {
        startActivityForResult(activity, CartActivity.getIntent(activity, notifyChangesIfNeeded, showErrorAddressNotSelected),
                ActivityActions.GO_TO_CART);
        activity.overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
    }

    /**
     * Adds is_deeplinking=true so the vertical detail screen can treat the chain view as a
     * deep-linked entry.
     */
    @Override
    public void gotoChain(Activity activity, String chainId, String chainName) {
        Intent intent = VerticalDetailActivity.getIntent(activity, chainId, chainName);
        intent.putExtra("is_deeplinking", true);
        startActivity(activity, intent);
    }

    /**
     * Uses the literal request code 137; the caller's onActivityResult must match it.
     */
    @Override
    public void gotoCheckOut(Activity activity, boolean showErrorAddressNotSelected) {
        Intent intent = new Intent(activity, CheckOutActivity.class);
        intent.putExtra("comeFromShopShelveDetail", showErrorAddressNotSelected);
        startActivityForResult(activity, intent, 137);
        activity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }

    /**
     * Opens checkout with no extras and no custom animation, under the literal request code 6,
     * which differs from gotoCheckOut's 137.
     */
    @Override
    public void gotoCheckOutFromCart(Activity activity) {
        startActivityForResult(activity, new Intent(activity, CheckOutActivity.class), 6);
    }

    /**
     * Fills the order id and amount with 0 and the currency with an empty string. Use the
     * six-argument overload when real order data is available.
     */
    @Override
    public void gotoCheckoutSuccessful(Activity activity, boolean isCheckoutAgain, boolean comeFromShopShelve) {
        checkoutFlows.getValue().gotoOrderConfirmedByDeeplink(activity, isCheckoutAgain, comeFromShopShelve, 0, 0L, "");
    }

    @Override
    public void gotoCreditCardChooser(Activity activity, boolean isFromCheckout) {
        // isFromCheckout is not placed on the chooser intent; the chooser returns under
        // GO_TO_CREDIT_CARD_CHOOSER.
        startActivityForResult(activity, PaymentChooserActivity.Companion.getIntent(activity), ActivityActions.GO_TO_CREDIT_CARD_CHOOSER);
    }

    @Override
    public void gotoCreditCardForm(Activity activity, PaymentMethod paymentMethod, boolean checkOut, boolean first, boolean comeFromShopShelf) {
        // Only the method, the "first" flag and the shop-shelf flag go to CardFormActivity, and
        // the result returns under GO_CARD_FORM.
        startActivityForResult(activity, CardFormActivity.getIntent(activity, paymentMethod, first, comeFromShopShelf), ActivityActions.GO_CARD_FORM);
    }

    @Override
    public void gotoFavorites(Activity activity, String origin) {
        startActivityForResult(activity, FavoritesActivity.getIntent(activity, origin), ActivityActions.GO_TO_MY_FAVORITES);
    }

    /**
     * Delegates with isOpenChatType=false, so the help center receives an empty origin string.
     */
    @Override
    public void gotoHelpChat(Activity activity, Long orderId) {
        gotoHelpChat(activity, orderId, false);
    }

    /**
     * A null activity makes this a no-op rather than passing null into the joker flow.
     */
    @Override
    public void gotoJoker(@Nullable Activity activity) {
        if(activity != null)
            jokerFlow.getValue().startJokerHome(activity);
    }

    @Override
    public void gotoJokerExit(@Nullable Activity activity, boolean succeed, String orderCode) {
        // A null orderCode is replaced by an empty string before being passed to the joker exit
        // screen.
        if(activity != null)
            jokerFlow.getValue().startJokerExit(activity, succeed, orderCode == null ? "" : orderCode);
    }

    /**
     * Plain start with no result expected; the orderId and origin strings go to the
     * LogisticActivity factory.
     */
    @Override
    public void gotoLogistic(Activity activity, String orderId, String origin) {
        startActivity(activity, LogisticActivity.getIntent(activity, orderId, origin));
    }

    /**
     * Opening always goes to the notification center. isFromDeeplink does not change the route,
     * and the slide-up animation is applied to whatever transition the flow started.
     */
    @Override
    public void gotoNewsfeed(Activity activity, boolean isFromDeeplink) {
        notificationFlows.getValue().openNotificationsCenter(activity);
        activity.overridePendingTransition(R.anim.slide_in_up, R.anim.no_change);
    }

    @Override
    public void gotoOnboardingLauncher(Activity activity) {
        // The onboarding launcher returns under GO_TO_ONBOARDING_LAUNCHER and slides up over an
        // unchanged background.
        startActivityForResult(activity, OnboardingLauncherActivity.Companion.getIntent(activity), ActivityActions.GO_TO_ONBOARDING_LAUNCHER);
        activity.overridePendingTransition(R.anim.slide_in_up, R.anim.no_change);
    }

    @Override
    public void gotoOrderReminder(Activity activity) {
        throw new NotImplementedError("An operation is not implemented.");
    }

    @Deprecated
    @Override
    public void gotoOrderReview(Activity activity, boolean isNewOrder, String phoneCountry, String orderId, String orderGuid) {
        reviewFlows.getValue().goToSeeReviewOpinion(activity, orderId, phoneCountry, isNewOrder);
    }

    /**
     * Only id and origin reach the order status flow. After the navigation call, an "order status
     * opened" analytics event is sent on every invocation.
     */
    @Override
    public void gotoOrderStatusDetail(Activity activity, long id, boolean isNewOrder, boolean isOpenChatType, String origin, boolean viewChat) {
        orderStatusFlows.getValue().gotoOrderStatus(activity, id, origin);
        activity.overridePendingTransition(R.anim.slide_in_up, R.anim.no_change);
        orderStatusGTMHandler.getValue().sendEventOrderStatusOpened();
    }

    /**
     * Opens the tracking screen directly with the order guid. The five-argument overload goes
     * through the order status flow instead.
     */
    @Override
    public void gotoOrderStatusMap(Activity activity, long orderId, long shopId, @NotNull String orderGuid) {
        startActivity(activity, OrderStatusTrackingActivity.getIntent(activity, orderId, shopId, orderGuid));
    }

    @Override
    public void gotoOrderStatusReceipt(Activity activity, long orderId, String cuisine, String orderNote, String phoneCountry, String paymentMethod) {
        // A feature flag chooses the route. When it is on, the flow opens order detail with only
        // the id and the other arguments unused. When it is off, the receipt screen is started
        // with all the receipt fields.
        if (OrderStatusFlagState.INSTANCE.isOrderStatusDetailRefactor()) {
            orderStatusFlows.getValue().gotoOrderDetail(activity, orderId, null, null);
        } else {
            startActivity(activity, OrderStatusReceiptActivity.getIntent(activity, orderId, cuisine, orderNote, phoneCountry, paymentMethod));
        }
    }

    @Override
    public void gotoOrders(Activity activity, boolean notifyChangesIfNeeded) {
        Intent intent;
        // CurrentState decides between the old and new orders screens. Both factories receive the
        // same notifyChangesIfNeeded flag.
        if (!currentState.getValue().getOrderStatusUserOrders()) {
            intent = OldOrdersActivity.getIntent(activity, notifyChangesIfNeeded);
        } else {
            intent = OrdersActivity.getIntent(activity, notifyChangesIfNeeded);
        }
        // With notifyChangesIfNeeded true, the orders screen is started without a result.
        // Otherwise it is started for GO_TO_MY_ORDERS. Both paths use the same right-in animation.
        if (notifyChangesIfNeeded) {
            startActivity(activity, intent);
            activity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
        } else {
            startActivityForResult(activity, intent, ActivityActions.GO_TO_MY_ORDERS);
            activity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
        }
    }

    @Override
    public void gotoPaymentMethodRequiredField(Activity activity, boolean isFromCheckout) {
        // Delegates to the three-argument overload with isPayLater=false.
        gotoPaymentMethodRequiredField(activity, isFromCheckout, false);
    }

    @Override
    public void gotoPaymentMethods(Activity activity, boolean isFromCheckOut, String orderEmail) {
        // The guid always comes from the current cart in the repository.
        String orderGuid = checkoutStateRepositoryLazy.getValue().getCartGuid();
        fintechCheckoutFlowsLazy.getValue().goToPaymentMethodSelection(activity, orderEmail, orderGuid, null, null);
    }

    @Override
    public void gotoPlusStatusActivity(@Nullable Activity activity, @Nullable String origin) {
    }

    @Override
    public void gotoPlusSubscribeActivity(@Nullable Activity activity, @Nullable String origin) {
    }

    @Override
    public void gotoReferral(Activity activity, boolean isFromCheckout) {
    }

    @Override
    public void gotoRegisterLastStep(@Nullable Activity activity, @NonNull String origin) {
        // The last registration step reports under REGISTER_LAST_STEP, separate from GO_REGISTER.
        startActivityForResult(activity, EmailAuthActivity.Companion.getIntent(activity, origin), ActivityActions.REGISTER_LAST_STEP);
    }

    @Override
    public void gotoRepeatOrderDetails(Activity activity, RepeatableOrder item, boolean comeFromShopShelveDetail) {
        // Both repeat-order overloads here share GO_TO_REPEAT_ORDER_DETAIL. The first passes the
        // full order object, and the not-found variant passes only its id.
        startActivityForResult(activity, RepeatOrderDetailActivity.getIntent(activity, item, comeFromShopShelveDetail), ActivityActions.GO_TO_REPEAT_ORDER_DETAIL);
    }

    @Override
    public void gotoRepeatOrderDetailsNotFound(Activity activity, Long orderId) {
        startActivityForResult(activity, RepeatOrderDetailActivity.getIntent(activity, orderId), ActivityActions.GO_TO_REPEAT_ORDER_DETAIL);
    }

    @Override
    public void gotoResetPassword(Activity activity, String email) {
        // Starts the reset-password flow with the email prefilled; no result is expected.
        startActivity(activity, PasswordActivity.Companion.newIntentResetPasswordFlow(activity, email));
    }

    @Override
    public void gotoSearchExpanded(@Nullable Activity activity, @Nullable List<? extends Channel> channels,
                                   @Nullable Vertical selectedVertical, @Nullable List<Vertical> verticals, @NonNull ChannelData channelData) {
        // A null activity is a no-op. Only the selected vertical and the channel data go into the
        // search intent; the channel and vertical lists are not sent.
        if(activity != null)
            startActivity(activity, SearchExpandedActivity.getIntent(activity, selectedVertical, channelData));

    }

    @Deprecated
    @Override
    public void gotoSearchExpandedForResult(@Nullable Activity activity, @Nullable List<? extends Channel> channels, @Nullable Vertical selectedVertical,
                                            @Nullable List<Vertical> verticals, @NonNull ChannelData channelData, int requestCode) {
        // Same intent as gotoSearchExpanded, but the caller chooses the request code.
        if(activity != null)
            startActivityForResult(activity, SearchExpandedActivity.getIntent(activity, selectedVertical, channelData), requestCode);
    }

    @Override
    public void gotoShopDetail(Activity activity, Long shopId, boolean isFromFreeDelivery, View sharedView) {
        throw new NotImplementedError("An operation is not implemented. Migrate to ShopDetailFlow");
    }

    @Override
    public void gotoShopDetailFeaturedProduct(Activity activity, boolean comeFromShopShelveDetail) {
        // The second argument to the ShopDetailActivity factory is fixed to false.
        startActivity(activity, ShopDetailActivity.getIntent(activity, comeFromShopShelveDetail, false));
    }

    @Override
    public void gotoShopDetailFromRepeatOrder(Activity activity, boolean comeFromShopShelveDetail) {
        throw new NotImplementedError("An operation is not implemented. Migrate to ShopDetailFlow");
    }

    @Override
    public void gotoShopDetailInfo(Activity activity, boolean value, String from) {
        // Both the info and reviews variants call the same (boolean, String) factory, so the
        // screens differ only through the "from" string.
        startActivity(activity, ShopDetailActivity.getIntent(activity, value, from));
    }

    @Override
    public void gotoShopDetailReviews(Activity activity, boolean comeFromShopShelve, String from) {
        startActivity(activity, ShopDetailActivity.getIntent(activity, comeFromShopShelve, from));
    }

    @Override
    public void gotoShopList(Activity activity) {
        // Each shop-list entry point finishes the caller after starting the launcher, so the
        // launcher replaces the current screen.
        startActivity(activity, getShopListIntent(activity, OpenOrigin.LAUNCHER));
        activity.finish();
    }

    @Override
    public void gotoShopListDeepLink(Activity activity) {
        // Only this variant uses OpenOrigin.DEEPLINK.
        Intent intent = getShopListIntent(activity, OpenOrigin.DEEPLINK);
        intent.putExtra("is_deeplinking", true);
        startActivity(activity, intent);
        activity.finish();
    }

    @Override
    public void gotoShopListReload(Activity activity) {
        // Keeps the LAUNCHER origin but sets is_deeplinking=true, so the launcher can handle it
        // like a deep-linked entry while the origin stays LAUNCHER.
        Intent intent = getShopListIntent(activity, OpenOrigin.LAUNCHER);
        intent.putExtra("is_deeplinking", true);
        startActivity(activity, intent);
        activity.finish();
    }

    @Deprecated
    @Override
    public void gotoSplash(Activity activity, boolean comeFromCart) {
    }

    @Override
    public void gotoSplashWithClearTaskFlag(@NonNull Activity activity) {
        // NEW_TASK together with CLEAR_TASK discards the app's existing task, so the splash starts
        // in a fresh task with nothing behind it.
        Intent intent = new Intent(activity, SplashActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // The finish request is handled asynchronously, so the activity can still serve as the
        // Context for startActivity on the next line.
        activity.finishAndRemoveTask();
        activity.startActivity(intent);
    }

    @Override
    public void gotoStamps(Activity activity, boolean fromSplash) {
        // The stamps screen starts itself through its companion helper; fromSplash does not affect
        // the route.
        StampsActivity.Companion.startStampActivity(activity);
    }

    @Override
    public void gotoSubscribedAllianceActivity(Activity activity, ProgramSubscriptionResult result, Origin source) {
        // Alliance detail returns under GO_TO_SUBSCRIBED_ALLIANCE, and the entry animation is
        // right-in/left-out.
        startActivityForResult(activity, AllianceDetailActivity.getIntent(activity, result, source), ActivityActions.GO_TO_SUBSCRIBED_ALLIANCE);
        activity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }

    @Override
    public void gotoSubscriptionDocumentActivity(Activity activity, @NonNull List<LoyaltyDocument> loyaltyDocuments, LoyaltyDocument item) {
        // The document list and the selected item go to the document screen. It slides up and
        // returns under GO_TO_SUBSCRIPTION_DOCUMENTS.
        startActivityForResult(activity, SubscriptionDocumentActivity.getIntent(activity, loyaltyDocuments, item), ActivityActions.GO_TO_SUBSCRIPTION_DOCUMENTS);
        activity.overridePendingTransition(R.anim.slide_in_up, R.anim.no_change);
    }

    @Override
    public void gotoSubscriptionValidationActivity(Activity activity, List<ProgramSubscriptionResult> programs, ProgramSubscriptionResult program, Origin source) {
        // Both subscription entry points share GO_TO_SUBSCRIPTION and pass false as the second
        // factory argument. This one also names a single selected program.
        startActivityForResult(activity, SubscriptionsActivity.getIntent(activity, false, programs, program, source), ActivityActions.GO_TO_SUBSCRIPTION);
        activity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }

    @Override
    public void gotoSubscriptionsActivity(@Nullable Activity activity, @Nullable List<ProgramSubscriptionResult> programs, @Nullable Origin source, boolean isFromCheckout) {
        // Every argument is nullable here, but the activity is still dereferenced by
        // startActivityForResult and overridePendingTransition.
        startActivityForResult(activity, SubscriptionsActivity.getIntent(activity, false, programs, source, isFromCheckout), ActivityActions.GO_TO_SUBSCRIPTION);
        activity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }

    @Override
    public void gotoSwimlaneDetails(Activity activity, String cityName, Vertical selectedVertical, TrackingSwimlane trackingSwimlane) {
        // Swimlane detail results arrive under GO_TO_SWIMLANE.
        startActivityForResult(activity, SwimlaneDetailActivity.getIntent(activity, cityName, selectedVertical, trackingSwimlane), ActivityActions.GO_TO_SWIMLANE);
    }

    @Override
    public void gotoTermsAndConditions(Activity activity) {
        // Uses the literal request code 140, which the caller must match.
        startActivityForResult(activity, TermsAndConditionsActivity.getIntent(activity), 140);
    }

    @Override
    public void gotoUnavailableServicePage(Activity activity) {
        // The Preferences flag keeps a second 503 page from stacking on top of one already shown.
        // The flag is set before the start, and nothing in this class clears it, so every later
        // call stays a no-op until something else resets the flag.
        if (!Preferences.Companion.isShowingError503()) {
            Preferences.Companion.setShowingError503(true);
            startActivityForResult(activity, ServiceNotAvailableActivity.getIntent(activity), ActivityActions.GO_TO_ERROR503);
        }
    }

    @Override
    public void gotoUserAddresses(@NonNull Activity activity, UserAddressState addressState, MapTrackingOrigin trackingOrigin) {
        // Every state except CHECKOUT opens the address list for a result. CHECKOUT goes to the
        // address flow with the id of the currently selected address.
        if (addressState != UserAddressState.CHECKOUT) {
            startActivityForResult(activity, UserAddressesActivity.getIntent(activity, addressState, trackingOrigin), ActivityActions.GO_TO_MY_ADDRESSES);
        } else {
            gotoUserAddressForCheckout(activity, addressState, trackingOrigin);
        }
    }

    @Override
    public void gotoUserNotifications(Activity activity) {
        // Always opens notifications in the NONE address state. The overload that takes a
        // UserAddressState passes the given state under "user_address_state".
        startActivityForResult(activity, UserNotificationsActivity.getIntentFromCheckOut(activity, UserAddressState.NONE), ActivityActions.GO_TO_USER_NOTIFICATIONS);
    }

    @Override
    public void gotoVertical(@NonNull Activity activity, Vertical vertical, OpenOrigin openOrigin) {
        // The vertical's business type string is compared against enum constant names, so the
        // match depends on it being exactly "COURIER", "RESTAURANT" and so on.
        if (vertical.getBusinessType().equals(VerticalType.COURIER.name())) {
            // When called from the splash, courier opens the shop list with a courierFlow extra;
            // the splash is not finished here. From any other screen, the courier web form opens,
            // given the rollout flag from CurrentState.
            if (activity instanceof SplashActivity) {
                Intent intent = getShopListIntent(activity, openOrigin);
                intent.putExtra("courierFlow", true);
                startActivity(activity, intent);
            } else {
                courierFlows.getValue().goToCourierWebForm(activity, currentState.getValue().isFwfCourierRollout());
            }
        } else if (vertical.getBusinessType().equals(VerticalType.RESTAURANT.name())
                || vertical.getBusinessType().equals(VerticalType.COFFEE.name())){
            // REORDER_TO_FRONT brings an existing VerticalDetailActivity instance forward instead
            // of creating a second one. The result returns under GO_TO_VERTICAL.
            startActivityForResult(activity, getVerticalIntent(activity, vertical, openOrigin).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT), ActivityActions.GO_TO_VERTICAL);
        } else {
            startActivityForResult(activity, getVerticalIntent(activity, vertical, openOrigin).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT), ActivityActions.GO_TO_VERTICAL);
        }
    }

    @Override
    public void gotoWebView(Activity activity, String title, String url) {
        // The boolean given to the WebViewActivity factory is false here and true in
        // gotoWebViewFromRight, and each pairs with its own animation. Both use GO_TO_VEWVIEW.
        Intent intent = WebViewActivity.Companion.getIntent(activity, false);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        startActivityForResult(activity, intent, ActivityActions.GO_TO_VEWVIEW);
        activity.overridePendingTransition(R.anim.slide_in_up, R.anim.no_change);
    }

    @Override
    public void gotoWebViewFromRight(Activity activity, String title, String url) {
        Intent intent = WebViewActivity.Companion.getIntent(activity, true);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        startActivityForResult(activity, intent, ActivityActions.GO_TO_VEWVIEW);
        activity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }

    @Override
    public void launchDeeplink(Activity activity, @NonNull Uri uri) {
        // An implicit VIEW intent: whichever app claims the URI handles it, this app included. No
        // ActivityNotFoundException is caught, so a URI with no handler throws to the caller.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(uri);
        startActivity(activity, intent);
    }

    @Override
    public void navigateToProductDetail(Activity activity, MenuProduct product, boolean isFeaturedProduct, boolean isUpSellingItem, boolean isModifyingRepeatOrderDetail, String origin) {
        // The origin string is stored under "viewAllCell", and the result returns under the
        // literal request code 9.
        Intent intent = ProductDetailActivity.getIntent(activity, product, isFeaturedProduct);
        intent.putExtra("upselling_item", isUpSellingItem);
        intent.putExtra("modifying_product_repeat_detail", isModifyingRepeatOrderDetail);
        intent.putExtra("viewAllCell", origin);
        startActivityForResult(activity, intent, 9);
    }

    /**
     * Starting from the Fragment makes the platform deliver the result to that fragment's
     * onActivityResult instead of only the hosting activity's.
     */
    private void startActivityForResult(Fragment fragment, Intent intent, int requestCode) {
        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    public void gotoAccount(@NonNull Activity activity, boolean isFromCheckout, String token, Origin origin) {
        // Unlike the two-argument gotoAccount, the origin value comes from the caller. The token
        // is not passed to the flow.
        myAccountFlows.getValue().goToMyAccount(activity, isFromCheckout, origin.getValue());
    }

    @Override
    public void gotoCheckoutSuccessful(Activity activity, boolean isCheckoutAgain, boolean comeFromShopShelve, long id, Long totalAmount, String currency) {
        // The full form of gotoCheckoutSuccessful, where id, amount and currency reach the
        // order-confirmed flow unchanged.
        checkoutFlows.getValue().gotoOrderConfirmedByDeeplink(activity, isCheckoutAgain, comeFromShopShelve, id, totalAmount, currency);
    }

    @Override
    public void gotoHelpChat(Activity activity, Long id, boolean isOpenChatType) {
        // A null id becomes 0 before the help center is called. Open-chat requests are tagged
        // "push", and all others get an empty origin.
        if (id == null) id = 0L;

        if (isOpenChatType)
            helpCenterFlows.getValue().goToHelpCenter(activity, id, "push");
        else
            helpCenterFlows.getValue().goToHelpCenter(activity, id, "");
    }

    @Override
    public void gotoPaymentMethodRequiredField(Activity activity, boolean isFromCheckout, boolean isPayLater) {
        Intent intent = PaymentMethodRequiredFieldActivity.getIntent(activity);
        // The key "go to checkout" contains spaces, and the receiving screen must read exactly
        // that key. isPayLater is not placed on the intent.
        intent.putExtra("go to checkout", isFromCheckout);
        startActivityForResult(activity, intent, ActivityActions.GET_PAYMENT_METHOD_REQUIRED_FIELD);
    }

    @Override
    public void gotoPaymentMethods(Activity activity, String orderGuid, String orderEmail) {
        // The guid given to payment method selection is always read from the checkout repository's
        // current cart.
        fintechCheckoutFlowsLazy.getValue().goToPaymentMethodSelection(activity, orderEmail, checkoutStateRepositoryLazy.getValue().getCartGuid(), null, null);
    }

    @Override
    public void gotoShopDetail(Activity activity, Long shopId, boolean comeFromShopShelve, View sharedView, ShopDetailEnumOrigin origin) {
        throw new NotImplementedError("An operation is not implemented. Migrate to ShopDetailFlow");
    }

    @Override
    public void gotoAccount(@NonNull Activity activity, boolean isFromCheckout, boolean hasPhone) {
        // hasPhone does not change the route; the origin is fixed to MY_ACCOUNT.
        myAccountFlows.getValue().goToMyAccount(activity, isFromCheckout, Origin.MY_ACCOUNT.getValue());
    }

    @Override
    public void gotoLogistic(Activity activity, String token, String phoneCountry, boolean isCod) {
        // Token, phone country and cash-on-delivery flag go to a second LogisticActivity factory,
        // separate from the orderId/origin one.
        startActivity(activity, LogisticActivity.getIntent(activity, token, phoneCountry, isCod));
    }

    @Override
    public void gotoOrderStatusMap(Activity activity, long orderId, long shopId, @NotNull String orderGuid, @NotNull String origin) {
        // Routes through the order status flow with only the order id and origin; shopId and
        // orderGuid are not forwarded.
        orderStatusFlows.getValue().gotoOrderTrackingMap(activity, orderId, origin);
    }

    @Override
    public void gotoRepeatOrderDetails(Activity activity, Long orderId) {
        // Plain start with no result code, unlike the two other repeat-order entry points.
        startActivity(activity, RepeatOrderDetailActivity.getIntentOrderId(activity, orderId));
    }

    @Override
    public void gotoShopDetail(@Nullable Activity activity, @Nullable Long shopId, boolean isFromCart, boolean isDeeplink, @Nullable View sharedView, @NonNull ShopDetailEnumOrigin origin, @Nullable Long productSku, @Nullable String from, @Nullable String isFromNotification) {
        throw new NotImplementedError("An operation is not implemented. Migrate to ShopDetailFlow");
    }

    @Override
    public void gotoUserNotifications(@NonNull Activity activity, UserAddressState userAddressState) {
        // Builds the intent directly instead of using a factory, so the notifications screen must
        // read "user_address_state".
        Intent intent = new Intent(activity, UserNotificationsActivity.class);
        intent.putExtra("user_address_state", userAddressState);
        startActivityForResult(activity, intent, ActivityActions.GO_TO_USER_NOTIFICATIONS);
    }

    @Override
    @Deprecated
    public void gotoOrderStatusDetail(Activity activity, String shopId, String orderId) {
        // Forwards to the six-argument overload with id 0, an empty origin and all flags false, so
        // the analytics event is still sent.
        gotoOrderStatusDetail(activity, 0L, false, false, "", false);
    }

    @Override
    public void gotoShopDetail(Activity activity, Long shopId, boolean comeFromShopShelve, View sharedView, boolean isFromDeeplinking, ShopDetailEnumOrigin origin) {
        throw new NotImplementedError("An operation is not implemented. Migrate to ShopDetailFlow");
    }

    @Override
    public void gotoShopList(Activity activity, boolean isSuggestedAddress) {
        Intent intent = getShopListIntent(activity, OpenOrigin.LAUNCHER);
        // Adds "suggested_address" on top of the plain launcher intent and finishes the caller
        // like the other shop-list variants.
        intent.putExtra("suggested_address", isSuggestedAddress);
        startActivity(activity, intent);
        activity.finish();
    }

    @Override
    public void gotoShopDetail(Activity activity, @Nullable View sharedView, boolean isFromCheckout, @Nullable String from) {
        throw new NotImplementedError("An operation is not implemented. Migrate to ShopDetailFlow");
    }

    @Override
    public void gotoShopDetail(Activity activity, String shopId) {
        // Opens shop detail by the string id through the factory's single-id overload.
        startActivity(activity, ShopDetailActivity.getIntent(activity, shopId));
    }

    @Override
    public void gotoShopDetail(FragmentActivity activity) {
        throw new NotImplementedError("An operation is not implemented. Migrate to ShopDetailFlow");
    }

    @Override
    public void gotoShopList(Activity activity, String replaceCartAction, boolean isChangeLanguage) {
        Intent intent = getShopListIntent(activity, OpenOrigin.LAUNCHER);
        // replaceCartAction is stored under "my_account_action", next to the language-changed
        // flag. The caller is finished after the launcher starts.
        intent.putExtra("my_account_action", replaceCartAction);
        intent.putExtra("language_changed", isChangeLanguage);
        startActivity(activity, intent);
        activity.finish();
    }

    @Override
    public void gotoShopDetail(Activity activity, @Nullable Long shopId, boolean comeFromShopShelve, @Nullable View sharedView, boolean isFromDeeplinking, ShopDetailEnumOrigin origin, @Nullable String from) {
        throw new NotImplementedError("An operation is not implemented. Migrate to ShopDetailFlow");
    }
}
