/*
 * Holds one section of a screen: its texts, footer, URL, animation name, background, hidden and
 * optional flags, buttons, toggle conditions and toggle controls. Its inputs come either as a flat
 * field list or as a keyed fieldset. getField searches only the flat list by reference, through
 * the shared RefEntity scan. Most values have both a getter and a setter, but the text and the
 * toggle conditions can only be read here.
 */
package com.sumup.base.network.serverdriven.cube.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

/**
 * One section of a screen; fields default to an empty list, while buttons and toggle data may stay
 * null.
 */
public class Section extends RefEntity implements Serializable {
    /**
     * A plain string here, unlike the Animation object that a screen holds.
     */
    private String mAnimation;
    private Background mBackground;
    private List<ButtonData> mButtons;
    /**
     * Non-null by default so getField can search without a null check, unless setFields is given
     * null.
     */
    private List<Field> mFields = Collections.emptyList();
    /**
     * Kept separate from the flat field list, and getField never looks inside it.
     */
    private FieldSet mFieldset;
    private String mFooter;
    /**
     * Primitives, so a section that never set these reads as visible and required.
     */
    private boolean mHidden;
    private boolean mOptional;
    private String mText;
    private String mTitle;
    /**
     * No setter here, so this stays null unless something outside this class fills it.
     */
    private List<ToggleCondition> mToggleConditions;
    private ToggleControls mToggleControls;
    private String mUrl;

    @Nullable
    public String getAnimation() {
        return mAnimation;
    }

    @Nullable
    public Background getBackground() {
        return mBackground;
    }

    /**
     * Unlike the screen's buttons getter, there is no empty-list fallback, so this returns null
     * when no buttons were set.
     */
    @Nullable
    public List<ButtonData> getButtons() {
        return mButtons;
    }

    @Nullable
    public Field getField(final String ref) {
        // A null reference returns null. If the field list was set to null, getEntity skips the
        // scan and also returns null instead of throwing.
        return getEntity(getFields(), ref);
    }

    @Nullable
    public List<Field> getFields() {
        return mFields;
    }

    @Nullable
    public FieldSet getFieldset() {
        return mFieldset;
    }

    @Nullable
    public String getFooter() {
        return mFooter;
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
    public List<ToggleCondition> getToggleConditions() {
        return mToggleConditions;
    }

    @Nullable
    public ToggleControls getToggleControls() {
        return mToggleControls;
    }

    @Nullable
    public String getUrl() {
        return mUrl;
    }

    public boolean isHidden() {
        return mHidden;
    }

    public boolean isOptional() {
        return mOptional;
    }

    public void setAnimation(final String animation) {
        mAnimation = animation;
    }

    public void setBackground(final Background background) {
        mBackground = background;
    }

    public void setButtons(final List<ButtonData> buttons) {
        mButtons = buttons;
    }

    /**
     * Null is accepted as is and replaces the empty default list.
     */
    public void setFields(final List<Field> fields) {
        mFields = fields;
    }

    public void setFieldset(final FieldSet fieldset) {
        mFieldset = fieldset;
    }

    public void setFooter(final String footer) {
        mFooter = footer;
    }

    public void setHidden(final boolean hidden) {
        mHidden = hidden;
    }

    public void setOptional(final boolean optional) {
        mOptional = optional;
    }

    public void setTitle(final String title) {
        mTitle = title;
    }

    public void setToggleControls(final ToggleControls toggleControls) {
        mToggleControls = toggleControls;
    }

    public void setUrl(final String url) {
        mUrl = url;
    }

    @Override
    @NonNull
    public String toString() {
        // Leaves out the text, background and toggle conditions. Each field prints through its own
        // toString, so its default and possible values appear here too.
        final StringBuffer buffer = new StringBuffer("Section{optional=");
        buffer.append(mOptional);
        buffer.append(", title='")
              .append(mTitle)
              .append('\'');
        buffer.append(", footer='")
              .append(mFooter)
              .append('\'');
        buffer.append(", toggleControls=");
        buffer.append(mToggleControls);
        buffer.append(", fields=")
              .append(mFields);
        buffer.append(", fieldset=")
              .append(mFieldset);
        buffer.append(", url='")
              .append(mUrl)
              .append('\'');
        buffer.append(", hidden=");
        buffer.append(mHidden);
        buffer.append(", buttons=")
              .append(mButtons);
        buffer.append(", animation='")
              .append(mAnimation)
              .append('\'')
              .append('}');
        return buffer.toString();
    }

    /**
     * Stored and returned as set. This class never checks or converts it.
     */
    public enum Background {
        /**
         * Lowercase constant names, so they must match the incoming text exactly.
         */
        transparent,
        opaque
    }
}
