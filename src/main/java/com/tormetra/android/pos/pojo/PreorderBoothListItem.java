/*
 * Immutable list entry for a preorder booth, holding its id, name, info text and whether it can be
 * selected, all fixed in the constructor.
 */
package com.tormetra.android.pos.pojo;

public class PreorderBoothListItem {
    private final long id;
    private final String boothName;
    private final String infoText;
    private final boolean selectable;

    public PreorderBoothListItem(long id, String boothName, String infoText, boolean selectable){
        this.id = id;
        this.boothName = boothName;
        this.infoText = infoText;
        this.selectable = selectable;
    }

    public long getId() {
        return id;
    }

    public String getBoothName() {
        return boothName;
    }

    public String getInfoText() {
        return infoText;
    }

    public boolean isSelectable() {
        return selectable;
    }
}
