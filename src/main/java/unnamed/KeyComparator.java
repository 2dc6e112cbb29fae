/*
 * Orders KeyedEntry objects by the int that keyFunction gives for each entry's key. Kinds 0 and 1
 * sort ascending; kind 2 and any other kind sort descending.
 */
package unnamed;

import java.util.Comparator;

public final class KeyComparator implements Comparator
{
    public final byte kind;
    public final KeyFunction keyFunction;
    
    public KeyComparator(final KeyFunction keyFunction, final byte kind) {
        this.kind = kind;
        this.keyFunction = keyFunction;
    }
    
    @Override
    public final int compare(final Object o, final Object o2) {
        switch (this.kind) {
            default: {
                return ((Comparable)Integer.valueOf(this.keyFunction.invoke(((KeyedEntry)o2).getKey()))).compareTo((Object)Integer.valueOf(this.keyFunction.invoke(((KeyedEntry)o).getKey())));
            }
            case 2: {
                return ((Comparable)Integer.valueOf(this.keyFunction.invoke(((KeyedEntry)o2).getKey()))).compareTo((Object)Integer.valueOf(this.keyFunction.invoke(((KeyedEntry)o).getKey())));
            }
            case 1: {
                return ((Comparable)Integer.valueOf(this.keyFunction.invoke(((KeyedEntry)o).getKey()))).compareTo((Object)Integer.valueOf(this.keyFunction.invoke(((KeyedEntry)o2).getKey())));
            }
            case 0: {
                return ((Comparable)Integer.valueOf(this.keyFunction.invoke(((KeyedEntry)o).getKey()))).compareTo((Object)Integer.valueOf(this.keyFunction.invoke(((KeyedEntry)o2).getKey())));
            }
        }
    }
}
