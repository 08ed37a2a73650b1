package payment;

/*
 * Stand-in for part of the VR pay me SDK (package "payment", not served by any registry): only
 * the members that the bundled SDK classes in de.valnero.vrpayme.lib call.
 */
public final class StringUtils2 {

    private StringUtils2() {
    }

    public static boolean isEmpty(String value) {
        return value == null || value.trim().isEmpty();
    }

    public static int parseOrDefault(String value, int defaultValue) {
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public static float parseOrDefault(String value, float defaultValue) {
        try {
            return Float.parseFloat(value.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    /** an app scheme with a host, such as "myapp://result" */
    public static boolean matchesSchemeAuthority(String scheme, String authority) {
        return !isEmpty(scheme) && !isEmpty(authority) && !"http".equals(scheme) && !"https".equals(scheme);
    }

    /** a bare app scheme, such as "myapp:" or "myapp://" */
    public static boolean matchesCallback(String scheme, String authority, String callbackScheme) {
        return !isEmpty(scheme) && isEmpty(authority) && (callbackScheme.equals(scheme + ":") || callbackScheme.equals(scheme + "://"));
    }

    /** an https address with a host */
    public static boolean matchesCallbackUrl(String scheme, String authority, String callbackScheme) {
        return "https".equals(scheme) && !isEmpty(authority);
    }
}
