/*
 * Turns cash transits, product orders and cashbooks into DFKA model objects: one transaction
 * record per transit or order, and one cash point closing record that gathers transaction records
 * built earlier. Each transaction build creates a Transaction and fills its head, data and
 * security from a repository. It then copies ids, the receipt number, the TSE serial number, the
 * TSE transaction number and the TSE module id onto a DfkaTransactionData wrapper. The cashbook
 * start time links that wrapper to its closing. The closing keeps only BELEG and AV_BELEGABBRUCH
 * transactions, and builds a head with company, location and cash register, TSE security and a
 * cash statement summed over BELEG transactions. buildHead adds numbered correction definitions to
 * the static CUSTOM_FIELDS map, and every later closing reuses those definitions.
 */
package com.tormetra.android.pos.law.v3;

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
import com.tormetra.android.pos.util.CalculationHelper;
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
import com.tormetra.base.pojo.system.Businesscasetype;
import com.tormetra.dfka2dsfinvk.v3.dfka.models.AmountFiveDigit;
import com.tormetra.dfka2dsfinvk.v3.dfka.models.AmountTwoDigit;
import com.tormetra.dfka2dsfinvk.v3.dfka.models.BusinessCase;
import com.tormetra.dfka2dsfinvk.v3.dfka.models.CashAmountByCurrency;
import com.tormetra.dfka2dsfinvk.v3.dfka.models.CashPointClosing;
import com.tormetra.dfka2dsfinvk.v3.dfka.models.CashRegister;
import com.tormetra.dfka2dsfinvk.v3.dfka.models.CashStatement;
import com.tormetra.dfka2dsfinvk.v3.dfka.models.ClosingCashRegister;
import com.tormetra.dfka2dsfinvk.v3.dfka.models.Company;
import com.tormetra.dfka2dsfinvk.v3.dfka.models.CustomFieldDefinition;
import com.tormetra.dfka2dsfinvk.v3.dfka.models.CustomFieldDefinitions;
import com.tormetra.dfka2dsfinvk.v3.dfka.models.CustomFields;
import com.tormetra.dfka2dsfinvk.v3.dfka.models.DfkaTaxonomieV2;
import com.tormetra.dfka2dsfinvk.v3.dfka.models.FinishTransaction;
import com.tormetra.dfka2dsfinvk.v3.dfka.models.Head;
import com.tormetra.dfka2dsfinvk.v3.dfka.models.Item;
import com.tormetra.dfka2dsfinvk.v3.dfka.models.Line;
import com.tormetra.dfka2dsfinvk.v3.dfka.models.Location;
import com.tormetra.dfka2dsfinvk.v3.dfka.models.Name;
import com.tormetra.dfka2dsfinvk.v3.dfka.models.Payment;
import com.tormetra.dfka2dsfinvk.v3.dfka.models.PaymentTypeInfo;
import com.tormetra.dfka2dsfinvk.v3.dfka.models.Percentage;
import com.tormetra.dfka2dsfinvk.v3.dfka.models.ProcessingFlags;
import com.tormetra.dfka2dsfinvk.v3.dfka.models.PurchaserAgency;
import com.tormetra.dfka2dsfinvk.v3.dfka.models.Quantity;
import com.tormetra.dfka2dsfinvk.v3.dfka.models.Reference;
import com.tormetra.dfka2dsfinvk.v3.dfka.models.Security;
import com.tormetra.dfka2dsfinvk.v3.dfka.models.Software;
import com.tormetra.dfka2dsfinvk.v3.dfka.models.StartTransaction;
import com.tormetra.dfka2dsfinvk.v3.dfka.models.TaxNumber;
import com.tormetra.dfka2dsfinvk.v3.dfka.models.Transaction;
import com.tormetra.dfka2dsfinvk.v3.dfka.models.TransactionData;
import com.tormetra.dfka2dsfinvk.v3.dfka.models.TransactionHead;
import com.tormetra.dfka2dsfinvk.v3.dfka.models.TransactionSecurity;
import com.tormetra.dfka2dsfinvk.v3.dfka.models.Tse;
import com.tormetra.dfka2dsfinvk.v3.dfka.models.TseData;
import com.tormetra.dfka2dsfinvk.v3.dfka.models.TseModule;
import com.tormetra.dfka2dsfinvk.v3.dfka.models.User;
import com.tormetra.dfka2dsfinvk.v3.dfka.models.VatAmountFiveDigit;
import com.tormetra.dfka2dsfinvk.v3.dfka.models.VatAmountTwoDigit;
import com.tormetra.dfka2dsfinvk.v3.dfka.models.VatDefinition;
import com.tormetra.dfka2dsfinvk.v3.dfka.models.VatIdNumber;
import com.tormetra.dfka2dsfinvk.v3.shared.types.BusinessCaseType;
import com.tormetra.dfka2dsfinvk.v3.shared.types.CountryCode;
import com.tormetra.dfka2dsfinvk.v3.shared.types.LogTimeFormat;
import com.tormetra.dfka2dsfinvk.v3.shared.types.PaymentType;
import com.tormetra.dfka2dsfinvk.v3.shared.types.ProcessDataEncoding;
import com.tormetra.dfka2dsfinvk.v3.shared.types.ReferenceType;
import com.tormetra.dfka2dsfinvk.v3.shared.types.SignatureAlgorithm;
import com.tormetra.dfka2dsfinvk.v3.shared.types.TransactionType;
import com.tormetra.pos.calc.PosCalculator;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Currency;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.threeten.bp.OffsetDateTime;

public class DfkaDataBuilderV3 extends CashpointDataByLawBuilderBase {

	/**
	 * Written with setVersion onto every DfkaTransactionData and DfkaTaxonomieV2Data this class
	 * creates.
	 */
	private static final int VERSION = 3;
	/**
	 * Serves as both the payment name and the by-law type description for the single payment entry
	 * of a cash transit, so PaymentType.fromString decides what type this text maps to.
	 */
	public static final String PAYMENTTYPE_CASH = "Bar";
	/**
	 * These three texts end up in TseData's error description. The first stands alone when there
	 * is no serial number. The other two can be joined with per-entry TSE errors.
	 */
	public final static String NO_TSE_ERROR_DESCRIPTION = "keine TSE verwendet";
	public final static String NO_TSE_TRANSACTIONS_ERROR_DESCRIPTION = "keine TSE-Transaktionen vorhanden";
	public final static String NO_TSE_TRANSACTIONNUMBER_ERROR_DESCRIPTION = "keine TSE-Transaktionsnummer vorhanden";

	/**
	 * Copied onto every CashPointClosing through setTaxonomyVersion.
	 */
	public static final String TAXONOMYVERSION = "2.3.0";

	/**
	 * Id 5 is the only VAT id that cash transit amounts are reported under. Id 7 is only compared
	 * against in isUstNichtErmittelbar, where it sets the closing's processing flag.
	 */
	public static final long UST_NICHT_STEUERBAR_VAT_ID = 5;
	public static final long UST_NICHT_ERMITTELBAR_VAT_ID = 7;
	/**
	 * Serves as the key for the cashbook's correction text, as the prefix of the numbered fields
	 * correction_2, correction_3 and so on, and as the key read from AV_BELEGABBRUCH transaction
	 * heads.
	 */
	private static final String CUSTOM_FIELD_CORRECTION_NAME = "correction";
	private static final String CUSTOM_FIELD_CORRECTION_DESCRIPTION = "Dokumentation nachträglicher Korrekturen aufgrund von Softwarefehlern";
	/**
	 * Shared by every instance and every closing. It starts with one definition under the plain
	 * correction name, and buildHead adds numbered names that are never removed while the class is
	 * loaded.
	 */
	private static final Map<String, CustomFieldDefinition> CUSTOM_FIELDS  = new HashMap<>();

	static {
		CUSTOM_FIELDS.clear();
		// Seeds the definition for the plain correction field, which buildHead fills from the
		// cashbook's own correction text.
		CustomFieldDefinition customFieldDefinition = new CustomFieldDefinition();
		customFieldDefinition.setDescription(CUSTOM_FIELD_CORRECTION_DESCRIPTION);
		CUSTOM_FIELDS.put(CUSTOM_FIELD_CORRECTION_NAME, customFieldDefinition);
	}

	public DfkaDataBuilderV3() {
		super();
	}

	@Override
	public TransactionDataByLaw build(WicashCashtransitDataRepository cashtransitRepository) {

		// The wrapper is created and versioned first so that the identifiers below can be set on
		// it after the transaction has been built.
		DfkaTransactionData dfkaTransactionData = new DfkaTransactionData();
		dfkaTransactionData.setVersion(VERSION);

		Transaction transaction = new Transaction();
		// The Transaction is handed to the wrapper before it is filled. buildTransaction then sets
		// head, data and security on that same object.
		dfkaTransactionData.applyTransaction(transaction);
		buildTransaction(transaction, cashtransitRepository);

		Cashtransit cashtransit = cashtransitRepository.getCashtransit();
		dfkaTransactionData.setTransactiontype_id(cashtransit.getTransactiontype_id());
		dfkaTransactionData.setCashtransit_id(cashtransitRepository.getCashtransit().getId());
		dfkaTransactionData.setTseserialnumber(cashtransit.getTseserialnumber());
		// For a cash transit the TSE transaction number is read from getTransactionnumber, while a
		// product order uses getTsetransactionnumber.
		dfkaTransactionData.setTsetransactionnumber(cashtransit.getTransactionnumber());

		// The TSE module id is only present when a serial number was given. Without one,
		// buildTransactionSecurity leaves the module id unset and records only the no-TSE error.
		TransactionSecurity transactionSecurity = transaction.getSecurity();
		if(transactionSecurity != null) {
			TseData tseData = transactionSecurity.getTse();
			if(tseData != null) {
				dfkaTransactionData.setTseid(tseData.getModuleId());
			}
		}

		Cashbook cashbook = cashtransitRepository.getCashbook();
		// The cashbook start time serves as the cash point closing id that links each transaction
		// to its closing.
		Long cashpointClosingId = cashbook.getStarttime();
		// The closing build later stamps the same cashbook start time onto its wrapper, so
		// transactions and closing share this key.
		dfkaTransactionData.setCashpointclosing_id(cashpointClosingId);

		return dfkaTransactionData;
	}

	@Override
	public TransactionDataByLaw build(WicashProductorderDataRepository productorderRepository) {

		// Same steps as the cash transit variant. In addition, the order's receipt number, order
		// begin and product order id go onto the wrapper.
		DfkaTransactionData dfkaTransactionData = new DfkaTransactionData();
		dfkaTransactionData.setVersion(VERSION);

		Transaction transaction = new Transaction();
		dfkaTransactionData.applyTransaction(transaction);
		buildTransaction(transaction, productorderRepository);

		Productorder productorder = productorderRepository.getProductorder();
		dfkaTransactionData.setTransactiontype_id(productorder.getTransactiontype_id());
		dfkaTransactionData.setReceiptnumber(productorder.getReceiptnumber());
		dfkaTransactionData.setOrderbegin(productorder.getOrderbegin());
		dfkaTransactionData.setProductorder_id(productorder.getId());
		dfkaTransactionData.setTseserialnumber(productorder.getTseserialnumber());
		dfkaTransactionData.setTsetransactionnumber(productorder.getTsetransactionnumber());

		TransactionSecurity transactionSecurity = transaction.getSecurity();
		if(transactionSecurity != null) {
			TseData tseData = transactionSecurity.getTse();
			if(tseData != null) {
				dfkaTransactionData.setTseid(tseData.getModuleId());
			}
		}

		Cashbook cashbook = productorderRepository.getCashbook();
		// Same closing link as for cash transits: the cashbook start time, not a separate closing
		// id.
		Long cashpointClosingId = cashbook.getStarttime();
		dfkaTransactionData.setCashpointclosing_id(cashpointClosingId);

		return dfkaTransactionData;
	}

	@Override
	public CashpointClosingDataByLaw build(WicashCashpointClosingDataRepository cashpointClosingRepository, List<? extends TransactionDataByLaw> transactionDataList) {

		// Stamps the closing key and the receipt range and Z-bon number of the cashbook onto the
		// wrapper before the model is built.
		DfkaTaxonomieV2Data dfkaTaxonomieV1Data = new DfkaTaxonomieV2Data();
		dfkaTaxonomieV1Data.setVersion(VERSION);

		Cashbook cashbook = cashpointClosingRepository.getCashbook();
		dfkaTaxonomieV1Data.setCashpointclosing_id(cashbook.getStarttime());
		dfkaTaxonomieV1Data.setStartreceiptnumber(cashbook.getStartreceiptnumber());
		dfkaTaxonomieV1Data.setEndreceiptnumber(cashbook.getEndreceiptnumber());
		dfkaTaxonomieV1Data.setZbonnumber(cashbook.getZbonnumber());

		DfkaTaxonomieV2 dfkaTaxonomieV1 = new DfkaTaxonomieV2();
		dfkaTaxonomieV1Data.applyTaxonomie(dfkaTaxonomieV1);
		// The list must contain DfkaTransactionData built by this class, because
		// buildCashpointClosing casts it and reads each element's Transaction.
		dfkaTaxonomieV1.setCashPointClosing(buildCashpointClosing(cashpointClosingRepository, transactionDataList));

		return dfkaTaxonomieV1Data;
	}

	/**
	 * Head, data and security are each built straight from the repository. None of them reads
	 * another part of the transaction, so their order does not matter.
	 */
	private void buildTransaction(Transaction transaction, WicashProductorderDataRepository productorderRepository) {
		transaction.setHead(buildTransactionHead(productorderRepository));
		transaction.setData(buildTransactionData(productorderRepository));
		transaction.setSecurity(buildTransactionSecurity(productorderRepository));
	}

	private void buildTransaction(Transaction transaction, WicashCashtransitDataRepository cashtransitRepository) {
		transaction.setHead(buildTransactionHead(cashtransitRepository));
		transaction.setData(buildTransactionData(cashtransitRepository));
		transaction.setSecurity(buildTransactionSecurity(cashtransitRepository));
	}

	/**
	 * A cash transit head is never a cancellation and carries no references.
	 */
	private TransactionHead buildTransactionHead(WicashCashtransitDataRepository cashtransitRepository) {

		Cashtransit cashtransit = cashtransitRepository.getCashtransit();

		TransactionHead transactionHead = new TransactionHead();

		transactionHead.setId(String.valueOf(cashtransit.getId()));
		// Cash transits have no receipt number, so the id is reused as the transaction number.
		transactionHead.setNumber(cashtransit.getId());

		transactionHead.setIsStorno(false);

		transactionHead.setTimestampStart(toOffsetDateTime(cashtransit.getCreatedAt()));
		// A cash transit is a single moment, so start and end share the creation time.
		transactionHead.setTimestampEnd(toOffsetDateTime(cashtransit.getCreatedAt()));

		// The type is only set when a by-law description exists for the transaction type. A head
		// without a type is later dropped by prepareAllTransactions and never reaches a closing.
		String transactionTypeByLawDescription = getTransactiontypebylawDescription(cashtransit.getTransactiontype_id());
		if(transactionTypeByLawDescription != null) {
			transactionHead.setType(TransactionType.fromString(transactionTypeByLawDescription));
		}

		// buildUser returns null for a missing creator, so the head then has no user.
		transactionHead.setUser(buildUser(cashtransitRepository.getCreator()));
		// The closing cash register is this device's cash desk serial number from the repository.
		transactionHead.setClosingCashRegister(buildClosingCashRegister(cashtransitRepository));

		return transactionHead;
	}

	/**
	 * Unlike cash transits, a product order head uses the receipt number as its number and can
	 * mark a cancellation with a reference.
	 */
	private TransactionHead buildTransactionHead(WicashProductorderDataRepository productorderRepository) {

		Productorder productorder = productorderRepository.getProductorder();

		TransactionHead transactionHead = new TransactionHead();
		List<Reference> references = new ArrayList<>();

		transactionHead.setId(String.valueOf(productorder.getId()));
		transactionHead.setNumber(productorder.getReceiptnumber());

		// A cancellation adds exactly one reference of type TRANSAKTION. It points to the original
		// receipt through the cash desk serial number, the Z-bon number of the original receipt
		// and the original receipt id.
		boolean isCancellation = productorderRepository.isCancellation();
		transactionHead.setIsStorno(isCancellation);
		if(isCancellation) {
			Reference reference = new Reference();
			reference.setType(ReferenceType.TRANSAKTION);
			reference.setCashRegisterId(productorderRepository.getCashdeskSerialnumber());
			reference.setCashPointClosing(productorderRepository.getZBonnumberOfOrigialReceipt());
			reference.setId(productorderRepository.getOrigialReceiptId());
			// The reference date comes from getCashbookCreationDate and goes through the same
			// millisecond conversion as every other timestamp here.
			reference.setDate(toOffsetDateTime(productorderRepository.getCashbookCreationDate()));
			reference.setName("Stornierung");
			references.add(reference);
		}

		// Start is the order begin and end is the delivery date, so a missing delivery date leaves
		// whatever toOffsetDateTime returns for null.
		transactionHead.setTimestampStart(toOffsetDateTime(productorder.getOrderbegin()));
		transactionHead.setTimestampEnd(toOffsetDateTime(productorder.getDeliverydate()));

		String transactionTypeByLawDescription = getTransactiontypebylawDescription(productorder.getTransactiontype_id());
		if(transactionTypeByLawDescription != null) {
			transactionHead.setType(TransactionType.fromString(transactionTypeByLawDescription));
		}

		transactionHead.setUser(buildUser(productorderRepository.getCreator()));
		transactionHead.setClosingCashRegister(buildClosingCashRegister(productorderRepository));

		// The references entry is only set when there is one, so a regular sale has no references
		// list at all rather than an empty one.
		if(!references.isEmpty()) {
			transactionHead.setReferences(references);
		}

		return transactionHead;
	}

	/**
	 * A cash transit always yields one VAT entry, one cash payment and one line, all carrying the
	 * same rounded amount.
	 */
	private TransactionData buildTransactionData(WicashCashtransitDataRepository cashtransitRepository) {

		Cashtransit cashtransit = cashtransitRepository.getCashtransit();
		double grossPrice = cashtransit.getAmount();

		TransactionData transactionData = new TransactionData();

		// The full amount, the VAT entry and the payment entry each apply roundUp to the same raw
		// amount, so the three figures agree.
		transactionData.setFullAmountInclVat(new AmountTwoDigit(roundUp(grossPrice)));
		transactionData.setAmountsPerVatId(buildVatAmountsTwoDigit(cashtransit, true));
		transactionData.setPaymentTypes(buildPaymentTypeInfos(cashtransit));
		transactionData.setLines(buildLines(cashtransitRepository, cashtransit));

		return transactionData;
	}

	/**
	 * Product order totals come from VatAmountsCalculationV3, which works from the repository with
	 * the base class calculator.
	 */
	private TransactionData buildTransactionData(WicashProductorderDataRepository productorderRepository) {

		Productorder productorder = productorderRepository.getProductorder();

		TransactionData transactionData = new TransactionData();
		VatAmountsCalculationV3 vatAmountsCalculation = new VatAmountsCalculationV3(getPosCalculator(), productorderRepository);

		BigDecimal fullAmountInclVat = vatAmountsCalculation.getFullAmountInclVat();
		// When the calculation gives no full amount, the field is left unset rather than written
		// as zero.
		if(fullAmountInclVat != null) {
			transactionData.setFullAmountInclVat(new AmountTwoDigit(fullAmountInclVat));
		}

		transactionData.setAmountsPerVatId(buildVatAmountsTwoDigit(vatAmountsCalculation));
		transactionData.setPaymentTypes(buildPaymentTypeInfos(productorderRepository));
		transactionData.setLines(buildLines(productorderRepository, productorder));

		return transactionData;
	}

	/**
	 * This five-digit variant feeds the business case of a cash transit line, while the two-digit
	 * variant below feeds the transaction totals.
	 */
	private List<VatAmountFiveDigit> buildVatAmountsFiveDigit(Cashtransit cashtransit, boolean isBelege) {

		BigDecimal grossPrice = roundUp(cashtransit.getAmount());

		List<VatAmountFiveDigit> vatAmounts = new ArrayList<>();

		VatAmountFiveDigit vatAmountFiveDigit = new VatAmountFiveDigit();

		vatAmountFiveDigit.setId(UST_NICHT_STEUERBAR_VAT_ID);
		vatAmountFiveDigit.setVat(getPosCalculator().createBigDecimal(0.0));
		vatAmountFiveDigit.setExclVat(grossPrice);
		// Transaction-level amounts set the gross, but business-case-level amounts built with
		// false leave it unset.
		if(isBelege) {
			vatAmountFiveDigit.setInclVat(grossPrice);
		}

		vatAmounts.add(vatAmountFiveDigit);

		return vatAmounts;
	}

	private List<VatAmountFiveDigit> buildVatAmountsFiveDigit(VatAmountsCalculationV3 vatAmountsCalculation) {

		List<VatAmountFiveDigit> vatAmounts = new ArrayList<>();

		Map<Long, BigDecimal> grossByVattypeId = vatAmountsCalculation.getGrossByVattypeId();
		Map<Long, BigDecimal> vatamountByVattypeId = vatAmountsCalculation.getVatamountByVattypeId();

		for(Long vattypeId : grossByVattypeId.keySet()) {

			BigDecimal grossPrice = grossByVattypeId.get(vattypeId);
			BigDecimal vatAmount = vatamountByVattypeId.get(vattypeId);

			VatAmountFiveDigit vatAmountFiveDigit = new VatAmountFiveDigit();

			vatAmountFiveDigit.setId(vattypeId);
			vatAmountFiveDigit.setInclVat(grossPrice);
			vatAmountFiveDigit.setVat(vatAmount);
			vatAmountFiveDigit.setExclVat(grossPrice.subtract(vatAmount));

			vatAmounts.add(vatAmountFiveDigit);
		}

		return vatAmounts;
	}

	private List<VatAmountTwoDigit> buildVatAmountsTwoDigit(Cashtransit cashtransit, boolean isBelege) {

		// Example: a transit amount that rounds to 50.00 gives id 5, vat 0, net 50.00, and gross
		// 50.00 only when isBelege is true.
		BigDecimal grossPrice = roundUp(cashtransit.getAmount());

		List<VatAmountTwoDigit> vatAmounts = new ArrayList<>();

		VatAmountTwoDigit vatAmountTwoDigit = new VatAmountTwoDigit();

		// Cash transits always report one entry under the "not taxable" id with zero VAT, so the
		// net and gross amounts are equal.
		vatAmountTwoDigit.setId(UST_NICHT_STEUERBAR_VAT_ID);
		vatAmountTwoDigit.setVat(getPosCalculator().createBigDecimal(0.0));
		vatAmountTwoDigit.setExclVat(grossPrice);
		if(isBelege) {
			vatAmountTwoDigit.setInclVat(grossPrice);
		}

		vatAmounts.add(vatAmountTwoDigit);

		return vatAmounts;
	}

	/**
	 * Yields one entry per VAT type id in the gross map. Net is gross minus vat, so gross 11.90
	 * with vat 1.90 gives net 10.00.
	 */
	private List<VatAmountTwoDigit> buildVatAmountsTwoDigit(VatAmountsCalculationV3 vatAmountsCalculation) {

		List<VatAmountTwoDigit> vatAmounts = new ArrayList<>();

		Map<Long, BigDecimal> grossByVattypeId = vatAmountsCalculation.getGrossByVattypeId();
		Map<Long, BigDecimal> vatamountByVattypeId = vatAmountsCalculation.getVatamountByVattypeId();

		for(Long vattypeId : grossByVattypeId.keySet()) {

			BigDecimal grossPrice = grossByVattypeId.get(vattypeId);
			// Every id in the gross map needs a matching vat amount, because subtract is called on
			// it.
			BigDecimal vatAmount = vatamountByVattypeId.get(vattypeId);

			VatAmountTwoDigit vatAmountTwoDigit = new VatAmountTwoDigit();

			vatAmountTwoDigit.setId(vattypeId);
			vatAmountTwoDigit.setInclVat(grossPrice);
			vatAmountTwoDigit.setVat(vatAmount);
			vatAmountTwoDigit.setExclVat(grossPrice.subtract(vatAmount));

			vatAmounts.add(vatAmountTwoDigit);
		}

		return vatAmounts;
	}

	/**
	 * Always a single cash entry in the cash transit's currency, with PAYMENTTYPE_CASH as both
	 * name and type text.
	 */
	private List<PaymentTypeInfo> buildPaymentTypeInfos(Cashtransit cashtransit) {
		List<PaymentTypeInfo> paymentTypeInfos = new ArrayList<>();
		PaymentTypeInfo paymentTypeInfo = buildPaymentTypeInfo(PAYMENTTYPE_CASH, PAYMENTTYPE_CASH, roundUp(cashtransit.getAmount()), cashtransit.getCurrencyisocode());

		paymentTypeInfos.add(paymentTypeInfo);

		return paymentTypeInfos;
	}

	/**
	 * Runs a per-order payment calculation and passes it to the shared builder that buildPayment
	 * also uses for the whole closing.
	 */
	private List<PaymentTypeInfo> buildPaymentTypeInfos(WicashProductorderDataRepository productorderRepository) {

		PaymentsCalculationV3 paymentsCalculationV3 = new PaymentsCalculationV3(getPosCalculator(), productorderRepository);

		return buildPaymentTypeInfos(productorderRepository, paymentsCalculationV3);
	}

	/**
	 * Yields one PaymentTypeInfo per payment type and currency pair. The name is the payment
	 * type's own description, and the type comes from the booth's by-law description. Card
	 * payments in two currencies give two entries with the same name.
	 */
	private List<PaymentTypeInfo> buildPaymentTypeInfos(WicashDataByLawRepositoryBase repository, PaymentsCalculationV3 paymentsCalculation) {

		List<PaymentTypeInfo> paymentTypeInfos = new ArrayList<>();

		Map<Long, Map<String, BigDecimal>> amountsByTypeAndCurrency = paymentsCalculation.getAmountsByTypeAndCurrency();
		for(Long paymenttype_id : amountsByTypeAndCurrency.keySet()) {

			Paymenttype paymenttype = repository.getPaymenttypeById(paymenttype_id);
			// Both lookups are dereferenced right away, so every payment type id in the
			// calculation needs a payment type and a by-law entry for the booth.
			Paymenttypebylaw paymenttypebylaw = repository.getPaymenttypebylawForBooth(paymenttype_id);
			String paymenttypeDescription = paymenttype.getDescription();
			String paymenttypebylawDescription = paymenttypebylaw.getDescription();

			Map<String, BigDecimal> amountByCurrency = amountsByTypeAndCurrency.get(paymenttype_id);

			for(String currencyisocode : amountByCurrency.keySet()) {
				BigDecimal amount = amountByCurrency.get(currencyisocode);
				PaymentTypeInfo paymentTypeInfo = buildPaymentTypeInfo(paymenttypeDescription, paymenttypebylawDescription, amount, currencyisocode);
				paymentTypeInfos.add(paymentTypeInfo);
			}
		}

		return paymentTypeInfos;
	}

	/**
	 * Currency.getInstance throws IllegalArgumentException for a code that is not an ISO 4217
	 * currency and NullPointerException for null, so the currency code must be valid.
	 */
	private PaymentTypeInfo buildPaymentTypeInfo(String name, String typeDescription, BigDecimal amount, String currencyIsoCode) {
		PaymentTypeInfo paymentTypeInfo = new PaymentTypeInfo();

		paymentTypeInfo.setName(name);
		paymentTypeInfo.setType(PaymentType.fromString(typeDescription));
		paymentTypeInfo.setAmount(new AmountTwoDigit(amount));
		paymentTypeInfo.setCurrencyCode(Currency.getInstance(currencyIsoCode));

		return paymentTypeInfo;
	}

	/**
	 * The user id is the creator's id as a string. With no creator the method returns null and the
	 * head has no user.
	 */
	private User buildUser(PersonMobile creator) {
		if(creator != null) {

			User user = new User();

			user.setId(String.valueOf(creator.getId()));
			// Null name parts become empty strings. The name is still joined with a space, so it
			// can end in a trailing space.
			user.setName(getEmptyIfNull(creator.getFirstname()) + " " + getEmptyIfNull(creator.getLastname()));

			return user;
		}

		return null;
	}

	/**
	 * A cash transit always maps to exactly one line.
	 */
	private List<Line> buildLines(WicashCashtransitDataRepository cashtransitRepository, Cashtransit cashtransit) {
		List<Line> lines = new ArrayList<>();
		Line line = buildLine(cashtransitRepository, cashtransit);
		lines.add(line);
		return lines;
	}

	/**
	 * The line id equals the transit id, the same value that is used as the head id.
	 */
	private Line buildLine(WicashCashtransitDataRepository cashtransitRepository, Cashtransit cashtransit) {

		Line line = new Line();

		line.setId(String.valueOf(cashtransit.getId()));

		line.setStorno(false);

		// The line text is the by-law business case description, which may be null if there is no
		// mapping.
		line.setText(getBusinesscasetypebylawDescription(cashtransit.getBusinesscasetype_id()));

		line.setBusinessCase(buildBusinessCase(cashtransitRepository, cashtransit));
		// The source cash register is the same cash desk serial number that is used in the head.
		line.setSourceCashRegister(buildClosingCashRegister(cashtransitRepository));

		return line;
	}

	private BusinessCase buildBusinessCase(WicashDataByLawRepositoryBase repository, Cashtransit cashtransit) {

		BusinessCase businessCase = new BusinessCase();

		// The by-law description is read once and used for the type in every case. It is also used
		// for the name unless the transit is exchange money.
		String businesscasetypeByLawDescription = getBusinesscasetypebylawDescription(cashtransit.getBusinesscasetype_id());
		String businesscaseTypeName;
		long cashtransittypeId = cashtransit.getCashtransittype_id();
		// Exchange money is named "Wechselgeld", but its type is still taken from the by-law
		// business case description.
		if(cashtransittypeId == Cashtransit.Transittype.EXCHANGE_MONEY.getId()) {
			businesscaseTypeName = "Wechselgeld";
		} else {
			businesscaseTypeName = businesscasetypeByLawDescription;
		}
		businessCase.setName(businesscaseTypeName);

		businessCase.setType(BusinessCaseType.fromString(businesscasetypeByLawDescription));

		businessCase.setAmountsPerVatId(buildVatAmountsFiveDigit(cashtransit, false));

		return businessCase;
	}

	/**
	 * Yields one line per order item. A null or empty item list gives an empty list, never null.
	 */
	private List<Line> buildLines(WicashProductorderDataRepository productorderRepository, Productorder productorder) {

		List<Line> lines = new ArrayList<>();
		List<Productorderitem> productorderitems = productorder.getOrderitemList();

		if(!isNullOrEmtpy(productorderitems)) {
			for(Productorderitem productorderitem : productorderitems) {
				Line line = buildLine(productorderRepository, productorder, productorderitem);
				lines.add(line);
			}
		}

		return lines;
	}

	private Line buildLine(WicashProductorderDataRepository productorderRepository, Productorder productorder, Productorderitem productorderitem) {

		Line line = new Line();

		// Line ids are the order item ids, while the head id is the order id.
		line.setId(String.valueOf(productorderitem.getId()));

		Long sellingruleId = productorderitem.getSellingrule_id();
		// Only sellingrule id 2 marks a line as in-house. A null selling rule counts as not
		// in-house.
		boolean isInHouse = sellingruleId != null && sellingruleId == 2;
		line.setInHouse(isInHouse);

		// Lines are never marked as cancelled, even in a cancellation order. Only the head's
		// isStorno flag marks it.
		line.setStorno(false);

		line.setText(productorderitem.getReceipttext());

		// The voucher code is copied as it is and may be null for items that are not vouchers.
		line.setVoucherId(productorderitem.getVouchercode());

		// Each item gets its own business case, with its own agency id and a single VAT entry.
		line.setBusinessCase(buildBusinessCase(productorderRepository, productorder, productorderitem));

		Long businesscasetypeId = productorderitem.getBusinesscasetype_id();
		// Lines for single-purpose voucher redemptions and discounts get no item block. Every
		// other business case, including a null one, does.
		if(businesscasetypeId == null
			|| !(businesscasetypeId == Businesscasetype.EINZWECKGUTSCHEINEINLOESUNG.getId() || businesscasetypeId == Businesscasetype.RABATT.getId())) {
			line.setItem(buildItem(productorderRepository, productorder, productorderitem));
		}

		// Every line names the same cash desk serial number as its source.
		line.setSourceCashRegister(buildClosingCashRegister(productorderRepository));

		return line;
	}

	/**
	 * Used for the head and for every line, so all of them report the same id for one repository.
	 */
	private ClosingCashRegister buildClosingCashRegister(WicashDataByLawRepositoryBase repository) {

		ClosingCashRegister closingCashRegister = new ClosingCashRegister();
		closingCashRegister.setId(repository.getCashdeskSerialnumber());

		return closingCashRegister;
	}

	private TransactionSecurity buildTransactionSecurity(WicashProductorderDataRepository productorderRepository) {

		Productorder productorder = productorderRepository.getProductorder();

		// For orders the TSE log list comes from getTseTansactions. For cash transits it comes
		// from getTseTransactionData.
		return buildTransactionSecurity(productorderRepository, productorder.getTseserialnumber(), productorder.getTsetransactionnumber(), productorder.getTseTansactions());
	}

	private TransactionSecurity buildTransactionSecurity(WicashCashtransitDataRepository cashtransitRepository) {

		Cashtransit cashtransit = cashtransitRepository.getCashtransit();

		return buildTransactionSecurity(cashtransitRepository, cashtransit.getTseserialnumber(), cashtransit.getTransactionnumber(), cashtransit.getTseTransactionData());
	}

	/**
	 * Serves both orders and cash transits. A new TseData is always created, so the security block
	 * is never null.
	 */
	private TransactionSecurity buildTransactionSecurity(WicashDataByLawRepositoryBase repository, String tseserialnumber, Long tsetransactionnumber, List<TSETransactionData> tseTansactions) {

		TransactionSecurity security = new TransactionSecurity();

		TseData tseData = new TseData();

		// Without a serial number the only TSE data is a "no TSE used" error. The transaction
		// number and log entries are ignored.
		if(isNullOrEmtpy(tseserialnumber)) {
			tseData.setErrorDescription(NO_TSE_ERROR_DESCRIPTION);
		} else {

			// getTse must return a record for any non-empty serial number, since its id is read
			// without a check.
			tseData.setModuleId(repository.getTse(tseserialnumber).getId());
			// The transaction number is copied even when null. The null case also adds its own
			// error text below.
			tseData.setTransactionNumber(tsetransactionnumber);

			// Missing transaction number, a missing transaction list and each per-entry error are
			// joined with ", " into one error description.
			StringBuilder errors = new StringBuilder();
			if(tsetransactionnumber == null) {
				errors.append(NO_TSE_TRANSACTIONNUMBER_ERROR_DESCRIPTION);
			}

			// Each list entry is handled independently, so an entry can add both log data and an
			// error text.
			if(!isNullOrEmtpy(tseTansactions)) {
				// If several entries share the same operation, the last Start or Finish entry
				// wins.
				for(TSETransactionData tseData2 : tseTansactions) {

					// Entries whose operation is null or neither Start nor Finish add no log data,
					// but their error is still collected below.
					String tseOperation = tseData2.getTseOperation();
					if(tseOperation != null) {
						if(tseOperation.equals("Start")) {
							StartTransaction startTransaction = new StartTransaction();
							// TSE log times arrive in seconds; multiplying by 1000 gives the
							// milliseconds that toOffsetDateTime expects, so a log time of
							// 1700000000 becomes 1700000000000.
							startTransaction.setLogTime(toOffsetDateTime(tseData2.getLogtime() * 1000L));
							tseData.setStartTransaction(startTransaction);
						} else if(tseOperation.equals("Finish")) {

							FinishTransaction finishTransaction = new FinishTransaction();

							// Same seconds-to-milliseconds conversion as for the start entry; the
							// two log times must use the same unit or they would disagree with
							// each other.
							finishTransaction.setLogTime(toOffsetDateTime(tseData2.getLogtime() * 1000L));
							// Only the Finish entry carries process data, process type, signature
							// and signature counter. Start contributes just its log time.
							finishTransaction.setProcessData(tseData2.getProcessData());
							finishTransaction.setProcessType(tseData2.getTransactionType());
							finishTransaction.setSignature(tseData2.getSignature());
							finishTransaction.setSignatureCounter(tseData2.getSignatureCount());

							tseData.setFinishTransaction(finishTransaction);
						}
					}

					// Example: one entry with error "E1" and another with "E2" give "E1, E2". A
					// missing transaction number before them gives "keine TSE-Transaktionsnummer
					// vorhanden, E1, E2".
					String error = tseData2.getError();
					if(!isNullOrEmtpy(error)) {
						if(errors.length() > 0) {
							errors.append(", ");
						}
						errors.append(error);
					}
				}
			} else {
				// With a number but no entries, the result is just the no-transactions text. With
				// neither, it is the no-number text, a comma, then the no-transactions text.
				if(errors.length() > 0) {
					errors.append(", ");
				}
				errors.append(NO_TSE_TRANSACTIONS_ERROR_DESCRIPTION);
			}

			// The error description is only set when some error text was collected, so a complete
			// TSE record has none.
			if(errors.length() > 0) {
				tseData.setErrorDescription(errors.toString());
			}
		}

		security.setTse(tseData);

		return security;
	}

	private CashPointClosing buildCashpointClosing(WicashCashpointClosingDataRepository repository, List<? extends TransactionDataByLaw> transactionDataList) {

		// The list is cast unchecked to DfkaTransactionData. Any other TransactionDataByLaw
		// subtype would fail with a ClassCastException when the elements are read.
		List<Transaction> transactions = prepareAllTransactions((List<DfkaTransactionData>) transactionDataList);

		// The closing number is the cashbook's Z-bon number, the same one stored on the wrapper by
		// build.
		Cashbook cashbook = repository.getCashbook();
		CashPointClosing cashPointClosing = new CashPointClosing();

		cashPointClosing.setNumber(cashbook.getZbonnumber());
		cashPointClosing.setTaxonomyVersion(TAXONOMYVERSION);
		// The corrections are collected from the raw data list, before filtering, but only
		// AV_BELEGABBRUCH heads contribute. buildHead must run before the custom field definitions
		// are set below, because it adds the numbered definitions.
		cashPointClosing.setHead(buildHead(repository, transactions, getAVBelegabbruchCorrections((List<DfkaTransactionData>) transactionDataList)));
		cashPointClosing.setCustomFieldDefinitions(new CustomFieldDefinitions(CUSTOM_FIELDS));
		// Security reads TSE serial numbers from the raw list, so transactions dropped by the type
		// filter still have their TSE modules listed.
		cashPointClosing.setSecurity(buildSecurity(repository, transactionDataList));
		// The cash statement totals only BELEG transactions, so aborted AV_BELEGABBRUCH receipts
		// appear in the transaction list but not in the totals.
		cashPointClosing.setCashStatement(buildCashStatement(repository, filterTransactionsForCashStatement(transactions)));
		// The filtered list is null when no transaction data was passed in, so the closing then
		// carries no transaction list.
		cashPointClosing.setTransactions(transactions);

		return cashPointClosing;
	}

	/**
	 * Keeps the input order of the kept transactions.
	 */
	private List<Transaction> prepareAllTransactions(List<DfkaTransactionData> transactionDataList) {

		if(!isNullOrEmtpy(transactionDataList)) {

			List<Transaction> transactions = new ArrayList<>();

			for(DfkaTransactionData transactionData : transactionDataList) {
				// Each wrapper's transaction is cast to the v3 Transaction model, so the wrappers
				// must hold objects built by this class.
				Transaction transaction = (Transaction) transactionData.getTransaction();
				/*
				 * Nur Transaktionen vom Typ BELEG und AV_BELEGABBRUCH werden in den
				 * Transactions-Abschnitt übernommen.
				 */
				TransactionType transactiontype = transaction.getHead().getType();
				// Only BELEG and AV_BELEGABBRUCH transactions go into the closing. A transaction
				// whose head has no type set is left out.
				if(TransactionType.BELEG.equals(transactiontype) || TransactionType.AV_BELEGABBRUCH.equals(transactiontype)) {
					transactions.add(transaction);
				}
			}

			return transactions;
		}

		// Returns null rather than an empty list when there is no input. filterTransactions and
		// isUstNichtErmittelbar both treat null as empty.
		return null;
	}

	/**
	 * Only BELEG is kept, which narrows the already filtered list for the cash statement totals.
	 */
	private List<Transaction> filterTransactionsForCashStatement(List<Transaction> allTransactions) {

		List<TransactionType> transactionTypes = new ArrayList<>();
		transactionTypes.add(TransactionType.BELEG);

		return filterTransactions(allTransactions, transactionTypes);
	}

	/**
	 * Returns an empty list, never null, when either input is null or empty. A transaction whose
	 * head type is null matches no type.
	 */
	private List<Transaction> filterTransactions(List<Transaction> transactions, List<TransactionType> transactionTypes) {

		List<com.tormetra.dfka2dsfinvk.v3.dfka.models.Transaction> filteredTransactions = new ArrayList<>();

		if(!isNullOrEmtpy(transactions) && !isNullOrEmtpy(transactionTypes)) {
			for (com.tormetra.dfka2dsfinvk.v3.dfka.models.Transaction transaction : transactions) {
				if (transactionTypes.contains(transaction.getHead().getType())) {
					filteredTransactions.add(transaction);
				}
			}
		}

		return filteredTransactions;
	}

	/**
	 * Sammelt die Korrekturtexte von AV-Belegabbruch-Transaktionen für den Kassenabschluss.
	 */
	private List<String> getAVBelegabbruchCorrections(List<DfkaTransactionData> dfkaTransactionDataList) {

		// Each entry reads "Transaktion mit ID <head id>: <text>", so a head with id 42 and
		// correction text "x" yields "Transaktion mit ID 42: x". Only the plain correction key is
		// read, and numbered keys on a head are ignored.
		List<String> corrections = new ArrayList<>();

		if(!isNullOrEmtpy(dfkaTransactionDataList)) {
			for(DfkaTransactionData dfkaTransactionData : dfkaTransactionDataList) {
				Transaction transaction = (Transaction) dfkaTransactionData.getTransaction();
				TransactionHead transactionHead = transaction.getHead();
				// Heads of any other type, and AV_BELEGABBRUCH heads without custom fields,
				// contribute nothing.
				if(TransactionType.AV_BELEGABBRUCH.equals(transactionHead.getType())) {
					CustomFields customFields = transactionHead.getCustomFields();
					if(customFields != null) {
						Map<String, String> map = customFields.getCustomFields();
						if(map != null && !map.isEmpty()) {
							for(String fieldname : map.keySet()) {
								if(fieldname.equals(CUSTOM_FIELD_CORRECTION_NAME)) {
									corrections.add("Transaktion mit ID " + transactionHead.getId() + ": " + map.get(fieldname));
								}
							}
						}
					}
				}
			}
		}

		return corrections;
	}

	private Head buildHead(WicashCashpointClosingDataRepository repository, List<Transaction> transactions, List<String> correctionsAVBelegabbruch) {

		Cashbook cashbook = repository.getCashbook();
		Head head = new Head();

		// The closing's creation date is the cashbook's end time. First and last ids come from the
		// cashbook's receipt number range.
		head.setCreationDate(toOffsetDateTime(cashbook.getEndtime()));
		head.setFirstId(getNullIfNull(cashbook.getStartreceiptnumber()));
		head.setLastId(getNullIfNull(cashbook.getEndreceiptnumber()));

		// The company and its nested location and cash register see the filtered transaction list,
		// which the processing flag is derived from.
		head.setCompany(buildCompany(repository, transactions));

		Map<String, String> customFields = new HashMap<>();
		String correction = cashbook.getCorrectionText();
		// The plain correction field is only written when the cashbook has a non-empty correction
		// text.
		if(!isNullOrEmtpy(correction)) {
			customFields.put(CUSTOM_FIELD_CORRECTION_NAME, correction);
		}

		if(!isNullOrEmtpy(correctionsAVBelegabbruch)) {
			// Numbering starts at 2 because the plain "correction" name is already used for the
			// cashbook's own correction text. Three AV_BELEGABBRUCH corrections become
			// correction_2, correction_3 and correction_4.
			int i = 2;
			for (String correctionAVBelegabbruch : correctionsAVBelegabbruch) {
				String fieldName = CUSTOM_FIELD_CORRECTION_NAME + "_" + i;
				customFields.put(fieldName, correctionAVBelegabbruch);
				CustomFieldDefinition customFieldDefinition = new CustomFieldDefinition();
				customFieldDefinition.setDescription(CUSTOM_FIELD_CORRECTION_DESCRIPTION);
				// This writes into the static map that every closing shares, so names such as
				// correction_2 and correction_3 stay defined for later closings too. The head's
				// own map holds only this closing's values.
				CUSTOM_FIELDS.put(fieldName, customFieldDefinition);
				i++;
			}
		}

		// Without any correction text the head gets no custom fields object at all.
		if(!customFields.isEmpty()) {
			head.setCustomFields(new CustomFields(customFields));
		}

		return head;
	}

	/**
	 * The tax number comes from getTaxregistration and the VAT id from getTaxnumber. The location
	 * reuses getTaxnumber for its own VAT id.
	 */
	private Company buildCompany(WicashCashpointClosingDataRepository repository, List<Transaction> transactions) {

		Customer customer = repository.getPrincipalCustomer();

		Company company = new Company();

		company.setName(new Name(customer.getName()));
		company.setTaxNumber(new TaxNumber(customer.getTaxregistration()));
		company.setVatIdNumber(new VatIdNumber(customer.getTaxnumber()));

		Address billingaddress = customer.getBillingaddress();
		// The company only gets an address when the principal customer has a billing address.
		if(billingaddress != null) {
			company.setAddress(buildAddress(billingaddress));
		}

		company.setLocation(buildLocation(repository, transactions));

		return company;
	}

	/**
	 * Returns null for a null address, although every caller here already checks for null first.
	 */
	private com.tormetra.dfka2dsfinvk.v3.dfka.models.Address buildAddress(Address address) {
		if(address != null) {

			com.tormetra.dfka2dsfinvk.v3.dfka.models.Address addres = new com.tormetra.dfka2dsfinvk.v3.dfka.models.Address();

			addres.setCity(address.getCity());
			// City and postal code are copied as they are, including null values.
			addres.setPostalCode(address.getPostalcode());

			String fullstreet = address.getStreet();
			if(fullstreet != null) {
				// The house number is appended and the result trimmed, so a street with no number
				// carries no trailing space. No street means no street is set at all.
				fullstreet += " ";
				fullstreet += getEmptyIfNull(address.getHousenumber());
				fullstreet = fullstreet.trim();
				addres.setStreet(fullstreet);
			}

			Country country = address.getCountry();
			if(country != null) {
				// The country is only set when the address has one. CountryCode.fromValue decides
				// how the ISO abbreviation maps.
				addres.setCountryCode(CountryCode.fromValue(country.getIsoabbreviation()));
			}

			return addres;
		}

		return null;
	}

	/**
	 * The location's name and address come from the booth, while its VAT id comes from the
	 * principal customer.
	 */
	private Location buildLocation(WicashCashpointClosingDataRepository repository, List<Transaction> transactions) {

		Booth booth = repository.getBooth();
		Customer customer = repository.getPrincipalCustomer();

		Location location = new Location();

		location.setName(new Name(booth.getName()));

		location.setVatIdNumber(new VatIdNumber(customer.getTaxnumber()));

		Address billingaddress = booth.getAddress();
		if(billingaddress != null) {
			location.setAddress(buildAddress(billingaddress));
		}

		location.setCashRegister(buildCashregister(repository, transactions));

		return location;
	}

	/**
	 * The id and the serial number are both the cash desk serial number. Brand and model come from
	 * the android.os.Build fields of the device running this code.
	 */
	private CashRegister buildCashregister(WicashCashpointClosingDataRepository repository, List<Transaction> transactions) {

		Cashbook cashbook = repository.getCashbook();

		CashRegister cashRegister = new CashRegister();

		// Currency.getInstance requires the cashbook's currency code to be a valid ISO 4217 code.
		cashRegister.setBaseCurrency(Currency.getInstance(cashbook.getCurrencyisocode()));
		String cashdeskSerialnumber = repository.getCashdeskSerialnumber();
		cashRegister.setId(cashdeskSerialnumber);
		cashRegister.setSerialNumber(cashdeskSerialnumber);
		cashRegister.setBrand(Build.BRAND);
		cashRegister.setModel(Build.MODEL);
		cashRegister.setSoftware(buildSoftware(repository));
		cashRegister.setVatDefinitions(buildVatDefinitions(repository));
		// The flag is derived from the BELEG and AV_BELEGABBRUCH transactions passed in, not from
		// all transaction data.
		cashRegister.setProcessingFlags(buildProcessingFlags(isUstNichtErmittelbar(transactions)));

		return cashRegister;
	}

	/**
	 * Returns true at the first VAT entry with id 7 in any transaction. A null or empty list, or
	 * missing data, gives false.
	 */
	private boolean isUstNichtErmittelbar(List<Transaction> transactions) {
		if(!isNullOrEmtpy(transactions)) {
			for(Transaction transaction : transactions) {
				TransactionData transactionData = transaction.getData();
				if(transactionData != null) {
					List<VatAmountTwoDigit> vatAmounts = transactionData.getAmountsPerVatId();
					if(!isNullOrEmtpy(vatAmounts)) {
						for(VatAmountTwoDigit vatAmountTwoDigit : vatAmounts) {
							Long id = vatAmountTwoDigit.getId();
							// The null check comes before the comparison so that a missing id is
							// not unboxed.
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
	 * Brand and version are both supplied by the repository.
	 */
	private Software buildSoftware(WicashDataByLawRepositoryBase repository) {

		Software software = new Software();

		software.setBrand(repository.getSoftwareBrand());
		software.setVersion(repository.getSoftwareVersion());

		return software;
	}

	private List<PurchaserAgency> buildPurchaserAgencies(WicashCashpointClosingDataRepository repository) {

		List<PurchaserAgency> purchaserAgencies = new ArrayList<>();

		List<Customer> agencyCustomerList = repository.getAgencyCustomers();
		if(!isNullOrEmtpy(agencyCustomerList)) {
			for(Customer customer : agencyCustomerList) {
				PurchaserAgency purchaserAgency = buildPurchaserAgency(customer);
				purchaserAgencies.add(purchaserAgency);
			}
		}

		return purchaserAgencies;
	}

	private PurchaserAgency buildPurchaserAgency(Customer customer) {

		PurchaserAgency purchaserAgency = new PurchaserAgency();

		purchaserAgency.setId(customer.getId());

		purchaserAgency.setName(new Name(customer.getName()));

		purchaserAgency.setTaxNumber(new TaxNumber(customer.getTaxregistration()));

		purchaserAgency.setVatIdNumber(new VatIdNumber(customer.getTaxnumber()));

		Address billingaddress = customer.getBillingaddress();
		if(billingaddress != null) {
			purchaserAgency.setAddress(buildAddress(billingaddress));
		}

		return purchaserAgency;
	}

	private List<VatDefinition> buildVatDefinitions(WicashCashpointClosingDataRepository repository) {

		// 38 is the id passed for every by-law lookup in this class. With no vat types the
		// definitions stay null.
		List<Vattype> vattypes = repository.getVattypes(38L);
		// With vat types present, one definition is built per vat type, in the repository's order.
		if(!isNullOrEmtpy(vattypes)) {

			List<VatDefinition> vatDefinitions = new ArrayList<>();

			for(Vattype vattype : vattypes){
				VatDefinition vatDefinition = buildVatDefinition(vattype);
				vatDefinitions.add(vatDefinition);
			}

			return vatDefinitions;
		}

		return null;
	}

	private VatDefinition buildVatDefinition(Vattype vattype) {

		VatDefinition vatDefinition = new VatDefinition();

		// A missing UStID or VAT value leaves that field null instead of failing.
		vatDefinition.setDescription(vattype.getDescription());

		Integer ustId = vattype.getUstid();
		vatDefinition.setId(ustId != null ? Long.valueOf(ustId) : null);

		Double ustValue = vattype.getUstvalue();
		// BigDecimal.valueOf goes through the double's string form, so 19.0 becomes 19.0 rather
		// than a long binary expansion.
		vatDefinition.setPercentage(ustValue != null ? new Percentage(BigDecimal.valueOf(ustValue)) : null);

		return vatDefinition;
	}

	private ProcessingFlags buildProcessingFlags(boolean ustNichtErmittelbar) {

		ProcessingFlags processingFlags = new ProcessingFlags();

		processingFlags.setUstNichtErmittelbar(ustNichtErmittelbar);

		return processingFlags;
	}

	/**
	 * The closing only has a security block when at least one transaction carries a non-empty TSE
	 * serial number.
	 */
	private Security buildSecurity(WicashCashpointClosingDataRepository repository, List<? extends TransactionDataByLaw> transactionDataList) {

		Security security = null;

		List<String> tseserialnumbers = getTseSerials(transactionDataList);
		if(!isNullOrEmtpy(tseserialnumbers)) {
			security = new Security();
			security.setTse(buildTse(repository, tseserialnumbers));
		}

		return security;
	}

	/**
	 * Reads serial numbers through the TransactionDataByLaw interface, so no cast is needed here.
	 */
	private List<String> getTseSerials(List<? extends TransactionDataByLaw> transactionDataList) {

		List<String> tseserialnumbers = new ArrayList<>();

		if(!isNullOrEmtpy(transactionDataList)) {
			for(TransactionDataByLaw transactionData : transactionDataList) {
				String tseserialnumber = transactionData.getTseserialnumber();
				// Serial numbers are deduplicated in the order first seen, and empty or null ones
				// are skipped, so each TSE module is listed once.
				if(tseserialnumber != null && !tseserialnumber.isEmpty() && !tseserialnumbers.contains(tseserialnumber)) {
					tseserialnumbers.add(tseserialnumber);
				}
			}
		}

		return tseserialnumbers;
	}

	/**
	 * Both parts are computed from the same BELEG-only list, so business case totals and payments
	 * cover the same transactions.
	 */
	private CashStatement buildCashStatement(WicashCashpointClosingDataRepository repository, List<Transaction> filteredTransactions) {
		CashStatement cashStatement = new CashStatement();
		cashStatement.setBusinessCases(buildBusinessCases(repository, filteredTransactions));
		cashStatement.setPayment(buildPayment(repository, filteredTransactions));
		return cashStatement;
	}

	/**
	 * Produces one business case per agency id and business case type pair. The calculation's
	 * nested maps are keyed by agency id, then by type name, then by VAT id.
	 */
	private List<BusinessCase> buildBusinessCases(WicashCashpointClosingDataRepository repository, List<Transaction> filteredTransactions) {

		List<BusinessCase> businessCases = new ArrayList<>();

		VatAmountsCalculationV3 vatAmountsCalculationV3 = new VatAmountsCalculationV3(getPosCalculator(), repository, filteredTransactions);

		Map<Long, Map<String, Map<Long, BigDecimal>>> grossByVattypeIdAndAgencyIdAndBusinesscasetype = vatAmountsCalculationV3.getGrossByVattypeIdAndAgencyIdAndBusinesscasetype();
		Map<Long, Map<String, Map<Long, BigDecimal>>> vatamountByVattypeIdAndAgencyIdAndBusinesscasetype = vatAmountsCalculationV3.getVatamountByVattypeIdAndAgencyIdAndBusinesscasetype();

		for(Long agencyId : grossByVattypeIdAndAgencyIdAndBusinesscasetype.keySet()) {

			Map<String, Map<Long, BigDecimal>> grossByVattypeIdAndBusinesscasetype = grossByVattypeIdAndAgencyIdAndBusinesscasetype.get(agencyId);
			// The vat map must hold the same agency and type keys as the gross map, because its
			// inner map is passed on and read without a null check.
			Map<String, Map<Long, BigDecimal>> vatamountByVattypeIdAndBusinesscasetype = vatamountByVattypeIdAndAgencyIdAndBusinesscasetype.get(agencyId);

			for(String businesscaseType : grossByVattypeIdAndBusinesscasetype.keySet()) {

				Map<Long, BigDecimal> grossMap = grossByVattypeIdAndBusinesscasetype.get(businesscaseType);
				Map<Long, BigDecimal> vatamountMap = vatamountByVattypeIdAndBusinesscasetype.get(businesscaseType);

				BusinessCase businessCase = buildBusinessCase(repository, agencyId, businesscaseType, grossMap, vatamountMap);

				businessCases.add(businessCase);
			}
		}

		return businessCases;
	}

	/**
	 * agencyId is a primitive long, so the calculation must never yield a null agency key.
	 */
	private BusinessCase buildBusinessCase(WicashDataByLawRepositoryBase repository, long agencyId, String name, Map<Long, BigDecimal> grossMap, Map<Long, BigDecimal> vatamountMap) {

		BusinessCase businessCase = new BusinessCase();

		businessCase.setName(name);
		// The calculation's type name serves as both the display name and the BusinessCaseType
		// lookup text.
		businessCase.setType(BusinessCaseType.fromString(name));
		// An agency id of 0 means no purchaser agency, so the field is left unset.
		if(agencyId != 0) {
			businessCase.setPurchaserAgencyId(agencyId);
		}

		businessCase.setAmountsPerVatId(buildVatAmountsFiveDigit(repository, grossMap, vatamountMap));

		return businessCase;
	}

	/**
	 * Yields one entry per VAT id in the gross map. A VAT id without a vat amount still gets an
	 * entry with only its gross.
	 */
	private List<VatAmountFiveDigit> buildVatAmountsFiveDigit(WicashDataByLawRepositoryBase repository, Map<Long, BigDecimal> grossMap, Map<Long, BigDecimal> vatamountMap) {

		List<VatAmountFiveDigit> vatamounts = new ArrayList<>();

		for(long vatvalue_id : grossMap.keySet()) {
			BigDecimal gross = grossMap.get(vatvalue_id);
			BigDecimal vatamount = vatamountMap.get(vatvalue_id);
			vatamounts.add(buildVatAmount(repository, vatvalue_id, gross, vatamount));
		}

		return vatamounts;
	}

	private VatAmountFiveDigit buildVatAmount(WicashDataByLawRepositoryBase repository, long vatvalue_id, BigDecimal gross, BigDecimal vatamount) {

		VatAmountFiveDigit vatAmount = new VatAmountFiveDigit();

		vatAmount.setId(vatvalue_id);

		vatAmount.setInclVat(gross);

		// With no vat amount recorded for this id, only the gross is set, and Vat and ExclVat stay
		// empty.
		if(vatamount != null) {
			vatAmount.setVat(vatamount);
			// Example: gross 107.00 with vat 7.00 gives net 100.00.
			vatAmount.setExclVat(gross.subtract(vatamount));
		}

		return vatAmount;
	}

	/**
	 * Unlike the closing variant, a null agency id is set as it is, with no zero check.
	 */
	private BusinessCase buildBusinessCase(WicashDataByLawRepositoryBase repository, Productorder productorder, Productorderitem productorderitem) {

		BusinessCase businessCase = new BusinessCase();

		Long agency_customer_id = productorderitem.getAgency_customer_id();

		String businesscasetypeName = getBusinesscasetypebylawDescription(productorderitem.getBusinesscasetype_id());
		businessCase.setName(businesscasetypeName);
		businessCase.setType(BusinessCaseType.fromString(businesscasetypeName));
		businessCase.setPurchaserAgencyId(agency_customer_id);

		businessCase.setAmountsPerVatId(buildVatAmountsFiveDigit(repository, productorder, productorderitem));

		return businessCase;
	}

	/**
	 * An order item always has exactly one VAT entry.
	 */
	private List<VatAmountFiveDigit> buildVatAmountsFiveDigit(WicashDataByLawRepositoryBase repository, Productorder productorder, Productorderitem productorderitem) {

		List<VatAmountFiveDigit> vatamounts = new ArrayList<>();

		vatamounts.add(buildVatAmount(repository, productorder, productorderitem));

		return vatamounts;
	}

	/**
	 * Only Vat and ExclVat are set here. InclVat stays unset, and the gross only feeds the net
	 * calculation.
	 */
	private VatAmountFiveDigit buildVatAmount(WicashDataByLawRepositoryBase repository, Productorder productorder, Productorderitem productorderitem) {

		VatAmountFiveDigit vatAmount = new VatAmountFiveDigit();

		long vatvalue_id = productorderitem.getVatvalue_id();
		// The UStID is read as a primitive long, so a vat type without an UStID throws a
		// NullPointerException when it is unboxed.
		long ustid = repository.getVattypeByVatvalueId(vatvalue_id).getUstid();
		vatAmount.setId(ustid);

		// With no gross price or no rounded vat amount, the entry carries just its id.
		BigDecimal gross = calculateGrossPrice(productorder, productorderitem);
		if(gross != null) {

			// Example: gross 11.90 with a rounded vat amount of 1.90 gives net 10.00.
			BigDecimal vatamount = roundUp(productorderitem.getVatamount());
			if(vatamount != null) {
				vatAmount.setVat(vatamount);
				vatAmount.setExclVat(gross.subtract(vatamount));
			}
		}

		return vatAmount;
	}

	/**
	 * The item data comes from the packing unit, its product group, the item price and the
	 * discount, with prices held at scale 10.
	 */
	private Item buildItem(WicashProductorderDataRepository productorderRepository, Productorder productorder, Productorderitem productorderitem) {

		Item item = new Item();

		CalculationHelper calculationHelper = getCalculationHelper();
		PosCalculator calculator = calculationHelper.getPosCalculator();

		Long packingunit_id = productorderitem.getPackingunit_id();
		// A missing packing unit or product group does not stop the item. The group, GTIN,
		// quantity factor and unit fields are then left out.
		Packingunit packingunit = productorderRepository.getPackingunitById(packingunit_id);

		Productgroup productgroup = productorderRepository.getProductgroupByPackingunitId(packingunit_id);
		if(productgroup != null) {
			item.setGroupId(String.valueOf(productgroup.getId()));
			item.setGroupName(productgroup.getName());
		}

		String gtin = packingunit != null ? packingunit.getGtin() : null;
		if(gtin != null && !gtin.isEmpty()) {
			item.setGtin(gtin);
		}

		// String.valueOf on a null Long yields the text "null", so an item without a packing unit
		// gets that as its number.
		item.setNumber(String.valueOf(packingunit_id));

		// The unit price is rounded up at scale 10 before the discount is derived from it.
		BigDecimal price = calculator.roundUp(calculator.createBigDecimal(productorderitem.getPrice().doubleValue()), 10);

		/** ppu */
		BigDecimal ppu = calculator.roundUp(calculator.calculatePpu(productorderitem), 10);

		/** Discount **/
		BigDecimal discountTotal = calculateDiscountTotal(productorderitem);
		// discountTotal comes from calculateDiscountTotal. It stays null when there is no discount
		// to express, which leaves the percentage null too.
		BigDecimal discountPercentage = null;
		// A zero price would make the division fail, and a null discount total means there is no
		// discount, so discountPercentage stays null in both cases.
		if(price.doubleValue() != 0 && discountTotal != null) {
			// The discount percentage is 100 / price * discountTotal, each step at scale 10. A
			// price of 4.00 with a discount total of 1.00 gives 25 * 1.00 = 25.0000000000.
			discountPercentage = calculationHelper.createHundredAsBigDecimal(10).divide(price, 10, RoundingMode.HALF_UP);
			discountPercentage = discountPercentage.multiply(discountTotal);
			discountPercentage = calculator.roundUp(discountPercentage, 10);
		}
		// calculatePpu combines the ppu with the percentage at scale 10. The Ppu field is only set
		// when it returns a value.
		BigDecimal discountedPpu = calculatePpu(ppu, discountPercentage, 10);

		if(discountedPpu != null) {
			/* ppu mit Rabatt */
			item.setPpu(new AmountFiveDigit(discountedPpu));
		}

		Double quantity = productorderitem.getQuantity();
		if(quantity != null) {
			// Quantities are rounded up to three decimals, so 1.2345 becomes 1.235 when roundUp
			// rounds away from zero.
			item.setQuantity(new Quantity(roundUp(quantity, 3)));
		}

		if(packingunit != null) {

			// The quantity factor is only written when a packing unit exists.
			item.setQuantityFactor(roundUp(packingunit.getQuantityfactor()));

			String unitAbbreviation = productorderRepository.getUnitAbbreviation(productorderitem, packingunit);
			if(unitAbbreviation != null) {
				item.setQuantityMeasure(unitAbbreviation);
			}
		}

		// The base amount uses the undiscounted ppu. The discount list gets the rounded scale-10
		// ppu and the percentage computed above.
		item.setBaseAmountsPerVatId(buildBaseAmountsPerVatId(productorderRepository, productorderitem));
		item.setDiscountsPerVatId(buildDiscountsPerVatId(productorderRepository, productorderitem, ppu, discountPercentage));

		return item;
	}

	private List<VatAmountFiveDigit> buildBaseAmountsPerVatId(WicashProductorderDataRepository productorderRepository, Productorderitem productorderitem) {

		List<VatAmountFiveDigit> baseAmountsPerVatId = new ArrayList<>();

		baseAmountsPerVatId.add(buildBaseVatAmount(productorderRepository, productorderitem));

		return baseAmountsPerVatId;
	}

	/**
	 * The id is the UStID of the item's vat type. getUstid().longValue() throws when the vat type
	 * has no UStID.
	 */
	private VatAmountFiveDigit buildBaseVatAmount(WicashDataByLawRepositoryBase repository, Productorderitem productorderitem) {

		VatAmountFiveDigit vatAmount = new VatAmountFiveDigit();

		// The base amount is the undiscounted ppu under the UStID of the item's vat type. The
		// discount goes into its own per-vat list.
		vatAmount.setId(repository.getVattypeByVatvalueId(productorderitem.getVatvalue_id()).getUstid().longValue());

		/* ppu ohne Rabatt */
		vatAmount.setInclVat(getPosCalculator().calculatePpu(productorderitem));

		return vatAmount;
	}

	private List<VatAmountFiveDigit> buildDiscountsPerVatId(WicashProductorderDataRepository productorderRepository, Productorderitem productorderitem, BigDecimal ppu, BigDecimal discountPercentage) {

		// Items without a discount get no discount entry at all rather than a zero amount.
		List<VatAmountFiveDigit> discountsPerVatId = null;

		// The discount list is left null rather than empty unless both the ppu and the percentage
		// are positive, so items with no discount carry no discount entry.
		if(ppu != null && ppu.doubleValue() > 0.0 && discountPercentage != null && discountPercentage.doubleValue() > 0.0 ) {

			discountsPerVatId = new ArrayList<>();
			discountsPerVatId.add(buildDiscountVatAmount(productorderRepository, productorderitem, ppu, discountPercentage));
		}

		return discountsPerVatId;
	}

	private VatAmountFiveDigit buildDiscountVatAmount(WicashDataByLawRepositoryBase repository, Productorderitem productorderitem, BigDecimal ppu, BigDecimal discountPercentage) {

		CalculationHelper calculationHelper = getCalculationHelper();
		PosCalculator calculator = calculationHelper.getPosCalculator();

		VatAmountFiveDigit vatAmount = new VatAmountFiveDigit();

		// Uses the same UStID as the base amount, so the base and the discount pair up under one
		// VAT id.
		vatAmount.setId(repository.getVattypeByVatvalueId(productorderitem.getVatvalue_id()).getUstid().longValue());

		// The discount is held to five decimals, one scale for the hundred, the division and the
		// rounding.
		int scale = 5;
		BigDecimal hundred = calculationHelper.createHundredAsBigDecimal(scale);
		// The discount per unit is ppu * percentage / 100 at scale 5, then negated because it
		// lowers the amount. A ppu of 4.00000 at 25 percent gives -1.00000.
		BigDecimal discount = ppu.multiply(discountPercentage).divide(hundred, scale, RoundingMode.HALF_UP);
		discount = calculator.roundUp(discount, scale);
		// Negated so the discount lowers the base amount it sits beside.
		discount = discount.negate();

		vatAmount.setInclVat(discount);

		return vatAmount;
	}

	/**
	 * Callers check for null before passing this description to TransactionType.fromString.
	 */
	private String getTransactiontypebylawDescription(Long transactiontypeId) {
		return getTransactiontypebylawDescription(transactiontypeId, 38L);
	}

	/**
	 * The result may be null, and it is passed straight to BusinessCaseType.fromString and used as
	 * a line or business case name.
	 */
	private String getBusinesscasetypebylawDescription(Long businesscasetypeId) {
		return getBusinesscasetypebylawDescription(businesscasetypeId, 38L);
	}

	/**
	 * Totals for cash, for everything paid, per currency and per payment type all come from one
	 * PaymentsCalculationV3 over the BELEG-only transactions.
	 */
	private Payment buildPayment(WicashCashpointClosingDataRepository repository, List<Transaction> transaction) {

		PaymentsCalculationV3 paymentsCalculation = new PaymentsCalculationV3(getPosCalculator(), repository, transaction);

		Payment payment = new Payment();

		payment.setCashAmount(new AmountTwoDigit(paymentsCalculation.getCashAmount()));
		payment.setFullAmount(new AmountTwoDigit(paymentsCalculation.getFullAmount()));
		payment.setCashAmountsByCurrency(buildCashAmountsByCurrency(paymentsCalculation));
		payment.setPaymentTypes(buildPaymentTypeInfos(repository, paymentsCalculation));

		return payment;
	}

	/**
	 * Yields one entry per currency code in the cash amounts map, and each code must be valid for
	 * Currency.getInstance.
	 */
	private List<CashAmountByCurrency> buildCashAmountsByCurrency(PaymentsCalculationV3 paymentsCalculation) {

		List<CashAmountByCurrency> cashAmountByCurrencies = new ArrayList<>();

		Map<String, BigDecimal> cashAmountsByCurrency = paymentsCalculation.getCashAmountsByCurrency();
		for(String currencyisocode : cashAmountsByCurrency.keySet()) {
			cashAmountByCurrencies.add(buildCashAmountByCurrency(currencyisocode, cashAmountsByCurrency.get(currencyisocode)));
		}

		return cashAmountByCurrencies;
	}

	private CashAmountByCurrency buildCashAmountByCurrency(String currencyIsoCode, BigDecimal amount) {

		CashAmountByCurrency cashAmountByCurrency = new CashAmountByCurrency();
		cashAmountByCurrency.setCurrency(Currency.getInstance(currencyIsoCode));
		cashAmountByCurrency.setAmount(new AmountTwoDigit(amount));

		return cashAmountByCurrency;
	}

	/**
	 * Builds one module per distinct serial number, in the order first seen across the transaction
	 * data.
	 */
	private Tse buildTse(WicashCashpointClosingDataRepository repository, List<String> tseserialnumbers) {

		Tse tse = new Tse();

		List<TseModule> modules = new ArrayList<>();
		for(String tseserialnumber : tseserialnumbers) {
			// Every serial number needs a TSE record, because its id is read without a check. A
			// missing usage only leaves out certificate, log time format and algorithm.
			long moduleId = repository.getTse(tseserialnumber).getId();
			Tseusing tseusing = repository.getTseusing(tseserialnumber);
			if(tseusing != null) {
				// The encoding is set from each TSE usage in turn, so with several modules the
				// last one that has a usage decides the value.
				tse.setProcessDataEncoding(ProcessDataEncoding.fromString(reformatEncoding(tseusing.getEncoding())));
			}
			modules.add(buildTseMobule(moduleId, tseserialnumber, tseusing));
		}
		tse.setModules(modules);

		return tse;
	}

	/**
	 * The module id is the TSE record id, the same value stored as the module id in each
	 * transaction's TseData.
	 */
	private TseModule buildTseMobule(long moduleId, String tseserialnumber, Tseusing tseusing) {
		TseModule tseModule = new TseModule();

		tseModule.setId(moduleId);
		tseModule.setSerialNumber(tseserialnumber);

		if(tseusing != null) {
			tseModule.setCertificate(tseusing.getCertificate());
			tseModule.setLogTimeFormat(LogTimeFormat.fromString(reformatLogtimeFormat(tseusing.getLogtimeformat())));
			tseModule.setSignatureAlgorithm(getSignatureAlgorithm(tseusing.getAlgorithm()));
		}

		return tseModule;
	}

	/**
	 * A null encoding returns null, and fromString then receives null.
	 */
	private String reformatEncoding(String encoding) {
		if(encoding != null) {
			// Underscores become hyphens and the text is upper-cased before the enum lookup, so
			// "utf_8" becomes "UTF-8".
			return encoding.replace('_', '-').toUpperCase().trim();
		}
		return null;
	}

	/**
	 * Returns null for a null, empty or whitespace-only name. The matching ignores case, so
	 * "sha256withecdsa" also maps to ECDSA_PLAIN_SHA256.
	 */
	private SignatureAlgorithm getSignatureAlgorithm(String algorithmString) {

		SignatureAlgorithm algorithm = null;

		if(algorithmString != null) {
			algorithmString = algorithmString.trim();
			if(!algorithmString.isEmpty()) {
				// Java-style algorithm names are mapped to the plain ECDSA enum values. Any other
				// non-empty name goes straight to fromString.
				if(algorithmString.equalsIgnoreCase("SHA384withECDSA")) {
					algorithm = SignatureAlgorithm.ECDSA_PLAIN_SHA384;
				} else if(algorithmString.equalsIgnoreCase("SHA224withECDSA")) {
					algorithm = SignatureAlgorithm.ECDSA_PLAIN_SHA224;
				} else if(algorithmString.equalsIgnoreCase("SHA256withECDSA")) {
					algorithm = SignatureAlgorithm.ECDSA_PLAIN_SHA256;
				} else if(algorithmString.equalsIgnoreCase("SHA512withECDSA")) {
					algorithm = SignatureAlgorithm.ECDSA_PLAIN_SHA512;
				} else {
					algorithm = SignatureAlgorithm.fromString(algorithmString);
				}
			}
		}

		return algorithm;
	}

	/**
	 * Delegates to WicashDatetimeUtils, which receives milliseconds, as the TSE log time
	 * conversion above shows.
	 */
	private OffsetDateTime toOffsetDateTime(Long l) {
		return WicashDatetimeUtils.toOffsetDateTime(l);
	}

	private String reformatLogtimeFormat(String logtimeformat) {
		return logtimeformat;
	}
}
