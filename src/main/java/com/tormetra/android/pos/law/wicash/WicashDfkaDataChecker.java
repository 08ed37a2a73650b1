/*
 * Validates the master data that the DSFinV-K export needs and blocks cash register use when it is
 * incomplete. checkWithDialog first resolves the booth's principal and runs the check only if that
 * principal's billing country carries Germany's ISO3 code. check then collects every problem as a
 * German message. It covers the principal's customer, an optional shop-in-shop customer and the
 * VAT types of a fixed country id. Customer checks cover tax registration and VAT id formats and
 * the billing address down to its country codes. Any message makes checkWithDialog show one info
 * dialog listing them and return false; otherwise it returns true without a dialog.
 */
package com.tormetra.android.pos.law.wicash;

import android.content.Context;

import com.tormetra.android.common.gui.Dialog;
import com.tormetra.android.common.gui.InfoDialogListener;
import com.tormetra.android.log.WiLog;
import com.tormetra.android.pos.repository.BoothRepository;
import com.tormetra.android.pos.repository.CustomerRepository;
import com.tormetra.android.pos.repository.PrincipalRepository;
import com.tormetra.android.pos.repository.VatRepository;
import com.tormetra.android.pos.repository.WicashPreferencesRepository;
import com.tormetra.base.pojo.Address;
import com.tormetra.base.pojo.Booth;
import com.tormetra.base.pojo.Country;
import com.tormetra.base.pojo.Customer;
import com.tormetra.base.pojo.Principal;
import com.tormetra.base.pojo.Vattype;

import java.util.ArrayList;
import java.util.Currency;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class WicashDfkaDataChecker {
    private static final String LOGTAG = WicashDfkaDataChecker.class.getName();
    /**
     * Whole-string match via String.matches: an optional uppercase DE followed by exactly nine
     * digits, so DE123456789 and 123456789 pass while de123456789 fails.
     */
    private static final String TAXNUMBER_GERMANY_REGEX = "(DE)?[0-9]{9}";
    private static final String TAXREGISTRATION_GERMANY_REGEX = "[0-9/\\s]*"; //0 bis 9, Schrägstriche und Leerzeichen erlaubt
    private final PrincipalRepository principalRepository;
    private final BoothRepository boothRepository;
    private final WicashPreferencesRepository preferencesRepository;
    private final CustomerRepository customerRepository;
    private final VatRepository vatRepository;

    @Inject
    public WicashDfkaDataChecker(PrincipalRepository principalRepository,
                                 BoothRepository boothRepository,
                                 WicashPreferencesRepository preferencesRepository,
                                 CustomerRepository customerRepository,
                                 VatRepository vatRepository) {
        this.principalRepository = principalRepository;
        this.boothRepository = boothRepository;
        this.preferencesRepository = preferencesRepository;
        this.customerRepository = customerRepository;
        this.vatRepository = vatRepository;
    }

    /**
     * A null booth makes the principal lookup and the check resolve the booth from the stored
     * preferences.
     */
    public boolean checkWithDialog(Context context, InfoDialogListener listener) {
        return checkWithDialog(context, null, listener);
    }

    private boolean isGermanPrincipal(Booth booth, Context context) {
        long boothId = resolveBoothId(booth,context);
        Principal germanPrincipal = principalRepository.getPrincipalByBoothId(boothId);

        boolean ret = false;
        String isoAbbr="UNKNOWN";

        if(germanPrincipal != null && germanPrincipal.getCustomer() != null && germanPrincipal.getCustomer().getBillingaddress() != null && germanPrincipal.getCustomer().getBillingaddress().getCountry() != null) {
            Country country = germanPrincipal.getCustomer().getBillingaddress().getCountry();
            isoAbbr = country.getIsoabbreviation();
        }
        // Locale.GERMANY.getISO3Country() is DEU, so the country's isoabbreviation must hold the
        // three-letter code. A missing principal, customer, billing address or country leaves
        // UNKNOWN and yields false.
        if(Locale.GERMANY.getISO3Country().equals(isoAbbr)) {
            ret = true;
        }
        return ret;
    }

    private long resolveBoothId(Booth booth, Context context) {
        // A null booth falls back to the booth id preference, whereas check falls back to the
        // booth found by the location id preference.
        long boothId = 0L;
        if(booth == null) {
            boothId = preferencesRepository.getBoothId();
        } else {
            boothId = booth.getId();
        }
        return boothId;
    }

    public boolean checkWithDialog(Context context, Booth booth, InfoDialogListener listener) {
        boolean isGermanPrincipal = isGermanPrincipal(booth, context);

        // Non-German principals skip the check and get true, and no dialog receives the listener
        // in that case.
        if(isGermanPrincipal) {
            WiLog.d("[DFKAChecker]", "checkWithDialog: Perform Check");
            List<String> msgs = check(booth);
            if (!msgs.isEmpty()) {
                String title = "Fehlende Angaben zur Kassennutzung";
                StringBuilder message = new StringBuilder("Durch die Einführung der digitalen Schnittstelle für elektronische Kassensysteme (DSFinV-K) " +
                        "ist die Angabe bestimmer Daten unerlässlich!\n" +
                        "Die Prüfung der bestehenden Daten ergab dabei Fehler:\n\n");
                // Each message becomes one dash-prefixed line between the German introduction and
                // closing text.
                for (String msg : msgs) {
                    message.append("- ");
                    message.append(msg);
                    message.append("\n");
                }
                message.append("\nBeheben Sie bitte die angezeigten Probleme (in wishop), sonst kann keine Kassennutzung erfolgen!");
                Dialog.info(context,
                        title,
                        message.toString(),
                        listener);
                // false tells the caller that cash register use must not proceed; the listener has
                // been handed to the dialog.
                return false;
            }
        }

        return true;
    }

    public List<String> check(Booth currentBooth) {
        List<String> msgs = new ArrayList<>();
        // All problems are collected instead of stopping at the first, so one dialog can list
        // everything.
        Booth booth = currentBooth;
        if (booth == null) {
            booth = boothRepository.getBoothByLocationId(preferencesRepository.getLocationId());
        }
        if (booth == null) {
            msgs.add("kein aktiver Stand");
        } else {
            Principal principal = principalRepository.getPrincipalById(booth.getPrincipal_id());
            if (principal == null) {
                msgs.add("kein Mandant zum Stand '"+booth.getName()+"' (ID =  " + booth.getId() + ") gefunden");
            } else {
                msgs.addAll(checkPrincipal(principal));
            }

            // A null or 0 customer id means the booth has no shop-in-shop customer and nothing is
            // checked; an id with no stored customer adds a not-found message.
            if (booth.getCustomer_id() != null && booth.getCustomer_id() != 0) {
                Customer shopinshopAgency = customerRepository.getCustomerById(booth.getCustomer_id());
                if (shopinshopAgency != null) {
                    msgs.addAll(checkCustomer("ShopInShop-", shopinshopAgency));
                } else {
                    msgs.add("ShopInShop-Kunde mit ID: " + booth.getCustomer_id() + " nicht gefunden");
                }
            }
        }

        //muss unabhängig von booth über alle vats Laufen:
        List<Vattype> vattypes = vatRepository.getVattypesByCountryId(38L);
        // VAT types are checked for the fixed country id on every call, independent of the booth;
        // a null or empty list adds one message, otherwise each type adds its own.
        if (vattypes == null || vattypes.isEmpty()) {
            msgs.add("keine Steuersätze (vattype) vorhanden");
        } else {
            for (Vattype vt : vattypes) {
                msgs.addAll(checkVattype(vt));
            }
        }
        return msgs;
    }

    private List<String> checkPrincipal(Principal principal) {
        List<String> msgs = new ArrayList<>();
        // A principal without a customer adds one message in place of the customer checks.
        Customer customer = principal.getCustomer();
        if (customer == null) {
            msgs.add("keine Kundendaten für den Mandanten mit der ID " + principal.getId() + " gefunden");
        } else {
            msgs.addAll(checkCustomer("", customer));
        }
        return msgs;
    }

    private List<String> checkCustomer(String prefix, Customer customer) {
        // Every message for this customer starts with this text; for prefix ShopInShop- and
        // customer id 5 it reads "ShopInShop-Kunde '<name>' (ID = 5): ".
        String prefixCustomer = prefix+"Kunde '" + customer.getName() + "' (ID = " + customer.getId() + "): ";
        List<String> msgs = new ArrayList<>();
        String taxregistration = customer.getTaxregistration();
        String taxnumber = customer.getTaxnumber();
        // Blank values count as missing; otherwise the trimmed value is validated, so surrounding
        // spaces never make a value invalid.
        if (isNullOrEmpty(taxregistration)) {
            msgs.add(prefixCustomer + "Steuernummer fehlt");
        } else {
            if(checkTaxregistration(taxregistration.trim()) == false) {
                msgs.add(prefixCustomer + "Steuernummer ist invalide");
            }
        }
        if (isNullOrEmpty(taxnumber)) {
            msgs.add(prefixCustomer + "Ust-Id-Nr. fehlt");
        } else {
            if(checkTaxnumber(taxnumber.trim()) == false) {
                msgs.add(prefixCustomer + "Ust-Id-Nr. ist invalide");
            }
        }

        Address billingAddress = customer.getBillingaddress();
        if (billingAddress == null) {
            msgs.add(prefixCustomer + "Rechnungsadresse fehlt");
        } else {
            // Address messages extend the customer prefix, so each reads as customer, then billing
            // address, then the missing field.
            msgs.addAll(checkAddress(prefixCustomer + "Rechnungsadresse -> ", billingAddress));
        }
        return msgs;
    }

    private boolean checkTaxregistration(String taxregistration) {
        boolean result = false;
        // After the character check, slashes and spaces are removed and 10 or 11 characters must
        // remain; 12/345/67890 normalizes to 1234567890, length 10, valid, while 123/456 leaves 6
        // and is invalid.
        if(taxregistration.matches(TAXREGISTRATION_GERMANY_REGEX)) {
            String normalizedTaxregistration = taxregistration.replace("/","").replace(" ","");
            if(normalizedTaxregistration.length() == 10 ||
                    normalizedTaxregistration.length() == 11) {
                result = true;
            }
        }
        return result;
    }

    private boolean checkTaxnumber(String taxnumber) {
        boolean result= false;
        if(taxnumber.matches(TAXNUMBER_GERMANY_REGEX)) {
            result = true;
        }
        return result;
    }

    private List<String> checkAddress(String prefixAddress, Address address) {
        // Postal code, city and street each add their own message, so one address can yield
        // several.
        List<String> msgs = new ArrayList<>();
        if (isNullOrEmpty(address.getPostalcode())) {
            msgs.add(prefixAddress + "PLZ fehlt");
        }
        if (isNullOrEmpty(address.getCity())) {
            msgs.add(prefixAddress + "Ort fehlt");
        }
        if (isNullOrEmpty(address.getStreet())) {
            msgs.add(prefixAddress + "Straße fehlt");
        }
        Country country = address.getCountry();
        if (country == null) {
            msgs.add(prefixAddress + "Land fehlt");
        } else {
            msgs.addAll(checkCountry(prefixAddress, country));
        }
        return msgs;
    }

    private List<String> checkCountry(String prefixAddress, Country country) {
        List<String> msgs = new ArrayList<>();
        if (isNullOrEmpty(country.getIsoabbreviation())) {
            // isoabbreviation is only checked for presence, whereas abbreviation must also resolve
            // to a currency; isGermanPrincipal compares isoabbreviation with the three-letter DEU.
            msgs.add(prefixAddress + "'isoabbreviation' für Land '" + country.getDescription() + "' (ID = " + country.getId() + ") fehlt");
        }
        String abbreviation = country.getAbbreviation();
        if (isNullOrEmpty(abbreviation)) {
            msgs.add(prefixAddress + "'abbreviation' für Land '" + country.getDescription() + "' (ID = " + country.getId() + ") fehlt");
        } else {
            if (!isValidCountryAbbreviation(abbreviation)) {
                msgs.add(prefixAddress + "'abbreviation' (" + abbreviation + ") für Land '" + country.getDescription() + "' (ID = " + country.getId() + ") ist ungültig");
            }
        }
        return msgs;
    }

    // valid if a currency can be resolved for the country code
    private boolean isValidCountryAbbreviation(String abbreviation) {
        boolean isValid = true;
        try {
            // An empty language gives a country-only locale; Currency.getInstance throws for a
            // code that is not a two-letter country known to the JDK, so DE passes while DEU
            // fails.
            Currency.getInstance(new Locale("", abbreviation));
        } catch (IllegalArgumentException iae) {
            // The exception is logged and turned into false rather than rethrown, so checkCountry
            // reports it as a message.
            WiLog.e(LOGTAG, "checkCountryAbbreviation", iae);
            WiLog.e(iae);
            isValid = false;
        }
        return isValid;
    }

    private List<String> checkVattype(Vattype vt) {
        List<String> msgs = new ArrayList<>();
        if (isNullOrEmpty(vt.getDescription())) {
            msgs.add("vattype mit ID '" + vt.getId() + "': 'description' fehlt");
        }
        if (vt.getUstid() == null) {
            msgs.add("vattype mit ID '" + vt.getId() + "': 'ustid' fehlt");
        }
        if (vt.getUstvalue() == null) {
            msgs.add("vattype mit ID '" + vt.getId() + "': 'ustvalue' fehlt");
        }
        // country_id is compared with 0, so 0 counts as missing.
        if (vt.getCountry_id() == 0) {
            msgs.add("vattype mit ID '" + vt.getId() + "': 'country_id' fehlt");
        }
        return msgs;
    }

    private boolean isNullOrEmpty(String string) {
        // Trimmed before the emptiness test, so whitespace-only strings count as empty.
        return (string == null) || string.trim().isEmpty();
    }
}
