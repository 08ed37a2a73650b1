/*
 * Formats weights, unit prices and prices with German decimal symbols, and builds the parameter
 * objects for the scale queue calls (transmit product, finish, cancel) from preorder and product
 * data. It also decides which scale errors are flagged when they are logged. Queue ids come from a
 * preorder and item, or from a product id. Transmit and finish parameters built from the same
 * preorder and item therefore address the same queue. The three formatters are created lazily and
 * cached in each instance.
 */
package com.tormetra.android.pos.scale;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.tormetra.android.log.WiLog;
import com.tormetra.android.pos.connect.wiegen.WiEgenError;
import com.tormetra.android.pos.connect.wiegen.dto.params.CancelQueueParams;
import com.tormetra.android.pos.connect.wiegen.dto.params.FinishQueueParams;
import com.tormetra.android.pos.connect.wiegen.dto.params.TransmitProductParams;
import com.tormetra.android.wiegen.dto.Info;
import com.tormetra.android.wiegen.dto.Product;
import com.tormetra.android.wiegen.print.dto.Printable;
import com.tormetra.base.pojo.Packingunit;
import com.tormetra.base.pojo.PersonMobile;
import com.tormetra.base.pojo.Preorder;
import com.tormetra.base.pojo.Preorderitem;
import com.tormetra.base.pojo.Productviewgroupitem;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class WeighHelper {

    public static final String LOGTAG = "WIEGEN";
    public static final String CURRENCY_CODE = "EUR";
    private static final String LINE_SEP = System.getProperty("line.separator");
    /**
     * Error codes that make isLogToSentry return true, in addition to any code of zero or below.
     * The list is filled once in the static block and only read through contains.
     */
    private static final List<Integer> REPORT2SENTRY_ERRORCODES = new ArrayList<Integer>();

    static {
        REPORT2SENTRY_ERRORCODES.add(1);
        REPORT2SENTRY_ERRORCODES.add(2);
        REPORT2SENTRY_ERRORCODES.add(10);
        REPORT2SENTRY_ERRORCODES.add(1001);
        REPORT2SENTRY_ERRORCODES.add(1002);
        REPORT2SENTRY_ERRORCODES.add(1003);
        REPORT2SENTRY_ERRORCODES.add(1004);
        REPORT2SENTRY_ERRORCODES.add(1005);
        REPORT2SENTRY_ERRORCODES.add(1006);
        REPORT2SENTRY_ERRORCODES.add(2001);
        REPORT2SENTRY_ERRORCODES.add(2003);
        REPORT2SENTRY_ERRORCODES.add(2004);
        REPORT2SENTRY_ERRORCODES.add(2005);
        REPORT2SENTRY_ERRORCODES.add(2006);
        REPORT2SENTRY_ERRORCODES.add(2007);
        REPORT2SENTRY_ERRORCODES.add(2008);
        REPORT2SENTRY_ERRORCODES.add(2009);
        REPORT2SENTRY_ERRORCODES.add(2010);
        REPORT2SENTRY_ERRORCODES.add(2011);
        REPORT2SENTRY_ERRORCODES.add(2012);
        REPORT2SENTRY_ERRORCODES.add(2013);
        REPORT2SENTRY_ERRORCODES.add(3003);
        REPORT2SENTRY_ERRORCODES.add(3004);
        REPORT2SENTRY_ERRORCODES.add(3005);
        REPORT2SENTRY_ERRORCODES.add(3103);
        REPORT2SENTRY_ERRORCODES.add(3107);
        REPORT2SENTRY_ERRORCODES.add(3109);
        REPORT2SENTRY_ERRORCODES.add(3507);
    }

    /**
     * These stay null until their getter first runs, and that getter then reuses them.
     */
    private DecimalFormat weightFormat;
    private DecimalFormat unitpriceFormat;
    private DecimalFormat priceFormat;

    public DecimalFormat getWeightFormat() {
        if (weightFormat == null) {
            // The pattern gives at least one integer digit and exactly three decimals, so 1.5
            // becomes '1,500 kg' with the German comma.
            weightFormat = new DecimalFormat("#0.000 kg");
            weightFormat.setDecimalFormatSymbols(DecimalFormatSymbols.getInstance(Locale.GERMAN));
        }
        return weightFormat;
    }

    public String formatWeight(double weight) {
        return getWeightFormat().format(weight);
    }

    public DecimalFormat getUnitpriceFormat() {
        if (unitpriceFormat == null) {
            // With two decimals and the suffix, 12.5 becomes '12,50 EUR/kg'.
            unitpriceFormat = new DecimalFormat("#0.00 " + CURRENCY_CODE + "/kg");
            unitpriceFormat.setDecimalFormatSymbols(DecimalFormatSymbols.getInstance(Locale.GERMAN));
        }
        return unitpriceFormat;
    }

    public String formatUnitprice(double unitprice) {
        return getUnitpriceFormat().format(unitprice);
    }

    public DecimalFormat getPriceFormat() {
        if (priceFormat == null) {
            // 3.456 becomes '3,46 EUR', because DecimalFormat rounds half-even by default.
            priceFormat = new DecimalFormat("#0.00 " + CURRENCY_CODE);
            priceFormat.setDecimalFormatSymbols(DecimalFormatSymbols.getInstance(Locale.GERMAN));
        }
        return priceFormat;
    }

    public String formatPrice(double price) {
        return getPriceFormat().format(price);
    }

    /**
     * A null productviewgroupitem gives a Product with a null unit price and, unless a tare is
     * passed, a null tare. The third TransmitProductParams argument is null here.
     */
    public TransmitProductParams buildTransmitProductParams(String queueId, Productviewgroupitem productviewgroupitem, Double tare) {

        Packingunit packingunit = productviewgroupitem != null ? productviewgroupitem.getPackingunit() : null;

        Double unitprice = null;
        if (productviewgroupitem != null && productviewgroupitem.getPrice() != null) {
            unitprice = productviewgroupitem.getPrice().getUnitprice();
        }

        // An explicit tare wins. The packing unit's default tare applies only when the tare is
        // null.
        if(tare == null){
            tare = packingunit != null ? packingunit.getTaredefault() : null;
        }

        Product product = new Product(unitprice, tare);
        return new TransmitProductParams(queueId, product, null);
    }

    /**
     * preorderitem must be non-null here, because getTare is called on it directly, even though
     * buildQueueId accepts null.
     */
    public TransmitProductParams buildTransmitProductParams(final Preorder preorder, final Preorderitem preorderitem, final Productviewgroupitem productviewgroupitem) {
        String queueId = buildQueueId(preorder, preorderitem);
        return buildTransmitProductParams(queueId, productviewgroupitem, preorderitem.getTare());
    }

    public FinishQueueParams buildFinishQueueParams(String queueId, ArrayList<Printable> printableList) {
        return new FinishQueueParams(queueId, printableList);
    }

    /**
     * This uses the same queue-id rule as the preorder variant of buildTransmitProductParams, so
     * both target one queue.
     */
    public FinishQueueParams buildFinishQueueParams(Preorder preorder, Preorderitem preorderitem, ArrayList<Printable> printableList) {

        String queueId = buildQueueId(preorder, preorderitem);
        return new FinishQueueParams(queueId, printableList);
    }

    public CancelQueueParams buildCancelQueueParams(String queueId) {
        return new CancelQueueParams(queueId);
    }

    public String buildQueueId(Productviewgroupitem productviewgroupitem) {
        // Concatenation turns the id into text, so productviewgroupitem must not be null.
        return "" + productviewgroupitem.getId();
    }

    public String buildQueueId(Preorder preorder, Preorderitem preorderitem) {
        // Joins the order date's string form and the packing-unit id with a hyphen, so date text D
        // and id 7 give 'D-7'. A null preorder drops the date, a null item drops the hyphen and
        // the id, and both null give an empty string.
        return (preorder != null ? preorder.getOrderdate() : "") + (preorderitem != null ? "-" + preorderitem.getPackingunit_id() : "");
    }

    public String buildQueueTitle(String defaultTitle, PersonMobile person) {

        String queueTitle = defaultTitle;

        if (person != null) {
            String lastname = person.getLastname();
            String firstname = person.getFirstname();
            // The default title is replaced as soon as either name exists, and a missing part
            // becomes empty, so a lastname X alone gives 'X, '.
            if (lastname != null || firstname != null) {
                queueTitle = String.format("%s, %s", (lastname != null ? lastname : ""), (firstname != null ? firstname : ""));
            }
        }

        return queueTitle;
    }

    /**
     * @return 560 for a printer paper width of 80, otherwise 384
     */
    public int calcLineDots(Info info) {
        return info != null && info.getPrinterPaperWidth() == 80 ? 560 : 384;
    }

    public Bitmap toBitmap(byte[] pictureAsByteArray) {
        // Null or empty input returns null without calling the decoder. Otherwise the result is
        // whatever BitmapFactory.decodeByteArray returns.
        return pictureAsByteArray != null && pictureAsByteArray.length > 0 ? BitmapFactory.decodeByteArray(pictureAsByteArray, 0, pictureAsByteArray.length) : null;
    }

    public String buildWeighingResultTextForPrint(Double unitprice, Double weight, Double price){

        // All three values are required, and any null gives null. The spaces and the separator lay
        // out two indented lines: price 3.0, weight 0.5 and unitprice 6.0 give '   anstatt 3,00
        // EUR', then '      0,500 kg x 6,00 EUR/kg'.
        if(unitprice != null && weight != null && price != null) {
            return "   anstatt " + formatPrice(price)
                    + LINE_SEP
                    + "      " + formatWeight(weight) + " x " + formatUnitprice(unitprice);
        } else {
            return null;
        }
    }

    public String buildWeighingResultTextForBasket(Double unitprice, Double weight, Double price){

        if(unitprice != null && weight != null && price != null) {
            // Same content as the print text, but on a single line with the weight calculation in
            // parentheses.
            return "anstatt " + formatPrice(price)
                    + " (" + formatWeight(weight) + " x " + formatUnitprice(unitprice) + ")";
        } else {
            return null;
        }
    }

    public void log(Throwable throwable, WiEgenError wiEgenError) {
        // The boolean from isLogToSentry is passed to WiLog.e together with the tag, the message
        // and the throwable.
        WiLog.e(LOGTAG, "WiEgen-Fehler", throwable, isLogToSentry(wiEgenError));
    }

    private boolean isLogToSentry(WiEgenError wiEgenError) {
        int errorCode = wiEgenError.getErrorCode();
        // Codes of zero or below always return true, so -1 is flagged. Otherwise only listed codes
        // count: 1002 returns true, while 2002 is not listed and returns false.
        return errorCode <= 0 || REPORT2SENTRY_ERRORCODES.contains(errorCode);
    }
}
