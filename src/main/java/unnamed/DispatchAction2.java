/*
 * Adapts a batch write to a function that takes a SQLiteConnection and returns Unit. Mode 0
 * inserts items through the owner's batchAdapter, and any other mode hands them to its
 * batchUpdater.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class DispatchAction2 implements Function1
{
    public final byte mode;
    public final SeriesDaoImpl owner;
    public final List items;

    public DispatchAction2( SeriesDaoImpl seriesDaoImpl, List list, byte type )
    {
        this.mode = type;
        this.owner = seriesDaoImpl;
        this.items = list;
    }

    @Override
    public final Object invoke( Object obj )
    {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        List list = this.items;
        SeriesDaoImpl seriesDaoImpl = this.owner;
        SQLiteConnection database = (SQLiteConnection) obj;
        switch ( mode )
        {
            case 0 :
                // getClass() throws NullPointerException on a null connection before the DAO is
                // reached.
                database.getClass();
                seriesDaoImpl.batchAdapter.insert( database, list );
                return unit;
            default :
                database.getClass();
                seriesDaoImpl.batchUpdater.handleMultiple( database, list );
                return unit;
        }
    }
}
