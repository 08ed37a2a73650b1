/*
 * Turns point-of-sale records into the models of a fiscal export taxonomy (version 2.00), for both
 * single transactions and whole cashpoint closings. The two transaction build methods take either
 * a cash transit or a product order and fill a Transaction with head, data (amounts, VAT,
 * payments, lines) and TSE security. The results are tagged with VERSION and with the cashbook
 * start time as closing id. The closing build method reuses the transactions built earlier, keeps
 * only those typed BELEG, and aggregates them into head, company, cash register, business cases,
 * payments and TSE modules. The static CUSTOM_FIELDS map is shared by every call and is extended
 * while closings are built.
 */
package com.tormetra.android.pos.law.v1;

import android.os.Build;

import com.tormetra.android.pos.law.CashpointClosingDataByLaw;
import com.tormetra.android.pos.law.CashpointDataByLawBuilderBase;
import com.tormetra.android.pos.law.TransactionDataByLaw;
import com.tormetra.android.pos.law.dfka.DfkaTaxonomieV2Data;
import com.tormetra.android.pos.law.dfka.DfkaTransactionData;
import com.tormetra.android.pos.law.wicash.WicashCashpointClosingDataRepository;
import com.tormetra.android.pos.law.wicash.WicashCashtransitDataRepository;
import com.tormetra.android.pos.law.wicash.WicashDataByLawRepositoryBase;
import com.tormetra.android.pos.law.wicash.WicashProductorderDataRepository;
import com.tormetra.android.pos.util.WicashDatetimeUtils;
import com.tormetra.base.pojo.Address;
import com.tormetra.base.pojo.Booth;
import com.tormetra.base.pojo.Cashbook;
import com.tormetra.base.pojo.Cashtransit;
import com.tormetra.base.pojo.Country;
import com.tormetra.base.pojo.Customer;
import com.tormetra.base.pojo.Packingunit;
import com.tormetra.base.pojo.Paymenttype;
import com.tormetra.base.pojo.Paymenttypebylaw;
import com.tormetra.base.pojo.PersonMobile;
import com.tormetra.base.pojo.Productgroup;
import com.tormetra.base.pojo.Productorder;
import com.tormetra.base.pojo.Productorderitem;
import com.tormetra.base.pojo.TSETransactionData;
import com.tormetra.base.pojo.Tseusing;
import com.tormetra.base.pojo.Vattype;
import com.tormetra.dfka2dsfinvk.models.DfkaTransactionModel;
import com.tormetra.dfka2dsfinvk.v1.dfka.models.Amount;
import com.tormetra.dfka2dsfinvk.v1.dfka.models.BusinessCase;
import com.tormetra.dfka2dsfinvk.v1.dfka.models.CashAmountByCurrency;
import com.tormetra.dfka2dsfinvk.v1.dfka.models.CashPointClosing;
import com.tormetra.dfka2dsfinvk.v1.dfka.models.CashRegister;
import com.tormetra.dfka2dsfinvk.v1.dfka.models.CashStatement;
import com.tormetra.dfka2dsfinvk.v1.dfka.models.ClosingCashRegister;
import com.tormetra.dfka2dsfinvk.v1.dfka.models.Company;
import com.tormetra.dfka2dsfinvk.v1.dfka.models.CustomFieldDefinitions;
import com.tormetra.dfka2dsfinvk.v1.dfka.models.CustomFields;
import com.tormetra.dfka2dsfinvk.v1.dfka.models.DfkaTaxonomieV2;
import com.tormetra.dfka2dsfinvk.v1.dfka.models.Head;
import com.tormetra.dfka2dsfinvk.v1.dfka.models.Item;
import com.tormetra.dfka2dsfinvk.v1.dfka.models.Line;
import com.tormetra.dfka2dsfinvk.v1.dfka.models.Location;
import com.tormetra.dfka2dsfinvk.v1.dfka.models.Name;
import com.tormetra.dfka2dsfinvk.v1.dfka.models.Payment;
import com.tormetra.dfka2dsfinvk.v1.dfka.models.PaymentTypeInfo;
import com.tormetra.dfka2dsfinvk.v1.dfka.models.Percentage;
import com.tormetra.dfka2dsfinvk.v1.dfka.models.ProcessingFlags;
import com.tormetra.dfka2dsfinvk.v1.dfka.models.PurchaserAgency;
import com.tormetra.dfka2dsfinvk.v1.dfka.models.Quantity;
import com.tormetra.dfka2dsfinvk.v1.dfka.models.Security;
import com.tormetra.dfka2dsfinvk.v1.dfka.models.Software;
import com.tormetra.dfka2dsfinvk.v1.dfka.models.TaxNumber;
import com.tormetra.dfka2dsfinvk.v1.dfka.models.Transaction;
import com.tormetra.dfka2dsfinvk.v1.dfka.models.TransactionData;
import com.tormetra.dfka2dsfinvk.v1.dfka.models.TransactionHead;
import com.tormetra.dfka2dsfinvk.v1.dfka.models.TransactionSecurity;
import com.tormetra.dfka2dsfinvk.v1.dfka.models.Tse;
import com.tormetra.dfka2dsfinvk.v1.dfka.models.TseData;
import com.tormetra.dfka2dsfinvk.v1.dfka.models.TseModule;
import com.tormetra.dfka2dsfinvk.v1.dfka.models.User;
import com.tormetra.dfka2dsfinvk.v1.dfka.models.VatAmount;
import com.tormetra.dfka2dsfinvk.v1.dfka.models.VatDefinition;
import com.tormetra.dfka2dsfinvk.v1.dfka.models.VatIdNumber;
import com.tormetra.dfka2dsfinvk.v1.shared.types.BusinessCaseType;
import com.tormetra.dfka2dsfinvk.v1.shared.types.CountryCode;
import com.tormetra.dfka2dsfinvk.v1.shared.types.LogTimeFormat;
import com.tormetra.dfka2dsfinvk.v1.shared.types.PaymentType;
import com.tormetra.dfka2dsfinvk.v1.shared.types.ProcessDataEncoding;
import com.tormetra.dfka2dsfinvk.v1.shared.types.SignatureAlgorithm;
import com.tormetra.dfka2dsfinvk.v1.shared.types.TransactionType;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Currency;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.threeten.bp.OffsetDateTime;

/**
 * Extends the base builder and relies on its helpers (roundUp, isNullOrEmtpy, getEmptyIfNull,
 * getPosCalculator and the by-law description lookups). Each public build method creates fresh
 * model objects, so only CUSTOM_FIELDS carries state from one call to the next.
 */
public class DfkaDataBuilderV1 extends CashpointDataByLawBuilderBase {

    /**
     * Written into every transaction and closing result this class produces, so stored data can be
     * matched to the builder version that created it.
     */
    static private final int VERSION = 1;
    /**
     * Used as the TSE error description when a record has no TSE serial number at all; the later
     * TSE texts below are joined with commas when several apply.
     */
    private static final String NO_TSE_ERROR_DESCRIPTION = "keine TSE verwendet";
    private static final String NO_TSE_TRANSACTIONS_ERROR_DESCRIPTION = "keine TSE-Transaktionen vorhanden";
    private static final String NO_TSE_TRANSACTIONNUMBER_ERROR_DESCRIPTION = "keine TSE-Transaktionsnummer vorhanden";
    /**
     * Used as both the name and the by-law type of the single payment entry built for a cash
     * transit, which has no payment type of its own.
     */
    private static final String PAYMENTTYPE_CASH = "Bar";
    /**
     * Key of the closing-level correction field; keys for transaction corrections are derived from
     * it by appending an underscore and a running index starting at 2.
     */
    private static final String CUSTOM_FIELD_CORRECTION_NAME = "custom_correction";
    private static final String CUSTOM_FIELD_CORRECTION_DESCRIPTION = "Dokumentation nachträglicher Korrekturen aufgrund von Softwarefehlern";
    /**
     * VAT id given to every cash transit amount, with a VAT value of zero.
     */
    private static final long UST_NICHT_STEUERBAR_VAT_ID = 5;
    /**
     * When any kept transaction reports an amount under this VAT id, the cash register's
     * processing flag for undeterminable VAT is set to true.
     */
    private static final long UST_NICHT_ERMITTELBAR_VAT_ID = 7;
    /**
     * Written into each CashPointClosing as its taxonomy version.
     */
    private static final String TAXONOMYVERSION = "2.00";

    /**
     * Definitions of the custom fields, keyed by field name. The map is static and shared, and
     * buildHead adds one entry per transaction correction, so entries added for one closing are
     * still present when the next closing builds its definitions.
     */
    private static final Map<String, String> CUSTOM_FIELDS = new HashMap<>();
    static {
        CUSTOM_FIELDS.clear();
        CUSTOM_FIELDS.put(CUSTOM_FIELD_CORRECTION_NAME, CUSTOM_FIELD_CORRECTION_DESCRIPTION);
    }

    /**
     * Builds the transaction record for a cash transit. The Transaction is attached to the result
     * first and filled afterwards. The TSE module id is read back from the built security, so it
     * is set only when a TSE serial number was present.
     */
    @Override
    public TransactionDataByLaw build(WicashCashtransitDataRepository dataRepository) {
        DfkaTransactionData result = new DfkaTransactionData();
        result.setVersion(VERSION);
        Transaction transaction = new Transaction();
        result.applyTransaction(transaction);
        // Must run before the security is read below, because the TSE module id comes from the
        // security built here.
        buildTransaction(transaction, dataRepository);
        Cashtransit cashtransit = dataRepository.getCashtransit();
        result.setTransactiontype_id(cashtransit.getTransactiontype_id());
        result.setCashtransit_id(dataRepository.getCashtransit().getId());
        result.setTseserialnumber(cashtransit.getTseserialnumber());
        result.setTsetransactionnumber(cashtransit.getTransactionnumber());
        TransactionSecurity security = transaction.getSecurity();
        if(security != null) {
            TseData tseData = security.getTse();
            if (tseData != null) {
                result.setTseid(tseData.getModuleId());
            }
        }
        // The cashbook start time serves as the closing id; the closing build method uses the same
        // value, which ties each transaction to its closing.
        result.setCashpointclosing_id(dataRepository.getCashbook().getStarttime());
        return result;
    }

    /**
     * Builds the transaction record for a product order. It works like the cash-transit variant,
     * but it also stores the receipt number and takes the TSE transaction number from the order's
     * own field.
     */
    @Override
    public TransactionDataByLaw build(WicashProductorderDataRepository dataRepository) {
        DfkaTransactionData result = new DfkaTransactionData();
        result.setVersion(VERSION);
        Transaction transaction = new Transaction();
        result.applyTransaction(transaction);
        buildTransaction(transaction, dataRepository);
        Productorder productorder = dataRepository.getProductorder();
        result.setTransactiontype_id(productorder.getTransactiontype_id());
        result.setReceiptnumber(productorder.getReceiptnumber());
        result.setTseserialnumber(productorder.getTseserialnumber());
        result.setTsetransactionnumber(productorder.getTsetransactionnumber());
        // The TSE module id is only present when buildTransactionSecurity found a serial number;
        // otherwise tseData carries just an error description and getModuleId is not copied.
        TransactionSecurity security = transaction.getSecurity();
        if(security != null) {
            TseData tseData = security.getTse();
            if (tseData != null) {
                result.setTseid(tseData.getModuleId());
            }
        }
        result.setCashpointclosing_id(dataRepository.getCashbook().getStarttime());
        return result;
    }

    /**
     * Builds the closing record. It copies the cashbook's receipt range and Z-bon number into the
     * result, then wraps the CashPointClosing built from the given transaction list into a
     * DfkaTaxonomieV2. The list elements must be DfkaTransactionData, because
     * buildCashpointClosing casts them.
     */
    @Override
    public CashpointClosingDataByLaw build(WicashCashpointClosingDataRepository cashpointClosingDataRepository, List<? extends TransactionDataByLaw> transactionDataList) {
        DfkaTaxonomieV2Data result = new DfkaTaxonomieV2Data();
        result.setVersion(VERSION);
        Cashbook cashbook = cashpointClosingDataRepository.getCashbook();
        result.setCashpointclosing_id(cashbook.getStarttime());
        result.setStartreceiptnumber(cashbook.getStartreceiptnumber());
        result.setEndreceiptnumber(cashbook.getEndreceiptnumber());
        result.setZbonnumber(cashbook.getZbonnumber());
        DfkaTaxonomieV2 data = new DfkaTaxonomieV2();
        data.setCashPointClosing(buildCashpointClosing(cashpointClosingDataRepository, transactionDataList));
        result.applyTaxonomie(data);
        return result;
    }

    /**
     * Fills head, data and security in that order. Each part reads the repository independently,
     * so the order has no effect on the values.
     */
    private void buildTransaction(Transaction transaction, WicashProductorderDataRepository dataRepository) {
        transaction.setHead(buildTransactionHead(dataRepository));
        transaction.setData(buildTransactionData(dataRepository));
        transaction.setSecurity(buildTransactionSecurity(dataRepository));
    }

    private void buildTransaction(Transaction transaction, WicashCashtransitDataRepository dataRepository) {
        transaction.setHead(buildTransactionHead(dataRepository));
        transaction.setData(buildTransactionData(dataRepository));
        transaction.setSecurity(buildTransactionSecurity(dataRepository));
    }

    /**
     * A cash transit is a single instant: its creation time is used as both start and end
     * timestamp, and its id doubles as the transaction number.
     */
    private TransactionHead buildTransactionHead(WicashCashtransitDataRepository dataRepository) {
        Cashtransit cashtransit = dataRepository.getCashtransit();

        TransactionHead result = new TransactionHead();
        result.setId(String.valueOf(cashtransit.getId()));
        result.setNumber(cashtransit.getId());
        result.setIsStorno(false);
        result.setTimestampStart(toOffsetDateTime(cashtransit.getCreatedAt()));
        result.setTimestampEnd(toOffsetDateTime(cashtransit.getCreatedAt()));
        // The type is only set when a by-law description exists for the transaction type;
        // otherwise it stays unset, and prepareTransactions will then drop the transaction from a
        // closing.
        String transactiontypebylawDescription = getTransactiontypebylawDescription(cashtransit.getTransactiontype_id());
        if (transactiontypebylawDescription != null) {
            result.setType(TransactionType.fromString(transactiontypebylawDescription));
        }
        result.setUser(buildUser(dataRepository.getCreator()));
        result.setClosingCashRegister(buildClosingCashRegister(dataRepository));
        return result;
    }

    /**
     * For product orders the transaction number is the receipt number, and the time span runs from
     * order begin to delivery date.
     */
    private TransactionHead buildTransactionHead(WicashProductorderDataRepository dataRepository) {
        Productorder productorder = dataRepository.getProductorder();

        TransactionHead result = new TransactionHead();
        result.setId(String.valueOf(productorder.getId()));
        result.setNumber(productorder.getReceiptnumber());
        result.setIsStorno(false);
        result.setTimestampStart(toOffsetDateTime(productorder.getOrderbegin()));
        result.setTimestampEnd(toOffsetDateTime(productorder.getDeliverydate()));
        String transactiontypebylawDescription = getTransactiontypebylawDescription(productorder.getTransactiontype_id());
        if (transactiontypebylawDescription != null) {
            result.setType(TransactionType.fromString(transactiontypebylawDescription));
        }
        result.setUser(buildUser(dataRepository.getCreator()));
        result.setClosingCashRegister(buildClosingCashRegister(dataRepository));

        return result;
    }

    /**
     * A cash transit gives one amount, one VAT entry, one cash payment and one line, all derived
     * from cashtransit.getAmount() through roundUp.
     */
    private TransactionData buildTransactionData(WicashCashtransitDataRepository dataRepository) {
        Cashtransit cashtransit = dataRepository.getCashtransit();
        double d = cashtransit.getAmount();

        TransactionData result = new TransactionData();
        result.setFullAmountInclVat(new Amount(roundUp(d)));
        result.setAmountsPerVatId(buildVatAmounts(cashtransit, true));
        result.setPaymentTypes(buildPaymentTypeInfos(cashtransit));
        result.setLines(buildLines(dataRepository, cashtransit));
        return result;
    }

    /**
     * VatAmountsCalculationV1 supplies both the gross total and the per-VAT-type split, so both
     * fields of the result come from one calculation over the order.
     */
    private TransactionData buildTransactionData(WicashProductorderDataRepository dataRepository) {
        Productorder productorder = dataRepository.getProductorder();

        TransactionData result = new TransactionData();
        VatAmountsCalculationV1 vatAmountsCalculation = new VatAmountsCalculationV1(getPosCalculator(), dataRepository);
        BigDecimal fullAmountInclVat = vatAmountsCalculation.getFullAmountInclVat();
        // The full amount stays unset when the calculation returns null, rather than being written
        // as zero.
        if(fullAmountInclVat != null) {
            result.setFullAmountInclVat(new Amount(fullAmountInclVat));
        }
        result.setAmountsPerVatId(buildVatAmounts(vatAmountsCalculation));
        result.setPaymentTypes(buildPaymentTypeInfos(dataRepository));
        result.setLines(buildLines(dataRepository, productorder));
        return result;
    }

    /**
     * Returns exactly one VatAmount under UST_NICHT_STEUERBAR_VAT_ID with zero VAT, so the
     * excluding-VAT value equals the rounded amount. The flag controls the including-VAT value:
     * for an amount of 50.0 the transaction level (true) gets excl 50 and incl 50, while the
     * line's business case (false) gets excl 50 and no incl.
     */
    private List<VatAmount> buildVatAmounts(Cashtransit cashtransit, boolean onlyOnePosition) {
        double d = cashtransit.getAmount();
        BigDecimal amount = roundUp(d);

        List<VatAmount> result = new ArrayList<>();
        VatAmount vatAmount = new VatAmount();
        vatAmount.setId(UST_NICHT_STEUERBAR_VAT_ID);
        vatAmount.setVat(getPosCalculator().createBigDecimal(0.0));
        vatAmount.setExclVat(amount);
        if(onlyOnePosition) {
            vatAmount.setInclVat(amount);
        }
        result.add(vatAmount);
        return result;
    }

    /**
     * Builds one entry per VAT type found in the gross map and derives the excluding-VAT value by
     * subtraction, for example gross 119.00 minus VAT 19.00 gives 100.00. Every key in the gross
     * map needs a matching VAT value, since gross.subtract is called without a null check.
     */
    private List<VatAmount> buildVatAmounts(VatAmountsCalculationV1 vatAmountsCalculation) {
        List<VatAmount> result = new ArrayList<>();
        Map<Long, BigDecimal> grossByVattypeId = vatAmountsCalculation.getGrossByVattypeId();
        Map<Long, BigDecimal> vatAmountByVattypeId = vatAmountsCalculation.getVatamountByVattypeId();
        for(long vattypeId : grossByVattypeId.keySet()) {
            BigDecimal gross = grossByVattypeId.get(vattypeId);
            BigDecimal vat = vatAmountByVattypeId.get(vattypeId);
            VatAmount vatAmount = new VatAmount();
            vatAmount.setId(vattypeId);
            vatAmount.setInclVat(gross);
            vatAmount.setVat(vat);
            vatAmount.setExclVat(gross.subtract(vat));
            result.add(vatAmount);
        }
        return result;
    }

    /**
     * Cash transits are always booked as one cash payment in the transit's own currency, for the
     * full rounded amount.
     */
    private List<PaymentTypeInfo> buildPaymentTypeInfos(Cashtransit cashtransit) {
        List<PaymentTypeInfo> list = new ArrayList<>();
        list.add(buildPaymentTypeInfo(
                PAYMENTTYPE_CASH,
                PAYMENTTYPE_CASH,
                roundUp(cashtransit.getAmount()),
                cashtransit.getCurrencyisocode()));
        return list;
    }

    /**
     * Product orders use the same aggregation as closings, but with a PaymentsCalculationV1 built
     * over this single order.
     */
    private List<PaymentTypeInfo> buildPaymentTypeInfos(WicashProductorderDataRepository dataRepository) {
        return buildPaymentTypeInfos(dataRepository, new PaymentsCalculationV1(getPosCalculator(), dataRepository));
    }

    /**
     * Creates one PaymentTypeInfo per pair of payment type and currency. For example, cash in two
     * currencies plus card in one gives three entries. The display name comes from the payment
     * type, and the taxonomy type comes from the booth's by-law payment type for the same id.
     */
    private List<PaymentTypeInfo> buildPaymentTypeInfos(WicashDataByLawRepositoryBase dataRepository,
                                                        PaymentsCalculationV1 paymentsCalculationV1) {
        List<PaymentTypeInfo> list = new ArrayList<>();
        Map<Long, Map<String, BigDecimal>> amountsByTypeAndCurrency = paymentsCalculationV1.getAmountsByTypeAndCurrency();
        // The outer map is keyed by payment type id and the inner map by currency ISO code; the
        // order follows the maps' own iteration order.
        for(long paymenttypeId : amountsByTypeAndCurrency.keySet()) {
            Paymenttype paymenttype = dataRepository.getPaymenttypeById(paymenttypeId);
            Paymenttypebylaw paymenttypebylaw = dataRepository.getPaymenttypebylawForBooth(paymenttypeId);
            String paymenttypeDescription = paymenttype.getDescription();
            String paymenttypebylawDescription = paymenttypebylaw.getDescription();
            Map<String, BigDecimal> amounts = amountsByTypeAndCurrency.get(paymenttypeId);
            for(String currencyIsocode : amounts.keySet()) {
                BigDecimal amount = amounts.get(currencyIsocode);
                list.add(buildPaymentTypeInfo(paymenttypeDescription, paymenttypebylawDescription, amount, currencyIsocode));
            }
        }
        return list;
    }

    /**
     * The by-law description must parse through PaymentType.fromString. The currency code must be
     * a valid ISO 4217 code, because Currency.getInstance throws for unknown codes and for null.
     */
    private PaymentTypeInfo buildPaymentTypeInfo(String paymenttypeDescription, String paymenttypebylawDescription, BigDecimal amount, String currencyIsocode) {
        PaymentTypeInfo paymentTypeInfo = new PaymentTypeInfo();
        paymentTypeInfo.setName(paymenttypeDescription);
        paymentTypeInfo.setType(PaymentType.fromString(paymenttypebylawDescription));
        paymentTypeInfo.setAmount(new Amount(amount));
        paymentTypeInfo.setCurrencyCode(Currency.getInstance(currencyIsocode));
        return paymentTypeInfo;
    }

    /**
     * Returns null when there is no creator, so the head then has no user.
     */
    private User buildUser(PersonMobile personMobile) {
        User user = null;
        if (personMobile != null) {
            user = new User();
            user.setId(String.valueOf(personMobile.getId()));
            user.setName(getEmptyIfNull(personMobile.getFirstname() + " " + getEmptyIfNull(personMobile.getLastname())));
        }
        return user;
    }

    /**
     * A cash transit always produces exactly one line.
     */
    private List<Line> buildLines(WicashCashtransitDataRepository dataRepository, Cashtransit cashtransit) {
        List<Line> list = new ArrayList<>();
        list.add(buildLine(dataRepository, cashtransit));
        return list;
    }

    /**
     * The line text and the business case name come from the same by-law description of the
     * transit's business case type, so the two always match.
     */
    private Line buildLine(WicashCashtransitDataRepository dataRepository, Cashtransit cashtransit) {
        Line line = new Line();
        line.setId(String.valueOf(cashtransit.getId()));
        line.setStorno(false);
        line.setText(getBusinesscasetypebylawDescription(cashtransit.getBusinesscasetype_id()));
        line.setBusinessCase(buildBusinessCase(dataRepository, cashtransit));
        line.setSourceCashRegister(buildClosingCashRegister(dataRepository));
        return line;
    }

    /**
     * The transit amount is repeated here under the non-taxable VAT id, but without an
     * including-VAT value (the flag passed is false).
     */
    private BusinessCase buildBusinessCase(WicashDataByLawRepositoryBase dataRepository, Cashtransit cashtransit) {
        BusinessCase result = new BusinessCase();
        String businesscaseName = getBusinesscasetypebylawDescription(cashtransit.getBusinesscasetype_id());
        result.setName(businesscaseName);
        result.setType(BusinessCaseType.fromString(businesscaseName));
        result.setAmountsPerVatId(buildVatAmounts(cashtransit, false));
        return result;
    }

    /**
     * Both transaction heads and lines reference the register by the cash desk serial number from
     * the repository.
     */
    private ClosingCashRegister buildClosingCashRegister(WicashDataByLawRepositoryBase dataRepository) {
        ClosingCashRegister closingCashRegister = new ClosingCashRegister();
        closingCashRegister.setId(dataRepository.getCashdeskSerialnumber());
        return closingCashRegister;
    }

    /**
     * One line per order item; an order with no items yields an empty list, not null.
     */
    private List<Line> buildLines(WicashProductorderDataRepository dataRepository, Productorder productorder) {
        List<Line> result = new ArrayList<>();
        List<Productorderitem> orderitemList = productorder.getOrderitemList();
        if(!isNullOrEmtpy(orderitemList)) {
            for (Productorderitem productorderitem : orderitemList) {
                result.add(buildLine(dataRepository, productorder, productorderitem));
            }
        }
        return result;
    }

    /**
     * Each item line carries its own business case, item details and source register. Storno is
     * always false here.
     */
    private Line buildLine(WicashProductorderDataRepository dataRepository,
                           Productorder productorder,
                           Productorderitem productorderitem) {
        Line result = new Line();
        result.setId(String.valueOf(productorderitem.getId()));
        Long sellingrule_id = productorderitem.getSellingrule_id();
        // The null check comes first because the Long is unboxed for the comparison; an item
        // without a selling rule is never in-house.
        boolean isInHouse = sellingrule_id != null && sellingrule_id == 2;
        result.setInHouse(isInHouse);
        result.setStorno(false);
        result.setText(productorderitem.getReceipttext());
        result.setBusinessCase(buildBusinessCase(dataRepository, productorder, productorderitem));
        result.setItem(buildItem(dataRepository, productorder, productorderitem));
        result.setSourceCashRegister(buildClosingCashRegister(dataRepository));
        return result;
    }

    /**
     * The product order passes its TSE serial, its TSE transaction number and its TSE log entries
     * to the shared builder.
     */
    private TransactionSecurity buildTransactionSecurity(WicashProductorderDataRepository dataRepository) {
        Productorder productorder = dataRepository.getProductorder();
        return buildTransactionSecurity(
                dataRepository,
                productorder.getTseserialnumber(),
                productorder.getTsetransactionnumber(),
                productorder.getTseTansactions());
    }

    /**
     * For a cash transit the TSE transaction number is taken from getTransactionnumber, and the
     * log entries from getTseTransactionData.
     */
    private TransactionSecurity buildTransactionSecurity(WicashCashtransitDataRepository dataRepository) {
        Cashtransit cashtransit = dataRepository.getCashtransit();
        return buildTransactionSecurity(
                dataRepository,
                cashtransit.getTseserialnumber(),
                cashtransit.getTransactionnumber(),
                cashtransit.getTseTransactionData());
    }

    /**
     * Without a serial number only the "no TSE" text is set. Otherwise the module id and number
     * are filled, Start and Finish log entries are copied, and every problem is collected into one
     * comma-separated description. For example, a missing transaction number together with an
     * empty log list gives the two texts joined by ", ".
     */
    private TransactionSecurity buildTransactionSecurity(
            WicashDataByLawRepositoryBase dataRepository,
            String tseserialnumber,
            Long tseTransactionNumber,
            List<TSETransactionData> tseTransactions) {

        TransactionSecurity result = new TransactionSecurity();
        TseData tseData = new TseData();
        if(isNullOrEmtpy(tseserialnumber)) {
            tseData.setErrorDescription(NO_TSE_ERROR_DESCRIPTION);
        }
        else {
            // The repository must know a TSE for every serial number used; getTse(...).getId() is
            // dereferenced without a null check.
            tseData.setModuleId(dataRepository.getTse(tseserialnumber).getId());
            tseData.setTransactionNumber(tseTransactionNumber);
            StringBuilder errorbuilder = new StringBuilder();
            // The number is still stored even when null, so the error text is the only sign that
            // it was missing.
            if(tseTransactionNumber == null) {
                errorbuilder.append(NO_TSE_TRANSACTIONNUMBER_ERROR_DESCRIPTION);
            }
            // Log entries with any other operation name still add their error text, but they fill
            // neither the Start nor the Finish block.
            if (!isNullOrEmtpy(tseTransactions)) {
                for (TSETransactionData tseTransaction : tseTransactions) {
                    String tseOperation = tseTransaction.getTseOperation();
                    if(tseOperation != null) {
                        // If several entries share the same operation, the later one overwrites
                        // the earlier block, so the last Start and the last Finish in list order
                        // win.
                        if(tseOperation.equals("Start")) {
                            com.tormetra.dfka2dsfinvk.v1.dfka.models.StartTransaction startdata = new com.tormetra.dfka2dsfinvk.v1.dfka.models.StartTransaction();
                            // The TSE log time is multiplied by 1000 before conversion; a log time
                            // of 5 reaches toOffsetDateTime as 5000.
                            startdata.setLogTime(toOffsetDateTime(tseTransaction.getLogtime()*1000L));
                            tseData.setStartTransaction(startdata);
                        }
                        else if(tseOperation.equals("Finish")){
                            com.tormetra.dfka2dsfinvk.v1.dfka.models.FinishTransaction finishdata = new com.tormetra.dfka2dsfinvk.v1.dfka.models.FinishTransaction();
                            finishdata.setLogTime(toOffsetDateTime(tseTransaction.getLogtime()*1000L));
                            finishdata.setProcessData(tseTransaction.getProcessData());
                            finishdata.setProcessType(tseTransaction.getTransactionType());
                            finishdata.setSignature(tseTransaction.getSignature());
                            finishdata.setSignatureCounter(tseTransaction.getSignatureCount());
                            tseData.setFinishTransaction(finishdata);
                        }
                    }
                    // Errors from individual log entries are appended in list order, after any
                    // missing-number text.
                    String error = tseTransaction.getError();
                    if (!isNullOrEmtpy(error)) {
                        if(errorbuilder.length() > 0) {
                            errorbuilder.append(", ");
                        }
                        errorbuilder.append(error);
                    }
                }
            }
            else {
                // The separator is only added when a previous error is already present, so a
                // single problem yields no leading comma.
                if (errorbuilder.length() > 0) {
                    errorbuilder.append(", ");
                }
                errorbuilder.append(NO_TSE_TRANSACTIONS_ERROR_DESCRIPTION);
            }
            // The description stays unset when nothing went wrong.
            if (errorbuilder.length() > 0) {
                tseData.setErrorDescription(errorbuilder.toString());
            }
        }
        result.setTse(tseData);
        return result;
    }

    /**
     * Transactions are filtered once and then shared by the cash register, cash statement and
     * transaction list. Corrections and TSE serials are read from the full unfiltered list, so
     * cancelled receipts and non-BELEG records still contribute to them.
     */
    private CashPointClosing buildCashpointClosing(
            WicashCashpointClosingDataRepository dataRepository,
            List<? extends TransactionDataByLaw> transactionDataList) {
        // Unchecked cast: any element that is not a DfkaTransactionData fails with
        // ClassCastException once it is read.
        List<Transaction> transactions = prepareTransactions(dataRepository, (List<DfkaTransactionData>) transactionDataList);
        Cashbook cashbook = dataRepository.getCashbook();
        CashPointClosing cashPointClosing = new CashPointClosing();
        cashPointClosing.setTaxonomyVersion(TAXONOMYVERSION);
        cashPointClosing.setNumber(cashbook.getZbonnumber());
        // Must be computed before buildHead, which turns these texts into numbered custom fields.
        List<String> avBelegabbruchCorrections = getAVBelegabbruchCorrections((List<DfkaTransactionData>) transactionDataList);
        cashPointClosing.setHead(buildHead(dataRepository, transactions, avBelegabbruchCorrections));
        cashPointClosing.setCustomFieldDefinitions(new CustomFieldDefinitions(CUSTOM_FIELDS));
        // The TSE serials are taken from all records passed in, not only from the BELEG
        // transactions kept above.
        cashPointClosing.setSecurity(buildSecurity(dataRepository, transactionDataList));
        cashPointClosing.setCashStatement(buildCashStatement(dataRepository, transactions));
        cashPointClosing.setTransactions(transactions);
        return cashPointClosing;
    }

    /**
     * Keeps only transactions whose head type is BELEG, in input order. It returns null, not an
     * empty list, when the input is null or empty, and the later consumers have to cope with that.
     */
    private List<Transaction> prepareTransactions(WicashCashpointClosingDataRepository dataRepository, List<DfkaTransactionData> transactionData) {
        if(!isNullOrEmtpy(transactionData)) {
            List<Transaction> result = new ArrayList<>();
            for (DfkaTransactionData dataitem : transactionData) {
                DfkaTransactionModel dataitemModel = dataitem.getTransaction();
                Transaction transaction = (Transaction) dataitemModel;
                // A transaction without a recognised type (type left unset in
                // buildTransactionHead) fails this check and is dropped.
                if(TransactionType.BELEG.equals(transaction.getHead().getType())) {
                    result.add(transaction);
                }
            }
            return result;
        }
        else {
            return null;
        }
    }

    /**
     * Collects one text per AV_BELEGABBRUCH transaction that has a correction custom field. Each
     * text has the form "Transaktion mit ID <head id>: <correction value>", in input order.
     */
    private List<String> getAVBelegabbruchCorrections(List<DfkaTransactionData> transactionData) {
        List<String> result = new ArrayList<>();
        if(!isNullOrEmtpy(transactionData)) {
            for (DfkaTransactionData dataitem : transactionData) {
                DfkaTransactionModel transactionModel = dataitem.getTransaction();
                Transaction transaction = (Transaction) transactionModel;
                TransactionHead head = transaction.getHead();
                TransactionType type = head.getType();
                if(TransactionType.AV_BELEGABBRUCH.equals(type)) {
                    CustomFields customFields = head.getCustomFields();
                    if(customFields != null) {
                        Map<String, String> fields = customFields.getCustomFields();
                        if(fields != null && ! fields.isEmpty()) {
                            Set<String> keys = fields.keySet();
                            for (String key : keys) {
                                // Only the exact base key counts; derived keys with an index
                                // suffix are ignored here.
                                if (key.equals(CUSTOM_FIELD_CORRECTION_NAME)) {
                                    StringBuilder correctionText = new StringBuilder();
                                    correctionText.append("Transaktion mit ID ");
                                    correctionText.append(head.getId());
                                    correctionText.append(": ");
                                    correctionText.append(fields.get(key));
                                    result.add(correctionText.toString());
                                }
                            }
                        }
                    }
                }
            }
        }
        return result;
    }

    /**
     * The head's creation date is the cashbook end time, and the receipt range comes from the
     * cashbook. Corrections become custom field values, and custom fields are only attached when
     * at least one value exists.
     */
    private Head buildHead(WicashCashpointClosingDataRepository dataRepository, List<Transaction> transactions, List<String> avbelegabbruchCorrectionDescriptions) {
        Cashbook cashbook = dataRepository.getCashbook();
        Head result = new Head();
        result.setCreationDate(toOffsetDateTime(cashbook.getEndtime()));
        result.setFirstId(getNullIfNull(cashbook.getStartreceiptnumber()));
        result.setLastId(getNullIfNull(cashbook.getEndreceiptnumber()));
        result.setCompany(buildCompany(dataRepository, transactions));

        // Values are keyed by field name and must match the keys in CUSTOM_FIELDS, so the
        // definitions set on the closing cover them.
        Map<String, String> customFieldValues = new HashMap<>();
        String correctionText = cashbook.getCorrectionText();
        if(!isNullOrEmtpy(correctionText)) {
            customFieldValues.put(CUSTOM_FIELD_CORRECTION_NAME, correctionText);
        }
        if(!isNullOrEmtpy(avbelegabbruchCorrectionDescriptions)) {
            // Numbering starts at 2 so the plain key stays free for the cashbook's own correction
            // text. Two transaction corrections therefore become custom_correction_2 and
            // custom_correction_3.
            int index = 2;
            for(String avbelegabbruchCorrectionDescription : avbelegabbruchCorrectionDescriptions) {
                String name = CUSTOM_FIELD_CORRECTION_NAME + "_" + index;
                customFieldValues.put(name, avbelegabbruchCorrectionDescription);
                // This registers the derived key in the shared static map; buildCashpointClosing
                // has already created its CustomFieldDefinitions from that map before this runs.
                CUSTOM_FIELDS.put(name, CUSTOM_FIELD_CORRECTION_DESCRIPTION);
                index++;
            }
        }
        if(!customFieldValues.isEmpty()) {
            CustomFields customFields = new CustomFields(customFieldValues);
            result.setCustomFields(customFields);
        }
        return result;
    }

    /**
     * The company is the repository's principal customer. The TaxNumber is filled from
     * taxregistration and the VatIdNumber from taxnumber. The address is left unset when the
     * customer has no billing address.
     */
    private Company buildCompany(WicashCashpointClosingDataRepository dataRepository, List<Transaction> transactions) {
        Customer customer = dataRepository.getPrincipalCustomer();

        Company company = new Company();
        company.setName(new Name(customer.getName()));
        company.setTaxNumber(new TaxNumber(customer.getTaxregistration()));
        company.setVatIdNumber(new VatIdNumber(customer.getTaxnumber()));
        Address addresssource = customer.getBillingaddress();
        if(addresssource != null) {
            company.setAddress(buildAddress(addresssource));
        }
        company.setLocation(buildLocation(dataRepository, transactions));
        return company;
    }

    /**
     * Converts a base address to the model address and returns null for null input. Street and
     * house number are joined with a space and trimmed, so a missing house number leaves no
     * trailing space. No street means the house number is dropped as well.
     */
    private com.tormetra.dfka2dsfinvk.v1.dfka.models.Address buildAddress(Address source) {
        com.tormetra.dfka2dsfinvk.v1.dfka.models.Address result = null;
        if(source != null) {
            result = new com.tormetra.dfka2dsfinvk.v1.dfka.models.Address();
            result.setCity(source.getCity());
            result.setPostalCode(source.getPostalcode());
            String street = source.getStreet();
            if(street != null) {
                street += " " + getEmptyIfNull(source.getHousenumber());
                result.setStreet(street.trim());
            }
            Country addresscountry = source.getCountry();
            if(addresscountry != null) {
                // The country is mapped through CountryCode.fromValue on the ISO abbreviation;
                // without a country the code stays unset.
                result.setCountryCode(CountryCode.fromValue(addresscountry.getIsoabbreviation()));
            }
        }
        return result;
    }

    /**
     * The location takes its name and address from the booth, but its VAT id from the principal
     * customer, the same value used for the company.
     */
    private Location buildLocation(WicashCashpointClosingDataRepository dataRepository, List<Transaction> transactions) {
        Booth booth = dataRepository.getBooth();
        Customer customer = dataRepository.getPrincipalCustomer();

        Location result = new Location();
        result.setName(new Name(booth.getName()));
        result.setVatIdNumber(new VatIdNumber(customer.getTaxnumber()));
        Address boothaddress = booth.getAddress();
        if(boothaddress != null) {
            result.setAddress(buildAddress(boothaddress));
        }
        result.setCashRegister(buildCashregister(dataRepository, transactions));
        return result;
    }

    /**
     * The register id and the serial number are both the cash desk serial number. The base
     * currency comes from the cashbook. Brand and model are those of the Android device running
     * this code.
     */
    private CashRegister buildCashregister(WicashCashpointClosingDataRepository dataRepository, List<Transaction> transactions) {
        Cashbook cashbook = dataRepository.getCashbook();
        CashRegister result = new CashRegister();
        result.setBaseCurrency(Currency.getInstance(cashbook.getCurrencyisocode()));
        String cashdeskSerialnumber = dataRepository.getCashdeskSerialnumber();
        result.setId(cashdeskSerialnumber);
        result.setSerialNumber(cashdeskSerialnumber);
        result.setBrand(Build.BRAND);
        result.setModel(Build.MODEL);
        result.setSoftware(buildSoftware(dataRepository));
        result.setVatDefinitions(buildVatDefinitions(dataRepository));
        // Computed over the filtered BELEG transactions only, so a cancelled receipt never sets
        // the flag.
        boolean isUstNichtErmittelbar = isUstNichtErmittelbar(transactions);
        result.setProcessingFlags(buildProcessingFlags(isUstNichtErmittelbar));
        return result;
    }

    /**
     * Stops at the first VAT entry whose id equals UST_NICHT_ERMITTELBAR_VAT_ID and returns true.
     * It returns false for null or empty lists, for transactions without data, and for entries
     * without an id.
     */
    private boolean isUstNichtErmittelbar(List<Transaction> transactions) {
        if(!isNullOrEmtpy(transactions)) {
            for(Transaction transaction : transactions) {
                TransactionData data = transaction.getData();
                if(data != null) {
                    List<VatAmount> amounts = data.getAmountsPerVatId();
                    if (!isNullOrEmtpy(amounts)) {
                        for (VatAmount amount : amounts) {
                            Long id = amount.getId();
                            // The null check comes first because the Long is unboxed before it is
                            // compared with the long constant.
                            if(id != null && id == UST_NICHT_ERMITTELBAR_VAT_ID) {
                                return true;
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * The software brand and version are taken as the repository reports them.
     */
    private Software buildSoftware(WicashDataByLawRepositoryBase dataRepository) {
        Software software = new Software();
        software.setBrand(dataRepository.getSoftwareBrand());
        software.setVersion(dataRepository.getSoftwareVersion());
        return software;
    }

    private List<PurchaserAgency> buildPurchaserAgencies(WicashCashpointClosingDataRepository dataRepository) {

        List<PurchaserAgency> result = new ArrayList<>();
        List<Customer> agencycustomers = dataRepository.getAgencyCustomers();
        if(!isNullOrEmtpy(agencycustomers)) {
            for (Customer agencycustomer : agencycustomers) {
                result.add(buildPurchaserAgency(agencycustomer));
            }
        }
        return result;
    }

    private PurchaserAgency buildPurchaserAgency(Customer source) {
        PurchaserAgency purchaserAgency = new PurchaserAgency();
        purchaserAgency.setId(source.getId());
        purchaserAgency.setName(new Name(source.getName()));
        purchaserAgency.setTaxNumber(new TaxNumber(source.getTaxregistration()));
        purchaserAgency.setVatIdNumber(new VatIdNumber(source.getTaxnumber()));
        Address addresssource = source.getBillingaddress();
        if(addresssource != null) {
            purchaserAgency.setAddress(buildAddress(addresssource));
        }
        return purchaserAgency;
    }

    /**
     * Returns null rather than an empty list when the repository has no VAT types for the argument
     * 38L. The same constant is passed to both by-law description lookups further down.
     */
    private List<VatDefinition> buildVatDefinitions(WicashCashpointClosingDataRepository dataRepository) {
        List<Vattype> vattypes = dataRepository.getVattypes(38L);
        if(!isNullOrEmtpy(vattypes)) {
            List<VatDefinition> vatDefinitions = new ArrayList<>();
            for (Vattype vattype : vattypes) {
                vatDefinitions.add(buildVatDefinition(vattype));
            }
            return vatDefinitions;
        }
        return null;
    }

    /**
     * The taxonomy id comes from the VAT type's ustid and the percentage from its ustvalue. Each
     * field stays null when its source is null.
     */
    private VatDefinition buildVatDefinition(Vattype vattype) {
        VatDefinition vatDefinition = new VatDefinition();
        vatDefinition.setDescription(vattype.getDescription());
        Integer ustid = vattype.getUstid();
        vatDefinition.setId(ustid != null ? ustid.longValue() : null);
        Double percentage = vattype.getUstvalue();
        // BigDecimal.valueOf goes through the double's string form, so a value of 19.0 becomes
        // 19.0 and not a long binary expansion.
        vatDefinition.setPercentage(percentage != null ? new Percentage(BigDecimal.valueOf(percentage)) : null);
        return vatDefinition;
    }

    /**
     * Only the undeterminable-VAT flag is set; the other flags keep the model's defaults.
     */
    private ProcessingFlags buildProcessingFlags(boolean isUstNichtErmittelbar) {
        ProcessingFlags processingFlags = new ProcessingFlags();
        processingFlags.setUstNichtErmittelbar(isUstNichtErmittelbar);
        return processingFlags;
    }

    /**
     * The closing gets no security section at all when none of the records carried a TSE serial
     * number.
     */
    private Security buildSecurity(WicashCashpointClosingDataRepository dataRepository, List<? extends TransactionDataByLaw> transactionData) {
        List<String> tseserialnumbers = getTseSerials(transactionData);
        if(!isNullOrEmtpy(tseserialnumbers)) {
            Security security = new Security();
            security.setTse(buildTse(dataRepository, tseserialnumbers));
            return security;
        }
        else {
            return null;
        }
    }

    /**
     * Returns the distinct non-empty serial numbers in first-seen order; three records with
     * serials A, B, A yield [A, B].
     */
    private List<String> getTseSerials(List<? extends TransactionDataByLaw> transactionData) {
        List<String> tseserialnumbers = new ArrayList<>();
        if(!isNullOrEmtpy(transactionData)) {
            for (TransactionDataByLaw dataitem : transactionData) {
                String tseserialnumber = dataitem.getTseserialnumber();
                if(tseserialnumber != null && !tseserialnumber.isEmpty() && ! tseserialnumbers.contains(tseserialnumber)) {
                    tseserialnumbers.add(tseserialnumber);
                }
            }
        }
        return tseserialnumbers;
    }

    /**
     * Both parts aggregate the same filtered BELEG transactions.
     */
    private CashStatement buildCashStatement(WicashCashpointClosingDataRepository dataRepository, List<Transaction> transactions) {
        CashStatement cashstatement = new CashStatement();
        cashstatement.setBusinessCases(buildBusinessCases(dataRepository, transactions));
        cashstatement.setPayment(buildPayment(dataRepository, transactions));
        return cashstatement;
    }

    /**
     * Walks a three-level map: agency id, then business case name, then VAT type id, and emits one
     * BusinessCase per pair of agency and business case. The VAT map is looked up with the same
     * keys, so each gross entry is paired with its VAT amount, which may be missing.
     */
    private List<BusinessCase> buildBusinessCases(WicashCashpointClosingDataRepository dataRepository, List<Transaction> transactions) {
        List<BusinessCase> result = new ArrayList<>();
        VatAmountsCalculationV1 vatAmountsCalculation = new VatAmountsCalculationV1(getPosCalculator(), dataRepository, transactions);
        Map<Long, Map<String, Map<Long, BigDecimal>>> grossByVattypeIdAndAgencyIdAndBusinesscasetype = vatAmountsCalculation.getGrossByVattypeIdAndAgencyIdAndBusinesscasetype();
        Map<Long, Map<String, Map<Long, BigDecimal>>> vatamountByVattypeIdAndAgencyIdAndBusinesscasetype = vatAmountsCalculation.getVatamountByVattypeIdAndAgencyIdAndBusinesscasetype();
        for(long agencyId : grossByVattypeIdAndAgencyIdAndBusinesscasetype.keySet()) {
            Map<String, Map<Long, BigDecimal>> grossByVattypeIdAndBusinesscasetype = grossByVattypeIdAndAgencyIdAndBusinesscasetype.get(agencyId);
            Map<String, Map<Long, BigDecimal>> vatAmountByVattypeIdAndBusinesscasetype = vatamountByVattypeIdAndAgencyIdAndBusinesscasetype.get(agencyId);

            for(String businesscase : grossByVattypeIdAndBusinesscasetype.keySet()) {
                Map<Long, BigDecimal> grossByVattypeId = grossByVattypeIdAndBusinesscasetype.get(businesscase);
                Map<Long, BigDecimal> vatamountByVattypeId = vatAmountByVattypeIdAndBusinesscasetype.get(businesscase);
                result.add(buildBusinessCase(dataRepository, agencyId, businesscase, grossByVattypeId, vatamountByVattypeId));
            }
        }
        return result;
    }

    /**
     * An agency id of 0 leaves the purchaser agency unset; any other id is written as is.
     */
    private BusinessCase buildBusinessCase(WicashDataByLawRepositoryBase dataRepository, long agencyid, String businesscase, Map<Long, BigDecimal> grossByVattypeId, Map<Long, BigDecimal> vatamountByVattypeId) {
        BusinessCase result = new BusinessCase();
        result.setName(businesscase);
        result.setType(BusinessCaseType.fromString(businesscase));
        if(agencyid != 0) {
            result.setPurchaserAgencyId(agencyid);
        }
        result.setAmountsPerVatId(buildVatAmounts(dataRepository, grossByVattypeId, vatamountByVattypeId));
        return result;
    }

    /**
     * One VatAmount per VAT type present in the gross map; the repository argument is only passed
     * through.
     */
    private List<VatAmount> buildVatAmounts(WicashDataByLawRepositoryBase dataRepository, Map<Long, BigDecimal> grossByVattypeId, Map<Long, BigDecimal> vatamountByVattypeId) {
        List<VatAmount> result = new ArrayList<>();
        for(long vattypeId : grossByVattypeId.keySet()) {
            BigDecimal gross = grossByVattypeId.get(vattypeId);
            BigDecimal vatamount = vatamountByVattypeId.get(vattypeId);
            result.add(buildVatAmount(dataRepository, vattypeId, gross, vatamount));
        }
        return result;
    }

    /**
     * Without a VAT amount only the gross value is set, and both VAT and the excluding-VAT value
     * stay unset. With VAT 19.00 on gross 119.00, excl becomes 100.00.
     */
    private VatAmount buildVatAmount(WicashDataByLawRepositoryBase dataRepository, long vattypeId, BigDecimal gross, BigDecimal vatamount) {
        VatAmount result = new VatAmount();
        result.setId(vattypeId);
        result.setInclVat(gross);
        if(vatamount != null) {
            result.setVat(vatamount);
            result.setExclVat(gross.subtract(vatamount));
        }
        return result;
    }

    /**
     * For an order line the purchaser agency is copied even when it is null. The name and type
     * come from the item's by-law business case description.
     */
    private BusinessCase buildBusinessCase(WicashDataByLawRepositoryBase dataRepository, Productorder productorder, Productorderitem productorderitem) {
        BusinessCase result = new BusinessCase();
        Long agencyid = productorderitem.getAgency_customer_id();
        String businesscaseName = getBusinesscasetypebylawDescription(productorderitem.getBusinesscasetype_id());
        result.setName(businesscaseName);
        result.setType(BusinessCaseType.fromString(businesscaseName));
        result.setPurchaserAgencyId(agencyid);
        result.setAmountsPerVatId(buildVatAmounts(dataRepository, productorder, productorderitem));
        return result;
    }

    /**
     * Fills group, GTIN, article number, price per unit, quantity, unit factor and measure, then
     * base and discount amounts. The article number is the packing unit id. Fields whose source is
     * null or empty stay unset.
     */
    private Item buildItem(WicashProductorderDataRepository dataRepository, Productorder productorder, Productorderitem productorderitem) {
        Item item = new Item();
        getPosCalculator();

        // Unboxed directly, so every order item must have a packing unit id.
        long packingunitId = productorderitem.getPackingunit_id();
        Packingunit packingunit = dataRepository.getPackingunitById(packingunitId);
        Productgroup productgroup = dataRepository.getProductgroupByPackingunitId(packingunitId);
        if(productgroup != null) {
            item.setGroupId(String.valueOf(productgroup.getId()));
            item.setGroupName(productgroup.getName());
        }
        // The repository may return no packing unit; in that case the GTIN, quantity factor and
        // measure are all skipped.
        String gtin = packingunit != null ? packingunit.getGtin() : null;
        if(gtin != null && ! gtin.isEmpty()) {
            item.setGtin(gtin);
        }
        item.setNumber(String.valueOf(packingunitId));
        // The price per unit comes from the base class calculation and is left out when it returns
        // null.
        BigDecimal itemPrice = calculatePpuV1(productorderitem);
        if(itemPrice != null) {
            item.setPpu(new Amount(itemPrice));
        }
        Double quantity = productorderitem.getQuantity();
        if(quantity != null) {
            item.setQuantity(new Quantity(roundUp(quantity)));
        }
        // The factor is always set when a packing unit exists; the measure only when the
        // repository finds an abbreviation.
        if(packingunit != null) {
            double quantityfactor = dataRepository.getQuantityfactor(productorderitem, packingunit);
            item.setQuantityFactor(roundUp(quantityfactor));
            String quantitymeasure = dataRepository.getUnitAbbreviation(productorderitem, packingunit);
            if(quantitymeasure != null) {
                item.setQuantityMeasure(quantitymeasure);
            }
        }
        // The base amount and the discount entry are built so that together they give the item's
        // gross price.
        item.setBaseAmountsPerVatId(buildBaseAmountsPerVatId(dataRepository, productorder, productorderitem));
        List<VatAmount> discountsPerVatId = buildDiscountsPerVatId(dataRepository, productorder, productorderitem);
        item.setDiscountsPerVatId(discountsPerVatId);
        return item;
    }

    /**
     * Always exactly one base entry per item.
     */
    private List<VatAmount> buildBaseAmountsPerVatId(WicashProductorderDataRepository dataRepository, Productorder productorder, Productorderitem productorderitem) {
        List<VatAmount> baseAmountsPerVatId = new ArrayList<>();
        baseAmountsPerVatId.add(buildBaseVatAmount(dataRepository, productorder, productorderitem));
        return baseAmountsPerVatId;
    }

    /**
     * The base amount is the undiscounted gross: a positive discount is added back onto the gross
     * price. With gross 9.00 and discount 1.00 the base is 10.00, which the discount entry of
     * -1.00 brings back to 9.00.
     */
    private VatAmount buildBaseVatAmount(WicashDataByLawRepositoryBase dataRepository, Productorder productorder, Productorderitem productorderitem) {
        VatAmount vatAmount = new VatAmount();
        vatAmount.setId(dataRepository.getVattypeByVatvalueId(productorderitem.getVatvalue_id()).getId());
        BigDecimal grossPrice = calculateGrossPrice(productorder, productorderitem);
        if(grossPrice != null) {
            Double discountvalue = productorderitem.getDiscountvalue();
            // Zero, negative or null discounts leave the gross price unchanged.
            vatAmount.setInclVat(discountvalue != null && discountvalue > 0 ? grossPrice.add(roundUp(discountvalue)) : grossPrice);
        }
        return vatAmount;
    }

    /**
     * Returns null, not an empty list, for items without a positive discount.
     */
    private List<VatAmount> buildDiscountsPerVatId(WicashProductorderDataRepository dataRepository, Productorder productorder, Productorderitem productorderitem) {
        List<VatAmount> vatAmounts = null;
        Double discountvalue = productorderitem.getDiscountvalue();
        if(discountvalue != null && discountvalue > 0) {
            vatAmounts = new ArrayList<>();
            vatAmounts.add(buildDiscountVatAmount(dataRepository, productorder, productorderitem));
        }
        return vatAmounts;
    }

    /**
     * Uses the same VAT type lookup as the base amount, so both entries share one VAT id.
     */
    private VatAmount buildDiscountVatAmount(WicashDataByLawRepositoryBase dataRepository, Productorder productorder, Productorderitem productorderitem) {
        VatAmount vatAmount = new VatAmount();
        vatAmount.setId(dataRepository.getVattypeByVatvalueId(productorderitem.getVatvalue_id()).getId());
        // The discount is negated before rounding, so a discount of 1.00 becomes -1.00; only
        // called when the value is positive, so getDiscountvalue is never null here.
        vatAmount.setInclVat(roundUp(-productorderitem.getDiscountvalue().doubleValue()));
        return vatAmount;
    }

    /**
     * Both description lookups pass the fixed argument 38L to the base class methods.
     */
    private String getTransactiontypebylawDescription(Long transactionTypeId) {
        return getTransactiontypebylawDescription(transactionTypeId, 38L);
    }

    private String getBusinesscasetypebylawDescription(Long businesscasetypeId) {
        return getBusinesscasetypebylawDescription(businesscasetypeId, 38L);
    }

    /**
     * An order line's business case holds exactly one VAT entry.
     */
    private List<VatAmount> buildVatAmounts(WicashDataByLawRepositoryBase dataRepository, Productorder productorder, Productorderitem productorderitem) {
        List<VatAmount> vatAmounts = new ArrayList<>();
        vatAmounts.add(buildVatAmount(dataRepository, productorder, productorderitem));
        return vatAmounts;
    }

    /**
     * The VAT id comes from getVattypeIdByVatvalueId, unlike the base and discount entries. Gross
     * and VAT are only set when calculateGrossPrice returns a value.
     */
    private VatAmount buildVatAmount(WicashDataByLawRepositoryBase dataRepository, Productorder productorder, Productorderitem productorderitem) {
        VatAmount vatAmount = new VatAmount();

        vatAmount.setId(dataRepository.getVattypeIdByVatvalueId(productorderitem.getVatvalue_id()));
        BigDecimal grossPrice = calculateGrossPrice(productorder, productorderitem);
        if(grossPrice != null) {
            vatAmount.setInclVat(grossPrice);
            // The item's VAT amount is rounded through the base class and set only when the result
            // is non-null.
            BigDecimal vatamount = roundUp(productorderitem.getVatamount());
            if(vatamount != null) {
                vatAmount.setVat(vatamount);
            }
        }

        return vatAmount;
    }

    /**
     * One PaymentsCalculationV1 over the BELEG transactions supplies the cash amount, the full
     * amount, the cash split by currency and the per-type payment entries.
     */
    private Payment buildPayment(WicashCashpointClosingDataRepository dataRepository, List<Transaction> transactions) {
        PaymentsCalculationV1 result = new PaymentsCalculationV1(getPosCalculator(), dataRepository, transactions);
        Payment payment = new Payment();

        payment.setCashAmount(new Amount(result.getCashAmount()));
        payment.setFullAmount(new Amount(result.getFullAmount()));
        payment.setCashAmountsByCurrency(buildCashAmountsByCurrency(result));

        payment.setPaymentTypes(buildPaymentTypeInfos(dataRepository, result));

        return payment;
    }

    /**
     * One entry per currency in the calculation's cash map, in that map's iteration order.
     */
    private List<CashAmountByCurrency> buildCashAmountsByCurrency(PaymentsCalculationV1 paymentscalc) {
        List<CashAmountByCurrency> cashAmountsByCurrency = new ArrayList<>();
        Map<String, BigDecimal> calcByCurrency = paymentscalc.getCashAmountsByCurrency();
        for(String currencyIsocode : calcByCurrency.keySet()) {
            CashAmountByCurrency cashAmount = buildCashAmountByCurrency(currencyIsocode, calcByCurrency.get(currencyIsocode));
            cashAmountsByCurrency.add(cashAmount);
        }
        return cashAmountsByCurrency;
    }

    /**
     * The ISO code must be valid for Currency.getInstance.
     */
    private CashAmountByCurrency buildCashAmountByCurrency(String currencyIsocode, BigDecimal amount) {
        CashAmountByCurrency cashAmountByCurrency = new CashAmountByCurrency();
        cashAmountByCurrency.setCurrency(Currency.getInstance(currencyIsocode));
        cashAmountByCurrency.setAmount(new Amount(amount));
        return cashAmountByCurrency;
    }

    /**
     * Builds one module per distinct serial number. The repository must know a TSE for each
     * serial. The process data encoding is set on the shared Tse object once per module that has a
     * usage record, so the last such module in the list decides the value.
     */
    private Tse buildTse(WicashCashpointClosingDataRepository dataRepository, List<String> tseserialnumbers) {
        Tse tse = new Tse();
        List<TseModule> tseModules = new ArrayList<>();
        for(String tseserialnumber : tseserialnumbers) {
            long tseId = dataRepository.getTse(tseserialnumber).getId();
            Tseusing tseusing = dataRepository.getTseusing(tseserialnumber);
            if(tseusing != null) {
                tse.setProcessDataEncoding(ProcessDataEncoding.fromString(reformatEncoding(tseusing.getEncoding())));
            }
            TseModule tseModule = buildTseMobule(tseId, tseserialnumber, tseusing);
            tseModules.add(tseModule);
        }
        tse.setModules(tseModules);
        return tse;
    }

    /**
     * The certificate, log time format and signature algorithm are only filled when a usage record
     * exists; otherwise the module holds just its id and serial number.
     */
    private TseModule buildTseMobule(long tseId, String tseserialnumber, Tseusing tseusing) {
        TseModule tseModule = new TseModule();
        tseModule.setId(tseId);
        tseModule.setSerialNumber(tseserialnumber);
        if(tseusing != null) {
            tseModule.setCertificate(tseusing.getCertificate());
            tseModule.setLogTimeFormat(LogTimeFormat.fromString(reformatLogtimeFormat(tseusing.getLogtimeformat())));
            SignatureAlgorithm signatureAlgorithm = getSignatureAlgorithm(tseusing.getAlgorithm());
            tseModule.setSignatureAlgorithm(signatureAlgorithm);
        }
        return tseModule;
    }

    /**
     * Normalises an encoding name before it is parsed. For example, " utf_8 " becomes "UTF-8".
     * Null is returned unchanged.
     */
    private String reformatEncoding(String encoding) {
        if(encoding != null) {
            encoding = encoding.replace('_', '-');
            encoding = encoding.toUpperCase();
            encoding = encoding.trim();
        }
        return encoding;
    }

    /**
     * Maps the Java-style ECDSA names case-insensitively after trimming. For example, "
     * sha256withecdsa " gives ECDSA_PLAIN_SHA256. Any other non-empty text goes to
     * SignatureAlgorithm.fromString, and null or blank text yields null.
     */
    private SignatureAlgorithm getSignatureAlgorithm(String s) {
        if(s != null) {
            s = s.trim();
            if (!s.isEmpty()) {
                if (s.equalsIgnoreCase("SHA384withECDSA")) {
                    return SignatureAlgorithm.ECDSA_PLAIN_SHA384;
                }
                if (s.equalsIgnoreCase("SHA224withECDSA")) {
                    return SignatureAlgorithm.ECDSA_PLAIN_SHA224;
                }
                if (s.equalsIgnoreCase("SHA256withECDSA")) {
                    return SignatureAlgorithm.ECDSA_PLAIN_SHA256;
                }
                if (s.equalsIgnoreCase("SHA512withECDSA")) {
                    return SignatureAlgorithm.ECDSA_PLAIN_SHA512;
                }
                // Names other than the four listed are handed to the enum's own parser unchanged
                // apart from the trim.
                return SignatureAlgorithm.fromString(s);
            }
        }
        return null;
    }

    /**
     * Every timestamp in this class, including the scaled TSE log times, goes through
     * WicashDatetimeUtils.
     */
    private OffsetDateTime toOffsetDateTime(Long l) {
        return WicashDatetimeUtils.toOffsetDateTime(l);
    }

    private String reformatLogtimeFormat(String logtimeformat) {
        return logtimeformat;
    }

}
