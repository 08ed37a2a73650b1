/*
 * Writes fiscal transaction data as semicolon-separated UTF-8 CSV files into a directory whose
 * name carries the creation time, one file per cash register id. The constructor creates that
 * directory. Each writeCSVEntries call parses the transaction's ekabs JSON through EkabsMapper and
 * appends one row per receipt line. The file's writer is opened on first use and kept in
 * csvWriters, so the header is written once per file for this exporter. finish must come after the
 * last write: it closes every writer and then copies a readme asset into the same directory.
 */
package com.tormetra.android.pos.fiscalisation.at.fiskaly.util;

import android.content.Context;
import android.content.res.AssetManager;

import com.tormetra.android.log.WiLog;
import com.tormetra.android.pos.fiscalisation.at.fiskaly.v123.model.ReceiptSchemaEkabsV0;
import com.tormetra.android.pos.fiscalisation.at.fiskaly.v123.model.ReceiptSchemaEkabsV0Data;
import com.tormetra.android.pos.fiscalisation.at.fiskaly.v123.model.ReceiptSchemaEkabsV0DataLinesInner;
import com.tormetra.android.pos.fiscalisation.at.fiskaly.v123.model.ReceiptSchemaEkabsV0DataLinesInnerItem;
import com.tormetra.android.pos.fiscalisation.at.fiskaly.v123.model.ReceiptSchemaEkabsV0DataLinesInnerVatAmountsInner;
import com.tormetra.android.pos.fiscalisation.at.fiskaly.v123.model.ReceiptSchemaEkabsV0DataPaymentTypesInner;
import com.tormetra.android.pos.fiscalisation.at.fiskaly.v123.model.ReceiptSchemaEkabsV0DataVatAmountsInner;
import com.tormetra.android.pos.fiscalisation.at.fiskaly.v123.model.ReceiptSchemaEkabsV0Head;
import com.tormetra.android.pos.fiscalisation.at.fiskaly.v123.model.VatRateContainer;
import com.tormetra.android.pos.util.WicashDatetimeUtils;
import com.tormetra.base.pojo.ScuTransactionData;

import io.sentry.instrumentation.file.SentryFileOutputStream;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class DEP131Exporter {

    private static final String LOGTAG = DEP131Exporter.class.getCanonicalName();

    private static final String CHARSET = "UTF-8";
    /**
     * Separates the columns. VAL_SEP instead joins several values inside one cell, as
     * appendPaymenttypes does for the payment type names.
     */
    private static final String CSV_SEP = ";";
    private static final String VAL_SEP = " | ";
    /**
     * Uses the platform line separator, so row endings differ between platforms.
     */
    private static final String NEWLINE = System.getProperty("line.separator");
    /**
     * The column order must match the append order in buildCSVLines. That order is 8 transaction
     * and receipt fields, the 10 VAT columns from appendVats, 6 line columns, rounding, discount
     * value, discount text, cancelled number and payment types, 29 columns in all.
     */
    private static final String[] CSV_HEADERS = {
            "cashdesk_id", "cash_register_id", "receipt_id", "receipttype",
            "productorder_receiptnumber", "date", "currency",
            "full_amount_incl_vat",
            "vat_standard_incl", "vat_standard_excl",
            "vat_reduced_1_incl", "vat_reduced_1_excl",
            "vat_reduced_2_incl", "vat_reduced_2_excl",
            "vat_special_incl", "vat_special_excl",
            "vat_zero_incl", "vat_zero_excl",
            "line_article_id", "line_text", "line_quantity", "line_incl_vat", "line_ppu_incl_vat", "line_vat_percentage",
            "rounding_value", "discount_value", "discount_text",
            "cancelled_receiptnumber",
            "paymenttypes"};

    /**
     * Maps a file name, the cash register id or "unregistered", to its open writer. Writers stay
     * open between writeCSVEntries calls and are closed only in finish.
     */
    private Map<String, OutputStreamWriter> csvWriters;
    private File exportDir;
    private EkabsMapper ekabsMapper;

    /**
     * The directory is "<base>/dep131-" plus the current time formatted as yyyy-MM-dd__HH-mm-ss.
     * Errors here are only logged, and the result of mkdirs is not checked.
     */
    public DEP131Exporter(String exportBaseDirPath) {
        csvWriters = new HashMap<>();
        ekabsMapper = new EkabsMapper();

        try {
            String exportDirPath = exportBaseDirPath + "/dep131-" + WicashDatetimeUtils.formatInOurTimeZone(System.currentTimeMillis(), "yyyy-MM-dd__HH-mm-ss");
            WiLog.d(LOGTAG, "init: exportDirPath = " + exportDirPath);
            this.exportDir = new File(exportDirPath);
            this.exportDir.mkdirs();
        } catch (Exception e) {
            WiLog.e(LOGTAG, "init", e);
        }
    }

    public File getExportDir() {
        return exportDir;
    }

    /**
     * Appends the CSV rows for one transaction to the file of its cash register. The file is
     * created, and gets its header row, the first time that register is seen.
     */
    public void writeCSVEntries(ScuTransactionData scuTransactionData) {
        WiLog.d(LOGTAG, "writeCSVEntries");

        try {
            String filename = getFilename(scuTransactionData);
            // getFilename gives null for a null transaction or a missing register id, and such
            // rows go to unregistered.csv.
            if (filename == null) {
                filename = "unregistered";
            }

            OutputStreamWriter writer = csvWriters.get(filename);

            if (writer == null) {
                File file = new File(getExportDir(), filename +".csv");
                // createNewFile does nothing if the file already exists, and the stream is opened
                // in append mode, so existing content is kept.
                file.createNewFile();
                // The FileOutputStream is wrapped in Sentry's instrumented file stream, and
                // characters are encoded as UTF-8.
                writer = new OutputStreamWriter(SentryFileOutputStream.Factory.create(new FileOutputStream(file, true), file, true), CHARSET);
                // The writer is registered before the header is written. If the header write
                // fails, the writer is still closed later by finish.
                csvWriters.put(filename, writer);
                writer.write(buildCsvHeaders());
                writer.write(NEWLINE);
            }

            // Yields no rows when the transaction has no ekabs JSON or no v0 receipt, and then
            // nothing is appended.
            List<String> csvLines = buildCSVLines(scuTransactionData);
            for (String csvEntry : csvLines) {
                writer.write(csvEntry);
                writer.write(NEWLINE);
            }
        } catch (IOException e) {
            WiLog.e(LOGTAG, "writeCSVEntries", e);
            // Failures are logged and rethrown unchecked, so the caller sees the export fail.
            throw new UncheckedIOException(e);
        }
    }

    private String getFilename(ScuTransactionData scuTransactionData) {
        String result = null;
        if (scuTransactionData != null) {
            result = scuTransactionData.getCashregisterid();
        }
        return result;
    }

    /**
     * Joins CSV_HEADERS with ";" and adds no trailing separator, which matches data rows whose
     * last cell is the payment types.
     */
    private String buildCsvHeaders() {
        StringBuilder lineBuilder = new StringBuilder();
        boolean firstValue = true;
        for (String header : CSV_HEADERS) {
            if (!firstValue) {
                lineBuilder.append(CSV_SEP);
            } else {
                firstValue = false;
            }
            lineBuilder.append(header);
        }
        return lineBuilder.toString();
    }

    /**
     * Produces one row per line of the receipt, and the receipt-level columns repeat in each row.
     * For example, a receipt with 3 lines gives 3 rows that share the receipt id, totals, VAT
     * columns and payment types.
     */
    private List<String> buildCSVLines(ScuTransactionData scuTransactionData) {
        List<String> entries = new ArrayList<>();

        String ekabsJson = scuTransactionData.getEkabs();
        if (ekabsJson != null) {
            ReceiptSchemaEkabsV0 receiptSchemaEkabsV0 = ekabsMapper.fromJson(ekabsJson).getEkabsV0();
            if (receiptSchemaEkabsV0 != null) {
                ReceiptSchemaEkabsV0Head head = receiptSchemaEkabsV0.getHead();
                ReceiptSchemaEkabsV0Data data = receiptSchemaEkabsV0.getData();
                String fullAmountInclVat = data.getFullAmountInclVat();
                for (ReceiptSchemaEkabsV0DataLinesInner line : data.getLines()) {
                    List<ReceiptSchemaEkabsV0DataLinesInnerVatAmountsInner> vatAmounts = line.getVatAmounts();
                    ReceiptSchemaEkabsV0DataLinesInnerVatAmountsInner vatAmount = null;
                    // A line without VAT amounts leaves the line_incl_vat and line_vat_percentage
                    // cells empty.
                    if (vatAmounts != null && !vatAmounts.isEmpty()) {
                        //TODO: What if there is more than 1?
                        vatAmount = vatAmounts.get(0);
                    }

                    ReceiptSchemaEkabsV0DataLinesInnerItem item = line.getItem();

                    StringBuilder lineBuilder = new StringBuilder();
                    appendWithSep(lineBuilder, scuTransactionData.getCashdesk_id());
                    appendWithSep(lineBuilder, scuTransactionData.getCashregisterid());
                    appendWithSep(lineBuilder, scuTransactionData.getReceiptid());
                    appendWithSep(lineBuilder, scuTransactionData.getReceipttype());
                    appendWithSep(lineBuilder, scuTransactionData.getProductorderreceiptnumber());
                    appendWithSep(lineBuilder, head.getDate());
                    appendWithSep(lineBuilder, data.getCurrency());
                    appendWithSep(lineBuilder, fullAmountInclVat);
                    appendVats(lineBuilder, data);
                    // Without an item, the article id, quantity and price-per-unit cells are
                    // empty.
                    appendWithSep(lineBuilder, item != null ? item.getNumber() : "");
                    appendWithSep(lineBuilder, line.getText());
                    // doubleValue makes the text that of a Java double, so a quantity of 2 is
                    // written as "2.0".
                    appendWithSep(lineBuilder, item != null ? item.getQuantity().doubleValue() : "");
                    appendWithSep(lineBuilder, vatAmount != null ? vatAmount.getInclVat().doubleValue() : "");
                    appendWithSep(lineBuilder, item != null ? item.getPricePerUnit().doubleValue() : "");
                    appendWithSep(lineBuilder, vatAmount != null ? vatAmount.getPercentage().doubleValue() : "");
                    appendWithSep(lineBuilder, line.getRoundingValue());
                    appendWithSep(lineBuilder, line.getDiscountValue());
                    appendWithSep(lineBuilder, line.getDiscountText());
                    appendWithSep(lineBuilder, head.getCancelledNumber());
                    // Payment types are the last column and get no separator after them.
                    appendPaymenttypes(lineBuilder, data);

                    entries.add(lineBuilder.toString());
                }
            }

        }
        return entries;
    }

    /**
     * Fills the ten VAT columns in fixed order (standard, reduced 1, reduced 2, special, zero),
     * each as incl then excl. A rate absent from the receipt stays null and gives an empty cell.
     * If a rate occurs twice, the later entry wins. Rates matching none of the five are skipped.
     */
    private void appendVats(StringBuilder lineBuilder, ReceiptSchemaEkabsV0Data data) {
        String standard_incl = null;
        String standard_excl = null;
        String reduced_1_incl = null;
        String reduced_1_excl = null;
        String reduced_2_incl = null;
        String reduced_2_excl = null;
        String special_incl = null;
        String special_excl = null;
        String zero_incl = null;
        String zero_excl = null;

        List<ReceiptSchemaEkabsV0DataVatAmountsInner> vatAmounts = data.getVatAmounts();
        for (ReceiptSchemaEkabsV0DataVatAmountsInner vatAmount : vatAmounts) {
            VatRateContainer vatRate = vatAmount.getVatRate();
            if (vatRate.equals(VatRateContainer.STANDARD)) {
                standard_incl = vatAmount.getInclVat();
                standard_excl = vatAmount.getExclVat();
            } else if (vatRate.equals(VatRateContainer.REDUCED_1)) {
                reduced_1_incl = vatAmount.getInclVat();
                reduced_1_excl = vatAmount.getExclVat();
            } else if (vatRate.equals(VatRateContainer.REDUCED_2)) {
                reduced_2_incl = vatAmount.getInclVat();
                reduced_2_excl = vatAmount.getExclVat();
            } else if (vatRate.equals(VatRateContainer.SPECIAL)) {
                special_incl = vatAmount.getInclVat();
                special_excl = vatAmount.getExclVat();
            } else if (vatRate.equals(VatRateContainer.ZERO)) {
                zero_incl = vatAmount.getInclVat();
                zero_excl = vatAmount.getExclVat();
            }
        }

        appendWithSep(lineBuilder, standard_incl);
        appendWithSep(lineBuilder, standard_excl);
        appendWithSep(lineBuilder, reduced_1_incl);
        appendWithSep(lineBuilder,reduced_1_excl);
        appendWithSep(lineBuilder, reduced_2_incl);
        appendWithSep(lineBuilder, reduced_2_excl);
        appendWithSep(lineBuilder, special_incl);
        appendWithSep(lineBuilder, special_excl);
        appendWithSep(lineBuilder, zero_incl);
        appendWithSep(lineBuilder, zero_excl);
    }

    /**
     * Joins the payment type names with " | ", so two payments named A and B give "A | B". An
     * empty list gives an empty cell. No separator is appended because this is the last column.
     */
    private void appendPaymenttypes(StringBuilder lineBuilder, ReceiptSchemaEkabsV0Data data) {
        StringBuilder paymenttypesBuilder = new StringBuilder();
        boolean firstValue = true;
        List<ReceiptSchemaEkabsV0DataPaymentTypesInner> paymentTypes = data.getPaymentTypes();
        for (ReceiptSchemaEkabsV0DataPaymentTypesInner paymentType : paymentTypes) {
            if (!firstValue) {
                paymenttypesBuilder.append(VAL_SEP);
            } else {
                firstValue = false;
            }
            paymenttypesBuilder.append(paymentType.getName());
        }
        lineBuilder.append(emptyIfNull(paymenttypesBuilder));
    }

    /**
     * Writes the value with toString, or an empty string for null, and always follows it with ";".
     */
    private void appendWithSep(StringBuilder lineBuilder, Object value) {
        String stringValue = emptyIfNull(value);
        lineBuilder.append(stringValue);
        lineBuilder.append(CSV_SEP);
    }

    private String emptyIfNull(Object str) {
        String result = "";
        if (str != null) {
            result = str.toString();
        }
        return result;
    }

    /**
     * Closes all CSV writers and then copies the readme into the export directory. It must be
     * called after the last writeCSVEntries call.
     */
    public void finish(Context context) {
        WiLog.d(LOGTAG, "finish");

        // Closing flushes buffered rows; a close failure is logged, the remaining writers are
        // still closed, and it is then thrown so the export is not taken as complete.
        IOException closeFailure = null;
        for (OutputStreamWriter outputStreamWriter : csvWriters.values()) {
            try {
                outputStreamWriter.close();
            } catch (IOException e) {
                WiLog.e(LOGTAG, "finish", e);
                closeFailure = e;
            }
        }

        // Runs before the close failure is rethrown, so the readme is copied even when closing
        // failed.
        copyReadmeFromAssets(context);
        if (closeFailure != null) {
            throw new UncheckedIOException(closeFailure);
        }
    }

    /**
     * Copies the asset dep131_readme.txt into the export directory. Errors are only logged, and
     * the target File is returned whether or not the copy succeeded.
     */
    private File copyReadmeFromAssets(Context context) {
        AssetManager assetManager = context.getAssets();
        InputStream in = null;
        OutputStream out = null;
        File outFile = new File(getExportDir(), "/dep131_readme.txt");

        try {
            in = assetManager.open("dep131_readme.txt");
            out = new BufferedOutputStream(SentryFileOutputStream.Factory.create(new FileOutputStream(outFile), outFile));
            copyFile(in, out);
        } catch (Exception e) {
            WiLog.e(LOGTAG, "copyReadmeFromAssets", e);
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (Exception e) {
                    WiLog.e(LOGTAG, "copyReadmeFromAssets", e);
                }
            }
            if (out != null) {
                try {
                    // The flush pushes out data still held in the BufferedOutputStream before
                    // close.
                    out.flush();
                    out.close();
                } catch (Exception e) {
                    WiLog.e(LOGTAG, "copyReadmeFromAssets", e);
                }
            }
        }
        return outFile;
    }

    /**
     * Copies in 1024-byte chunks until read returns -1. It closes neither stream, which is left to
     * the caller.
     */
    private void copyFile(InputStream in, OutputStream out) throws IOException {
        final byte[] buffer = new byte[1024];
        int read;
        while((read = in.read(buffer)) != -1){
            out.write(buffer, 0, read);
        }
    }

}
