/*
 * Immutable list entry for a booth picker that pairs a display id and label with its Booth and a
 * nullable selectable flag; toString returns the label so adapters that stringify items show it.
 */
package com.tormetra.android.pos.pojo;

import com.tormetra.base.pojo.Booth;

public class SelectBoothFragmentListItem {

    private final long id;
    private final String text;
    private final Booth booth;
    /**
     * Boxed, so it can be null, and isSelectable then returns null; unboxing that into a boolean
     * throws a NullPointerException.
     */
    private final Boolean selectable;

    public SelectBoothFragmentListItem(long id, String text, Booth booth, Boolean selectable) {
        this.id = id;
        this.text = text;
        this.booth = booth;
        this.selectable = selectable;
    }

    public long getId() {
        return id;
    }

    public String getText() {
        return text;
    }

    public Booth getBooth() {
        return booth;
    }

    public Boolean isSelectable() {
        return selectable;
    }

    @Override
    public String toString() {
        return getText();
    }
}
