/*
 * Room data access for Score rows, with lookups by section, by section plus resource id, and by
 * id, along with insert, delete and update.
 */
package com.app.learnkh.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

@Dao
interface LearnKHDao {
    @Query("SELECT * FROM Score WHERE section = :section")
    fun find(section:String):List<Score>

    @Query("SELECT * FROM Score WHERE section = :section AND resourceId = :resourceID")
    fun findExist(section: String,resourceID:Int):List<Score>
    fun isExist(score:Score):Boolean{
        // A null section or resourceId falls back to an empty section and resource id 0 before the
        // query runs.
        val section=score.section ?:""
        val res=score.resourceId ?:0
        val foundScore=findExist(section,res)
        return foundScore.isNotEmpty()
    }

    @Insert
    fun insert(score: Score): Long

    @Insert
    fun insertAll(score: List<Score>)

    @Delete
    fun deleteScore(score: Score)

    @Query("SELECT * FROM Score WHERE id = :id")
    fun findByID(id:String):List<Score>

    @Update
    fun updateScore(score: Score)
}
