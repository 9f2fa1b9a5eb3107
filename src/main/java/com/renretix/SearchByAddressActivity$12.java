/*
 * Formats a Brazilian postal code as it is typed into the activity's postalCodeInput: a dash is
 * added after five digits, and a backspace over that dash also removes the fifth digit.
 * beforeTextChanged records in the activity's deletingChar whether the edit removes only the last
 * character, and onTextChanged reads that flag for the same edit.
 */
package com.renretix;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.regex.Pattern;

class SearchByAddressActivity$12 implements TextWatcher {
    final SearchByAddressActivity this$0;

    SearchByAddressActivity$12(SearchByAddressActivity searchByAddressActivity) {
        this.this$0 = searchByAddressActivity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The country comes from the first non-null of selected city, selected country, selected
        // area, then the session's city; only code br is formatted. A null session city in that
        // last fallback throws out of the watcher.
        if ((this.this$0.selectedCity != null ? this.this$0.selectedCity.getCountry()
                : this.this$0.selectedCountry != null ? this.this$0.selectedCountry
                : this.this$0.selectedArea != null ? this.this$0.selectedArea.getCountry()
                : this.this$0.session.getCity().getCountry()).getCode().equals("br")) {
            String enteredPostalCode = this.this$0.postalCodeInput.getText().toString();
            // Acts only on text of exactly five digits. Typing 12345 becomes 12345- with the
            // cursor at the end. Backspacing the dash from 12345- leaves 12345 with deletingChar
            // set, and that is cut to 1234.
            if (enteredPostalCode != null && enteredPostalCode.length() == 5 && Pattern.compile("^([0-9]{5})").matcher(enteredPostalCode).find()) {
                if (this.this$0.deletingChar) {
                    if (enteredPostalCode.length() == 5) {
                        this.this$0.postalCodeInput.setText(enteredPostalCode.substring(0, 4));
                        this.this$0.postalCodeInput.setSelection(this.this$0.postalCodeInput.getText().length());
                        return;
                    }
                    return;
                }
                // append and setText both fire this watcher again, but the resulting text is 6 or
                // 4 characters long, so the nested call changes nothing.
                this.this$0.postalCodeInput.append("-");
                this.this$0.postalCodeInput.setSelection(this.this$0.postalCodeInput.getText().length());
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Only one character removed at the very end counts as a deletion; typing, pasting or
        // deleting elsewhere clears the flag. With at least two characters left, the cursor is
        // moved to the new end.
        if (count == 1 && after == 0 && start == s.length() - 1) {
            if (s.length() >= 2) {
                this.this$0.postalCodeInput.setSelection(s.length() - 1);
            }
            this.this$0.deletingChar = true;
            return;
        }
        this.this$0.deletingChar = false;
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }
}
