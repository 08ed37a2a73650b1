/*
 * Lets the user tick products that are not yet listed for a transfer and passes the ticked ones,
 * with the transfer id, to a listener. onCreate binds that listener to the parent fragment if
 * there is one, otherwise to the host activity. onCreateView reads the transfer id from the
 * arguments, and only when one is present does it load the list, build the checkable adapter and
 * wire the item clicks, search box, select-all toggle and apply button. While the fragment is
 * resumed, a receiver for the update action takes a new transfer id from each broadcast, reloads
 * the same list in place and clears every tick.
 */
package com.tormetra.android.pos.view.fragments;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ListView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.tormetra.android.pos.R;
import com.tormetra.android.pos.repository.ProductviewRepository;
import com.tormetra.android.pos.view.adapter.CheckableProductviewgroupitemListAdapter;
import com.tormetra.android.view.BaseClickListener;
import com.tormetra.android.view.BaseListItemClickListener;
import com.tormetra.base.pojo.Productviewgroupitem;

import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class SelectProductFragment extends Hilt_SelectProductFragment {


    @Inject
    ProductviewRepository productviewRepository;

    /**
     * The same list instance the adapter was built on, so changes made in place reach the adapter
     * after a notify.
     */
    private List<Productviewgroupitem> notListedProductviewgroupitems;

    private Button applyProductSelectionBtn;

    public interface SelectProductFragmentListener {
        void addSelectedProductsToTransfer(List<Productviewgroupitem> selectedItems, Long transferId);
    }

    private SelectProductFragmentListener mListener;

    private CheckableProductviewgroupitemListAdapter mAdapter;

    /**
     * Null means the arguments had no transfer id, which leaves the list, adapter and buttons
     * unwired.
     */
    private Long transferId = null;

    private final BroadcastReceiver updateProductlistReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A broadcast without the extra gives 0, which is then loaded as transfer id 0; the
            // field is also overwritten, so a later apply uses the new id.
            transferId = intent.getLongExtra("transfer_id", 0);
            refreshProductList(transferId);
        }
    };
    /**
     * Changes the existing list in place because the adapter holds this same list. This is only
     * valid once onCreateView has built the list and adapter with a transfer id, otherwise both
     * are null and nothing is refreshed.
     */
    private void refreshProductList(long transferId) {
        if (notListedProductviewgroupitems == null || mAdapter == null) {
            return;
        }
        notListedProductviewgroupitems.clear();
        notListedProductviewgroupitems.addAll(productviewRepository.getNotListedProductviewgroupitems(transferId, false));
        // Every tick is cleared because the positions now refer to newly loaded items.
        updateAll(false);
        mAdapter.notifyDataSetChanged();
        updateApplyProductSelectionButtonColor();
    }

    private void onAttachCustomFragment(Fragment fragment) {
        try {
            mListener = (SelectProductFragment.SelectProductFragmentListener) fragment;
        } catch (ClassCastException e) {
            throw new ClassCastException(fragment.toString() + " must implement SelectProductFragmentListener");
        }
    }

    private void onAttachCustom(Activity fragment) {
        try {
            mListener = (SelectProductFragment.SelectProductFragmentListener) fragment;
        } catch (ClassCastException e) {
            throw new ClassCastException(fragment.toString() + " must implement SelectProductFragmentListener");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registration in onResume pairs with unregistration in onPause, so updates arrive only
        // while the fragment is resumed; unregistering a receiver that is not registered throws
        // IllegalArgumentException, so the pair must stay balanced.
        IntentFilter intentFilter = new IntentFilter("update_select_product_list");
        // RECEIVER_NOT_EXPORTED keeps broadcasts from other apps from reaching this receiver.
        ContextCompat.registerReceiver(getActivity(), updateProductlistReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    public void onPause() {
        super.onPause();
        getActivity().unregisterReceiver(updateProductlistReceiver);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A nested fragment reports to its parent fragment, and a top-level one reports to its
        // activity; either must implement the interface or the cast throws.
        if(getParentFragment()==null){
            onAttachCustom(getActivity());
        }else{
            onAttachCustomFragment(getParentFragment());
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_select_product, container, false);
        // Read again each time the view is created; null skips all list setup below.
        transferId = getTransferIdFromArgs(getArguments());
        final CheckedTextView selectAllCheckBtn = v.findViewById(R.id.select_all_checkbtn);
        applyProductSelectionBtn = v.findViewById(R.id.op_apply_product_selection_button_id);
        if(transferId!=null) {
            notListedProductviewgroupitems  = productviewRepository.getNotListedProductviewgroupitems(transferId, false);
            final ListView notListedProductviewgroupitemListView = v.findViewById(R.id.list_products_id);

            mAdapter = new CheckableProductviewgroupitemListAdapter(getActivity(), notListedProductviewgroupitems);

            notListedProductviewgroupitemListView.setChoiceMode(AbsListView.CHOICE_MODE_MULTIPLE);
            notListedProductviewgroupitemListView.setFocusable(false);
            notListedProductviewgroupitemListView.setAdapter(mAdapter);
            notListedProductviewgroupitemListView.setOnItemClickListener(new BaseListItemClickListener() {
                @Override
                public void onHandleItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Toggles the row's check mark, then stores the new state in the adapter by
                    // position, because getSelectedItems and hasSelectedItems read the adapter,
                    // not the row views.
                    CheckedTextView checkBox = view.findViewById(R.id.custom_view_checked_text_id);
                    checkBox.setChecked(!checkBox.isChecked());
                    mAdapter.updateCheckstate(position, checkBox.isChecked());
                    updateApplyProductSelectionButtonColor();
                }
            });

            final EditText editText = v.findViewById(R.id.fragment_select_product_edit_name_id);
            editText.setInputType(InputType.TYPE_CLASS_TEXT);
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    mAdapter.getFilter().filter(s);

                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });

            selectAllCheckBtn.setOnClickListener(new BaseClickListener() {
                @Override
                public void onHandleClick(View v) {
                    // The select-all button is flipped by hand; when it was checked every item is
                    // cleared, otherwise every item is ticked, and its own mark is set to match.
                    if(selectAllCheckBtn.isChecked()){
                        updateAll(false);
                        selectAllCheckBtn.setChecked(false);
                    }else {
                        updateAll(true);
                        selectAllCheckBtn.setChecked(true);
                    }
                    mAdapter.notifyDataSetChanged();
                    updateApplyProductSelectionButtonColor();
                }
            });

            applyProductSelectionBtn.setOnClickListener(new BaseClickListener() {
                @Override
                public void onHandleClick(View v) {
                    // Passes the current transferId, which a broadcast may have replaced since the
                    // view was created.
                    mListener.addSelectedProductsToTransfer(mAdapter.getSelectedItems(), transferId);
                }
            });
        }

        return v;
    }

    private void updateApplyProductSelectionButtonColor() {
        // The button is null until onCreateView has run; with at least one selection it is enabled
        // and turns green, otherwise it takes the light background color.
        if (applyProductSelectionBtn != null) {
            if (mAdapter.hasSelectedItems()) {
                applyProductSelectionBtn.setEnabled(true);
                applyProductSelectionBtn.setBackgroundColor(ContextCompat.getColor(getContext(), android.R.color.holo_green_light));
            } else {
                applyProductSelectionBtn.setBackgroundColor(ContextCompat.getColor(getContext(), android.R.color.background_light));

            }
        }
    }

    /**
     * Sets each adapter position from 0 to getCount() minus 1, for example 0, 1 and 2 for three
     * items; callers must notify the adapter afterwards for the rows to redraw.
     */
    private void updateAll(boolean isChecked) {
        for (int position = 0; position < mAdapter.getCount(); position++) {
            mAdapter.updateCheckstate(position, isChecked);
        }
    }

    /**
     * Returns null when the arguments are missing or lack the key; a present key returns its long
     * value, including 0.
     */
    private Long getTransferIdFromArgs(Bundle arguments) {
        if (arguments != null) {
            if (arguments.containsKey("transfer_id")) {
                return arguments.getLong("transfer_id");
            }
        }
        return null;
    }
}
