/*
 * Supplies the personal-data screen's single outgoing navigation, to its error destination, as an
 * action that carries only an id and no arguments.
 */
package com.renretix.my_account.ui.account.personaldata;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.renretix.my_account.R;

public class PersonalDataFragmentDirections {
    private PersonalDataFragmentDirections() {
    }

    @NonNull
    public static NavDirections personalDataToPersonalDataErrorAction() {
        return new ActionOnlyNavDirections(R.id.personal_data_to_personal_data_error_action);
    }
}
