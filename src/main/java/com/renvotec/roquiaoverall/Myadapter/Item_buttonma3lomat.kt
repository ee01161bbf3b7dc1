/*
 * Holds one optional buttonstory string, set by the constructor or the setter; the getter returns
 * "null" as text when it is unset.
 */
package com.renvotec.roquiaoverall.Myadapter

class Item_buttonma3lomat {
    private var buttonstory:String? = null

    constructor()
    constructor(buttonstory:String){
        this.buttonstory = buttonstory
    }

    fun getbuttonstory():String {
        return buttonstory.toString()
    }

    fun setbuttonstory(buttonstory:String){
        this.buttonstory = buttonstory
    }
}
