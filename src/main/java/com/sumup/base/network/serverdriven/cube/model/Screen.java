/*
 * Holds one server-driven screen: its type, texts, progress, image map, supplementary info, switch
 * control, buttons and sections. getButton and getSection read through the list getters and search
 * them by reference with the shared RefEntity scan. They return null for a null reference or when
 * nothing matches. Supplementary info can be read as the raw map or by key with a type check. Only
 * the type has a setter, so the other values come from outside this class.
 */
package com.sumup.base.network.serverdriven.cube.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * One server-driven screen; the buttons and sections lists are replaced with empty lists when
 * absent.
 */
public class Screen extends RefEntity implements Serializable {
    /**
     * Supplementary info keys used with getSuppInfo.
     */
    public static final String RECEIPT_URLS = "receipt_urls";
    public static final String IMAGES = "images";

    private Animation mAnimation;
    private List<ButtonData> mButtons;
    private Map<String, String> mImage;
    private String mMessage;
    /**
     * Boxed, so a screen without progress gives null, and unboxing that result into an int throws.
     */
    private Integer mProgress;
    private List<Section> mSections;
    /**
     * Primitive, so a screen that never set it reads as not skippable.
     */
    private boolean mSkippable;
    private String mSubtitle;
    /**
     * Values may be of any type, which is why the keyed getter checks the type before casting.
     */
    private Map<String, Object> mSuppInfo;
    private SwitchControl mSwitchControl;
    private String mText;
    private String mTitle;
    private Type mType;
    private String mUrl;

    @Nullable
    public Animation getAnimation() {
        return mAnimation;
    }

    @Nullable
    public ButtonData getButton(final String ref) {
        // A null reference returns null without scanning, and a missing button list is searched as
        // an empty one.
        return getEntity(getButtons(), ref);
    }

    @Nullable
    public List<ButtonData> getButtons() {
        // Replaces a missing list with an immutable empty one, so this never returns null despite
        // the annotation.
        if (mButtons == null) {
            mButtons = Collections.emptyList();
        }
        return mButtons;
    }

    @Nullable
    public Map<String, String> getImage() {
        return mImage;
    }

    @Nullable
    public String getMessage() {
        return mMessage;
    }

    @Nullable
    public Integer getProgress() {
        return mProgress;
    }

    @Nullable
    public Section getSection(final String ref) {
        // Works the same way as getButton, over the sections list.
        return getEntity(getSections(), ref);
    }

    @Nullable
    public List<Section> getSections() {
        // Same empty-list fallback as the buttons, so getSection never gets a null list.
        if (mSections == null) {
            mSections = Collections.emptyList();
        }
        return mSections;
    }

    @Nullable
    public String getSubtitle() {
        return mSubtitle;
    }

    /**
     * Returns the value only when it exists and is an instance of resultType; a wrong type gives
     * null rather than throwing.
     */
    @Nullable
    public <T> T getSuppInfo(final String key, final Class<T> resultType) {
        if (mSuppInfo != null) {
            // A key stored with a null value also gives null, because isInstance(null) is false.
            // For example, asking RECEIPT_URLS for String.class when a map is stored there returns
            // null.
            if (mSuppInfo.containsKey(key)) {
                // Reads through the raw map getter, which returns the same map that was checked
                // above.
                if (resultType.isInstance(getSuppInfo().get(key))) {
                    return resultType.cast(getSuppInfo().get(key));
                }
            }
        }

        return null;
    }

    @Nullable
    public Map<String, Object> getSuppInfo() {
        return mSuppInfo;
    }

    @Nullable
    public SwitchControl getSwitchControl() {
        return mSwitchControl;
    }

    @Nullable
    public String getText() {
        return mText;
    }

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    @Nullable
    public Type getType() {
        return mType;
    }

    @Nullable
    public String getUrl() {
        return mUrl;
    }

    public boolean hasSwitchControl() {
        // This is true whenever a switch control object is present, whatever its contents.
        return mSwitchControl != null;
    }

    public boolean isSkippable() {
        return mSkippable;
    }

    /**
     * This is the only setter on the screen, so callers can change its type after it is built.
     */
    public void setType(final Type type) {
        mType = type;
    }

    @Override
    @NonNull
    public String toString() {
        // Prints the raw list fields rather than the getters. A list that was never read and never
        // set shows as null instead of [].
        return "Screen{" +
                "ref='" + mRef + '\'' +
                ", type='" + mType + '\'' +
                ", title='" + mTitle + '\'' +
                ", subtitle='" + mSubtitle + '\'' +
                ", sections=" + mSections +
                ", buttons=" + mButtons +
                '}';
    }

    public enum Type {
        GENERIC_TABLE,
        PAYMENT_OPTIONS,
        READ_CARD,
        SMS_ENTRY,
        MOBILE_PAYMENT,
        VIRTUAL_TERMINAL,
        RECEIPT,
        APP_SELECT,
        TX_FAILED,
        SIGNATURE,
        INSTALLMENTS,
        TRANSACTION_PROGRESS,
        TIPPING,
        STONE_PAYMENT,
        CASH,
        SUMUP_GO,
        SUMUP_GO_DEVICES,
        PIX_PAYMENT
    }

}
