/*
 * Room DAO for the AdminUser table: one insert that replaces on a key conflict and one exact-match
 * lookup by name.
 */
package app.data.user;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

@Dao
public interface UserDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertUser(AdminUser user);

    @Query("SELECT * FROM AdminUser WHERE name = :name")
    List<AdminUser> findUsersByName(String name);
}
