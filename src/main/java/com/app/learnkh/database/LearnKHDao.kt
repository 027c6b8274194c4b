package com.app.learnkh.database

interface LearnKHDao {
    fun find(section:String):List<Score>

    fun findExist(section: String,resourceID:Int):List<Score>
    /**
     * A null section matches as empty and a null resourceId as 0.
     */
    fun isExist(score:Score):Boolean{
        val section=score.section ?:""
        val res=score.resourceId ?:0
        val foundScore=findExist(section,res)
        return foundScore.isNotEmpty()
    }

    fun insert(score: Score): Long

    fun insertAll(score: List<Score>)

    fun deleteScore(score: Score)

    fun findByID(id:String):List<Score>

    fun updateScore(score: Score)
}
