/*
 * Assigns an integer id to each kind of checkout list cell and ties each enum constant to one of
 * those ids.
 */
package com.renretix.presenters.checkout;

public class CheckOutCellViewModel {
    /**
     * Ids must stay distinct: the enum pairs each constant with exactly one, and the seventeen
     * current values (-1 and 0 to 15) do not repeat.
     */
    public static final int TITLE_ID = 0;
    public static final int ACTIONABLE_COMMON_ID = 1;
    public static final int TEXT_INPUT_ID = 2;
    public static final int NOTE_TITLE_ID = 3;
    public static final int TERMS_CONDITIONS_ID = 4;
    public static final int PAYMENT_METHOD_ID = 5;
    public static final int DONATION_WIDGET_ID = 6;
    public static final int TIPS_WIDGET_ID = 7;
    public static final int REVAMP_DETAILS_ID = 8;
    public static final int TIPS_GENERIC_WIDGET_ID = 9;
    public static final int PRICE_BOX_BFF_ID = 10;
    /**
     * PRICE_BOX is the only negative id, so it stays apart from the run 0 to 15 that the other
     * types use.
     */
    public static final int PRICE_BOX_ID = -1;
    public static final int PARTNER_DETAILS_ID = 11;
    public static final int PRICE_BOX_BFF_V2_ID = 12;
    public static final int PRIORITY_DELIVERY_ID = 13;
    public static final int BILLING_BFF_ID = 14;
    public static final int CONTACT_LESS_DROPOFF_ID = 15;

    /**
     * Declaration order differs from id order; for example NOTE_TITLE has ordinal 1 but id 3, so
     * use getTypeId rather than ordinal() wherever the int id is needed.
     */
    public enum CheckOutCellType {
        TITLE(TITLE_ID),
        NOTE_TITLE(NOTE_TITLE_ID),
        /**
         * COMMON maps to ACTIONABLE_COMMON_ID; the constant name and the id name differ.
         */
        COMMON(ACTIONABLE_COMMON_ID),
        TEXT_INPUT(TEXT_INPUT_ID),
        TERMS_CONDITIONS(TERMS_CONDITIONS_ID),
        PAYMENT_METHOD(PAYMENT_METHOD_ID),
        DONATION_WIDGET(DONATION_WIDGET_ID),
        TIPS_WIDGET(TIPS_WIDGET_ID),
        REVAMP_DETAILS(REVAMP_DETAILS_ID),
        PRICE_BOX(PRICE_BOX_ID),
        PRICE_BOX_BFF(PRICE_BOX_BFF_ID),
        TIPS_GENERIC_WIDGET(TIPS_GENERIC_WIDGET_ID),
        PARTNER_DETAILS(PARTNER_DETAILS_ID),
        PRICE_BOX_BFF_V2(PRICE_BOX_BFF_V2_ID),
        PRIORITY_DELIVERY(PRIORITY_DELIVERY_ID),
        BILLING_BFF(BILLING_BFF_ID),
        CONTACT_LESS_DROPOFF(CONTACT_LESS_DROPOFF_ID);

        private int typeId;

        CheckOutCellType(int typeId) {
            this.typeId = typeId;
        }

        public int getTypeId() {
            return typeId;
        }
    }

}
