/*
 * Formats a Brazilian postal code as it is typed into the screen's postalCodeInput: a dash is
 * added after five digits, and a backspace over that dash also removes the fifth digit.
 * beforeTextChanged sets deletingChar on the screen for a single-character deletion at the end,
 * and onTextChanged reads it for the same edit. Any exception while choosing the country or
 * editing is printed, and the text is left as typed.
 */
package com.renretix;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.regex.Pattern;

class SearchByAddressActivityAux$12 implements TextWatcher {
    final SearchByAddressActivityAux this$0;

    SearchByAddressActivityAux$12(SearchByAddressActivityAux searchByAddressActivityAux) {
        this.this$0 = searchByAddressActivityAux;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        try {
            // The country comes from the first non-null of selected city, selected country,
            // selected area, then the session's city; only code br gets formatting.
            if ((this.this$0.selectedCity != null ? this.this$0.selectedCity.getCountry()
                    : this.this$0.selectedCountry != null ? this.this$0.selectedCountry
                    : this.this$0.selectedArea != null ? this.this$0.selectedArea.getCountry()
                    : this.this$0.session.getCity().getCountry()).getCode().equals("br")) {
                String enteredPostalCode = this.this$0.postalCodeInput.getText().toString();
                // Acts only on exactly five digits. Typing 12345 turns it into 12345-. Backspacing
                // the dash from 12345- gives 12345 with deletingChar set, which is then cut to
                // 1234.
                if (enteredPostalCode != null && enteredPostalCode.length() == 5 && Pattern.compile("^([0-9]{5})").matcher(enteredPostalCode).find()) {
                    if (this.this$0.deletingChar) {
                        if (enteredPostalCode.length() == 5) {
                            this.this$0.postalCodeInput.setText(enteredPostalCode.substring(0, 4));
                            this.this$0.postalCodeInput.setSelection(this.this$0.postalCodeInput.getText().length());
                            return;
                        }
                        return;
                    }
                    // The append fires this watcher again with six characters, so the nested call
                    // leaves the text alone; the same holds for the four-character setText above.
                    this.this$0.postalCodeInput.append("-");
                    this.this$0.postalCodeInput.setSelection(this.this$0.postalCodeInput.getText().length());
                }
            }
        } catch (Exception e) {
            // Failures such as a null session city end here, and the watcher simply skips
            // formatting for that edit.
            System.out.println(e);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Only one character removed at the very end counts as a deletion; any other edit resets
        // the flag. With at least two characters present, the cursor is moved to the new end.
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
