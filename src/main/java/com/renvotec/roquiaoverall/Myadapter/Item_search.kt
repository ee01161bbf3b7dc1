/*
 * Holds three optional strings for one search result. Adapter_search shows all three in a row and
 * filters on ayat.
 */
package com.renvotec.roquiaoverall.Myadapter

class Item_search {
    private var num_aya:String? = null
    private var sura:String? = null
    private var ayat:String? = null
    constructor()
    constructor(num_aya:String,sura:String,ayat:String){
        this.num_aya = num_aya
        this.sura = sura
        this.ayat = ayat
    }

    fun getnum_aya():String {
        return num_aya.toString()
    }

    fun setnum_aya(num_aya:String){
        this.num_aya = num_aya
    }

    fun getsura():String {
        return sura.toString()
    }

    fun setsura(sura:String){
        this.sura = sura
    }

    /**
     * An unset ayat comes back as the text "null", which Adapter_search then lowercases and
     * matches against.
     */
    fun getayat():String {
        return ayat.toString()
    }

    fun setayat(ayat:String){
        this.ayat = ayat
    }
}
