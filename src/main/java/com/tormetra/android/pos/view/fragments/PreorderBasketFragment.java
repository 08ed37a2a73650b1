/*
 * Adapts a shared basket screen to preorders by overriding its hooks. The order always comes from
 * the PreorderHolder singleton, and its items feed a PreorderBasketListItemAdapter. The three
 * header rows show buyer, delivery date and delivery location. The finish button is shown only
 * while the held preorder has items, and a press goes to the listener's onFinishPreorderBtn.
 */
package com.tormetra.android.pos.view.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tormetra.android.pos.R;
import com.tormetra.android.pos.helper.PreorderHolder;
import com.tormetra.android.pos.repository.LocationRepository;
import com.tormetra.android.pos.util.WiposUtils;
import com.tormetra.android.pos.view.adapter.BasketListItemAdapter;
import com.tormetra.android.pos.view.adapter.PreorderBasketListItemAdapter;
import com.tormetra.android.view.OnSingleClickListener;
import com.tormetra.base.pojo.Location;
import com.tormetra.base.pojo.Preorder;
import com.tormetra.base.pojo.Preorderitem;

import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class PreorderBasketFragment extends Hilt_PreorderBasketFragment {

    public static String FRAGTAG = PreorderBasketFragment.class.getName();

    @Inject
    LocationRepository locationRepository;

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View root =  super.onCreateView(inflater, container, savedInstanceState);

        // Checks the item list of the preorder held in PreorderHolder directly once the base view
        // has been built.
        handleFinishBuyBtnVisibilty();

        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Row values are refreshed on every resume, so changes to the held preorder's buyer, date
        // or location show when the screen returns.
        setRowValues(getView());
    }

    @Override
    public String getFragtag() {
        return FRAGTAG;
    }

    @Override
    protected void setRowValues(View view) {
        // Uses the base class fields order and dateFormatter; the view parameter is not used.
        basketRowOneValue.setText(String.format("%s %s", WiposUtils.getBuyerSalutation(getActivity(), order.getBuyer_gender_id()), order.getBuyerinfo()));
        basketRowTwoValue.setText(dateFormatter.format(order.getDeliverydate()));

        // A location id with no stored location shows "Unbekannt." instead of a name.
        Location location = locationRepository.getLocationById(order.getLocation_id());
        if(location != null)
            basketRowThreeValue.setText(location.getName());
        else
            basketRowThreeValue.setText("Unbekannt.");
    }

    @Override
    protected void setRowLabels() {
        basketRowOneLabel.setText(R.string.custormer);
        basketRowTwoLabel.setText(R.string.title_storage_date);
        basketRowThreeLabel.setText(R.string.delivery_location);
    }

    @Override
    protected void  handleTitlebarButtonVisibility() {
        // INVISIBLE hides the three buttons but keeps their space in the title bar layout.
        basketHistoryBtn.setVisibility(View.INVISIBLE);
        specialFunctionsBtn.setVisibility(View.INVISIBLE);
        cancellationBtn.setVisibility(View.INVISIBLE);
    }

    @Override
    protected BasketListItemAdapter<Preorderitem> initListItemAdapter(Context context, int layoutResourceId, List<Preorderitem> data, Bundle arguments,
                                                                                BasketListItemAdapter.BasketListItemAdapterListener listener) {
        return new PreorderBasketListItemAdapter(context, layoutResourceId, data, arguments, listener);
    }

    @Override
    protected String getBasketTitle() {
        return getString(R.string.order_prefered);
    }

    @Override
    protected void showFinishOrderBtn() {
        finishOrderBtn.setVisibility(View.VISIBLE);
        finishOrderBtn.setText("Bestellung abschliessen");
        // A press calls onFinishPreorderBtn through an OnSingleClickListener built with 1000L.
        finishOrderBtn.setOnClickListener(new OnSingleClickListener(1000L) {
            @Override
            public void onSingleClick(View v) {
                mListener.onFinishPreorderBtn();
            }
        });
    }

    @Override
    protected Preorder getOrder(Long orderId) {
        // The orderId argument is ignored, and the preorder held in PreorderHolder is returned for
        // any id.
        return PreorderHolder.getInstance().getPreorder();
    }

    @Override
    protected List<Preorderitem> getDataset(Preorder order) {
        return order.getOrderItems();
    }

    @Override
    protected void handleFinishBuyBtnVisibilty() {
        // Expects PreorderHolder to hold a preorder with a non-null item list; an empty list hides
        // the button through hideFinishOrderBtn.
        if (!PreorderHolder.getInstance().getPreorder().getOrderItems().isEmpty()){
            showFinishOrderBtn();
        } else {
            hideFinishOrderBtn();
        }
    }

    @Override
    public boolean isFinishBuyBtnVisible() {
        // Only GONE counts as hidden, so an INVISIBLE button is reported as visible; the result is
        // false before the button exists.
        return finishOrderBtn != null && finishOrderBtn.getVisibility() != View.GONE;
    }

    /**
     * Both numpad flags are fixed to true for preorders.
     */
    @Override
    protected boolean getShowNumpad() {
        return true;
    }

    @Override
    protected boolean getShowNumpadWithoutSpecialBtns() {
        return true;
    }

}
