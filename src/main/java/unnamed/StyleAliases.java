/*
 * Gives five UiTokens shapes second names; each field holds the same RoundedCornerShape reference
 * that was read when this class was initialized.
 */
package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShape;

public abstract class StyleAliases {
    public static final RoundedCornerShape headingStyle = UiTokens.spaceXXSmall;
    public static final RoundedCornerShape bodyStyle = UiTokens.spaceXSmall;
    public static final RoundedCornerShape captionStyle = UiTokens.spaceSmall;
    public static final RoundedCornerShape labelStyle = UiTokens.spaceMedium;
    public static final RoundedCornerShape overlineStyle = UiTokens.spaceXLarge;
}
