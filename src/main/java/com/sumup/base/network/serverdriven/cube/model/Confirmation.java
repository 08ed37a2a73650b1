/*
 * Plain holder for a pre-action dialog: the notification to display, a show flag, and the ok and
 * cancel button texts, each with a getter and setter and no validation.
 */
package com.sumup.base.network.serverdriven.cube.model;

import java.io.Serializable;

/**
 * Dialog shown before an action; shown only when show is true and a notification is present.
 */
public class Confirmation implements Serializable {

    private Notification mNotification;
    /**
     * Defaults to false when the JSON omits it, so ButtonData.hasValidConfirmation rejects such a
     * confirmation even when a notification is set.
     */
    private boolean mShow;

    /**
     * Either text may be null; no default wording is supplied here.
     */
    private String mOkText;
    private String mCancelText;

    public String getCancelText() {
        return mCancelText;
    }

    public void setCancelText(String cancelText) {
        mCancelText = cancelText;
    }

    public Notification getNotification() {
        return mNotification;
    }

    public void setNotification(Notification notification) {
        mNotification = notification;
    }

    public String getOkText() {
        return mOkText;
    }

    public void setOkText(String okText) {
        mOkText = okText;
    }

    public boolean isShow() {
        return mShow;
    }

    public void setShow(boolean show) {
        mShow = show;
    }

    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer("Confirmation{");
        sb.append("notification=").append(mNotification);
        sb.append(", show=").append(mShow);
        sb.append(", okText='").append(mOkText).append('\'');
        sb.append(", cancelText='").append(mCancelText).append('\'');
        sb.append('}');
        return sb.toString();
    }

}
