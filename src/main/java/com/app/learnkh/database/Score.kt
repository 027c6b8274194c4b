/*
 * Room table of scores; a null id lets Room generate one on insert.
 */
package com.app.learnkh.database

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class Score(
    @PrimaryKey(autoGenerate = true)
    var id: Long? = null,
    var section:String?=null,
    var resourceId:Int?=null,
    var time:Int?=null,
    var score:Int?=null,
    // A new row starts with recallAt = 1.
    var recallAt:Int?=null
)
