package com.app.learnkh.database

/**
 * Every field defaults to null, so a Score can carry only known fields.
 */
class Score(
    var id: Long? = null,
    var section:String?=null,
    var resourceId:Int?=null,
    var time:Int?=null,
    var score:Int?=null
)
