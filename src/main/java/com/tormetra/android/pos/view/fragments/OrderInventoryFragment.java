/*
 * Shows the stored inventory items as a multi-select checkbox list inside a dialog card and turns
 * the ticked ones into an inventory order. On OK, the positions the ListView reports as checked
 * are mapped back to Inventory items through the adapter. They are passed to
 * InventoryRepository.createInventoryOrder with the location id from the preferences and the
 * active user from CashpointOrderHolder. A toast then confirms and the dialog closes; Cancel only
 * closes it.
 */
package com.tormetra.android.pos.view.fragments;

import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;


import com.tormetra.android.pos.R;
import com.tormetra.android.pos.helper.CashpointOrderHolder;
import com.tormetra.android.pos.repository.InventoryRepository;
import com.tormetra.android.pos.repository.WicashPreferencesRepository;
import com.tormetra.android.pos.view.adapter.InventoryAdapter;
import com.tormetra.android.view.BaseClickListener;
import com.tormetra.android.view.BaseListItemClickListener;
import com.tormetra.base.pojo.Inventory;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class OrderInventoryFragment extends Hilt_OrderInventoryFragment {

    public static final String FRAGTAG = OrderInventoryFragment.class.getName();

    /**
     * Injected by Hilt before onCreateView, which reads the inventory list from it.
     */
    @Inject
    InventoryRepository inventoryRepository;

    @Inject
    WicashPreferencesRepository preferencesRepository;

    private InventoryAdapter mAdapter;
    
    private ListView inventoryListView;
    
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        final View root = inflater.inflate(R.layout.card_layout_simple_button_dialog, container, false);
        final TextView title = root.findViewById(R.id.dialog_header_title);
        title.setText(R.string.title_inventory_order);

        final ViewGroup parent = (ViewGroup)root.findViewById(R.id.dialog_header_custom_container);
        // inflate with a non-null root and no attach flag attaches the layout and returns parent,
        // so customView is the header container and the list is found inside it.
        final View customView = inflater.inflate(R.layout.inventory_order_custom_view, parent);

        List<Inventory> inventoryList = inventoryRepository.getInventory();

        inventoryListView = customView.findViewById(R.id.inventoryListView);
        mAdapter = new InventoryAdapter(getActivity(), R.layout.checkbox_item, inventoryList);
        // CHOICE_MODE_MULTIPLE makes the ListView keep its own checked positions, which the OK
        // button reads; the item click handler only flips the visible CheckedTextView.
        inventoryListView.setChoiceMode(AbsListView.CHOICE_MODE_MULTIPLE);
        inventoryListView.setFocusable(false);
        inventoryListView.setAdapter(mAdapter);
        inventoryListView.setOnItemClickListener(new BaseListItemClickListener() {
            @Override
            public void onHandleItemClick(AdapterView<?> a, View v, int position, long id) {
                CheckedTextView checkBox = v.findViewById(R.id.itemView);
                boolean checked = !checkBox.isChecked();
                checkBox.setChecked(checked);
            }
        });

        final Button okBtn = root.findViewById(R.id.btn_ok);
        okBtn.setText("Ok");
        okBtn.setOnClickListener(new BaseClickListener() {

            @Override
            public void onHandleClick(View v) {
                // getCheckedItemPositions may hold entries whose value is false, hence the valueAt
                // test; with nothing ticked, an empty list is still submitted.
                SparseBooleanArray checked = inventoryListView.getCheckedItemPositions();
                List<Inventory> inventoryOrder = new ArrayList<Inventory>();
                for (int i = 0; i < checked.size(); i++) {
                    int position = checked.keyAt(i);
                    if (checked.valueAt(i)) {
                        inventoryOrder.add((Inventory) mAdapter.getItem(position));
                    }
                }

                // The order is created before the toast and the dismiss, so if
                // createInventoryOrder throws, neither follows.
                inventoryRepository.createInventoryOrder(inventoryOrder, preferencesRepository.getLocationId(), CashpointOrderHolder.getInstance().getActiveUserId());
                Toast.makeText(getActivity(), "Die Materialbestellung wurde erfolgreich aufgenommen.", Toast.LENGTH_LONG).show();
                OrderInventoryFragment.this.getDialog().dismiss();
           }
        });

        final Button cancelBtn = root.findViewById(R.id.btn_cancel);
        cancelBtn.setText("Abbrechen");
        cancelBtn.setOnClickListener(new BaseClickListener() {

            @Override
            public void onHandleClick(View v) {
                OrderInventoryFragment.this.getDialog().dismiss();
            }
        });

        return root;
    }
}
