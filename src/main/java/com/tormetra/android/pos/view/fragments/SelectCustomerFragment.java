/*
 * Lists the customers loaded from the repository and narrows the list as the user types in a
 * search box. The id of the tapped customer goes to the parent fragment, and then the dialog is
 * closed. The listener is bound in onCreate, so this fragment must be created as a child of a
 * fragment that implements the interface.
 */
package com.tormetra.android.pos.view.fragments;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.tormetra.android.pos.R;
import com.tormetra.android.pos.repository.CustomerRepository;
import com.tormetra.android.pos.view.adapter.SelectCustomerAdapter;
import com.tormetra.android.view.BaseListItemClickListener;
import com.tormetra.base.pojo.Customer;

import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class SelectCustomerFragment extends Hilt_SelectCustomerFragment {

    /**
     * Implemented by the parent fragment, which receives the id of the chosen customer.
     */
    public interface SelectCustomerFragmentListener {
        void onCustomerSelected(long customerId);
    }

    @Inject
    CustomerRepository customerRepository;

    private SelectCustomerFragmentListener mListener;
    private SelectCustomerAdapter mAdapter;

    /**
     * A parent that lacks the interface produces an immediate ClassCastException naming that
     * parent.
     */
    private void onAttachCustomFragment(Fragment fragment) {
        try {
            mListener = (SelectCustomerFragmentListener) fragment;
        } catch (ClassCastException e) {
            throw new ClassCastException(fragment.toString() + " must implement SelectCustomerFragmentListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding in onCreate, before any view exists, means the listener is set before an item
        // click can occur.
        onAttachCustomFragment(getParentFragment());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_select_customer, container, false);
        EditText searchEdit = v.findViewById(R.id.fragment_select_customer_edit_name_id);
        // The list is loaded once per view creation; searching later goes through the adapter's
        // filter, not back to the repository.
        List<Customer> customers = customerRepository.getCustomer();

        ListView customerListView = v.findViewById(R.id.fragment_select_customer_listview_id);

        mAdapter = new SelectCustomerAdapter(customers, getActivity());
        customerListView.setAdapter(mAdapter);
        customerListView.setOnItemClickListener(new BaseListItemClickListener() {
            @Override
            public void onHandleItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The item is read through the adapter, so how a position maps to a customer while
                // a filter is active is decided by the adapter.
                Customer item = (Customer) parent.getAdapter().getItem(position);
                mListener.onCustomerSelected(item.getId());
                // The listener runs before the dismiss, so it receives the id while the dialog is
                // still showing.
                getDialog().dismiss();
            }
        });

        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each change re-runs the adapter's filter with the whole current text, not just
                // the typed characters.
                mAdapter.getFilter().filter(s);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        return v;
    }

}
