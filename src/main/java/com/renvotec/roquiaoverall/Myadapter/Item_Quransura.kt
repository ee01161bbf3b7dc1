/*
 * Holds one optional story string; getstory returns the text "null" when none was set.
 */
package com.renvotec.roquiaoverall.Myadapter

class Item_Quransura {
    private var story:String? = null
    constructor()
    constructor(story:String){
        this.story = story
    }

    fun getstory():String {
        return story.toString()
    }

    fun setstory(story:String){
        this.story = story
    }
}
