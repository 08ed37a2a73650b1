/*
 * Shows today's tourstops, current news and today's delivery-slip transfers as one sorted ListView
 * feed, with transfer items numbered from the bottom. getDataset builds the list; onCreateView
 * hands it to TransferListAdapter, and the list reloads on swipe, on every active-user change and
 * on an "update_tourstop_list" broadcast while resumed. Clicks on news and tourstop rows are
 * passed to NewsFeedListener, which must be the parent fragment. An optional transfer id is
 * preselected after the view exists by simulating a click on its row, and an empty feed sends a
 * "clear_big_container" broadcast instead.
 */
package com.tormetra.android.pos.view.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.tormetra.android.common.util.DatetimeUtils;
import com.tormetra.android.pos.R;
import com.tormetra.android.pos.dao.SettingsDao;
import com.tormetra.android.pos.helper.TransferHelper;
import com.tormetra.android.pos.pojo.FeedItemWrapper;
import com.tormetra.android.pos.repository.NewsRepository;
import com.tormetra.android.pos.repository.TourstopRepository;
import com.tormetra.android.pos.repository.TransferRepository;
import com.tormetra.android.pos.repository.WicashPreferencesRepository;
import com.tormetra.android.pos.view.adapter.TransferListAdapter;
import com.tormetra.android.session.WibaseMultiSessionController;
import com.tormetra.android.view.BaseClickListener;
import com.tormetra.base.pojo.News;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class FeedListFragment extends Hilt_FeedListFragment   {

    private static final String LOGTAG = FeedListFragment.class.getName();
    /**
     * Parent fragment resolved in onCreate; receives detail and add-transfer requests.
     */
    private NewsFeedListener mListener;
    private TransferListAdapter mAdapter;
    /**
     * List built in onCreateView and given to the adapter; onViewCreated and the broadcast
     * receiver read or refill it, so onCreateView must have run first.
     */
    private ArrayList<FeedItemWrapper> mDataset;
    private SwipeRefreshLayout swipeContainer;
    private ListView newsListView;
    @Inject
    WicashPreferencesRepository preferencesRepository;
    @Inject
    SettingsDao settingsDao;
    @Inject
    TourstopRepository tourstopRepository;
    @Inject
    NewsRepository newsRepository;
    @Inject
    TransferRepository transferRepository;
    @Inject
    TransferHelper transferHelper;
    @Inject
    WibaseMultiSessionController sessionController;

    /**
     * Vorselektion einer Lieferung. Null = keine Vorselektion
     */
    private long transferIdToSelect;

    /**
     * Transfer whose row should be auto-clicked once the view is created.
     */
    public FeedListFragment(long transferIdToSelect){
        this.transferIdToSelect = transferIdToSelect;
    }

    public FeedListFragment(){
        // The no-argument constructor passes 0 to getPosToAutoSelect as the id to select.
        this.transferIdToSelect = 0;
    }

    private void onAttachCustomFragment(Fragment fragment){
        try {
            mListener = (NewsFeedListener) fragment;
        }
        catch (ClassCastException e) {
            throw new ClassCastException(fragment.toString() + " must implement NewsFeedListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The listener comes from the parent fragment, not the activity; a parent that does not
        // implement NewsFeedListener makes this throw.
        onAttachCustomFragment(getParentFragment());
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if(!mDataset.isEmpty()){
            // The helper returns -1 when no row matches, and then nothing is clicked.
            int posToAutoSelect = transferHelper.getPosToAutoSelect(mDataset, transferIdToSelect);

            if(posToAutoSelect > -1){
                // Simulates a tap so the row is handled like a user click; getView builds a fresh
                // row, whose tags the tourstop branch of onListItemClick then reads.
                newsListView.performItemClick(
                        newsListView.getAdapter().getView(posToAutoSelect, null, null),
                        posToAutoSelect,
                        newsListView.getItemIdAtPosition(posToAutoSelect));
            }

        }
        else {
            // With no items nothing can be preselected, so the broadcast is sent instead.
            Intent intent = new Intent();
            intent.setAction("clear_big_container");
            getActivity().sendBroadcast(intent);
        }
    }


    @Override
    public void onListItemClick(@NonNull ListView l, @NonNull View v, int position, long id) {
        super.onListItemClick(l, v, position, id);

        // Adapter view type 1 is a news row and 0 a tourstop row; other types are ignored.
        switch(mAdapter.getItemViewType(position)){
            case 1: // News
                News news = ((FeedItemWrapper)mAdapter.getItem(position)).getNews();
                // Current value of the active-user LiveData, which may be null, for example when
                // no user is logged in.
                Long userId = sessionController.getActiveUserId().getValue();

                if(news != null && userId != null) {
                    // The read entry is stored, the row's read indicator hidden and then details
                    // are opened; all three are skipped if either the news or the user is null.
                    newsRepository.createReadEntry(news.getId(), userId);

                    View tourstopReadIndicator = v.findViewById(R.id.tourstop_read_indicator);
                    tourstopReadIndicator.setVisibility(View.GONE);

                    mListener.showNewsDetails(news);
                }
                break;
            case 0: // Tourstop
                // Regular tourstop rows carry this tag; when it is absent the inverse-delivery tag
                // is tried, so at most one of the two ids is non-null when the listener is called.
                Long tourstopId = (Long) v.getTag(R.id.view_tag_tourstop_id);
                Long inversTourstopId = null;

                // Wenn clicked-view nicht die Tourstop-ID als Tag enthält,
                // dann kann es sich um eine Listenposition der Inverslieferungen handeln
                if(tourstopId == null){
                    inversTourstopId = (Long) v.getTag(R.id.view_tag_invers_tourstop_id);
                }

                if(tourstopId != null || inversTourstopId != null){ // es klappt nur in einem von den beiden
                    mListener.showTourstopDetails(tourstopId, inversTourstopId);
                }
                break;

        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if(getActivity() != null) {
            // Registered on resume and removed in onPause, so list updates arrive only while the
            // fragment is in the foreground.
            ContextCompat.registerReceiver(getActivity(), updateTourstopListReceiver, new IntentFilter("update_tourstop_list"), ContextCompat.RECEIVER_EXPORTED);
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        getActivity().unregisterReceiver(updateTourstopListReceiver);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_feedlist, container, false);

        newsListView = view.findViewById(android.R.id.list);
        newsListView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

        View emptyView = view.findViewById(android.R.id.empty);
        newsListView.setEmptyView(emptyView);

        FloatingActionButton fab = view.findViewById(R.id.add_transfer_fab);

        // The add button appears only when settings allow transfers to be created on the client.
        if(settingsDao.getCreateTransfersOnClient()) {
            fab.show();

            fab.setOnClickListener(new BaseClickListener() {
                @Override
                public void onHandleClick(View clickedView) {
                    mListener.startAddTransfer();
                }
            });
        }
        else {
            fab.hide();
        }

        swipeContainer = view.findViewById(R.id.swipe_container);
        // Reload is synchronous; refreshDataset turns the spinner off again when it finishes.
        swipeContainer.setOnRefreshListener(() -> {
            swipeContainer.setRefreshing(true);
            refreshDataset();
        });

        swipeContainer.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);

        // Built here once; later reloads refill the adapter or this list in place instead of
        // creating a new adapter.
        mDataset = getDataset();

        mAdapter = new TransferListAdapter(getActivity(), mDataset,  sessionController, tourstopRepository, transferRepository);

        newsListView.setAdapter(mAdapter);

        // Observed with the view lifecycle as owner, so the observer ends with this fragment's view
        // and reloads on every user change while the view exists.
        sessionController.getActiveUserId().observe(getViewLifecycleOwner(), userId -> {
            refreshDataset();
        });

        return view;
    }

    /**
     * Clears the adapter, adds a freshly built dataset, stops the swipe spinner, notifies the list
     * and then restores the list's current selected position.
     */
    private void refreshDataset(){
        mAdapter.clear();

        mAdapter.addAll(getDataset());
        swipeContainer.setRefreshing(false);
        mAdapter.notifyDataSetChanged();

        scrollToSelectedItem(newsListView.getSelectedItemPosition());
    }

    private void scrollToSelectedItem(int position){
        // Posted so the selection is applied after the list has laid out the new rows.
        newsListView.post(() -> {
            newsListView.setSelection(position);
        });
    }

    private ArrayList<FeedItemWrapper> getDataset(){

        // Tourstops
        long locationId = preferencesRepository.getLocationId();
        // Tourstops of today for the stored location; the location id is reused for news and
        // transfers.
        List tourstops = tourstopRepository.getFilterdTourstopsFromToday(locationId);

        // News
        List news = newsRepository.getCurrentNews(
                preferencesRepository.getPricecategoryId(),
                preferencesRepository.getLocationId(),
                DatetimeUtils.addUTCOffset(DatetimeUtils.currentTimeMillisUTC()));

        // Transfers
        List transfers = transferRepository.getTransfersFromToday(
                locationId,
                new long[]{1L, 2L});
        // Only transfers visible in the delivery slip are kept for the feed.
        transfers = transferRepository.filterToVisibleInDeliverySlip(transfers);


        ArrayList<FeedItemWrapper> datas =
                transferHelper.toFeetItemWrappers(
                        tourstops,
                        news,
                        transfers
                );

        // Ordering comes from FeedItemWrapper's natural order; the numbering below depends on it.
        Collections.sort(datas);

        // danach den items zu Transfers absteigende Automatische Zahl inkl. Startwert 1 zuweisen
        int deliveryCount = 1;

        // Walks from last to first, e.g. sorted [tourstop, transferA, news, transferB] gives
        // transferB 1 and transferA 2; non-transfer items keep their value.
        for (int i = datas.size() - 1; i >= 0 ; i--) {
            FeedItemWrapper datavalue = datas.get(i);
            if(datavalue.isTransferItem()) {
                datavalue.setDeliveryCount(deliveryCount++);
            }
        }

        return datas;
    }

    public interface NewsFeedListener {
        /**
         * @param transferId kann null sein.
         * @param transferIdInverslieferung nur bei Inverslieferung.
         */
        void showTourstopDetails(Long transferId, Long transferIdInverslieferung);
        void showNewsDetails(News news);
        void startAddTransfer();
    }

    /**
     * Notes the selected row before the reload, refills mDataset in place, notifies the adapter
     * and scrolls back to that row.
     */
    private final BroadcastReceiver updateTourstopListReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            int selectedItemPosition = newsListView.getSelectedItemPosition();

            mDataset.clear();
            mDataset.addAll(getDataset());

            mAdapter.notifyDataSetChanged();

            scrollToSelectedItem(selectedItemPosition);
        }
    };


}
