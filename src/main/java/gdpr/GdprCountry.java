package gdpr;

/**
 * The countries where the GDPR consent dialog applies: the EU member states, the other EEA states
 * (Iceland, Liechtenstein, Norway), the United Kingdom and Switzerland, by ISO 3166-1 alpha-2
 * code. Each value is an int, its ordinal + 1 (0 stands for none): the callers walk
 * {@link #allValues()} and read each code with {@link #codeOf(int)}.
 */
public final class GdprCountry {
    private static final String[] CODES = {
            // EU
            "AT", "BE", "BG", "HR", "CY", "CZ", "DK", "EE", "FI", "FR", "DE", "GR", "HU", "IE",
            "IT", "LV", "LT", "LU", "MT", "NL", "PL", "PT", "RO", "SK", "SI", "ES", "SE",
            // EEA
            "IS", "LI", "NO",
            // United Kingdom, Switzerland
            "GB", "CH"};

    private GdprCountry() {
    }

    /** Every value (ordinal + 1), in declaration order. */
    public static int[] allValues() {
        int[] values = new int[CODES.length];
        for (int i = 0; i < values.length; i++) {
            values[i] = i + 1;
        }
        return values;
    }

    /** The ISO code of a value from {@link #allValues()}. */
    public static String codeOf(int value) {
        if (value < 1 || value > CODES.length) {
            throw new IllegalArgumentException("No GdprCountry value " + value);
        }
        return CODES[value - 1];
    }
}
