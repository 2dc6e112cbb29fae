/*
 * Enum with two constants, Min at ordinal 0 and Max at 1.
 */
package unnamed;

public enum MinMax
{
	Min, Max;

	MinMax()
	{

	}
}
