package payment;

import java.util.Arrays;
import java.util.List;

/*
 * Stand-in for part of the VR pay me SDK (package "payment", not served by any registry): only
 * the members that the bundled SDK classes in de.valnero.vrpayme.lib call.
 */
public final class PaymentConstants {

    /**
     * The SDK accepts only hosts that carry the API key its maker issues for the terminal app. That
     * key is not available here and none is made: no value that {@link RequestOptions} derives from
     * an app's credentials (Base64 text) equals this one, so every request stops at the key check.
     */
    public static final String ENCODED_API_KEY = "(no API key: issued by the SDK's maker)";

    /** the German VAT rates, in percent */
    public static final List<Float> TAX_RATES = Arrays.asList(0f, 5f, 7f, 16f, 19f);

    /** the card types a result may name */
    public static final List<String> TAX_CODES = Arrays.asList("DEBIT", "CREDIT");

    private PaymentConstants() {
    }
}
