/*
 * Supplies the basket and product grid for a cashpoint and forwards basket and navigation events
 * to the listener from getListener.
 */
package com.tormetra.android.pos.view.fragments;

import android.os.Bundle;

import com.tormetra.android.pos.cashdesk.ProductviewFragment;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * The cashpoint of the preorder dialog's second step: the preorder basket (its mode comes with the
 * arguments) beside the tabbed product grid of the preorder product view.
 */
@AndroidEntryPoint
public class PreorderCashpointFragment extends Hilt_PreorderCashpointFragment {

    @Override
    public BasketFragment initBasket() {
        PreorderBasketFragment basketFragment = new PreorderBasketFragment();
        // Copies the arguments into a new Bundle so the basket gets its own mapping; without
        // arguments it gets an empty Bundle rather than null.
        basketFragment.setArguments(getArguments() != null ? new Bundle(getArguments()) : new Bundle());
        return basketFragment;
    }

    @Override
    public ProductviewFragment initProductgrid() {
        return TabbedProductGridFragment.newInstance(true);
    }

    @Override
    public void onBasketItemClick(int productorderitemId) {
        // Passes false together with the tapped item id to the listener.
        getListener().onBasketItemClick(false, productorderitemId);
    }

    /**
     * Empty: requests for the order history or the search view are ignored in this cashpoint.
     */
    @Override
    public void showProductOrderHistoryFragment() {
    }

    @Override
    public void onShowSearchProductView() {
    }

    @Override
    public void onCloseView() {
        getListener().onCloseView();
    }

    @Override
    public void onBackToCashdesk() {
        getListener().onBackToCashdesk();
    }
}
