package tv.own.owntv.core.i18n;

/**
 * Written from its callers (RemoteKeyHandler, DelayUtils): the start or end side a left or right key
 * points to under the layout direction.
 */
public enum HorizontalDirection {
    START,
    END
}
