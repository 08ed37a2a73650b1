/*
 * Lets the user pick a selfpicker for the product-view-group item and amount given in the
 * arguments, and passes the choice to the parent fragment's SelectSelfPickerFragmentListener. A
 * choice comes from one of three places: tapping a pack in the grid, which creates a new
 * selfpicker from that pack; tapping an existing selfpicker in the filterable list; or scanning a
 * code with the camera preview or the hardware scanner. Every path reads the same three argument
 * values and calls the listener only when arguments are present. On devices for which PrintUtils
 * reports the hardware scanner, the scanner service is bound in onCreate, its codes are observed
 * from onViewCreated, and it is unbound in onDestroy.
 */
package com.tormetra.android.pos.view.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.zxing.Result;
import com.tormetra.android.pos.R;
import com.tormetra.android.pos.helper.SunmiScannerManager;
import com.tormetra.android.pos.repository.SelfpickerRepository;
import com.tormetra.android.pos.repository.WicashPreferencesRepository;
import com.tormetra.android.pos.view.adapter.SelfPickerAdapter;
import com.tormetra.android.pos.view.adapter.SelfpickerpackGridAdapter;
import com.tormetra.android.print.PrintUtils;
import com.tormetra.android.view.BaseListItemClickListener;
import com.tormetra.android.view.OnSingleClickListener;
import com.tormetra.base.pojo.Selfpicker;
import com.tormetra.base.pojo.Selfpickerpack;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import me.dm7.barcodescanner.zxing.ZXingScannerView;

/**
 * Implements ResultHandler so that camera scan results arrive in handleResult, which feeds the
 * same handleCode path as the hardware scanner.
 */
@AndroidEntryPoint
public class SelectSelfPickerFragment
        extends Hilt_SelectSelfPickerFragment
        implements ZXingScannerView.ResultHandler {

    /**
     * The canonical class name, used as the tag for this fragment.
     */
    public final static String FRAGTAG = SelectSelfPickerFragment.class.getCanonicalName();
    @Inject
    SelfpickerRepository selfpickerRepository;
    @Inject
    WicashPreferencesRepository preferencesRepository;
    /**
     * Shown and hidden by cameraScanBtn; each use checks for null in case the layout has no view
     * with this id.
     */
    private ZXingScannerView cameraPreview = null;
    /**
     * Flipped on every camera button click and decides whether that click starts or stops the
     * preview.
     */
    private Boolean isCameraVisible = false;
    private EditText editText;
    private SelfPickerAdapter mAdapter;
    private ImageButton cameraScanBtn;

    private ExtendedFloatingActionButton scannerBtn;
    /**
     * Created only on hardware-scanner devices and null otherwise, so every use sits behind the
     * same PrintUtils device check.
     */
    private SunmiScannerManager scannerManager;
    /**
     * Hides the soft keyboard for the window that the given view belongs to.
     */
    public void hideKeyboard(Activity activity, View view) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Fails fast with ClassCastException if the parent does not implement the listener; a null
        // parent casts without error and leaves mListener null.
        onAttachCustomFragment(getParentFragment());



        // The connection callbacks swap the camera button icon and show or hide the hardware scan
        // button, so the user sees which scanner is available.
        if (PrintUtils.isSunmiDevice()) {
            scannerManager = new SunmiScannerManager();

            scannerManager.bindScannerService(getContext(), new SunmiScannerManager.ConnectionCallback() {
                @Override
                public void onConnected() {
                    handleOnScannerConnected();
                }

                @Override
                public void onDisconnected() {
                    handleOnScannerDisconnected();
                }
            });
        }

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (PrintUtils.isSunmiDevice()){

            // Observed with the view lifecycle owner, so codes reach handleCode only while the
            // view exists; camera results use the same method.
            scannerManager.getCode().observe(getViewLifecycleOwner(), this::handleCode);

        }
    }



    /**
     * With the hardware scanner gone, the QR icon comes back and the hardware scan button is
     * hidden, leaving only the camera.
     */
    private void handleOnScannerDisconnected() {
        cameraScanBtn.setImageDrawable(getContext().getDrawable(R.drawable.ic_baseline_qr_code_scanner_24));
        scannerBtn.setVisibility(View.GONE);
    }

    private void handleOnScannerConnected() {
        cameraScanBtn.setImageDrawable(getContext().getDrawable(R.drawable.ic_various_scanner));
        scannerBtn.setVisibility(View.VISIBLE);

        // The listener is set again on every connect; OnSingleClickListener is used for the same
        // reason as on the camera button.
        scannerBtn.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Clearing the search field fires onTextChanged with empty text, which resets the
                // list filter before a new code arrives.
                editText.setText("");
                scannerManager.startScan();
                disableScannerBtn();
            }
        });
    }

    /**
     * Rethrows the cast failure with the fragment's description in the message.
     */
    private void onAttachCustomFragment(Fragment fragment) {

        try {
            mListener = (SelectSelfPickerFragmentListener) fragment;
        } catch (ClassCastException e) {
            throw new ClassCastException(fragment + " must implement AddTransferamountDialogListener");
        }
    }

    /**
     * Set once in onCreate; every selection path in this fragment reports through it.
     */
    private SelectSelfPickerFragmentListener mListener;

    /**
     * Interface to supply the selfpicker chosen by the user.
     */
    public interface SelectSelfPickerFragmentListener {
        /**
         * Called when a selfpicker has been selected, scanned or created from a pack.
         *
         * @param selfpickerOption       The selected selfpicker.
         * @param productviewgroupitemId The product view group item id from the arguments.
         * @param displayText            The numpad display text from the arguments.
         * @param priceOverride          The special price, or null if none was given.
         */
        void onSelfPickerSelected(Selfpicker selfpickerOption, long productviewgroupitemId, String displayText, Double priceOverride);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.select_selfpicker_fragment, container, false);

        View packContainer = view.findViewById(R.id.packcontainer);
        // The pack grid is shown only when the repository returns a non-empty list; null or empty
        // hides the whole container.
        List<Selfpickerpack> packs = selfpickerRepository.getSelfpickerpacks();
        if (packs != null && packs.isEmpty() == false) {
            packContainer.setVisibility(View.VISIBLE);
            GridView gridView = view.findViewById(R.id.selfpickerpack_gridview);
            SelfpickerpackGridAdapter adapter = new SelfpickerpackGridAdapter(packs);
            gridView.setAdapter(adapter);
            // Without arguments the click does nothing at all, and no selfpicker is created from
            // the pack.
            gridView.setOnItemClickListener((parent, view1, position, id) -> {
                Bundle bundle = getArguments();
                if (bundle != null) {
                    long productviewgroupitemId = bundle.getLong("productviewgroupitem_id");
                    String displayText = bundle.getString("enter_amount_numpad_display_text");
                    // containsKey is needed because getDouble returns 0.0 for a missing key; a
                    // missing key gives null (no override), while a stored 4.5 gives 4.5.
                    Double priceOverride = bundle.containsKey("special_price") ? bundle.getDouble("special_price") : null;
                    SelfpickerpackGridAdapter gridAdapterFromGridView = (SelfpickerpackGridAdapter) parent.getAdapter();
                    Selfpickerpack selfpickerpack = gridAdapterFromGridView.getItem(position);
                    Selfpicker selfpicker = selfpickerRepository.createSelfpickerFromDefaultPack(selfpickerpack);
                    mListener.onSelfPickerSelected(selfpicker, productviewgroupitemId, displayText, priceOverride);
                }
            });
        } else {
            packContainer.setVisibility(View.GONE);
        }

        editText = view.findViewById(R.id.search);
        cameraScanBtn = view.findViewById(R.id.cameraScan);
        cameraPreview = view.findViewById(R.id.cameraPreview);

        // scannerBtn stays null on other devices; it is used only from the scanner callbacks and
        // disableScannerBtn, which run only there.
        if (PrintUtils.isSunmiDevice()) {
            scannerBtn = view.findViewById(R.id.scan2);
        }

        ArrayList<Selfpicker> selfpickerylist = selfpickerRepository.getCurrentSefpickersSorted();

        ListView listView = view.findViewById(R.id.selfpickerlist);
        listView.setNestedScrollingEnabled(true);

        // The adapter is given a callback that deletes a selfpicker by its id through the
        // repository.
        mAdapter = new SelfPickerAdapter(selfpickerylist, getActivity(), selfpicker -> selfpickerRepository.deleteSelfpicker(selfpicker.getId()));

        listView.setAdapter(mAdapter);
        listView.setOnItemClickListener(new BaseListItemClickListener() {
            @Override
            public void onHandleItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle bundle = getArguments();
                if (bundle != null) {

                    long productviewgroupitemId = bundle.getLong("productviewgroupitem_id");
                    String displayText = bundle.getString("enter_amount_numpad_display_text");
                    Double priceOverride = bundle.containsKey("special_price") ? bundle.getDouble("special_price") : null;
                    // The item is read from the list's adapter at the clicked position, so it is
                    // the row the user actually tapped.
                    Selfpicker selfpicker = (Selfpicker) parent.getAdapter().getItem(position);
                    mListener.onSelfPickerSelected(selfpicker, productviewgroupitemId, displayText, priceOverride);
                }
            }
        });

        hideKeyboard(getActivity(), editText);
        editText.setHint("Suche anhand Behälternummer/Barcode...");
        // Number input only, since the search matches container numbers and barcodes.
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Every change re-filters the adapter with the whole current text.
                mAdapter.getFilter().filter(s);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        cameraScanBtn.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (cameraPreview != null) {
                    // Each click toggles: showing starts the camera and hides the list, and hiding
                    // stops the camera and shows the list again.
                    isCameraVisible = !isCameraVisible;

                    if (isCameraVisible) {
                        cameraPreview.setVisibility(View.VISIBLE);
                        cameraPreview.startCamera();
                        listView.setVisibility(View.GONE);
                    } else {
                        cameraPreview.setVisibility(View.GONE);
                        cameraPreview.stopCamera();
                        listView.setVisibility(View.VISIBLE);
                    }

                    // The result handler is set on every click, whichever way the toggle went.
                    cameraPreview.setResultHandler(SelectSelfPickerFragment.this);
                }
            }
        });

        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (cameraPreview != null) {
            // Releases the camera whenever the fragment pauses; isCameraVisible and the visibility
            // of the views are left as they were.
            cameraPreview.stopCamera();
        }
    }

    @Override
    public void handleResult(Result result) {

        // The decoded text takes the same path as a hardware scan, then the preview is stopped and
        // hidden.
        String content = result.getText();
        handleCode(content);
        if (cameraPreview != null) {
            cameraPreview.stopCamera();
            cameraPreview.setVisibility(View.GONE);
        }
    }

    /**
     * The prefix picks the case: "SPW123" or "SPK9" is looked up as an open selfpicker by barcode,
     * while anything else, such as "ABC", is handed to the repository to create a new selfpicker
     * from an external QR code.
     */
    private void handleCode(String content) {
        Bundle bundle = getArguments();
        if (bundle != null) {

            Selfpicker selfpicker = null;
            long productviewgroupitemid = bundle.getLong("productviewgroupitem_id");
            String numpadText = bundle.getString("enter_amount_numpad_display_text");
            Double priceoverride = bundle.containsKey("special_price") ? bundle.getDouble("special_price") : null;


            if (content.startsWith("SPW") || content.startsWith("SPK")) {
                selfpicker = selfpickerRepository.getOpenSelfpickerByBarcode(content);

                // No open selfpicker matches the barcode, so the user sees an error and the
                // listener is not called.
                if (selfpicker == null){                    Toast.makeText(getContext(), R.string.selfpicker_mismatch_error, Toast.LENGTH_LONG).show();
                }


                if (selfpicker != null) {
                    // A selfpicker that is already in the basket is refused with an error instead
                    // of being selected again.
                    if (selfpicker.isInBasket()) {                        Toast.makeText(getContext(), R.string.selfpicker_already_in_basket_error, Toast.LENGTH_LONG).show();
                    } else {
                        mListener.onSelfPickerSelected(selfpicker, productviewgroupitemid, numpadText, priceoverride);

                    }
                }





            } else {
                selfpicker = selfpickerRepository.createSelfpickerFromExternalQRCode(content);
                // A null result means the repository could not make a selfpicker from the code, so
                // the user sees an error.
                if (selfpicker == null) {
                    Toast.makeText(getActivity(), "Fehler beim Lesen des QR-Codes", Toast.LENGTH_LONG).show();
                } else {
                    mListener.onSelfPickerSelected(selfpicker, productviewgroupitemid, numpadText, priceoverride);
                }

            }



        }
    }
    /**
     * Dims the hardware scan button and changes its label while a scan is running, then restores
     * it after 5000 ms on the main looper.
     */
    private void disableScannerBtn(){


        scannerBtn.setEnabled(false);
        scannerBtn.setAlpha(0.5f);
        scannerBtn.setText("Bitte Barcode vorhalten");

        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(() -> {
            scannerBtn.setEnabled(true);
            scannerBtn.setAlpha(1f);
            scannerBtn.setText("Scanner starten");
        }, 5000);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (PrintUtils.isSunmiDevice()) {
            // Pairs with the binding in onCreate; the same device check guarantees scannerManager
            // is not null here.
            scannerManager.stopScan();
            scannerManager.unbindScannerService(getContext());
        }
    }
}
