/*
 * Base MVP fragment that adds a reusable blocking loading dialog and routes injector and presenter
 * lookups to abstract methods that subclasses implement.
 */
package com.renretix.activities.dialogs;

import android.app.ProgressDialog;
import android.content.Context;

import com.renretix.R;
import com.renretix.baseui.deprecated.presenter.PresenterContract;
import com.renretix.baseui.deprecated.view.BaseMVPFragment;

public abstract class FragmentWithLoading extends BaseMVPFragment{

    private ProgressDialog dialog = null;

    public abstract void initializeInjectorFragment();

    @Override
    public void initializeInjector() {
        initializeInjectorFragment();
    }

    public void showLoadingDialog(Context context){
        if(dialog == null) {
            // Built once and kept; later calls only show the same dialog again.
            dialog = new ProgressDialog(context, R.style.ProgressDialogTheme);
            dialog.setIndeterminate(true);
            dialog.setCancelable(false);
            // Shown first, then its content is replaced with the custom progress layout.
            dialog.show();
            dialog.setContentView(R.layout.common_progressdialog);
        }else{
            dialog.show();
        }
    }

    public void hideLoadingDialog(){
        // Assumes showLoadingDialog ran earlier; before that the field is still null.
        this.dialog.cancel();
    }

    @Override
    public void onDestroy() {
        // Dismissed before super.onDestroy so the dialog does not outlive the fragment.
        if (dialog != null) {
            dialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    protected PresenterContract getPresenter() {
        return getInstancePresenter();
    }

    public abstract PresenterContract getInstancePresenter();
}
