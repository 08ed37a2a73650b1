/*
 * Lists the product order history as a two-column grid of cards. onCreateView loads the history
 * from the repository, gives it to a ProductorderHistoryCardAdapter along with an
 * "isProductorderHistory" flag, and attaches the adapter. addOrder later puts new orders at the
 * front of the same list. A card click maps its position back to an order and passes it to the
 * host activity, which must implement ProductorderHistoryFragmentListener. The adapter can look up
 * an order's cancellation through getProductorderCancellation.
 */
package com.tormetra.android.pos.view.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tormetra.android.pos.R;
import com.tormetra.android.pos.repository.ProductorderRepository;
import com.tormetra.android.pos.repository.ProductordercancellationRepository;
import com.tormetra.android.pos.view.adapter.ProductorderHistoryCardAdapter;
import com.tormetra.base.pojo.Productorder;
import com.tormetra.base.pojo.Productordercancellation;

import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class ProductorderHistoryGridFragment extends Hilt_ProductorderHistoryGridFragment implements ProductorderHistoryCardAdapter.ProductorderHistoryCardAdapterListener {

    /**
     * Set as the tag of the inflated root view.
     */
    private static final String TAG = "RecyclerViewFragment";
    /**
     * Number of columns in the grid layout.
     */
    private static final int SPAN_COUNT = 2;
    /**
     * Host activity, cast in onAttach; it receives every history card click.
     */
    private ProductorderHistoryFragmentListener mListener;

    public static final String FRAGTAG = ProductorderHistoryGridFragment.class.getCanonicalName();

    public interface ProductorderHistoryFragmentListener {
        void handleHistoryItemClick(Productorder productorder);
    }

    private RecyclerView mRecyclerView;
    private ProductorderHistoryCardAdapter mAdapter;
    private RecyclerView.LayoutManager mLayoutManager;
    private LayoutManagerType mCurrentLayoutManagerType;
    private List<Productorder> mDataset;

    @Inject ProductorderRepository productorderRepository;
    @Inject ProductordercancellationRepository productordercancellationRepository;


    /**
     * Use this factory method to create a new instance of
     * this fragment.
     *
     * @return A new instance of fragment ProductorderHistoryGridFragment.
     */

    public static ProductorderHistoryGridFragment newInstance() {
        ProductorderHistoryGridFragment fragment = new ProductorderHistoryGridFragment();
        return fragment;
    }

    public ProductorderHistoryGridFragment() {
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // A host that does not implement the listener causes a rethrown ClassCastException
            // whose message names the activity.
            mListener = (ProductorderHistoryFragmentListener) activity;
        }
        catch(ClassCastException e){
            throw new ClassCastException(activity.toString() + " must implement ProductorderHistoryFragmentListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Lets this fragment take part in the options-menu callbacks.
        setHasOptionsMenu(true);

        View rootView = inflater.inflate(R.layout.recycler_view_frag, container, false);
        rootView.setTag(TAG);

        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);
        mLayoutManager = new GridLayoutManager(getActivity(), SPAN_COUNT);

        mCurrentLayoutManagerType = LayoutManagerType.GRID_LAYOUT_MANAGER;

        setRecyclerViewLayoutManager(mCurrentLayoutManagerType);

        // The loaded list is kept in mDataset because addOrder inserts into it; addOrder therefore
        // needs onCreateView to have run first.
        mDataset = productorderRepository.getProductorderHistory();
        Bundle args = new Bundle();
        args.putBoolean("isProductorderHistory", true);
        mAdapter = new ProductorderHistoryCardAdapter(this, args);
        mAdapter.setData(mDataset);

        mRecyclerView.setAdapter(mAdapter);

        return rootView;
    }

    /**
     * Swaps the layout manager and keeps the first fully visible item in view. On the first call
     * from onCreateView, no manager is set yet, so the position stays 0.
     */
    private void setRecyclerViewLayoutManager(LayoutManagerType layoutManagerType) {

        /* get current scrollPosition */
        int scrollPosition = 0;
        /* If a layout manager has already been set, get current scroll position */
        if (mRecyclerView.getLayoutManager() != null) {
            scrollPosition = ((GridLayoutManager) mRecyclerView.getLayoutManager())
                .findFirstCompletelyVisibleItemPosition();
        }

        switch (layoutManagerType) {
            case GRID_LAYOUT_MANAGER:
                mLayoutManager = new GridLayoutManager(getActivity(), SPAN_COUNT);
                mCurrentLayoutManagerType = LayoutManagerType.GRID_LAYOUT_MANAGER;
                break;
            case LINEAR_LAYOUT_MANAGER:
                mLayoutManager = new LinearLayoutManager(getActivity());
                mCurrentLayoutManagerType = LayoutManagerType.LINEAR_LAYOUT_MANAGER;
                break;

            // Any other value falls back to the two-column grid.
            default:
                mLayoutManager = new GridLayoutManager(getActivity(), SPAN_COUNT);
                mCurrentLayoutManagerType = LayoutManagerType.GRID_LAYOUT_MANAGER;
        }

        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.scrollToPosition(scrollPosition);
    }

    @Override
    public void handleHistoryItemClick(int i) {
            // The position indexes the adapter's current data, so it must come from the adapter.
            Productorder productorder = mAdapter.getItem(i);
            mListener.handleHistoryItemClick(productorder);
    }

    public void addOrder(Productorder productorder) {
        // The new order goes to index 0, so the newest order comes first, and the whole list is
        // then handed to the adapter again. For example, [B, A] plus C becomes [C, B, A].
        mDataset.add(0,productorder);
        mAdapter.setData(mDataset);
    }

    @Override
    public Productordercancellation getProductorderCancellation(Productorder productorder){
        // Passes the adapter's request straight to the cancellation repository.
        return productordercancellationRepository.getProductorderCancellation(productorder);
    }

    /**
     * onCreateView only ever passes GRID_LAYOUT_MANAGER.
     */
    private enum LayoutManagerType {
        GRID_LAYOUT_MANAGER,
        LINEAR_LAYOUT_MANAGER
    }

}
