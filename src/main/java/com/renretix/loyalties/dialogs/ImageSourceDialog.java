package com.renretix.loyalties.dialogs;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renretix.R;
import com.renretix.baseui.dialogs.BaseDialogFragment;
import com.renretix.baseui.views.PeyaButton;

/**
 * Select user picture dialog
 * Shows possible options where the app user can
 * obtain/select an image to upload to his
 * user profile.
 *
 */
public class ImageSourceDialog extends BaseDialogFragment {
    /**
     * The listener stays null until setListener is called, so every callback checks it first.
     * Without a listener, the buttons only dismiss the dialog.
     */
    private ActionClickListener listener;
    @BindView(R.id.buttonSelectUserPictureCamera)
    PeyaButton takePhoto;
    @BindView(R.id.buttonSelectUserPictureImage)
    PeyaButton selectFromGallery;
    @BindView(R.id.buttonCancelarSelectUserPicture)
    PeyaButton cancelUploadPhoto;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_select_user_picture, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        // A dialog can be dismissed from the buttons, by cancelling, or by the system. This
        // notifies the listener on every path, so callers see onDismissed even after fromCamera,
        // fromGallery or canceled; not when the screen is only recreated (a configuration change),
        // where the base class keeps the dialog and removes nothing.
        if (listener != null && (getActivity() == null || !getActivity().isChangingConfigurations())) {
            listener.onDismissed();
        }
        super.onDismiss(dialogInterface);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Button texts are set in code, so the layout's own text values are overridden here.
        takePhoto.setText(getString(R.string.my_account_camera));
        selectFromGallery.setText(getString(R.string.my_account_image));
        cancelUploadPhoto.setText(getString(R.string.dialog_cancel));

        // Each button informs the listener first and then dismisses. Because of that, onDismissed
        // fires after the button's own callback.
        takePhoto.setOnClickListener(v -> {
            if (listener != null) {
                listener.fromCamera();
            }
            this.dismiss();
        });

        selectFromGallery.setOnClickListener(v -> {
            if (listener != null) {
                listener.fromGallery();
            }
            this.dismiss();
        });

        cancelUploadPhoto.setOnClickListener(v -> {
            if (listener != null) {
                listener.canceled();
            }
            this.dismiss();
        });
    }

    /**
     * The listener can be set or replaced at any time. Passing null silences the callbacks but not
     * the dismissal.
     */
    public void setListener(ActionClickListener listener) {
        this.listener = listener;
    }

    /**
     * Callbacks of picture options
     */
    public interface ActionClickListener {
        void fromCamera();

        void fromGallery();

        void canceled();

        void onDismissed();
    }
}
