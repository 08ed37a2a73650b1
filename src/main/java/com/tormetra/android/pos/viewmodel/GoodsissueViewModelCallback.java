/*
 * Passes the tapped row's GoodsissueViewModel to whoever handles the tap.
 */
package com.tormetra.android.pos.viewmodel;

/**
 * Receives the tap on a goods issue of the goods-issue list.
 */
public interface GoodsissueViewModelCallback {
    void onClick(GoodsissueViewModel goodsissueViewModel);
}
