/*
 * Converts one CashPointClosing into the flat record tables held by DsFinVk: master data for the
 * closing, its location, register, terminals, agencies, VAT keys and TSE modules; closing totals
 * per business case, payment type and currency; and header and position rows per transaction. The
 * constructor can first check the closing with a shared validator, then add calls every create
 * method once, each reading only the closing and appending to its own field. Every row repeats the
 * closing number, the head creation date and the register id, so rows from different tables can be
 * joined again. Transaction rows also carry the transaction head id, and position rows add the
 * line id. validate later runs validators over the produced fields and gathers their violations
 * into one set.
 */
package com.tormetra.dfka2dsfinvk.v3.dsfinvk.models;

import com.tormetra.dfka2dsfinvk.models.DsFinVkModel;
import com.tormetra.dfka2dsfinvk.v3.dfka.models.Address;
import com.tormetra.dfka2dsfinvk.v3.dfka.models.AmountTwoDigit;
import com.tormetra.dfka2dsfinvk.v3.dfka.models.BusinessCase;
import com.tormetra.dfka2dsfinvk.v3.dfka.models.Buyer;
import com.tormetra.dfka2dsfinvk.v3.dfka.models.CashAmountByCurrency;
import com.tormetra.dfka2dsfinvk.v3.dfka.models.CashPointClosing;
import com.tormetra.dfka2dsfinvk.v3.dfka.models.CashRegister;
import com.tormetra.dfka2dsfinvk.v3.dfka.models.ClosingCashRegister;
import com.tormetra.dfka2dsfinvk.v3.dfka.models.Company;
import com.tormetra.dfka2dsfinvk.v3.dfka.models.FinishTransaction;
import com.tormetra.dfka2dsfinvk.v3.dfka.models.Head;
import com.tormetra.dfka2dsfinvk.v3.dfka.models.Item;
import com.tormetra.dfka2dsfinvk.v3.dfka.models.Line;
import com.tormetra.dfka2dsfinvk.v3.dfka.models.Location;
import com.tormetra.dfka2dsfinvk.v3.dfka.models.PaymentTypeInfo;
import com.tormetra.dfka2dsfinvk.v3.dfka.models.Percentage;
import com.tormetra.dfka2dsfinvk.v3.dfka.models.ProcessingFlags;
import com.tormetra.dfka2dsfinvk.v3.dfka.models.PurchaserAgency;
import com.tormetra.dfka2dsfinvk.v3.dfka.models.Reference;
import com.tormetra.dfka2dsfinvk.v3.dfka.models.Security;
import com.tormetra.dfka2dsfinvk.v3.dfka.models.Slave;
import com.tormetra.dfka2dsfinvk.v3.dfka.models.Software;
import com.tormetra.dfka2dsfinvk.v3.dfka.models.StartTransaction;
import com.tormetra.dfka2dsfinvk.v3.dfka.models.SubItem;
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
import com.tormetra.dfka2dsfinvk.v3.dsfinvk.PublicKeyExtractor;
import com.tormetra.dfka2dsfinvk.v3.dsfinvk.models.abschluss.GvTyp;
import com.tormetra.dfka2dsfinvk.v3.dsfinvk.models.abschluss.Waehrung;
import com.tormetra.dfka2dsfinvk.v3.dsfinvk.models.abschluss.ZahlArt;
import com.tormetra.dfka2dsfinvk.v3.dsfinvk.models.bonkopf.BonKopf;
import com.tormetra.dfka2dsfinvk.v3.dsfinvk.models.bonkopf.BonKopfAbrKreis;
import com.tormetra.dfka2dsfinvk.v3.dsfinvk.models.bonkopf.BonKopfUst;
import com.tormetra.dfka2dsfinvk.v3.dsfinvk.models.bonkopf.BonKopfZahlart;
import com.tormetra.dfka2dsfinvk.v3.dsfinvk.models.bonkopf.BonReferenz;
import com.tormetra.dfka2dsfinvk.v3.dsfinvk.models.bonkopf.TseTransaktion;
import com.tormetra.dfka2dsfinvk.v3.dsfinvk.models.bonpos.BonPos;
import com.tormetra.dfka2dsfinvk.v3.dsfinvk.models.bonpos.BonPosPreisfindung;
import com.tormetra.dfka2dsfinvk.v3.dsfinvk.models.bonpos.BonPosUst;
import com.tormetra.dfka2dsfinvk.v3.dsfinvk.models.bonpos.BonPosZusatzInfo;
import com.tormetra.dfka2dsfinvk.v3.dsfinvk.models.stammdaten.StammAbschluss;
import com.tormetra.dfka2dsfinvk.v3.dsfinvk.models.stammdaten.StammAgentur;
import com.tormetra.dfka2dsfinvk.v3.dsfinvk.models.stammdaten.StammKasse;
import com.tormetra.dfka2dsfinvk.v3.dsfinvk.models.stammdaten.StammOrt;
import com.tormetra.dfka2dsfinvk.v3.dsfinvk.models.stammdaten.StammTerminal;
import com.tormetra.dfka2dsfinvk.v3.dsfinvk.models.stammdaten.StammTse;
import com.tormetra.dfka2dsfinvk.v3.dsfinvk.models.stammdaten.StammUst;
import com.tormetra.dfka2dsfinvk.v3.dsfinvk.models.typen.PreisfindungTyp;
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

@Data
public class DsFinVk implements DsFinVkModel<DsFinVk> {

    //bonkopf
    private List<BonKopf> bonKoepfe = new ArrayList<>();
    /**
     * One row per allocation group string in each transaction head, filled by
     * createBonKopfAbrKreis. Repeated strings give repeated rows, because nothing here removes
     * duplicates.
     */
    private List<BonKopfAbrKreis> bonKopfAbrKreise = new ArrayList<>();
    /**
     * One row per two-digit VAT amount in each transaction's data, so a receipt that carries two
     * VAT keys contributes two rows that share its head id.
     */
    private List<BonKopfUst> bonKopfUsts = new ArrayList<>();
    /**
     * One row per payment type used in a transaction. A receipt paid half in cash and half by card
     * therefore yields two rows with the same transaction head id.
     */
    private List<BonKopfZahlart> bonKopfZahlarten = new ArrayList<>();
    /**
     * One row per reference listed in a transaction head. Heads whose reference list is null add
     * nothing.
     */
    private List<BonReferenz> bonReferenzen = new ArrayList<>();
    /**
     * At most one row per transaction. Transactions without a security block are skipped entirely,
     * so this list can be shorter than bonKoepfe.
     */
    private List<TseTransaktion> tseTransaktionen = new ArrayList<>();

    //bonpos
    private List<BonPos> bonPos = new ArrayList<>();
    /**
     * Price-composition rows per item line, with one row for each base, discount and extra VAT
     * amount, distinguished by the PreisfindungTyp set before the shared fill-in.
     */
    private List<BonPosPreisfindung> bonPosPreisfindungen = new ArrayList<>();
    /**
     * VAT rows per line, taken from the line's business case and not from its item, keyed by
     * transaction head id plus line id.
     */
    private List<BonPosUst> bonPosUsts = new ArrayList<>();
    /**
     * One row per sub-item of a line's item, carrying the same transaction head id and line id as
     * the parent BonPos row.
     */
    private List<BonPosZusatzInfo> bonPosZusatzInfo = new ArrayList<>();

    //stammdaten
    private StammAbschluss stammAbschluss;
    /**
     * Single record built from the company location in the closing head. The closing-level record
     * below it uses the company itself.
     */
    private StammOrt stammOrt;
    /**
     * Single record describing the cash register found at head, company, location.
     */
    private StammKasse stammKasse;
    /**
     * One record per slave of the cash register. The list stays empty when the register reports no
     * slaves.
     */
    private List<StammTerminal> stammTerminals = new ArrayList<>();
    /**
     * One record per purchaser agency attached to the cash register.
     */
    private List<StammAgentur> stammAgenturen = new ArrayList<>();
    /**
     * One record per VAT definition of the cash register. Its id becomes the Schluessel that the
     * VAT-keyed rows refer to.
     */
    private List<StammUst> stammUsts = new ArrayList<>();
    /**
     * One record per TSE module listed under the closing's security block.
     */
    private List<StammTse> stammTses = new ArrayList<>();

    //abschluss
    private List<GvTyp> gvTypen = new ArrayList<>();
    /**
     * One row per payment type in the closing's cash statement, holding closing-level totals and
     * not per-receipt amounts.
     */
    private List<ZahlArt> zahlArten = new ArrayList<>();
    /**
     * One row per currency in the cash statement's cash amounts by currency.
     */
    private List<Waehrung> waehrungen = new ArrayList<>();

    /**
     * Static, so every DsFinVk instance reuses this one validator object. It checks the incoming
     * closing only, while validate() checks the produced records with validators it builds on each
     * call.
     */
    private static final ValidatableValidator<CashPointClosing> CPC_VALIDATOR = new ValidatableValidator<>(false);

    /**
     * Constructor createing a DsFinVk representation from an closing
     *
     * @param closing The closing model
     * @param doValidation if the closing object should be validated (otherwise not)
     * @throws ConstraintViolationException in case of validation failure
     * @throws IOException when stream reading or writing fails
     */
    public DsFinVk(CashPointClosing closing, boolean doValidation) throws IOException {
        // With doValidation false the closing is converted unchecked. A missing required part such
        // as the head, company, address or cash statement then surfaces as a NullPointerException
        // from the getter chains in the create methods, not as a ConstraintViolationException.
        if(doValidation) {
            // This instance is passed as the owner, so the violations are typed to DsFinVk, and
            // the label names where the check came from.
            Set<ConstraintViolation<DsFinVk>> violations = CPC_VALIDATOR.validate(closing, this, "Constructor: CashPointClosing");

            // The exception is thrown before add runs, so no record lists are filled for a closing
            // that fails the check, and the half-built object never reaches the caller.
            if (!violations.isEmpty()) {
                throw new ConstraintViolationException(violations);
            }
        }

        // Any exception thrown during add also aborts the constructor, so a caller either gets a
        // fully converted instance or none at all.
        add(closing);
    }

    // ----------------------- ADDING DATA ------------------------ //

    private void add(CashPointClosing closing) throws IOException {
        // Each create method reads only the closing and writes only its own field, so this order
        // affects which exception stops conversion first, not the content of the tables. Because
        // add is called once per instance, the lists start empty and are not cleared first.
        // Calling it again would duplicate the rows and overwrite the three single Stamm records.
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
     * Fills the single closing master record from the closing number, taxonomy version, head dates
     * and id range, company data and payment totals. Company name, address, tax number, location,
     * register and the cash statement's payment amounts are dereferenced without checks, so each
     * must be present. Only the company VAT id is optional.
     */
    private void createStammAbschluss(CashPointClosing closing) {

        // ------------ dependencies ------------- //

        stammAbschluss = new StammAbschluss();

        // ------------- closing_model ------------- //

        stammAbschluss.setZNr(closing.getNumber());
        // The taxonomy version is copied as given, without checking it against the version this
        // package is named for.
        stammAbschluss.setTaxonomieVersion(closing.getTaxonomyVersion());
        Head head = closing.getHead();

        // Creation date and business date are kept apart. The creation date is the one repeated in
        // every other record as ZErstellung.
        stammAbschluss.setZErstellung(head.getCreationDate());
        stammAbschluss.setZBuchungsTag(head.getBusinessDate());
        // The first and last ids of the head are copied as the id range this closing covers. No
        // check here ties them to the transactions actually present.
        stammAbschluss.setZStartId(head.getFirstId());
        stammAbschluss.setZEndeId(head.getLastId());
        Company company = head.getCompany();
        // Name and tax number arrive wrapped in small value objects, and the inner getters unwrap
        // them to plain values.
        stammAbschluss.setName(company.getName().getName());
        Address address = company.getAddress();
        stammAbschluss.setStrasse(address.getStreet());
        stammAbschluss.setPlz(address.getPostalCode());
        stammAbschluss.setOrt(address.getCity());
        stammAbschluss.setLand(address.getCountryCode());
        stammAbschluss.setSteuerNummer(company.getTaxNumber().getTaxNumber());
        // When the company has no VAT id, UStId is simply never set on the record.
        if (company.getVatIdNumber() != null) {
            stammAbschluss.setUStId(company.getVatIdNumber().getVatIdNumber());
        }
        // The register id is read from the company's location, and the same chain supplies
        // ZKasseId for every other record built from this closing.
        String kasseId = company.getLocation().getCashRegister().getId();
        stammAbschluss.setZKasseId(kasseId);
        // Both totals come from the cash statement's payment block. The full amount covers all
        // payment types, while the second holds only the cash part.
        stammAbschluss.setZSummeZahlungen(closing.getCashStatement().getPayment().getFullAmount().getAmount());
        stammAbschluss.setZSummeBarZahlungen(closing.getCashStatement().getPayment().getCashAmount().getAmount());
    }

    /**
     * Builds the location record in the same way as the closing record, but from the location's
     * own name, address and optional VAT id.
     */
    private void createStammOrt(CashPointClosing closing) {

        // ------------ dependencies ------------- //

        stammOrt = new StammOrt();

        // ------------- closing_model ------------- //

        stammOrt.setZNr(closing.getNumber());
        stammOrt.setZErstellung(closing.getHead().getCreationDate());
        Location location = closing.getHead().getCompany().getLocation();
        stammOrt.setName(location.getName().getName());
        Address address = location.getAddress();
        stammOrt.setStrasse(address.getStreet());
        stammOrt.setPlz(address.getPostalCode());
        stammOrt.setOrt(address.getCity());
        stammOrt.setLand(address.getCountryCode());
        // The location's VAT id is independent of the company's, and either can be absent without
        // affecting the other record.
        if (location.getVatIdNumber() != null) {
            stammOrt.setUStId(location.getVatIdNumber().getVatIdNumber());
        }
        String kasseId = location.getCashRegister().getId();
        stammOrt.setZKasseId(kasseId);
    }

    /**
     * Describes the register itself. Brand, model, serial number and base currency are copied
     * directly, while software and processing flags are optional sub-objects.
     */
    private void createStammKasse(CashPointClosing closing) {

        // ------------ dependencies ------------- //

        stammKasse = new StammKasse();

        // ------------- closing_model ------------- //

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
        // Without software data, both software fields remain unset. No placeholder values are
        // written.
        if (software != null) {
            stammKasse.setSoftwareBrand(software.getBrand());
            stammKasse.setSoftwareVersion(software.getVersion());
        }
        // Only the UstNichtErmittelbar flag of the processing flags is used, and it is stored as
        // KeineUstZuordnung.
        ProcessingFlags processingFlags = cashRegister.getProcessingFlags();
        if (processingFlags != null) {
            stammKasse.setKeineUstZuordnung(processingFlags.getUstNichtErmittelbar());
        }
    }

    /**
     * Emits one terminal record per slave of the register. A null slave list and an empty one both
     * leave stammTerminals empty.
     */
    private void createStammTerminals(CashPointClosing closing) {

        // ------------ dependencies ------------- //

        Head head = closing.getHead();
        CashRegister cashRegister = head.getCompany().getLocation().getCashRegister();
        List<Slave> slaves = cashRegister.getSlaves();

        // ------------- closing_model ------------- //

        if (slaves != null) {
            // Each terminal row carries the master register's id as ZKasseId and its own slave id
            // as Id, so terminals join back to their register.
            for (Slave slave : slaves) {
                StammTerminal stammTerminal = new StammTerminal();
                stammTerminal.setZNr(closing.getNumber());
                stammTerminal.setZErstellung(head.getCreationDate());
                stammTerminal.setZKasseId(cashRegister.getId());
                stammTerminal.setId(slave.getSlaveId());
                stammTerminal.setBrand(slave.getBrand());
                stammTerminal.setModell(slave.getModel());
                stammTerminal.setSerienNummer(slave.getSerialNumber());
                // As with the register, missing slave software leaves both software fields unset.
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
     * Emits one record per purchaser agency. Name, address and tax number are dereferenced
     * unchecked for each agency, and only its VAT id may be missing.
     */
    private void createStammAgenturen(CashPointClosing closing) {

        // ------------ dependencies ------------- //

        Head head = closing.getHead();
        CashRegister cashRegister = head.getCompany().getLocation().getCashRegister();
        List<PurchaserAgency> purchaserAgencies = cashRegister.getPurchaserAgencies();

        // ------------- closing_model ------------- //

        if (purchaserAgencies != null) {
            for (PurchaserAgency purchaserAgency : purchaserAgencies) {
                StammAgentur stammAgentur = new StammAgentur();
                stammAgentur.setZNr(closing.getNumber());
                stammAgentur.setZErstellung(head.getCreationDate());
                stammAgentur.setZKasseId(cashRegister.getId());
                stammAgentur.setId(purchaserAgency.getId());
                // The agency id stored here is the value that GvTyp and BonPos rows later carry as
                // AgenturId through the business cases.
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

    @SneakyThrows
    private void createTse(CashPointClosing closing) throws IOException {

        // ------------ dependencies ------------- //

        Head head = closing.getHead();
        CashRegister cashRegister = head.getCompany().getLocation().getCashRegister();
        // A closing without a security block, or one whose security has no TSE, produces no
        // StammTse rows at all.
        Security security = closing.getSecurity();

        // ------------- closing_model ------------- //

        if (security != null) {
            Tse tse = security.getTse();
            if (tse != null) {
                // Once a TSE is present its module list is iterated unchecked, so it must be
                // non-null. The process data encoding is shared by all modules and copied into
                // each row.
                List<TseModule> modules = tse.getModules();
                for (TseModule module : modules) {

                    StammTse stammTse = new StammTse();

                    stammTse.setZKasseId(cashRegister.getId());
                    stammTse.setZNr(closing.getNumber());
                    stammTse.setZErstellung(head.getCreationDate());
                    stammTse.setId(module.getId());
                    stammTse.setSerial(module.getSerialNumber());
                    stammTse.setSignatureAlgorithm(module.getSignatureAlgorithm());
                    stammTse.setZeitFormat(module.getLogTimeFormat());
                    stammTse.setPdEncoding(tse.getProcessDataEncoding());

                    String certificate = module.getCertificate();
                    // The certificate is split into consecutive slices of at most 1000 characters,
                    // stored in up to five fields. For example, length 2500 falls into the third
                    // branch: Eins holds 0 to 1000, Zwei 1000 to 2000 and Drei 2000 to 2500.
                    // Length exactly 1000 fills only Eins.
                    final int tseZertMaxLength = 1000;
                    if (certificate != null) {
                        if (certificate.length() <= tseZertMaxLength) {
                            stammTse.setTseZertifikatEins(certificate);
                        } else if (certificate.length() <= tseZertMaxLength * 2) {
                            stammTse.setTseZertifikatEins(certificate.substring(0, tseZertMaxLength));
                            stammTse.setTseZertifikatZwei(certificate.substring(tseZertMaxLength));
                        } else if (certificate.length() <= tseZertMaxLength * 3) {
                            stammTse.setTseZertifikatEins(certificate.substring(0, tseZertMaxLength));
                            stammTse.setTseZertifikatZwei(certificate.substring(tseZertMaxLength, tseZertMaxLength * 2));
                            stammTse.setTseZertifikatDrei(certificate.substring(tseZertMaxLength * 2));
                        } else if (certificate.length() <= tseZertMaxLength * 4) {
                            stammTse.setTseZertifikatEins(certificate.substring(0, tseZertMaxLength));
                            stammTse.setTseZertifikatZwei(certificate.substring(tseZertMaxLength, tseZertMaxLength * 2));
                            stammTse.setTseZertifikatDrei(certificate.substring(tseZertMaxLength * 2, tseZertMaxLength * 3));
                            stammTse.setTseZertifikatVier(certificate.substring(tseZertMaxLength * 3));
                        } else {
                            stammTse.setTseZertifikatEins(certificate.substring(0, tseZertMaxLength));
                            stammTse.setTseZertifikatZwei(certificate.substring(tseZertMaxLength, tseZertMaxLength * 2));
                            stammTse.setTseZertifikatDrei(certificate.substring(tseZertMaxLength * 2, tseZertMaxLength * 3));
                            stammTse.setTseZertifikatVier(certificate.substring(tseZertMaxLength * 3, tseZertMaxLength * 4));
                            stammTse.setTseZertifikatFuenf(certificate.substring(tseZertMaxLength * 4));
                        }

                        // The public key is extracted from the whole certificate and not from the
                        // slices. String.getBytes() and ByteArrayOutputStream.toString() both use
                        // the platform default charset. try-with-resources closes both streams
                        // even when extraction throws.
                        try (
                            ByteArrayInputStream certInputStream = new ByteArrayInputStream(certificate.getBytes());
                            ByteArrayOutputStream pubKeyOutputStream = new ByteArrayOutputStream()
                        ) {
                            new PublicKeyExtractor().extract(certInputStream, pubKeyOutputStream);
                            stammTse.setPublicKey(pubKeyOutputStream.toString());
                        }
                    }

                    // A module whose certificate is null still gets a row, but without certificate
                    // slices and without a public key.
                    stammTses.add(stammTse);
                }
            }
        }
    }

    /**
     * Emits one VAT key record per VAT definition of the register. A null register or a null
     * definition list yields no rows. A definition without a percentage gets a row with Satz
     * unset.
     */
    private void createStammUsts(CashPointClosing closing) {

        // ------------ dependencies ------------- //

        Head head = closing.getHead();
        CashRegister cashRegister = head.getCompany().getLocation().getCashRegister();

        // ------------- closing_model ------------- //

        if (cashRegister != null) {
            List<VatDefinition> vatDefinitions = cashRegister.getVatDefinitions();
            if (vatDefinitions != null) {
                for (VatDefinition vatDefinition : vatDefinitions) {
                    StammUst stammUst = new StammUst();
                    stammUst.setZKasseId(cashRegister.getId());
                    stammUst.setZErstellung(head.getCreationDate());
                    stammUst.setZNr(closing.getNumber());
                    // The definition id becomes Schluessel, the key that the VAT-keyed rows
                    // (UstSchluessel) of this closing refer back to.
                    stammUst.setSchluessel(vatDefinition.getId());
                    Percentage percentage = vatDefinition.getPercentage();
                    if (percentage != null) {
                        stammUst.setSatz(percentage.getPercentage());
                    }
                    stammUst.setBeschreibung(vatDefinition.getDescription());
                    stammUsts.add(stammUst);
                }
            }
        }
    }

    /**
     * Emits one row per pair of business case and VAT amount from the cash statement. For example,
     * two business cases with two and one VAT amounts give three rows, each repeating its business
     * case's type, name and agency id. Neither list is null-checked.
     */
    private void createGvTypen(CashPointClosing closing) {

        // ------------ dependencies ------------- //

        Head head = closing.getHead();
        CashRegister cashRegister = head.getCompany().getLocation().getCashRegister();

        // ------------- closing_model ------------- //

        for (BusinessCase businessCase : closing.getCashStatement().getBusinessCases()) {
            for (VatAmountFiveDigit vatAmount : businessCase.getAmountsPerVatId()) {
                GvTyp gvTyp = new GvTyp();
                gvTyp.setZKasseId(cashRegister.getId());
                gvTyp.setZErstellung(head.getCreationDate());
                gvTyp.setZNr(closing.getNumber());
                gvTyp.setTyp(businessCase.getType());
                gvTyp.setName(businessCase.getName());
                gvTyp.setAgenturId(businessCase.getPurchaserAgencyId());
                // VAT key, VAT, gross and net come from the five-digit VAT amount, while the
                // business case fields are repeated for each of its VAT keys.
                gvTyp.setUstSchluessel(vatAmount.getId());
                gvTyp.setUst(vatAmount.getVat());
                gvTyp.setUmsatzBrutto(vatAmount.getInclVat());
                gvTyp.setUmsatzNetto(vatAmount.getExclVat());
                gvTypen.add(gvTyp);
            }
        }
    }

    /**
     * Emits one closing-level row per payment type in the cash statement, with the amount
     * unwrapped from its amount object. Both the list and each amount must be present.
     */
    private void createZahlArten(CashPointClosing closing) {

        // ------------ dependencies ------------- //

        Head head = closing.getHead();
        CashRegister cashRegister = head.getCompany().getLocation().getCashRegister();

        // ------------- closing_model ------------- //

        for (PaymentTypeInfo paymentType : closing.getCashStatement().getPayment().getPaymentTypes()) {
            ZahlArt zahlArt = new ZahlArt();
            zahlArt.setZKasseId(cashRegister.getId());
            zahlArt.setZErstellung(head.getCreationDate());
            zahlArt.setZNr(closing.getNumber());
            zahlArt.setTyp(paymentType.getType());
            zahlArt.setName(paymentType.getName());
            zahlArt.setBetrag(paymentType.getAmount().getAmount());
            zahlArten.add(zahlArt);
        }
    }

    /**
     * Emits one row per currency with its cash amount. The currency list from the payment block is
     * iterated unchecked.
     */
    private void createWaehrungen(CashPointClosing closing) {

        // ------------ dependencies ------------- //

        Head head = closing.getHead();
        CashRegister cashRegister = head.getCompany().getLocation().getCashRegister();

        // ------------- closing_model ------------- //

        for (CashAmountByCurrency cashAmountByCurrency : closing.getCashStatement().getPayment().getCashAmountsByCurrency()) {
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
     * Emits one TSE row per transaction that has a security block. A present security is assumed
     * to hold TSE data, because tse is dereferenced without a check.
     */
    private void createTseTransaktionen(CashPointClosing closing) {

        // ------------ dependencies ------------- //

        Head head = closing.getHead();
        CashRegister cashRegister = head.getCompany().getLocation().getCashRegister();
        List<Transaction> transactions = closing.getTransactions();

        // ------------- closing_model ------------- //

        for (Transaction transaction : transactions) {
            TransactionSecurity security = transaction.getSecurity();
            if (security != null) {
                TseData tse = security.getTse();
                TseTransaktion tseTransaktion = new TseTransaktion();
                tseTransaktion.setZKasseId(cashRegister.getId());
                tseTransaktion.setZErstellung(head.getCreationDate());
                tseTransaktion.setZNr(closing.getNumber());
                // The transaction head id links this row to the matching BonKopf row, which uses
                // the same id.
                tseTransaktion.setId(transaction.getHead().getId());

                // tse_fallback
                if (tse.getErrorDescription() == null) {
                    tseTransaktion.setTseId(tse.getModuleId());
                    tseTransaktion.setTseTaNr(tse.getTransactionNumber());
                    StartTransaction startTransaction = tse.getStartTransaction();
                    // Start and finish log entries are optional. With no finish entry, end time,
                    // process type, signature counter, signature and process data stay unset,
                    // although module id and transaction number are still written.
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
     * Emits exactly one header row per transaction, so bonKoepfe has as many entries as the
     * closing has transactions. Its id is the key for every other per-transaction table.
     */
    private void createBonKoepfe(CashPointClosing closing) {

        // ------------ dependencies ------------- //

        Head head = closing.getHead();
        CashRegister cashRegister = head.getCompany().getLocation().getCashRegister();
        List<Transaction> transactions = closing.getTransactions();

        // ------------- closing_model ------------- //

        for (Transaction transaction : transactions) {
            TransactionHead transactionHead = transaction.getHead();
            BonKopf bonKopf = new BonKopf();
            bonKopf.setZKasseId(cashRegister.getId());
            bonKopf.setZErstellung(head.getCreationDate());
            bonKopf.setZNr(closing.getNumber());
            bonKopf.setNummer(transactionHead.getNumber());
            bonKopf.setTyp(transactionHead.getType());
            bonKopf.setName(transactionHead.getName());
            // The terminal id is filled only when the head names a closing cash register.
            // Otherwise the receipt is not attributed to a slave.
            if (transactionHead.getClosingCashRegister() != null) {
                bonKopf.setTerminalId(transactionHead.getClosingCashRegister().getSlaveId());
            }
            // Head type, name and cancellation flag are copied as given. Start and end timestamps
            // come straight from the transaction head.
            bonKopf.setStorno(transactionHead.getIsStorno());
            bonKopf.setId(transactionHead.getId());
            bonKopf.setStart(transactionHead.getTimestampStart());
            bonKopf.setEnde(transactionHead.getTimestampEnd());
            // Without a user, both operator fields remain unset.
            User user = transactionHead.getUser();
            if (user != null) {
                bonKopf.setBedienerId(user.getId());
                bonKopf.setBedienerName(user.getName());
            }

            // Transaction data is optional here: without it, gross revenue and notes stay unset.
            // The ternary writes an explicit null when the data lacks a full amount.
            TransactionData transactionData = transaction.getData();
            if (transactionData != null) {
                AmountTwoDigit fullAmountInclVat = transactionData.getFullAmountInclVat();
                bonKopf.setUmsatzBrutto(fullAmountInclVat != null ? fullAmountInclVat.getAmount() : null);
                bonKopf.setNotiz(transactionData.getNotes());
            }

            // When a buyer is present, its name and type are dereferenced unchecked. The address
            // and VAT id are optional, and each missing part leaves only its own fields unset.
            Buyer buyer = transactionHead.getBuyer();
            if (buyer != null) {
                bonKopf.setKundeName(buyer.getName().getName());
                bonKopf.setKundeId(buyer.getId());
                // The buyer type is stored via getValue, so the record holds the type's value and
                // not the type object.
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
     * Emits one row per payment type per transaction, keyed by the transaction head id. A receipt
     * paid with cash and card produces two rows. Here transaction data and its payment type list
     * are dereferenced without checks.
     */
    private void createBonKopfZahlarten(CashPointClosing closing) {

        // ------------ dependencies ------------- //

        Head head = closing.getHead();
        CashRegister cashRegister = head.getCompany().getLocation().getCashRegister();
        List<Transaction> transactions = closing.getTransactions();

        // ------------- closing_model ------------- //

        for (Transaction transaction : transactions) {
            TransactionHead transactionHead = transaction.getHead();

            TransactionData transactionData = transaction.getData();
            List<PaymentTypeInfo> paymentTypes = transactionData.getPaymentTypes();

            for (PaymentTypeInfo paymentTypeInfo : paymentTypes) {
                BonKopfZahlart bonKopfZahlart = new BonKopfZahlart();
                bonKopfZahlart.setZKasseId(cashRegister.getId());
                bonKopfZahlart.setZErstellung(head.getCreationDate());
                bonKopfZahlart.setZNr(closing.getNumber());
                bonKopfZahlart.setId(transactionHead.getId());

                bonKopfZahlart.setZahlartTyp(paymentTypeInfo.getType());
                bonKopfZahlart.setZahlahrtName(paymentTypeInfo.getName());
                bonKopfZahlart.setZahlWaehrungCode(paymentTypeInfo.getCurrencyCode());

                // The foreign amount is optional and is written only when present. The
                // base-currency amount on the next step is required.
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
     * Emits one position row per line of each transaction. The line id stored as PosZeile,
     * together with BonId, is the key that price, VAT and sub-item rows use to refer to this
     * position.
     */
    private void createBonPos(CashPointClosing closing) {

        // ------------ dependencies ------------- //

        Head head = closing.getHead();
        CashRegister cashRegister = head.getCompany().getLocation().getCashRegister();
        List<Transaction> transactions = closing.getTransactions();

        // ------------- closing_model ------------- //

        for (Transaction transaction : transactions) {
            TransactionHead transactionHead = transaction.getHead();

            TransactionData transactionData = transaction.getData();
            List<Line> lines = transactionData.getLines();

            for (Line line : lines) {
                BonPos bonPos = new BonPos();
                bonPos.setZKasseId(cashRegister.getId());
                bonPos.setZErstellung(head.getCreationDate());
                bonPos.setZNr(closing.getNumber());
                bonPos.setBonId(transactionHead.getId());
                bonPos.setPosZeile(line.getId());
                bonPos.setGutscheinNr(line.getVoucherId());
                bonPos.setArtikelText(line.getText());
                // A source cash register on the line attributes the position to a slave terminal.
                // Without one, PosTerminalId stays unset.
                ClosingCashRegister sourceCashRegister = line.getSourceCashRegister();
                if (sourceCashRegister != null) {
                    bonPos.setPosTerminalId(sourceCashRegister.getSlaveId());
                }

                // The business case is optional per line. When present it supplies the type, name
                // and agency id, the same fields GvTyp rows use at closing level.
                BusinessCase businessCase = line.getBusinessCase();
                if (businessCase != null) {
                    bonPos.setGvTyp(businessCase.getType());
                    bonPos.setGvName(businessCase.getName());
                    bonPos.setAgenturId(businessCase.getPurchaserAgencyId());
                }

                bonPos.setInHaus(line.getInHouse());
                bonPos.setPStorno(line.getStorno());
                // Item details are copied only for lines with an item. When an item exists, its
                // quantity and price per unit must be present, because both are unwrapped
                // unchecked.
                Item item = line.getItem();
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
                // this. is needed because the local variable bonPos shadows the list field of the
                // same name.
                this.bonPos.add(bonPos);
            }
        }
    }

    /**
     * For each line with an item, emits one price-composition row per entry in the base, discount
     * and extra VAT amount lists, each list being optional. For example, an item with one base
     * amount, one discount and no extras gives two rows, typed BASE_AMOUNT and DISCOUNT, with the
     * same BonId and PosZeile.
     */
    private void createBonPosPreisFindung(CashPointClosing closing) {

        // ------------ dependencies ------------- //

        Head head = closing.getHead();
        CashRegister cashRegister = head.getCompany().getLocation().getCashRegister();
        List<Transaction> transactions = closing.getTransactions();

        // ------------- closing_model ------------- //

        for (Transaction transaction : transactions) {
            TransactionHead transactionHead = transaction.getHead();

            TransactionData transactionData = transaction.getData();
            List<Line> lines = transactionData.getLines();

            for (Line line : lines) {

                Item item = line.getItem();
                // One variable is reassigned for each of the three lists, so each null check
                // applies to the list fetched in the same condition.
                List<VatAmountFiveDigit> vatAmounts;

                if (item != null) {

                    if ((vatAmounts = item.getBaseAmountsPerVatId()) != null) {
                        for (VatAmountFiveDigit vatAmount : vatAmounts) {
                            BonPosPreisfindung bonPosPreisfindung = new BonPosPreisfindung();
                            // The type is set before the shared helper runs, because the helper
                            // fills only the keys and amounts.
                            bonPosPreisfindung.setTyp(PreisfindungTyp.BASE_AMOUNT);
                            makePreisFindung(closing, head, cashRegister, transactionHead, line, vatAmount, bonPosPreisfindung);
                        }
                    }

                    if ((vatAmounts = item.getDiscountsPerVatId()) != null) {
                        for (VatAmountFiveDigit vatAmount : vatAmounts) {
                            BonPosPreisfindung bonPosPreisfindung = new BonPosPreisfindung();
                            bonPosPreisfindung.setTyp(PreisfindungTyp.DISCOUNT);
                            makePreisFindung(closing, head, cashRegister, transactionHead, line, vatAmount, bonPosPreisfindung);
                        }
                    }

                    if ((vatAmounts = item.getExtraAmountsPerVatId()) != null) {
                        for (VatAmountFiveDigit vatAmount : vatAmounts) {
                            BonPosPreisfindung bonPosPreisfindung = new BonPosPreisfindung();
                            bonPosPreisfindung.setTyp(PreisfindungTyp.EXTRA_AMOUNT);
                            makePreisFindung(closing, head, cashRegister, transactionHead, line, vatAmount, bonPosPreisfindung);
                        }
                    }
                }
            }
        }
    }

    /**
     * Shared by the three price-composition loops. The caller creates the record and sets its
     * type, and this method fills the closing keys, the transaction and line keys and the VAT
     * amounts, then appends it. Rows are therefore ordered base, discount, extra within each line.
     */
    private void makePreisFindung(CashPointClosing closing, Head head, CashRegister cashRegister,
                                  TransactionHead transactionHead, Line line, VatAmountFiveDigit vatAmount,
                                  BonPosPreisfindung bonPosPreisfindung) {
        bonPosPreisfindung.setZKasseId(cashRegister.getId());
        bonPosPreisfindung.setZErstellung(head.getCreationDate());
        bonPosPreisfindung.setZNr(closing.getNumber());
        bonPosPreisfindung.setBonId(transactionHead.getId());
        bonPosPreisfindung.setPosZeile(line.getId());
        bonPosPreisfindung.setUstSchluessel(vatAmount.getId());
        bonPosPreisfindung.setBrutto(vatAmount.getInclVat());
        bonPosPreisfindung.setNetto(vatAmount.getExclVat());
        bonPosPreisfindung.setUst(vatAmount.getVat());
        bonPosPreisfindungen.add(bonPosPreisfindung);
    }

    /**
     * Emits one sub-item row per sub-item of a line's item. Lines without an item or without
     * sub-items contribute nothing. Each sub-item's quantity is unwrapped unchecked, while its VAT
     * amount is optional.
     */
    private void createBonPosZusatzInfo(CashPointClosing closing) {

        // ------------ dependencies ------------- //

        Head head = closing.getHead();
        CashRegister cashRegister = head.getCompany().getLocation().getCashRegister();
        List<Transaction> transactions = closing.getTransactions();

        // ------------- closing_model ------------- //

        for (Transaction transaction : transactions) {
            TransactionHead transactionHead = transaction.getHead();

            TransactionData transactionData = transaction.getData();
            List<Line> lines = transactionData.getLines();

            for (Line line : lines) {

                Item item = line.getItem();

                if (item != null) {

                    List<SubItem> subItems;

                    if ((subItems = item.getSubItems()) != null) {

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

                            // Without a per-VAT amount, the sub-item row keeps its article data
                            // but leaves the VAT key and all three base price fields unset.
                            VatAmountFiveDigit amountPerVatId = subItem.getAmountPerVatId();
                            if (amountPerVatId != null) {
                                bonPosZusatzInfo.setUstSchluessel(amountPerVatId.getId());
                                bonPosZusatzInfo.setBasisPreisBrutto(amountPerVatId.getInclVat());
                                bonPosZusatzInfo.setBasisPreisNetto(amountPerVatId.getExclVat());
                                bonPosZusatzInfo.setBasisPreisUst(amountPerVatId.getVat());
                            }
                            // this. is needed because the local variable bonPosZusatzInfo shadows
                            // the list field.
                            this.bonPosZusatzInfo.add(bonPosZusatzInfo);
                        }
                    }
                }
            }
        }
    }

    /**
     * Emits position VAT rows from each line's business case amounts, one per VAT amount. Unlike
     * the other line loops, a null line list is tolerated here. Once a line has a business case,
     * its VAT amount list must be non-null.
     */
    private void createBonPosUst(CashPointClosing closing) {

        // ------------ dependencies ------------- //

        Head head = closing.getHead();
        CashRegister cashRegister = head.getCompany().getLocation().getCashRegister();
        List<Transaction> transactions = closing.getTransactions();

        // ------------- closing_model ------------- //

        for (Transaction transaction : transactions) {
            TransactionHead transactionHead = transaction.getHead();

            TransactionData transactionData = transaction.getData();
            List<Line> lines = transactionData.getLines();

            if (lines != null) {
                for (Line line : lines) {

                    BusinessCase businessCase = line.getBusinessCase();
                    if (businessCase != null) {

                        List<VatAmountFiveDigit> amountsPerVatId = businessCase.getAmountsPerVatId();

                        for (VatAmountFiveDigit vatAmount : amountsPerVatId) {
                            BonPosUst bonPosUst = new BonPosUst();
                            bonPosUst.setZKasseId(cashRegister.getId());
                            bonPosUst.setZErstellung(head.getCreationDate());
                            bonPosUst.setZNr(closing.getNumber());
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
     * Emits one header VAT row per two-digit VAT amount in the transaction data. These are
     * receipt-level totals, separate from the five-digit per-position amounts above. The data and
     * its list are dereferenced without checks.
     */
    private void createBonKopfUst(CashPointClosing closing) {

        // ------------ dependencies ------------- //

        Head head = closing.getHead();
        CashRegister cashRegister = head.getCompany().getLocation().getCashRegister();
        List<Transaction> transactions = closing.getTransactions();

        // ------------- closing_model ------------- //

        for (Transaction transaction : transactions) {
            TransactionHead transactionHead = transaction.getHead();

            TransactionData transactionData = transaction.getData();
            List<VatAmountTwoDigit> amountsPerVatId = transactionData.getAmountsPerVatId();

            for (VatAmountTwoDigit vatAmountTwoDigit : amountsPerVatId) {
                BonKopfUst bonKopfUst = new BonKopfUst();
                bonKopfUst.setZKasseId(cashRegister.getId());
                bonKopfUst.setZErstellung(head.getCreationDate());
                bonKopfUst.setZNr(closing.getNumber());
                bonKopfUst.setId(transactionHead.getId());
                bonKopfUst.setUstSchluessel(vatAmountTwoDigit.getId());
                bonKopfUst.setBrutto(vatAmountTwoDigit.getInclVat());
                bonKopfUst.setNetto(vatAmountTwoDigit.getExclVat());
                bonKopfUst.setUst(vatAmountTwoDigit.getVat());
                bonKopfUsts.add(bonKopfUst);
            }
        }
    }

    /**
     * Emits one row per allocation group string on each transaction head. A null list adds
     * nothing, and the same string twice adds two identical rows.
     */
    private void createBonKopfAbrKreis(CashPointClosing closing) {

        // ------------ dependencies ------------- //

        Head head = closing.getHead();
        CashRegister cashRegister = head.getCompany().getLocation().getCashRegister();
        List<Transaction> transactions = closing.getTransactions();

        // ------------- closing_model ------------- //

        for (Transaction transaction : transactions) {
            TransactionHead transactionHead = transaction.getHead();

            List<String> allocationGroups = transactionHead.getAllocationGroups();

            if (allocationGroups != null) {
                for (String s : allocationGroups) {
                    BonKopfAbrKreis bonKopfAbrKreis = new BonKopfAbrKreis();
                    bonKopfAbrKreis.setZKasseId(cashRegister.getId());
                    bonKopfAbrKreis.setZErstellung(head.getCreationDate());
                    bonKopfAbrKreis.setZNr(closing.getNumber());
                    bonKopfAbrKreis.setId(transactionHead.getId());
                    bonKopfAbrKreis.setAbrechnungsKreis(s);
                    bonKopfAbrKreise.add(bonKopfAbrKreis);
                }
            }
        }
    }

    /**
     * Emits one row per reference on each transaction head, copying the referenced type, name,
     * date, register id, closing number and receipt id as given.
     */
    private void createBonKopfReferenzen(CashPointClosing closing) {

        // ------------ dependencies ------------- //

        Head head = closing.getHead();
        CashRegister cashRegister = head.getCompany().getLocation().getCashRegister();
        List<Transaction> transactions = closing.getTransactions();

        // ------------- closing_model ------------- //

        for (Transaction transaction : transactions) {
            TransactionHead transactionHead = transaction.getHead();

            // This if has no braces, so it guards the whole for loop below it. A null reference
            // list skips the transaction, while an empty one simply adds nothing.
            if (transactionHead.getReferences() != null) 
                for (Reference reference : transactionHead.getReferences()) {
                BonReferenz bonReferenz = new BonReferenz();
                bonReferenz.setZKasseId(cashRegister.getId());
                bonReferenz.setZErstellung(head.getCreationDate());
                bonReferenz.setZNr(closing.getNumber());
                bonReferenz.setId(transactionHead.getId());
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

    // ----------------------- VALIDATION ------------------------ //

    @Override
    public Set<ConstraintViolation<DsFinVk>> validate() {
        // A HashSet gathers the results, so violations that compare equal appear only once. The
        // set is empty when nothing is reported. Validators are created on every call and hold no
        // state between calls.
        Set<ConstraintViolation<DsFinVk>> violations = new HashSet<>();

        // Each list field is checked element by element through a ListValidator wrapping a
        // per-type validator. The string argument labels the field in the reported violations.
        violations.addAll(new ListValidator<>(false, new ValidatableValidator<BonKopf>(false)).validate(bonKoepfe, this, "bonKoepfe"));
        violations.addAll(new ListValidator<>(false, new ValidatableValidator<BonKopfAbrKreis>(false)).validate(bonKopfAbrKreise, this, "bonKopfAbrKreise"));
        violations.addAll(new ListValidator<>(false, new ValidatableValidator<BonKopfUst>(false)).validate(bonKopfUsts, this, "bonKopfUsts"));
        violations.addAll(new ListValidator<>(false, new ValidatableValidator<BonKopfZahlart>(false)).validate(bonKopfZahlarten, this, "bonKopfZahlarten"));
        violations.addAll(new ListValidator<>(false, new ValidatableValidator<BonReferenz>(false)).validate(bonReferenzen, this, "bonReferenzen"));
        violations.addAll(new ListValidator<>(false, new ValidatableValidator<TseTransaktion>(false)).validate(tseTransaktionen, this, "tseTransaktionen"));

        violations.addAll(new ListValidator<>(false, new ValidatableValidator<BonPos>(false)).validate(bonPos, this, "bonPos"));
        violations.addAll(new ListValidator<>(false, new ValidatableValidator<BonPosPreisfindung>(false)).validate(bonPosPreisfindungen, this, "bonPosPreisfindung"));
        violations.addAll(new ListValidator<>(false, new ValidatableValidator<BonPosUst>(false)).validate(bonPosUsts, this, "bonPosUsts"));
        violations.addAll(new ListValidator<>(false, new ValidatableValidator<BonPosZusatzInfo>(false)).validate(bonPosZusatzInfo, this, "bonPosZusatzInfo"));

        // The three single master records are passed to ValidatableValidator directly, without a
        // list wrapper. How a null record is treated depends on that validator.
        violations.addAll(new ValidatableValidator<StammAbschluss>(false).validate(stammAbschluss, this, "stammAbschluss"));
        violations.addAll(new ValidatableValidator<StammOrt>(false).validate(stammOrt, this, "stammOrt"));
        violations.addAll(new ValidatableValidator<StammKasse>(false).validate(stammKasse, this, "stammKasse"));
        violations.addAll(new ListValidator<>(false, new ValidatableValidator<StammTerminal>(false)).validate(stammTerminals, this, "stammTerminals"));
        violations.addAll(new ListValidator<>(false, new ValidatableValidator<StammAgentur>(false)).validate(stammAgenturen, this, "stammAgenturen"));
        violations.addAll(new ListValidator<>(false, new ValidatableValidator<StammUst>(false)).validate(stammUsts, this, "stammUsts"));
        violations.addAll(new ListValidator<>(false, new ValidatableValidator<StammTse>(false)).validate(stammTses, this, "stammTses"));

        violations.addAll(new ListValidator<>(false, new ValidatableValidator<GvTyp>(false)).validate(gvTypen, this, "gvTypen"));
        violations.addAll(new ListValidator<>(false, new ValidatableValidator<ZahlArt>(false)).validate(zahlArten, this, "zahlArten"));
        violations.addAll(new ListValidator<>(false, new ValidatableValidator<Waehrung>(false)).validate(waehrungen, this, "waehrungen"));

        // The returned set covers bon header, bon position, master data and closing tables, in
        // that order of checking.
        return violations;
    }
}
