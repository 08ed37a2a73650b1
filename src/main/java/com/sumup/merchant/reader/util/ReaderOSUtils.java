/*
 * Gathers Android helpers around an injected reader configuration: copying a Bundle into a map,
 * finding an attached USB device by vendor and product ID, and opening the dialer with the
 * configured support number. The methods share no state besides the configuration model, which
 * only the dial method reads.
 */
package com.sumup.merchant.reader.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.net.Uri;
import android.os.Bundle;

import com.sumup.android.logging.Log;
import com.sumup.merchant.reader.models.ReaderConfigurationModel;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class ReaderOSUtils {

    private static final int SOLO_VENDOR_ID = 13403;
    private static final int SOLO_PRODUCT_ID = 2;
    private final ReaderConfigurationModel mReaderConfigurationModel;

    @Inject
    public ReaderOSUtils(ReaderConfigurationModel readerConfigurationModel) {
        this.mReaderConfigurationModel = readerConfigurationModel;
    }

    public Map<String, Object> convertBundleToMap(Bundle b){
        Map<String, Object> map = new HashMap<>();

        // A null bundle yields an empty, non-null map rather than failing; each value keeps its
        // Bundle type.
        if(b != null) {
            for(String key : b.keySet()) {
                map.put(key, b.get(key));
            }
        }
        return map;
    }

    public UsbDevice retrieveConnectedUsbDevice(Context context) {
        UsbManager usbManager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
        HashMap<String, UsbDevice> deviceList = usbManager.getDeviceList();
        UsbDevice soloUsbDevice = null;

        // Every attached device is checked and logged; if several match, the last one iterated is
        // returned, and null means none matched.
        for (Map.Entry<String, UsbDevice> entry : deviceList.entrySet()) {
            boolean isSolo = entry.getValue().getVendorId() == SOLO_VENDOR_ID
                    && entry.getValue().getProductId() == SOLO_PRODUCT_ID;
            Log.d("retrieveConnectedUsbDevice() - Solo is retrieved: " + isSolo);
            if (isSolo) {
                soloUsbDevice = entry.getValue();
            }
        }
        return soloUsbDevice;
    }

    public void startIntentDialSupportAction(Activity activity) {
        String supportPhoneNumber = mReaderConfigurationModel.getSupportPhoneNumber();

        // ACTION_DIAL only pre-fills the dialer, so the user still places the call.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + supportPhoneNumber));
        activity.startActivity(intent);
    }
}
