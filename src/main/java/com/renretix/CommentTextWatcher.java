/*
 * Text watcher that keeps CommentActivity's remaining-character counter, plus the enabled flag and
 * look of its two action buttons, in step with the comment length. onTextChanged records in
 * isDeleting whether the edit removed characters. afterTextChanged reads that flag, so a deletion
 * is handled only in the first method and an insertion only in the second.
 */
package com.renretix;

import android.text.Editable;
import android.text.TextWatcher;

class CommentTextWatcher implements TextWatcher {
    final CommentActivity activity;

    CommentTextWatcher(final CommentActivity activity) {
        this.activity = activity;
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
        int remainingChars;
        // An edit counts as deleting when it inserts fewer characters than it replaces; the
        // buttons are disabled here only once the text becomes empty.
        if (count < before) {
            this.activity.isDeleting = true;
            remainingChars = this.activity.maxCommentLength - s.length();
            this.activity.charCounterView.setText(remainingChars + "");
            if (s.length() == 0) {
                this.activity.actionEnabled = false;
                this.activity.actionButton.setBackgroundResource(R.drawable.bkg_button_add_address);
                this.activity.actionButton.setTextColor(this.activity.getResources().getColor(R.color.gray_btn_disabled));
                this.activity.keyboardActionButton.setBackgroundResource(R.drawable.bkg_button_add_address);
                this.activity.keyboardActionButton.setTextColor(this.activity.getResources().getColor(R.color.gray_btn_disabled));
            }
        } else {
            this.activity.isDeleting = false;
        }

    }

    public void afterTextChanged(Editable s) {
        if (!this.activity.isDeleting) {
            int remainingChars = this.activity.maxCommentLength - s.length();
            // If maxCommentLength were 250, any non-empty text leaves 249 or fewer; the buttons
            // are enabled only when selection is also non-zero, and otherwise keep their current
            // state.
            if (remainingChars <= 249) {
                if (this.activity.selection != 0) {
                    this.activity.actionEnabled = true;
                    this.activity.actionButton.setBackgroundResource(R.drawable.orange_button_selector);
                    this.activity.actionButton.setTextColor(this.activity.getResources().getColor(R.color.solid_white));
                    this.activity.keyboardActionButton.setBackgroundResource(R.drawable.orange_button_selector);
                    this.activity.keyboardActionButton.setTextColor(this.activity.getResources().getColor(R.color.solid_white));
                }
            } else {
                this.activity.actionButton.setBackgroundResource(R.drawable.bkg_button_add_address);
                this.activity.actionButton.setTextColor(this.activity.getResources().getColor(R.color.gray_btn_disabled));
                this.activity.keyboardActionButton.setBackgroundResource(R.drawable.bkg_button_add_address);
                this.activity.keyboardActionButton.setTextColor(this.activity.getResources().getColor(R.color.gray_btn_disabled));
                this.activity.actionEnabled = false;
            }

            // Refreshed on every non-deleting change, and it goes negative if the text is longer
            // than maxCommentLength.
            this.activity.charCounterView.setText(remainingChars + "");
        }

    }
}
