/*
 * Builds lists of four-integer rows, one per index, where the first value is the index, the middle
 * two are zero and the last is the index or an offset from it. The two string constants are shared
 * keys.
 */
package com.app.learnkh

object ConstantImageRec {
    const val GAME_SECTION="GAME_SECTION"
    const val DRAWABLE_RESOURE="resource"

    fun numKHMip():MutableList<MutableList<Int>>{
        val imgFiles=mutableListOf<MutableList<Int>>()
        for(index:Int in 0..9) {
            // Index 0 gives [0,0,0,40] and index 9 gives [9,0,0,49].
            imgFiles.add(mutableListOf(index,0,0,40+index))
        }
        for(index:Int in 10..19) {
            // Index 10 gives [10,0,0,30], so the last values for 10..19 (30..39) fall below those
            // for 0..9.
            imgFiles.add(mutableListOf(index,0,0,20+index))
        }
        return imgFiles
    }
    fun khConsonantMip():MutableList<MutableList<Int>>{
        val imgFiles=mutableListOf<MutableList<Int>>()
        for(index:Int in 301..333) {
            imgFiles.add(mutableListOf(index,0,0,index))
        }
        return imgFiles
    }
    fun khConsonant1Mip():MutableList<MutableList<Int>>{
        val imgFiles=mutableListOf<MutableList<Int>>()
        // The range 0..0 runs once, giving the single row [0,0,0,0].
        for(index:Int in 0..0) {
            imgFiles.add(mutableListOf(index,0,0,index))
        }
        return imgFiles
    }
    fun khVowelsMip():MutableList<MutableList<Int>>{
        val imgFiles=mutableListOf<MutableList<Int>>()
        for(index:Int in 501..523) {
            imgFiles.add(mutableListOf(index,0,0,index))
        }
        return imgFiles
    }
}
