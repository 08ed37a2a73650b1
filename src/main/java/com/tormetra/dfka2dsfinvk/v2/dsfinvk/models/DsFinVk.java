/*
 * Flattens one cash point closing object graph into flat row records: three single master records
 * (closing, location, register) and nineteen lists. Some lists hold master data (terminals,
 * agencies, VAT rates, TSE modules), some hold per-closing totals (business case types, payment
 * types, currencies) and some hold per-transaction rows (receipt heads, payments, lines, pricing,
 * VAT splits, references, TSE data). The constructor optionally validates the input, then runs a
 * fixed sequence of create methods, each filling one field. Every row repeats the register id,
 * creation date and closing number taken from the closing, and transaction rows also carry the
 * transaction head id. validate() then checks the produced rows.
 */
package com.tormetra.dfka2dsfinvk.v2.dsfinvk.models;

import com.tormetra.dfka2dsfinvk.models.DsFinVkModel;
import com.tormetra.dfka2dsfinvk.v2.dfka.models.Address;
import com.tormetra.dfka2dsfinvk.v2.dfka.models.AmountTwoDigit;
import com.tormetra.dfka2dsfinvk.v2.dfka.models.BusinessCase;
import com.tormetra.dfka2dsfinvk.v2.dfka.models.Buyer;
import com.tormetra.dfka2dsfinvk.v2.dfka.models.CashAmountByCurrency;
import com.tormetra.dfka2dsfinvk.v2.dfka.models.CashPointClosing;
import com.tormetra.dfka2dsfinvk.v2.dfka.models.CashRegister;
import com.tormetra.dfka2dsfinvk.v2.dfka.models.ClosingCashRegister;
import com.tormetra.dfka2dsfinvk.v2.dfka.models.Company;
import com.tormetra.dfka2dsfinvk.v2.dfka.models.FinishTransaction;
import com.tormetra.dfka2dsfinvk.v2.dfka.models.Head;
import com.tormetra.dfka2dsfinvk.v2.dfka.models.Item;
import com.tormetra.dfka2dsfinvk.v2.dfka.models.Line;
import com.tormetra.dfka2dsfinvk.v2.dfka.models.Location;
import com.tormetra.dfka2dsfinvk.v2.dfka.models.PaymentTypeInfo;
import com.tormetra.dfka2dsfinvk.v2.dfka.models.Percentage;
import com.tormetra.dfka2dsfinvk.v2.dfka.models.ProcessingFlags;
import com.tormetra.dfka2dsfinvk.v2.dfka.models.PurchaserAgency;
import com.tormetra.dfka2dsfinvk.v2.dfka.models.Reference;
import com.tormetra.dfka2dsfinvk.v2.dfka.models.Security;
import com.tormetra.dfka2dsfinvk.v2.dfka.models.Slave;
import com.tormetra.dfka2dsfinvk.v2.dfka.models.Software;
import com.tormetra.dfka2dsfinvk.v2.dfka.models.StartTransaction;
import com.tormetra.dfka2dsfinvk.v2.dfka.models.SubItem;
import com.tormetra.dfka2dsfinvk.v2.dfka.models.Transaction;
import com.tormetra.dfka2dsfinvk.v2.dfka.models.TransactionData;
import com.tormetra.dfka2dsfinvk.v2.dfka.models.TransactionHead;
import com.tormetra.dfka2dsfinvk.v2.dfka.models.TransactionSecurity;
import com.tormetra.dfka2dsfinvk.v2.dfka.models.Tse;
import com.tormetra.dfka2dsfinvk.v2.dfka.models.TseData;
import com.tormetra.dfka2dsfinvk.v2.dfka.models.TseModule;
import com.tormetra.dfka2dsfinvk.v2.dfka.models.User;
import com.tormetra.dfka2dsfinvk.v2.dfka.models.VatAmountFiveDigit;
import com.tormetra.dfka2dsfinvk.v2.dfka.models.VatAmountTwoDigit;
import com.tormetra.dfka2dsfinvk.v2.dfka.models.VatDefinition;
import com.tormetra.dfka2dsfinvk.v2.dfka.models.VatIdNumber;
import com.tormetra.dfka2dsfinvk.v2.dsfinvk.PublicKeyExtractor;
import com.tormetra.dfka2dsfinvk.v2.dsfinvk.models.abschluss.GvTyp;
import com.tormetra.dfka2dsfinvk.v2.dsfinvk.models.abschluss.Waehrung;
import com.tormetra.dfka2dsfinvk.v2.dsfinvk.models.abschluss.ZahlArt;
import com.tormetra.dfka2dsfinvk.v2.dsfinvk.models.bonkopf.BonKopf;
import com.tormetra.dfka2dsfinvk.v2.dsfinvk.models.bonkopf.BonKopfAbrKreis;
import com.tormetra.dfka2dsfinvk.v2.dsfinvk.models.bonkopf.BonKopfUst;
import com.tormetra.dfka2dsfinvk.v2.dsfinvk.models.bonkopf.BonKopfZahlart;
import com.tormetra.dfka2dsfinvk.v2.dsfinvk.models.bonkopf.BonReferenz;
import com.tormetra.dfka2dsfinvk.v2.dsfinvk.models.bonkopf.TseTransaktion;
import com.tormetra.dfka2dsfinvk.v2.dsfinvk.models.bonpos.BonPos;
import com.tormetra.dfka2dsfinvk.v2.dsfinvk.models.bonpos.BonPosPreisfindung;
import com.tormetra.dfka2dsfinvk.v2.dsfinvk.models.bonpos.BonPosUst;
import com.tormetra.dfka2dsfinvk.v2.dsfinvk.models.bonpos.BonPosZusatzInfo;
import com.tormetra.dfka2dsfinvk.v2.dsfinvk.models.stammdaten.StammAbschluss;
import com.tormetra.dfka2dsfinvk.v2.dsfinvk.models.stammdaten.StammAgentur;
import com.tormetra.dfka2dsfinvk.v2.dsfinvk.models.stammdaten.StammKasse;
import com.tormetra.dfka2dsfinvk.v2.dsfinvk.models.stammdaten.StammOrt;
import com.tormetra.dfka2dsfinvk.v2.dsfinvk.models.stammdaten.StammTerminal;
import com.tormetra.dfka2dsfinvk.v2.dsfinvk.models.stammdaten.StammTse;
import com.tormetra.dfka2dsfinvk.v2.dsfinvk.models.stammdaten.StammUst;
import com.tormetra.dfka2dsfinvk.v2.dsfinvk.models.typen.PreisfindungTyp;
import com.tormetra.dfka2dsfinvk.validation.ConstraintViolation;
import com.tormetra.dfka2dsfinvk.validation.ConstraintViolationException;
import com.tormetra.dfka2dsfinvk.validation.ListValidator;
import com.tormetra.dfka2dsfinvk.validation.ValidatableValidator;
import lombok.Data;
import lombok.SneakyThrows;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Lombok generates getters, setters, equals, hashCode and toString for every field. The explicit
 * constructor below stops Lombok from generating one of its own, so instances are built only from
 * a closing.
 */
@Data
public class DsFinVk implements DsFinVkModel<DsFinVk> {

    /**
     * Shared by all instances and used only in the constructor, to check the incoming closing
     * before any conversion starts.
     */
    private static final ValidatableValidator<CashPointClosing> CPC_VALIDATOR = new ValidatableValidator<>(false);

    /**
     * Lists start empty rather than null, so a closing with no matching source data leaves them
     * empty. The Lombok setters can still replace them with anything, including null.
     */
    private List<BonKopf> bonKoepfe = new ArrayList<>();
    private List<BonKopfAbrKreis> bonKopfAbrKreise = new ArrayList<>();
    private List<BonKopfUst> bonKopfUsts = new ArrayList<>();
    private List<BonKopfZahlart> bonKopfZahlarten = new ArrayList<>();
    private List<BonReferenz> bonReferenzen = new ArrayList<>();
    private List<TseTransaktion> tseTransaktionen = new ArrayList<>();
    private List<BonPos> bonPos = new ArrayList<>();
    private List<BonPosPreisfindung> bonPosPreisfindungen = new ArrayList<>();
    private List<BonPosUst> bonPosUsts = new ArrayList<>();
    private List<BonPosZusatzInfo> bonPosZusatzInfo = new ArrayList<>();
    /**
     * The three single master records stay null until add() runs; the create methods replace them
     * on every call.
     */
    private StammAbschluss stammAbschluss;
    private StammOrt stammOrt;
    private StammKasse stammKasse;
    /**
     * Terminal ids here come from the slaves' ids, which is the same value that receipt heads and
     * lines copy into their terminal id fields.
     */
    private List<StammTerminal> stammTerminals= new ArrayList<>();
    private List<StammAgentur> stammAgenturen = new ArrayList<>();
    private List<StammUst> stammUsts = new ArrayList<>();
    private List<StammTse> stammTses = new ArrayList<>();
    private List<GvTyp> gvTypen = new ArrayList<>();
    private List<ZahlArt> zahlArten = new ArrayList<>();
    private List<Waehrung> waehrungen = new ArrayList<>();

    /**
     * With validate false, no check runs first, so a required part missing from the closing
     * surfaces as a NullPointerException inside the create methods instead of a
     * ConstraintViolationException.
     */
    public DsFinVk(CashPointClosing cpc, boolean validate) throws IOException {
        if(validate) {
            // this is passed as context while its lists are still empty and its master records
            // null, because add() has not run yet. The label marks where the violations came from.
            var errors = CPC_VALIDATOR.validate(cpc, this, "Constructor: CashPointClosing");
            if(!errors.isEmpty()) {
                // Any violation aborts construction before add() runs, so no partly filled object
                // reaches the caller.
                throw new ConstraintViolationException(errors);
            }
        }
        // IOException can propagate from here out of the TSE certificate processing in createTse.
        add(cpc);
    }

    /**
     * Each create method reads only the closing and appends to or sets only its own field, so none
     * depends on another's output. Reordering them changes only which exception surfaces first for
     * broken input; it does not change the order of rows inside any list.
     */
    private void add(CashPointClosing closing) throws IOException {

        createStammAbschluss(closing);
        createStammOrt(closing);
        createStammKasse(closing);
        createStammTerminals(closing);
        createStammAgenturen(closing);
        createTse(closing);
        createStammUsts(closing);
        createGvTypen(closing);
        createZahlArten(closing);
        createWaehrungen(closing);
        createTseTransaktionen(closing);
        createBonKoepfe(closing);
        createBonKopfZahlarten(closing);
        createBonPos(closing);
        createBonPosPreisFindung(closing);
        createBonPosUst(closing);
        createBonPosZusatzInfo(closing);
        createBonKopfUst(closing);
        createBonKopfAbrKreis(closing);
        createBonKopfReferenzen(closing);
    }

    /**
     * Builds the closing master record from the head, the company and the cash statement. Company
     * name, address, tax number, location with cash register, and the cash statement's full and
     * cash payment amounts are all dereferenced without checks, so each must be present.
     */
    private void createStammAbschluss(CashPointClosing closing) {
        stammAbschluss = new StammAbschluss();
        stammAbschluss.setZNr(closing.getNumber());
        stammAbschluss.setTaxonomieVersion(closing.getTaxonomyVersion());
        Head head = closing.getHead();
        stammAbschluss.setZErstellung(head.getCreationDate());
        stammAbschluss.setZBuchungsTag(head.getBusinessDate());
        // The first and last ids of the head bound the range of transaction ids covered by this
        // closing.
        stammAbschluss.setZStartId(head.getFirstId());
        stammAbschluss.setZEndeId(head.getLastId());
        Company company = head.getCompany();
        stammAbschluss.setName(company.getName().getName());
        Address address = company.getAddress();
        stammAbschluss.setStrasse(address.getStreet());
        stammAbschluss.setPlz(address.getPostalCode());
        stammAbschluss.setOrt(address.getCity());
        stammAbschluss.setLand(address.getCountryCode());
        stammAbschluss.setSteuerNummer(company.getTaxNumber().getTaxNumber());
        // The VAT id is optional; without it the field stays unset, while the tax number above is
        // required.
        if(company.getVatIdNumber() != null) {
            stammAbschluss.setUStId(company.getVatIdNumber().getVatIdNumber());
        }
        stammAbschluss.setZKasseId(company.getLocation().getCashRegister().getId());
        stammAbschluss.setZSummeZahlungen(closing.getCashStatement().getPayment().getFullAmount().getAmount());
        stammAbschluss.setZSummeBarZahlungen(closing.getCashStatement().getPayment().getCashAmount().getAmount());
    }

    /**
     * Builds the location master record from the company's location. The location's name, address
     * and cash register are required; only its VAT id may be absent.
     */
    private void createStammOrt(CashPointClosing closing) {
        stammOrt = new StammOrt();
        stammOrt.setZNr(closing.getNumber());
        stammOrt.setZErstellung(closing.getHead().getCreationDate());
        Location location = closing.getHead().getCompany().getLocation();
        stammOrt.setName(location.getName().getName());
        Address address = location.getAddress();
        stammOrt.setStrasse(address.getStreet());
        stammOrt.setPlz(address.getPostalCode());
        stammOrt.setOrt(address.getCity());
        stammOrt.setLand(address.getCountryCode());
        if(location.getVatIdNumber() != null) {
            stammOrt.setUStId(location.getVatIdNumber().getVatIdNumber());
        }
        stammOrt.setZKasseId(location.getCashRegister().getId());
    }

    /**
     * Builds the register master record. Brand, model, serial number and base currency are copied
     * as given, even when null.
     */
    private void createStammKasse(CashPointClosing closing) {
        stammKasse = new StammKasse();
        stammKasse.setZNr(closing.getNumber());
        Head head = closing.getHead();
        stammKasse.setZErstellung(head.getCreationDate());
        CashRegister cashRegister = head.getCompany().getLocation().getCashRegister();
        stammKasse.setZKasseId(cashRegister.getId());
        stammKasse.setBrand(cashRegister.getBrand());
        stammKasse.setModell(cashRegister.getModel());
        stammKasse.setSerienNummer(cashRegister.getSerialNumber());
        stammKasse.setBasisWaehrung(cashRegister.getBaseCurrency());
        Software software = cashRegister.getSoftware();
        if(software != null) {
            stammKasse.setSoftwareBrand(software.getBrand());
            stammKasse.setSoftwareVersion(software.getVersion());
        }
        // Without processing flags, the no-VAT-assignment field stays unset rather than being set
        // to false.
        ProcessingFlags processingFlags = cashRegister.getProcessingFlags();
        if(processingFlags != null) {
            stammKasse.setKeineUstZuordnung(processingFlags.getUstNichtErmittelbar());
        }
    }

    /**
     * A null slave list yields no terminal rows. Each slave becomes one row keyed by the main
     * register id plus the slave's own id.
     */
    private void createStammTerminals(CashPointClosing closing) {
        Head head = closing.getHead();
        CashRegister cashRegister = head.getCompany().getLocation().getCashRegister();
        List<Slave> slaves = cashRegister.getSlaves();
        if (slaves != null) {
            for (Slave slave : slaves) {
                StammTerminal stammTerminal = new StammTerminal();
                stammTerminal.setZNr(closing.getNumber());
                stammTerminal.setZErstellung(head.getCreationDate());
                stammTerminal.setZKasseId(cashRegister.getId());
                stammTerminal.setId(slave.getSlaveId());
                stammTerminal.setBrand(slave.getBrand());
                stammTerminal.setModell(slave.getModel());
                stammTerminal.setSerienNummer(slave.getSerialNumber());
                Software software = slave.getSoftware();
                if (software != null) {
                    stammTerminal.setSoftwareBrand(software.getBrand());
                    stammTerminal.setSoftwareVersion(software.getVersion());
                }
                stammTerminals.add(stammTerminal);
            }
        }
    }

    /**
     * A null agency list yields no rows. For each agency, name, address and tax number are
     * required, and the VAT id is optional.
     */
    private void createStammAgenturen(CashPointClosing closing) {
        Head head = closing.getHead();
        CashRegister cashRegister = head.getCompany().getLocation().getCashRegister();
        List<PurchaserAgency> purchaserAgencies = cashRegister.getPurchaserAgencies();
        if (purchaserAgencies != null) {
            for (PurchaserAgency purchaserAgency : purchaserAgencies) {
                StammAgentur stammAgentur = new StammAgentur();
                stammAgentur.setZNr(closing.getNumber());
                stammAgentur.setZErstellung(head.getCreationDate());
                stammAgentur.setZKasseId(cashRegister.getId());
                stammAgentur.setId(purchaserAgency.getId());
                stammAgentur.setName(purchaserAgency.getName().getName());
                Address address = purchaserAgency.getAddress();
                stammAgentur.setStrasse(address.getStreet());
                stammAgentur.setPlz(address.getPostalCode());
                stammAgentur.setOrt(address.getCity());
                stammAgentur.setLand(address.getCountryCode());
                // The agency id stored here matches the purchaser agency id that business case
                // types and receipt lines carry, which links those rows back to this record.
                stammAgentur.setSteuerNummer(purchaserAgency.getTaxNumber().getTaxNumber());
                VatIdNumber vatIdNumber = purchaserAgency.getVatIdNumber();
                if (vatIdNumber != null) {
                    stammAgentur.setUStId(vatIdNumber.getVatIdNumber());
                }
                stammAgenturen.add(stammAgentur);
            }
        }
    }

    /**
     * SneakyThrows lets checked exceptions from the nested streams pass through without being
     * wrapped. Only a present security block with a present TSE yields rows, one per module. When
     * a TSE is present, its module list and each module's certificate must be non-null.
     */
    @SneakyThrows
    private void createTse(CashPointClosing closing) throws IOException {
        Head head = closing.getHead();
        CashRegister cashRegister = head.getCompany().getLocation().getCashRegister();
        Security security = closing.getSecurity();
        if (security != null) {
            Tse tse = security.getTse();
            if (tse != null) {
                // Every module row repeats the TSE-wide process data encoding next to the module's
                // own id, serial number, algorithm and time format.
                for (TseModule module : tse.getModules()) {
                    StammTse stammTse = new StammTse();
                    stammTse.setZKasseId(cashRegister.getId());
                    stammTse.setZNr(closing.getNumber());
                    stammTse.setZErstellung(head.getCreationDate());
                    stammTse.setId(module.getId());
                    stammTse.setSerial(module.getSerialNumber());
                    stammTse.setSignatureAlgorithm(module.getSignatureAlgorithm());
                    stammTse.setZeitFormat(module.getLogTimeFormat());
                    stammTse.setPdEncoding(tse.getProcessDataEncoding());
                    // The certificate text is split over up to five columns of at most 1000
                    // characters each. The boundaries are inclusive: a length of 1000 fills only
                    // the first column, while 1001 puts 1000 characters in the first and 1 in the
                    // second.
                    String certificate = module.getCertificate();
                    // Example: a 2500-character certificate misses the first branch and takes the
                    // third, giving characters 0–999 in the first column, 1000–1999 in the second
                    // and 2000–2499 in the third. Beyond 4000 characters, the fifth column takes
                    // the whole remainder, with no upper bound.
                    if(certificate.length() <= 1000) {
                        stammTse.setTseZertifikatEins(certificate);
                    }
                    else if(certificate.length() <= 2000) {
                        stammTse.setTseZertifikatEins(certificate.substring(0, 1000));
                        stammTse.setTseZertifikatZwei(certificate.substring(1000));
                    }
                    else if(certificate.length() <= 3000) {
                        stammTse.setTseZertifikatEins(certificate.substring(0, 1000));
                        stammTse.setTseZertifikatZwei(certificate.substring(1000, 2000));
                        stammTse.setTseZertifikatDrei(certificate.substring(2000));
                    }
                    else if(certificate.length() <= 4000) {
                        stammTse.setTseZertifikatEins(certificate.substring(0, 1000));
                        stammTse.setTseZertifikatZwei(certificate.substring(1000, 2000));
                        stammTse.setTseZertifikatDrei(certificate.substring(2000, 3000));
                        stammTse.setTseZertifikatVier(certificate.substring(3000));
                    }
                    else {
                        stammTse.setTseZertifikatEins(certificate.substring(0, 1000));
                        stammTse.setTseZertifikatZwei(certificate.substring(1000, 2000));
                        stammTse.setTseZertifikatDrei(certificate.substring(2000, 3000));
                        stammTse.setTseZertifikatVier(certificate.substring(3000, 4000));
                        stammTse.setTseZertifikatFuenf(certificate.substring(4000));
                    }
                    // The full, unsplit certificate is encoded with the platform default charset
                    // and fed to the extractor. The try-with-resources blocks close both in-memory
                    // streams afterwards.
                    try(ByteArrayInputStream inputStream = new ByteArrayInputStream(certificate.getBytes())) {
                        try(ByteArrayOutputStream outputStream = new ByteArrayOutputStream()) {
                            new PublicKeyExtractor().extract(inputStream, outputStream);
                            // Whatever the extractor wrote to the output stream becomes the public
                            // key text, decoded again with the platform default charset.
                            stammTse.setPublicKey(outputStream.toString());
                        }
                    }
                    stammTses.add(stammTse);
                }
            }
        }
    }

    /**
     * Each VAT definition becomes one rate row; the definition list must be non-null. The
     * definition id becomes the key that the other VAT rows carry as their VAT key.
     */
    private void createStammUsts(CashPointClosing closing) {
        Head head = closing.getHead();
        CashRegister cashRegister = head.getCompany().getLocation().getCashRegister();
        List<VatDefinition> vatDefinitions = cashRegister.getVatDefinitions();
        for (VatDefinition vatDefinition : vatDefinitions) {
            StammUst stammUst = new StammUst();
            stammUst.setZKasseId(cashRegister.getId());
            stammUst.setZErstellung(head.getCreationDate());
            stammUst.setZNr(closing.getNumber());
            stammUst.setSchluessel(vatDefinition.getId());
            Percentage percentage = vatDefinition.getPercentage();
            // Without a percentage the rate stays unset, while the description is still copied.
            if(percentage != null) {
                stammUst.setSatz(percentage.getPercentage());
            }
            stammUst.setBeschreibung(vatDefinition.getDescription());
            stammUsts.add(stammUst);
        }
    }

    /**
     * Produces one row per pair of business case and VAT amount. Example: two business cases with
     * three and one VAT amounts give four rows, and a business case with an empty amount list
     * gives none. Both lists must be non-null.
     */
    private void createGvTypen(CashPointClosing closing) {
        Head head = closing.getHead();
        CashRegister cashRegister = head.getCompany().getLocation().getCashRegister();
        List<BusinessCase> businessCases = closing.getCashStatement().getBusinessCases();
        for(BusinessCase businessCase : businessCases) {
            List<VatAmountFiveDigit> vatAmountFiveDigits = businessCase.getAmountsPerVatId();
            for(VatAmountFiveDigit vatAmountFiveDigit : vatAmountFiveDigits) {
                GvTyp gvTyp = new GvTyp();
                gvTyp.setZKasseId(cashRegister.getId());
                gvTyp.setZErstellung(head.getCreationDate());
                gvTyp.setZNr(closing.getNumber());
                gvTyp.setTyp(businessCase.getType());
                gvTyp.setName(businessCase.getName());
                gvTyp.setAgenturId(businessCase.getPurchaserAgencyId());
                gvTyp.setUstSchluessel(vatAmountFiveDigit.getId());
                gvTyp.setUst(vatAmountFiveDigit.getVat());
                gvTyp.setUmsatzBrutto(vatAmountFiveDigit.getInclVat());
                gvTyp.setUmsatzNetto(vatAmountFiveDigit.getExclVat());
                gvTypen.add(gvTyp);
            }
        }

    }

    /**
     * One row per payment type in the closing's cash statement, holding type, name and base
     * amount. The list and each amount must be non-null.
     */
    private void createZahlArten(CashPointClosing closing) {
        Head head = closing.getHead();
        CashRegister cashRegister = head.getCompany().getLocation().getCashRegister();
        List<PaymentTypeInfo> paymentTypes = closing.getCashStatement().getPayment().getPaymentTypes();
        for(PaymentTypeInfo paymentTypeInfo : paymentTypes) {
            ZahlArt zahlArt = new ZahlArt();
            zahlArt.setZKasseId(cashRegister.getId());
            zahlArt.setZErstellung(head.getCreationDate());
            zahlArt.setZNr(closing.getNumber());
            zahlArt.setTyp(paymentTypeInfo.getType());
            zahlArt.setName(paymentTypeInfo.getName());
            zahlArt.setBetrag(paymentTypeInfo.getAmount().getAmount());
            zahlArten.add(zahlArt);
        }
    }

    /**
     * One row per currency in the cash statement's cash amounts, holding the currency and its
     * amount. The list must be non-null.
     */
    private void createWaehrungen(CashPointClosing closing) {
        Head head = closing.getHead();
        CashRegister cashRegister = head.getCompany().getLocation().getCashRegister();
        List<CashAmountByCurrency> cashAmountsByCurrency = closing.getCashStatement().getPayment().getCashAmountsByCurrency();
        for(CashAmountByCurrency cashAmountByCurrency : cashAmountsByCurrency) {
            Waehrung waehrung = new Waehrung();
            waehrung.setZKasseId(cashRegister.getId());
            waehrung.setZErstellung(head.getCreationDate());
            waehrung.setZNr(closing.getNumber());
            waehrung.setWaehrung(cashAmountByCurrency.getCurrency());
            waehrung.setBetrag(cashAmountByCurrency.getAmount().getAmount());
            waehrungen.add(waehrung);
        }
    }

    /**
     * Only transactions with a security block produce a row. Inside such a block, the TSE data is
     * dereferenced directly, so it must be present whenever the security block is.
     */
    private void createTseTransaktionen(CashPointClosing closing) {
        Head head = closing.getHead();
        CashRegister cashRegister = head.getCompany().getLocation().getCashRegister();
        List<Transaction> transactions = closing.getTransactions();
        for (Transaction transaction : transactions) {
            TransactionSecurity transactionSecurity = transaction.getSecurity();
            if (transactionSecurity != null) {
                TseData tseData = transactionSecurity.getTse();
                TseTransaktion tseTransaktion = new TseTransaktion();
                tseTransaktion.setZKasseId(cashRegister.getId());
                tseTransaktion.setZErstellung(head.getCreationDate());
                tseTransaktion.setZNr(closing.getNumber());
                tseTransaktion.setId(transaction.getHead().getId());
                // A missing error description means a regular TSE transaction: the module id and
                // transaction number are set, and the start and finish data are filled from
                // whichever parts exist. A finish record supplies end time, process type,
                // signature counter, signature and process data together.
                if (tseData.getErrorDescription() == null) {
                    tseTransaktion.setTseId(tseData.getModuleId());
                    tseTransaktion.setTseTaNr(tseData.getTransactionNumber());
                    StartTransaction startTransaction = tseData.getStartTransaction();
                    if (startTransaction != null) {
                        tseTransaktion.setTseTaStart(startTransaction.getLogTime());
                    }
                    FinishTransaction finishTransaction = tseData.getFinishTransaction();
                    if (finishTransaction != null) {
                        tseTransaktion.setTseTaEnde(finishTransaction.getLogTime());
                        tseTransaktion.setTseTaVorgangsArt(finishTransaction.getProcessType());
                        tseTransaktion.setTseTaSignaturZaehler(finishTransaction.getSignatureCounter());
                        tseTransaktion.setTseTaSignatur(finishTransaction.getSignature());
                        tseTransaktion.setTseTaVorgangsDaten(finishTransaction.getProcessData());
                    }
                } else {
                    // With an error present, only the error text is stored; module id, transaction
                    // number and all log data stay unset.
                    tseTransaktion.setTseTaFehler(tseData.getErrorDescription());
                }
                tseTransaktionen.add(tseTransaktion);
            }
        }
    }

    /**
     * One receipt head row per transaction. The transaction data and its full amount including VAT
     * are required, while terminal, user, buyer and notes may be absent.
     */
    private void createBonKoepfe(CashPointClosing closing) {
        Head head = closing.getHead();
        CashRegister cashRegister = head.getCompany().getLocation().getCashRegister();
        List<Transaction> transactions = closing.getTransactions();
        for (Transaction transaction : transactions) {
            TransactionHead transactionHead = transaction.getHead();
            BonKopf bonKopf = new BonKopf();
            bonKopf.setZKasseId(cashRegister.getId());
            bonKopf.setZErstellung(head.getCreationDate());
            bonKopf.setZNr(closing.getNumber());
            bonKopf.setNummer(transactionHead.getNumber());
            bonKopf.setTyp(transactionHead.getType());
            bonKopf.setName(transactionHead.getName());
            // The terminal id is the closing register's slave id, which matches an id in the
            // terminal rows built from the slaves.
            if (transactionHead.getClosingCashRegister() != null) {
                bonKopf.setTerminalId(transactionHead.getClosingCashRegister().getSlaveId());
            }
            bonKopf.setStorno(transactionHead.getIsStorno());
            bonKopf.setId(transactionHead.getId());
            bonKopf.setStart(transactionHead.getTimestampStart());
            bonKopf.setEnde(transactionHead.getTimestampEnd());
            User user = transactionHead.getUser();
            if (user != null) {
                bonKopf.setBedienerId(user.getId());
                bonKopf.setBedienerName(user.getName());
            }
            TransactionData transactionData = transaction.getData();
            bonKopf.setUmsatzBrutto(transactionData.getFullAmountInclVat().getAmount());
            bonKopf.setNotiz(transactionData.getNotes());
            Buyer buyer = transactionHead.getBuyer();
            // When a buyer is present, its name and type must be non-null. Address and VAT id are
            // optional and leave their fields unset when absent.
            if (buyer != null) {
                bonKopf.setKundeName(buyer.getName().getName());
                bonKopf.setKundeId(buyer.getId());
                bonKopf.setKundeTyp(buyer.getType().getValue());
                Address address = buyer.getAddress();
                if (address != null) {
                    bonKopf.setKundeStrasse(address.getStreet());
                    bonKopf.setKundePlz(address.getPostalCode());
                    bonKopf.setKundeOrt(address.getCity());
                    bonKopf.setKundeLand(address.getCountryCode());
                }
                VatIdNumber vatIdNumber = buyer.getVatIdNumber();
                if (buyer.getVatIdNumber() != null) {
                    bonKopf.setKundeUstId(vatIdNumber.getVatIdNumber());
                }
            }

            bonKoepfe.add(bonKopf);
        }
    }

    /**
     * One payment row per payment type of each transaction, keyed by the transaction id. Example:
     * a transaction paid partly in cash and partly by card gives two rows with the same id. The
     * payment type list and each base amount must be non-null.
     */
    private void createBonKopfZahlarten(CashPointClosing closing) {
        Head head = closing.getHead();
        CashRegister cashRegister = head.getCompany().getLocation().getCashRegister();
        List<Transaction> transactions = closing.getTransactions();
        for(Transaction transaction : transactions) {
            TransactionHead transactionHead = transaction.getHead();
            List<PaymentTypeInfo> paymentTypes = transaction.getData().getPaymentTypes();
            for (PaymentTypeInfo paymentTypeInfo : paymentTypes) {
                BonKopfZahlart bonKopfZahlart = new BonKopfZahlart();
                bonKopfZahlart.setZKasseId(cashRegister.getId());
                bonKopfZahlart.setZErstellung(head.getCreationDate());
                bonKopfZahlart.setZNr(closing.getNumber());
                bonKopfZahlart.setId(transactionHead.getId());
                bonKopfZahlart.setZahlartTyp(paymentTypeInfo.getType());
                bonKopfZahlart.setZahlahrtName(paymentTypeInfo.getName());
                bonKopfZahlart.setZahlWaehrungCode(paymentTypeInfo.getCurrencyCode());
                // The foreign amount is optional; the base currency amount below is required.
                AmountTwoDigit foreignAmount = paymentTypeInfo.getForeignAmount();
                if (foreignAmount != null) {
                    bonKopfZahlart.setZahlWaehrungBetrag(foreignAmount.getAmount());
                }
                bonKopfZahlart.setBasisWaehrungBetrag(paymentTypeInfo.getAmount().getAmount());
                bonKopfZahlarten.add(bonKopfZahlart);
            }
        }
    }

    /**
     * One line row per transaction line, keyed by transaction id and line id. The line list must
     * be non-null here, unlike in createBonPosUst.
     */
    private void createBonPos(CashPointClosing closing) {
        Head head = closing.getHead();
        CashRegister cashRegister = head.getCompany().getLocation().getCashRegister();
        List<Transaction> transactions = closing.getTransactions();
        for (Transaction transaction : transactions) {
            TransactionHead transactionHead = transaction.getHead();
            TransactionData transactionData = transaction.getData();
            List<Line> transactionLines = transactionData.getLines();
            for (Line transactionLine : transactionLines) {
                BonPos bonPos = new BonPos();
                bonPos.setZKasseId(cashRegister.getId());
                bonPos.setZErstellung(head.getCreationDate());
                bonPos.setZNr(closing.getNumber());
                bonPos.setBonId(transactionHead.getId());
                bonPos.setPosZeile(transactionLine.getId());
                bonPos.setGutscheinNr(transactionLine.getVoucherId());
                bonPos.setArtikelText(transactionLine.getText());
                ClosingCashRegister sourceCashRegister = transactionLine.getSourceCashRegister();
                if (sourceCashRegister != null) {
                    bonPos.setPosTerminalId(sourceCashRegister.getSlaveId());
                }
                // The business case on a line is optional; without it, the business type, business
                // name and agency id stay unset on that row.
                BusinessCase businessCase = transactionLine.getBusinessCase();
                if (businessCase != null) {
                    bonPos.setGvTyp(businessCase.getType());
                    bonPos.setGvName(businessCase.getName());
                    bonPos.setAgenturId(businessCase.getPurchaserAgencyId());
                }
                bonPos.setInHaus(transactionLine.getInHouse());
                bonPos.setPStorno(transactionLine.getStorno());
                // The item is optional. When it is present, its quantity and price per unit must
                // be non-null, because both are unwrapped directly.
                Item item = transactionLine.getItem();
                if (item != null) {
                    bonPos.setArtikelNr(item.getNumber());
                    bonPos.setGtin(item.getGtin());
                    bonPos.setWarenGruppeId(item.getGroupId());
                    bonPos.setWarenGruppe(item.getGroupName());
                    bonPos.setMenge(item.getQuantity().getQuantity());
                    bonPos.setFaktor(item.getQuantityFactor());
                    bonPos.setEinheit(item.getQuantityMeasure());
                    bonPos.setStkBr(item.getPpu().getAmount());
                }
                this.bonPos.add(bonPos);
            }
        }
    }

    /**
     * Each line's item can contribute three optional VAT-split lists, handled in a fixed order:
     * base amounts, then discounts, then extra amounts. Each entry becomes one pricing row tagged
     * with its kind. Example: an item with two base amounts and one discount yields three rows,
     * the two tagged as base amounts first, then the one tagged as a discount.
     */
    private void createBonPosPreisFindung(CashPointClosing closing) {
        Head head = closing.getHead();
        CashRegister cashRegister = head.getCompany().getLocation().getCashRegister();
        List<Transaction> transactions = closing.getTransactions();
        for (Transaction transaction : transactions) {
            TransactionHead transactionHead = transaction.getHead();
            TransactionData transactionData = transaction.getData();
            List<Line> lines = transactionData.getLines();
            for (Line line : lines) {
                Item item = line.getItem();
                // Lines without an item, and null lists on an item, add no rows.
                if (item != null) {
                    List<VatAmountFiveDigit> baseAmountsPerVatId = item.getBaseAmountsPerVatId();
                    if (baseAmountsPerVatId != null) {
                        for (VatAmountFiveDigit amountPerVatId : baseAmountsPerVatId) {
                            BonPosPreisfindung preisfindung = new BonPosPreisfindung();
                            preisfindung.setTyp(PreisfindungTyp.BASE_AMOUNT);
                            makePreisFindung(closing, head, cashRegister, transactionHead, line, amountPerVatId, preisfindung);
                        }
                    }
                    List<VatAmountFiveDigit> discountsPerVatId = item.getDiscountsPerVatId();
                    if (discountsPerVatId != null) {
                        for (VatAmountFiveDigit amountPerVatId : discountsPerVatId) {
                            BonPosPreisfindung preisfindung = new BonPosPreisfindung();
                            preisfindung.setTyp(PreisfindungTyp.DISCOUNT);
                            makePreisFindung(closing, head, cashRegister, transactionHead, line, amountPerVatId, preisfindung);
                        }
                    }
                    List<VatAmountFiveDigit> extraAmountsPerVatId = item.getExtraAmountsPerVatId();
                    if (extraAmountsPerVatId != null) {
                        for (VatAmountFiveDigit amountPerVatId : extraAmountsPerVatId) {
                            BonPosPreisfindung preisfindung = new BonPosPreisfindung();
                            preisfindung.setTyp(PreisfindungTyp.EXTRA_AMOUNT);
                            makePreisFindung(closing, head, cashRegister, transactionHead, line, amountPerVatId, preisfindung);
                        }
                    }
                }
            }
        }
    }

    /**
     * Fills the keys shared by all pricing rows (register, creation date, closing number,
     * transaction id, line id), then the VAT key and the gross, net and VAT amounts of one split.
     * It appends the row to the pricing list; the caller sets only the kind beforehand.
     */
    private void makePreisFindung(CashPointClosing closing, Head head,
                                  CashRegister cashRegister, TransactionHead transactionHead, Line line,
                                  VatAmountFiveDigit amountPerVatId, BonPosPreisfindung preisfindung) {
        preisfindung.setZKasseId(cashRegister.getId());
        preisfindung.setZErstellung(head.getCreationDate());
        preisfindung.setZNr(closing.getNumber());
        preisfindung.setBonId(transactionHead.getId());
        preisfindung.setPosZeile(line.getId());
        preisfindung.setUstSchluessel(amountPerVatId.getId());
        preisfindung.setBrutto(amountPerVatId.getInclVat());
        preisfindung.setNetto(amountPerVatId.getExclVat());
        preisfindung.setUst(amountPerVatId.getVat());
        bonPosPreisfindungen.add(preisfindung);
    }

    /**
     * One additional-info row per sub-item of a line's item. Lines without an item, and items
     * without sub-items, are skipped. Each sub-item's quantity must be non-null.
     */
    private void createBonPosZusatzInfo(CashPointClosing closing) {
        Head head = closing.getHead();
        CashRegister cashRegister = head.getCompany().getLocation().getCashRegister();
        List<Transaction> transactions = closing.getTransactions();
        for (Transaction transaction : transactions) {
            TransactionHead transactionHead = transaction.getHead();
            TransactionData transactionData = transaction.getData();
            List<Line> lines = transactionData.getLines();
            for (Line line : lines) {
                Item item = line.getItem();
                if (item != null) {
                    List<SubItem> subItems = item.getSubItems();
                    if (subItems != null) {
                        for (SubItem subItem : subItems) {
                            BonPosZusatzInfo bonPosZusatzInfo = new BonPosZusatzInfo();
                            bonPosZusatzInfo.setZKasseId(cashRegister.getId());
                            bonPosZusatzInfo.setZErstellung(head.getCreationDate());
                            bonPosZusatzInfo.setZNr(closing.getNumber());
                            bonPosZusatzInfo.setBonId(transactionHead.getId());
                            bonPosZusatzInfo.setPosZeile(line.getId());
                            bonPosZusatzInfo.setArtikelNr(subItem.getNumber());
                            bonPosZusatzInfo.setGtin(subItem.getGtin());
                            bonPosZusatzInfo.setName(subItem.getName());
                            bonPosZusatzInfo.setWarenGruppeId(subItem.getGroupId());
                            bonPosZusatzInfo.setWarenGruppe(subItem.getGroupName());
                            bonPosZusatzInfo.setMenge(subItem.getQuantity().getQuantity());
                            bonPosZusatzInfo.setFaktor(subItem.getQuantityFactor());
                            bonPosZusatzInfo.setEinheit(subItem.getQuantityMeasure());
                            // Without a VAT split, the sub-item row keeps its VAT key and base
                            // price fields unset.
                            VatAmountFiveDigit amountPerVatId = subItem.getAmountPerVatId();
                            if (amountPerVatId != null) {
                                bonPosZusatzInfo.setUstSchluessel(amountPerVatId.getId());
                                bonPosZusatzInfo.setBasisPreisBrutto(amountPerVatId.getInclVat());
                                bonPosZusatzInfo.setBasisPreisNetto(amountPerVatId.getExclVat());
                                bonPosZusatzInfo.setBasisPreisUst(amountPerVatId.getVat());
                            }
                            this.bonPosZusatzInfo.add(bonPosZusatzInfo);
                        }
                    }
                }
            }
        }
    }

    /**
     * One VAT row per VAT split of each line's business case. These splits come from the business
     * case attached to the line, not from the item.
     */
    private void createBonPosUst(CashPointClosing closing) {
        Head head = closing.getHead();
        CashRegister cashRegister = head.getCompany().getLocation().getCashRegister();
        List<Transaction> transactions = closing.getTransactions();
        for (Transaction transaction : transactions) {
            TransactionHead transactionHead = transaction.getHead();
            TransactionData transactionData = transaction.getData();
            List<Line> lines = transactionData.getLines();
            // Unlike the other line loops, a null line list is tolerated here. A business case
            // that is present must, however, have a non-null amount list.
            if (lines != null) {
                for (Line line : lines) {
                    BusinessCase businessCase = line.getBusinessCase();
                    if (businessCase != null) {
                        for (VatAmountFiveDigit amountPerVatId : businessCase.getAmountsPerVatId()) {
                            BonPosUst bonPosUst = new BonPosUst();
                            bonPosUst.setZKasseId(cashRegister.getId());
                            bonPosUst.setZErstellung(head.getCreationDate());
                            bonPosUst.setZNr(closing.getNumber());
                            bonPosUst.setBonId(transactionHead.getId());
                            bonPosUst.setPosZeile(line.getId());
                            bonPosUst.setUstSchluessel(amountPerVatId.getId());
                            bonPosUst.setBrutto(amountPerVatId.getInclVat());
                            bonPosUst.setNetto(amountPerVatId.getExclVat());
                            bonPosUst.setUst(amountPerVatId.getVat());
                            bonPosUsts.add(bonPosUst);
                        }
                    }
                }
            }
        }
    }

    /**
     * Receipt-level VAT rows come from the transaction data's own per-VAT totals, which use the
     * two-digit amount type rather than the five-digit one used for the line and business case
     * splits. The totals list must be non-null.
     */
    private void createBonKopfUst(CashPointClosing closing) {
        Head head = closing.getHead();
        CashRegister cashRegister = head.getCompany().getLocation().getCashRegister();
        List<Transaction> transactions = closing.getTransactions();
        for (Transaction transaction : transactions) {
            TransactionHead transactionHead = transaction.getHead();
            TransactionData transactionData = transaction.getData();
            List<VatAmountTwoDigit> vatAmounts =  transactionData.getAmountsPerVatId();
            for(VatAmountTwoDigit vatAmount : vatAmounts) {
                BonKopfUst bonKopfUst = new BonKopfUst();
                bonKopfUst.setZKasseId(cashRegister.getId());
                bonKopfUst.setZErstellung(head.getCreationDate());
                bonKopfUst.setZNr(closing.getNumber());
                bonKopfUst.setId(transactionHead.getId());
                bonKopfUst.setUstSchluessel(vatAmount.getId());
                bonKopfUst.setBrutto(vatAmount.getInclVat());
                bonKopfUst.setNetto(vatAmount.getExclVat());
                bonKopfUst.setUst(vatAmount.getVat());
                bonKopfUsts.add(bonKopfUst);
            }
        }
    }

    /**
     * One row per allocation group name of a transaction; a null list yields none. Duplicate names
     * produce duplicate rows.
     */
    private void createBonKopfAbrKreis(CashPointClosing closing) {
        Head head = closing.getHead();
        CashRegister cashRegister = head.getCompany().getLocation().getCashRegister();
        List<Transaction> transactions = closing.getTransactions();
        for (Transaction transaction : transactions) {
            TransactionHead transactionHead = transaction.getHead();
            List<String> allocationGroups =  transactionHead.getAllocationGroups();
            if(allocationGroups != null) {
                for (String allocationGroupName : allocationGroups) {
                    BonKopfAbrKreis abrKreis = new BonKopfAbrKreis();
                    abrKreis.setZKasseId(cashRegister.getId());
                    abrKreis.setZErstellung(head.getCreationDate());
                    abrKreis.setZNr(closing.getNumber());
                    abrKreis.setId(transactionHead.getId());
                    abrKreis.setAbrechnungsKreis(allocationGroupName);
                    bonKopfAbrKreise.add(abrKreis);
                }
            }
        }
    }

    /**
     * Every reference of a transaction is paired with every one of its lines. Example: two
     * references and three lines give six rows, each repeating one reference's data with a
     * different line id. A transaction with references but no lines gives no rows.
     */
    private void createBonKopfReferenzen(CashPointClosing closing) {
        Head head = closing.getHead();
        CashRegister cashRegister = head.getCompany().getLocation().getCashRegister();
        List<Transaction> transactions = closing.getTransactions();
        for (Transaction transaction : transactions) {
            TransactionHead transactionHead = transaction.getHead();
            TransactionData transactionData = transaction.getData();
            // A null reference list skips the transaction. When references exist, the line list
            // must be non-null.
            if(transactionHead.getReferences() != null) {
                for(Reference reference : transactionHead.getReferences()) {
                    for(Line line : transactionData.getLines()) {
                        BonReferenz bonReferenz = new BonReferenz();
                        bonReferenz.setZKasseId(cashRegister.getId());
                        bonReferenz.setZErstellung(head.getCreationDate());
                        bonReferenz.setZNr(closing.getNumber());
                        bonReferenz.setId(transactionHead.getId());
                        bonReferenz.setPosZeile(line.getId());
                        bonReferenz.setRefTyp(reference.getType());
                        bonReferenz.setRefName(reference.getName());
                        bonReferenz.setRefDatum(reference.getDate());
                        bonReferenz.setRefZKasseId(reference.getCashRegisterId());
                        bonReferenz.setRefZNr(reference.getCashPointClosing());
                        bonReferenz.setRefBonId(reference.getId());
                        bonReferenzen.add(bonReferenz);
                    }
                }
            }
        }
    }

    /**
     * Checks every produced list and master record and merges all violations into one set. A fresh
     * validator is built for each field on every call. The string argument names the field in each
     * violation.
     */
    @Override
    public Set<ConstraintViolation<DsFinVk>> validate() {
        // A HashSet merges violations that compare equal, so identical findings from different
        // fields can collapse into one entry.
        Set<ConstraintViolation<DsFinVk>> violations = new HashSet<>();
        violations.addAll(new ListValidator<BonKopf>(false, new ValidatableValidator<>(false)).validate(this.bonKoepfe, this, "bonKoepfe"));
        violations.addAll(new ListValidator<BonKopfAbrKreis>(false, new ValidatableValidator<>(false)).validate(this.bonKopfAbrKreise, this, "bonKopfAbrKreise"));
        violations.addAll(new ListValidator<BonKopfUst>(false, new ValidatableValidator<>(false)).validate(this.bonKopfUsts, this, "bonKopfUsts"));
        violations.addAll(new ListValidator<BonKopfZahlart>(false, new ValidatableValidator<>(false)).validate(this.bonKopfZahlarten, this, "bonKopfZahlarten"));
        violations.addAll(new ListValidator<BonReferenz>(false, new ValidatableValidator<>(false)).validate(this.bonReferenzen, this, "bonReferenzen"));
        violations.addAll(new ListValidator<TseTransaktion>(false, new ValidatableValidator<>(false)).validate(this.tseTransaktionen, this, "tseTransaktionen"));
        violations.addAll(new ListValidator<BonPos>(false, new ValidatableValidator<>(false)).validate(this.bonPos, this, "bonPos"));
        violations.addAll(new ListValidator<BonPosPreisfindung>(false, new ValidatableValidator<>(false)).validate(this.bonPosPreisfindungen, this, "bonPosPreisfindung"));
        violations.addAll(new ListValidator<BonPosUst>(false, new ValidatableValidator<>(false)).validate(this.bonPosUsts, this, "bonPosUsts"));
        violations.addAll(new ListValidator<BonPosZusatzInfo>(false, new ValidatableValidator<>(false)).validate(this.bonPosZusatzInfo, this, "bonPosZusatzInfo"));
        // The three master records are checked one by one, because each is a single object rather
        // than a list.
        violations.addAll(new ValidatableValidator<StammAbschluss>(false).validate(this.stammAbschluss, this, "stammAbschluss"));
        violations.addAll(new ValidatableValidator<StammOrt>(false).validate(this.stammOrt, this, "stammOrt"));
        violations.addAll(new ValidatableValidator<StammKasse>(false).validate(this.stammKasse, this, "stammKasse"));
        violations.addAll(new ListValidator<StammTerminal>(false, new ValidatableValidator<>(false)).validate(this.stammTerminals, this, "stammTerminals"));
        violations.addAll(new ListValidator<StammAgentur>(false, new ValidatableValidator<>(false)).validate(this.stammAgenturen, this, "stammAgenturen"));
        violations.addAll(new ListValidator<StammUst>(false, new ValidatableValidator<>(false)).validate(this.stammUsts, this, "stammUsts"));
        violations.addAll(new ListValidator<StammTse>(false, new ValidatableValidator<>(false)).validate(this.stammTses, this, "stammTses"));
        violations.addAll(new ListValidator<GvTyp>(false, new ValidatableValidator<>(false)).validate(this.gvTypen, this, "gvTypen"));
        violations.addAll(new ListValidator<ZahlArt>(false, new ValidatableValidator<>(false)).validate(this.zahlArten, this, "zahlArten"));
        violations.addAll(new ListValidator<Waehrung>(false, new ValidatableValidator<>(false)).validate(this.waehrungen, this, "waehrungen"));
        // An empty set means every row and master record passed its checks.
        return violations;
    }

}
