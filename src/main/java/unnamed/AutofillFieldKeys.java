/*
 * Creates a single shared instance and a series of Compose autofill ContentType hints when the
 * class is first loaded. Three of the hints (password, email address and phone number) are kept in
 * static fields for other code to read. Because everything is assigned in one static block, all
 * three fields are non-null as soon as class initialisation finishes.
 */
package unnamed;

public final class AutofillFieldKeys {
    /**
     * The shared instance is assigned first in the static block, before any ContentType is built.
     */
    public static final AutofillFieldKeys instance;
    /**
     * Holds the hint built from "emailAddress", not from any name or username hint.
     */
    public static final androidx.compose.ui.autofill.ContentType emailKey;
    /**
     * Holds the hint for an existing password, built from "password" and not from "newPassword".
     */
    public static final androidx.compose.ui.autofill.ContentType passwordKey;
    /**
     * Holds the general "phoneNumber" hint, not the more specific device, country-code or national
     * variants created after it.
     */
    public static final androidx.compose.ui.autofill.ContentType phoneNumberKey;

    static {
        // Static initialisation runs once per class loader, so this object is the only one the
        // static block creates.
        AutofillFieldKeys autofillFieldKeys = new AutofillFieldKeys();
        instance = autofillFieldKeys;
        new androidx.compose.ui.autofill.ContentType("username");
        passwordKey = new androidx.compose.ui.autofill.ContentType("password");
        emailKey = new androidx.compose.ui.autofill.ContentType("emailAddress");
        new androidx.compose.ui.autofill.ContentType("newUsername");
        new androidx.compose.ui.autofill.ContentType("newPassword");
        new androidx.compose.ui.autofill.ContentType("postalAddress");
        new androidx.compose.ui.autofill.ContentType("postalCode");
        new androidx.compose.ui.autofill.ContentType("creditCardNumber");
        new androidx.compose.ui.autofill.ContentType("creditCardSecurityCode");
        new androidx.compose.ui.autofill.ContentType("creditCardExpirationDate");
        new androidx.compose.ui.autofill.ContentType("creditCardExpirationMonth");
        new androidx.compose.ui.autofill.ContentType("creditCardExpirationYear");
        new androidx.compose.ui.autofill.ContentType("creditCardExpirationDay");
        new androidx.compose.ui.autofill.ContentType("addressCountry");
        new androidx.compose.ui.autofill.ContentType("addressRegion");
        new androidx.compose.ui.autofill.ContentType("addressLocality");
        new androidx.compose.ui.autofill.ContentType("streetAddress");
        new androidx.compose.ui.autofill.ContentType("extendedAddress");
        new androidx.compose.ui.autofill.ContentType("extendedPostalCode");
        new androidx.compose.ui.autofill.ContentType("personName");
        new androidx.compose.ui.autofill.ContentType("personGivenName");
        new androidx.compose.ui.autofill.ContentType("personFamilyName");
        new androidx.compose.ui.autofill.ContentType("personMiddleName");
        new androidx.compose.ui.autofill.ContentType("personMiddleInitial");
        new androidx.compose.ui.autofill.ContentType("personNamePrefix");
        new androidx.compose.ui.autofill.ContentType("personNameSuffix");
        // The phone key is assigned last among the three stored fields, after the personal-name
        // hints have been created.
        phoneNumberKey = new androidx.compose.ui.autofill.ContentType("phoneNumber");
        new androidx.compose.ui.autofill.ContentType("phoneNumberDevice");
        new androidx.compose.ui.autofill.ContentType("phoneCountryCode");
        new androidx.compose.ui.autofill.ContentType("phoneNational");
        new androidx.compose.ui.autofill.ContentType("gender");
        new androidx.compose.ui.autofill.ContentType("birthDateFull");
        new androidx.compose.ui.autofill.ContentType("birthDateDay");
        new androidx.compose.ui.autofill.ContentType("birthDateMonth");
        new androidx.compose.ui.autofill.ContentType("birthDateYear");
        new androidx.compose.ui.autofill.ContentType("smsOTPCode");
    }
}
