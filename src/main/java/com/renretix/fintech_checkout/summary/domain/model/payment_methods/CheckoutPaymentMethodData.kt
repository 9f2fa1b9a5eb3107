/*
 * Holds the payment state for a checkout summary: wallet use, the selected payment method's id,
 * amounts and display details, wallet balances, formatting values, a promotion and a voucher. It
 * can be created through the primary constructor or step by step through the nested Builder. Each
 * Builder setter returns the same Builder so calls can be chained, and build() copies every field
 * into a new immutable instance. Setters can be called in any order, and a later call to the same
 * setter overwrites the earlier value.
 */
package com.renretix.fintech_checkout.summary.domain.model.payment_methods

data class CheckoutPaymentMethodData(
    val isUsingWallet: Boolean,

    val isPartialPayment: Boolean,
    val selectedPMID: Long?,
    val selectedPMAmount: Double?,
    val selectedPMCashAmount: Double?,
    val selectedPMLogoUrl: String?,
    val selectedPMDescription: String?,
    val selectedPMType: String?,
    val selectedPMSuffix: String?,
    val walletBalanceToUse: Double?,
    val walletBalanceLeft: Double?,

    val countryCode : String?,
    val currencySymbol : String?,
    val promo: BinCampaignData?,
    val enableVoucher: Boolean,
    val voucher: VoucherData?
) {
    /**
     * Private, so outside code reaches this path only through Builder.build(); it reads the
     * Builder's values at call time, so reassigning Builder fields afterwards does not change the
     * built object.
     */
    private constructor(builder: Builder) : this(
        isUsingWallet = builder.isUsingWallet,
        isPartialPayment = builder.isPartialPayment,
        selectedPMID = builder.selectedPMID,
        selectedPMAmount = builder.selectedPMAmount,
        selectedPMCashAmount = builder.selectedPMCashAmount,
        selectedPMLogoUrl = builder.selectedPMLogoUrl,
        selectedPMDescription = builder.selectedPMDescription,
        selectedPMType = builder.selectedPMType,
        selectedPMSuffix = builder.selectedPMSuffix,
        walletBalanceToUse = builder.walletBalanceToUse,
        walletBalanceLeft = builder.walletBalanceLeft,
        countryCode = builder.countryCode,
        currencySymbol = builder.currencySymbol,
        promo = builder.promo,
        enableVoucher = builder.enableVoucher,
        voucher = builder.voucher,
    )

    companion object {
        const val CASH_ID = 1L
        const val CREDIT_OPERATION_TYPE = "CREDIT"
        const val DEBIT_OPERATION_TYPE = "DEBIT"
    }

    class Builder {
        /**
         * These vars are public, so callers can also assign them directly, including setting a
         * field back to null, which most of the typed setters below cannot do; a field never set
         * keeps its default, false for the three flags and null for the rest.
         */
        var isUsingWallet: Boolean = false
        var isPartialPayment: Boolean = false
        var selectedPMID: Long? = null
        var selectedPMAmount: Double? = null
        var selectedPMCashAmount: Double? = null
        var selectedPMLogoUrl: String? = null
        var selectedPMDescription: String? = null
        var selectedPMType: String? = null
        var selectedPMSuffix: String? = null
        var walletBalanceToUse: Double? = null
        var walletBalanceLeft: Double? = null
        var countryCode: String? = null
        var currencySymbol: String? = null
        var promo: BinCampaignData? = null
        var enableVoucher: Boolean = false
        var voucher: VoucherData? = null

        fun isUsingWallet(isUsingWallet: Boolean) = apply { this.isUsingWallet = isUsingWallet }
        fun isPartialPayment(isPartialPayment: Boolean) =
            apply { this.isPartialPayment = isPartialPayment }

        /**
         * From here on the setters take non-null parameters, so once a field is set they cannot
         * clear it again.
         */
        fun selectedPMID(selectedPMID: Long) = apply { this.selectedPMID = selectedPMID }
        fun selectedPMAmount(selectedPMAmount: Double) =
            apply { this.selectedPMAmount = selectedPMAmount }

        fun selectedPMCashAmount(selectedPMCashAmount: Double) =
            apply { this.selectedPMCashAmount = selectedPMCashAmount }

        fun selectedPMLogoUrl(selectedPMLogoUrl: String) =
            apply { this.selectedPMLogoUrl = selectedPMLogoUrl }

        fun selectedPMDescription(selectedPMDescription: String) =
            apply { this.selectedPMDescription = selectedPMDescription }

        fun selectedPMType(selectedPMType: String) = apply { this.selectedPMType = selectedPMType }
        fun selectedPMSuffix(selectedPMSuffix: String) =
            apply { this.selectedPMSuffix = selectedPMSuffix }

        fun walletBalanceToUse(walletBalanceToUse: Double) =
            apply { this.walletBalanceToUse = walletBalanceToUse }

        fun walletBalanceLeft(walletBalanceLeft: Double) =
            apply { this.walletBalanceLeft = walletBalanceLeft }

        fun countryCode(countryCode: String) =
            apply { this.countryCode = countryCode }

        fun currencySymbol(currencySymbol: String) =
            apply { this.currencySymbol = currencySymbol }

        fun promo(promo: BinCampaignData) =
            apply { this.promo = promo }

        fun enableVoucher(enableVoucher: Boolean) =
            apply { this.enableVoucher = enableVoucher }

        /**
         * Unlike the other setters, this one accepts null, so passing null clears a voucher set
         * earlier.
         */
        fun voucher(voucher: VoucherData?) =
            apply { this.voucher = voucher }

        /**
         * Each call returns a new instance. For example, calling build(), then selectedPMID(5),
         * then build() again gives a second object with selectedPMID 5, while the first object
         * still has null.
         */
        fun build() = CheckoutPaymentMethodData(this)
    }
}
