/*
 * Holds one button's settings as read from server JSON: state flags, texts, and the nested
 * Confirmation, Directive, cancel Directive and Skip objects that go with it. Most fields have a
 * getter and a setter. Title, prominent, allowed, applyValidation and cancelDirective have only
 * getters, so nothing in this class lets callers change them. hasValidConfirmation and
 * hasCancelDirective reduce the nested objects to yes-or-no checks.
 */
package com.sumup.base.network.serverdriven.cube.model;

import java.io.Serializable;

/**
 * Server-described button; fields are filled by Gson through the field naming strategy.
 */
public class ButtonData extends RefEntity implements Serializable {

    /**
     * When parsed by GsonHelper, names match regardless of case, so "large" gives LARGE. An
     * unknown name such as "huge" yields null, which replaces the MEDIUM default with null.
     */
    public enum Size { LARGE, MEDIUM, SMALL }
    /**
     * Used as the default when the JSON omits a size; this works only if Gson builds objects
     * through the no-argument constructor.
     */
    private Size mSize = Size.MEDIUM;

    /**
     * Primitive flags default to false when the JSON leaves them out, so a button with no
     * "disabled" key is enabled and not primary.
     */
    private boolean mDisabled;
    private boolean mPrimary;
    private boolean mProminent;
    private boolean mAllowed;
    private Confirmation mConfirmation;
    private Directive mDirective;
    /**
     * Tested by hasCancelDirective; null means the button has no cancel directive.
     */
    private Directive mCancelDirective;
    private Skip mSkip;
    private boolean mApplyValidation;
    private String mName;
    private String mTitle;
    private String mAction;
    private String mAttachTo;
    /**
     * Kept as the raw string; this class does not interpret it.
     */
    private String mKeepHistory;

    public String getAction() {
        return mAction;
    }

    public void setAction(String action) {
        mAction = action;
    }

    public String getAttachTo() {
        return mAttachTo;
    }

    public void setAttachTo(String attachTo) {
        mAttachTo = attachTo;
    }

    public Confirmation getConfirmation() {
        return mConfirmation;
    }

    public void setConfirmation(Confirmation confirmation) {
        mConfirmation = confirmation;
    }

    public Directive getCancelDirective() {
        return mCancelDirective;
    }

    public Directive getDirective() {
        return mDirective;
    }

    public void setDirective(Directive directive) {
        mDirective = directive;
    }

    public boolean isDisabled() {
        return mDisabled;
    }

    public void setDisabled(boolean disabled) {
        mDisabled = disabled;
    }

    public String getKeepHistory() {
        return mKeepHistory;
    }

    public void setKeepHistory(String keepHistory) {
        mKeepHistory = keepHistory;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

    /**
     * Uses the get prefix, unlike the other boolean getters.
     */
    public boolean getProminent() {
        return mProminent;
    }

    public boolean isPrimary() {
        return mPrimary;
    }

    public void setPrimary(boolean primary) {
        mPrimary = primary;
    }

    public Size getSize() {
        return mSize;
    }

    /**
     * Accepts null, which getSize then returns instead of MEDIUM.
     */
    public void setSize(Size size) {
        mSize = size;
    }

    public Skip getSkip() {
        return mSkip;
    }

    public void setSkip(Skip skip) {
        mSkip = skip;
    }

    public String getTitle() {
        return mTitle;
    }

    public boolean isAllowed() {
        return mAllowed;
    }

    public boolean isApplyValidation() {
        return mApplyValidation;
    }

    /**
     * Throws NullPointerException when there is no confirmation; call only when getConfirmation()
     * is not null.
     */
    public boolean hasValidConfirmation() {
        // For example, show true with a null notification gives false, and a notification with
        // show false also gives false; only both together give true.
        return getConfirmation().getNotification() != null && getConfirmation().isShow();
    }

    /**
     * True whenever a cancel directive is present, whatever its contents.
     */
    public boolean hasCancelDirective() {
        return getCancelDirective() != null;
    }

    @Override
    public String toString() {
        // Omits size, prominent, allowed, applyValidation and cancelDirective.
        StringBuffer sb = new StringBuffer("Button{");
        // A null field prints as the text null.
        sb.append("name='").append(mName).append('\'');
        sb.append(", confirmation=").append(mConfirmation);
        sb.append(", disabled=").append(mDisabled);
        sb.append(", primary=").append(mPrimary);
        sb.append(", directive=").append(mDirective);
        sb.append(", action='").append(mAction).append('\'');
        sb.append(", attachTo='").append(mAttachTo).append('\'');
        sb.append(", keepHistory='").append(mKeepHistory).append('\'');
        sb.append(", skip=").append(mSkip);
        sb.append(", title=").append(mTitle);
        sb.append('}');
        return sb.toString();
    }

}
