/*
 * Sorts payment method ids into four country groups and uses them to prune or widen payment method
 * lists. Each group holds one or more Spreedly ids plus one other id. The filter methods work on
 * shops, PaymentMethod objects, refine entries or bare Int ids, and share one rule: the first
 * group with more than one entry in the list loses its non-Spreedly id. selectedFilterSpreedly
 * goes the other way and adds a group's other members to a selection. The private is* predicates
 * hold the group membership that every public method relies on.
 */
package com.renretix.payment.utils

import com.renretix.model.utils.CountryEnum
import com.renretix.home.model.PaymentMethodForRefine
import com.renretix.models.models.payment.PaymentMethod
import com.renretix.models.models.shopping.Shop
import kotlin.jvm.JvmStatic

@Deprecated("temporary utility class waiting for spreedly migration")
object SpreedlyUtils {
    /**
     * The predicates below pair these ids into groups: SPREEDLY_UY_ID with VISA_NET_ID,
     * SPREEDLY_AR_ID with DECIDIR_ID, SPREEDLY_CL_ID with MERCADOPAGO_ID, and SPREEDLY_BO_ID,
     * SPREEDLY_PY_ID and SPREEDLY_PA_ID with INGENICO_ID.
     */
    private const val SPREEDLY_UY_ID: Long = 115
    private const val VISA_NET_ID: Long = 68
    private const val SPREEDLY_CL_ID: Long = 117
    private const val MERCADOPAGO_ID: Long = 56
    private const val SPREEDLY_AR_ID: Long = 118
    private const val DECIDIR_ID: Long = 87
    private const val SPREEDLY_BO_ID: Long = 122
    private const val SPREEDLY_PY_ID: Long = 140
    private const val SPREEDLY_PA_ID: Long = 139
    private const val INGENICO_ID: Long = 113

    /**
     * Runs filterSpreedlyOnlinePayment on each shop's methods and passes the result to that shop's
     * setPaymentMethods. The returned list holds the same Shop objects in input order, so the
     * caller's shops carry the filtered lists too. An empty input gives an empty list.
     */
    @JvmStatic
    fun filterShopsWithSpreedlyPaymentMethod(shopList: List<Shop>): List<Shop> {
        var shopListCopy: List<Shop> = ArrayList()
        for (shop in shopList) {
            var paymentMethods = shop.paymentMethods
            paymentMethods = filterSpreedlyOnlinePayment(paymentMethods)
            shop.setPaymentMethods(paymentMethods)
            shopListCopy = shopListCopy + shop
        }
        return shopListCopy
    }

    /**
     * When more than one method of the same group is present, the legacy
     * method of that group is removed from the result.
     */
    @JvmStatic
    fun filterSpreedlyOnlinePayment(paymentMethods: List<PaymentMethod>): ArrayList<PaymentMethod> {
        var filteredPaymentMethods = ArrayList<PaymentMethod>()

        // The count includes repeats, so the same id listed twice also counts as more than one.
        if (paymentMethods.filter { isUyVisa(it!!.id.toLong()) }.size > 1) {
            // Drops every element whose id equals VISA_NET_ID and keeps all other methods, from
            // any group, in order.
            filteredPaymentMethods = ArrayList<PaymentMethod>(paymentMethods!!.filter { !(it!!.id ?: 0).equals(VISA_NET_ID) }.map { it }.also { filteredPaymentMethods = ArrayList(it) })
        } else if (paymentMethods.filter { isArPaymentMethod(it!!.id.toLong()) }.size > 1) {
            filteredPaymentMethods = ArrayList<PaymentMethod>(paymentMethods!!.filter { !(it!!.id ?: 0).equals(DECIDIR_ID) }.map { it }.also { filteredPaymentMethods = ArrayList(it) })
        } else if (paymentMethods.filter { isClPaymentMethod(it!!.id.toLong()) }.size > 1) {
            filteredPaymentMethods = ArrayList<PaymentMethod>(paymentMethods!!.filter { !(it!!.id ?: 0).equals(MERCADOPAGO_ID) }.map { it }.also { filteredPaymentMethods = ArrayList(it) })
        } else if (paymentMethods.filter { isIngenicoOrSpreedlyEquivalentPaymentMethod(it!!.id.toLong()) }.size > 1) {
            filteredPaymentMethods = ArrayList<PaymentMethod>(paymentMethods!!.filter { !(it!!.id ?: 0).equals(INGENICO_ID) }.map { it }.also { filteredPaymentMethods = ArrayList(it) })
        } else {
            filteredPaymentMethods = ArrayList(paymentMethods)
        }

        return filteredPaymentMethods
    }

    /**
     * Applies the same pruning to paymentMethodId. Example: ids [115, 68, 118, 87] hold two
     * Uruguay entries, so only 68 is dropped, giving [115, 118, 87]. The 87 stays although the
     * Argentina group also has two entries.
     */
    @JvmStatic
    fun filterSpreedlyOnlinePaymentForRefine(paymentMethods: List<PaymentMethodForRefine>): ArrayList<PaymentMethodForRefine> {
        var filteredPaymentMethods = ArrayList<PaymentMethodForRefine>()

        if (paymentMethods.filter { isUyVisa(it!!.paymentMethodId.toLong()) }.size > 1) {
            filteredPaymentMethods = ArrayList<PaymentMethodForRefine>(paymentMethods.filter { it.paymentMethodId != VISA_NET_ID }.map { it }.also { filteredPaymentMethods = ArrayList(it) })
        } else if (paymentMethods.filter { isArPaymentMethod(it!!.paymentMethodId.toLong()) }.size > 1) {
            filteredPaymentMethods = ArrayList<PaymentMethodForRefine>(paymentMethods.filter { it.paymentMethodId != DECIDIR_ID }.map { it }.also { filteredPaymentMethods = ArrayList(it) })
        } else if (paymentMethods.filter { isClPaymentMethod(it!!.paymentMethodId.toLong()) }.size > 1) {
            filteredPaymentMethods = ArrayList<PaymentMethodForRefine>(paymentMethods.filter { it.paymentMethodId != MERCADOPAGO_ID }.map { it }.also { filteredPaymentMethods = ArrayList(it) })
        } else if (paymentMethods.filter { isIngenicoOrSpreedlyEquivalentPaymentMethod(it!!.paymentMethodId.toLong()) }.size > 1) {
            filteredPaymentMethods = ArrayList<PaymentMethodForRefine>(paymentMethods.filter { it.paymentMethodId != INGENICO_ID }.map { it }.also { filteredPaymentMethods = ArrayList(it) })
        } else {
            filteredPaymentMethods = ArrayList(paymentMethods)
        }

        return filteredPaymentMethods
    }

    /**
     * Maps a country code through CountryEnum to a Spreedly key. Any code that does not resolve to
     * one of the listed countries falls to the generic "spreedly". Every returned key contains
     * "spreedly", so isSpreedlyType accepts all of them.
     */
    @JvmStatic
    fun getPaymentMethodSpreedlyByCountry(countryCode: String): String {
        when(CountryEnum.getEnum(countryCode)) {
            CountryEnum.URUGUAY -> return "spreedlyUy"
            CountryEnum.COLOMBIA -> return "spreedlyCo"
            CountryEnum.REPUBLICA_DOMINICANA -> return "spreedlyDo"
            CountryEnum.CHILE -> return "spreedlyCl"
            CountryEnum.ARGENTINA -> return "spreedlyAr"
            CountryEnum.BOLIVIA -> return "spreedlyBo"
            CountryEnum.VENEZUELA -> return "spreedlyVe"
            CountryEnum.PANAMA -> return "spreedlyPa"
            CountryEnum.PARAGUAY -> return "spreedlyPy"
            CountryEnum.EL_SALVADOR -> return "spreedlySv"
            CountryEnum.NICARAGUA -> return "spreedlyNi"
            CountryEnum.PERU -> return "spreedlyPe"
            CountryEnum.ECUADOR -> return "spreedlyEc"
            CountryEnum.COSTA_RICA -> return "spreedlyCr"
            CountryEnum.HONDURAS -> return "spreedlyHn"
            CountryEnum.GUATEMALA -> return "spreedlyGt"
            else -> return "spreedly"
        }
    }

    /**
     * True when the id is in any of the four groups, that is, when the filters above would count
     * it.
     */
    @JvmStatic
    fun requiresPaymentMethodFiltering(paymentmethodId: Long): Boolean {
        return isUyVisa(paymentmethodId) ||
            isArPaymentMethod(paymentmethodId) ||
            isClPaymentMethod(paymentmethodId) ||
            isIngenicoOrSpreedlyEquivalentPaymentMethod(paymentmethodId)
    }

    /**
     * Widens a selection by finding the first group with a selected entry, testing in the order
     * Uruguay, Chile, Argentina, Ingenico. It appends all of that group's members from
     * allPaymentMethods, then distinct() drops repeats by equals(), with selected entries first.
     * Example: selected [118] and all [115, 118, 87] give [118, 87]. With no matching group the
     * input list is returned as is.
     */
    @JvmStatic
    fun selectedFilterSpreedly(
        selectedPaymentMethods: List<PaymentMethodForRefine>,
        allPaymentMethods: List<PaymentMethodForRefine>
    ): List<PaymentMethodForRefine> {
        var selectedPaymentMethodsCopy = selectedPaymentMethods
        when {
            selectedPaymentMethodsCopy.any { isUyVisa(it.paymentMethodId) } -> {
                selectedPaymentMethodsCopy =
                    (selectedPaymentMethodsCopy + allPaymentMethods.filter { isUyVisa(it.paymentMethodId) }).distinct()
            }

            selectedPaymentMethodsCopy.any { isClPaymentMethod(it.paymentMethodId) } -> {
                selectedPaymentMethodsCopy =
                    (selectedPaymentMethodsCopy + allPaymentMethods.filter { isClPaymentMethod(it.paymentMethodId) }).distinct()
            }

            selectedPaymentMethodsCopy.any { isArPaymentMethod(it.paymentMethodId) } -> {
                selectedPaymentMethodsCopy =
                    (selectedPaymentMethodsCopy + allPaymentMethods.filter { isArPaymentMethod(it.paymentMethodId) })
                        .distinct()
            }

            selectedPaymentMethodsCopy.any { isIngenicoOrSpreedlyEquivalentPaymentMethod(it.paymentMethodId) } -> {
                selectedPaymentMethodsCopy =
                    (selectedPaymentMethodsCopy + allPaymentMethods.filter {
                        isIngenicoOrSpreedlyEquivalentPaymentMethod( it.paymentMethodId )
                    }).distinct()
            }
        }
        return selectedPaymentMethodsCopy
    }

    /**
     * Case-sensitive substring test on the key.
     */
    fun isSpreedlyType(key: String) = key.contains("spreedly")

    private fun isArPaymentMethod(paymentMethodId: Long): Boolean {
        return paymentMethodId == SPREEDLY_AR_ID || paymentMethodId == DECIDIR_ID
    }

    private fun isClPaymentMethod(paymentMethodId: Long): Boolean {
        return paymentMethodId == SPREEDLY_CL_ID || paymentMethodId == MERCADOPAGO_ID
    }

    /**
     * Only group with more than two ids. Any two of its Spreedly ids together already trigger
     * removal of INGENICO_ID.
     */
    private fun isIngenicoOrSpreedlyEquivalentPaymentMethod(paymentMethodId: Long): Boolean {
        return paymentMethodId == SPREEDLY_BO_ID ||
            paymentMethodId == SPREEDLY_PA_ID ||
            paymentMethodId == SPREEDLY_PY_ID ||
            paymentMethodId == INGENICO_ID
    }

    private fun isUyVisa(paymentMethodId: Long): Boolean {
        return paymentMethodId == SPREEDLY_UY_ID || paymentMethodId == VISA_NET_ID
    }

    /**
     * Same pruning on bare Int ids, comparing against the Long constants narrowed with toInt().
     * Repeats count and are all removed: [115, 68, 68] has three Uruguay entries, so both 68s go,
     * leaving [115]. When nothing is pruned, a new ArrayList copy is returned.
     */
    @JvmStatic
    fun filterSpreedlyOnlinePayment_2(paymentMethods: List<Int>): List<Int> {
        var filteredPaymentMethods = paymentMethods

        if (filteredPaymentMethods.filter { isUyVisa(it.toLong()) }.size > 1)
            filteredPaymentMethods = paymentMethods.filter { it != VISA_NET_ID.toInt() }
        else if (filteredPaymentMethods.filter { isArPaymentMethod(it.toLong()) }.size > 1)
            filteredPaymentMethods = paymentMethods.filter { it != DECIDIR_ID.toInt() }
        else if (filteredPaymentMethods.filter { isClPaymentMethod(it.toLong()) }.size > 1)
            filteredPaymentMethods = paymentMethods.filter { it != MERCADOPAGO_ID.toInt() }
        else if (filteredPaymentMethods.filter { isIngenicoOrSpreedlyEquivalentPaymentMethod(it.toLong()) }.size > 1)
            filteredPaymentMethods = paymentMethods.filter { it != INGENICO_ID.toInt() }
        else
            filteredPaymentMethods = ArrayList(paymentMethods)

        return filteredPaymentMethods
    }
}
