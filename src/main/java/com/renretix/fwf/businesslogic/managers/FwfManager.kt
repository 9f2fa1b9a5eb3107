/*
 * Gives Java and Kotlin callers a static entry point for feature-flag user data by passing every
 * call on to the FwfManagerInterface that Koin supplies. Most methods write one value under one
 * FwfContextAttributes key through setUserAttribute. setUserData spreads a user over the id, the
 * email and three name attributes, and clearUserData reuses it with every argument null.
 * changeCity is the only query here and returns the negation of hasUserValue.
 */
package com.renretix.fwf.businesslogic.managers

import android.app.Application
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.fwf.businesslogic.config.FwfContextAttributes.*
import com.renretix.models.models.profile.User
import org.koin.core.component.get

/**
 * It allows the set the user data when it's needed and changes the flags associated with it's data.
 */

/**
 * moved to FwfManagerInterface
 */
@Deprecated(
    "moved to FwfManagerInterface",
    ReplaceWith("FwfManagerInterface", "com.renretix.fwf.businesslogic.managers.FwfManagerInterface"),
    DeprecationLevel.WARNING
)
object FwfManager : PeyaKoinComponent {
    /**
     * Resolved through Koin once, when the object is first accessed, so the Koin definition for
     * FwfManagerInterface must exist before any member of FwfManager is touched.
     */
    private val fwfManagerInterface: FwfManagerInterface = get()
    /**
     * Initialize library
     * @param application
     */

    /**
     * moved to FwfManagerInterface.setUserAttribute()
     */
    @JvmStatic
    @Deprecated(
        "moved to FwfManagerInterface.setUserAttribute()",
        ReplaceWith(
            "FwfManagerInterface.setUserAttribute()",
            "com.renretix.fwf.businesslogic.managers.FwfManagerInterface"),
        DeprecationLevel.WARNING
    )
    fun initialize(application: Application) {
        // Passes the call straight to init; whether a repeated call is ignored depends on the
        // supplied implementation.
        fwfManagerInterface.init(application)
    }

    /**
     * moved to FwfManagerInterface.setUserAttributes()
     */
    @JvmStatic
    @Deprecated(
        "moved to FwfManagerInterface.setUserAttributes()",
        ReplaceWith(
            "FwfManagerInterface.setUserAttributes()",
            "com.renretix.fwf.businesslogic.managers.FwfManagerInterface"),
        DeprecationLevel.WARNING
    )
    fun setParams(items: Map<String, Any>) {
        // Each entry of the map is written as a separate user attribute, keyed by its map key.
        fwfManagerInterface.setUserAttributes(items)
    }

    /**
     * moved to FwfManagerInterface.setUserAttribute()
     */
    @JvmStatic
    @Deprecated(
        "moved to FwfManagerInterface.setUserAttribute()",
        ReplaceWith(
            "FwfManagerInterface.setUserAttribute()",
            "com.renretix.fwf.businesslogic.managers.FwfManagerInterface"),
        DeprecationLevel.WARNING
    )
    fun setUserData(userData: User?) {
        // A null user changes nothing; otherwise its id, name, last name and email go to the
        // four-argument overload.
        userData?.let {
            setUserData(it.id, it.name, it.lastName, it.email)
        }
    }

    /**
     * moved to FwfManagerInterface.setUserAttribute()
     */
    @JvmStatic
    @JvmOverloads
    @Deprecated(
        "moved to FwfManagerInterface.setUserAttribute()",
        ReplaceWith(
            "FwfManagerInterface.setUserAttribute()",
            "com.renretix.fwf.businesslogic.managers.FwfManagerInterface"),
        DeprecationLevel.WARNING
    )
    /**
     * Every call writes all five values, so an argument the caller leaves out (null by default)
     * overwrites the value stored before. The JvmOverloads annotation gives Java callers versions
     * that drop trailing parameters.
     */
    fun setUserData(
        id: Long? = null,
        name: String? = null,
        lastName: String? = null,
        email: String? = null
    ) {
        fwfManagerInterface.setUserId(id)
        fwfManagerInterface.setUserEmail(email)
        fwfManagerInterface.setUserAttribute(ATTR_USER_NAME.value, name)
        // The single name argument is stored under both the name key and the first-name key.
        fwfManagerInterface.setUserAttribute(ATTR_USER_FIRST_NAME.value, name)
        fwfManagerInterface.setUserAttribute(ATTR_USER_LAST_NAME.value, lastName)
    }

    /**
     * moved to FwfManagerInterface.setUserAttribute()
     */
    @JvmStatic
    @JvmOverloads
    @Deprecated(
        "moved to FwfManagerInterface.setUserAttribute()",
        ReplaceWith(
            "FwfManagerInterface.setUserAttribute()",
            "com.renretix.fwf.businesslogic.managers.FwfManagerInterface"),
        DeprecationLevel.WARNING
    )
    fun setVoucherData(userHasVoucher: Boolean, shopHasVoucher: Boolean) {
        // Both flags are written on every call, one under the user-voucher key and one under the
        // shop-voucher key.
        fwfManagerInterface.setUserAttribute(ATTR_USER_HAS_VOUCHER.value, userHasVoucher)
        fwfManagerInterface.setUserAttribute(ATTR_SHOP_HAS_VOUCHER.value, shopHasVoucher)
    }

    /**
     * moved to FwfManagerInterface.setUserAttribute()
     */
    @JvmStatic
    @Deprecated(
        "moved to FwfManagerInterface.setUserAttribute()",
        ReplaceWith(
            "FwfManagerInterface.setUserAttribute()",
            "com.renretix.fwf.businesslogic.managers.FwfManagerInterface"),
        DeprecationLevel.WARNING
    )
    fun setCityName(cityName: String?) {
        // A null city is passed on unchanged; the implementation decides how null is stored.
        fwfManagerInterface.setUserAttribute(ATTR_CITY.value, cityName)
    }

    /**
     * moved to FwfManagerInterface.setUserAttribute()
     */
    @JvmStatic
    @Deprecated(
        "moved to FwfManagerInterface.setUserAttribute()",
        ReplaceWith(
            "FwfManagerInterface.setUserAttribute()",
            "com.renretix.fwf.businesslogic.managers.FwfManagerInterface"),
        DeprecationLevel.WARNING
    )
    fun setCountryCode(countryCode: String) {
        fwfManagerInterface.setUserAttribute(ATTR_COUNTRY.value, countryCode)
    }

    /**
     * moved to FwfManagerInterface.setUserAttribute()
     */
    @JvmStatic
    @Deprecated(
        "moved to FwfManagerInterface.setUserAttribute()",
        ReplaceWith(
            "FwfManagerInterface.setUserAttribute()",
            "com.renretix.fwf.businesslogic.managers.FwfManagerInterface"),
        DeprecationLevel.WARNING
    )
    fun setIsNewUser(isNewUser: Boolean) {
        fwfManagerInterface.setUserAttribute(ATTR_IS_NEW_USER.value, isNewUser)
    }

    /**
     * moved to FwfManagerInterface.setUserAttribute()
     */
    @JvmStatic
    @Deprecated(
        "moved to FwfManagerInterface.setUserAttribute()",
        ReplaceWith(
            "FwfManagerInterface.setUserAttribute()",
            "com.renretix.fwf.businesslogic.managers.FwfManagerInterface"),
        DeprecationLevel.WARNING
    )
    fun setShopId(shopId: String) {
        fwfManagerInterface.setUserAttribute(ATTR_SHOP_ID.value, shopId)
    }

    /**
     * moved to FwfManagerInterface.setUserAttribute()
     */
    @JvmStatic
    @Deprecated(
        "moved to FwfManagerInterface.setUserAttribute()",
        ReplaceWith(
            "FwfManagerInterface.setUserAttribute()",
            "com.renretix.fwf.businesslogic.managers.FwfManagerInterface"),
        DeprecationLevel.WARNING
    )
    fun clearUserData() {
        // With every parameter defaulted to null, this clears the id and email and writes null to
        // the three name attributes in the same way as the four-argument overload.
        setUserData()
    }

    /**
     * moved to FwfManagerInterface.hasUserValue()
     */
    @JvmStatic
    @Deprecated(
        "moved to FwfManagerInterface.hasUserValue()",
        ReplaceWith(
            "FwfManagerInterface.hasUserValue()",
            "com.renretix.fwf.businesslogic.managers.FwfManagerInterface"),
        DeprecationLevel.WARNING
    )
    fun changeCity(cityName: String?): Boolean {
        // Returns true when the stored city differs from cityName or no city is stored yet. For
        // example, a stored "Lima" with cityName "Quito" makes hasUserValue false, so the result
        // is true.
        return !fwfManagerInterface.hasUserValue(
            ATTR_CITY.value,
            cityName
        )
    }

}
