package consent;

/**
 * An ad vendor listed in the consent dialog, with the link to its privacy policy.
 */
public final class ConsentVendor {
    public final String name;
    public final String policyUrl;

    public ConsentVendor(String name, String policyUrl) {
        this.name = name;
        this.policyUrl = policyUrl;
    }
}
