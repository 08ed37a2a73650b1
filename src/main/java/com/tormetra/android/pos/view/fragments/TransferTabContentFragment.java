/*
 * Shows one transfer's amounts as a two-column grid with floating buttons to add amounts, confirm,
 * discard the transfer or set negative positions to zero, and hands every such action to the
 * parent fragment through TransferTabContentFragmentListener. newInstance stores the display flags
 * as arguments and onCreate reads them back. onCreateView then settles the transfer id, taking it
 * from the current shift change when asked to, and sets button visibility from the transfer's
 * state. While resumed, three broadcast receivers keep the grid in step: they refresh the list,
 * reload one entry, or follow the transfer to a new id. The list is always ordered by the current
 * cash-desk productview.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.tormetra.android.common.gui.Dialog;
import com.tormetra.android.common.gui.YesNoDialogListener;
import com.tormetra.android.log.WiLog;
import com.tormetra.android.pos.DataManager;
import com.tormetra.android.pos.R;
import com.tormetra.android.pos.helper.TransferHelper;
import com.tormetra.android.pos.repository.BoothconfigRepository;
import com.tormetra.android.pos.repository.LicenceRepository;
import com.tormetra.android.pos.repository.PackingunitRepository;
import com.tormetra.android.pos.repository.PersonMobileRepository;
import com.tormetra.android.pos.repository.ProductviewRepository;
import com.tormetra.android.pos.repository.ShiftChangeRepository;
import com.tormetra.android.pos.repository.TransferRepository;
import com.tormetra.android.pos.util.WiposUtils;
import com.tormetra.android.pos.view.adapter.TransferGridAdapter;
import com.tormetra.android.synclog.IdSwitch;
import com.tormetra.android.view.OnSingleClickListener;
import com.tormetra.base.pojo.Packingunit;
import com.tormetra.base.pojo.PersonMobile;
import com.tormetra.base.pojo.Productview;
import com.tormetra.base.pojo.Productviewgroup;
import com.tormetra.base.pojo.Productviewgroupitem;
import com.tormetra.base.pojo.Transfer;
import com.tormetra.base.pojo.Transferamount;
import com.tormetra.base.pojo.simple.workflow.DailyClosing;
import com.tormetra.base.pojo.simple.workflow.ShiftChange;
import com.tormetra.base.pojo.simple.workflow.ShiftChangeV2;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Implements the grid adapter's listener, so the per-item buttons and lookups of
 * TransferGridAdapter call back into this fragment.
 */
@AndroidEntryPoint
public class TransferTabContentFragment extends Hilt_TransferTabContentFragment implements TransferGridAdapter.TransferGridAdapterListener {

    private final static String LOGTAG = TransferTabContentFragment.class.getName();

    /**
     * Filled in by Hilt when the fragment attaches, so they can be used from onCreate on.
     */
    @Inject
    ProductviewRepository productviewRepository;
    @Inject
    PackingunitRepository packingunitRepository;
    @Inject
    TransferRepository transferRepository;
    @Inject
    ShiftChangeRepository shiftChangeRepository;
    @Inject
    PersonMobileRepository personMobileRepository;
    @Inject
    BoothconfigRepository boothconfigRepository;
    @Inject
    LicenceRepository licenceRepository;
    @Inject
    TransferHelper transferHelper;

    /**
     * The parent fragment, set in onCreate; it stays null when there is no parent fragment.
     */
    private TransferTabContentFragmentListener mListener;
    /**
     * Starts from the arguments and may be replaced in onCreateView by the shift change's
     * transfer, and later by the id-switch receiver; null when neither source gives an id.
     */
    private Long mTransferId;

    /**
     * When true, the confirm button is shown in onCreateView even if some amounts have no quota.
     */
    private boolean isCompletableWhenEmpty;

    private boolean shiftChange;
    private boolean showAddTransferamountBtn;
    private boolean showSelectProductFragment;
    /**
     * These flags come from the arguments. showAddTransferamountBtn and showSelectProductFragment
     * are cleared again for a finished transfer.
     */
    private boolean showDeleteTransferBtn;
    private boolean showNegativePosToZeroBtn;

    private FloatingActionButton addTransferamountBtn;
    private FloatingActionButton confirmTransferBtn;
    private FloatingActionButton deleteTransferBtn;
    private FloatingActionButton negativePosToZeroBtn;


    /**
     * Read only by the add button, to decide whether this tab shows the daily closing's stock
     * transfer.
     */
    private DailyClosing dailyClosing;

    private TransferGridAdapter mAdapter;
    /**
     * refreshContent edits this list in place and then only notifies the adapter, while the
     * id-switch receiver swaps in a new list and passes it on with setDataset.
     */
    private List<Transferamount> mDataset;

    private LinearLayout transferConfirmationBar;
    private TextView transferConfirmationInfoText;

    /**
     * Arguments are kept in a Bundle so they survive the fragment being re-created; onCreate reads
     * them under the same keys.
     */
    public static TransferTabContentFragment newInstance(boolean shiftChange, boolean showAddTransferamountBtn, boolean showSelectProductFragment, boolean showDeleteTransferBtn, DailyClosing dailyClosing, Long transferId, boolean showNegativePosToZeroBtn, boolean isCompletableWhenEmpty)
    {
        Bundle arguments = new Bundle();
        arguments.putBoolean("is_shift_change", shiftChange);
        arguments.putBoolean("show_add_transferamount_btn", showAddTransferamountBtn);
        arguments.putBoolean("show_select_product_fragment", showSelectProductFragment);
        arguments.putBoolean("show_delete_transfer_btn", showDeleteTransferBtn);
        arguments.putBoolean("show_negative_pos_to_zero_btn", showNegativePosToZeroBtn);
        arguments.putSerializable("daily_closing_transfer_wrapper", dailyClosing);
        arguments.putBoolean("is_completable_when_empty", isCompletableWhenEmpty);
        // Without a transfer id the key is left out, so onCreate's containsKey check leaves
        // mTransferId null instead of reading 0.
        if(transferId != null)
        {
            arguments.putLong("transfer_id", transferId);
        }

        TransferTabContentFragment fragment = new TransferTabContentFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * Fragments need a public no-argument constructor for the framework to re-create them; all
     * state goes through newInstance arguments.
     */
    public TransferTabContentFragment()
    {
    }

    /**
     * A parent that does not implement the listener fails fast with a ClassCastException that
     * names the parent.
     */
    private void onAttachCustomFragment(Fragment fragment)
    {
        try {
            mListener = (TransferTabContentFragmentListener) fragment;
        } catch (ClassCastException e) {
            throw new ClassCastException(fragment + " must implement TransferTabContentFragmentListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Only a nested fragment gets a listener; without a parent fragment every button action
        // would reach a null mListener.
        if(this.getParentFragment() != null)
        {
            onAttachCustomFragment(this.getParentFragment());
        }

        Bundle arguments = getArguments();
        // Defaults apply only to missing keys. With no arguments at all, every flag stays false,
        // including the add and delete flags whose key defaults are true.
        if (arguments != null) {
            shiftChange = arguments.getBoolean("is_shift_change", false);
            showAddTransferamountBtn = arguments.getBoolean("show_add_transferamount_btn", true);
            showSelectProductFragment = arguments.getBoolean("show_select_product_fragment", false);
            showDeleteTransferBtn = arguments.getBoolean("show_delete_transfer_btn", true);
            showNegativePosToZeroBtn = arguments.getBoolean("show_negative_pos_to_zero_btn", false);
            isCompletableWhenEmpty = arguments.getBoolean("is_completable_when_empty", false);
            dailyClosing = (DailyClosing)arguments.getSerializable("daily_closing_transfer_wrapper");
            // getLong returns 0 for a missing key, so containsKey keeps 0 from being taken as a
            // transfer id.
            if(arguments.containsKey("transfer_id"))
            {
                mTransferId = arguments.getLong("transfer_id");
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Receivers live only between onResume and onPause, so updates are handled only while the
        // fragment is in front; RECEIVER_NOT_EXPORTED keeps other apps from sending to them.
        ContextCompat.registerReceiver(getActivity(), deleteItemReceiver, new IntentFilter("delete_transferamount_done"), ContextCompat.RECEIVER_NOT_EXPORTED);
        ContextCompat.registerReceiver(getActivity(), idSwitchReceiver, new IntentFilter("transfer_id_switches"), ContextCompat.RECEIVER_NOT_EXPORTED);
        ContextCompat.registerReceiver(getActivity(), updateTransferTabReceiver, new IntentFilter(DataManager.INTENTFILTER.UPDATE_TRANSFER_TAB), ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Must stay paired with the registrations in onResume, because unregistering a receiver
        // that is not registered throws IllegalArgumentException.
        getActivity().unregisterReceiver(deleteItemReceiver);
        getActivity().unregisterReceiver(idSwitchReceiver);
        getActivity().unregisterReceiver(updateTransferTabReceiver);
    }

    /**
     * DataManager announces an added transfer amount (the whole list is reloaded) or a changed one
     * (only its packing unit's entry); a broadcast naming another transfer is left alone.
     */
    private final BroadcastReceiver updateTransferTabReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The extra's default is mTransferId itself, so a broadcast without transfer_id counts
            // as one for this transfer; the Long is unboxed only after the null check.
            if (mTransferId != null && intent.getLongExtra("transfer_id", mTransferId) == mTransferId) {
                // An added item maps to 0, which refreshContent treats as a full reload. Otherwise
                // only the given packing unit's entry is replaced; a missing id also reads as 0.
                refreshContent(false, intent.getBooleanExtra("tfa_item_added", false) ? 0 : intent.getLongExtra("tfa_packingunit_id", 0));
            }
        }
    };

    /**
     * Follows the shown transfer when it gets a new id. The first IdSwitch whose old id matches
     * mTransferId takes effect, and the list is reloaded from the repository under the new id.
     */
    private final BroadcastReceiver idSwitchReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.hasExtra("id_switches")) {
                ArrayList<IdSwitch> idSwitches = (ArrayList<IdSwitch>) intent.getSerializableExtra("id_switches");
                if (idSwitches != null && !idSwitches.isEmpty()) {
                    for (IdSwitch idSwitch : idSwitches) {
                        if ((mTransferId != null) && (idSwitch.getOldId() == mTransferId)) {
                            WiLog.d(LOGTAG, "Switching Transfer-Id from " + mTransferId + " to " + idSwitch.getNewId());
                            mTransferId = idSwitch.getNewId();
                            // A new list is built and handed to the adapter rather than calling
                            // refreshContent, so the confirm button is not re-evaluated here.
                            mDataset = getDataset();
                            mAdapter.setDataset(mDataset);
                            break;
                        }
                    }
                }
            }
        }
    };

    /**
     * Reloads the whole list once the deletion of one of this transfer's amounts is reported.
     */
    private final BroadcastReceiver deleteItemReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            long transferId = intent.getLongExtra("transfer_id", 0l);
            // mTransferId is unboxed only when set, so a broadcast arriving while mTransferId is
            // null is ignored; a missing extra reads as 0.
            if (mTransferId != null && mTransferId == transferId){
                refreshContent(false,0);
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState)
    {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        View fragmentView = inflater.inflate(R.layout.fragment_transfer_tab, container, false);

        transferConfirmationBar = fragmentView.findViewById(R.id.layout_transferConfirmationBar);
        transferConfirmationInfoText = fragmentView.findViewById(R.id.transferIsConfirmedText);

        // Beim Schichtwechsel den Transfer aus dem aktuellen Schichtwechsel verwenden
        if(shiftChange) {
            // The licence picks which shift change model holds the transfer id. If no current
            // shift change exists, mTransferId keeps the value from the arguments.
            if(licenceRepository.isShiftChangeV2Active()) {
                ShiftChangeV2 shiftChangeV2 = shiftChangeRepository.getShiftChangeV2();
                if(shiftChangeV2 != null)
                    mTransferId = shiftChangeV2.getTransfer_id();
            } else {
                ShiftChange shiftChange = shiftChangeRepository.getShiftChange();
                if(shiftChange != null)
                    mTransferId = shiftChange.getTransfer_id();
            }
        }

        Transfer transfer = transferRepository.getTransferById(mTransferId);
        // On a missing transfer, the view is returned without wiring the buttons or creating the
        // adapter or grid.
        if(transfer == null)
        {
            WiLog.w(LOGTAG, "Der Transfer konnte nicht gefunden werden.");
            return fragmentView;
        }

        addTransferamountBtn = fragmentView.findViewById(R.id.fragment_transfer_tab_add_product_btn);
        confirmTransferBtn = fragmentView.findViewById(R.id.fragment_transfer_tab_confirm_transfer_btn);
        deleteTransferBtn = fragmentView.findViewById(R.id.fragment_transfer_tab_delete_transfer_btn);
        negativePosToZeroBtn = fragmentView.findViewById(R.id.fragment_transfer_tab_negative_pos_to_zero_btn);


        // Passed to the adapter so the grid items know the transfer is finished.
        boolean transferFinished = false;

        // Bestaetigte Lieferungen koennen nicht mehr verworfen werden
        if(!showDeleteTransferBtn || transferHelper.isTransferConfirmed(transfer))
        {
            deleteTransferBtn.hide();
        }
        else if(deleteTransferBtn != null)
        {
            deleteTransferBtn.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    Dialog.yesNo(TransferTabContentFragment.this.getActivity(),
                            "Lieferung verwerfen",
                            "Möchten Sie diese Lieferung wirklich verwerfen?",
                            new YesNoDialogListener() {
                                @Override
                                public void onYes() {
                                    mListener.deleteTransfer(transfer);
                                }
                                @Override
                                public void onNo() {
                                }
                            });
                }
            });
        }

        // In a finished transfer, confirming stays possible only while no end time is set. Adding
        // is switched off, and the flags are cleared so the add button stays hidden and the
        // product picker is not opened further down.
        if(transferRepository.isTransferFinished(transfer))
        {
            if(transfer.getEnd() == null) // noch kein Ende gesetzt, Bestaetigung weiterhin moeglich
            {
                confirmTransferBtn.show();
            }
            else
            {
                confirmTransferBtn.hide();
            }
            transferFinished = true;
            addTransferamountBtn.hide();
            showAddTransferamountBtn = false;
            showSelectProductFragment = false;
            initTransferConfirmationInfoBar();
        }
        else
        {
            // Example: quotas [5, null] give false, so the button is hidden unless
            // isCompletableWhenEmpty is set. An empty list counts as complete.
            if(allTransferamountSet(transfer.getTransferamountList()) || isCompletableWhenEmpty)
            {
                confirmTransferBtn.show();
            } else {
                confirmTransferBtn.hide();
            }

            transferConfirmationBar.setVisibility(View.GONE);
        }

        // Bereits synchronisierte Transfers (positive Id) koennen nicht verworfen werden
        if(transfer.getId() > 0)
        {
            // Runs after the earlier delete-button branch, so this hides the button even when a
            // click listener was set above.
            deleteTransferBtn.hide();
        }

        mDataset = getDataset();
        // The adapter gets the shift change flag, the finished state and the confirmed state, and
        // uses them to decide on its item buttons.
        mAdapter = new TransferGridAdapter(getActivity(), mDataset, this, shiftChange, transferFinished, transferRepository.isTransferConfirmed(transfer));

        RecyclerView mRecyclerView = fragmentView.findViewById(R.id.tab_fragment_pos_boot_grid);

        GridLayoutManager mLayoutManager = new GridLayoutManager(getActivity(), 2);
        // If the inflated grid already has a layout manager, its first fully visible position is
        // kept and scrolled to after the two-column manager is swapped in; otherwise the grid
        // starts at position 0.
        int firstVisibleItem = 0;
        if (mRecyclerView.getLayoutManager() != null){
            firstVisibleItem = ((GridLayoutManager) mRecyclerView.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
        }
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.scrollToPosition(firstVisibleItem);
        mRecyclerView.setAdapter(mAdapter);

        if(showAddTransferamountBtn) {
            addTransferamountBtn.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View view) {
                    // Example: with a daily closing whose stock transfer id is 15 and mTransferId
                    // 15, useV2 is true. A null daily closing or a null stock transfer id gives
                    // false.
                    boolean useV2 = (dailyClosing != null) && (dailyClosing.getStockTransferId() != null) && dailyClosing.getStockTransferId().equals(mTransferId);
                    mListener.addTransferamountBtnClicked(mTransferId, useV2);
                }
            });
        } else {
            addTransferamountBtn.hide();
        }

        if(confirmTransferBtn != null) {
            // Confirmation itself is left to the parent. This fragment learns of the result
            // through onTransferConfirmationDone.
            confirmTransferBtn.setOnClickListener(new OnSingleClickListener(3000) {
                @Override
                public void onSingleClick(View view) {
                    mListener.onStartTransferConfirmation(mTransferId);
                }
            });
        }

        if(negativePosToZeroBtn != null) {
            // Offered only for transfers that are not yet confirmed; in every other case the
            // button is hidden.
            if(showNegativePosToZeroBtn && !transferRepository.isTransferConfirmed(transfer)) {
                negativePosToZeroBtn.show();
                negativePosToZeroBtn.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void onSingleClick(View view) {
                        mListener.setAllNegativePositionsToZero(mTransferId, shiftChange);
                    }
                });
            } else {
                negativePosToZeroBtn.hide();
            }
        }

        // Opens the product picker as soon as the view is built; it is never opened for finished
        // transfers because the flag was cleared above.
        if(showSelectProductFragment)
        {
            mListener.showSelectProductFragment(mTransferId);
        }

        return fragmentView;
    }

    /**
     * Kontrolliere, ob tatsaechlich ueberall
     * Stueckzahlen eingetragen werden.
     */
    private boolean allTransferamountSet(List<Transferamount> transferamounts) {
        // Null or empty counts as complete. Any amount with a null quota makes the result false; a
        // quota of 0 counts as set.
        if(transferamounts == null || transferamounts.isEmpty())
            return true;

        for(Transferamount transferamount : transferamounts) {
            if(transferamount.getQuota() == null)
                return false;
        }

        return true;
    }

    /**
     * A fresh list is read from the repository on every call. completeRefresh, or a packing unit
     * id of 0, replaces the whole contents. Otherwise only one entry is replaced.
     */
    public void refreshContent(boolean completeRefresh, long packingunit_id)
    {
        List<Transferamount> newDataset = getDataset();
        if (newDataset != null)
        {
            if (completeRefresh)
            {
                mDataset.clear();
                mDataset.addAll(newDataset);
                mAdapter.notifyDataSetChanged();
            }
            else // ist packingunit_id == 0, dann komplett neu laden
            {
                if (packingunit_id != 0)
                {
                    // Example: if packing unit 42 sits at index 3, element 3 of the new list
                    // replaces it and only item 3 is redrawn. This relies on both lists sharing
                    // the order from sortTfaByProductview.
                    int refreshedIndex = 0;
                    for (int i = 0; i <= mDataset.size()-1; i++) {
                        if (mDataset.get(i).getPackingunit_id() == packingunit_id) {
                            refreshedIndex = i;
                            break;
                        }
                    }
                    // Keeps set() from running on an empty list, where index 0 is out of range.
                    if (refreshedIndex < mDataset.size()){
                        mDataset.set(refreshedIndex, newDataset.get(refreshedIndex));
                    }
                    mAdapter.notifyItemChanged(refreshedIndex);
                }
                else
                {
                    mDataset.clear();
                    mDataset.addAll(newDataset);
                    mAdapter.notifyDataSetChanged();
                }
            }
        }

        // Re-evaluated from the shown list after every refresh; isCompletableWhenEmpty is not read
        // here.
        if(!allTransferamountSet(mDataset))
        {
            confirmTransferBtn.hide();
        } else {
            confirmTransferBtn.show();
        }
    }

    /**
     * Aktualisiere GUI, um Transfer als abgeschlossen zu markieren.
     */
    public void onTransferConfirmationDone() {
        showAddTransferamountBtn = false;
        addTransferamountBtn.hide();
        confirmTransferBtn.hide();
        // Tells the adapter to hide the per-item action buttons, so the amounts can no longer be
        // marked right or wrong.
        mAdapter.setHideActionBtn(true);
        initTransferConfirmationInfoBar();
    }

    /**
     * Zeigt Zeitpunkt der Bestaetigung sowie uebergebende und
     * annehmende Person des Transfers an.
     */
    public void initTransferConfirmationInfoBar()
    {
        // The transfer is reloaded to pick up its end time and persons as stored at confirmation.
        Transfer transfer = transferRepository.getTransferById(mTransferId);
        if(transfer != null) {
            transferConfirmationBar.setVisibility(View.VISIBLE);

            final DateFormat dtf = WiposUtils.getDateTimeFormatter();
            PersonMobile transmitterperson = null,
                    acceptorperson = null;
            if(transfer.getTransmitterperson_id() != null)
                transmitterperson = personMobileRepository.getPersonById(transfer.getTransmitterperson_id());
            if(transfer.getAcceptorperson_id() != null)
                acceptorperson = personMobileRepository.getPersonById(transfer.getAcceptorperson_id());
            // Example text: "<end time> Bestätigt durch: A B, C D". The comma appears only when
            // both persons are found, and the text starts with a space when no end time is set.
            StringBuilder strBld = new StringBuilder();
            if(transfer.getEnd() != null)
                strBld.append(dtf.format(transfer.getEnd()));
            strBld.append(" Bestätigt durch: ");
            if(transmitterperson != null)
            {
                strBld.append(transmitterperson.getFirstname());
                strBld.append(" ");
                strBld.append(transmitterperson.getLastname());
                if(acceptorperson != null)
                {
                    strBld.append(", ");
                }
            }
            if(acceptorperson != null)
            {
                strBld.append(acceptorperson.getFirstname());
                strBld.append(" ");
                strBld.append(acceptorperson.getLastname());
            }
            transferConfirmationInfoText.setText(strBld.toString());
        }
    }

    private List<Transferamount> getDataset()
    {
        // Loads the transfer under the current mTransferId, so after an id switch the list comes
        // from the new id.
        return sortTfaByProductview(transferRepository.getTransferById(mTransferId).getTransferamountList());
    }
    /**
     * Orders the amounts the way the current cash-desk productview lists its products, group by
     * group. Example: productview packing units [7, 3, 7] and transfer amounts [3, 9, 7] give [7,
     * 3, 9]: 7 and 3 are matched in that order, the second 7 is skipped, and the unmatched 9 is
     * appended.
     */
    private List<Transferamount> sortTfaByProductview(List<Transferamount> unsorted) {
        // An empty list is returned as it is, without loading the productview.
        if (unsorted.isEmpty()) return unsorted;

        //Kassen-Productview abfragen und die Productviewgroupitems sammeln
        Productview productview = productviewRepository.getProductviewById(productviewRepository.getCurrentProductviewId(false), false);
        List<Productviewgroupitem> productviewgroupitems = new ArrayList<>();
        for (Productviewgroup productviewgroup : productview.getProductgroupList()) {
            productviewgroupitems.addAll(productviewgroup.getProductviewgroupitemList());
        }

        //Vordefinierte Produkte sortieren
        List<Transferamount> preDefinedProducts = new ArrayList<>();
        List<Long> packingunit_ids = new ArrayList<>();
        for (Productviewgroupitem productviewitem : productviewgroupitems) {
            if (productviewitem == null) continue;

            Long packingunit_id = productviewitem.getPackingunit_id();
            // Items without a packing unit (id 0) cannot match a transfer amount and are skipped.
            if (packingunit_id == 0) continue;

            // A product that appears in several groups is placed only at its first position.
            if (packingunit_ids.contains(packingunit_id)) continue;

            for (Transferamount transferamount : unsorted) {
                if (transferamount.getPackingunit_id() == packingunit_id) {
                    preDefinedProducts.add(transferamount);
                    break;
                }
            }
            // The id is recorded even when no amount matched, so later duplicates of it are
            // skipped as well.
            packingunit_ids.add(packingunit_id);
        }
        // A size difference means some amounts have no productview item; they are appended in
        // their original order.
        if (preDefinedProducts.size() != unsorted.size()) {
            //Wenn Produkte hinzugefuegt worden sind, welche nicht in definierter Productview vorkamen
            WiLog.w(LOGTAG, "There are Products in Transfer, that are not defined in Productview. Append them at the End.");
            List<Transferamount> missedPackingunits = new ArrayList<>();
            for (Transferamount transferamountUnsorted : unsorted) {
                boolean found = false;
                for (Transferamount transferamountPredefined : preDefinedProducts) {
                    if (transferamountPredefined.getPackingunit_id() == transferamountUnsorted.getPackingunit_id()) {
                        found = true;
                        break;
                    }
                }
                if (!found) {// missed
                    WiLog.i(LOGTAG, "Packingunit-Id " + transferamountUnsorted.getPackingunit_id() + " not found in Productview");
                    missedPackingunits.add(transferamountUnsorted);
                }
            }
            preDefinedProducts.addAll(missedPackingunits);
        }

        return preDefinedProducts;
    }

    /**
     * Gebe Transfer-Id zurück.
     */
    public Long getmTransferId() {
        return mTransferId;
    }

    @Override
    public void correctAmountBtnClicked(int position) {
        Transferamount transferamount = mAdapter.getItem(position);
        mListener.setTransferamountCorrect(transferamount);
        // The refresh runs right after the listener call, so the new state shows only if the
        // listener has stored the change by then; only that packing unit's entry is reloaded.
        refreshContent(false, transferamount.getPackingunit_id());
    }

    /**
     * Actions handled by the parent: the fragment reads the repositories itself but passes every
     * change to the transfer or its amounts to these calls.
     */
    public interface TransferTabContentFragmentListener
    {
        /**
         * The second argument receives the useV2 decision worked out from the daily closing.
         */
        void addTransferamountBtnClicked(long transferId, boolean dailyClosing);
        void showEnterAmountFragment(Transferamount transferamount);
        void deleteTransfer(Transfer transfer);
        void deleteTransferamount(Transferamount transferamount);
        void setAllNegativePositionsToZero(Long transferId, boolean shiftChange);
        void showSelectProductFragment(Long transferId);
        void onStartTransferConfirmation(Long transferId);
        void setTransferamountCorrect(Transferamount transferAmount);
    }

    @Override
    public void wrongAmountBtnClicked(int position) {
        Transferamount transferamount = mAdapter.getItem(position);
        mListener.showEnterAmountFragment(transferamount);
    }

    @Override
    public Packingunit getPackingunitById(long id){
        return packingunitRepository.getPackingunitById(id);
    }

    @Override
    public void removeTransferamount(Transferamount tfa, int position){
        mDataset.remove(position);
        mAdapter.notifyDataSetChanged();
        mListener.deleteTransferamount(tfa);
    }

    /**
     * Loaded on the first label request and kept for the rest of the fragment's life.
     */
    private List<Productviewgroupitem> cashdeskPV = null;
    private List<Productviewgroupitem> preorderPV = null;
    @Override
    public String getProductDisplayLabel(long packingunit_id){
        if (cashdeskPV == null) cashdeskPV = productviewRepository.getProductsFromProductView(false);
        // The false call fills cashdeskPV and the true call fills preorderPV; both lists go to the
        // repository to build the label.
        if (preorderPV == null) preorderPV = productviewRepository.getProductsFromProductView(true);
        return productviewRepository.getProductDisplayLabel(cashdeskPV, preorderPV, packingunit_id);
    }
}
