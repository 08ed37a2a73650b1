/*
 * Lists the items not yet on a transfer and lets the user narrow them with a search field. When an
 * item is tapped, its packing unit and the transfer id go to a listener and the dialog closes. The
 * transfer id and the stock-transfer flag come from the arguments. Without a "transfer_id" entry
 * nothing is loaded, and neither the list nor the search field gets a listener. The listener is
 * resolved in onAttach or onCreate, and a parent fragment that does not implement it fails with a
 * ClassCastException. The adapter is kept in a field so the search watcher can filter it on every
 * keystroke.
 */
package com.tormetra.android.pos.view.fragments.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.tormetra.android.pos.R;
import com.tormetra.android.pos.repository.ProductviewRepository;
import com.tormetra.android.pos.view.adapter.ProductviewgroupitemListAdapter;
import com.tormetra.android.view.BaseListItemClickListener;
import com.tormetra.base.pojo.Productviewgroupitem;

import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class AddTransferamountDialog extends Hilt_AddTransferamountDialog {

    public static final String FRAGTAG = AddTransferamountDialog.class.getCanonicalName();

    /**
     * Set in onAttach or onCreate and read only by the item click handler.
     */
    private AddTransferamountDialogListener mListener;

    @Inject ProductviewRepository productviewRepository;
    private ProductviewgroupitemListAdapter mAdapter; //for search in list
    /**
     * Read from the "is_stock_transfer" argument in onCreateView, false when absent, and passed
     * with the transfer id to the repository query.
     */
    private boolean isStockTransfer;

    public AddTransferamountDialog() {
        //needed even if empty, otherwise at orientation changes no public constructor found exception
    }

    /**
     * Rethrows a failed cast with a message naming the parent and the required interface.
     */
    private void onAttachCustomFragment(Fragment parent) {
        try {
            mListener = (AddTransferamountDialogListener) parent;
        } catch (final ClassCastException e) {
            throw new ClassCastException(parent.toString()
                    + " must implement AddTransferamountDialogListener");
        }
    }

    /**
     * An attaching activity takes precedence as listener when it implements the interface;
     * otherwise the parent fragment is used.
     */
    @Override
    public void onAttach(Activity parent) {
        super.onAttach(parent);
        if (parent instanceof AddTransferamountDialogListener) {
            mListener = (AddTransferamountDialogListener) parent;
        }
    }

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        // Falls back to the parent fragment only when onAttach left the listener unset.
        if(mListener == null) {
            onAttachCustomFragment(getParentFragment());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.dialog_transfer_add, container, false);

        // With adjust-resize the window shrinks when the keyboard opens for the search field, so
        // the field and the results stay visible.
        Window window = getDialog().getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        Long transfer_id = getTransferIdFromArgs(getArguments());

        // Must be read before the query below, which takes the flag.
        Bundle arguments = getArguments();
        if(arguments != null) {
            isStockTransfer = arguments.getBoolean("is_stock_transfer", false);
        }

        if(transfer_id != null) {

            // Queried directly while the view is built, using the id and the flag read above.
            List<Productviewgroupitem> productviewgroupitems = productviewRepository.getNotListedProductviewgroupitems(transfer_id, isStockTransfer);

            ListView listview = v.findViewById(R.id.productviewgroupitems_list);
            mAdapter = new ProductviewgroupitemListAdapter(productviewgroupitems, getActivity());
            listview.setAdapter(mAdapter);

            listview.setOnItemClickListener(new BaseListItemClickListener() {
                @Override
                public void onHandleItemClick(AdapterView<?> parent, View view, int position, long id) {

                    // Re-read from the arguments at click time rather than captured; it matches
                    // the id used for the query because the arguments are not changed here.
                    Long transfer_id = getTransferIdFromArgs(getArguments());

                    // Taken from the list's own adapter at the clicked position, the same adapter
                    // the search filter acts on.
                    Productviewgroupitem productviewgroupitem = (Productviewgroupitem)parent.getAdapter().getItem(position);
                    mListener.onProductviewgroupitemSelected(productviewgroupitem.getPackingunit_id(), transfer_id);

                    // Dismissed after the listener call, so the listener runs while the dialog is
                    // still shown.
                    getDialog().dismiss();
                }
            });

            EditText inputSearch = v.findViewById(R.id.select_price_id);
            inputSearch.setInputType(InputType.TYPE_CLASS_TEXT);
            inputSearch.addTextChangedListener(new TextWatcher() {

                // Each change re-runs the adapter filter with the full current text, including an
                // empty text after the field is cleared.
                @Override
                public void onTextChanged(CharSequence cs, int arg1, int arg2, int arg3) {
                    //Hier wird gefiltert
                    mAdapter.getFilter().filter(cs);
                }

                @Override
                public void beforeTextChanged(CharSequence arg0, int arg1,
                                              int arg2, int arg3) {
                }

                @Override
                public void afterTextChanged(Editable arg0) {
                }
            });

        }

        return v;
    }

    private Long getTransferIdFromArgs(Bundle arguments) {

        // containsKey is checked because getLong returns 0 for a missing key, which could not be
        // told apart from a real id. Missing arguments or a missing key yield null.
        if(arguments != null && arguments.containsKey("transfer_id")) {
            return arguments.getLong("transfer_id");
        }
        else {
            return null;
        }

    }

    public interface AddTransferamountDialogListener {
        void onProductviewgroupitemSelected(Long packingunitid, Long transferid);
    }

}
