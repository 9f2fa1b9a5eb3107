/*
 * Describes one dialog button: its label, the callback run on tap, and whether it uses the red
 * style, which the fragment shows as a primary button. Values are fixed at construction, and the
 * two-argument constructor leaves the red style off.
 */
package com.renretix.activities.customviews.customdialog;

@Deprecated
public class CustomDialogButton {

    private CustomDialogButtonListener listener;

    private String text;

    private boolean redStyle;

    public CustomDialogButton(String text, CustomDialogButtonListener listener) {
        this.text = text;
        this.listener = listener;
    }

    public CustomDialogButtonListener getListener() {
        return listener;
    }

    public String getText() {
        return text;
    }

    public boolean hasRedStyle() {
        return redStyle;
    }

    public CustomDialogButton(String text, CustomDialogButtonListener listener, boolean redStyle) {
        this.text = text;
        this.listener = listener;
        this.redStyle = redStyle;
    }
}
