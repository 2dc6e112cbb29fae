/*
 * Shifts sortOrder by delta for rows of one source whose sortOrder lies in an inclusive range, run
 * against the SQLiteConnection passed to invoke. Kind 0 updates channels, 1 movies, and any other
 * value series. Each branch prepares, binds, steps and closes one statement, then returns Unit.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SlotArgs
   implements Function1
{
   public final byte kind;
  public final int delta;
  public final long sourceId;
  public final int fromOrder;
  public final int toOrder;
  
   /**
    * Argument order differs from field order: kind comes last here.
    */
   public SlotArgs(int delta, long sourceId, int fromOrder, int toOrder,byte kind)
   {
	  this.kind = kind;
      this.delta = delta;
      this.sourceId = sourceId;
      this.fromOrder = fromOrder;
      this.toOrder = toOrder;
   }
   
   @Override
   public final Object invoke(Object param1)
   {
	   try
	   {
		   byte kind = this.kind;
	  
		   Object q = Unit.INSTANCE;
		   
		   int toOrder = this.toOrder;
		   int fromOrder = this.fromOrder;
		   long sourceId = this.sourceId;
		   int delta = this.delta;
		   
		   switch(kind)
		   {
		   	case 0:
		   	{
				  SQLiteConnection db = (SQLiteConnection) param1;
			      
				  db.getClass();
				  // BETWEEN is inclusive at both ends, and a fromOrder above toOrder matches no
				  // rows. Example: delta -1 with range 3 to 5 moves orders 3, 4, 5 to 2, 3, 4.
				  SQLiteStatement stmt = db.prepare(
					  "UPDATE channels SET sortOrder = sortOrder + ? WHERE sourceId = ? AND sortOrder BETWEEN ? AND ?"
				  );

				  try
				  {
					  stmt.bindLong((int) 1, (long) delta);
					  stmt.bindLong((int) 2, (long) sourceId);
					  stmt.bindLong((int) 3, (long) fromOrder);
					  stmt.bindLong((int) 4, (long) toOrder);
					  stmt.step();
				  }
				  finally
				  {
					  // Closing in finally releases the statement even when binding or step
					  // throws.
					  stmt.close();
				  }

				  return q;
		   	}
		   	
		   	
		   	case 1:
		   	{
		  SQLiteConnection db = (SQLiteConnection) param1;
	      
		  db.getClass();
		  SQLiteStatement stmt = db.prepare(
			  "UPDATE movies SET sortOrder = sortOrder + ? WHERE sourceId = ? AND sortOrder BETWEEN ? AND ?"
		  );

		  try
		  {
			  stmt.bindLong((int) 1, (long) delta);
			  stmt.bindLong((int) 2, (long) sourceId);
			  stmt.bindLong((int) 3, (long) fromOrder);
			  stmt.bindLong((int) 4, (long) toOrder);
			  stmt.step();
		  }
		  finally
		  {
			  stmt.close();
		  }

		  return q;
		   	}
		   	// Any kind other than 0 or 1, negative values included, updates series.
		   	default:
		   	{
				  SQLiteConnection db = (SQLiteConnection) param1;
			      
				  db.getClass();
				  SQLiteStatement stmt = db.prepare(
					  "UPDATE series SET sortOrder = sortOrder + ? WHERE sourceId = ? AND sortOrder BETWEEN ? AND ?"
				  );

				  try
				  {
					  stmt.bindLong((int) 1, (long) delta);
					  stmt.bindLong((int) 2, (long) sourceId);
					  stmt.bindLong((int) 3, (long) fromOrder);
					  stmt.bindLong((int) 4, (long) toOrder);
					  stmt.step();
				  }
				  finally
				  {
					  stmt.close();
				  }

				  return q;
		   	}
		   }
	  }
	   catch(java.lang.Throwable throwable)
	   {
		   // Any failure, checked ones included, is rethrown unchanged via the generic cast in
		   // rethrow$.
		   throw rethrow$(throwable);
	   }
   }
   
   private static <T extends Throwable> RuntimeException rethrow$(Throwable throwable1) throws T
   {
       throw (T) throwable1;
   }
}
