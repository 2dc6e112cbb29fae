package unnamed;

/**
 * Only the password, email and phone-number hints are kept in fields; the other hint calls store
 * nothing.
 */
public final class AutofillFieldKeys {
    public static final AutofillFieldKeys instance;
    public static final AutofillHint emailKey;
    public static final AutofillHint passwordKey;
    public static final AutofillHint phoneNumberKey;

    static {
        // If any hint call throws, class initialization fails and none of these fields can be
        // used.
        AutofillFieldKeys autofillFieldKeys = new AutofillFieldKeys();
        instance = autofillFieldKeys;
        FloatMath.hint("username");
        passwordKey = FloatMath.hint("password");
        emailKey = FloatMath.hint("emailAddress");
        FloatMath.hint("newUsername");
        FloatMath.hint("newPassword");
        FloatMath.hint("postalAddress");
        FloatMath.hint("postalCode");
        FloatMath.hint("creditCardNumber");
        FloatMath.hint("creditCardSecurityCode");
        FloatMath.hint("creditCardExpirationDate");
        FloatMath.hint("creditCardExpirationMonth");
        FloatMath.hint("creditCardExpirationYear");
        FloatMath.hint("creditCardExpirationDay");
        FloatMath.hint("addressCountry");
        FloatMath.hint("addressRegion");
        FloatMath.hint("addressLocality");
        FloatMath.hint("streetAddress");
        FloatMath.hint("extendedAddress");
        FloatMath.hint("extendedPostalCode");
        FloatMath.hint("personName");
        FloatMath.hint("personGivenName");
        FloatMath.hint("personFamilyName");
        FloatMath.hint("personMiddleName");
        FloatMath.hint("personMiddleInitial");
        FloatMath.hint("personNamePrefix");
        FloatMath.hint("personNameSuffix");
        phoneNumberKey = FloatMath.hint("phoneNumber");
        FloatMath.hint("phoneNumberDevice");
        FloatMath.hint("phoneCountryCode");
        FloatMath.hint("phoneNational");
        FloatMath.hint("gender");
        FloatMath.hint("birthDateFull");
        FloatMath.hint("birthDateDay");
        FloatMath.hint("birthDateMonth");
        FloatMath.hint("birthDateYear");
        FloatMath.hint("smsOTPCode");
    }
}
