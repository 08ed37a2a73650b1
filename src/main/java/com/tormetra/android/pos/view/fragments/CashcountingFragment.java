/*
 * Lets a cashier fill in a cash-counting protocol. Each adapter item holds a count, digits from a
 * child numpad are appended to the selected item's count, and the ViewModel then recomputes the
 * sums. The protocol id given to newInstance is loaded by the fragment-scoped ViewModel in
 * onActivityCreated, and its LiveData fills the grid and selects the first item. Numpad enter
 * moves the selection on. The options menu offers to save the current state before returning to
 * the cash point activity, and an optional wallet-code field can be filled from a scanner
 * activity. When the ViewModel reports the protocol finished, a "CASHCOUNTING_FINISHED" broadcast
 * is sent.
 */
package com.tormetra.android.pos.view.fragments;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.LongSparseArray;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.tormetra.android.common.gui.Dialog;
import com.tormetra.android.common.gui.YesNoDialogListener;
import com.tormetra.android.pos.R;
import com.tormetra.android.pos.databinding.CashcountingFragmentBinding;
import com.tormetra.android.pos.helper.StringHelper;
import com.tormetra.android.pos.util.WiposUtils;
import com.tormetra.android.pos.view.activities.CashpointActivity;
import com.tormetra.android.pos.view.activities.SimpleScannerActivity;
import com.tormetra.android.pos.view.adapter.CashcountingitemAdapter;
import com.tormetra.base.pojo.Cashdeskcountingprotocol;
import com.tormetra.base.pojo.Cashdeskcountingprotocolitem;
import com.tormetra.base.pojo.Paymenttype;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class CashcountingFragment extends Hilt_CashcountingFragment implements NumPadFragment.NumPadFragmentListener {

    public static final String FRAGTAG = "cashcounting_fragment";

    private static final String PROTOCOL_ID = "protocol_id";

    private TextInputLayout walletcodeInputLayout;
    private ConstraintLayout walletcodeLayout;

    /**
     * Mode read from the ViewModel; only the value 1 is treated specially, and it hides the
     * wallet-code frame.
     */
    private int walletcodeHandling;
    private CashcountingViewModel mViewModel;
    private NumPadFragment numPadFragment;
    private CashcountingFragmentBinding cashcountingFragmentBinding;

    @Inject
    StringHelper stringHelper;

    private ActivityResultLauncher<Intent> scannerActivityResultLauncher;

    /**
     * The id is only stored in the arguments; it is loaded once onActivityCreated runs, with 0 as
     * the fallback.
     */
    public static CashcountingFragment newInstance(long protocolId) {
        CashcountingFragment fragment = new CashcountingFragment();
        Bundle bundle = new Bundle();
        bundle.putLong(PROTOCOL_ID, protocolId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.cashcounting_optionmenu, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Both answers leave for the cash point activity, and only yes saves the protocol first.
        // Any other menu item returns false, so it is not consumed here.
        if(item.getItemId() == R.id.cashcounting_save){
            Dialog.yesNo(getActivity(), "Zählprotokoll speichern?", "Soll der aktuelle Ziwschenstand des Zählprotokolls gespeichert werden?", new YesNoDialogListener() {
                @Override
                public void onYes() {
                    mViewModel.onSaveProtocol();
                    startActivity(new Intent(getActivity(), CashpointActivity.class));
                }

                @Override
                public void onNo() {
                    startActivity(new Intent(getActivity(), CashpointActivity.class));
                }
            });
            return true;
        }
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);

        // Registered in onCreate because the Activity Result API requires registration before the
        // fragment is started. The scanned text under "qe_code" goes into the wallet-code field;
        // results without data or extras are ignored.
        scannerActivityResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    Intent data = result.getData();
                    if(data != null && data.getExtras() != null ) {
                        if(walletcodeInputLayout != null && walletcodeInputLayout.getEditText() != null){
                            walletcodeInputLayout.getEditText().setText(data.getExtras().getString("qe_code"));
                        }
                    }
                });
    }

    /**
     * These numpad queries get fixed answers here: no coupon product, and null for payment types.
     */
    @Override
    public boolean isCouponProductSet() {
        return false;
    }

    @Override
    public void numPadEnter(Double value, long productId) {

    }

    @Override
    public LongSparseArray<Paymenttype> getActivePaymenttypes() {
        return null;
    }

    /**
     * Appends the digit to the selected item's current count as text and parses the result. For
     * example, count 12 and key "5" give "125", so 125; count 0 and key "3" give "03", which
     * parses to 3, so the leading zero disappears. Nothing happens when no item is at the selected
     * position.
     */
    @Override
    public void numberPressed(String value) {
        Cashdeskcountingprotocolitem item = adapter.getItem(adapter.getSelectedPos());
        if(item == null){
            return;
        }
        // A digit that would push the joined count past Integer.MAX_VALUE is ignored.
        String textValue = String.valueOf(item.getItemcount());
        textValue+=value;
        try {
            setValueToItemAndUpdateView(item, textValue);
        } catch (NumberFormatException e) {
            // keep the current count
        }

    }

    @Override
    public void onNumpadEnter() {
        jumpToNextItem();
    }

    /**
     * Moves two adapter positions forward; once that lands on an even position at or past
     * getMaxCoinItemPos, it wraps to position 1. With a maximum of 10, position 8 goes to 10,
     * which wraps to 1, while position 9 goes to 11 because 11 is odd.
     */
    private void jumpToNextItem() {
        int selectedPos = adapter.getSelectedPos();
        int nextPos = selectedPos + 2;
        if(nextPos >= mViewModel.getCountingProtocol().getMaxCoinItemPos() && nextPos % 2 == 0){
            nextPos = 1;
        }
        performItemClick(nextPos);
    }

    /**
     * Selects an item by simulating a tap on its row view; if the RecyclerView has no view holder
     * bound at that position, for instance before layout, the call does nothing.
     */
    private void performItemClick(int itemPos){
        if(cashcountingFragmentBinding != null) {
            RecyclerView.ViewHolder viewHolder = cashcountingFragmentBinding.cashcountingitemGrid
                    .findViewHolderForAdapterPosition(itemPos);
            if (viewHolder != null) {
                viewHolder.itemView.performClick();
            }
        }
    }

    @Override
    public void showDiscountDialog() {

    }

    /**
     * The count is stored before the selected row is redrawn and the sums are recomputed, so both
     * see the new value. A null item changes nothing, and a value that does not parse as an int
     * throws NumberFormatException to the caller.
     */
    private void setValueToItemAndUpdateView(Cashdeskcountingprotocolitem item, String value) {
        if(item != null){
            item.setItemcount(Integer.parseInt(value));
            adapter.notifyItemChanged(adapter.getSelectedPos());
            mViewModel.updateSums();
        }
    }

    /**
     * Resets the selected item's count to 0; with no item at the selected position it does
     * nothing.
     */
    @Override
    public void clearNumPad() {
        Cashdeskcountingprotocolitem item = adapter.getItem(adapter.getSelectedPos());
        String textValue = "0";
        setValueToItemAndUpdateView(item, textValue);
    }

    /**
     * Kept across view recreation; onCreateView builds it only once and sets it on each new grid.
     */
    private CashcountingitemAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.cashcounting_fragment, container, false);

        if(adapter == null){
            adapter = new CashcountingitemAdapter(getContext());
        }

        cashcountingFragmentBinding = DataBindingUtil.bind(view);



        if (cashcountingFragmentBinding != null) {
            Configuration configuration = getResources().getConfiguration();
            cashcountingFragmentBinding.setCurrencyFormatter(WiposUtils.getCurrencyFormatter(configuration));
            cashcountingFragmentBinding.setLifecycleOwner(this);
            cashcountingFragmentBinding.setCurrencyFormatter(WiposUtils.getCurrencyFormatter(getResources()
                    .getConfiguration()));
            // Vertical and horizontal dividers together draw lines along both axes of the grid.
            cashcountingFragmentBinding.cashcountingitemGrid.setAdapter(adapter);
            cashcountingFragmentBinding.cashcountingitemGrid.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
            cashcountingFragmentBinding.cashcountingitemGrid
                    .addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.HORIZONTAL));
        }

        // A new numpad replaces whatever occupies the container on each view creation; this
        // fragment receives its keys through NumPadFragmentListener.
        numPadFragment = NumPadFragment.newInstance(true, false, null, null,
                true, null, false, 3);

        getChildFragmentManager()
                .beginTransaction()
                .replace(R.id.cashcounting_numpadFrameLayout, numPadFragment).commit();

        walletcodeLayout = view.findViewById(R.id.walletcode_frame);
        walletcodeInputLayout = view.findViewById(R.id.walletcode_inputlayout);

        return cashcountingFragmentBinding.getRoot();

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Scoped to this fragment rather than the activity, so the loaded protocol is not shared
        // with other screens.
        mViewModel = new ViewModelProvider(this).get(CashcountingViewModel.class);

        //Argumente aus dem Bundle auslesen
        if (getArguments() != null) {
            if (getArguments().containsKey(PROTOCOL_ID)) {
                mViewModel.init(getArguments().getLong(PROTOCOL_ID, 0));
            }

            // The observers below are attached only when the fragment has arguments.
            mViewModel.getCountingProtocolLive().observe(getViewLifecycleOwner(), new Observer<Cashdeskcountingprotocol>() {
                @Override
                public void onChanged(Cashdeskcountingprotocol cashdeskcountingprotocol) {

                    cashcountingFragmentBinding.setViewModel(mViewModel);
                    adapter.setViewModel(mViewModel);
                    adapter.setData(cashdeskcountingprotocol.getCountingItems());
                    if(!cashdeskcountingprotocol.getCountingItems().isEmpty()) {
                        // Starts on position 0 unless the first item is null, then on 1; for
                        // example, a list beginning [null, item] selects position 1. The numpad's
                        // extra text shows that item's currency label, or is cleared when there is
                        // none.
                        int initialPos = cashdeskcountingprotocol.getCountingItems().get(0) != null ? 0 : 1;
                        Cashdeskcountingprotocolitem item = adapter.getItem(initialPos);
                        if(item != null && item.getCurrencyitem() != null && item.getCurrencyitem().getLabel() != null){
                            numPadFragment.setExtraTextValue(item.getCurrencyitem().getLabel());
                        } else {
                            numPadFragment.setExtraTextValue("");
                        }
                        performItemClick(initialPos);
                    }
                }
            });

            mViewModel.getNumpadExtraText().observe(getViewLifecycleOwner(), new Observer<String>() {
                @Override
                public void onChanged(String s) {
                    if(numPadFragment != null){
                        numPadFragment.setExtraTextValue(s);
                    }
                }
            });

            // Only a true value sends the broadcast; the intent has just the action set and
            // carries no extras.
            mViewModel.getCountingProtocolFinished().observe(getViewLifecycleOwner(), finished -> {
                if(finished){
                    Intent i = new Intent();
                    i.setAction("CASHCOUNTING_FINISHED");
                    getContext().sendBroadcast(i);
                }
            });
        }

        // Read outside the arguments branch, so it runs even without a protocol id.
        this.walletcodeHandling = mViewModel.getWalletCodeHandling();
        // 1: wallet code input is hidden
        if(walletcodeHandling == 1){
            walletcodeLayout.setVisibility(View.GONE);
        } else {
            walletcodeLayout.setVisibility(View.VISIBLE);
            // The start icon of the wallet-code field opens the scanner activity through the
            // launcher registered in onCreate.
            walletcodeInputLayout.setStartIconOnClickListener(v -> {
                Intent intent = new Intent(requireActivity(), SimpleScannerActivity.class);
                scannerActivityResultLauncher.launch(intent);
            });
        }

        // Each error the ViewModel emits is shown against the activity.
        mViewModel.getShowableError().observe(getViewLifecycleOwner(), showableError -> {
            showableError.show(getActivity(), null);
        });
    }

}
