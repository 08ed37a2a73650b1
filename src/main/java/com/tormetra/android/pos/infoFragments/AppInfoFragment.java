/*
 * Builds an "App Info" dialog that shows the app version, device UID, booth name, cashdesk serial
 * number and a dump of stock amounts per packing unit. Hilt injects the repositories before
 * onCreateDialog runs. All values are read once, synchronously, while the dialog is built, and are
 * not refreshed while it is open.
 */
package com.tormetra.android.pos.infoFragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.LongSparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.tormetra.android.common.util.ContextUtils;
import com.tormetra.android.pos.R;
import com.tormetra.android.pos.repository.BoothRepository;
import com.tormetra.android.pos.repository.CashdeskRepository;
import com.tormetra.android.pos.repository.LocationStockRepository;
import com.tormetra.android.pos.repository.SyncConfRepository;
import com.tormetra.android.pos.repository.WicashPreferencesRepository;
import com.tormetra.base.pojo.Booth;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class AppInfoFragment extends Hilt_AppInfoFragment {

    /**
     * Tag under which WiposDialogHelper.showInfoDialog shows this dialog.
     */
    public final static String FRAGTAG = AppInfoFragment.class.getName();

    @Inject BoothRepository boothRepository;
    @Inject LocationStockRepository locationStockRepository;
    @Inject SyncConfRepository syncConfRepository;
    @Inject CashdeskRepository cashdeskRepository;
    @Inject WicashPreferencesRepository preferencesRepository;

    public AppInfoFragment(){
        super();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
        alertDialogBuilder.setTitle("App Info");
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View view = inflater.inflate(R.layout.app_info_dialog, null);
        TextView boothText = view.findViewById(R.id.app_info_booth);
        // The booth id comes from the default SharedPreferences under a key taken from string
        // resources, and is 0 when it is unset. The booth name is read later without a null check,
        // so getBooth must return a booth for this id.
        long boothId = PreferenceManager.getDefaultSharedPreferences(getActivity())
                .getLong(getResources().getString(R.string.shared_pref_booth_id), 0L);
        Booth booth = boothRepository.getBooth(boothId);

        TextView versionText = view.findViewById(R.id.app_info_version);
        TextView deviceUidText = view.findViewById(R.id.app_info_deviceuid);
        TextView stockAmountText = view.findViewById(R.id.app_info_stockamount);
        TextView cashdeskSerialText = view.findViewById(R.id.app_info_cashdeskserial);
        // Only the serial-number view is null-checked. The other TextViews are used directly, so
        // app_info_dialog must contain them.
        if(cashdeskSerialText != null) cashdeskSerialText.setText(
                preferencesRepository.getCashdeskSerialnumber());

        // Writes one line per entry as "packingunitId|amount". Example: key 42 with amount 3.5
        // gives "42|3.5". LongSparseArray iterates its keys in ascending order, so lines are
        // sorted by packing unit id.
        LongSparseArray<Double> stockHash = locationStockRepository.getStockHash();
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < stockHash.size(); i++) {
            long packingunitId = stockHash.keyAt(i);
            Double amount = stockHash.get(packingunitId);
            stringBuilder.append(packingunitId);
            stringBuilder.append("|");
            stringBuilder.append(amount);
            stringBuilder.append(System.getProperty("line.separator"));
        }
        stockAmountText.setText(stringBuilder.toString());

        versionText.setText(ContextUtils.getVersionName(getActivity()));
        deviceUidText.setText(syncConfRepository.getDeviceUid());
        boothText.setText(booth.getName());

        alertDialogBuilder.setView(view);



        // set close button
        alertDialogBuilder.setPositiveButton("Schließen", (dialog, which) -> {
            // Verlasse fragment
            dialog.dismiss();
        });

        // The only button just dismisses the dialog and writes no state.
        return alertDialogBuilder.create();
    }

}
