/*
 * Shows one tab of preorder cards in a two-column grid, fed by a PreorderOverviewViewModel shared
 * across the hosting activity. newInstance stores the tab id and the card-button-bar flag as
 * arguments. onCreateView reads them and wires up the new-preorder button, the sold-preorders
 * checkbox, the search field and the recycler view. onViewCreated then picks the list for this tab
 * and asks the view model to load it, and onResume loads it again. Each emitted list goes to
 * handleAdapterUpdate, which builds the card adapter once and afterwards only swaps its data.
 */
package com.tormetra.android.pos.preorder;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.tormetra.android.log.WiLog;
import com.tormetra.android.pos.R;
import com.tormetra.android.pos.repository.BoothconfigRepository;
import com.tormetra.android.pos.repository.PackingunitRepository;
import com.tormetra.android.pos.repository.PreorderRepository;
import com.tormetra.android.pos.repository.ProductorderRepository;
import com.tormetra.android.pos.repository.ProductviewRepository;
import com.tormetra.android.pos.view.adapter.PreorderCardAdapter;
import com.tormetra.android.view.BaseClickListener;
import com.tormetra.base.pojo.Preorder;

import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class PreordersTabFragment extends Hilt_PreordersTabFragment {
    private static final String ARG_SHOW_CARD_BUTTON_BAR = "show_card_button_bar";
    private static final String ARG_TAB_ID = "tabId";
    public static final String FRAGTAG = PreordersTabFragment.class.getName();
    private static final String LOGTAG = PreordersTabFragment.class.getName();
    private static final int SPAN_COUNT = 2;

    /**
     * Set after construction by PreordersTabFragment_MembersInjector through the Hilt base class,
     * hence the NullAway.Init suppression. The fields must stay non-private so that injector can
     * assign them.
     */
    @Inject
    @SuppressWarnings("NullAway.Init")
    PreorderRepository preorderRepository;
    @Inject
    @SuppressWarnings("NullAway.Init")
    ProductviewRepository productviewRepository;
    @Inject
    @SuppressWarnings("NullAway.Init")
    PackingunitRepository packingunitRepository;
    @Inject
    @SuppressWarnings("NullAway.Init")
    ProductorderRepository productorderRepository;
    @Inject
    @SuppressWarnings("NullAway.Init")
    BoothconfigRepository boothconfigRepository;

    private PreorderOverviewViewModel viewModel;
    /**
     * Both come from the arguments in onCreateView. tabId stays 0 when the argument is missing,
     * which selects the due-today list.
     */
    private boolean showCardButtonBar;
    private int tabId;
    /**
     * Held by the fragment rather than the view, so it can outlive a destroyed view.
     * handleAdapterUpdate then reattaches it to the new RecyclerView.
     */
    private PreorderCardAdapter mAdapter;
    private RecyclerView mRecyclerView;

    /**
     * Arguments survive fragment recreation, unlike constructor parameters, which is why the tab
     * id and the flag travel in a Bundle.
     */
    public static PreordersTabFragment newInstance(int tabId, boolean showCardButtonBar) {
        Bundle args = new Bundle();
        args.putInt(ARG_TAB_ID, tabId);
        args.putBoolean(ARG_SHOW_CARD_BUTTON_BAR, showCardButtonBar);
        PreordersTabFragment fragment = new PreordersTabFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to the activity, so every tab fragment in that activity gets the same view model
        // instance. State set from one tab, such as the sold-preorders flag, is therefore held by
        // the same object all tabs read from.
        viewModel = new ViewModelProvider(requireActivity()).get(PreorderOverviewViewModel.class);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView, so tabId has already been read from the arguments and
        // mRecyclerView exists by the time an emission reaches handleAdapterUpdate.
        observeViewModel();
    }

    private void observeViewModel() {
         // Tab 0 observes preorders due today, tab 1 all preorders and tab 2 those created today.
         // Observing with the view lifecycle owner ties each subscription to the current view, so
         // a recreated view subscribes again here.
         switch (tabId) {
            case 0:
                viewModel.getDueTodayPreorders().observe(getViewLifecycleOwner(), clusterEntities -> handleAdapterUpdate(clusterEntities));
                break;
            case 1:
                viewModel.getAllPreorders().observe(getViewLifecycleOwner(), clusterEntities -> handleAdapterUpdate(clusterEntities));
                break;
            case 2:
                viewModel.getTodayCreatedPreorders().observe(getViewLifecycleOwner(), clusterEntities -> handleAdapterUpdate(clusterEntities));
                break;
        }
        // Triggers the load right after subscribing so the observer receives the result. onResume
        // repeats the load, so on first display the load runs here and again in onResume.
        viewModel.loadPreorders(tabId);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads each time the tab resumes, for example after returning from another screen, so
        // the list is refreshed.
        viewModel.loadPreorders(tabId);
    }

    /**
     * The first call builds the adapter with the card-button-bar flag in a config Bundle and gives
     * it the view model; later calls hand the new list to the existing adapter. Example: after the
     * view is recreated, mAdapter is still set but the new RecyclerView has no adapter, so the
     * else branch attaches it again.
     */
    private void handleAdapterUpdate(List<Preorder> dataset) {
        if(mAdapter == null) {
            Bundle adapterConfig = new Bundle();
            adapterConfig.putBoolean(ARG_SHOW_CARD_BUTTON_BAR, showCardButtonBar);
            mAdapter = new PreorderCardAdapter(dataset, adapterConfig);
            mAdapter.setPreorderOverviewViewmodel(viewModel);
            mRecyclerView.setAdapter(mAdapter);
        }
        else {
            mAdapter.updateDataset(dataset, true);
            if (mRecyclerView.getAdapter() != mAdapter) mRecyclerView.setAdapter(mAdapter);
            mRecyclerView.invalidate();
        }
    }

    @SuppressLint("NonConstantResourceId")
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        setHasOptionsMenu(true);

        View view = inflater.inflate(R.layout.preorder_tab_layout, container, false);
        Bundle arguments = getArguments();
        if(arguments != null) {
            showCardButtonBar = arguments.getBoolean(ARG_SHOW_CARD_BUTTON_BAR, false);
            if(arguments.containsKey(ARG_TAB_ID)) tabId = arguments.getInt(ARG_TAB_ID);
        }

        ((FloatingActionButton)view.findViewById(R.id.preorder_new_fab)).setOnClickListener(new BaseClickListener() {
            @Override
            public void onHandleClick(@NonNull View v) {
                // Opening the new-preorder dialog is left entirely to the shared view model.
                viewModel.startPreorderDialog();
            }
        });

        @SuppressLint("NonConstantResourceId")
        CheckBox chk_show_sold_preorders = view.findViewById(R.id.preorder_tab_show_sold_preorders);
        // Each toggle passes the new checked state straight to the shared view model; this tab's
        // list is not reloaded here.
        chk_show_sold_preorders.setOnCheckedChangeListener((compoundButton, b) -> {
            viewModel.setShowSoldPreorders(b);
        });

        // Must be assigned before setRecyclerViewLayoutManager, which reads this field.
        mRecyclerView = view.findViewById(R.id.preorder_recycler_view);
        setRecyclerViewLayoutManager();

        EditText searchField = view.findViewById(R.id.preorder_tab_search_input);
        searchField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Search text typed before the first list arrives is only logged and not applied,
                // because the adapter is created in handleAdapterUpdate. Filtering runs through
                // the adapter's own Filter.
                if(mAdapter != null &&  mAdapter.getFilter() != null)
                    mAdapter.getFilter().filter(s);
                else
                    WiLog.w(LOGTAG, "Adapter or Filter is null");
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });

        return view;
    }

    private void setRecyclerViewLayoutManager() {
        // Two columns from SPAN_COUNT. A new layout manager is created on every call.
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(getActivity(), SPAN_COUNT);
        int scrollPosition = 0;

        // If a layout manager has already been set, get current scroll position.
        if (mRecyclerView.getLayoutManager() != null)
            scrollPosition = ((GridLayoutManager) mRecyclerView.getLayoutManager()).findFirstCompletelyVisibleItemPosition();

        // When a manager was already set, the first fully visible item stays in view; with none
        // set, the list scrolls to the top. The cast assumes any existing manager is a
        // GridLayoutManager.
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.scrollToPosition(scrollPosition);
    }
}
