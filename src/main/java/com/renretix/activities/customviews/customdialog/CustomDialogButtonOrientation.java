/*
 * Chooses whether dialog buttons are stacked or placed side by side.
 */
package com.renretix.activities.customviews.customdialog;

public enum CustomDialogButtonOrientation {
    VERTICAL,
    HORIZONTAL
}
