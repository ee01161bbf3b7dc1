package com.renvotec.roquiaoverall

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.renvotec.roquiaoverall.adapters.AdapterQuranSearch
import com.renvotec.roquiaoverall.databinding.AlertQuranSearchBinding

/**
 * Render [results] in the search bottom-sheet and wire up the item-click handler
 * that navigates to the clicked ayat and remembers the search term.
 */
internal fun Quran.applySearchResults(
    results: List<com.renvotec.roquiaoverall.room.Quran>,
    binding: AlertQuranSearchBinding,
    searchText: String,
    dialog: BottomSheetDialog
) {
    // The cast throws if results is not an ArrayList at runtime.
    val search = AdapterQuranSearch(results as ArrayList<com.renvotec.roquiaoverall.room.Quran>)
    binding.QuranSearchRec.layoutManager = LinearLayoutManager(this@applySearchResults.requireContext())
    binding.QuranSearchRec.adapter = search
    binding.ayatCountsTxt.text = "عدد الآيات: ${results.size}"

    search.onItemClickListener = { result ->
        suraNum = result.suraNum - 1
        ayaNum = result.ayaNum - 1
        loadSuraData(suraNum, ayaNum)
        // Remember this search term.
        lastSearch = searchText
        // Closes the sheet only after the sura load has started.
        dialog.dismiss()
    }
}
