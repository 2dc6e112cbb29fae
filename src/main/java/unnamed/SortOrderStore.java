package unnamed;

/**
 * The series sort-order DAO of OwnTVDatabase (table series_sort_order). Its queries are final members of
 * SeriesSortOrderDaoImpl, the class the database hands out; callers reach them through that class.
 */
public interface SortOrderStore {
}
