package com.app.learnkh.database

import androidx.room.Database
import androidx.room.RoomDatabase

/**
 * The saved scores, one row a traced letter.
 */
@Database(entities = [Score::class], version = 1, exportSchema = false)
abstract class LearnKHDatabase : RoomDatabase() {
    abstract fun learnKHDao(): LearnKHDao
}
