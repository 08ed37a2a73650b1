/*
 * Hosts the delivery slip screen as child fragments: a feed list on the left and one detail pane.
 * The detail pane holds either a transfer tab host for a tour stop or transfer, or a news detail.
 * The child fragments report through the listener interfaces this class implements, and almost
 * every callback is passed straight on to the activity, which must implement
 * DeliverySlipFragmentListener. Showing a detail always removes the product selection in the
 * middle pane first.
 */
package com.tormetra.android.pos.view.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.tormetra.android.pos.R;
import com.tormetra.android.pos.pojo.FeedItemWrapper;
import com.tormetra.base.pojo.News;
import com.tormetra.base.pojo.Productviewgroupitem;
import com.tormetra.base.pojo.Transfer;
import com.tormetra.base.pojo.Transferamount;

import java.util.ArrayList;
import java.util.List;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * The delivery slips: the news and tour stop feed on the left; a tapped tour stop, a new transfer
 * or a news item opens beside it, and products are picked in the middle. The transfers' actions
 * go to the activity.
 */
@AndroidEntryPoint
public class DeliverySlipFragment extends Hilt_DeliverySlipFragment implements FeedListFragment.NewsFeedListener,
        SelectProductFragment.SelectProductFragmentListener, TransferTabhostFragment.TransferTabhostFragmentListener {

    public static final String FRAGTAG = DeliverySlipFragment.class.getName();

    /**
     * The activity, cast in onCreate; every forwarding method relies on it.
     */
    private DeliverySlipFragmentListener mListener;

    /**
     * Extends the tab host listener, so the activity receives both the tab host callbacks
     * forwarded below and these four.
     */
    public interface DeliverySlipFragmentListener extends TransferTabhostFragment.TransferTabhostFragmentListener {
        void startAddTransfer();
        void addSelectedProductsToTransfer(List<Productviewgroupitem> selectedItems, Long transferId);
        void showEnterAmoutFragment(Transferamount transferamount);
        void onStartTransferConfirmation(Long transferId, boolean isReciever);
    }

    public static DeliverySlipFragment newInstance() {
        return new DeliverySlipFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // A wrong activity fails here at creation, with a message naming it, rather than at
            // the first forwarded call.
            mListener = (DeliverySlipFragmentListener) getActivity();
        } catch (ClassCastException e) {
            throw new ClassCastException(getActivity() + " must implement DeliverySlipFragmentListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_deliveryslip, container, false);
        // After recreation the child fragment manager already holds the restored feed list, so a
        // new one is added only when none is there.
        if (getChildFragmentManager().findFragmentById(R.id.deliveryslip_feedlist) == null) {
            getChildFragmentManager().beginTransaction().replace(R.id.deliveryslip_feedlist, new FeedListFragment()).commit();
        }
        return view;
    }

    private void showDetail(Fragment fragment, String tag) {
        // A product picker left in the middle pane from an earlier detail is removed, so it can't
        // stay beside a different detail.
        Fragment selectProductFragment = getChildFragmentManager().findFragmentById(R.id.middle);
        if (selectProductFragment != null) {
            // The removal and the replacement are two separate commits, and the fragment manager
            // runs both asynchronously.
            getChildFragmentManager().beginTransaction().remove(selectProductFragment).commit();
        }
        getChildFragmentManager().beginTransaction().replace(R.id.deliveryslip_detail, fragment, tag).commit();
    }

    /**
     * Shows the transfer of a feed item, e.g. the one just created.
     */
    public void showTransferTabFragment(FeedItemWrapper feedItemWrapper) {
        // Needs a non-empty transfer list; only its first transfer is shown, and any other input
        // does nothing.
        if (feedItemWrapper != null && feedItemWrapper.getTransferList() != null && !feedItemWrapper.getTransferList().isEmpty()) {
            Transfer transfer = feedItemWrapper.getTransferList().get(0);
            // Opened by transfer id with no tour stop, using the same flags as the other transfer
            // call.
            showDetail(TransferTabhostFragment.newInstance(null, transfer.getId(), false, true, null, true, true, null, true, false), TransferTabhostFragment.FRAGTAG);
        }
    }

    public void showTransferTabFragment(Long transferId, String label) {
        // Opens the same transfer view by its id alone.
        showDetail(TransferTabhostFragment.newInstance(null, transferId, false, true, null, true, true, null, true, false), TransferTabhostFragment.FRAGTAG);
    }

    /**
     * The transfers shown beside the feed (none when a news item or nothing is shown).
     */
    public List<Long> getCurrentTransferIds() {
        Fragment fragment = getChildFragmentManager().findFragmentById(R.id.deliveryslip_detail);
        if (fragment instanceof TransferTabhostFragment) {
            return ((TransferTabhostFragment) fragment).getTransferIds();
        }
        return new ArrayList<>();
    }

    @Override
    public void showTourstopDetails(Long tourstopId, Long inversTourstopId) {
        // Differs from the transfer calls in the first two ids, the seventh flag (false here) and
        // the inverse tour stop id.
        showDetail(TransferTabhostFragment.newInstance(tourstopId, null, false, true, null, true, false, inversTourstopId, true, false), TransferTabhostFragment.FRAGTAG);
    }

    @Override
    public void showNewsDetails(News news) {
        // The news detail takes the same pane, so any transfer shown there is replaced.
        showDetail(NewsDetailFragment.newInstance(news), NewsDetailFragment.FRAGTAG);
    }

    @Override
    public void startAddTransfer() {
        // Forwarded unchanged, like the other listener methods below.
        mListener.startAddTransfer();
    }

    @Override
    public void addSelectedProductsToTransfer(List<Productviewgroupitem> selectedItems, Long transferId) {
        mListener.addSelectedProductsToTransfer(selectedItems, transferId);
    }

    @Override
    public void addTransferamountBtnClicked(long transferId, boolean isReciever) {
        mListener.addTransferamountBtnClicked(transferId, isReciever);
    }

    @Override
    public void showEnterAmountFragment(Transferamount transferamount) {
        mListener.showEnterAmoutFragment(transferamount);
    }

    @Override
    public void setTransferamountCorrect(Transferamount transferamount) {
        mListener.setTransferamountCorrect(transferamount);
    }

    @Override
    public void deleteTransfer(Transfer transfer) {
        mListener.deleteTransfer(transfer);
    }

    @Override
    public void deleteTransferamount(Transferamount transferamount) {
        mListener.deleteTransferamount(transferamount);
    }

    @Override
    public void setAllNegativePositionsToZero(Long transferId, boolean isReciever) {
        mListener.setAllNegativePositionsToZero(transferId, isReciever);
    }

    @Override
    public void showSelectProductFragment(Long transferId) {
        mListener.showSelectProductFragment(transferId);
    }

    @Override
    public void onStartTransferConfrimation(Long transferId) {
        // This path always reports the confirmation as not being for the receiver side.
        mListener.onStartTransferConfirmation(transferId, false);
    }

    @Override
    public void goToCashpoint() {
        // Leaving for the cash point is left entirely to the activity.
        mListener.goToCashpoint();
    }
}
