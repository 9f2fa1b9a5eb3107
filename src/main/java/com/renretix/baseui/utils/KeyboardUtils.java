/*
 * Shows and hides the soft keyboard through InputMethodManager. Hiding uses a window token taken
 * from a field, the Activity's decor view, the focused view or the caller. Showing either targets
 * a specific field or toggles the keyboard. setupUI walks a view tree so that touches on anything
 * but an EditText hide the keyboard.
 */
package com.renretix.baseui.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.IBinder;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class KeyboardUtils {

    public static void hideKeyboard(EditText editText) {
        // Any exception, such as one from a null field, is printed and swallowed.
        try {
            final InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
            // isActive lets the call be skipped when no view is active for the input method.
            if (imm.isActive()) {
                imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void closeKeyboardSpecificEditText(EditText editText) {
        // Same as hideKeyboard, but exceptions reach the caller.
        final InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
        if (imm.isActive()) {
            // Hides the keyboard using this field's window token.
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }

    public static void closeKeyboard(Context context) {
        if (context == null) return;
        InputMethodManager imm = (InputMethodManager)
                context.getSystemService(Activity.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // An Activity supplies a window token, so the keyboard is hidden without toggling;
            // other contexts have no window, so toggleSoftInput flips visibility.
            if (context instanceof Activity) {
                imm.hideSoftInputFromWindow(
                        ((Activity) context).getWindow().getDecorView().getWindowToken(), 0);
            } else {
                imm.toggleSoftInput(0, InputMethodManager.HIDE_IMPLICIT_ONLY);
            }
        }
    }

    public static void openKeyboard(Context context) {
        InputMethodManager imm = (InputMethodManager)
                context.getSystemService(Activity.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // toggleSoftInput flips visibility, so a keyboard that is already shown may be hidden
            // instead.
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        }
    }

    public static void forceOpenKeyboard(Context context) {
        // Does the same as openKeyboard after returning early on a null context.
        if (context == null) return;
        InputMethodManager imm = (InputMethodManager)
                context.getSystemService(Activity.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        }
    }

    public static void openKeyboardSpecificEditText(EditText editText) {
        final InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // SHOW_IMPLICIT is a request the system may decline, unlike the SHOW_FORCED toggles
            // above.
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static void forceCloseKeyboard(Context context, IBinder windowToken) {
        if (context == null) return;
        try {
            InputMethodManager imm = (InputMethodManager)
                    context.getSystemService(Activity.INPUT_METHOD_SERVICE);
            // The token comes from the caller, so this works without an EditText or an Activity.
            imm.hideSoftInputFromWindow(windowToken, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    public static void setupUI(final Activity activity, View view) {
        // Every view except an EditText gets a listener, ViewGroups included, and it replaces any
        // touch listener already set on that view.
        if (!(view instanceof EditText)) {
            view.setOnTouchListener((v, event) -> {
                hideSoftKeyboard(activity);
                // Returning false leaves the touch unconsumed, so clicks and scrolling still work.
                return false;
            });
        }
        if (view instanceof ViewGroup) {
            // Recurses into every child to cover the whole subtree as it exists now; views added
            // later get no listener.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View innerView = ((ViewGroup) view).getChildAt(i);
                setupUI(activity, innerView);
            }
        }
    }

    private static void hideSoftKeyboard(Activity activity) {
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(
                Activity.INPUT_METHOD_SERVICE);
        View focusedView = activity.getCurrentFocus();
        // With no focused view there is no token to use, so nothing is hidden.
        if (focusedView != null) {
            inputMethodManager.hideSoftInputFromWindow(focusedView.getWindowToken(), 0);
        }
    }
}
