package payment;

/*
 * Stand-in for part of the VR pay me SDK (package "payment", not served by any registry): only
 * the members that the bundled SDK classes in de.valnero.vrpayme.lib call.
 */
public final class StringUtils {

    private StringUtils() {
    }

    public static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }
}
