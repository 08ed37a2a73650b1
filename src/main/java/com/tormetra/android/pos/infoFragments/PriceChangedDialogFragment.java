/*
 * Dialog shell that inflates a container layout, embeds a PriceChangedFragment in it and titles
 * the dialog. It cannot be closed by touching outside. WiposDialogHelper.showPriceChangedFragment
 * shows it under FRAGTAG.
 */
package com.tormetra.android.pos.infoFragments;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import com.tormetra.android.pos.R;
import com.tormetra.android.pos.view.fragments.NoKeyActionDialogFragment;

public class PriceChangedDialogFragment extends NoKeyActionDialogFragment {

    public final static String FRAGTAG = PriceChangedDialogFragment.class.getName();
    private final static String LOGTAG = FRAGTAG;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.price_changed_info_dialog, container, false);
        FragmentManager fragMan = getChildFragmentManager();
        // The child is added only while the container is empty. After a recreation the child
        // fragment manager restores the earlier child, and adding another would put two lists on
        // screen.
        if (fragMan.findFragmentById(R.id.price_changed_info_content_container) == null) {
            PriceChangedFragment priceChangedFragment = new PriceChangedFragment();
            fragMan.beginTransaction().add(R.id.price_changed_info_content_container, priceChangedFragment).commit();
        }
        // getDialog returns null when the fragment is shown embedded rather than as a dialog, so
        // the title and outside-touch settings apply only in dialog mode.
        Dialog dialog = getDialog();
        if(dialog != null) {
            dialog.setTitle("Preisänderungen");
            dialog.setCanceledOnTouchOutside(false);
        }
        return view;
    }



}
