/*
 * Dialog fragment that, when created, builds a fonts helper for its own context and reads the
 * error configuration passed to it in its arguments bundle.
 */
package com.renretix.activities.dialogs;

import com.renretix.baseui.dialogs.BaseDialogFragment;
import android.os.Bundle;

import com.renretix.baseui.utils.ui.FontsUtil;
import com.renretix.presenters.base.ErrorDialogConfiguration;
import com.renretix.presenters.base.Retriable;

public class RegisterErrorDialog extends BaseDialogFragment {
    private static final String TASK_ERROR_PARAM = "task_error_param";

    private FontsUtil fontsUtil;

    private ErrorDialogConfiguration error;
    private Retriable retriable;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fontsUtil = new FontsUtil(this.getContext());

        // Without an arguments bundle the error configuration stays null.
        if (getArguments() != null) {
            error = getArguments().getParcelable(TASK_ERROR_PARAM);
        }
    }
}
