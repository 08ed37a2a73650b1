/*
 * Click callbacks that receive the tapped View, for deleting a basket item or removing a discount.
 */
package com.tormetra.android.pos;

import android.view.View;

public interface BasketItemClickListener {
	void onDeleteBasketItem(View view);
	boolean onRemoveDiscount(View view);
}
