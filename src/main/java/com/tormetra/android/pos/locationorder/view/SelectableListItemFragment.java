/*
 * Shows a searchable multi-select list of simple items taken from
 * NewLocationOrderFragmentViewModel. The checked items are passed back to that view model when the
 * apply button is pressed. The adapter is built in onCreateView and the LiveData subscription is
 * made in onViewCreated. The apply button is turned on and off after each change to the selection.
 */
package com.tormetra.android.pos.locationorder.view;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ListView;

import androidx.lifecycle.ViewModelProvider;

import com.tormetra.android.pos.R;
import com.tormetra.android.pos.locationorder.pojo.SimpleListItem;
import com.tormetra.android.view.BaseClickListener;
import com.tormetra.android.view.BaseListItemClickListener;
import com.tormetra.android.view.OnSingleClickListener;

import java.util.ArrayList;
import java.util.List;

public class SelectableListItemFragment extends Hilt_SelectableListItemFragment {

    private CheckableListItemAdapter<SimpleListItem> mAdapter;
    private Button applySelectedItemsBtn;
    private NewLocationOrderFragmentViewModel viewModel;
    private final List<SimpleListItem> notListedItems = new ArrayList<>();

    public static SelectableListItemFragment newInstance() {
        Bundle args = new Bundle();
        SelectableListItemFragment fragment = new SelectableListItemFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {

        // The layout must contain listView, apply_product_selection_btn, check_all and
        // search_input, or the lookups below return null.
        View rootView = layoutInflater.inflate(R.layout.select_product_fragment, viewGroup, false);

        ListView listView = rootView.findViewById(R.id.listView);
        mAdapter = new CheckableListItemAdapter<>(getContext());

        initSearchBar(rootView);

        applySelectedItemsBtn = rootView.findViewById(R.id.apply_product_selection_btn);

        listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        listView.setFocusable(false);
        listView.setAdapter(mAdapter);
        // Toggles the tapped row's checkbox directly and copies its new state into the adapter,
        // because the adapter's selection is what the apply button reads.
        listView.setOnItemClickListener(new BaseListItemClickListener() {
            @Override
            public void onHandleItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                CheckedTextView checkedTextView = view.findViewById(R.id.basket_item_checked_text_view);
                checkedTextView.setChecked(!checkedTextView.isChecked());
                mAdapter.updateCheckstate(i, checkedTextView.isChecked());
                handleApplySelectionButton();
            }
        });

        // The select-all box flips its own state and sets every row to match, then redraws the
        // list so each row shows its new check state.
        CheckedTextView selectAll = rootView.findViewById(R.id.check_all);
        selectAll.setOnClickListener(new BaseClickListener() {
            @Override
            public void onHandleClick(View view) {
                if(selectAll.isChecked()){
                    updateAll(false);
                    selectAll.setChecked(false);
                }else{
                    updateAll(true);
                    selectAll.setChecked(true);
                }
                mAdapter.notifyDataSetChanged();
            }
        });

        applySelectedItemsBtn.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The selection is read before uncheckAllItems clears the check states, so the
                // view model still receives the checked items.
                List<SimpleListItem> selectedItems = mAdapter.getSelectedItems();
                notListedItems.removeAll(selectedItems);
                mAdapter.uncheckAllItems();
                viewModel.applySelectedItems(selectedItems);
                // After applying, select-all is reset and the button is re-evaluated, which
                // disables it once no item is checked.
                selectAll.setChecked(false);
                handleApplySelectionButton();

            }
        });

        return rootView;
    }

    /**
     * Sets each row from 0 to getCount minus 1 to the given state, then updates the apply button
     * once.
     */
    private void updateAll(boolean b){
        for(int i=0; i<mAdapter.getCount(); i++){
            mAdapter.updateCheckstate(i, b);
        }
        handleApplySelectionButton();
    }

    /**
     * The apply button is enabled only while at least one item is checked.
     */
    private void handleApplySelectionButton(){
        if(mAdapter.hasSelectedItems()){
            applySelectedItemsBtn.setEnabled(true);
        }else{
            applySelectedItemsBtn.setEnabled(false);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view model is scoped to the parent of the parent fragment; requireParentFragment
        // throws IllegalStateException if that fragment is missing.
        viewModel = new ViewModelProvider(getParentFragment().requireParentFragment()).get(NewLocationOrderFragmentViewModel.class);
        viewModel.getSelectableItems().observe(getViewLifecycleOwner(), items -> {
            // If the adapter has not been created yet, the items are skipped.
            if(mAdapter != null){
                mAdapter.setItems(items);
            }
        });
    }

    private void initSearchBar(View rootView) {
        EditText editText = rootView.findViewById(R.id.search_input);
        editText.setInputType(InputType.TYPE_CLASS_TEXT);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The list is filtered again on every text change, using the adapter's Filter with
                // the current text.
                mAdapter.getFilter().filter(charSequence);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }
}
