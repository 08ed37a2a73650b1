/*
 * Static helpers that hand print jobs (receipts, selfpicker slips, Z-bons, payment provider
 * receipts) to PrintUtils. Each public print method first selects the active printer and mode from
 * the job's printer identifier through setPrinter. A null job or any exception is logged and
 * reported with a long toast instead of being thrown to the caller. The class also reads the
 * receipt service licence flag, draws random receipt ids and builds the dated online receipt URL
 * that goes into a QR code.
 */
package com.tormetra.android.pos;

import android.content.Context;
import android.widget.Toast;

import com.tormetra.android.licence.LicenceController;
import com.tormetra.android.licence.pojo.LicenceSetting;
import com.tormetra.android.log.WiLog;
import com.tormetra.android.pos.repository.LicenceRepository;
import com.tormetra.android.pos.repository.WicashPreferencesRepository;
import com.tormetra.android.print.PrintUtils;
import com.tormetra.android.print.exception.ModeUnsupportedException;
import com.tormetra.android.print.exception.PrinterUnsupportedException;
import com.tormetra.android.print.pojo.PaymentProviderReceiptPrint;
import com.tormetra.android.print.pojo.ReceiptPrint;
import com.tormetra.android.print.pojo.SelfpickerPrint;
import com.tormetra.android.print.pojo.ZbonPrint;

import java.security.SecureRandom;
import java.util.Calendar;

public final class WiposPrintUtils {

    private final static String LOGTAG = WiposPrintUtils.class.getName();

    private static final String LS_RECEIPT_SERVICE_URL = "receipt_service_url";
    /**
     * Licence setting name looked up by isReceiptServiceActive.
     */
    private static final String LS_RECEIPT_SERVICE_ACTIVE = "receipt_service_active";

    /**
     * Applied as a bit mask in getNextReceiptId, not as a modulus.
     */
    private static final long RECEIPT_MAX_ID = 99999999L;
    private static final SecureRandom random = new SecureRandom();

    private static WicashPreferencesRepository preferencesRepository;

    /**
     * Return true if the receipt service is activated in the licence
     */
    public static boolean isReceiptServiceActive(Context context){
        // A missing setting yields false; the value is trimmed and compared case-insensitively, so
        // " TRUE " also counts as active.
        LicenceSetting receipt_service_active = LicenceController.getLicenceSettingByName(context, LS_RECEIPT_SERVICE_ACTIVE);
        return (receipt_service_active != null && receipt_service_active.getValue().trim().equalsIgnoreCase("true"));
    }

    /**
     * Return the receipt service url from the licence repository
     */
    public static String getReceiptServiceUrl(LicenceRepository preferencesRepo) {
       return preferencesRepo.getReceiptServiceUrl();
    }

    /**
     * Generate a new receipt id
     */
    public static long getNextReceiptId(){
        // The AND clears the sign bit and every bit outside the mask, so the id is never negative
        // and never above 99999999; a draw of -1, with all bits set, gives exactly 99999999.
        return (random.nextLong() & RECEIPT_MAX_ID);
    }

    /**
     * Never throws to the caller: a null job and any failure from setPrinter or PrintUtils both
     * end in a log entry and the error toast.
     */
    public static void printReceipt(Context context, ReceiptPrint receiptPrint){

        try{
            WiLog.i(LOGTAG, "printSavedOrder, thread="+Thread.currentThread().getName());

            if(receiptPrint == null){
                handleMessage(context, "printReceipt: receiptPrint is null");
            }else{
                // The printer and mode must be set before the job is handed to PrintUtils, since
                // the job itself carries only the printer identifier.
                setPrinter(context, receiptPrint.getPrinter());
                PrintUtils.printReceipt(context, receiptPrint);
            }

        }catch(Exception e){
            handleException(context, "printReceipt", e);
        }

    }

    /**
     * Same flow as printReceipt: null check, printer selection, then the PrintUtils call, with
     * failures caught.
     */
    public static void printSelfpicker(Context context, SelfpickerPrint selfpickerPrint){

        try{
            if(selfpickerPrint == null){
                handleMessage(context, "printSelfpicker: selfpickerPrint is null");
            }else{
                setPrinter(context, selfpickerPrint.getPrinter());
                PrintUtils.printSelfpicker(context, selfpickerPrint);
            }

        }catch(Exception e){
            handleException(context, "printSelfpicker", e);
        }

    }

    /**
     * There is no null check on printer; on a non-Sunmi device a null value throws in setPrinter
     * and ends in the catch below.
     */
    public static void finishPrintSelfpickers(Context context, String printer){

        try{
            setPrinter(context, printer);
            PrintUtils.finishPrintSelfpickers(context);
        }catch(Exception e){
            handleException(context, "finishPrintSelfpickers", e);
        }

    }

    public static void printZbon(Context context, ZbonPrint zbonPrint){

        try{
            if(zbonPrint == null){
                handleMessage(context, "printZbon: zbonPrint is null");
            }else {
                setPrinter(context, zbonPrint.getPrinter());
                PrintUtils.printZbon(context, zbonPrint);
            }

        }catch(Exception e){
            handleException(context, "printZbon", e);
        }

    }

    /**
     * Same flow as the other print methods, applied to payment provider receipts.
     */
    public static void printPaymentProviderReceipt(Context context, PaymentProviderReceiptPrint print) {
        try {
            if (print == null) {
                handleMessage(context, "printPaymentProviderReceipt: PaymentProviderReceiptPrint is null");
            } else {
                setPrinter(context, print.getPrinter());
                PrintUtils.printPaymentProviderReceipt(context, print);
            }
        } catch (Exception e) {
            handleException(context, "printPaymentProviderReceipt", e);
        }

    }

    /**
     * A Sunmi device always uses printer 3 whatever the identifier says, and its mode is left
     * unchanged. The known identifiers select printer 4, 5 or 1 with mode 1, and any other value
     * falls back to printer 1 with mode 2. For example "zebra_bt" gives printer 1, mode 1, while
     * "abc" gives printer 1, mode 2.
     */
    private static void setPrinter(Context context, String printerFromDevice) throws PrinterUnsupportedException, ModeUnsupportedException {
        if(PrintUtils.isSunmiDevice()) {
            PrintUtils.setActivePrinter(context, 3);
        } else if (printerFromDevice.equals("dravalor_bt")) {
            PrintUtils.setActivePrinter(context, 4);
            PrintUtils.setActiveMode(context, 1);
        } else if (printerFromDevice.equals("zebra_sdk")) {
            PrintUtils.setActivePrinter(context, 5);
            PrintUtils.setActiveMode(context, 1);
        } else if (printerFromDevice.equals("zebra_bt")) {
            PrintUtils.setActivePrinter(context, 1);
            PrintUtils.setActiveMode(context, 1);
        } else {
            PrintUtils.setActivePrinter(context, 1);
            PrintUtils.setActiveMode(context, 2);
        }
    }

    /**
     * Used when a job is null: only the message is logged, since no exception exists.
     */
    private static void handleMessage(Context context, String errorMessage){
        WiLog.e(LOGTAG, errorMessage);
        showErrorToast(context);
    }

    private static void handleException(Context context, String methodName, Exception e){
        // Logs with the method name under LOGTAG, then passes the exception to WiLog's second
        // error overload.
        WiLog.e(LOGTAG, methodName, e);
        WiLog.e(e, false);
        showErrorToast(context);
    }

    /**
     * The same fixed German message is shown for every failure. Toast.makeText needs a thread with
     * a Looper, so these helpers have to run on one.
     */
    private static void showErrorToast(Context context){
        Toast.makeText(context, "FEHLER BEIM BONDRUCK! BITTE IN WISHOP DIE EINSTELLUNGEN PRUEFEN!", Toast.LENGTH_LONG).show();
    }

    /**
     * Strips a trailing "v1/" or "v1", makes sure the base ends with "/", then appends the current
     * year, month, day and the receipt id. For example a base ending in "api/v1/" with id "42" on
     * the 5th of March becomes "api/<year>/3/5/42".
     */
    public static String getOnlineReceiptQRCodeString(LicenceRepository preferencesRepo, String receiptId) {
        String receiptServiceUrl = getReceiptServiceUrl(preferencesRepo);
        if(receiptServiceUrl != null){
            if(receiptServiceUrl.endsWith("v1/")){
                receiptServiceUrl = receiptServiceUrl.substring(0,receiptServiceUrl.length()-3);
            }else if(receiptServiceUrl.endsWith("v1")){
                receiptServiceUrl = receiptServiceUrl.substring(0,receiptServiceUrl.length()-2);
            }
            StringBuilder sb = new StringBuilder(receiptServiceUrl);
            if(!receiptServiceUrl.endsWith("/")){
                sb.append("/");
            }
            Calendar calendar = Calendar.getInstance();
            sb.append(calendar.get(Calendar.YEAR)).append("/");
            // Calendar.MONTH counts from 0, hence the +1; month and day are not zero-padded.
            sb.append(calendar.get(Calendar.MONTH) + 1).append("/");
            sb.append(calendar.get(Calendar.DAY_OF_MONTH)).append("/");
            sb.append(receiptId);

            return sb.toString();
        }

        // Returned when the licence repository has no receipt service URL.
        return null;
    }

}
