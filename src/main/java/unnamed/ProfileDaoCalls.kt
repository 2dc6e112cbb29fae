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
