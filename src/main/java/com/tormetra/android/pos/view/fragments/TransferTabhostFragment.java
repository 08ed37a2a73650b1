/*
 * Shows one or more goods transfers as tabs, one TransferTabContentFragment page each, and passes
 * every action of those pages up to a host listener. newInstance packs all inputs into the
 * arguments. onCreate resolves the listener and builds two parallel lists, transfer ids and tab
 * labels, which the page adapter and tab mediator then read by position. Which transfers appear is
 * decided once in onCreate: the transfers of a tour stop if one is found, otherwise a single
 * transfer given by id or taken from the current shift change. All pages share the same display
 * flags from the arguments.
 */
package com.tormetra.android.pos.view.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.tormetra.android.pos.R;
import com.tormetra.android.pos.dao.SettingsDao;
import com.tormetra.android.pos.repository.ShiftChangeRepository;
import com.tormetra.android.pos.repository.TourstopRepository;
import com.tormetra.android.pos.repository.TransferRepository;
import com.tormetra.base.pojo.Tourstop;
import com.tormetra.base.pojo.Transfer;
import com.tormetra.base.pojo.Transferamount;
import com.tormetra.base.pojo.simple.workflow.DailyClosing;
import com.tormetra.base.pojo.simple.workflow.ShiftChange;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Tabs of a goods transfer (delivery slip, shift change or stock control): one TransferTabContentFragment
 * for the transfer and, for a tour stop, one for its other transfer (the return delivery). The tabs'
 * actions go to the host through TransferTabhostFragmentListener.
 */
@AndroidEntryPoint
public class TransferTabhostFragment extends Hilt_TransferTabhostFragment implements TransferTabContentFragment.TransferTabContentFragmentListener {

    public static final String FRAGTAG = TransferTabhostFragment.class.getName();

    /**
     * Argument keys. The three id keys are optional; newInstance always writes the rest.
     */
    private static final String DAILY_CLOSING = "daily_closing_transfer_wrapper";
    private static final String TRANSFER_ID = "transfer_id";
    private static final String TOURSTOP_ID = "tourstop_id";
    private static final String INVERS_TOURSTOP_ID = "invers_tourstop_id";
    private static final String IS_SHIFT_CHANGE = "is_shift_change";
    private static final String SHOW_SELECT_PRODUCT_FRAGMENT = "show_select_product_fragment";
    private static final String SHOW_ADD_TRANSFERAMOUNT_BTN = "show_add_transferamount_btn";
    private static final String SHOW_DELETE_TRANSFER_BTN = "show_delete_transfer_btn";
    private static final String SHOW_NEGATIVE_POS_TO_ZERO_BTN = "show_negative_pos_to_zero_btn";
    private static final String IS_COMPLETABLE_WHEN_EMPTY = "is_completable_when_empty";

    @Inject
    TourstopRepository tourstopRepository;
    @Inject
    ShiftChangeRepository shiftChangeRepository;
    @Inject
    TransferRepository transferRepository;
    @Inject
    SettingsDao settingsDao;

    private TransferTabhostFragmentListener mListener;
    /**
     * Parallel to labels: index i holds the transfer of tab i, and only addTab appends to both.
     */
    private final List<Long> transferIds = new ArrayList<>();
    private final List<String> labels = new ArrayList<>();

    public interface TransferTabhostFragmentListener {
        void addTransferamountBtnClicked(long transferId, boolean isReciever);
        void showEnterAmountFragment(Transferamount transferamount);
        void setTransferamountCorrect(Transferamount transferamount);
        void deleteTransfer(Transfer transfer);
        void deleteTransferamount(Transferamount transferamount);
        void setAllNegativePositionsToZero(Long transferId, boolean isReciever);
        void showSelectProductFragment(Long transferId);
        void onStartTransferConfrimation(Long transferId);
        void goToCashpoint();
    }

    public static TransferTabhostFragment newInstance(Long tourstopId, Long transferId, boolean shiftChange,
                                                      boolean showSelectProductFragment, DailyClosing dailyClosing,
                                                      boolean showAddTransferamountBtn, boolean showDeleteTransferBtn,
                                                      Long inversTourstopId, boolean showNegativePosToZeroBtn, boolean isCompletableWhenEmpty) {
        Bundle args = new Bundle();
        // Optional ids are stored only when non-null, so containsKey later tells a missing id
        // apart from 0.
        if (tourstopId != null) {
            args.putLong(TOURSTOP_ID, tourstopId);
        }
        if (transferId != null) {
            args.putLong(TRANSFER_ID, transferId);
        }
        if (inversTourstopId != null) {
            args.putLong(INVERS_TOURSTOP_ID, inversTourstopId);
        }
        // Stored even when null; each page later gets what getSerializable returns for this key.
        args.putSerializable(DAILY_CLOSING, dailyClosing);
        args.putBoolean(IS_SHIFT_CHANGE, shiftChange);
        args.putBoolean(SHOW_SELECT_PRODUCT_FRAGMENT, showSelectProductFragment);
        args.putBoolean(SHOW_ADD_TRANSFERAMOUNT_BTN, showAddTransferamountBtn);
        args.putBoolean(SHOW_DELETE_TRANSFER_BTN, showDeleteTransferBtn);
        args.putBoolean(SHOW_NEGATIVE_POS_TO_ZERO_BTN, showNegativePosToZeroBtn);
        args.putBoolean(IS_COMPLETABLE_WHEN_EMPTY, isCompletableWhenEmpty);
        TransferTabhostFragment fragment = new TransferTabhostFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The host is the parent fragment when it is a listener, else the activity.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A parent fragment wins over the activity only if it implements the listener; otherwise
        // the activity must implement it.
        Object host = getParentFragment() instanceof TransferTabhostFragmentListener ? getParentFragment() : getActivity();
        try {
            mListener = (TransferTabhostFragmentListener) host;
        } catch (ClassCastException e) {
            // Rethrown with the host's string form in the message.
            throw new ClassCastException(host + " must implement TransferTabhostFragmentListener");
        }
        // Tabs are built here, before any view, so both lists are complete when onCreateView
        // attaches the adapter.
        initTabs();
    }

    /**
     * One tab per transfer: those of the tour stop (or of the return tour stop), else the given
     * transfer, in a shift change without an id the shift change's transfer.
     */
    private void initTabs() {
        Bundle args = requireArguments();
        // Cleared so each build starts from empty lists.
        transferIds.clear();
        labels.clear();
        // TOURSTOP_ID takes precedence; the return tour stop id is used only when no tour stop id
        // was given.
        Long tourstopId = args.containsKey(TOURSTOP_ID) ? Long.valueOf(args.getLong(TOURSTOP_ID))
                : args.containsKey(INVERS_TOURSTOP_ID) ? args.getLong(INVERS_TOURSTOP_ID) : null;
        Tourstop tourstop = tourstopId != null ? tourstopRepository.getTourstopById(tourstopId) : null;
        // A found tour stop with a non-null transfer list decides alone. Even an empty list
        // returns here, giving no tabs and ignoring any transfer id.
        if (tourstop != null && tourstop.getTransfers() != null) {
            for (Transfer transfer : tourstop.getTransfers()) {
                addTab(transfer);
            }
            return;
        }
        Long transferId = args.containsKey(TRANSFER_ID) ? args.getLong(TRANSFER_ID) : null;
        // The shift change is consulted only when no transfer id was given and the shift-change
        // flag is set.
        if (transferId == null && args.getBoolean(IS_SHIFT_CHANGE, false)) {
            ShiftChange shiftChange = shiftChangeRepository.getShiftChange();
            transferId = shiftChange != null ? shiftChange.getTransfer_id() : null;
        }
        if (transferId != null) {
            // A transfer id that finds nothing adds no tab, as addTab skips null.
            addTab(transferRepository.getTransferById(transferId));
        }
    }

    private void addTab(Transfer transfer) {
        // Skipping null keeps both lists the same length.
        if (transfer != null) {
            transferIds.add(transfer.getId());
            labels.add(getLabel(transfer));
        }
    }

    /**
     * Transfer type 2 is a pickup, every other type a delivery.
     */
    private static String getLabel(Transfer transfer) {
        // A null transfer or a null type id gives the delivery label, since Objects.equals with 2L
        // is then false.
        return transfer != null && Objects.equals(transfer.getTransfertype_id(), 2L) ? "Warenabholung" : "Warenlieferung";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_transfer_tabhost, container, false);
        ViewPager2 viewPager = view.findViewById(R.id.transfer_tabhost_pager);
        TabLayout tabLayout = view.findViewById(R.id.transfer_tabhost_tablayout);
        // The adapter reads transferIds directly, so the lists must not change while this view is
        // shown.
        viewPager.setAdapter(new TransferPagerAdapter(this));
        // Labels are looked up by the same position as the page's transfer id.
        new TabLayoutMediator(tabLayout, viewPager, (tab, position) -> tab.setText(labels.get(position))).attach();
        return view;
    }

    /**
     * The ids of the transfers shown in the tabs.
     */
    public List<Long> getTransferIds() {
        // A copy, so callers cannot alter the tab list.
        return new ArrayList<>(transferIds);
    }

    @Override
    public void addTransferamountBtnClicked(long transferId, boolean dailyClosing) {
        // The boolean goes through as is, into the listener's second parameter.
        mListener.addTransferamountBtnClicked(transferId, dailyClosing);
    }

    @Override
    public void showEnterAmountFragment(Transferamount transferamount) {
        mListener.showEnterAmountFragment(transferamount);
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
    public void setAllNegativePositionsToZero(Long transferId, boolean shiftChange) {
        // Forwards the id, which may be null, and the flag unchanged.
        mListener.setAllNegativePositionsToZero(transferId, shiftChange);
    }

    @Override
    public void showSelectProductFragment(Long transferId) {
        mListener.showSelectProductFragment(transferId);
    }

    @Override
    public void onStartTransferConfirmation(Long transferId) {
        // Forwards to the listener method spelled onStartTransferConfrimation.
        mListener.onStartTransferConfrimation(transferId);
    }

    @Override
    public void setTransferamountCorrect(Transferamount transferAmount) {
        mListener.setTransferamountCorrect(transferAmount);
    }

    private class TransferPagerAdapter extends FragmentStateAdapter {

        TransferPagerAdapter(@NonNull Fragment fragment) {
            super(fragment);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // requireArguments here belongs to the enclosing host fragment, so every page shares
            // the same flags and daily closing.
            Bundle args = requireArguments();
            // The defaults apply only to a bundle that lacks a key, which newInstance never
            // produces. The order of values differs from newInstance's parameters and must match
            // TransferTabContentFragment.newInstance.
            return TransferTabContentFragment.newInstance(args.getBoolean(IS_SHIFT_CHANGE, false),
                    args.getBoolean(SHOW_ADD_TRANSFERAMOUNT_BTN, true),
                    args.getBoolean(SHOW_SELECT_PRODUCT_FRAGMENT, false),
                    args.getBoolean(SHOW_DELETE_TRANSFER_BTN, true),
                    (DailyClosing) args.getSerializable(DAILY_CLOSING),
                    transferIds.get(position),
                    args.getBoolean(SHOW_NEGATIVE_POS_TO_ZERO_BTN, false),
                    args.getBoolean(IS_COMPLETABLE_WHEN_EMPTY, false));
        }

        @Override
        public int getItemCount() {
            // Fixed by initTabs; zero when no transfer was found, leaving an empty pager.
            return transferIds.size();
        }
    }
}
