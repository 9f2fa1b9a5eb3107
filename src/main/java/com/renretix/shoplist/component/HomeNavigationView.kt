/*
 * Builds a navigation drawer that switches between a logged-in and a logged-out menu and forwards
 * item taps to a HomeMenuController. Each constructor inflates an inner NavigationView, binds its
 * header text and image, starts the presenter with this view, and wires the footer button and the
 * item listener. All later menu work goes through that inner view's menu. The presenter drives the
 * view through the contract methods: loadLoggedMenu and loadUnloggedMenu toggle the two menu
 * groups, set showingLoggedMenu and then apply the per-item visibility setters. Several setters
 * store their flag in a field, so a later full reload reuses the last value they received.
 */
package com.renretix.shoplist.component

import android.content.Context
import android.util.AttributeSet
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.navigation.NavigationView
import com.renretix.R
import com.renretix.baseui.utils.ImageSvgUtils
import com.renretix.baseui.views.PeyaTag
import com.renretix.commons.properties.AppPlatform
import com.renretix.commons.properties.AppProperties
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.extensions.setGone
import com.renretix.extensions.setVisible
import com.renretix.homerefactor.menu.HomeMenuController
import com.renretix.model.utils.CountryEnum
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.shopping.CurrentState
import com.renretix.presenters.ontimeorfree.HomeNavigationContract
import com.renretix.presenters.ontimeorfree.HomeNavigationPresenter
import com.renretix.stamps.businesslogic.entities.StampsConfiguration
import com.renretix.utils.care.CareUtilsRepository
import com.renretix.utils.imageloader.ImageLoader
import com.renretix.wallet.infrastructure.WalletConfiguration

class HomeNavigationView : NavigationView, HomeNavigationContract.View, PeyaKoinComponent {

    /**
     * Every dependency is resolved from Koin on first access; LazyThreadSafetyMode.NONE skips
     * locking around that first resolution.
     */
    private val presenter: HomeNavigationPresenter by lazy(LazyThreadSafetyMode.NONE) { getKoin().get<HomeNavigationPresenter>() }
    private val imageLoader: ImageLoader by lazy(LazyThreadSafetyMode.NONE) { getKoin().get<ImageLoader>() }
    private val currentState: CurrentState by lazy(LazyThreadSafetyMode.NONE) { getKoin().get<CurrentState>() }
    private val walletConfiguration: WalletConfiguration by lazy(LazyThreadSafetyMode.NONE) { getKoin().get<WalletConfiguration>() }
    private val stampsConfiguration: StampsConfiguration by lazy(LazyThreadSafetyMode.NONE) { getKoin().get<StampsConfiguration>() }
    private val appProperties: AppProperties by lazy(LazyThreadSafetyMode.NONE) { getKoin().get<AppProperties>() }
    private val location: LocationDataRepository by lazy(LazyThreadSafetyMode.NONE) { getKoin().get<LocationDataRepository>() }

    /**
     * These hold the last visibility flags received through the contract setters and start at
     * true. loadLoggedMenu passes them back into the same setters, so a rebuilt menu keeps earlier
     * choices.
     */
    private var myAddressesWhiteLabel = true
    private var myOrdersWhiteLabel = true
    private var myFavouritesWhiteLabel = true
    private var referralWhiteLabel = true
    private var myCouponsWhiteLabel = true
    private var myStampsWhiteLabel = true
    private var onlineHelpWhiteLabel = true
    private var onTimeOrFreeWhiteLabel = true
    private var myAccountWhiteLabel = true

    private var enableRegisterLocal = false

    private lateinit var headerTextView: TextView
    private lateinit var headerImageView: ImageView

    /**
     * Null until setController is called; every tap handler uses a safe call on it, so taps before
     * then are ignored.
     */
    private var homeMenuController: HomeMenuController? = null
    /**
     * True while the logged group is shown; setters for items that exist in both groups (help,
     * legal info, register new partner) read it to pick which item id to change.
     */
    private var showingLoggedMenu = false
    private var loyaltyProgramWhiteLabel = false

    /**
     * Header views are bound before presenter.start, so any contract call made during start, such
     * as loadLoggedMenu writing the header, finds the lateinit fields already set.
     */
    constructor(context: Context) : super(context) {
        FrameLayout.inflate(context, R.layout.home_navigation_view, this)

        (findViewById<NavigationView>(R.id.navigationView)).getHeaderView(0).run {
            findViewById<View>(R.id.header_text_view).let { headerTextView = it as TextView }
            findViewById<View>(R.id.header_image_view).let { headerImageView = it as ImageView }
        }
        presenter.start(this)

        addFooterButtonsClickListener()
        addNavigationItemClick()
    }

    /**
     * Same steps in the same order as the single-argument constructor, used when the view is
     * inflated with attributes.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        FrameLayout.inflate(context, R.layout.home_navigation_view, this)

        (findViewById<NavigationView>(R.id.navigationView)).getHeaderView(0).run {
            findViewById<View>(R.id.header_text_view).let { headerTextView = it as TextView }
            findViewById<View>(R.id.header_image_view).let { headerImageView = it as ImageView }
        }

        presenter.start(this)

        addFooterButtonsClickListener()
        addNavigationItemClick()
    }

    /**
     * Same sequence again, with a default style attribute passed to the superclass.
     */
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr,
    ) {
        FrameLayout.inflate(context, R.layout.home_navigation_view, this)

        (findViewById<NavigationView>(R.id.navigationView)).getHeaderView(0).run {
            findViewById<View>(R.id.header_text_view).let { headerTextView = it as TextView }
            findViewById<View>(R.id.header_image_view).let { headerImageView = it as ImageView }
        }

        presenter.start(this)

        addFooterButtonsClickListener()
        addNavigationItemClick()
    }

    /**
     * Gives the footer register/login button its start icon and routes its tap to menuClickLogin;
     * loadLoggedMenu hides this button and loadUnloggedMenu shows it.
     */
    private fun addFooterButtonsClickListener() {
        val registerLoginButton: Button = findViewById(R.id.registerLoginButton)
        ImageSvgUtils.loadDrawable(
            context,
            R.drawable.ic_drawer_signup,
            registerLoginButton,
            ImageSvgUtils.ImageSvgUtilsPosition.START,
        )

        registerLoginButton.setOnClickListener { homeMenuController?.menuClickLogin() }
    }

    /**
     * Wallet and loyalty program items use a custom action view, so their label comes from that
     * view's title TextView instead of item.title; other items pass their menu title. Returning
     * false means the tapped item is not displayed as selected.
     */
    private fun addNavigationItemClick() {
        (findViewById<NavigationView>(R.id.navigationView)).setNavigationItemSelectedListener { item ->
            if (item.itemId == R.id.menu_wallet || item.itemId == R.id.menu_logged_loyalty_program) {
                onMenuItemClick(item.itemId, item.actionView.findViewById<TextView>(R.id.menuItemTitle).toString())
            } else {
                onMenuItemClick(item.itemId, item.title.toString())
            }
            false
        }
    }

    private fun loadDefaultImage() =
        ImageSvgUtils.loadDrawable(context, R.drawable.ic_drawer_header, headerImageView)

    private fun loadDefaultText() {
        headerTextView.text = context.getString(com.renretix.shoplist.R.string.drawer_welcome)
    }

    /**
     * A null or blank avatar leaves the header image as it was, for example the default image set
     * by an earlier loadUnloggedMenu.
     */
    private fun loadUserAvatar(avatar: String?) {
        if (!avatar.isNullOrBlank()) {
            imageLoader.load(avatar).into(headerImageView)
        }
    }

    private fun loadUserName(name: String?, lastName: String?, nickName: String?) {
        // A nickname wins whenever it is non-empty; since the check is isNullOrEmpty, a
        // whitespace-only nickname is still shown. Example: nickName null, name "Ana", lastName
        // null gives "Ana"; with lastName "Ruiz" it gives "Ana Ruiz".
        if (!nickName.isNullOrEmpty()) {
            headerTextView.text = nickName
        } else {
            // With no nickname, only the known parts of the name are shown, separated by a space.
            headerTextView.text = listOf(name, lastName).filterNot { it.isNullOrBlank() }.joinToString(" ")
        }
    }

    @Suppress("LongMethod")
    private fun onMenuItemClick(menuItemId: Int, title: String) {
        when (menuItemId) {
            R.id.menu_legal_info,
            R.id.menu_unlogged_legal_info,
            -> homeMenuController?.menuClickLegalInfo()
            R.id.menu_logged_account -> homeMenuController?.menuClickUserInfo()
            R.id.menu_logged_addresses -> homeMenuController?.menuClickAddresses()
            R.id.menu_logged_coupons -> homeMenuController?.menuClickCoupons()
            R.id.menu_logged_favorites -> homeMenuController?.menuClickFavorites()
            R.id.menu_logged_help,
            R.id.menu_unlogged_help,
            -> homeMenuController?.menuClickHelp()
            R.id.menu_logged_home,
            R.id.menu_unlogged_home,
            -> homeMenuController?.menuClickCloseToYou()
            R.id.menu_logged_loyalty_program -> homeMenuController?.menuClickLoyaltyProgram()
            R.id.menu_logged_new_raf -> homeMenuController?.menuClickNewRaf()
            R.id.menu_logged_orders -> homeMenuController?.menuClickOrders()
            R.id.menu_logged_terms -> homeMenuController?.menuClickTermsAndConditions()
            R.id.menu_logged_stamps -> homeMenuController?.menuClickStamps()
            R.id.menu_wallet -> homeMenuController?.menuClickWallet()
            R.id.menu_complaints_book,
            R.id.menu_logged_complaints_book,
            -> homeMenuController?.menuClickComplaintsBook(appProperties.isDemoFlavor())
            R.id.menu_logged_register_new_partner,
            R.id.menu_un_logged_register_new_partner,
            -> homeMenuController?.menuClickRegisterNewPartner(title)
            R.id.menu_show_logs -> homeMenuController?.menuClickShowLogs()
        }
    }

    /**
     * Visibility comes only from CareUtilsRepository, not from a stored flag; the caller passes
     * the logged or unlogged item id to match the current menu.
     */
    private fun setComplaintsBookVisibility(complaintsBookId: Int) {
        val menuItem = (findViewById<NavigationView>(R.id.navigationView)).menu.findItem(complaintsBookId)
        menuItem.isVisible = CareUtilsRepository.isComplaintsBookEnabled
    }

    /**
     * The wallet icon is replaced only on the DOMI platform; other platforms keep the icon from
     * the layout.
     */
    private fun setIconByFlavour(menuItem: MenuItem) {
        if (appProperties.appPlatform == AppPlatform.DOMI) {
            menuItem.actionView.findViewById<ImageView>(R.id.menuItemImage).setImageResource(R.drawable.ic_wallet_drawer_domi)
        }
    }

    override fun loadLoggedMenu(
        name: String?,
        lastName: String?,
        nickName: String?,
        avatar: String?,
        enableOnTimeOrFree: Boolean,
        newRafEnabled: Boolean,
        fwfLoyaltyProgram: Boolean,
    ) {
        // Set before the setters below because setOnlineHelpVisibility and the other
        // mode-dependent setters choose their item id from this flag.
        showingLoggedMenu = true
        (findViewById<NavigationView>(R.id.navigationView)).menu.setGroupVisible(R.id.group_unlogged, false)
        (findViewById<NavigationView>(R.id.navigationView)).menu.setGroupVisible(R.id.group_logged, true)

        loadUserName(name, lastName, nickName)
        loadUserAvatar(avatar)
        // Stored flags are re-applied here; loyalty, referral, wallet, stamps and on-time items
        // also depend on arguments or configuration values read during this call.
        setMyAddressesVisibility(myAddressesWhiteLabel)
        setLoyaltyProgramVisibility(fwfLoyaltyProgram)
        setMyOrdersVisibility(myOrdersWhiteLabel)
        setFavouritesVisibility(myFavouritesWhiteLabel)
        setReferralVisibility(referralWhiteLabel, newRafEnabled)
        setMyCouponsVisibility(myCouponsWhiteLabel)
        setMyWalletVisibility(currentState.isFwfWallet)
        setMyStampsVisibility(myStampsWhiteLabel)
        setOnlineHelpVisibility(onlineHelpWhiteLabel)
        setOnTimeOrFreeVisibility(onTimeOrFreeWhiteLabel, enableOnTimeOrFree)
        setMyAccountVisibility(myAccountWhiteLabel)
        setShowLogsVisibility(appProperties.isAppDebug())
        setComplaintsBookVisibility(R.id.menu_logged_complaints_book)

        // The login button is hidden because a user is signed in; loadUnloggedMenu shows it again.
        val button: Button = this.findViewById(R.id.registerLoginButton)
        button.setGone()
        // Called last, once the mode flag and both groups are settled.
        presenter.refreshLegalsVisibility()
    }

    /**
     * Disables on-time-or-free in the presenter first, then runs its task.
     */
    fun loadOnTimeOrFree() {
        presenter.setEnabledOnTimeOrFree(false)
        presenter.executeOnTimeOrFreeTask()
    }

    override fun loadUnloggedMenu() {
        // Only unlogged-group items are updated here; logged items stay inside the hidden group
        // and are re-applied by the next loadLoggedMenu.
        showingLoggedMenu = false
        (findViewById<NavigationView>(R.id.navigationView)).menu.setGroupVisible(R.id.group_unlogged, true)
        (findViewById<NavigationView>(R.id.navigationView)).menu.setGroupVisible(R.id.group_logged, false)
        loadDefaultText()
        loadDefaultImage()
        setOnlineHelpVisibility(onlineHelpWhiteLabel)
        setShowLogsVisibility(appProperties.isAppDebug())
        setComplaintsBookVisibility(R.id.menu_complaints_book)

        val button: Button = this.findViewById(R.id.registerLoginButton)
        button.setVisible()
        presenter.refreshLegalsVisibility()
    }

    fun reloadMenu() {
        // Delegates to the presenter, which decides which menu load to run.
        presenter.reloadMenu()
    }

    fun setController(controller: HomeMenuController) {
        homeMenuController = controller
    }

    override fun setFavouritesVisibility(myFavouritesWhiteLabel: Boolean) {
        this.myFavouritesWhiteLabel = myFavouritesWhiteLabel
        (findViewById<NavigationView>(R.id.navigationView)).menu.findItem(R.id.menu_logged_favorites)
            .isVisible = myFavouritesWhiteLabel
    }

    /**
     * Logged and unlogged menus have separate legal info items; only the one matching
     * showingLoggedMenu changes.
     */
    override fun setLegalInfoVisibility(isVisible: Boolean) {
        if (showingLoggedMenu) {
            (findViewById<NavigationView>(R.id.navigationView)).menu.findItem(R.id.menu_legal_info)
                .isVisible = isVisible
        } else {
            (findViewById<NavigationView>(R.id.navigationView)).menu.findItem(R.id.menu_unlogged_legal_info)
                .isVisible = isVisible
        }
    }

    override fun setLoyaltyProgramVisibility(loyaltyProgramWhiteLabel: Boolean) {
        this.loyaltyProgramWhiteLabel = loyaltyProgramWhiteLabel
        val menuItem = (findViewById<NavigationView>(R.id.navigationView)).menu
            .findItem(R.id.menu_logged_loyalty_program)
        // The item's new tag is made visible on every call regardless of the flag; the flag
        // decides only whether the item itself shows.
        menuItem.actionView.findViewById<PeyaTag>(R.id.menuItemNewLabel).setVisible()
        menuItem.isVisible = loyaltyProgramWhiteLabel
    }

    override fun setMyAccountVisibility(myAccountWhiteLabel: Boolean) {
        this.myAccountWhiteLabel = myAccountWhiteLabel
        (findViewById<NavigationView>(R.id.navigationView)).menu.findItem(R.id.menu_logged_account)
            .isVisible = myAccountWhiteLabel
    }

    override fun setMyAddressesVisibility(myAddressesWhiteLabel: Boolean) {
        this.myAddressesWhiteLabel = myAddressesWhiteLabel
        (findViewById<NavigationView>(R.id.navigationView)).menu.findItem(R.id.menu_logged_addresses)
            .isVisible = myAddressesWhiteLabel
    }

    override fun setMyCouponsVisibility(myCouponsWhiteLabel: Boolean) {
        this.myCouponsWhiteLabel = myCouponsWhiteLabel
        (findViewById<NavigationView>(R.id.navigationView)).menu.findItem(R.id.menu_logged_coupons)
            .isVisible = myCouponsWhiteLabel
    }

    override fun setMyOrdersVisibility(myOrdersWhiteLabel: Boolean) {
        this.myOrdersWhiteLabel = myOrdersWhiteLabel
        (findViewById<NavigationView>(R.id.navigationView)).menu.findItem(R.id.menu_logged_orders)
            .isVisible = myOrdersWhiteLabel
    }

    override fun setMyStampsVisibility(myStampsWhiteLabel: Boolean) {
        // Visible only when both the flag and stampsConfiguration.enabled are true; for example, a
        // true flag with stamps disabled hides the item.
        this.myStampsWhiteLabel = myStampsWhiteLabel
        (findViewById<NavigationView>(R.id.navigationView)).menu.findItem(R.id.menu_logged_stamps)
            .isVisible = myStampsWhiteLabel && stampsConfiguration.enabled
    }

    override fun setMyWalletVisibility(myWalletVisibility: Boolean) {
        // The Bolivia title is set first and the new-logo title after it, so when both apply the
        // new-logo text is what remains. The visibility argument is applied last, after the title
        // and icon.
        val walletMenu = (findViewById<NavigationView>(R.id.navigationView)).menu.findItem(R.id.menu_wallet)
        if (CountryEnum.BOLIVIA.code == location.countryCode) {
            walletMenu.actionView.findViewById<TextView>(R.id.menuItemTitle).text = resources.getString(R.string.drawer_my_wallet_bo)
        }
        setIconByFlavour(walletMenu)
        if (walletConfiguration.isNewLogoEnabled) {
            // The app name is cut at the first "(": "Shop (Beta)" becomes "Shop " with the
            // trailing space kept, and a name with no "(" is used whole.
            var appName = appProperties.appName
            appName = appName.split("(").toTypedArray()[0]
            walletMenu.actionView.findViewById<TextView>(R.id.menuItemTitle).text =
                resources.getString(R.string.drawer_my_wallet_new, appName)
        }
        walletMenu.isVisible = myWalletVisibility
    }

    /**
     * Reuses the last stored white-label flag and changes only the enabled half of the condition.
     */
    override fun setOnTimeOrFree(visible: Boolean) {
        setOnTimeOrFreeVisibility(onTimeOrFreeWhiteLabel, visible)
    }

    override fun setOnTimeOrFreeVisibility(onTimeOrFreeWhiteLabel: Boolean, enableOnTimeOrFree: Boolean) {
        // Drives the menu_logged_terms item, which shows only when both the white-label flag and
        // the enabled flag are true.
        this.onTimeOrFreeWhiteLabel = onTimeOrFreeWhiteLabel
        (
            findViewById<NavigationView>(R.id.navigationView)
            ).menu
            .findItem(R.id.menu_logged_terms).isVisible = onTimeOrFreeWhiteLabel && enableOnTimeOrFree
    }

    override fun setOnlineHelpVisibility(onlineHelpWhiteLabel: Boolean) {
        this.onlineHelpWhiteLabel = onlineHelpWhiteLabel
        if (showingLoggedMenu) {
            (findViewById<NavigationView>(R.id.navigationView)).menu.findItem(R.id.menu_logged_help)
                .isVisible = onlineHelpWhiteLabel
        } else {
            (findViewById<NavigationView>(R.id.navigationView)).menu.findItem(R.id.menu_unlogged_help)
                .isVisible = onlineHelpWhiteLabel
        }
    }

    override fun setReferralVisibility(referralWhiteLabel: Boolean, newRafEnabled: Boolean) {
        // The new referral item shows only when both the white-label flag and newRafEnabled are
        // true.
        this.referralWhiteLabel = referralWhiteLabel
        (findViewById<NavigationView>(R.id.navigationView)).menu.findItem(R.id.menu_logged_new_raf).isVisible =
            referralWhiteLabel && newRafEnabled
    }

    override fun setRegisterNewPartnerVisibility(visible: Boolean) {
        // Only the item of the mode currently shown changes; the other group's register item keeps
        // its previous visibility until this is called again in that mode.
        enableRegisterLocal = visible

        val menuId = if (showingLoggedMenu) {
            R.id.menu_logged_register_new_partner
        } else {
            R.id.menu_un_logged_register_new_partner
        }

        (findViewById<NavigationView>(R.id.navigationView)).menu.findItem(menuId).isVisible = visible
    }

    /**
     * Both menu loads pass appProperties.isAppDebug(), so from those paths the logs item appears
     * only in debug builds.
     */
    override fun setShowLogsVisibility(isDebug: Boolean) {
        (findViewById<NavigationView>(R.id.navigationView)).menu.findItem(R.id.menu_show_logs)
            .isVisible = isDebug
    }
}
