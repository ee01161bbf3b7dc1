/*
 * Binds dataQuranLst to quranRec and scrolls to position numA; tapping a row either hides the
 * visible button menu or opens it and makes that row's aya the current one.
 */
package com.renvotec.roquiaoverall

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.renvotec.roquiaoverall.adapters.AdapterQuranSura

suspend fun Quran.bindSuraList(numA: Int){
    adapterQuranSura = AdapterQuranSura(requireContext(), dataQuranLst){
            selectedItem = dataQuranLst[it]
            if (binding.buttonsLin.visibility == View.VISIBLE){
                hideMenu()
            }else{
                showMenu()
                // The highlighted position comes from the row's ayaNum, not from the tapped index:
                // ayaNum 5 selects position 4.
                adapterQuranSura.selectItem(selectedItem.ayaNum - 1)
                stopAudio()
                ayaNum = selectedItem.ayaNum
            }
        }
        binding.quranRec.layoutManager = LinearLayoutManager(requireContext())
        binding.quranRec.adapter = adapterQuranSura
        val layoutManager = binding.quranRec.layoutManager as LinearLayoutManager
        // The scroll is posted to the view's queue, so it runs after the adapter and layout
        // manager set above.
        binding.quranRec.post {
            layoutManager.scrollToPositionWithOffset(numA, 0)
        }
}
