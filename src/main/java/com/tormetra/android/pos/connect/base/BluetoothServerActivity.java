/*
 * Runs a Bluetooth server screen. It receives serialized parameter DTOs from a remote device,
 * executes each with the matching local app controller and writes the marshalled result back.
 * onCreate wires the views and a permission launcher and connects the SPOS controller locally. It
 * then checks the adapter, the permissions and the enabled state before setup starts the
 * BluetoothService. Incoming bytes flow DtoUtil.unmarshall → onParamsRead → controller future →
 * DtoUtil.marshall → bluetoothService.write. setState and addProtocol post to the UI thread, so
 * service callbacks and async stages can call them.
 */
package com.tormetra.android.pos.connect.base;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.tormetra.android.log.WiLog;
import com.tormetra.android.pos.connect.DtoUtil;
import com.tormetra.android.pos.connect.base.bluetooth.BluetoothService;
import com.tormetra.android.pos.connect.base.dto.IConnectDto;
import com.tormetra.android.pos.connect.gson.WiConnegson;
import com.tormetra.android.pos.connect.spay.SPOSAppController;
import com.tormetra.android.pos.connect.spay.dto.base.ISPOSParams;
import com.tormetra.android.pos.connect.vr.VRPayMeAppController;
import com.tormetra.android.pos.connect.vr.dto.base.IVRPayMeParams;
import com.tormetra.android.pos.connect.wiegen.WiEgenAppController;
import com.tormetra.android.pos.connect.wiegen.dto.base.IWiEgenParams;
import com.tormetra.android.wiegen.connect.R;

import io.sentry.android.core.SentryLogcatAdapter;

import java.io.IOException;

public class BluetoothServerActivity extends AppCompatActivity {

    private static final String LOGTAG = BluetoothServerActivity.class.getName();

    /**
     * Prefixed to every protocol line, so each entry starts on a new line in the text view.
     */
    private static final String LINE_SEP = System.getProperty("line.separator");

    // Intent request codes
    private static final int REQUEST_CONNECT_DEVICE_SECURE = 1;
    private static final int REQUEST_CONNECT_DEVICE_INSECURE = 2;
    /**
     * Started from onCreate and from the permission callback; an OK result runs setup.
     */
    private static final int REQUEST_ENABLE_BT = 3;
    /**
     * Result code of this request is the granted duration, not RESULT_OK.
     */
    private static final int REQUEST_DISCOVERABLE = 4;
    private static final int ACCESS_LOCATION_RESULT_CODE = 5;
    // discoverable duration in seconds
    private static final int DISCOVERABLE_SECONDS = 10;

    /**
     * Static, so the protocol toggle survives activity recreation and is shared by every instance.
     */
    private static boolean protocolActive = false;

    private TextView stateTV;
    private TextView protocolTV;
    private Button toogleProtocolButton;
    private Button clearProtocolButton;

    /**
     * Member object for the bluetooth tools
     */
    private BluetoothAdapter bluetoothAdapter;
    /**
     * Null until setup runs; only setup creates it.
     */
    private BluetoothService bluetoothService;

    /**
     * Registered in onCreate because AndroidX requires launchers to be registered before the
     * activity starts.
     */
    private ActivityResultLauncher<String[]> multiplePermissionLauncher;

    /**
     * Null below API 31 (S), so hasPermissions returns true and nothing is requested there; on S
     * and later both runtime Bluetooth permissions are needed.
     */
    private final String[] PERMISSIONS = Build.VERSION.SDK_INT < Build.VERSION_CODES.S ? null : new String[]{
                    Manifest.permission.BLUETOOTH_CONNECT,
                    Manifest.permission.BLUETOOTH_SCAN
        };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WiLog.d(LOGTAG, "onCreate");
        // Set up the window layout

        setContentView(R.layout.activity_bluetooth);

        stateTV = (TextView) findViewById(R.id.state);
        protocolTV = (TextView) findViewById(R.id.protocol);
        toogleProtocolButton = (Button) findViewById(R.id.toggleProtocol);
        clearProtocolButton = (Button) findViewById(R.id.clearProtocol);

        // The result maps each requested permission to whether it was granted. One denial is
        // enough to show Bluetooth as unavailable.
        multiplePermissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), result -> {
            SentryLogcatAdapter.d("PERMISSIONS", "Launcher result: " + result.toString());

            if(result.containsValue(false)) {
                SentryLogcatAdapter.d("PERMISSIONS", "At least one of the permissions was not granted");
                setState(getString(R.string.bluetooth_not_available));
                findViewById(R.id.llDiscover).setVisibility(View.GONE);
            } else if (!bluetoothAdapter.isEnabled()) {
                // bluetoothAdapter is assigned later in onCreate, but this callback only runs
                // after checkPermissions launches the request, by which time it is set.
                setState(getString(R.string.bluetooth_not_activated));
                findViewById(R.id.llDiscover).setVisibility(View.GONE);
                startActivityForResult(new Intent(BluetoothAdapter
                        .ACTION_REQUEST_ENABLE), REQUEST_ENABLE_BT);
            } else {
                setup();
            }

        });

        // Runs before the Bluetooth checks, so the local connection exists even on devices without
        // Bluetooth.
        SPOSAppController.getInstance().connectLocal(new AndroidXConnectContextWrapper(this, this));

        // Get local Bluetooth adapter
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // If the adapter is null, then Bluetooth is not supported
        if (bluetoothAdapter == null) {
            // A null adapter means no Bluetooth on this device; setup never runs and the discover
            // row stays hidden.
            setState(getString(R.string.bluetooth_not_available));
            findViewById(R.id.llDiscover).setVisibility(View.GONE);
        } else {
            // False means a permission request was just launched; its callback continues this same
            // flow.
            if(checkPermissions()){
                if (!bluetoothAdapter.isEnabled()) {
                    setState(getString(R.string.bluetooth_not_activated));
                    findViewById(R.id.llDiscover).setVisibility(View.GONE);
                    startActivityForResult(new Intent(BluetoothAdapter
                            .ACTION_REQUEST_ENABLE), REQUEST_ENABLE_BT);
                } else {
                    setup();
                }
            }
        }
    }

    /**
     * Sets up the UI and starts the bluetooth service.
     */
    private void setup() {
        // The discover row is shown only once setup runs, so discovery is offered only after the
        // service starts.
        WiLog.d(LOGTAG, "setup");
        findViewById(R.id.llDiscover).setVisibility(View.VISIBLE);
        // Initialize the BluetoothService to perform bluetooth connections
        bluetoothService = BluetoothService.getInstance(true, new BluetoothService
                .Listener() {

            // Unmarshalling failures are logged and dropped; no reply goes back to the remote
            // side.
            public void onDataRead(byte[] data) {
                try {
                    onParamsRead(DtoUtil.unmarshall(data));
                }catch(IOException e){
                    WiLog.e(LOGTAG, "onDataRead", e);
                }
            }

            @Override
            public void onDataWrite(byte[] data) {
                // Writes are only logged by length.
                WiLog.d(LOGTAG, "onDataWrite: data.length = " + data.length);
            }

            public void stateChanged(int oldState, int state) {
                // States 0 and 1 both show the waiting text; any other unlisted value leaves the
                // status unchanged.
                switch (state) {
                    case 3: // connected
                        setState(getString(R.string.state_connected));
                        break;
                    case 2: // connecting
                        setState(getString(R.string.state_connecting));
                        break;
                    case 1:
                    case 0:
                        setState(getString(R.string.wait_for_connection));
                        break;
                    default:
                        break;
                }
            }


        });
        // The listener is already attached, so state changes from start reach the UI.
        bluetoothService.start();
        setState(getString(R.string.wait_for_connection));
    }


    /**
     * Returns whether permissions are granted now. False launches the request as a side effect, so
     * callers treat it as pending, not denied.
     */
    private boolean checkPermissions(){
        boolean ret = hasPermissions();

        if(!ret){
            // PERMISSIONS is non-null here, because hasPermissions returns true whenever it is
            // null.
            multiplePermissionLauncher.launch(PERMISSIONS);
        }

        return ret;
    }

    /**
     * Permissions are only required from Build.VERSION_CODES.S on; returns whether
     * none are required or all required ones are granted.
     */
    private boolean hasPermissions(){
        if(PERMISSIONS != null) {
            for (String permission : PERMISSIONS) {
                // Stops at the first permission not granted.
                if (ActivityCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Does nothing if the device is already connectable and discoverable.
     */
    public void discoverable(View v) {
        int scanMode = bluetoothAdapter.getScanMode();
        if (scanMode != BluetoothAdapter.SCAN_MODE_CONNECTABLE_DISCOVERABLE) {

            // The receiver is registered before the request, so the end of discoverability is
            // caught even if the mode changes quickly.
            registerReceiver(scanModeChangedReceiver, new IntentFilter(BluetoothAdapter.ACTION_SCAN_MODE_CHANGED));

            Intent discoverableIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_DISCOVERABLE);
            // Asks for DISCOVERABLE_SECONDS, which is 10; onActivityResult compares the granted
            // duration with this same value.
            discoverableIntent.putExtra(BluetoothAdapter.EXTRA_DISCOVERABLE_DURATION, DISCOVERABLE_SECONDS);
            startActivityForResult(discoverableIntent, REQUEST_DISCOVERABLE);
        }
    }

    /**
     * Hides the discover row while active and shows the duration in the status, e.g. 10.
     */
    private void onDiscoverableStarted() {
        findViewById(R.id.llDiscover).setVisibility(View.GONE);
        setState(getString(R.string.discoverable_active, Integer.toString(DISCOVERABLE_SECONDS)));
    }

    /**
     * Calls onDiscoverableDone whenever the scan mode leaves connectable-discoverable. This also
     * unregisters the receiver, so it fires at most once per discoverable request.
     */
    private final BroadcastReceiver scanModeChangedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            WiLog.d(LOGTAG, "scanModeChangedReceiver: action = " + action);
            if(BluetoothAdapter.ACTION_SCAN_MODE_CHANGED.equals(action)){
                // -1 is used when the extra is missing; it differs from the discoverable mode, so
                // it counts as done.
                int scanMode = intent.getIntExtra(BluetoothAdapter.EXTRA_SCAN_MODE, -1);
                int previousScanMode = intent.getIntExtra(BluetoothAdapter.EXTRA_PREVIOUS_SCAN_MODE, -1);
                WiLog.d(LOGTAG, "scanModeChangedReceiver: scanMode = " + scanMode);
                WiLog.d(LOGTAG, "scanModeChangedReceiver: previousScanMode = " + previousScanMode);
                if(scanMode != BluetoothAdapter.SCAN_MODE_CONNECTABLE_DISCOVERABLE){
                    onDiscoverableDone();
                }
            }
        }
    };

    /**
     * Restores the discover row and the activated status; reached from the receiver or from a
     * canceled discoverable request.
     */
    private void onDiscoverableDone() {
        findViewById(R.id.llDiscover).setVisibility(View.VISIBLE);
        setState(getString(R.string.bluetooth_activated));

        unregisterReceiver(scanModeChangedReceiver);
    }

    /**
     * Connects bluetoothService to the device whose address the device list returned; secure
     * selects which connect variant is requested.
     */
    private void connectDevice(Intent data, boolean secure) {
        // Get the device MAC address
        Bundle extras = data.getExtras();
        // A result without extras carries no address, so nothing is attempted.
        if (extras == null) {
            return;
        }
        String address = extras.getString(BluetoothServerDeviceListActivity.EXTRA_DEVICE_ADDRESS);
        // Get the BluetoothDevice object
        BluetoothDevice device = bluetoothAdapter.getRemoteDevice(address);
        // Attempt to connect to the device
        bluetoothService.connect(device, secure);
    }


    /**
     * Updates the status text.
     *
     * @param subTitle status
     */
    private void setState(String subTitle) {
        // Posts to the UI thread, so callers on service or pool threads can use it; the text is
        // formatted into the status template.
        runOnUiThread(() -> {
            stateTV.setText(getString(R.string.status, subTitle));
        });
    }


    /**
     * The flag is checked before serializing, so JSON is built only while the protocol is active.
     */
    private void addProtocol(String direction, IConnectDto dto){
        if(protocolActive) {
            // Example: direction "in <- " with a Foo DTO gives "in <- Foo: {json}".
            addProtocol(direction + dto.getClass().getSimpleName() + ": " + WiConnegson.toDtoJson(dto));
        }
    }

    private void addProtocol(String line){
        if(protocolActive) {
            runOnUiThread(() -> {
                // Each entry becomes a new line starting with " - ", appended on the UI thread.
                protocolTV.append(LINE_SEP + " - " + line);
            });
        }
    }

    /**
     * Flips the shared flag and swaps the button label and clear-button visibility.
     */
    public void toggleProtocol(View view){
        protocolActive = !protocolActive;
        if(protocolActive){
            toogleProtocolButton.setText(R.string.deactivateProtocol);
            clearProtocolButton.setVisibility(View.VISIBLE);
        }else{
            toogleProtocolButton.setText(R.string.activateProtocol);
            clearProtocolButton.setVisibility(View.INVISIBLE);
        }
        // The pane is cleared both when turning on and off, so each session starts empty.
        clearProtocol(view);
    }

    public void clearProtocol(View view){
        protocolTV.setText("");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes not listed here are ignored.
        switch (requestCode) {
            case REQUEST_CONNECT_DEVICE_SECURE:
                // When DeviceListActivity returns with a device to connect
                if (resultCode == Activity.RESULT_OK) {
                    connectDevice(data, true);
                }
                break;
            case REQUEST_CONNECT_DEVICE_INSECURE:
                // When DeviceListActivity returns with a device to connect
                if (resultCode == Activity.RESULT_OK) {
                    connectDevice(data, false);
                }
                break;
            // A granted duration other than DISCOVERABLE_SECONDS matches neither branch and leaves
            // the view unchanged.
            case REQUEST_DISCOVERABLE:
                // the result code is the granted discoverable duration, or canceled
                if (resultCode == DISCOVERABLE_SECONDS) {
                    onDiscoverableStarted();
                } else if (resultCode == Activity.RESULT_CANCELED) {
                    onDiscoverableDone();
                }

                break;
            case REQUEST_ENABLE_BT:
                // When the request to enable Bluetooth returns
                if (resultCode == Activity.RESULT_OK) {
                    // Bluetooth is now enabled, so set up a session
                    setup();
                } else {
                    // User did not enable Bluetooth or an error occurred
                    setState(getString(R.string.bluetooth_not_activated));
                }
                break;
        }
    }

    /**
     * Executes incoming params locally and writes the result back.
     *
     * @param dto incoming params
     */
    private void onParamsRead(IConnectDto dto){

        // Logged before dispatch, so the incoming DTO is recorded even if execution fails.
        addProtocol("in <- ", dto);

        // The first matching interface wins, so order matters for a DTO implementing more than
        // one. A DTO matching none is dropped without a reply.
        if(dto instanceof IWiEgenParams){
            WiEgenAppController
                    .getInstance()
                    .executeLocal(BluetoothServerActivity.this, (IWiEgenParams) dto)
                    .thenApplyAsync(result -> {
                                // Runs in an async stage off the UI thread. Marshalling or write
                                // errors are logged here, so the reply is lost but no error is
                                // propagated.
                                try {
                                    bluetoothService.write(DtoUtil.marshall(result));
                                    addProtocol("out -> ", result);
                                }catch(IOException e){
                                    WiLog.e(LOGTAG, "onParamsRead", e);
                                }
                                // The stage's value is never used; null just ends the chain.
                                return null;
                            }
                    )
                    .exceptionally(e -> {
                        // Catches failures from executeLocal or the write stage and returns null,
                        // so the error is logged and no reply is sent.
                        WiLog.e(LOGTAG, "onParamsRead", e);
                        return null;
                    });
        }else if(dto instanceof ISPOSParams){

            // Same execute, write back and log pattern as the branch above, for SPOS parameters.
            SPOSAppController
                    .getInstance()
                    .executeLocal(BluetoothServerActivity.this, (ISPOSParams) dto)
                    .thenApplyAsync(result -> {
                                try {
                                    bluetoothService.write(DtoUtil.marshall(result));
                                    addProtocol("out -> ", result);
                                }catch(IOException e){
                                    WiLog.e(LOGTAG, "onParamsRead", e);
                                }
                                return null;
                            }
                    )
                    .exceptionally(e -> {
                        WiLog.e(LOGTAG, "onParamsRead", e);
                        return null;
                    });

        }else if(dto instanceof IVRPayMeParams){
            // Same execute, write back and log pattern, for VRPayMe parameters.
            VRPayMeAppController
                    .getInstance()
                    .executeLocal(BluetoothServerActivity.this, (IVRPayMeParams) dto)
                    .thenApplyAsync(result -> {
                                try {
                                    bluetoothService.write(DtoUtil.marshall(result));
                                    addProtocol("out -> ", result);
                                }catch(IOException e){
                                    WiLog.e(LOGTAG, "onParamsRead", e);
                                }
                                return null;
                            }
                    )
                    .exceptionally(e -> {
                        WiLog.e(LOGTAG, "onParamsRead", e);
                        return null;
                    });
        }


    }

}
