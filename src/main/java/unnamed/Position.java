/*
 * Three constants Left, Middle, Right, with ordinals 0, 1 and 2 in that order.
 */
package unnamed;

public enum Position {
	
 Left,
 Middle,
 Right;
}
