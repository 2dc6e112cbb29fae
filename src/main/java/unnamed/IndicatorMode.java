/*
 * Four modes; their declaration order fixes each constant's ordinal.
 */
package unnamed;

public enum IndicatorMode {
   Visible,
   Clip,
   ExpandIndicator,
   ExpandOrCollapseIndicator;
}
