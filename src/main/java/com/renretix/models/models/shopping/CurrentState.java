/*
 * Holds feature-flag values and a few pieces of session state in memory for the shopping code, in
 * one injected instance that every consumer shares. Values go in through setters and come back
 * through getters. Many Boolean getters turn a missing (null) value into false, while others
 * return the raw object, which may be null. hasFwfValues and hasLauncherFlags read the raw fields
 * to tell whether values have been stored. clear and resetFlags put a listed subset of fields back
 * to null or false; fields outside that list keep their values across a reset.
 */
package com.renretix.models.models.shopping;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renretix.models.fwf.FwfResult;
import com.renretix.models.models.shopping.groceries.GroceriesFlags;
import com.renretix.models.models.shopping.shop.SearchInfo;
import com.renretix.models.models.utils.FwfUtil;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
@Deprecated
public class CurrentState {

    public static final int FROM_SEARCH_TASK = 2;
    public static final int FROM_API_INFO = 1;
    
    /**
     * Primitive flags such as these four start false, and resetFlags does not touch them, so a
     * stored value lasts until a setter overwrites it.
     */
    private boolean fwfOrderStatusUserOrders = false;

	private boolean fwfOrderStatusDelayMessage = false;
	
	private boolean fwfOrderStatusRiderReview = false;
	
	private boolean fwfNewVerticalsReview = false;

	/**
	 * Boxed Boolean flags use null to mean no value stored yet; hasFwfValues and hasLauncherFlags
	 * depend on that, and resetFlags returns most of these to null.
	 */
	private Boolean fwfVoucher;
	private Boolean fwfVoucherInit;
	private Boolean fwfReferral;
	private Boolean fwfNewsFeed;
	private Boolean fwfQualtrics;
	private Boolean fwfLastAddressSearch;
	/**
	 * Unlike the neighbouring boxed flags this is a primitive, so it cannot be null; resetFlags
	 * sets it back to false.
	 */
	private boolean fwfSearchedByLastAddressUsed;
	private Boolean fwfNewAlanBot;
	private Boolean fwfLauncherTooltip;
	private Boolean fwfBannerShopList;
	private Boolean fwfFeatureProductNewLayout;
	/**
	 * These two start as false rather than null and are not cleared by resetFlags; their getters
	 * return the raw field, so they read null only if a caller stored null.
	 */
	private Boolean fwfLauncherFeaturedProduct = false;
	private Boolean fwfRestaurantFeaturedProduct = false;
	private FwfUtil fwfUtilNewShop;
	private String fwfLoginVariation;
	private Boolean fwfLauncherSearchBar;
	private Boolean fwfShowNoteFreeDelivery;
	private Boolean fwfShowLauncherBanner;
	private Boolean fwfLauncherShopList;
	private FwfResult fwfSwimlaneFavorite;
	private FwfResult fwfRepeatProduct;
    private FwfResult fwfAbTestFeedbackButton;
	private FwfResult fwfLastShop;
	private Boolean fwfFilterCombination;
	private FwfResult fwfShippingfee;
	private FwfResult fwfBestRatings;
	private FwfResult fwfShoplistPromo;
    /**
     * Stays null until set and goes back to null on resetFlags, so readers must handle null.
     */
    @Nullable
    private FwfResult fwfPersuasionMessage;
    @Nullable
    private FwfResult fwfPersuasionMessageAbTest;
	private FwfResult fwfSuggestedSearchExcluded;
	/**
	 * Stored as a primitive but exposed through Boolean accessors; resetFlags sets it to false.
	 */
	private boolean fwfPlusSideMenu;
	private FwfResult fwfFilterHelp;
	private FwfResult fwfProdConfHeader;
	private FwfResult fwfNavigationSection;
	private FwfResult fwfLauncherButtonGotoRestaurant;

	/**
	 * Holds whatever int code a caller stores; it is 0 when never set, a value equal to neither
	 * FROM_API_INFO nor FROM_SEARCH_TASK, and resetFlags does not change it.
	 */
	private int resolveFwfResponse;

	/**
	 * Starts false rather than null and is not cleared by resetFlags; its getter returns the raw
	 * field, so null appears only if a caller stored it.
	 */
	private Boolean fwfEmailValidation = false;

    private boolean fwfRemoveRegister;

	private static final double LOCATION_UPDATE_THRESHOLD = 0.00025;
	/**
	 * Not cleared by resetFlags, so a stored SearchInfo outlives a flag reset.
	 */
	private SearchInfo searchInfo;
    private String varticalNameSelectedOnboarding;

	private boolean fwfShowWalkthrough;

	private boolean fwfShowNewNewsFeedIcon;

	private boolean fwfNewsFeedListMode;

	private boolean fwfPhoneValidationMyAccount;

	private boolean fwfPhoneValidationCheckout;

	/**
	 * Defaults to an empty string rather than null and is kept across resetFlags.
	 */
	private String requestOrigin = "";

	private boolean fwfDeliverByTag;

	private boolean fwfWallet;

	/**
	 * Reset together with fwfWallet in resetFlags, so after a reset both read false until set
	 * again.
	 */
	private boolean hasWalletBalance;

	private String emailValidationResult = "";

    /**
     * A running count raised only by addQuantityShopDetailLoaded; nothing here lowers it or sets
     * it back to 0.
     */
    private int quantityShopDetailLoaded;

    private FwfResult fwfPickupPoint;

    /**
     * Three states: null (unknown, also after resetFlags), true or false; the getter returns it
     * unchanged.
     */
    @Nullable
    private Boolean fwfCartVoucher;
    private boolean fwfUseVouchersModule;
	private boolean fwfUseVouchersModuleCheckout;
	private boolean fwfCourierRollout;
	private boolean fwfCourierOrderStatus;
	private boolean fwfCourierRepeatOrder;
	// The oferton (shop campaign) flow's flag, which the oferton screen's view model reads.
	private boolean fwfOfertonFlow;
    @Nullable
    private FwfResult fwfShopDetailSortingMenu;
    private FwfResult fwfShopDetailButtonOptions;
	private boolean fwfShopDetailButton;
	private boolean fwfOnTimeOrFree;
	private boolean   fwfChatRiderUser;
	private boolean fwfPriceSubsizedProduct;

	private boolean fwfDisableSubscriptionPlus;

	private boolean fwfShowAppRatingPrompt;

	private boolean fwfReBrandPlus;

	private boolean fwfRegisterNewPartner;

	private boolean fwfJoker;

	private boolean fwfWebpay;

	private boolean fwfWebpayOneClick;

	private boolean fwfProductListEnable;
	private boolean fwfNewsfeedBannerService;

	private Boolean fwfShopListBottomSheet;

	/**
	 * The only flag here that starts true, and resetFlags leaves it alone, so it stays true unless
	 * setNewHomeExperiment(false) is called.
	 */
	private boolean fwfNewHomeExperiment = true;

    /**
     * Created on demand by getGroceriesFlags; resetFlags sets it to null so the next read builds a
     * fresh, empty instance.
     */
    private GroceriesFlags<FwfUtil> groceriesFlags;

	@Inject
	public CurrentState() {
	}

	/**
	 * Checks if the feature flag values were loaded
	 *
	 * @return true if the news feed and voucher flags are set
	 */
	public boolean hasFwfValues() {
		// Reads the raw fields rather than the getters, so it tests whether values were stored,
		// not whether they are on; e.g. after setFwfVoucher(false) and setFwfNewsFeed(true) it
		// returns true even though getFwfVoucher() returns false. No other flag is consulted, so
		// other fields may still be null.
		return fwfNewsFeed != null && fwfVoucher != null;
	}

	/**
	 * Checks if the launcher flags were retrieved
	 *
	 * @return true if launcher flags are available
	 */
	public boolean hasLauncherFlags() {
		// Only the tooltip and search-bar fields are checked; other launcher fields such as
		// fwfLauncherShopList or fwfShowLauncherBanner may still be unset when this returns true.
		return fwfLauncherTooltip != null && fwfLauncherSearchBar != null;
	}

	public void clear() {
		// Has exactly the same effect as resetFlags.
		resetFlags();
	}

	/**
	 * *
	 * Setters and Getters
	 */

	public Boolean getFwfVoucher() {
		// The short-circuit turns null into false, so the Boolean return is never null: never set
		// or after resetFlags gives false, setFwfVoucher(true) gives true.
		return fwfVoucher != null && fwfVoucher;
	}

	public void setFwfVoucher(final Boolean fwfVoucher) {
		this.fwfVoucher = fwfVoucher;
	}

	@Deprecated
	public SearchInfo getSearchInfo() {
		return searchInfo;
	}

	@Deprecated
	public void setSearchInfo(final SearchInfo searchInfo) {
		this.searchInfo = searchInfo;
	}

	public Boolean getFwfReferral() {
		return fwfReferral != null && fwfReferral;
	}

	public void setFwfReferral(final Boolean fwfReferral) {
		this.fwfReferral = fwfReferral;
	}
	
	public void setResolveFwfResponse(final int resolveFwfResponse) {
		this.resolveFwfResponse = resolveFwfResponse;
	}

	public int getResolveFwfResponse() {
		return resolveFwfResponse;
	}


	public boolean getFwfRemoveRegister() {
		return fwfRemoveRegister;
	}

	public void setFwfRemoveRegister(final boolean fwfRemoveRegister) {
		this.fwfRemoveRegister = fwfRemoveRegister;
	}
	
	public Boolean getFwfEmailValidation() {
		// Returns the raw field, so it may be null if a caller stored null; callers that unbox it
		// should check first.
		return fwfEmailValidation;
	}

	public void setFwfEmailValidation(final Boolean fwfEmailValidation) {
		this.fwfEmailValidation = fwfEmailValidation;
	}

	public Boolean getFwfNewsFeed() {
		return fwfNewsFeed != null && fwfNewsFeed;
	}

	public void setFwfNewsFeed(final Boolean fwfNewsFeed) {
		this.fwfNewsFeed = fwfNewsFeed;
	}

	public void setFwfQualtrics(final Boolean fwfQualtrics) {
		this.fwfQualtrics = fwfQualtrics;
	}

	public Boolean getFwfQualtrics() {
		return fwfQualtrics != null && fwfQualtrics;
	}

	public void setFwfLastAddressSearch(final Boolean fwfLastAddressSearch) {
		this.fwfLastAddressSearch = fwfLastAddressSearch;
	}

	/**
	 * Returns a primitive, so the null check keeps the unboxing from throwing when nothing has
	 * been stored.
	 */
	public boolean getFwfLastAddressSearch() {
		return fwfLastAddressSearch != null && fwfLastAddressSearch;
	}
	
	public boolean getFwfSearchedByLastAddressUsed() {
		return fwfSearchedByLastAddressUsed;
	}

	public void setFwfSearchedByLastAddressUsed(final boolean value) {
		fwfSearchedByLastAddressUsed = value;
	}
	
	public void setFwfNewAlanBot(final Boolean fwfNewAlanBot) {
		this.fwfNewAlanBot = fwfNewAlanBot;
	}

	public Boolean getFwfNewAlanBot() {
		// Returns the raw field, which is null before any set and after resetFlags.
		return fwfNewAlanBot;
	}
	
	public void setFwfLauncherTooltip(final Boolean fwfLauncherTooltip) {
		this.fwfLauncherTooltip = fwfLauncherTooltip;
	}

	public Boolean getFwfLauncherTooltip() {
		// The ternary gives the same result as the && form used elsewhere: null becomes false,
		// otherwise the stored value.
		return fwfLauncherTooltip != null ? fwfLauncherTooltip : false;
	}

	public Boolean getFwfVoucherInit() {
		return fwfVoucherInit != null && fwfVoucherInit;
	}

	public void setFwfVoucherInit(final Boolean fwfVoucherInit) {
		this.fwfVoucherInit = fwfVoucherInit;
	}
	
	public Boolean getFwfLauncherSearchBar() {
		return fwfLauncherSearchBar != null && fwfLauncherSearchBar;
	}

	/**
	 * @return fwf value
	 */
	public Boolean getFwfBannerShopList() {
		return fwfBannerShopList != null && fwfBannerShopList;
	}

	public void setFwfBannerShopList(final Boolean fwfBannerShopList) {
		this.fwfBannerShopList = fwfBannerShopList;
	}

    public Boolean getFwfFeatureProductNewLayout(){
        // Raw field, null before the first set and again after resetFlags.
        return fwfFeatureProductNewLayout;
    }

    public void setFwfFeatureProductNewLayout(Boolean fwfFeatureProductNewLayout) {
        this.fwfFeatureProductNewLayout = fwfFeatureProductNewLayout;
    }
	public Boolean getFwfLauncherFeaturedProduct() {
		// Returns the raw field; it starts false and is not reset.
		return fwfLauncherFeaturedProduct;
	}

	public void setFwfLauncherFeaturedProduct(Boolean fwfLauncherFeaturedProduct) {
		this.fwfLauncherFeaturedProduct = fwfLauncherFeaturedProduct;
	}

	public Boolean getFwfRestaurantFeaturedProduct() {
		return fwfRestaurantFeaturedProduct;
	}

	public void setFwfRestaurantFeaturedProduct(Boolean fwfRestaurantFeaturedProduct) {
		this.fwfRestaurantFeaturedProduct = fwfRestaurantFeaturedProduct;
	}

	public FwfUtil getFwfUtilNewShop() {
		return fwfUtilNewShop;
	}

	public void setFwfUtilNewShop(FwfUtil fwfUtilNewShop) {
		this.fwfUtilNewShop = fwfUtilNewShop;
	}

	public String getFwfLoginVariation() {
		// Null until set; resetFlags leaves it as it is.
		return fwfLoginVariation;
	}

	public void setFwfLoginVariation(String fwfLoginVariation) {
		this.fwfLoginVariation = fwfLoginVariation;
	}

	public void setFwfLauncherButtonGotoRestaurant(final FwfResult fwfLauncherButtonGotoRestaurant) {
		this.fwfLauncherButtonGotoRestaurant = fwfLauncherButtonGotoRestaurant;
	}
	
	/**
	 * Cleared to null by resetFlags, so callers must null-check the result.
	 */
	public FwfResult getFwfLauncherButtonGotoRestaurant() {
		return fwfLauncherButtonGotoRestaurant;
	}

	/**
	 * One of the two fields hasLauncherFlags checks; storing any non-null value here, including
	 * false, counts as loaded.
	 */
	public void setFwfLauncherSearchBar(final Boolean fwfLauncherSearchBar) {
		this.fwfLauncherSearchBar = fwfLauncherSearchBar;
	}

    public void setFwfSuggestedSearchExcluded(final FwfResult fwfSuggestedSearchExcluded) {
        this.fwfSuggestedSearchExcluded = fwfSuggestedSearchExcluded;
    }

    /**
     * @return fwf value
     */
    public FwfResult getFwfSuggestedSearchExcluded() {
        return fwfSuggestedSearchExcluded;
    }

	/**
	 * @return fwf value
	 */
	public Boolean getFwfShowNoteFreeDelivery() {
		return fwfShowNoteFreeDelivery != null && fwfShowNoteFreeDelivery;
	}

	public void setFwfShowNoteFreeDelivery(final Boolean fwfShowNoteFreeDelivery) {
		this.fwfShowNoteFreeDelivery = fwfShowNoteFreeDelivery;
	}

	/**
	 * Returns if should show launcher banner
	 * @return true iif should show launcher banner
	 */
	public Boolean getFwfShowLauncherBanner() {
		return fwfShowLauncherBanner != null && fwfShowLauncherBanner;
	}

	public void setFwfShowLauncherBanner(final Boolean fwfShowLauncherBanner) {
		this.fwfShowLauncherBanner = fwfShowLauncherBanner;
	}

	/**
	 * @return fwf value
	 */
	public Boolean getFwfLauncherShopList() {
		// Null reads as false here; resetFlags does not list this field, so a stored value
		// survives a reset.
		return fwfLauncherShopList != null ? fwfLauncherShopList : false;
	}

	public void setFwfLauncherShopList(final Boolean fwfLauncherShopList) {
		this.fwfLauncherShopList = fwfLauncherShopList;
	}

	public FwfResult getFwfSwimlaneFavorite() {
		return fwfSwimlaneFavorite;
	}

	public void setFwfSwimlaneFavorite(FwfResult fwfSwimlaneFavorite) {
		this.fwfSwimlaneFavorite = fwfSwimlaneFavorite;
	}

	public FwfResult getFwfRepeatProduct() {
		return fwfRepeatProduct;
	}

	public void setFwfRepeatProduct(FwfResult fwfRepeatProduct) {
		this.fwfRepeatProduct = fwfRepeatProduct;
	}

	public FwfResult getFwfLastShop() {
		return fwfLastShop;
	}

	public void setFwfLastShop(FwfResult fwfLastShop) {
		this.fwfLastShop = fwfLastShop;
	}

	public Boolean getFwfFilterCombination() {
		return fwfFilterCombination != null && fwfFilterCombination;
	}

	public void setFwfFilterCombination(Boolean fwfFilterCombination) {
		this.fwfFilterCombination = fwfFilterCombination;
	}

	public FwfResult getFwfShippingfee() {
		return fwfShippingfee;
	}

	public void setFwfShippingfee(FwfResult fwfShippingfee) {
		this.fwfShippingfee = fwfShippingfee;
	}

	public FwfResult getFwfBestRatings() {
		return fwfBestRatings;
	}

	public void setFwfBestRatings(final FwfResult fwfBestRatings) {
		this.fwfBestRatings = fwfBestRatings;
	}

	public FwfResult getFwfShoplistPromo() {
		// Not cleared by resetFlags, unlike most FwfResult fields.
		return fwfShoplistPromo;
	}

	public void setFwfShoplistPromo(FwfResult fwfShoplistPromo) {
		this.fwfShoplistPromo = fwfShoplistPromo;
	}

    @Nullable
    public FwfResult getFwfPersuasionMessage() {
        return fwfPersuasionMessage;
    }

    public void setFwfPersuasionMessage(@Nullable final FwfResult fwfPersuasionMessage) {
        this.fwfPersuasionMessage = fwfPersuasionMessage;
    }

    @Nullable
    public FwfResult getFwfPersuasionMessageAbTest() {
        return fwfPersuasionMessageAbTest;
    }

    public void setFwfPersuasionMessageAbTest(@Nullable final FwfResult fwfPersuasionMessageAbTest) {
        this.fwfPersuasionMessageAbTest = fwfPersuasionMessageAbTest;
    }

	/**
	 * @return fwf value
	 */
	public Boolean getFwfPlusSideMenu() {
		// Autoboxes the primitive, so the result is never null.
		return fwfPlusSideMenu;
	}

	public void setFwfPlusSideMenu(final Boolean fwfPlusSideMenu) {
		// The Boolean argument is unboxed into a primitive field, so passing null throws a
		// NullPointerException.
		this.fwfPlusSideMenu = fwfPlusSideMenu;
	}

	public void setFwfFilterHelp(final FwfResult fwfFilterHelp) {
		this.fwfFilterHelp = fwfFilterHelp;
	}

	/**
	 * @return fwfFilterHelp
	 */
	public FwfResult getFwfFilterHelp() {
		return fwfFilterHelp;
	}

	public String getVarticalNameSelectedOnboarding() {
		return varticalNameSelectedOnboarding;
	}

    /**
	 * Clear the objects
	 */
	public void resetFlags() {
		// Boxed and object fields listed here go to null and primitives to false, which makes
		// hasFwfValues and hasLauncherFlags return false afterwards; the assignments are
		// independent, so their order does not matter. Fields not listed, such as counters,
		// searchInfo, requestOrigin and many primitive flags, keep their current values.
		fwfVoucher = null;
		fwfVoucherInit = null;
		fwfReferral = null;
		fwfNewsFeed = null;
		fwfQualtrics = null;
		fwfLastAddressSearch = null;
		// Primitives cannot be null, so the primitive flags listed in this method go back to
		// false.
		fwfSearchedByLastAddressUsed = false;
		fwfNewAlanBot = null;
		fwfLauncherTooltip = null;
		fwfBannerShopList = null;
        fwfFeatureProductNewLayout = null;
		fwfLauncherButtonGotoRestaurant = null;
		fwfLauncherSearchBar = null;
		fwfShowNoteFreeDelivery = null;
		fwfShowLauncherBanner = null;
		fwfSwimlaneFavorite = null;
		fwfRepeatProduct = null;
		fwfUtilNewShop = null;
		fwfLastShop = null;
		fwfFilterCombination = null;
		fwfShippingfee = null;
		fwfBestRatings = null;
		fwfSuggestedSearchExcluded = null;
		fwfPlusSideMenu = false;
		fwfFilterHelp = null;
		fwfProdConfHeader = null;
		fwfNavigationSection = null;
		fwfWallet = false;
		hasWalletBalance = false;
		// Setting this to null does not break getGroceriesFlags, which builds a new empty instance
		// on the next call.
		groceriesFlags = null;
        fwfPersuasionMessage = null;
        fwfPersuasionMessageAbTest = null;
        fwfCartVoucher = null;
        fwfShopDetailSortingMenu = null;
        fwfShopDetailButtonOptions = null;
        fwfAbTestFeedbackButton = null;
		// Among the later primitive flags, this is the one reset here; fwfJoker, fwfWebpay and
		// similar flags keep their values.
		fwfRegisterNewPartner = false;
	}

	/**
	 * Not touched by resetFlags, so the stored name persists across resets.
	 */
	public void setVarticalNameSelectedOnboarding(final String varticalNameSelectedOnboarding) {
		this.varticalNameSelectedOnboarding = varticalNameSelectedOnboarding;
	}

    public boolean isFwfShowWalkthrough() {
        return fwfShowWalkthrough;
    }

    public void setFwfShowWalkthrough(final boolean fwfShowWalkthrough) {
        this.fwfShowWalkthrough = fwfShowWalkthrough;
    }

	public boolean isFwfShowNewNewsFeedIcon() {
		return fwfShowNewNewsFeedIcon;
	}

	public void setFwfShowNewNewsFeedIcon(final boolean fwfShowNewNewsFeedIcon) {
		this.fwfShowNewNewsFeedIcon = fwfShowNewNewsFeedIcon;
	}

	public boolean isFwfNewsFeedListMode() {
		return fwfNewsFeedListMode;
	}

	public void setFwfNewsFeedListMode(final boolean fwfNewsFeedListMode) {
		this.fwfNewsFeedListMode = fwfNewsFeedListMode;
	}

	public boolean isFwfPhoneValidationMyAccount() {
		return fwfPhoneValidationMyAccount;
	}

	public boolean isFwfPhoneValidationCheckout() {
		return fwfPhoneValidationCheckout;
	}

	public void setFwfPhoneValidationMyAccount(final boolean fwfPhoneValidationMyAccount) {
		this.fwfPhoneValidationMyAccount = fwfPhoneValidationMyAccount;
	}

	public void setFwfPhoneValidationCheckout(final boolean fwfPhoneValidationCheckout) {
		this.fwfPhoneValidationCheckout = fwfPhoneValidationCheckout;
	}

	public FwfResult getFwfProdConfHeader() {
		return fwfProdConfHeader;
	}

	public void setFwfProdConfHeader(FwfResult fwfProdConfHeader) {
		this.fwfProdConfHeader = fwfProdConfHeader;
	}

	/**
	 * Returns the empty-string default until a caller stores something else; resetFlags does not
	 * change it.
	 */
	public String getRequestOrigin() {
		return requestOrigin;
	}

	public void setRequestOrigin(String requestOrigin) {
		this.requestOrigin = requestOrigin;
	}

	public boolean isFwfDeliverByTag() {
		return fwfDeliverByTag;
	}

	public void setFwfDeliverByTag(final boolean fwfbyTag) {
		this.fwfDeliverByTag = fwfbyTag;
	}

	public FwfResult getFwfNavigationSection() {
		return fwfNavigationSection;
	}

	public void setFwfNavigationSection(FwfResult fwfNavigationSection) {
		this.fwfNavigationSection = fwfNavigationSection;
	}

	public boolean isFwfWallet() {
		return fwfWallet;
	}

	public void setFwfWallet(final boolean fwfWallet) {
		this.fwfWallet = fwfWallet;
	}

	/**
	 * Reads false after resetFlags until set again.
	 */
	public boolean hasWalletBalance() {
		return hasWalletBalance;
	}

	public void setHasWalletBalance(final boolean hasWalletBalance) {
		this.hasWalletBalance = hasWalletBalance;
	}

	public String getEmailValidationResult() {
		return emailValidationResult;
	}

	public void setEmailValidationResult(String emailValidationResult) {
		this.emailValidationResult = emailValidationResult;
	}

    public int getQuantityShopDetailLoaded() {
        return quantityShopDetailLoaded;
    }

    public void addQuantityShopDetailLoaded() {
        // Post-increment on an int: three calls from 0 give 3; past Integer.MAX_VALUE it wraps to
        // Integer.MIN_VALUE, and nothing here resets it.
        this.quantityShopDetailLoaded++;
    }

    public FwfResult getFwfPickupPoint() {
        return fwfPickupPoint;
    }

    public void setFwfPickupPoint(FwfResult fwfPickupPoint) {
        this.fwfPickupPoint = fwfPickupPoint;
    }

    @Nullable
    public Boolean isFwfCartVoucher() {
		return fwfCartVoucher;
	}

	public void setFwfCartVoucher(@Nullable final Boolean fwfCartVoucher) {
		this.fwfCartVoucher = fwfCartVoucher;
	}

    public boolean isFwfUseVouchersModule() {
        return fwfUseVouchersModule;
    }

    public void setFwfUseVouchersModule(final boolean fwfUseVouchersModule) {
        this.fwfUseVouchersModule = fwfUseVouchersModule;
    }

	public boolean isFwfUseVouchersModuleCheckout() {
		return fwfUseVouchersModuleCheckout;
	}

	public void setFwfUseVouchersModuleCheckout(boolean fwfUseVouchersModuleCheckout) {
		this.fwfUseVouchersModuleCheckout = fwfUseVouchersModuleCheckout;
	}

	public boolean isFwfCourierRollout() {
		return fwfCourierRollout;
	}

	public void setFwfCourierRollout(boolean fwfCourierRollout) {
		this.fwfCourierRollout = fwfCourierRollout;
	}

	public boolean isFwfCourierOrderStatus() {
		return fwfCourierOrderStatus;
	}

	public void setFwfCourierOrderStatus(boolean fwfCourierOrderStatus) {
		this.fwfCourierOrderStatus = fwfCourierOrderStatus;
	}

	public boolean isFwfCourierRepeatOrder() {
		return fwfCourierRepeatOrder;
	}

	public void setFwfCourierRepeatOrder(boolean fwfCourierRepeatOrder) {
		this.fwfCourierRepeatOrder = fwfCourierRepeatOrder;
	}

	/**
	 * Starts false and is not cleared by resetFlags.
	 */
	public boolean getFwfOfertonFlow() {
		return fwfOfertonFlow;
	}

	public void setFwfOfertonFlow(boolean fwfOfertonFlow) {
		this.fwfOfertonFlow = fwfOfertonFlow;
	}

    @Nullable
    public FwfResult getFwfShopDetailSortingMenu() {
        return fwfShopDetailSortingMenu;
    }

    public FwfResult getFwfShopDetailButtonOptions() {
        return fwfShopDetailButtonOptions;
    }

    public void setFwfShopDetailSortingMenu(@Nullable final FwfResult fwfShopDetailSortingMenu) {
        this.fwfShopDetailSortingMenu = fwfShopDetailSortingMenu;
    }

    public void setFwfShopDetailButtonOptions(final FwfResult fwfShopDetailButtonOptions) {
        this.fwfShopDetailButtonOptions = fwfShopDetailButtonOptions;
    }

    public void setOrderStatusUserOrders(final boolean origin) {
		fwfOrderStatusUserOrders = origin;
	}
	
	public boolean getOrderStatusUserOrders() {
		return fwfOrderStatusUserOrders;
	}
	
	public boolean isFwfOrderStatusDelayMessage() {
		return fwfOrderStatusDelayMessage;
	}

	public void setFwfOrderStatusDelayMessage(boolean visible) {
		this.fwfOrderStatusDelayMessage = visible;
	}	
	
	public boolean isFwfOrderStatusRiderReview() {
		return fwfOrderStatusRiderReview;
	}

	public void setFwfOrderStatusRiderReview(boolean fwfOrderStatusRiderReview) {
		this.fwfOrderStatusRiderReview = fwfOrderStatusRiderReview;
	}
	
	public boolean isFwfNewVerticalsReview() {
		return fwfNewVerticalsReview;
	}

	public void setFwfNewVerticalsReview(final boolean fwfNewVerticalsReview) {
		this.fwfNewVerticalsReview = fwfNewVerticalsReview;
	}

	public void setFwfShowHeaderSearch(final FwfResult fwfShowHeaderSearch) {
		this.fwfShowHeaderSearch = fwfShowHeaderSearch;
	}

	/**
	 * @return fwf value
	 */
	public FwfResult getFwfShowHeaderSearch() {
		// The backing field is declared below these accessors; it is not cleared by resetFlags.
		return fwfShowHeaderSearch;
	}

	private FwfResult fwfShowHeaderSearch;
	public boolean isFwfShopDetailButton() {
		return fwfShopDetailButton;
	}

	public void setFwfShopDetailButton( final boolean fwfShopDetailButton) {
		this.fwfShopDetailButton = fwfShopDetailButton;
	}

	public boolean isFwfOnTimeOrFree() {
		return fwfOnTimeOrFree;
	}

	public void setFwfOnTimeOrFree(boolean fwfOnTimeOrFree) {
		this.fwfOnTimeOrFree = fwfOnTimeOrFree;
	}

	public boolean isFwfChatRiderUser() {
		return fwfChatRiderUser;
	}

	public void setFwfChatRiderUser(final boolean fwfChatRiderUser) {
		this.fwfChatRiderUser = fwfChatRiderUser;
	}

	/**
	 * The getter is spelled Subsidized while the setter and field use Subsized, so searching for
	 * one name will not find the other.
	 */
	public boolean isFwfPriceSubsidizedProduct() {
		return fwfPriceSubsizedProduct;
	}

	public void setFwfPriceSubsizedProduct(final boolean fwfPriceSubsizedProduct){
		this.fwfPriceSubsizedProduct = fwfPriceSubsizedProduct;
	}

	public boolean getFwfDisableSubscriptionPlus() {
		return fwfDisableSubscriptionPlus;
	}

	public void setFwfDisableSubscriptionPlus(final boolean fwfDisableSubscriptionPlus) {
		this.fwfDisableSubscriptionPlus = fwfDisableSubscriptionPlus;
	}

	public boolean isFwfShowAppRatingPrompt() {
		return fwfShowAppRatingPrompt;
	}

	public void setFwfShowAppRatingPrompt(final boolean fwfShowAppRatingPrompt){
		this.fwfShowAppRatingPrompt = fwfShowAppRatingPrompt;
	}

	public boolean isFwfReBrandPlus() {
		return fwfReBrandPlus;
	}

	public void setFwfReBrandPlus(final boolean fwfReBrandPlus){
		this.fwfReBrandPlus = fwfReBrandPlus;
	}

	/**
	 * Defaults to 0 and is kept across resetFlags; the field is declared after its accessors.
	 */
	public int getCountRestaurantVertical() {
		return countRestaurantVertical;
	}

	public void setCountRestaurantVertical(final int countRestaurantVertical) {
		this.countRestaurantVertical = countRestaurantVertical;
	}

    private int countRestaurantVertical;

	/**
	 * Defaults to false and is not part of resetFlags.
	 */
	public boolean isChangeFavorites() {
		return changeFavorites;
	}

	public void setChangeFavorites(final boolean changeFavorites) {
		this.changeFavorites = changeFavorites;
	}
	private boolean changeFavorites;

	public boolean isFwfRegisterNewPartner() {
		return fwfRegisterNewPartner;
	}

	public void setFwfRegisterNewPartner(boolean fwfRegisterNewPartner) {
		this.fwfRegisterNewPartner = fwfRegisterNewPartner;
	}

	public boolean isFwfJoker() {
		return fwfJoker;
	}

	public void setFwfJoker(final boolean fwfJoker) {
		this.fwfJoker = fwfJoker;
	}

	public boolean isFwfWebpay() {
		return fwfWebpay;
	}

	public void setFwfWebpay(final boolean fwfWebpay) {
		this.fwfWebpay = fwfWebpay;
	}

	public boolean isFwfWebpayOneClick() {
		return fwfWebpayOneClick;
	}

	public void setFwfWebpayOneClick(final boolean fwfWebpayOneClick) {
		this.fwfWebpayOneClick = fwfWebpayOneClick;
	}

    @Nullable
    public FwfResult getFwfAbTestFeedbackButton() {
        return fwfAbTestFeedbackButton;
    }

    public void setFwfAbTestFeedbackButton(final FwfResult fwfAbTestFeedbackButton) {
        this.fwfAbTestFeedbackButton = fwfAbTestFeedbackButton;
    }

	public void setFwfProductListEnable(final boolean fwfProductListEnable) {
		this.fwfProductListEnable = fwfProductListEnable;
	}

	public boolean isFwfProductListEnable() {
		return fwfProductListEnable;
	}

	public boolean isFwfNewsfeedBannerService() {
		return fwfNewsfeedBannerService;
	}

	public void setFwfNewsfeedBannerService(final boolean fwfNewsfeedBannerService) {
		this.fwfNewsfeedBannerService = fwfNewsfeedBannerService;
	}

	/**
	 * Returns the raw field, so it is null until set; resetFlags does not change it.
	 */
	public Boolean getFwfShopListBottomSheet() {
		return fwfShopListBottomSheet;
	}

	public void setFwfShopListBottomSheet(final Boolean fwfShopListBottomSheet) {
		this.fwfShopListBottomSheet = fwfShopListBottomSheet;
	}

	/**
	 * True by default because the field is initialized to true.
	 */
	public boolean showNewHomeExperiment() {
		return fwfNewHomeExperiment;
	}

	public void setNewHomeExperiment(boolean fwfNewHomeExperiment) {
		this.fwfNewHomeExperiment = fwfNewHomeExperiment;
	}

    @NonNull
    public GroceriesFlags<FwfUtil> getGroceriesFlags() {
        // Lazy creation means this never returns null: the first call after construction or after
        // resetFlags stores and returns a new instance, and later calls return that same object.
        if (this.groceriesFlags == null) {
            this.groceriesFlags = new GroceriesFlags<>();
        }
        return this.groceriesFlags;
    }

    public void setGroceriesFlags(@NonNull final GroceriesFlags<FwfUtil> groceriesFlags) {
        // Replaces the shared instance; if a null got through the @NonNull contract, the next
        // getGroceriesFlags call would build a new one instead of returning null.
        this.groceriesFlags = groceriesFlags;
    }
}
