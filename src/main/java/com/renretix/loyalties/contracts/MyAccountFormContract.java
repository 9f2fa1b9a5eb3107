package com.renretix.loyalties.contracts;

import android.graphics.Bitmap;

import com.renretix.baseui.deprecated.presenter.PresenterContract;
import com.renretix.baseui.deprecated.view.BaseView;
import com.renretix.models.enums.Origin;
import com.renretix.models.results.ProgramSubscriptionResult;

import java.io.File;
import java.io.InputStream;
import java.util.List;

/**
 * Contract between my account form View and Presenter
 */
public class MyAccountFormContract {

    public interface View extends BaseView {
        void finish();

        void updateHeader(String name, String info, String imageUrl);

        void updateData(String name, String lastName, String info, String email);

        void startCropImage();

        void showIncompleteDataDialog();

        void hideSaveChangesButton();

        void showSaveChangesButton();

        void showResetPasswordOption();

        void showLogoutAllDevicesButton();

        void proceedLogout();

        @Override
        void showProgressDialog();

        @Override
        void cancelProgressDialog();

        void showLogoutFromAllDeviceSucceed();

        void showLogoutError();

        void fromSubscriptionSuccess(String programName);

        /**
         * Receives the user's subscriptions along with a single image URL for the whole section.
         */
        void showMySubscriptionsSection(List<ProgramSubscriptionResult> results, String urlImage);

        void deeplinkListSubscription(List<ProgramSubscriptionResult> results);

        void showCustomViewNote(String urlIcon, String labelIncompleteProfile);

        /**
         * Passes the full subscription list together with the one entry the deeplink targets.
         */
        void deeplinkSubscription(List<ProgramSubscriptionResult> results, ProgramSubscriptionResult result);

        void hideMySubscriptionsSection();

        void setHeaderImage(Bitmap bitmap);
    }

    /**
     * T is the view type the presenter binds to, and it must be a BaseView.
     */
    public interface Presenter<T extends BaseView> extends PresenterContract<T> {
        /**
         * Initialize data for view
         */
        void initView();

        /**
         * Started when text changed
         */
        void textChange(String name, String info);

        /**
         * Started when text name changed
         */
        void textChangeName(String name);

        /**
         * Started when text last name changed
         */
        void textChangeLastName(String lastName);

        /**
         * Started when text alias changed
         */
        void textChangeAlias(String alias);

        /**
         * validate that all user data is added
         */
        void updateUserData(boolean force);

        /**
         * Make a call to en update user data
         * this call show the loading progress and call to deeplink for redirect to another tab
         */
        void updateUserData(String name, String lastName, String alias, boolean fromApple);

        /**
         * Make the correct validations for leave the button enabled or disabled
         */
        void validateData(String name, String lastName, String alias, boolean fromApple);

        /**
         * Track the form even
         */
        void trackFormLoaded();

        /**
         * Log out the user from the current device
         */
        void logoutFromThisDevice();

        /**
         * Log out the user from all device
         */
        void logoutFromAllDevices();

        /**
         * make a call to get the subscription for the specific code and programName of the clicked promotion/offer
         */
        void getUserSubscriptions(String code, Origin activities);

        /**
         * Receives the name of the program whose subscription succeeded, matching
         * fromSubscriptionSuccess on the view.
         */
        void setProgramNameSuccess(String programName);

        /**
         * This overload tracks the form load with the subscription results already fetched. The
         * no-argument overload takes no such list.
         */
        void trackFormLoaded(List<ProgramSubscriptionResult> subscriptionResults);

        /**
         * Takes a selected photo from the image gallery and converts it into an eligible file to upload.
         *
         * @param data - inputStream representing the chosen image.
         * @param file - a new/nullfied file to store the converted data into.
         */
        void processImageFromGallery(InputStream data, File file);

        /**
         * Receives the cropped image's destination as a URI string, not as a File.
         */
        void imageCropped(String destinationUri);
    }
}
