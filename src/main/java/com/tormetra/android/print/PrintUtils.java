/*
 * Turns print jobs into bytes and sends them to the configured printer. PrinterStringBuilder
 * renders each job as text lines whose leading control characters mark centring, bold, a QR code
 * or a barcode. encode turns those lines into ESC/POS or plain text, and print writes the bytes
 * over one Bluetooth RFCOMM connection per job. The active printer and mode live in the "posprint"
 * preferences, while the printer address comes from the default preferences.
 */
package com.tormetra.android.print;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.preference.PreferenceManager;

import com.tormetra.android.print.exception.ModeUnsupportedException;
import com.tormetra.android.print.exception.PrinterUnsupportedException;
import com.tormetra.android.print.pojo.PaymentProviderReceiptPrint;
import com.tormetra.android.print.pojo.ReceiptPrint;
import com.tormetra.android.print.pojo.SelfpickerPrint;
import com.tormetra.android.print.pojo.ZbonPrint;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.util.List;
import java.util.UUID;

/**
 * Prints receipts, Z-Bons, self-picker labels and payment slips on the active printer. Printers
 * 1 (Bluetooth), 4 (dravalor Bluetooth) and 5 (Zebra) are reached over Bluetooth SPP at the
 * address stored as "printer_device_address"; mode 1 sends ESC/POS commands (bold, centring,
 * QR code, barcode, cut), mode 2 plain text. Printer 3 is a Sunmi device's built-in printer,
 * whose print service is not part of this build, so printing there fails.
 */
public final class PrintUtils {

    public static final int PRINTER_BLUETOOTH = 1;
    public static final int PRINTER_SUNMI = 3;
    public static final int PRINTER_DRAVALOR_BT = 4;
    public static final int PRINTER_ZEBRA_SDK = 5;
    public static final int MODE_ESCPOS = 1;
    public static final int MODE_TEXT = 2;

    private static final String PREFERENCES = "posprint";
    private static final String KEY_ACTIVE_PRINTER = "active_printer";
    private static final String KEY_ACTIVE_MODE = "active_mode";
    private static final String KEY_PRINTER_ADDRESS = "printer_device_address";
    /**
     * The standard Serial Port Profile UUID for Bluetooth serial devices.
     */
    private static final UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
    /**
     * Code page 437; characters it lacks are replaced when a string is encoded.
     */
    private static final Charset CHARSET = Charset.forName("IBM437");

    /**
     * One shared builder serves every job.
     */
    private static final PrinterStringBuilder stringBuilder = new PrinterStringBuilder();

    private PrintUtils() {
    }

    public static boolean isSunmiDevice() {
        return "SUNMI".equalsIgnoreCase(Build.MANUFACTURER);
    }

    public static void setActivePrinter(Context context, int printer) throws PrinterUnsupportedException {
        // Rejects other ids, such as 2, so only the four constants are ever stored.
        if (printer != PRINTER_BLUETOOTH && printer != PRINTER_SUNMI && printer != PRINTER_DRAVALOR_BT && printer != PRINTER_ZEBRA_SDK) {
            throw new PrinterUnsupportedException("printer " + printer + " is not supported");
        }
        // apply writes to disk in the background, but the new value is visible at once to later
        // reads of the same preferences.
        preferences(context).edit().putInt(KEY_ACTIVE_PRINTER, printer).apply();
    }

    public static void setActiveMode(Context context, int mode) throws ModeUnsupportedException {
        if (mode != MODE_ESCPOS && mode != MODE_TEXT) {
            throw new ModeUnsupportedException("mode " + mode + " is not supported");
        }
        preferences(context).edit().putInt(KEY_ACTIVE_MODE, mode).apply();
    }

    public static void printReceipt(Context context, ReceiptPrint receiptPrint) throws IOException, PrinterUnsupportedException {
        print(context, stringBuilder.getReceiptLines(context, receiptPrint), true);
    }

    public static void printZbon(Context context, ZbonPrint zbonPrint) throws IOException, PrinterUnsupportedException {
        print(context, stringBuilder.getZbonLines(context, zbonPrint), true);
    }

    public static void printPaymentProviderReceipt(Context context, PaymentProviderReceiptPrint print) throws IOException, PrinterUnsupportedException {
        print(context, stringBuilder.getPaymentProviderReceiptLines(print.getPaymentProviderReceipt()), true);
    }

    /**
     * Labels of several boxes follow each other on the roll; {@link #finishPrintSelfpickers}
     * cuts after the last one.
     */
    public static void printSelfpicker(Context context, SelfpickerPrint selfpickerPrint) throws IOException, PrinterUnsupportedException {
        print(context, stringBuilder.getSelfpickerLines(context, selfpickerPrint), false);
    }

    public static void finishPrintSelfpickers(Context context) throws IOException, PrinterUnsupportedException {
        print(context, java.util.Collections.<String>emptyList(), true);
    }

    /**
     * Shows two texts on the customer display of a Sunmi device; other devices have none.
     */
    public static void displayLCDText(Context context, String label, String value) {
        if (isSunmiDevice()) {
            android.util.Log.i("PrintUtils", "customer display: " + label + value);
        }
    }

    private static void print(Context context, List<String> lines, boolean cut) throws IOException, PrinterUnsupportedException {
        SharedPreferences preferences = preferences(context);
        // Without a stored choice, the printer defaults to PRINTER_BLUETOOTH and the mode to
        // MODE_TEXT. Every id other than PRINTER_SUNMI, including PRINTER_DRAVALOR_BT and
        // PRINTER_ZEBRA_SDK, takes the same Bluetooth path.
        int printer = preferences.getInt(KEY_ACTIVE_PRINTER, PRINTER_BLUETOOTH);
        if (printer == PRINTER_SUNMI) {
            throw new PrinterUnsupportedException("the Sunmi print service is not available");
        }
        // Read from the default preferences, not from "posprint".
        String address = PreferenceManager.getDefaultSharedPreferences(context).getString(KEY_PRINTER_ADDRESS, null);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (address == null || adapter == null) {
            throw new IOException("no Bluetooth printer is set");
        }
        // The bytes are built before connecting, so the socket is open only for the write.
        byte[] data = encode(lines, preferences.getInt(KEY_ACTIVE_MODE, MODE_TEXT) == MODE_ESCPOS, cut);
        BluetoothSocket socket = adapter.getRemoteDevice(address).createRfcommSocketToServiceRecord(SPP_UUID);
        try {
            // connect blocks until the link is up or fails, so callers have to run print jobs off
            // the main thread.
            socket.connect();
            OutputStream out = socket.getOutputStream();
            out.write(data);
            out.flush();
        } finally {
            // Closed in every case, including when connect throws.
            socket.close();
        }
    }

    static byte[] encode(List<String> lines, boolean escpos, boolean cut) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (escpos) {
            // ESC @ resets the printer, so settings from an earlier job do not carry over.
            write(out, 0x1B, '@');
        }
        for (String line : lines) {
            boolean center = false;
            boolean bold = false;
            // Any number of characters below space may lead a line as marks, and unknown marks are
            // dropped. In text mode the QR and barcode marks are dropped as well, and their data
            // prints as plain text. Example: MARK_CENTER, MARK_BOLD, "Total" gives ESC a 1, ESC E
            // 1, then "Total" and a newline.
            while (!line.isEmpty() && line.charAt(0) < ' ') {
                char mark = line.charAt(0);
                line = line.substring(1);
                if (mark == PrinterStringBuilder.MARK_CENTER) {
                    center = true;
                } else if (mark == PrinterStringBuilder.MARK_BOLD) {
                    bold = true;
                } else if (mark == PrinterStringBuilder.MARK_QRCODE && escpos) {
                    writeQrCode(out, line);
                    // null tells the code after the loop that the line has already been written.
                    line = null;
                    break;
                } else if (mark == PrinterStringBuilder.MARK_BARCODE && escpos) {
                    writeBarcode(out, line);
                    line = null;
                    break;
                }
            }
            if (line == null) {
                continue;
            }
            if (escpos) {
                // Alignment and bold are set again on every line because the printer keeps them.
                // Without this, a centred line or a QR code would leave the next line centred.
                write(out, 0x1B, 'a', center ? 1 : 0);
                write(out, 0x1B, 'E', bold ? 1 : 0);
            }
            byte[] text = (line + "\n").getBytes(CHARSET);
            out.write(text, 0, text.length);
        }
        if (cut) {
            // Three line feeds move the last text past the cutter before GS V 1 makes a partial
            // cut. For the empty job of finishPrintSelfpickers, only these bytes follow the reset.
            write(out, '\n', '\n', '\n');
            if (escpos) {
                write(out, 0x1D, 'V', 1);
            }
        }
        return out.toByteArray();
    }

    private static void writeQrCode(ByteArrayOutputStream out, String data) {
        byte[] bytes = data.getBytes(CHARSET);
        // The store command's length counts the data plus the three bytes '1', 'P', '0', sent as
        // low byte then high byte: 300 data bytes give 303, sent as 47 and 1.
        int length = bytes.length + 3;
        write(out, 0x1B, 'a', 1);
        // Selects model 2, sets module size 4, stores the data, then prints it; the trailing
        // newline feeds past the code.
        write(out, 0x1D, '(', 'k', 4, 0, '1', 'A', '2', 0);
        write(out, 0x1D, '(', 'k', 3, 0, '1', 'C', 4);
        write(out, 0x1D, '(', 'k', length % 256, length / 256, '1', 'P', '0');
        out.write(bytes, 0, bytes.length);
        write(out, 0x1D, '(', 'k', 3, 0, '1', 'Q', '0', '\n');
    }

    private static void writeBarcode(ByteArrayOutputStream out, String data) {
        // The "{B" prefix selects Code 128 set B, and the count sent before the data includes
        // those two bytes.
        byte[] bytes = ("{B" + data).getBytes(CHARSET);
        write(out, 0x1B, 'a', 1);
        // Height 100 dots, module width 2, and no human-readable text under the bars.
        write(out, 0x1D, 'h', 100, 0x1D, 'w', 2, 0x1D, 'H', 0);
        write(out, 0x1D, 'k', 73, bytes.length);
        out.write(bytes, 0, bytes.length);
        write(out, '\n');
    }

    /**
     * Each int is written as its low byte.
     */
    private static void write(ByteArrayOutputStream out, int... bytes) {
        for (int b : bytes) {
            out.write(b);
        }
    }

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }
}
