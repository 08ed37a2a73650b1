/*
 * Binds one basket order item to the views of a card layout, turning the item's fields into text
 * and visibility states. Each setter stores its variable, sets a dirty bit and requests a rebind.
 * executeBindings later takes and clears those bits and recomputes only the view groups whose mask
 * overlaps them. The order item is also observed, so a change to one of its properties reaches
 * onFieldChange and dirties only the group that depends on it. A long press on the card goes
 * through one listener object to the click listener's onRemoveDiscount.
 */
package com.tormetra.android.pos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.tormetra.android.pos.BasketItemClickListener;
import com.tormetra.android.pos.R;
import com.tormetra.android.pos.generated.callback.OnLongClickListener;
import com.tormetra.android.pos.viewmodel.BasketViewModel;
import com.tormetra.base.pojo.Productorderitem;

import java.text.NumberFormat;

public class BasketItemCardBindingSw600dpImpl extends BasketItemCardBinding implements OnLongClickListener.Listener {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		// Gives the first row, second row and weighing result views fixed slots 15 to 17 in the
		// 18-slot array that mapBindings fills, so the constructor can cast those slots to their
		// view types.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.first_row, 15);
		sViewsWithIds.put(R.id.second_row, 16);
		sViewsWithIds.put(R.id.basketitem_card_weighingresult, 17);
	}

	@Nullable
	private final View.OnLongClickListener mCallback22;
	/**
	 * Bit map: 0x1 order item, 0x2 weight formatter, 0x4 callback, 0x8 click listener, 0x10
	 * currency formatter, 0x20/0x40/0x80 single item property changes, 0x100 full rebind. Starting
	 * at -1 sets every bit until invalidateAll in the constructor replaces it.
	 */
	private long mDirtyFlags = -1L;

	public BasketItemCardBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
	}

	private BasketItemCardBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The 1 is the number of observed objects, matching the single registration slot 0 that
		// setOrderitem uses for the order item.
		super(bindingComponent, root, 1
				, (MaterialCardView) bindings[0]
				, (ImageButton) bindings[1]
				, (TextView) bindings[11]
				, (TextView) bindings[7]
				, (TextView) bindings[8]
				, (TextView) bindings[3]
				, (TextView) bindings[14]
				, (TextView) bindings[4]
				, (TextView) bindings[5]
				, (TextView) bindings[2]
				, (TextView) bindings[6]
				, (TextView) bindings[13]
				, (TextView) bindings[10]
				, (TextView) bindings[17]
				, (TextView) bindings[9]
				, (TextView) bindings[12]
				, (LinearLayout) bindings[15]
				, (LinearLayout) bindings[16]);
		// mapBindings locates bound views by their layout tags; clearing them afterwards leaves
		// each view's tag free for other use.
		this.basketItemCard.setTag(null);
		this.basketitemCardDelete.setTag(null);
		this.basketitemCardDiscount.setTag(null);
		this.basketitemCardManualTareInfo.setTag(null);
		this.basketitemCardOffer.setTag(null);
		this.basketitemCardPackingunitlabel.setTag(null);
		this.basketitemCardPreorder.setTag(null);
		this.basketitemCardPrice.setTag(null);
		this.basketitemCardProductname.setTag(null);
		this.basketitemCardProductquantity.setTag(null);
		this.basketitemCardProductquantityGross.setTag(null);
		this.basketitemCardSum.setTag(null);
		this.basketitemCardVouchercode.setTag(null);
		this.basketitemPackCount.setTag(null);
		this.basketitemRoundingInfo.setTag(null);
		setRootTag(root);
		// listeners
		mCallback22 = new OnLongClickListener(this, 1);
		// Runs after mCallback22 exists, because the full rebind this requests is the only pass
		// that attaches it to the card.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Assigning rather than OR-ing is enough, since 0x100 is part of every mask checked in
			// executeBindings and so refreshes every view group.
			mDirtyFlags = 0x100L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		// Unknown ids return false, so a caller setting variables generically can tell that this
		// layout has no such variable.
		if (41 == variableId) {
			setWeightFormatter((NumberFormat) variable);
		} else if (3 == variableId) {
			setCallback((BasketViewModel) variable);
		} else if (4 == variableId) {
			setClickListener((BasketItemClickListener) variable);
		} else if (7 == variableId) {
			setCurrencyFormatter((NumberFormat) variable);
		} else if (21 == variableId) {
			setOrderitem((Productorderitem) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setWeightFormatter(@Nullable NumberFormat WeightFormatter) {
		this.mWeightFormatter = WeightFormatter;
		synchronized (this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(41);
		super.requestRebind();
	}

	@Override
	public void setCallback(@Nullable BasketViewModel Callback) {
		this.mCallback = Callback;
		synchronized (this) {
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(3);
		super.requestRebind();
	}

	@Override
	public void setClickListener(@Nullable BasketItemClickListener ClickListener) {
		this.mClickListener = ClickListener;
		synchronized (this) {
			mDirtyFlags |= 0x8L;
		}
		notifyPropertyChanged(4);
		super.requestRebind();
	}

	@Override
	public void setCurrencyFormatter(@Nullable NumberFormat CurrencyFormatter) {
		this.mCurrencyFormatter = CurrencyFormatter;
		synchronized (this) {
			mDirtyFlags |= 0x10L;
		}
		notifyPropertyChanged(7);
		super.requestRebind();
	}

	@Override
	public void setOrderitem(@Nullable Productorderitem Orderitem) {
		// Registers the item in observer slot 0, so its property changes arrive in onFieldChange
		// with localFieldId 0.
		updateRegistration(0, Orderitem);
		this.mOrderitem = Orderitem;
		synchronized (this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(21);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0:
				return onChangeOrderitem((Productorderitem) object, fieldId);
		}
		return false;
	}

	/**
	 * Maps a property change to the narrowest bit. Field 0 dirties everything that reads the item
	 * (0x1). Field 28 only refreshes the quantity text (0x20). Field 26 only refreshes the price
	 * text (0x40). Field 9 only refreshes discount visibility (0x80). Any other field returns
	 * false and schedules nothing.
	 */
	private boolean onChangeOrderitem(Productorderitem Orderitem, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		} else if (fieldId == 28) {
			synchronized (this) {
				mDirtyFlags |= 0x20L;
			}
			return true;
		} else if (fieldId == 26) {
			synchronized (this) {
				mDirtyFlags |= 0x40L;
			}
			return true;
		} else if (fieldId == 9) {
			synchronized (this) {
				mDirtyFlags |= 0x80L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		// Flags are taken and cleared under the lock, so a setter that runs while views are being
		// updated sets fresh bits and triggers another pass instead of being lost.
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		NumberFormat weightFormatter = mWeightFormatter;
		BasketViewModel callback = mCallback;
		NumberFormat currencyFormatter = mCurrencyFormatter;
		Productorderitem orderitem = mOrderitem;
		String productquantity = null;
		String stringPackingunitname = null;
		String productname = null;
		String priceString = null;
		String vouchercode = null;
		boolean orderitemIsIsCanceled = false;
		boolean roundingmodeidJavaLangObjectNull = false;
		boolean discountidJavaLangObjectNull = false;
		int basketitemCardDiscountVisibility = 0;
		int basketitemCardManualTareInfoVisibility = 0;
		int basketitemPackCountVisibility = 0;
		int basketitemRoundingInfoVisibility = 0;
		int basketitemCardOfferVisibility = 0;
		int basketitemCardPreorderVisibility = 0;
		int basketitemCardVouchercodeVisibility = 0;
		int sumPriceVisibility = 0;
		int basketitemCardDeleteVisibility = 0;

		// 0x1f7 is every bit except 0x8. A click listener change alone computes nothing here,
		// because that listener is read only when the card is long pressed.
		if ((dirtyFlags & 0x1f7L) != 0) {

			// Re-evaluated when the item, property 9 or a full rebind is dirty (0x181). safeUnbox
			// turns a null discount value or a null item into 0.0, which hides the discount view.
			if ((dirtyFlags & 0x181L) != 0) {
				// read orderitem.discountvalue != 0.0
				boolean discountvalueNotZero = ViewDataBinding.safeUnbox(orderitem != null ? orderitem.getDiscountvalue() : null) != 0.0;
				if ((dirtyFlags & 0x181L) != 0) {
					if (discountvalueNotZero) {
						dirtyFlags |= 0x40000L;
					} else {
						dirtyFlags |= 0x20000L;
					}
				}
				if (discountvalueNotZero) {
					basketitemCardDiscountVisibility = View.VISIBLE;
				} else {
					basketitemCardDiscountVisibility = View.GONE;
				}
			}
			// With a null item, every field stays null or false, so all indicators become GONE
			// while the delete button stays VISIBLE.
			if ((dirtyFlags & 0x101L) != 0) {
				Double tare = null;
				Double piececountforweighing = null;
				Long roundingmodeid = null;
				Long discountid = null;
				Long offerId = null;
				boolean frompreorder = false;
				if (orderitem != null) {
					// read orderitem.tare
					tare = orderitem.getTare();
					// read orderitem.piececountforweighing
					piececountforweighing = orderitem.getPiececountforweighing();
					// read orderitem.roundingmode_id
					roundingmodeid = orderitem.getRoundingmode_id();
					// read orderitem.is_canceled
					orderitemIsIsCanceled = orderitem.is_canceled();
					// read orderitem.discount_id
					discountid = orderitem.getDiscount_id();
					// read orderitem.offer_id
					offerId = orderitem.getOffer_id();
					// read orderitem.frompreorder
					frompreorder = orderitem.isFrompreorder();
					// read orderitem.vouchercode
					vouchercode = orderitem.getVouchercode();
				}
				// The 0x200 bit set for a non-canceled item is what later allows is_cancelingitem
				// to be read.
				if ((dirtyFlags & 0x101L) != 0) {
					if (orderitemIsIsCanceled) {
						dirtyFlags |= 0x400L;
					} else {
						dirtyFlags |= 0x200L;
					}
				}
				if ((dirtyFlags & 0x101L) != 0) {
					// read frompreorder ? true : false
					if (frompreorder) {
						dirtyFlags |= 0x40000000L;
					} else {
						dirtyFlags |= 0x20000000L;
					}
				}

				// read tare != null
				boolean tareJavaLangObjectNull = (tare) != (null);
				// read piececountforweighing != null
				boolean piececountforweighingJavaLangObjectNull = (piececountforweighing) != (null);
				// read roundingmode_id != null
				roundingmodeidJavaLangObjectNull = (roundingmodeid) != (null);
				// read discount_id != null
				discountidJavaLangObjectNull = (discountid) != (null);
				// read offer_id != null
				boolean offeridJavaLangObjectNull = (offerId) != (null);
				// read vouchercode != null
				boolean vouchercodeJavaLangObjectNull = (vouchercode) != (null);
				if ((dirtyFlags & 0x101L) != 0) {
					// read tare != null ? true : false
					if (tareJavaLangObjectNull) {
						dirtyFlags |= 0x4000000L;
					} else {
						dirtyFlags |= 0x2000000L;
					}
				}
				if ((dirtyFlags & 0x101L) != 0) {
					// read piececountforweighing != null ? true : false
					if (piececountforweighingJavaLangObjectNull) {
						dirtyFlags |= 0x1000000L;
					} else {
						dirtyFlags |= 0x800000L;
					}
				}
				if ((dirtyFlags & 0x101L) != 0) {
					// read roundingmode_id != null ? true : false
					if (roundingmodeidJavaLangObjectNull) {
						dirtyFlags |= 0x400000L;
					} else {
						dirtyFlags |= 0x200000L;
					}
				}
				if ((dirtyFlags & 0x101L) != 0) {
					// read discount_id != null ? true : false
					if (discountidJavaLangObjectNull) {
						dirtyFlags |= 0x1000L;
					} else {
						dirtyFlags |= 0x800L;
					}
				}
				if ((dirtyFlags & 0x101L) != 0) {
					// read offer_id != null ? true : false
					if (offeridJavaLangObjectNull) {
						dirtyFlags |= 0x10000L;
					} else {
						dirtyFlags |= 0x8000L;
					}
				}
				if ((dirtyFlags & 0x101L) != 0) {
					// read vouchercode != null ? true : false
					if (vouchercodeJavaLangObjectNull) {
						dirtyFlags |= 0x100000L;
					} else {
						dirtyFlags |= 0x80000L;
					}
				}

				if (frompreorder) {
					basketitemCardPreorderVisibility = View.VISIBLE;
				} else {
					basketitemCardPreorderVisibility = View.GONE;
				}
				if (tareJavaLangObjectNull) {
					basketitemCardManualTareInfoVisibility = View.VISIBLE;
				} else {
					basketitemCardManualTareInfoVisibility = View.GONE;
				}
				if (piececountforweighingJavaLangObjectNull) {
					basketitemPackCountVisibility = View.VISIBLE;
				} else {
					basketitemPackCountVisibility = View.GONE;
				}
				if (roundingmodeidJavaLangObjectNull) {
					basketitemRoundingInfoVisibility = View.VISIBLE;
				} else {
					basketitemRoundingInfoVisibility = View.GONE;
				}
				if (offeridJavaLangObjectNull) {
					basketitemCardOfferVisibility = View.VISIBLE;
				} else {
					basketitemCardOfferVisibility = View.GONE;
				}
				if (vouchercodeJavaLangObjectNull) {
					basketitemCardVouchercodeVisibility = View.VISIBLE;
				} else {
					basketitemCardVouchercodeVisibility = View.GONE;
				}
			}
			// A null callback leaves the product name and packing unit label null. A null packing
			// unit id is unboxed to 0 before the lookup.
			if ((dirtyFlags & 0x105L) != 0) {
				if (callback != null) {
					// read callback.getProductname(orderitem)
					productname = callback.getProductname(orderitem);
				}
				// read orderitem.calculationPackingunit_id
				long orderitemCalculationPackingunitId = ViewDataBinding.safeUnbox(orderitem != null ? orderitem.getCalculationPackingunit_id() : null);
				if (callback != null) {
					// read callback.getPackingunitname(orderitem.calculationPackingunit_id)
					stringPackingunitname = callback.getPackingunitname(orderitemCalculationPackingunitId);
				}
			}
			// Triggered by the item, property 26, the currency formatter or a full rebind (0x151).
			// Without a formatter the price text is set to null; a null price formats as 0.0.
			if ((dirtyFlags & 0x151L) != 0) {
				// read orderitem.price
				double realPrice = ViewDataBinding.safeUnbox(orderitem != null ? orderitem.getPrice() : null);
				if (currencyFormatter != null) {
					// read currencyFormatter.format(orderitem.price)
					priceString = currencyFormatter.format(realPrice);
				}
			}
			// Triggered by the item, property 28, the weight formatter or a full rebind (0x123),
			// and formatted the same way as the price.
			if ((dirtyFlags & 0x123L) != 0) {
				// read orderitem.quantity
				double realQuantity = ViewDataBinding.safeUnbox(orderitem != null ? orderitem.getQuantity() : null);
				if (weightFormatter != null) {
					// read weightFormatter.format(orderitem.quantity)
					productquantity = weightFormatter.format(realQuantity);
				}
			}
		}
		// Uses the discount and rounding flags computed under the same 0x101 condition above, so
		// they are current whenever this block runs. The sum view appears when either id is
		// present.
		if ((dirtyFlags & 0x101L) != 0) {
			// read discount_id != null || roundingmode_id != null
			boolean sumVisible = discountidJavaLangObjectNull || roundingmodeidJavaLangObjectNull;
			if ((dirtyFlags & 0x101L) != 0) {
				if (sumVisible) {
					dirtyFlags |= 0x10000000L;
				} else {
					dirtyFlags |= 0x8000000L;
				}
			}
			if (sumVisible) {
				sumPriceVisibility = View.VISIBLE;
			} else {
				sumPriceVisibility = View.GONE;
			}
		}
		// read orderitem.is_cancelingitem only when the item itself is not canceled
		boolean orderitemIsIsCancelingitem = ((dirtyFlags & 0x200L) != 0 && orderitem != null) ? orderitem.isIs_cancelingitem() : false;
		// Example: a canceled item sets 0x400 instead of 0x200, so is_cancelingitem stays false,
		// hideDelete is true and the delete button is GONE. A live canceling item also hides it.
		if ((dirtyFlags & 0x101L) != 0) {
			// read is_canceled || is_cancelingitem
			boolean hideDelete = orderitemIsIsCanceled || orderitemIsIsCancelingitem;
			if ((dirtyFlags & 0x101L) != 0) {
				if (hideDelete) {
					dirtyFlags |= 0x4000L;
				} else {
					dirtyFlags |= 0x2000L;
				}
			}
			if (hideDelete) {
				basketitemCardDeleteVisibility = View.GONE;
			} else {
				basketitemCardDeleteVisibility = View.VISIBLE;
			}
		}
		// The listener is attached only on a full rebind, not on every item change.
		if ((dirtyFlags & 0x100L) != 0) {
			this.basketItemCard.setOnLongClickListener(mCallback22);
		}
		if ((dirtyFlags & 0x101L) != 0) {
			this.basketitemCardDelete.setVisibility(basketitemCardDeleteVisibility);
			this.basketitemCardManualTareInfo.setVisibility(basketitemCardManualTareInfoVisibility);
			this.basketitemCardOffer.setVisibility(basketitemCardOfferVisibility);
			this.basketitemCardPreorder.setVisibility(basketitemCardPreorderVisibility);
			// The gross quantity view shares the manual tare visibility, so both appear only when
			// a tare value is present.
			this.basketitemCardProductquantityGross.setVisibility(basketitemCardManualTareInfoVisibility);
			this.basketitemCardSum.setVisibility(sumPriceVisibility);
			TextViewBindingAdapter.setText(this.basketitemCardVouchercode, vouchercode);
			this.basketitemCardVouchercode.setVisibility(basketitemCardVouchercodeVisibility);
			this.basketitemPackCount.setVisibility(basketitemPackCountVisibility);
			this.basketitemRoundingInfo.setVisibility(basketitemRoundingInfoVisibility);
		}
		if ((dirtyFlags & 0x181L) != 0) {
			this.basketitemCardDiscount.setVisibility(basketitemCardDiscountVisibility);
		}
		if ((dirtyFlags & 0x105L) != 0) {
			TextViewBindingAdapter.setText(this.basketitemCardPackingunitlabel, stringPackingunitname);
			TextViewBindingAdapter.setText(this.basketitemCardProductname, productname);
		}
		if ((dirtyFlags & 0x151L) != 0) {
			TextViewBindingAdapter.setText(this.basketitemCardPrice, priceString);
		}
		if ((dirtyFlags & 0x123L) != 0) {
			TextViewBindingAdapter.setText(this.basketitemCardProductquantity, productquantity);
		}
	}

	// callback impls
	@Override
	public final boolean _internalCallbackOnLongClick(int sourceId, View callbackArg_0) {
		// localize variables for thread safety
		BasketItemClickListener clickListener = mClickListener;
		// clickListener != null
		boolean clickListenerJavaLangObjectNull = (clickListener) != (null);
		// Without a click listener the long press returns false, which under Android's contract
		// leaves the event unconsumed.
		if (clickListenerJavaLangObjectNull) {
			return clickListener.onRemoveDiscount(callbackArg_0);
		}
		return false;
	}
}
