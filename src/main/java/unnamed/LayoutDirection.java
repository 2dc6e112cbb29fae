/*
 * Two constants, Ltr at ordinal 0 and Rtl at ordinal 1.
 */
package unnamed;

public enum LayoutDirection {
    Ltr,
    Rtl
}
