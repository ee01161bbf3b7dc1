/*
 * Holds one optional buttonHsn string; getbuttonHsn returns the text "null" while it is unset.
 */
package com.renvotec.roquiaoverall.Myadapter

class Item_button {
    private var buttonHsn:String? = null

    constructor()
    constructor(buttonHsn:String){
        this.buttonHsn = buttonHsn
    }

    fun getbuttonHsn():String {
        return buttonHsn.toString()
    }

    fun setbuttonHsn(buttonHsn:String){
        this.buttonHsn = buttonHsn
    }
}
