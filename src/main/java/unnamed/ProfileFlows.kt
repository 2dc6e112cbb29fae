package unnamed

import androidx.sqlite.SQLiteConnection
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The flows ProfilesViewModel keeps as state: the stored profiles as they change, and the list
 * derived from its profiles state.
 */

/** Every stored profile, oldest first, read on one connection (the query of ProfileDao.getAll). */
val readProfiles: (SQLiteConnection) -> List<ProfileEntity> = { conn ->
    conn.prepare("SELECT id, name, avatarColor, avatarId, avatarPath, isKids, pinHash, createdAt FROM profiles ORDER BY createdAt ASC, id ASC").use { st ->
        val out = ArrayList<ProfileEntity>()
        while (st.step()) {
            out.add(
                ProfileEntity(
                    st.getLong(0), st.getText(1), st.getLong(2), st.getLong(3).toInt(),
                    if (st.isNull(4)) null else st.getText(4), st.getLong(5) != 0L,
                    if (st.isNull(6)) null else st.getText(6), st.getLong(7),
                )
            )
        }
        out
    }
}

/** Each query result of [rows] as a loaded profiles state. */
@Suppress("UNCHECKED_CAST")
fun loadedProfiles(rows: Flow<*>): Flow<ProfilesState> = rows.map { ProfilesLoaded(it as List<ProfileEntity>) }

/** The profiles of each loaded state of [states]; empty while loading. */
fun profileList(states: Flow<*>): Flow<List<ProfileEntity>> = states.map { (it as? ProfilesLoaded)?.profiles?.filterIsInstance<ProfileEntity>() ?: emptyList() }
