/*
 * Declares the view and presenter of the screen that looks up a device by serial and adds it. The
 * presenter is first given the serial, validate code, type and product picture through
 * saveDeviceInfo, and subscribe then probes that device. The view has one show method for each
 * outcome: found, unsupported, needs network, busy, probe error, to configure, to add, or already
 * added. Code entry goes through showVerifyCodeInput and saveSerialAndNext or skipSerialAndAdd,
 * and the add itself goes through addDevice. isDeviceAdded and markDeviceAdded expose whether the
 * add has happened.
 */
package com.ys7.enterprise.linking.ui.contract;

import com.ys7.enterprise.core.ui.YsBasePresenter;
import com.ys7.enterprise.core.ui.YsBaseView;

/**
 * Finding a device by its serial and adding it. The view must be an Activity.
 */
public interface DeviceSearchContract {

    interface View extends YsBaseView<Presenter> {
        void showSearchingView();

        void hideSearchingView();

        void hideSearchTip();

        void stopSearchAnimation();

        void hideDeviceResultView();

        void hideActionButtons();

        void showSearchFailedView();

        void showDeviceFound(String name, String image, boolean isDetector);

        void showUnsupportedDevice(String name, String image);

        void showDeviceNeedsNetwork(String name, String image, boolean isDetector);

        void showDeviceBusy(String name, String image);

        void showProbeError(String name, String msg);

        void showDeviceToConfigure(String name, String image, boolean authorized, boolean isDetector);

        void showDeviceToAdd(String name, String image, boolean authorized, boolean isDetector);

        void showDeviceExists(String name, String image);

        /**
         * @param addAfter true adds the device once the code is entered
         */
        void showVerifyCodeInput(boolean addAfter);

        void showAddDeviceFailedDialog();

        void showAddedState();
    }

    interface Presenter extends YsBasePresenter {
        void saveDeviceInfo(String deviceSerial, String validateCode, String deviceType, String productUrl,
                            boolean isSubDevice);

        /**
         * Probes the device saved by saveDeviceInfo.
         */
        void subscribe();

        void saveSerialAndNext(String validateCode, boolean isAddDevice);

        void skipSerialAndAdd();

        void handleNextStep(int code);

        void addDevice();

        boolean isDeviceAdded();

        void markDeviceAdded();
    }
}
