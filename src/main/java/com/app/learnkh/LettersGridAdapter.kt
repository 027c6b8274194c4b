/*
 * Supplies one grid cell per string in chars, showing the string on a button and, when starList
 * has a value at that position, a star image. A tap sends the position back through the OnClick
 * callback. Count, item and id all come from chars, and the id equals the position.
 */
package com.app.learnkh

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Button
import android.widget.ImageView

class LettersGridAdapter(private var activity: Activity, private val chars:List<String>, private val section:String,private val starList:MutableList<Int>?=null, private val onClick: OnClick): BaseAdapter(){
    override fun getCount(): Int {
        return chars.size
    }

    override fun getItem(position: Int): Any {
        return chars.get(position)
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // A new view is inflated on every call, and convertView is not reused.
        val grid = View.inflate(activity, R.layout.letter,null)

        val btnLetter:Button = grid.findViewById(R.id.btnLetter) as Button
        val ivStar:ImageView = grid.findViewById(R.id.iv_stars) as ImageView

        // Star images are looked up by name among the drawable resources
        if(this.starList!==null){
            // starList may be shorter than chars, and positions past its end hide the star; with
            // three entries, position 3 is hidden.
            if(this.starList.size-1>=position){
                // A star value of 2 looks up the drawable named win_stars_2, and getIdentifier
                // returns 0 when no drawable has that name.
                ivStar.setImageResource(activity.resources.getIdentifier("win_stars_"+this.starList[position],"drawable",activity.packageName))
            }else{
                ivStar.visibility = View.GONE
            }
        }else{
            ivStar.visibility = View.GONE
        }
        btnLetter.text = chars.get(position)
        btnLetter.setOnClickListener(){
            onClick.onClick(position)
        }

        return grid
    }

    interface OnClick {
        fun onClick(position: Int)
    }
}
