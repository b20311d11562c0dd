/*
 * Room data-access interface for reminder_table rows mapped to ReminderModel; Room generates its
 * implementation, and these methods return plain values rather than suspend functions or
 * observable types.
 */
package com.health.bloodsugar.healthly.fit.DataBase.reminder

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

@Dao
interface ReminderDao  {
    /**
     * A model whose id is null lets Room assign the next key.
     */
    @Insert
   fun insert(reminderModel: ReminderModel)

    @Delete
   fun delete(reminderModel: ReminderModel)

    @Update
   fun update(reminderModel: ReminderModel)

    /**
     * Since name is an Int column, rows sort numerically, with the largest name first.
     */
    @Query("SELECT * FROM reminder_table ORDER BY name DESC")
    fun getAllItems(): MutableList<ReminderModel>

    @Query("SELECT * FROM reminder_table where id =:id")
    fun getItemById(id :Int) :ReminderModel

    /**
     * Returns the row with the highest id, or null when the table is empty.
     */
    @Query("SELECT * FROM reminder_table ORDER BY id DESC LIMIT 1")
    fun getLastReminder(): ReminderModel?
}
