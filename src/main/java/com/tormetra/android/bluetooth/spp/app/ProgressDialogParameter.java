/*
 * Settings for a connection progress run: dialog title and message, canceled and failed texts, a
 * success toast message, timing in seconds, and the devices to wait for.
 * ConnectionProgressDialogTask reads the dialog title and message, the timeout, the wait interval
 * and the device list.
 */
package com.tormetra.android.bluetooth.spp.app;

import java.util.ArrayList;
import java.util.List;

public class ProgressDialogParameter {

    private String dialogTitle;
    private String dialogMessage;
    private String dialogCanceledTitle;
    private String dialogCanceledMessage;
    private String dialogFailedTitle;
    private String dialogFailedMessage;
    private String toastSuccessMessage;
    /**
     * With the default 1-second interval, the task gives up after 31 checks, because it fails only
     * once step*1000 exceeds 30*1000.
     */
    private long timeoutInSeconds = 30;
    /**
     * Converted to milliseconds for each wait; a value of 0 makes the task's wait block until
     * notified.
     */
    private long waitIntervalInSeconds = 1;
    /**
     * Starts as an empty, non-null list, so addDeviceParameter works without calling the setter
     * first.
     */
    private List<ProgressDialogDeviceParameter> deviceParameters = new ArrayList<>();

    public String getDialogFailedMessage() {
        return dialogFailedMessage;
    }

    public void setDialogFailedMessage(String dialogFailedMessage) {
        this.dialogFailedMessage = dialogFailedMessage;
    }

    public String getDialogFailedTitle() {
        return dialogFailedTitle;
    }

    public void setDialogFailedTitle(String dialogFailedTitle) {
        this.dialogFailedTitle = dialogFailedTitle;
    }

    public String getDialogCanceledMessage() {
        return dialogCanceledMessage;
    }

    public void setDialogCanceledMessage(String dialogCanceledMessage) {
        this.dialogCanceledMessage = dialogCanceledMessage;
    }

    public String getDialogCanceledTitle() {
        return dialogCanceledTitle;
    }

    public void setDialogCanceledTitle(String dialogCanceledTitle) {
        this.dialogCanceledTitle = dialogCanceledTitle;
    }

    public String getDialogMessage() {
        return dialogMessage;
    }

    public void setDialogMessage(String dialogMessage) {
        this.dialogMessage = dialogMessage;
    }

    public String getDialogTitle() {
        return dialogTitle;
    }

    public void setDialogTitle(String dialogTitle) {
        this.dialogTitle = dialogTitle;
    }

    public String getToastSuccessMessage() {
        return toastSuccessMessage;
    }

    public void setToastSuccessMessage(String toastSuccessMessage) {
        this.toastSuccessMessage = toastSuccessMessage;
    }

    public long getTimeoutInSeconds() {
        return timeoutInSeconds;
    }

    public void setTimeoutInSeconds(long timeoutInSeconds) {
        this.timeoutInSeconds = timeoutInSeconds;
    }

    public long getWaitIntervalInSeconds() {
        return waitIntervalInSeconds;
    }

    public void setWaitIntervalInSeconds(long waitIntervalInSeconds) {
        this.waitIntervalInSeconds = waitIntervalInSeconds;
    }

    public List<ProgressDialogDeviceParameter> getDeviceParameters() {
        return deviceParameters;
    }

    /**
     * Stores the given list itself; passing null would make addDeviceParameter and the task's
     * device loop throw NullPointerException.
     */
    public void setDeviceParameters(List<ProgressDialogDeviceParameter> deviceParameters) {
        this.deviceParameters = deviceParameters;
    }

    public void addDeviceParameter(ProgressDialogDeviceParameter deviceParameter) {
        deviceParameters.add(deviceParameter);
    }


}
