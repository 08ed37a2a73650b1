/*
 * Shows a finished order from the history read-only in the basket layout of the base fragment. The
 * base fragment calls the overridden hooks to load the order by id, take its items, build a list
 * adapter opened disabled, and fill the title, summary rows and titlebar buttons. setRowValues
 * also rebuilds a list of totals per payment type. onCreateView reads the button flags from the
 * arguments before delegating to the base, then tags the cancel and print buttons with ids of the
 * order so their clicks pass those ids to the base listener.
 */
package com.tormetra.android.pos.view.fragments;

import android.content.Context;
import android.os.Bundle;
import android.util.LongSparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.tormetra.android.pos.R;
import com.tormetra.android.pos.databinding.PaymentDetailRowBinding;
import com.tormetra.android.pos.repository.PaymentRepository;
import com.tormetra.android.pos.repository.PaymentServiceProviderRepository;
import com.tormetra.android.pos.repository.ProductorderRepository;
import com.tormetra.android.pos.repository.WicashPreferencesRepository;
import com.tormetra.android.pos.util.WiposUtils;
import com.tormetra.android.pos.view.adapter.BasketListItemAdapter;
import com.tormetra.android.pos.view.adapter.ProductorderBasketListItemAdapter;
import com.tormetra.android.pos.viewmodel.PaymentView;
import com.tormetra.android.view.BaseClickListener;
import com.tormetra.base.pojo.Paymenttype;
import com.tormetra.base.pojo.Productorder;
import com.tormetra.base.pojo.ProductorderPaymenttype;
import com.tormetra.base.pojo.Productorderitem;

import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class HistoryBasketFragment extends Hilt_HistoryBasketFragment<Productorder, Productorderitem> {

	@Inject
	PaymentRepository paymentRepository;

	@Inject PaymentServiceProviderRepository pspRepo;
	@Inject
    WicashPreferencesRepository preferencesRepository;
	@Inject ProductorderRepository productorderRepository;

	/**
	 * Copied from the arguments in onCreateView, each false when the key or the arguments are
	 * absent; showPrintBtn and showCancellationBtn drive handleTitlebarButtonVisibility.
	 */
	boolean hasCancellation = false;
	boolean showCancellationBtn = false;
	boolean showPrintBtn = false;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		// Read before super.onCreateView so any hook the base runs while building the view already
		// sees these flags.
		if(getArguments() != null) {
			showCancellationBtn = getArguments().getBoolean("show_cancellation_btn", false);
			showPrintBtn = getArguments().getBoolean("show_print_btn", false);
			hasCancellation = getArguments().getBoolean("has_cancellation", false);
		}

		View savedView = super.onCreateView(inflater, container, savedInstanceState);

		// order must be non-null once super.onCreateView returns or these calls throw; the ids are
		// kept as view tags so the click handler reads them back from the clicked view.
		cancellationBtn.setTag(R.id.TAG_CASHDESK_ID, order.getCashdesk_id());
		cancellationBtn.setTag(R.id.TAG_RECEIPTNUMBER, order.getReceiptnumber());
		cancellationBtn.setTag(R.id.TAG_PRODUCTORDER_ID, order.getId());
		cancellationBtn.setOnClickListener(new BaseClickListener() {
			@Override
			public void onHandleClick(View view) {
				// The tags are cast to Long, so they must have been stored as Long values; the
				// listener gets cash desk id, receipt number and order id in that order.
				mListener.onBeforeCancelOrder((Long) view.getTag(R.id.TAG_CASHDESK_ID), (Long) view.getTag(R.id.TAG_RECEIPTNUMBER), (Long) view.getTag(R.id.TAG_PRODUCTORDER_ID));
			}
		});

		// Without the flag the print button gets no click handler; handleTitlebarButtonVisibility
		// also hides it with GONE.
		if(showPrintBtn) {
			printBtn.setTag(R.id.TAG_PRODUCTORDER_ID, order.getId());
			printBtn.setOnClickListener(new BaseClickListener() {
				@Override
				public void onHandleClick(View view) {
					mListener.printOrder((Long) view.getTag(R.id.TAG_PRODUCTORDER_ID));
				}
			});
		}

		return savedView;
	}

	@Override
	public String getFragtag() {
		return HistoryBasketFragment.class.getName();
	}

	@Override
	protected Productorder getOrder(Long orderId) {
		if (orderId != null) {
			return productorderRepository.getProductorderById(orderId);
		}
		return null;
	}

	@Override
	protected List<Productorderitem> getDataset(Productorder order) {
		return order.getOrderItems();
	}

	@Override
	protected BasketListItemAdapter initListItemAdapter(Context context, int layoutId, List<Productorderitem> dataset, Bundle savedInstanceState, BasketListItemAdapter.BasketListItemAdapterListener listener) {
		// The base fragment's saved-state bundle is marked so the adapter opens in a disabled
		// state. A null bundle here would throw.
		savedInstanceState.putBoolean("basket_disabled", true);
		return new ProductorderBasketListItemAdapter(context, layoutId, dataset, savedInstanceState, listener);
	}

	@Override
	protected void setRowLabels() {
		// Aborted receipts show only row one; its label keeps the text it already had, as only the
		// other branch sets it.
		if(order.isReceiptAbortion()) {
			basketRowTwoLabel.setVisibility(View.GONE);
			basketRowThreeLabel.setVisibility(View.GONE);
		} else {
			basketRowOneLabel.setText(getString(R.string.orderhistory_history_title_sum));
			basketRowTwoLabel.setText(getString(R.string.orderhistory_history_title_given, WiposUtils.getCurrencySymbol()));
			basketRowTwoLabel.setVisibility(View.VISIBLE);
			basketRowThreeLabel.setText(getString(R.string.orderhistory_history_title_change));
			basketRowThreeLabel.setVisibility(View.VISIBLE);
		}
	}

	@Override
	protected void setRowValues(View view) {
		if(order.isReceiptAbortion()) {
			// Aborted receipts show the order total, other orders the paid total.
			basketRowOneValue.setText(currencyFormatter.format(order.getTotal()));
			basketRowTwoValue.setVisibility(View.GONE);
			basketRowThreeValue.setVisibility(View.GONE);
		} else {
			basketRowOneValue.setText(currencyFormatter.format(order.getPaidTotal()));
			basketRowTwoValue.setText(currencyFormatter.format(order.getGivenAmount()));
			// Change is given amount minus total, e.g. given 20.00 on a total of 17.50 shows 2.50;
			// a given amount below the total yields a negative value.
			basketRowThreeValue.setText(currencyFormatter.format(order.getGivenAmount() - order.getTotal()));
			basketRowTwoValue.setVisibility(View.VISIBLE);
			basketRowThreeValue.setVisibility(View.VISIBLE);
		}

		showPaymentDetails(view, order);
	}

	private void showPaymentDetails(View view, Productorder order) {
		LongSparseArray<PaymentView> pvList = createPaymentMap(order);

		if(pvList != null) {
			LinearLayout layout = view.findViewById(R.id.basket_payment_detail_list);
			// Old rows are removed first so a repeated call does not append duplicates.
			layout.removeAllViews();
			layout.setVisibility(View.VISIBLE);

			// LongSparseArray keeps its keys sorted, so rows appear in ascending payment type id
			// order.
			for (int i = 0; i < pvList.size(); i++) {
				PaymentView pv = pvList.valueAt(i);

				View rowView = LayoutInflater.from(getContext()).inflate(R.layout.payment_detail_row, layout, false);
				layout.addView(rowView);
				PaymentDetailRowBinding paymentDetailRowBinding = DataBindingUtil.bind(rowView);
				paymentDetailRowBinding.setPayment(pv);
				paymentDetailRowBinding.setCurrencyFormatter(WiposUtils.getCurrencyFormatter(getResources().getConfiguration()));
			}
		}
	}

	/**
	 * Groups the payments by payment type id into one PaymentView each, summing the given amounts,
	 * e.g. cash payments of 10.00 and 5.00 become one cash entry of 15.00 labelled with the type's
	 * description.
	 */
	private LongSparseArray<PaymentView> createPaymentMap(Productorder order) {
		LongSparseArray<PaymentView> pvList = new LongSparseArray<PaymentView>();
		for (ProductorderPaymenttype pot : order.getProductorderpayments()) {

			PaymentView pv = pvList.get(pot.getPaymenttype_id());
			Paymenttype p = paymentRepository.getPaymenttypeById(pot.getPaymenttype_id());

			if(pv == null) {
				pv = new PaymentView(p.getDescription(), pot.getGiven());
			} else {
				pv.setAmount(pv.getAmount() + pot.getGiven());
			}

			// A new entry is stored only when its amount is non-zero; a merged entry is changed in
			// place, since pv is the object the array already holds.
			if(pv.getAmount() != 0)
				pvList.put(pot.getPaymenttype_id(), pv);

		}
		return pvList;
	}

	@Override
	protected boolean getShowNumpad() {
		return false;
	}

	@Override
	protected boolean getShowNumpadWithoutSpecialBtns() {
		return false;
	}

	@Override
	protected void handleFinishBuyBtnVisibilty() {
		//finish buy cancel button is not needed for receipt fragments
	}

	@Override
	protected String getBasketTitle() {
		// Building the title also hides the cancel button for every order type id other than 2.
		if(order.getProductordertype_id() != 2)
			cancellationBtn.setVisibility(View.INVISIBLE);

		String prefix="";

		// Order type id 5 gets the repayment text and a space as prefix; all others an empty
		// prefix.
		if(order.getProductordertype_id() == 5)
			prefix = getString(R.string.orderhistory_repayment) + " ";

		return String.format(getString(R.string.orderhistory_order_number), prefix, order.getReceiptnumber(), dateTimeFormatter.format(order.getDeliverydate()));
	}

	@Override
	protected void handleTitlebarButtonVisibility() {
		basketHistoryBtn.setVisibility(View.INVISIBLE);
		specialFunctionsBtn.setVisibility(View.INVISIBLE);
		// GONE frees the print button's space, while the cancel button below uses INVISIBLE and
		// keeps it.
		if(showPrintBtn) {
			printBtn.setVisibility(View.VISIBLE);
		} else {
			printBtn.setVisibility(View.GONE);
		}
		if(showCancellationBtn)
			cancellationBtn.setVisibility(View.VISIBLE);
		else
			cancellationBtn.setVisibility(View.INVISIBLE);
	}

	@Override
	protected void showFinishOrderBtn() {
		//has no finish order btn
	}

	@Override
	public boolean isFinishBuyBtnVisible() {
		// An INVISIBLE button still counts as visible; only a missing or GONE button returns
		// false.
		return finishOrderBtn != null && finishOrderBtn.getVisibility() != View.GONE;
	}
}
