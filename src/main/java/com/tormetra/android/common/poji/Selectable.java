package com.tormetra.android.common.poji;

/**
 * An item that can be checked in a list; its toString() is the text shown.
 */
public interface Selectable {

    boolean isSelected();

    void setSelected(boolean selected);
}
