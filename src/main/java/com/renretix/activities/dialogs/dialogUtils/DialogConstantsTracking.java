/*
 * Holds fixed string values, grouped as dialog actions and dialog ids, that are meant for
 * tracking; the class has only public static final fields and no behaviour.
 */
package com.renretix.activities.dialogs.dialogUtils;

public class DialogConstantsTracking {
    // actions
    public static final String TOUCH_BUTTON_DIALOG = "button";
    public static final String TOUCH_OUTSIDE_DIALOG = "outside";
    public static final String ONLINE_HELP ="online_help";
    public static final String CALL_PARTNER ="call_partner";
    public static final String CLOSE ="close";

    // dialog ids
    public static final String CANCEL_DIALOG = "cancel";
    /**
     * This id and the next share the "preorder_" prefix and differ only in the "false" or "true"
     * suffix.
     */
    public static final String NO_PRE_ORDER_DIALOG = "preorder_false";
    public static final String PRE_ORDER_DIALOG = "preorder_true";
    public static final String PICKUP_ORDER_DIALOG = "pickup";
    public static final String ANTICIPATE_ORDER_DIALOG = "anticipation";
    public static final String PICKUP_POINT_ORDER_DIALOG = "pickup_point";
    /**
     * The tracked value is "continue", not the constant's name, so searches for the emitted text
     * must use "continue".
     */
    public static final String ACCEPT_DIALOG = "continue";
    public static final String CLOSED_NOW_DIALOG = "closed";

    public static final String ORDER_STATUS_MARKETPLACE= "orderstatus_marketplace";

    public static final String DEEPLINK_LEAVE_SCREEN_DIALOG = "deeplink_leave_screen_dialog";

}
