/*
 * Turns one CashPointClosing into the flat record lists held by this model. The constructor can
 * first validate the input, then add runs a fixed sequence of create methods; each one reads only
 * the input and fills or appends to exactly one field. Closing-level master data (the Stamm
 * records, GvTyp, ZahlArt, Waehrung) is built first, then the per-transaction tables: receipt
 * heads, payments, positions, price components, VAT splits, sub-item info, allocation groups and
 * references. Every row repeats the register id, creation date and closing number, so rows from
 * different tables can be matched. validate checks the built fields later and returns violations
 * instead of throwing.
 */
package com.tormetra.dfka2dsfinvk.v1.dsfinvk.models;

import com.tormetra.dfka2dsfinvk.models.DsFinVkModel;
import com.tormetra.dfka2dsfinvk.v1.dfka.models.Address;
import com.tormetra.dfka2dsfinvk.v1.dfka.models.Amount;
import com.tormetra.dfka2dsfinvk.v1.dfka.models.BusinessCase;
import com.tormetra.dfka2dsfinvk.v1.dfka.models.Buyer;
import com.tormetra.dfka2dsfinvk.v1.dfka.models.CashAmountByCurrency;
import com.tormetra.dfka2dsfinvk.v1.dfka.models.CashPointClosing;
import com.tormetra.dfka2dsfinvk.v1.dfka.models.CashRegister;
import com.tormetra.dfka2dsfinvk.v1.dfka.models.ClosingCashRegister;
import com.tormetra.dfka2dsfinvk.v1.dfka.models.Company;
import com.tormetra.dfka2dsfinvk.v1.dfka.models.FinishTransaction;
import com.tormetra.dfka2dsfinvk.v1.dfka.models.Head;
import com.tormetra.dfka2dsfinvk.v1.dfka.models.Item;
import com.tormetra.dfka2dsfinvk.v1.dfka.models.Line;
import com.tormetra.dfka2dsfinvk.v1.dfka.models.Location;
import com.tormetra.dfka2dsfinvk.v1.dfka.models.PaymentTypeInfo;
import com.tormetra.dfka2dsfinvk.v1.dfka.models.Percentage;
import com.tormetra.dfka2dsfinvk.v1.dfka.models.ProcessingFlags;
import com.tormetra.dfka2dsfinvk.v1.dfka.models.PurchaserAgency;
import com.tormetra.dfka2dsfinvk.v1.dfka.models.Reference;
import com.tormetra.dfka2dsfinvk.v1.dfka.models.Security;
import com.tormetra.dfka2dsfinvk.v1.dfka.models.Slave;
import com.tormetra.dfka2dsfinvk.v1.dfka.models.Software;
import com.tormetra.dfka2dsfinvk.v1.dfka.models.StartTransaction;
import com.tormetra.dfka2dsfinvk.v1.dfka.models.SubItem;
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
import com.tormetra.dfka2dsfinvk.v1.dsfinvk.PublicKeyExtractor;
import com.tormetra.dfka2dsfinvk.v1.dsfinvk.models.abschluss.GvTyp;
import com.tormetra.dfka2dsfinvk.v1.dsfinvk.models.abschluss.Waehrung;
import com.tormetra.dfka2dsfinvk.v1.dsfinvk.models.abschluss.ZahlArt;
import com.tormetra.dfka2dsfinvk.v1.dsfinvk.models.bonkopf.BonKopf;
import com.tormetra.dfka2dsfinvk.v1.dsfinvk.models.bonkopf.BonKopfAbrKreis;
import com.tormetra.dfka2dsfinvk.v1.dsfinvk.models.bonkopf.BonKopfUst;
import com.tormetra.dfka2dsfinvk.v1.dsfinvk.models.bonkopf.BonKopfZahlart;
import com.tormetra.dfka2dsfinvk.v1.dsfinvk.models.bonkopf.BonReferenz;
import com.tormetra.dfka2dsfinvk.v1.dsfinvk.models.bonkopf.TseTransaktion;
import com.tormetra.dfka2dsfinvk.v1.dsfinvk.models.bonpos.BonPos;
import com.tormetra.dfka2dsfinvk.v1.dsfinvk.models.bonpos.BonPosPreisfindung;
import com.tormetra.dfka2dsfinvk.v1.dsfinvk.models.bonpos.BonPosUst;
import com.tormetra.dfka2dsfinvk.v1.dsfinvk.models.bonpos.BonPosZusatzInfo;
import com.tormetra.dfka2dsfinvk.v1.dsfinvk.models.stammdaten.StammAbschluss;
import com.tormetra.dfka2dsfinvk.v1.dsfinvk.models.stammdaten.StammAgentur;
import com.tormetra.dfka2dsfinvk.v1.dsfinvk.models.stammdaten.StammKasse;
import com.tormetra.dfka2dsfinvk.v1.dsfinvk.models.stammdaten.StammOrt;
import com.tormetra.dfka2dsfinvk.v1.dsfinvk.models.stammdaten.StammTerminal;
import com.tormetra.dfka2dsfinvk.v1.dsfinvk.models.stammdaten.StammTse;
import com.tormetra.dfka2dsfinvk.v1.dsfinvk.models.stammdaten.StammUst;
import com.tormetra.dfka2dsfinvk.v1.dsfinvk.models.typen.PreisfindungTyp;
import com.tormetra.dfka2dsfinvk.validation.ConstraintViolation;
import com.tormetra.dfka2dsfinvk.validation.ConstraintViolationException;
import com.tormetra.dfka2dsfinvk.validation.ListValidator;
import com.tormetra.dfka2dsfinvk.validation.ValidatableValidator;

import lombok.EqualsAndHashCode;
import lombok.Setter;
import lombok.ToString;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Lombok generates equals, hashCode and toString over all twenty instance fields and a setter for
 * each, so a caller can replace whole lists. The static validator is not part of equality. Getters
 * are written by hand below.
 */
@EqualsAndHashCode
@ToString
@Setter
public class DsFinVk implements DsFinVkModel<DsFinVk> {

    /**
     * Each list starts empty and is only appended to by its create method. A transaction that
     * yields no rows for a table leaves that list unchanged rather than adding a placeholder.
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
     * These three single records are null until add runs; after a successful constructor call each
     * holds a freshly created instance.
     */
    private StammAbschluss stammAbschluss;
    private StammOrt stammOrt;
    private StammKasse stammKasse;
    private List<StammTerminal> stammTerminals = new ArrayList<>();
    private List<StammAgentur> stammAgenturen = new ArrayList<>();
    private List<StammUst> stammUsts = new ArrayList<>();
    private List<StammTse> stammTses = new ArrayList<>();
    private List<GvTyp> gvTypen = new ArrayList<>();
    private List<ZahlArt> zahlArten = new ArrayList<>();
    private List<Waehrung> waehrungen = new ArrayList<>();

    /**
     * Builds the whole model eagerly from the input. Any IOException from certificate handling in
     * createTse, or a runtime exception from a missing required input value, leaves the
     * constructor without a usable object.
     */
    public DsFinVk(CashPointClosing cashPointClosing, boolean useValidation) throws IOException {
        super();
        // When validation is off, the input goes straight to add, and missing required values
        // surface as NullPointerException at their first dereference instead of as violations.
        if (useValidation) {
            // The object passed as context is this instance in its initial state: empty lists and
            // null Stamm records, because add has not run yet.
            Set<ConstraintViolation<DsFinVk>> violations = CPC_VALIDATOR.validate(cashPointClosing, this, "Constructor: CashPointClosing");
            if (!violations.isEmpty()) {
                // Input validation fails fast: no rows are built when any violation exists.
                throw new ConstraintViolationException(violations);
            }
        }
        // Runs only after validation passes or is skipped; the resulting rows are not validated
        // here, so callers must call validate to check the output.
        add(cashPointClosing);
    }

    /**
     * Returns the field itself, not a copy, so changes made through it are seen by validate,
     * equals and toString.
     */
    public List<BonKopf> getBonKoepfe() {
        return bonKoepfe;
    }

    public List<BonKopfAbrKreis> getBonKopfAbrKreise() {
        return bonKopfAbrKreise;
    }

    public List<BonKopfUst> getBonKopfUsts() {
        return bonKopfUsts;
    }

    public List<BonKopfZahlart> getBonKopfZahlarten() {
        return bonKopfZahlarten;
    }

    public List<BonReferenz> getBonReferenzen() {
        return bonReferenzen;
    }

    public List<TseTransaktion> getTseTransaktionen() {
        return tseTransaktionen;
    }

    public List<BonPos> getBonPos() {
        return bonPos;
    }

    public List<BonPosPreisfindung> getBonPosPreisfindungen() {
        return bonPosPreisfindungen;
    }

    public List<BonPosUst> getBonPosUsts() {
        return bonPosUsts;
    }

    public List<BonPosZusatzInfo> getBonPosZusatzInfo() {
        return bonPosZusatzInfo;
    }

    /**
     * Non-null after the constructor, because createStammAbschluss always assigns a new instance;
     * it only becomes null again through the Lombok setter.
     */
    public StammAbschluss getStammAbschluss() {
        return stammAbschluss;
    }

    public StammOrt getStammOrt() {
        return stammOrt;
    }

    public StammKasse getStammKasse() {
        return stammKasse;
    }

    public List<StammTerminal> getStammTerminals() {
        return stammTerminals;
    }

    public List<StammAgentur> getStammAgenturen() {
        return stammAgenturen;
    }

    public List<StammUst> getStammUsts() {
        return stammUsts;
    }

    public List<StammTse> getStammTses() {
        return stammTses;
    }

    public List<GvTyp> getGvTypen() {
        return gvTypen;
    }

    public List<ZahlArt> getZahlArten() {
        return zahlArten;
    }

    public List<Waehrung> getWaehrungen() {
        return waehrungen;
    }

    /**
     * Static fields are initialized when the class loads, before any constructor runs, so the
     * constructor can use this validator even though it is declared later in the file.
     */
    private static final ValidatableValidator<CashPointClosing> CPC_VALIDATOR = new ValidatableValidator<>(false);

    /**
     * Each create step reads the input and writes one field only; no step reads another step's
     * output. The order therefore sets which tables are already filled when a step throws, not
     * what data flows between them.
     */
    private void add(CashPointClosing cashPointClosing) throws IOException {
        createStammAbschluss(cashPointClosing);
        createStammOrt(cashPointClosing);
        createStammKasse(cashPointClosing);
        createStammTerminals(cashPointClosing);
        createStammAgenturen(cashPointClosing);
        createTse(cashPointClosing);
        createStammUsts(cashPointClosing);
        createGvTypen(cashPointClosing);
        createZahlArten(cashPointClosing);
        createWaehrungen(cashPointClosing);

        // From here on, every method loops over cashPointClosing.getTransactions() without a null
        // check, so the transaction list must be present, though it may be empty.
        createTseTransaktionen(cashPointClosing);
        createBonKoepfe(cashPointClosing);
        createBonKopfZahlarten(cashPointClosing);
        createBonPos(cashPointClosing);
        createBonPosPreisFindung(cashPointClosing);
        createBonPosUst(cashPointClosing);
        createBonPosZusatzInfo(cashPointClosing);
        createBonKopfUst(cashPointClosing);
        createBonKopfAbrKreis(cashPointClosing);
        createBonKopfReferenzen(cashPointClosing);
    }

    /**
     * Head, company, name, address, tax number, location, cash register, cash statement and
     * payment are all dereferenced unguarded, so each must be set on the input. Only the VAT id is
     * optional.
     */
    private void createStammAbschluss(CashPointClosing cashPointClosing) {
        stammAbschluss = new StammAbschluss();
        stammAbschluss.setZNr(cashPointClosing.getNumber());
        stammAbschluss.setTaxonomieVersion(cashPointClosing.getTaxonomyVersion());

        Head head = cashPointClosing.getHead();
        stammAbschluss.setZErstellung(head.getCreationDate());
        stammAbschluss.setZBuchungsTag(head.getBusinessDate());
        stammAbschluss.setZStartId(head.getFirstId());
        stammAbschluss.setZEndeId(head.getLastId());

        Company company = head.getCompany();
        // Company name is a wrapper object; the string inside it is stored.
        stammAbschluss.setName(company.getName().getName());

        Address address = company.getAddress();
        stammAbschluss.setStrasse(address.getStreet());
        stammAbschluss.setPlz(address.getPostalCode());
        stammAbschluss.setOrt(address.getCity());
        stammAbschluss.setLand(address.getCountryCode());
        stammAbschluss.setSteuerNummer(company.getTaxNumber().getTaxNumber());
        if (company.getVatIdNumber() != null) {
            stammAbschluss.setUStId(company.getVatIdNumber().getVatIdNumber());
        }

        // The register id comes through company, location and cash register; every other create
        // method reaches the same register through the same path, so all tables share this id.
        stammAbschluss.setZKasseId(company.getLocation().getCashRegister().getId());

        // Both sums come from the closing's cash statement, not from summing transactions: the
        // full payment amount and the cash-only part.
        stammAbschluss.setZSummeZahlungen(cashPointClosing.getCashStatement().getPayment().getFullAmount().getAmount());
        stammAbschluss.setZSummeBarZahlungen(cashPointClosing.getCashStatement().getPayment().getCashAmount().getAmount());
    }

    /**
     * Uses the location under the company rather than the company itself, so name and address here
     * are those of the location.
     */
    private void createStammOrt(CashPointClosing cashPointClosing) {
        stammOrt = new StammOrt();
        stammOrt.setZNr(cashPointClosing.getNumber());
        stammOrt.setZErstellung(cashPointClosing.getHead().getCreationDate());

        Location location = cashPointClosing.getHead().getCompany().getLocation();
        stammOrt.setName(location.getName().getName());

        Address address = location.getAddress();
        stammOrt.setStrasse(address.getStreet());
        stammOrt.setPlz(address.getPostalCode());
        stammOrt.setOrt(address.getCity());
        stammOrt.setLand(address.getCountryCode());

        // A location without a VAT id leaves UStId unset instead of failing.
        if (location.getVatIdNumber() != null) {
            stammOrt.setUStId(location.getVatIdNumber().getVatIdNumber());
        }

        stammOrt.setZKasseId(location.getCashRegister().getId());
    }

    /**
     * Brand, model, serial number and base currency are copied as they are. Software and
     * processing flags are optional and leave their fields unset when absent.
     */
    private void createStammKasse(CashPointClosing cashPointClosing) {
        stammKasse = new StammKasse();
        stammKasse.setZNr(cashPointClosing.getNumber());
        Head head = cashPointClosing.getHead();
        stammKasse.setZErstellung(head.getCreationDate());

        CashRegister cashRegister = head.getCompany().getLocation().getCashRegister();
        stammKasse.setZKasseId(cashRegister.getId());
        stammKasse.setBrand(cashRegister.getBrand());
        stammKasse.setModell(cashRegister.getModel());
        stammKasse.setSerienNummer(cashRegister.getSerialNumber());
        stammKasse.setBasisWaehrung(cashRegister.getBaseCurrency());

        Software software = cashRegister.getSoftware();
        if (software != null) {
            stammKasse.setSoftwareBrand(software.getBrand());
            stammKasse.setSoftwareVersion(software.getVersion());
        }

        ProcessingFlags processingFlags = cashRegister.getProcessingFlags();
        if (processingFlags != null) {
            // Only the one flag from ProcessingFlags is carried over.
            stammKasse.setKeineUstZuordnung(processingFlags.getUstNichtErmittelbar());
        }

    }

    /**
     * One row per slave of the register. A null slave list produces no rows; an empty list does
     * the same.
     */
    private void createStammTerminals(CashPointClosing cashPointClosing) {
        Head head = cashPointClosing.getHead();
        CashRegister cashRegister = head.getCompany().getLocation().getCashRegister();
        List<Slave> slaves = cashRegister.getSlaves();
        if (slaves != null) {
            for (Slave slave : slaves) {
                StammTerminal stammTerminal = new StammTerminal();
                stammTerminal.setZNr(cashPointClosing.getNumber());
                stammTerminal.setZErstellung(head.getCreationDate());
                stammTerminal.setZKasseId(cashRegister.getId());
                // The slave's own id becomes the terminal id, while ZKasseId stays the main
                // register's id, linking each terminal to its register.
                stammTerminal.setId(slave.getSlaveId());
                stammTerminal.setBrand(slave.getBrand());
                stammTerminal.setModell(slave.getModel());
                stammTerminal.setSerienNummer(slave.getSerialNumber());
                // Slave software is optional just like the register's.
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
     * One row per purchaser agency; a null list produces no rows. For each agency, name, address
     * and tax number must be present, while the VAT id may be missing.
     */
    private void createStammAgenturen(CashPointClosing cashPointClosing) {
        Head head = cashPointClosing.getHead();
        CashRegister cashRegister = head.getCompany().getLocation().getCashRegister();
        List<PurchaserAgency> purchaserAgencies = cashRegister.getPurchaserAgencies();
        if (purchaserAgencies != null) {
            for (PurchaserAgency purchaserAgency : purchaserAgencies) {
                StammAgentur stammAgentur = new StammAgentur();
                stammAgentur.setZNr(cashPointClosing.getNumber());
                stammAgentur.setZErstellung(head.getCreationDate());
                stammAgentur.setZKasseId(cashRegister.getId());
                stammAgentur.setId(purchaserAgency.getId());
                stammAgentur.setName(purchaserAgency.getName().getName());
                Address address = purchaserAgency.getAddress();
                stammAgentur.setStrasse(address.getStreet());
                stammAgentur.setPlz(address.getPostalCode());
                stammAgentur.setOrt(address.getCity());
                stammAgentur.setLand(address.getCountryCode());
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
     * Produces one StammTse per module of the closing's TSE. Missing security or TSE yields no
     * rows, but a present TSE must have a non-null module list, since it is iterated directly.
     */
    private void createTse(CashPointClosing cashPointClosing) throws IOException {

        Head head = cashPointClosing.getHead();
        CashRegister cashRegister = head.getCompany().getLocation().getCashRegister();
        Security security = cashPointClosing.getSecurity();
        if (security != null) {
            Tse tse = security.getTse();
            if (tse != null) {
                for (TseModule tseModule : tse.getModules()) {
                    StammTse stammTse = new StammTse();
                    stammTse.setZKasseId(cashRegister.getId());
                    stammTse.setZNr(cashPointClosing.getNumber());
                    stammTse.setZErstellung(head.getCreationDate());
                    stammTse.setId(tseModule.getId());
                    stammTse.setSerial(tseModule.getSerialNumber());
                    stammTse.setSignatureAlgorithm(tseModule.getSignatureAlgorithm());
                    stammTse.setZeitFormat(tseModule.getLogTimeFormat());
                    // The process data encoding belongs to the TSE, not to the module, so every
                    // module row gets the same value.
                    stammTse.setPdEncoding(tse.getProcessDataEncoding());

                    // The certificate must be non-null; its length is read without a check.
                    String certificateString = tseModule.getCertificate();

                    // the certificate is split into two fields of at most 1000 characters each
                    if (certificateString.length() <= 1000) {
                        stammTse.setTseZertifikatEins(certificateString);
                    } else {
                        stammTse.setTseZertifikatEins(certificateString.substring(0,1000));
                        stammTse.setTseZertifikatZwei(certificateString.substring(1000));
                    }

                    // String.getBytes and ByteArrayOutputStream.toString both use the platform
                    // default charset, so encoding and decoding match on the same machine.
                    try (
                            ByteArrayInputStream certificateStream = new ByteArrayInputStream(certificateString.getBytes());
                            ByteArrayOutputStream publicKeyStream = new ByteArrayOutputStream()
                    ) {
                        // Whatever the extractor writes to the output stream becomes the stored
                        // public key. An IOException from it propagates out of createTse, through
                        // add, and out of the constructor.
                        new PublicKeyExtractor().extract(certificateStream, publicKeyStream);
                        stammTse.setPublicKey(publicKeyStream.toString());
                    }

                    // The row is appended only after extraction succeeds, so a failing module adds
                    // no partial row.
                    stammTses.add(stammTse);
                }
            }
        }
    }

    /**
     * One row per VAT definition of the register; the definition list must be non-null. The
     * definition id is used as the VAT key that the other tables refer to.
     */
    private void createStammUsts(CashPointClosing cashPointClosing) {
        Head head = cashPointClosing.getHead();
        CashRegister cashRegister = head.getCompany().getLocation().getCashRegister();
        for (VatDefinition vatDefinition : cashRegister.getVatDefinitions()) {
            StammUst stammUst = new StammUst();
            stammUst.setZKasseId(cashRegister.getId());
            stammUst.setZErstellung(head.getCreationDate());
            stammUst.setZNr(cashPointClosing.getNumber());
            stammUst.setSchluessel(vatDefinition.getId());

            // A definition without a percentage keeps its row, but Satz stays unset.
            Percentage percentage = vatDefinition.getPercentage();
            if (percentage != null) {
                stammUst.setSatz(percentage.getPercentage());
            }

            stammUst.setBeschreibung(vatDefinition.getDescription());

            stammUsts.add(stammUst);
        }
    }

    /**
     * Produces one row per pair of business case and VAT amount, not per business case. For
     * example, a business case with amounts for two VAT ids yields two rows, sharing type, name
     * and agency id but with different VAT key and amounts.
     */
    private void createGvTypen(CashPointClosing cashPointClosing) {
        Head head = cashPointClosing.getHead();
        CashRegister cashRegister = head.getCompany().getLocation().getCashRegister();
        // Business cases and their per-VAT amounts are iterated without null checks, so both lists
        // must exist, though they may be empty.
        for (BusinessCase businessCase : cashPointClosing.getCashStatement().getBusinessCases()) {
            for (VatAmount vatAmount : businessCase.getAmountsPerVatId()) {
                GvTyp gvTyp = new GvTyp();
                gvTyp.setZKasseId(cashRegister.getId());
                gvTyp.setZErstellung(head.getCreationDate());
                gvTyp.setZNr(cashPointClosing.getNumber());
                gvTyp.setTyp(businessCase.getType());
                gvTyp.setName(businessCase.getName());
                gvTyp.setAgenturId(businessCase.getPurchaserAgencyId());
                gvTyp.setUstSchluessel(vatAmount.getId());
                gvTyp.setUst(vatAmount.getVat());
                gvTyp.setUmsatzBrutto(vatAmount.getInclVat());
                // Gross, net and VAT are copied from the same VatAmount and are not recomputed or
                // cross-checked here.
                gvTyp.setUmsatzNetto(vatAmount.getExclVat());

                gvTypen.add(gvTyp);
            }
        }
    }

    /**
     * One row per payment type in the closing's cash statement; each must carry an amount, since
     * its inner value is read unguarded.
     */
    private void createZahlArten(CashPointClosing cashPointClosing) {
        Head head = cashPointClosing.getHead();
        CashRegister cashRegister = head.getCompany().getLocation().getCashRegister();
        for (PaymentTypeInfo paymentTypeInfo : cashPointClosing.getCashStatement().getPayment().getPaymentTypes()) {
            ZahlArt zahlArt = new ZahlArt();
            zahlArt.setZKasseId(cashRegister.getId());
            zahlArt.setZErstellung(head.getCreationDate());
            zahlArt.setZNr(cashPointClosing.getNumber());
            zahlArt.setTyp(paymentTypeInfo.getType());
            zahlArt.setName(paymentTypeInfo.getName());
            zahlArt.setBetrag(paymentTypeInfo.getAmount().getAmount());

            zahlArten.add(zahlArt);
        }
    }

    /**
     * One row per currency in the cash amounts; the list and each amount must be non-null.
     */
    private void createWaehrungen(CashPointClosing cashPointClosing) {
        Head head = cashPointClosing.getHead();
        CashRegister cashRegister = head.getCompany().getLocation().getCashRegister();
        for (CashAmountByCurrency cashAmountByCurrency : cashPointClosing.getCashStatement().getPayment().getCashAmountsByCurrency()) {
            Waehrung waehrung = new Waehrung();
            waehrung.setZKasseId(cashRegister.getId());
            waehrung.setZErstellung(head.getCreationDate());
            waehrung.setZNr(cashPointClosing.getNumber());
            waehrung.setWaehrung(cashAmountByCurrency.getCurrency());
            waehrung.setBetrag(cashAmountByCurrency.getAmount().getAmount());

            waehrungen.add(waehrung);
        }
    }

    /**
     * Only transactions that carry security data get a row; others are skipped, so this list can
     * be shorter than the receipt heads. When security is present, its TSE data must be non-null.
     */
    private void createTseTransaktionen(CashPointClosing cashPointClosing) {
        Head head = cashPointClosing.getHead();
        CashRegister cashRegister = head.getCompany().getLocation().getCashRegister();
        for (Transaction transaction : cashPointClosing.getTransactions()) {
            TransactionSecurity transactionSecurity = transaction.getSecurity();
            if (transactionSecurity != null) {
                TseData tse = transactionSecurity.getTse();
                TseTransaktion tseTransaktion = new TseTransaktion();
                tseTransaktion.setZKasseId(cashRegister.getId());
                tseTransaktion.setZErstellung(head.getCreationDate());
                tseTransaktion.setZNr(cashPointClosing.getNumber());
                // The transaction head id is the key that ties this row to its receipt head.
                tseTransaktion.setId(transaction.getHead().getId());
                // The presence of an error description selects the branch: without one, module id,
                // transaction number and the start and finish data are copied; with one, only the
                // error text is stored and all TSE fields stay unset.
                if (tse.getErrorDescription()==null) {
                    tseTransaktion.setTseId(tse.getModuleId());
                    tseTransaktion.setTseTaNr(tse.getTransactionNumber());
                    StartTransaction startTransaction = tse.getStartTransaction();
                    // Start and finish are each optional; a missing finish leaves end time,
                    // process type, counter, signature and process data unset, while the start
                    // time may still be filled.
                    if (startTransaction != null) {
                        tseTransaktion.setTseTaStart(startTransaction.getLogTime());
                    }
                    FinishTransaction finishTransaction = tse.getFinishTransaction();
                    if (finishTransaction != null) {
                        tseTransaktion.setTseTaEnde(finishTransaction.getLogTime());
                        tseTransaktion.setTseTaVorgangsArt(finishTransaction.getProcessType());
                        tseTransaktion.setTseTaSignaturZaehler(finishTransaction.getSignatureCounter());
                        tseTransaktion.setTseTaSignatur(finishTransaction.getSignature());
                        tseTransaktion.setTseTaVorgangsDaten(finishTransaction.getProcessData());
                    }
                } else {
                    tseTransaktion.setTseTaFehler(tse.getErrorDescription());
                }
                tseTransaktionen.add(tseTransaktion);
            }
        }
    }


    /**
     * Exactly one receipt head per transaction, in input order. Head and data must be present, and
     * the full gross amount must be set, since it is read unguarded.
     */
    private void createBonKoepfe(CashPointClosing cashPointClosing) {
        Head head = cashPointClosing.getHead();
        CashRegister cashRegister = head.getCompany().getLocation().getCashRegister();
        for (Transaction transaction : cashPointClosing.getTransactions()) {
            TransactionHead transactionHead = transaction.getHead();
            BonKopf bonKopf = new BonKopf();
            bonKopf.setZKasseId(cashRegister.getId());
            bonKopf.setZErstellung(head.getCreationDate());
            bonKopf.setZNr(cashPointClosing.getNumber());
            bonKopf.setNummer(transactionHead.getNumber());
            bonKopf.setTyp(transactionHead.getType());
            bonKopf.setName(transactionHead.getName());
            ClosingCashRegister closingCashRegister = transactionHead.getClosingCashRegister();
            // Without a closing cash register, TerminalId stays unset.
            if (closingCashRegister != null) {
                bonKopf.setTerminalId(transactionHead.getClosingCashRegister().getSlaveId());
            }
            bonKopf.setStorno(transactionHead.getIsStorno());
            bonKopf.setId(transactionHead.getId());
            bonKopf.setStart(transactionHead.getTimestampStart());
            bonKopf.setEnde(transactionHead.getTimestampEnd());
            // User is optional; when present, both id and name are copied.
            User user = transactionHead.getUser();
            if (user != null) {
                bonKopf.setBedienerId(user.getId());
                bonKopf.setBedienerName(user.getName());
            }

            TransactionData data = transaction.getData();
            bonKopf.setUmsatzBrutto(data.getFullAmountInclVat().getAmount());
            bonKopf.setNotiz(data.getNotes());

            // When a buyer is present, its name and type must be non-null. Address and VAT id are
            // optional and leave their customer fields unset when missing.
            Buyer buyer = transactionHead.getBuyer();
            if (buyer != null) {
                bonKopf.setKundeName(buyer.getName().getName());
                bonKopf.setKundeId(buyer.getId());
                // The buyer type is stored as its value, not as the type object.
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
     * One row per payment type of each transaction; the data's payment type list must be non-null.
     * A transaction paid in two ways yields two rows, both with the same transaction id.
     */
    private void createBonKopfZahlarten(CashPointClosing cashPointClosing) {
        Head head = cashPointClosing.getHead();
        CashRegister cashRegister = head.getCompany().getLocation().getCashRegister();
        for (Transaction transaction : cashPointClosing.getTransactions()) {
            TransactionHead transactionHead = transaction.getHead();
            for (PaymentTypeInfo paymentTypeInfo : transaction.getData().getPaymentTypes()) {
                BonKopfZahlart bonKopfZahlart = new BonKopfZahlart();
                bonKopfZahlart.setZKasseId(cashRegister.getId());
                bonKopfZahlart.setZErstellung(head.getCreationDate());
                bonKopfZahlart.setZNr(cashPointClosing.getNumber());
                bonKopfZahlart.setId(transactionHead.getId());
                bonKopfZahlart.setZahlartTyp(paymentTypeInfo.getType());
                bonKopfZahlart.setZahlahrtName(paymentTypeInfo.getName());
                bonKopfZahlart.setZahlWaehrungCode(paymentTypeInfo.getCurrencyCode());
                // The foreign currency amount is optional, while the base currency amount is
                // always read and must be present.
                Amount foreignAmount = paymentTypeInfo.getForeignAmount();
                if (foreignAmount != null) {
                    bonKopfZahlart.setZahlWaehrungBetrag(foreignAmount.getAmount());
                }
                bonKopfZahlart.setBasisWaehrungBetrag(paymentTypeInfo.getAmount().getAmount());

                bonKopfZahlarten.add(bonKopfZahlart);
            }
        }
    }

    /**
     * One row per line of each transaction, keyed by transaction id and line id. The line list is
     * iterated without a null check here.
     */
    private void createBonPos(CashPointClosing cashPointClosing) {
        Head head = cashPointClosing.getHead();
        CashRegister cashRegister = head.getCompany().getLocation().getCashRegister();
        for (Transaction transaction : cashPointClosing.getTransactions()) {
            TransactionHead transactionHead = transaction.getHead();

            for (Line line : transaction.getData().getLines()) {
                BonPos bonPos = new BonPos();
                bonPos.setZKasseId(cashRegister.getId());
                bonPos.setZErstellung(head.getCreationDate());
                bonPos.setZNr(cashPointClosing.getNumber());
                bonPos.setBonId(transactionHead.getId());
                bonPos.setPosZeile(line.getId());
                bonPos.setGutscheinNr(line.getVoucherId());
                bonPos.setArtikelText(line.getText());
                ClosingCashRegister sourceCashRegister = line.getSourceCashRegister();
                // A line without a source register leaves PosTerminalId unset.
                if (sourceCashRegister != null) {
                    bonPos.setPosTerminalId(sourceCashRegister.getSlaveId());
                }
                BusinessCase businessCase = line.getBusinessCase();
                // Business case data is copied only when the line has one. The VAT split for the
                // line comes from the same business case in createBonPosUst.
                if (businessCase != null) {
                    bonPos.setGvTyp(businessCase.getType());
                    bonPos.setGvName(businessCase.getName());
                    bonPos.setAgenturId(businessCase.getPurchaserAgencyId());
                }
                bonPos.setInHaus(line.getInHouse());
                bonPos.setPStorno(line.getStorno());

                Item item = line.getItem();
                // Item fields are optional as a group. When an item exists, its quantity and price
                // per unit must be non-null, since their inner values are read unguarded.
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

                // The qualifier is needed because the local variable bonPos hides the list field
                // of the same name.
                this.bonPos.add(bonPos);
            }
        }
    }

    /**
     * Splits each item's price into typed components. For example, an item with two base amounts
     * and one discount yields three rows in that order: base amounts, then discounts, then extra
     * amounts. Lines without an item add nothing, and each of the three lists may be null on its
     * own.
     */
    private void createBonPosPreisFindung(CashPointClosing cashPointClosing) {
        Head head = cashPointClosing.getHead();
        CashRegister cashRegister = head.getCompany().getLocation().getCashRegister();
        for (Transaction transaction : cashPointClosing.getTransactions()) {
            TransactionHead transactionHead = transaction.getHead();

            for (Line line : transaction.getData().getLines()) {
                Item item = line.getItem();
                if (item!=null) {
                    if (item.getBaseAmountsPerVatId() != null) {
                        for (VatAmount vatAmount : item.getBaseAmountsPerVatId()) {
                            BonPosPreisfindung bonPosPreisfindung = new BonPosPreisfindung();
                            // The type is set before the shared helper runs, since the helper does
                            // not know which of the three lists the amount came from.
                            bonPosPreisfindung.setTyp(PreisfindungTyp.BASE_AMOUNT);
                            makePreisFindung(cashPointClosing, head, cashRegister, transactionHead, line, vatAmount, bonPosPreisfindung);
                        }
                    }
                    if (item.getDiscountsPerVatId() != null) {
                        for (VatAmount vatAmount : item.getDiscountsPerVatId()) {
                            BonPosPreisfindung bonPosPreisfindung = new BonPosPreisfindung();
                            bonPosPreisfindung.setTyp(PreisfindungTyp.DISCOUNT);
                            makePreisFindung(cashPointClosing, head, cashRegister, transactionHead, line, vatAmount, bonPosPreisfindung);
                        }
                    }
                    if (item.getExtraAmountsPerVatId() != null) {
                        for (VatAmount vatAmount : item.getExtraAmountsPerVatId()) {
                            BonPosPreisfindung bonPosPreisfindung = new BonPosPreisfindung();
                            bonPosPreisfindung.setTyp(PreisfindungTyp.EXTRA_AMOUNT);
                            makePreisFindung(cashPointClosing, head, cashRegister, transactionHead, line, vatAmount, bonPosPreisfindung);
                        }
                    }
                }
            }
        }
    }

    /**
     * Fills in the keys shared with the other tables, copies gross, net and VAT from the given
     * amount, and appends the row. The caller must already have set Typ on the row passed in.
     */
    private void makePreisFindung(CashPointClosing cashPointClosing, Head head, CashRegister cashRegister, TransactionHead transactionHead, Line line, VatAmount vatAmount, BonPosPreisfindung bonPosPreisfindung) {
        bonPosPreisfindung.setZKasseId(cashRegister.getId());
        bonPosPreisfindung.setZErstellung(head.getCreationDate());
        bonPosPreisfindung.setZNr(cashPointClosing.getNumber());
        bonPosPreisfindung.setBonId(transactionHead.getId());
        bonPosPreisfindung.setPosZeile(line.getId());
        bonPosPreisfindung.setUstSchluessel(vatAmount.getId());
        bonPosPreisfindung.setBrutto(vatAmount.getInclVat());
        bonPosPreisfindung.setNetto(vatAmount.getExclVat());
        bonPosPreisfindung.setUst(vatAmount.getVat());
        bonPosPreisfindungen.add(bonPosPreisfindung);
    }

    /**
     * One row per sub-item of each line's item; lines without an item or sub-items add nothing.
     * Each sub-item must have a quantity, since its inner value is read unguarded.
     */
    private void createBonPosZusatzInfo(CashPointClosing cashPointClosing) {
        Head head = cashPointClosing.getHead();
        CashRegister cashRegister = head.getCompany().getLocation().getCashRegister();
        for (Transaction transaction : cashPointClosing.getTransactions()) {
            TransactionHead transactionHead = transaction.getHead();

            for (Line line : transaction.getData().getLines()) {
                Item item = line.getItem();
                if (item!=null) {
                    List<SubItem> subItems = item.getSubItems();
                    if (subItems != null) {
                        for (SubItem subItem : subItems) {
                            BonPosZusatzInfo bonPosZusatzInfo = new BonPosZusatzInfo();
                            bonPosZusatzInfo.setZKasseId(cashRegister.getId());
                            bonPosZusatzInfo.setZErstellung(head.getCreationDate());
                            bonPosZusatzInfo.setZNr(cashPointClosing.getNumber());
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
                            // The per-VAT amount of a sub-item is optional; without it, the VAT
                            // key and all three base price fields stay unset.
                            VatAmount amountPerVatId = subItem.getAmountPerVatId();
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
     * VAT rows for positions come from each line's business case, not from the item. So a line
     * without a business case yields no rows, and one with amounts for two VAT ids yields two.
     */
    private void createBonPosUst(CashPointClosing cashPointClosing) {
        Head head = cashPointClosing.getHead();
        CashRegister cashRegister = head.getCompany().getLocation().getCashRegister();
        for (Transaction transaction : cashPointClosing.getTransactions()) {
            TransactionHead transactionHead = transaction.getHead();

            List<Line> lines = transaction.getData().getLines();
            // The line list is guarded here, so a transaction with null lines simply yields no
            // position VAT rows.
            if (lines != null) {
                for (Line line : lines) {
                    BusinessCase businessCase = line.getBusinessCase();
                    if (businessCase != null) {
                        // A present business case must have a non-null amounts list.
                        for (VatAmount vatAmount : businessCase.getAmountsPerVatId()) {
                            BonPosUst bonPosUst = new BonPosUst();
                            bonPosUst.setZKasseId(cashRegister.getId());
                            bonPosUst.setZErstellung(head.getCreationDate());
                            bonPosUst.setZNr(cashPointClosing.getNumber());
                            bonPosUst.setBonId(transactionHead.getId());
                            bonPosUst.setPosZeile(line.getId());
                            bonPosUst.setUstSchluessel(vatAmount.getId());
                            bonPosUst.setBrutto(vatAmount.getInclVat());
                            bonPosUst.setNetto(vatAmount.getExclVat());
                            bonPosUst.setUst(vatAmount.getVat());
                            bonPosUsts.add(bonPosUst);
                        }
                    }
                }
            }
        }
    }

    /**
     * One row per VAT amount at transaction level, keyed by transaction id only, not by line. The
     * data's amounts list must be non-null.
     */
    private void createBonKopfUst(CashPointClosing cashPointClosing) {
        Head head = cashPointClosing.getHead();
        CashRegister cashRegister = head.getCompany().getLocation().getCashRegister();
        for (Transaction transaction : cashPointClosing.getTransactions()) {
            TransactionHead transactionHead = transaction.getHead();

            for (VatAmount vatAmount : transaction.getData().getAmountsPerVatId()) {
                BonKopfUst bonKopfUst = new BonKopfUst();
                bonKopfUst.setZKasseId(cashRegister.getId());
                bonKopfUst.setZErstellung(head.getCreationDate());
                bonKopfUst.setZNr(cashPointClosing.getNumber());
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
     * One row per allocation group string of each transaction head; null groups produce nothing.
     * Duplicate strings are kept and produce duplicate rows.
     */
    private void createBonKopfAbrKreis(CashPointClosing cashPointClosing) {
        Head head = cashPointClosing.getHead();
        CashRegister cashRegister = head.getCompany().getLocation().getCashRegister();
        for (Transaction transaction : cashPointClosing.getTransactions()) {
            TransactionHead transactionHead = transaction.getHead();

            // Allocation groups come from the transaction head, not from its lines.
            List<String> allocationGroups = transactionHead.getAllocationGroups();
            if (allocationGroups != null) {
                for (String allocationGroup : allocationGroups) {
                    BonKopfAbrKreis bonKopfAbrKreis = new BonKopfAbrKreis();
                    bonKopfAbrKreis.setZKasseId(cashRegister.getId());
                    bonKopfAbrKreis.setZErstellung(head.getCreationDate());
                    bonKopfAbrKreis.setZNr(cashPointClosing.getNumber());
                    bonKopfAbrKreis.setId(transactionHead.getId());
                    bonKopfAbrKreis.setAbrechnungsKreis(allocationGroup);
                    bonKopfAbrKreise.add(bonKopfAbrKreis);
                }
            }
        }
    }

    /**
     * Each reference of a transaction is repeated once per line, with the reference loop outside.
     * For example, two references and three lines yield six rows, the first three for the first
     * reference. A transaction with references but an empty line list yields no rows.
     */
    private void createBonKopfReferenzen(CashPointClosing cashPointClosing) {
        Head head = cashPointClosing.getHead();
        CashRegister cashRegister = head.getCompany().getLocation().getCashRegister();
        for (Transaction transaction : cashPointClosing.getTransactions()) {
            TransactionHead transactionHead = transaction.getHead();
            TransactionData data = transaction.getData();

            // Transactions without references are skipped; the lines are only walked for those
            // that have some.
            if (transactionHead.getReferences() != null) {
                for (Reference reference : transactionHead.getReferences()) {
                    for (Line line : data.getLines()) {
                        BonReferenz bonReferenz = new BonReferenz();
                        bonReferenz.setZKasseId(cashRegister.getId());
                        bonReferenz.setZErstellung(head.getCreationDate());
                        bonReferenz.setZNr(cashPointClosing.getNumber());
                        bonReferenz.setId(transactionHead.getId());
                        bonReferenz.setPosZeile(line.getId());
                        bonReferenz.setRefTyp(reference.getType());
                        bonReferenz.setRefName(reference.getName());
                        bonReferenz.setRefDatum(reference.getDate());
                        // The referenced register id, closing number and transaction id are copied
                        // as given and are not checked against this closing's own records.
                        bonReferenz.setRefZKasseId(reference.getCashRegisterId());
                        bonReferenz.setRefZNr(reference.getCashPointClosing());
                        bonReferenz.setRefBonId(reference.getId());
                        bonReferenzen.add(bonReferenz);
                    }
                }
            }
        }
    }


    @Override
    /**
     * To make sure the right constraint violation context is set
     */
    public Set<ConstraintViolation<DsFinVk>> validate() {
        // Violations from all twenty fields are collected into one set, so entries that compare
        // equal are reported once. Each call creates new validator instances and keeps no state
        // between calls.
        Set<ConstraintViolation<DsFinVk>> violations = new HashSet<>();
        // Each list validator gets a label that names where a violation came from, and this
        // instance as context, so the reported violations point to this model rather than to a
        // single row.
        violations.addAll(new ListValidator<BonKopf>(false, new ValidatableValidator<>(false)).validate(bonKoepfe, this, "bonKoepfe"));
        violations.addAll(new ListValidator<BonKopfAbrKreis>(false, new ValidatableValidator<>(false)).validate(bonKopfAbrKreise, this, "bonKopfAbrKreise"));
        violations.addAll(new ListValidator<BonKopfUst>(false, new ValidatableValidator<>(false)).validate(bonKopfUsts, this, "bonKopfUsts"));
        violations.addAll(new ListValidator<BonKopfZahlart>(false, new ValidatableValidator<>(false)).validate(bonKopfZahlarten, this, "bonKopfZahlarten"));
        violations.addAll(new ListValidator<BonReferenz>(false, new ValidatableValidator<>(false)).validate(bonReferenzen, this, "bonReferenzen"));
        violations.addAll(new ListValidator<TseTransaktion>(false, new ValidatableValidator<>(false)).validate(tseTransaktionen, this, "tseTransaktionen"));
        violations.addAll(new ListValidator<BonPos>(false, new ValidatableValidator<>(false)).validate(bonPos, this, "bonPos"));
        violations.addAll(new ListValidator<BonPosPreisfindung>(false, new ValidatableValidator<>(false)).validate(bonPosPreisfindungen, this, "bonPosPreisfindung"));
        violations.addAll(new ListValidator<BonPosUst>(false, new ValidatableValidator<>(false)).validate(bonPosUsts, this, "bonPosUsts"));
        violations.addAll(new ListValidator<BonPosZusatzInfo>(false, new ValidatableValidator<>(false)).validate(bonPosZusatzInfo, this, "bonPosZusatzInfo"));
        // The three single Stamm records are checked directly instead of through a list validator.
        violations.addAll(new ValidatableValidator<StammAbschluss>(false).validate(stammAbschluss, this, "stammAbschluss"));
        violations.addAll(new ValidatableValidator<StammOrt>(false).validate(stammOrt, this, "stammOrt"));
        violations.addAll(new ValidatableValidator<StammKasse>(false).validate(stammKasse, this, "stammKasse"));
        violations.addAll(new ListValidator<StammTerminal>(false, new ValidatableValidator<>(false)).validate(stammTerminals, this, "stammTerminals"));
        violations.addAll(new ListValidator<StammAgentur>(false, new ValidatableValidator<>(false)).validate(stammAgenturen, this, "stammAgenturen"));
        violations.addAll(new ListValidator<StammUst>(false, new ValidatableValidator<>(false)).validate(stammUsts, this, "stammUsts"));
        violations.addAll(new ListValidator<StammTse>(false, new ValidatableValidator<>(false)).validate(stammTses, this, "stammTses"));
        violations.addAll(new ListValidator<GvTyp>(false, new ValidatableValidator<>(false)).validate(gvTypen, this, "gvTypen"));
        violations.addAll(new ListValidator<ZahlArt>(false, new ValidatableValidator<>(false)).validate(zahlArten, this, "zahlArten"));
        violations.addAll(new ListValidator<Waehrung>(false, new ValidatableValidator<>(false)).validate(waehrungen, this, "waehrungen"));
        // An empty set means no validator reported anything. Nothing is thrown here, unlike the
        // input check in the constructor.
        return violations;
    }

}
