/*
 * Maps DFKA Z-Bons into a printable ZbonPrint and into a DfkaSummaryData record stored against a
 * cashbook. filterZbons first selects the practise or the live Z-Bons. toZbonPrint and
 * toDfkaSummaryData then each read one Z-Bon, turning BigDecimal amounts into doubles (null
 * becomes 0) and OffsetDateTime values into epoch milliseconds. Missing times fall back to the
 * cashbook's times or to the current UTC time.
 */
package com.tormetra.android.pos.helper;

import com.tormetra.android.common.util.DatetimeUtils;
import com.tormetra.android.pos.law.dfka.DfkaSummaryData;
import com.tormetra.android.print.pojo.PreTaxSumEntry;
import com.tormetra.android.print.pojo.ZbonCancellationInfo;
import com.tormetra.android.print.pojo.ZbonPaymenttypesInfo;
import com.tormetra.android.print.pojo.ZbonPrint;
import com.tormetra.android.print.pojo.ZbonTaxes;
import com.tormetra.base.pojo.Cashbook;
import com.tormetra.dfka2dsfinvk.summary.pojo.Paymenttype;
import com.tormetra.dfka2dsfinvk.summary.pojo.Vat;
import com.tormetra.dfka2dsfinvk.summary.pojo.Zbon;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.threeten.bp.OffsetDateTime;

/**
 * Turns the Z-Bons built from DFKA data into what is printed and what is stored as a summary.
 */
public class ZbonHelper {

    /** Summary type of a stored Z-Bon. */
    public static final long SUMMARY_TYPE_ZBON = 1L;
    /**
     * Stamped on every summary record built here as its format version.
     */
    private static final int SUMMARY_VERSION = 3;

    /**
     * Keeps the Z-Bons of the given mode (practise or live), in their order.
     */
    public List<Zbon> filterZbons(List<Zbon> zbons, boolean isPractisemode) {
        List<Zbon> result = new ArrayList<>();
        // zbons must not be null; an empty list gives an empty result.
        for (Zbon zbon : zbons) {
            if (zbon.isPractisemode() == isPractisemode) {
                result.add(zbon);
            }
        }
        return result;
    }

    public ZbonPrint toZbonPrint(Zbon zbon) {
        ZbonPrint print = new ZbonPrint();
        print.setXbonName(zbon.getTitle());
        // An X-Bon is printed without a number, so only a Z-Bon shows one.
        print.setXbonNumber(zbon.isXbon() ? null : zbon.getNumber());
        // When an address is present, it follows the company name on a new line.
        print.setCustomername(zbon.getCompanyAddress() != null
                ? zbon.getCompanyName() + "\n" + zbon.getCompanyAddress() : zbon.getCompanyName());
        print.setTaxnumber(zbon.getCompanyTaxnumber());
        // The print time is the Z-Bon's latest time, or the current UTC time when it has none.
        print.setTimestamp(new Date(zbon.getLatestDateTime() != null
                ? toMillis(zbon.getLatestDateTime()) : DatetimeUtils.currentTimeMillisUTC()));
        print.setFirstReceiptnumber(zbon.getFirstReceiptnumber());
        print.setLastReceiptnumber(zbon.getLastReceiptnumber());
        if (zbon.getVats() != null) {
            for (Vat vat : zbon.getVats()) {
                // Each VAT rate adds one gross-sum line and one tax line. A rate without a name is
                // labelled with its percentage followed by " %".
                String label = vat.getName() != null ? vat.getName() : vat.getPercentage() + " %";
                print.getPreTaxSumEntries().add(new PreTaxSumEntry(label, toDouble(vat.getInclVat())));
                ZbonTaxes taxes = new ZbonTaxes();
                // A missing percentage stays null, whereas missing amounts become 0.
                taxes.setVatvalue(vat.getPercentage() != null ? vat.getPercentage().doubleValue() : null);
                taxes.setVatamount(toDouble(vat.getVat()));
                taxes.setNetsum(toDouble(vat.getExclVat()));
                print.getTaxdata().add(taxes);
            }
        }
        print.setPreTaxTotalSum(toDouble(zbon.getInclVatTotal()));
        print.setTaxTotalSum(toDouble(zbon.getVatTotal()));
        if (zbon.getPaymenttypes() != null) {
            for (Paymenttype paymenttype : zbon.getPaymenttypes()) {
                ZbonPaymenttypesInfo info = new ZbonPaymenttypesInfo();
                info.setPaymenttypeName(paymenttype.getName());
                // A null count is printed as 0.
                info.setPaymenttypeCount(paymenttype.getCount() != null ? paymenttype.getCount().intValue() : 0);
                info.setPaymenttypeValue(toDouble(paymenttype.getTotal()));
                print.getPaymenttypesInfos().add(info);
            }
        }
        ZbonCancellationInfo cancellationInfo = new ZbonCancellationInfo();
        cancellationInfo.setCancellationCount((int) zbon.getCancellationCount());
        cancellationInfo.setCancellationAmount(toDouble(zbon.getCancellationTotal()));
        print.setCancellationInfos(cancellationInfo);
        // Exchange money and the cash transit balance stay null when absent, while the cash
        // balance below becomes 0.
        print.setExchangeMoneyValue(zbon.getExchangeMoney() != null ? zbon.getExchangeMoney().doubleValue() : null);
        print.setCashtransitBalanceValue(zbon.getCashtransitBalance() != null ? zbon.getCashtransitBalance().doubleValue() : null);
        print.setCashbalance(toDouble(zbon.getCashdeskBalance()));
        return print;
    }

    /**
     * The stored summary of a Z-Bon, keyed to the cashbook by its start time (the cash point
     * closing id).
     */
    public DfkaSummaryData toDfkaSummaryData(Zbon zbon, Cashbook cashbook) {
        DfkaSummaryData data = new DfkaSummaryData();
        data.setType_id(SUMMARY_TYPE_ZBON);
        data.setVersion(SUMMARY_VERSION);
        data.setCreated(DatetimeUtils.currentTimeMillisUTC());
        data.setPrincipal_id(cashbook.getPrincipal_id());
        data.setPractisemode(zbon.isPractisemode());
        // The start is the earliest Z-Bon time or else the cashbook start. The end is the latest
        // Z-Bon time, else the cashbook end, else the current time.
        data.setStarttime(zbon.getEarliestDateTime() != null ? toMillis(zbon.getEarliestDateTime()) : cashbook.getStarttime());
        data.setEndtime(zbon.getLatestDateTime() != null ? toMillis(zbon.getLatestDateTime())
                : (cashbook.getEndtime() != null ? cashbook.getEndtime() : DatetimeUtils.currentTimeMillisUTC()));
        data.setStartnumber(zbon.getFirstReceiptnumber());
        data.setEndnumber(zbon.getLastReceiptnumber());
        data.setSummarynumber(zbon.getNumber());
        // The cashbook's start time serves as the closing id, so all summaries of one cashbook
        // share this key.
        data.setCashpointclosing_id(cashbook.getStarttime());
        // The Z-Bon is attached as the in-memory summary and is not among the stored fields set
        // above.
        data.applySummary(zbon);
        return data;
    }

    private static long toMillis(OffsetDateTime dateTime) {
        return dateTime.toInstant().toEpochMilli();
    }

    /**
     * Null amounts become 0 instead of throwing.
     */
    private static double toDouble(BigDecimal value) {
        return value != null ? value.doubleValue() : 0d;
    }
}
