package com.tormetra.android.print;

import android.content.Context;

import com.tormetra.android.print.pojo.PaymentPrint;
import com.tormetra.android.print.pojo.PaymentProviderReceipt;
import com.tormetra.android.print.pojo.PaymentProviderReceiptLine;
import com.tormetra.android.print.pojo.PreTaxSumEntry;
import com.tormetra.android.print.pojo.ReceiptPrint;
import com.tormetra.android.print.pojo.ReceiptSecurityData;
import com.tormetra.android.print.pojo.ReceiptTaxItem;
import com.tormetra.android.print.pojo.ReceiptitemPrint;
import com.tormetra.android.print.pojo.SelfpickerPrint;
import com.tormetra.android.print.pojo.ZbonPaymenttypesInfo;
import com.tormetra.android.print.pojo.ZbonPrint;
import com.tormetra.android.print.pojo.ZbonTaxes;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Lays the print objects out as lines of a fixed width, with the texts of this library's
 * resources. A line starting with one of the marks below asks the printer for bold, centred
 * text, a QR code or a barcode; {@link PrintUtils} turns them into printer commands.
 */
public class PrinterStringBuilder {

    public static final char MARK_BOLD = '\u0001';
    public static final char MARK_CENTER = '\u0002';
    public static final char MARK_QRCODE = '\u0003';
    public static final char MARK_BARCODE = '\u0004';

    public static final int LINE_WIDTH = 32;

    private static final String DATE_FORMAT = "dd.MM.yyyy HH:mm";

    public String getStringCustomerName(SelfpickerPrint print) {
        return print.getCustomerName() != null ? print.getCustomerName() : "";
    }

    public String getStringBundlenumber(Context context, SelfpickerPrint print) {
        return context.getString(R.string.posprint__selfpicker_bundlenumber) + " " + print.getBundleNumber();
    }

    public String getStringBundlestarted(Context context, SelfpickerPrint print) {
        return context.getString(R.string.posprint__selfpicker_bundlestarted) + " " + formatDate(print.getBundleStarted());
    }

    public String getStringBundletare(Context context, SelfpickerPrint print) {
        return context.getString(R.string.posprint__selfpicker_bundletare) + " " + formatAmount(print.getBundleTare());
    }

    public String getStringBarcode(SelfpickerPrint print) {
        return print.getBarcode();
    }

    public List<String> getSelfpickerLines(Context context, SelfpickerPrint print) {
        List<String> lines = new ArrayList<>();
        String customerName = getStringCustomerName(print);
        if (!customerName.isEmpty()) {
            lines.add(MARK_CENTER + "" + MARK_BOLD + customerName);
        }
        lines.add(MARK_BOLD + getStringBundlenumber(context, print));
        lines.add(getStringBundlestarted(context, print));
        lines.add(getStringBundletare(context, print));
        String barcode = getStringBarcode(print);
        if (barcode != null && !barcode.isEmpty()) {
            lines.add(MARK_BARCODE + barcode);
        }
        return lines;
    }

    public List<String> getReceiptLines(Context context, ReceiptPrint receipt) {
        List<String> lines = new ArrayList<>();
        addCentered(lines, receipt.getHeader());
        addCentered(lines, receipt.getCustomername());
        addCentered(lines, receipt.getCustomeraddress());
        if (receipt.getTaxnumber() != null) {
            lines.add(MARK_CENTER + context.getString(R.string.posprint__vat_number) + " " + receipt.getTaxnumber());
        }
        if (receipt.isPractisemodeReceipt()) {
            lines.add(MARK_CENTER + "" + MARK_BOLD + context.getString(R.string.posprint__practisemode));
        }
        lines.add("");
        lines.add(context.getString(R.string.posprint__receipt_number) + " " + receipt.getReceiptnumber());
        lines.add(context.getString(R.string.posprint__receipt_cashdesknumber) + " " + receipt.getCashdeskNumber());
        lines.add(context.getString(R.string.posprint__receipt_vendornumber) + " " + receipt.getVendorNumber());
        if (receipt.getLocationName() != null) {
            lines.add(context.getString(R.string.posprint__receipt_locationname) + " " + receipt.getLocationName());
        }
        lines.add(formatDate(receipt.getReceiptDate()));
        lines.add(separator());
        for (ReceiptitemPrint item : receipt.getReceiptitemPrints()) {
            lines.add(item.getItemName() != null ? item.getItemName() : "");
            String quantity = item.getItemQuantity() != null ? formatQuantity(item.getItemQuantity()) + " x " : "";
            lines.add(columns("  " + quantity + formatAmount(item.getItemUnitPrice()),
                    formatAmount(item.getItemPrice()) + " " + item.getVatShortDescription()));
            if (item.getWeighingresult() != null) {
                lines.add("  " + item.getWeighingresult());
            }
            if (item.getItemDiscountvalue() != null) {
                lines.add(columns("  " + item.getItemDiscountText(), formatAmount(-item.getItemDiscountvalue())));
            }
            if (item.getItemRoundingvalue() != null) {
                lines.add(columns("  " + item.getItemRoundingtext(), formatAmount(-item.getItemRoundingvalue())));
            }
        }
        lines.add(separator());
        lines.add(MARK_BOLD + columns(context.getString(R.string.posprint__receipt_total), formatAmount(receipt.getOrderTotal())));
        for (PaymentPrint payment : receipt.getPaymentPrints()) {
            lines.add(columns(context.getString(R.string.posprint__receipt_given) + " " + payment.getDescription(), formatAmount(payment.getGiven())));
            if (payment.getProviderTransaction() != null) {
                lines.add("  " + context.getString(R.string.posprint__ecbeleg_prefix) + " " + payment.getProviderTransaction());
            }
        }
        if (receipt.getChange() != null) {
            // the change is stored as total minus given, so money handed back is negative
            lines.add(columns(context.getString(R.string.posprint__receipt_back), formatAmount(-receipt.getChange())));
        }
        if (receipt.getReceiptTax() != null) {
            lines.add("");
            lines.add(columns(context.getString(R.string.posprint__tax), context.getString(R.string.posprint__gross)
                    + " " + context.getString(R.string.posprint__net)));
            for (ReceiptTaxItem tax : receipt.getReceiptTax().getReceiptTaxItems()) {
                lines.add(columns(tax.getVatShortDescription() + " " + formatAmount(tax.getTaxrate()) + "% " + formatAmount(tax.getTaxSum()),
                        formatAmount(tax.getBruttoSum()) + " " + formatAmount(tax.getNetSum())));
            }
        }
        ReceiptSecurityData securityData = receipt.getReceiptSecurityData();
        if (securityData != null) {
            lines.add("");
            if (securityData.getType() == ReceiptSecurityData.TYPE_RKSV) {
                lines.add(MARK_CENTER + context.getString(R.string.posprint__scu_heading));
                lines.add(context.getString(R.string.posprint_rksv_number) + " " + securityData.getRksvNumber());
                lines.add(context.getString(R.string.posprint_rksv_cashregisterid) + " " + securityData.getRksvCashregisterId());
                lines.add(context.getString(R.string.posprint_rksv_datetime) + " " + securityData.getRksvDatetime());
            } else {
                lines.add(MARK_CENTER + context.getString(R.string.posprint__tse_heading));
            }
            lines.add(MARK_QRCODE + securityData.getQrCode());
        }
        if (receipt.getLoyaltyCoins() != null) {
            lines.add(context.getString(receipt.isLoyaltyCoinsMissed() ? R.string.posprint__loyalty_card_coins_missed
                    : R.string.posprint__loyalty_card_coins_collected) + " " + receipt.getLoyaltyCoins());
        }
        for (PaymentPrint payment : receipt.getPaymentPrints()) {
            if (payment.getProviderCustomerReceipt() != null) {
                lines.add(separator());
                lines.addAll(getPaymentProviderReceiptLines(payment.getProviderCustomerReceipt()));
            }
        }
        lines.add("");
        addCentered(lines, receipt.getFooter());
        return lines;
    }

    public List<String> getPaymentProviderReceiptLines(PaymentProviderReceipt receipt) {
        List<String> lines = new ArrayList<>();
        for (PaymentProviderReceiptLine line : receipt.getLines()) {
            String text = line.getText() != null ? line.getText() : "";
            lines.add((line.isCentered() ? String.valueOf(MARK_CENTER) : "") + (line.isBold() ? String.valueOf(MARK_BOLD) : "") + text);
        }
        return lines;
    }

    public List<String> getZbonLines(Context context, ZbonPrint zbon) {
        List<String> lines = new ArrayList<>();
        addCentered(lines, zbon.getCustomername());
        if (zbon.getTaxnumber() != null) {
            lines.add(MARK_CENTER + context.getString(R.string.posprint__vat_number) + " " + zbon.getTaxnumber());
        }
        lines.add(MARK_BOLD + (zbon.getXbonName() != null ? zbon.getXbonName() : context.getString(R.string.posprint__xbon))
                + (zbon.getXbonNumber() != null ? " " + zbon.getXbonNumber() : ""));
        if (zbon.getTimestamp() != null) {
            lines.add(formatDate(zbon.getTimestamp().getTime()));
        }
        lines.add(context.getString(R.string.posprint__cashdesk) + " " + zbon.getCashdesknumber());
        if (zbon.getFirstReceiptnumber() != null) {
            lines.add(context.getString(R.string.posprint__first_receiptnumber) + " " + zbon.getFirstReceiptnumber());
        }
        if (zbon.getLastReceiptnumber() != null) {
            lines.add(context.getString(R.string.posprint__last_receiptnumber) + " " + zbon.getLastReceiptnumber());
        }
        lines.add(separator());
        lines.add(MARK_BOLD + context.getString(R.string.posprint__sales));
        for (PreTaxSumEntry entry : zbon.getPreTaxSumEntries()) {
            lines.add(columns(entry.getLabel(), formatAmount(entry.getPretaxsum())));
        }
        lines.add(columns(context.getString(R.string.posprint__totalsum), formatAmount(zbon.getPreTaxTotalSum())));
        for (ZbonTaxes tax : zbon.getTaxdata()) {
            lines.add(columns(context.getString(R.string.posprint__contains_short) + " " + context.getString(R.string.posprint__tax_short)
                    + " " + formatAmount(tax.getVatvalue() != null ? tax.getVatvalue() : 0) + "%", formatAmount(tax.getVatamount())));
            lines.add(columns(context.getString(R.string.posprint__net), formatAmount(tax.getNetsum())));
        }
        lines.add(columns(context.getString(R.string.posprint__tax), formatAmount(zbon.getTaxTotalSum())));
        lines.add(separator());
        lines.add(MARK_BOLD + context.getString(R.string.posprint__paymenttypes_summary));
        for (ZbonPaymenttypesInfo info : zbon.getPaymenttypesInfos()) {
            lines.add(columns(info.getPaymenttypeName() + " (" + info.getPaymenttypeCount() + ")", formatAmount(info.getPaymenttypeValue())));
        }
        if (zbon.getCancellationInfos() != null) {
            lines.add(columns(context.getString(R.string.posprint__cancellation_total) + " (" + zbon.getCancellationInfos().getCancellationCount() + ")",
                    formatAmount(zbon.getCancellationInfos().getCancellationAmount())));
        }
        if (zbon.getExchangeMoneyValue() != null) {
            lines.add(columns(context.getString(R.string.posprint__cashdesk_quota), formatAmount(zbon.getExchangeMoneyValue())));
        }
        if (zbon.getCashtransitBalanceValue() != null) {
            lines.add(columns(context.getString(R.string.posprint__count), formatAmount(zbon.getCashtransitBalanceValue())));
        }
        lines.add(MARK_BOLD + columns(context.getString(R.string.posprint__balance), formatAmount(zbon.getCashbalance())));
        return lines;
    }

    private void addCentered(List<String> lines, String text) {
        if (text != null && !text.isEmpty()) {
            for (String line : text.split("\\r?\\n")) {
                lines.add(MARK_CENTER + line);
            }
        }
    }

    /**
     * The left text and the right text on one line, the right one flush right; a left text too
     * long for both goes on a line of its own.
     */
    static String columns(String left, String right) {
        left = left != null ? left : "";
        int gap = LINE_WIDTH - left.length() - right.length();
        if (gap < 1) {
            return left + "\n" + spaces(LINE_WIDTH - right.length()) + right;
        }
        return left + spaces(gap) + right;
    }

    private static String spaces(int count) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < count; i++) {
            sb.append(' ');
        }
        return sb.toString();
    }

    private static String separator() {
        return spaces(LINE_WIDTH).replace(' ', '-');
    }

    static String formatAmount(Double amount) {
        return amount == null ? "" : String.format(Locale.GERMANY, "%.2f", amount);
    }

    private static String formatQuantity(double quantity) {
        return quantity == Math.rint(quantity) ? String.valueOf((long) quantity) : String.format(Locale.GERMANY, "%.3f", quantity);
    }

    private static String formatDate(long millis) {
        return new SimpleDateFormat(DATE_FORMAT, Locale.GERMANY).format(new Date(millis));
    }
}
