/*
 * Runs one of two DAO fetches on a relation map over a fixed connection, chosen by the variant
 * byte: 0 calls fetchFirst, any other value calls fetchSecond, and Unit is always returned.
 */
package unnamed;

public final class DaoActionInvoker implements Function1
{
	public final byte variant;
	public final WorkDatabase2 dao;
	public final SQLiteConnection connection;

	public DaoActionInvoker(WorkDatabase2 dao, SQLiteConnection connection, byte variant)
	{
		this.variant = variant;
		this.dao = dao;
		this.connection = connection;
	}

	@Override
	public final Object invoke(Object input)
	{
		byte variant = this.variant;
		Unit unit = Unit.INSTANCE;
		SQLiteConnection connection = this.connection;
		WorkDatabase2 dao = this.dao;
		RelationMap map = (RelationMap) input;

		switch (variant)
		{
			case 0:
				// getClass() only forces a non-null map.
				map.getClass();

				dao.fetchFirst(connection, map);

				return unit;

			default:
				map.getClass();

				dao.fetchSecond(connection, map);

				return unit;

		}
	}
}
