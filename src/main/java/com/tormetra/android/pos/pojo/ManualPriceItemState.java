/*
 * Tracks the remaining items in a manual-price sequence as a stack, together with its starting
 * size, so progress can be reported while items are popped one at a time.
 */
package com.tormetra.android.pos.pojo;

import java.util.Stack;

/**
 * Daten, die notwendig sind, um die verbleibenden Artikel ergänzen zu können.
 */
public class ManualPriceItemState {

    private int maxItemCnt;
    private Stack<ManualAmountFragmentData> itemsToSetPrice;

    /**
     * Returns the top of the stack, or null once it is empty; setItemsToSetPrice must be called
     * first.
     */
    public ManualAmountFragmentData getNextItem() {

        if(!itemsToSetPrice.isEmpty()){
            return itemsToSetPrice.pop();
        }
        return null;
    }

    public int getMaxItemCnt() {
        return maxItemCnt;
    }

    public int getPos(){
        // Count of items already taken: with 3 items loaded and one popped, this gives 3 - 2 = 1.
        return maxItemCnt-itemsToSetPrice.size();
    }

    public void setItemsToSetPrice(Stack<ManualAmountFragmentData> itemsToSetPrice) {
        this.itemsToSetPrice = itemsToSetPrice;
        // The stack size is recorded at assignment, so later pops lower the size but not
        // maxItemCnt.
        this.maxItemCnt = itemsToSetPrice.size();
    }
}
