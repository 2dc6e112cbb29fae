package unnamed

import androidx.room.util.performSuspending

/** Every stored profile, oldest first. */
suspend fun ProfileDao.getAll(): List<ProfileEntity> =
    performSuspending((this as ProfileDaoImpl).database, true, false) { conn ->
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

/** Stores a new profile (DatabaseEntityInserter kind 15; an id of 0 lets the database pick one) and returns its id. */
suspend fun ProfileDao.insert(profile: ProfileEntity): Long =
    performSuspending((this as ProfileDaoImpl).database, false, true) { conn ->
        DatabaseEntityInserter(15.toByte()).insertAndReturnId(conn, profile)
    }

/** Writes every column of [profile] to its row (EntityUpdateAdapter kind 5). */
suspend fun ProfileDao.update(profile: ProfileEntity) {
    performSuspending((this as ProfileDaoImpl).database, false, true) { conn ->
        EntityUpdateAdapter(5.toByte()).handle(conn, profile)
    }
}

/** Deletes the row of [profile] (EntityUpdateAdapter kind 4); its links and data go by cascade. */
suspend fun ProfileDao.delete(profile: ProfileEntity) {
    performSuspending((this as ProfileDaoImpl).database, false, true) { conn ->
        EntityUpdateAdapter(4.toByte()).handle(conn, profile)
    }
}

/** The number of stored profiles. */
suspend fun ProfileDao.count(): Int =
    performSuspending((this as ProfileDaoImpl).database, true, false) { conn ->
        conn.prepare("SELECT COUNT(*) FROM profiles").use { st -> if (st.step()) st.getLong(0).toInt() else 0 }
    }
