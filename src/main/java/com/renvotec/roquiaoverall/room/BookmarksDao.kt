/*
 * Room DAO for Bookmarks that declares no operations; its implementation only holds the database.
 */
package com.renvotec.roquiaoverall.room

import androidx.room.Dao

@Dao
interface BookmarksDao {
}
