/*
 * Holds one aya's id, text and tafsir. Adapter_tafsir shows aya and tafsir_aya in its rows,
 * filters on aya and uses id_aya as the item id.
 */
package com.renvotec.roquiaoverall.Myadapter

class Item_tafsir {
    private var id_aya:Int? = null
    private var aya:String? = null
    private var tafsir_aya:String? = null
    constructor()
    constructor(id_aya:Int,aya:String,tafsir_aya:String){
        this.id_aya = id_aya
        this.aya = aya
        this.tafsir_aya = tafsir_aya
    }

    /**
     * Because the value goes through toString and then toInt, an unset id_aya throws
     * NumberFormatException.
     */
    fun getId_aya():Int {
        return id_aya.toString().toInt()
    }

    fun setId_aya(id_aya:Int){
        this.id_aya = id_aya
    }

    fun getAya():String {
        return aya.toString()
    }

    fun setAya(aya:String){
        this.aya = aya
    }

    fun getTafsir_aya():String {
        return tafsir_aya.toString()
    }

    fun setTafsir_aya(tafsir_aya:String){
        this.tafsir_aya = tafsir_aya
    }
}
