package unnamed;

/**
 * These are aliases only: each name points at a UiTokens spacing token, from XXSmall up to XLarge.
 */
public abstract class StyleAliases {
    public static final nd5 headingStyle = UiTokens.spaceXXSmall;
    public static final nd5 bodyStyle = UiTokens.spaceXSmall;
    public static final nd5 captionStyle = UiTokens.spaceSmall;
    public static final nd5 labelStyle = UiTokens.spaceMedium;
    public static final nd5 overlineStyle = UiTokens.spaceXLarge;
}
