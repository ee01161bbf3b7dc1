/*
 * Fills the reader spinner from readersList and saves each later pick's index and subtitle to
 * prefs. It then restores the saved pick and sets readerName from prefs.
 */
package com.renvotec.roquiaoverall

import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter

suspend fun Quran.setupReaderSpinner(readersList: List<String>) {
    val spnAdapter = ArrayAdapter(requireContext(), R.layout.list_spinner,R.id.textView13, readersList)
    spnAdapter.setDropDownViewResource(R.layout.list_spinner)
    binding.readerSpn.adapter = spnAdapter
    binding.readerSpn.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
            // quranReaders is read by the same position, so it must line up with readersList, even
            // on the skipped call.
            val row = quranReaders[position]
            if (isFirstSelection) {
                isFirstSelection = false // Skip first call during initialization
                return
            }
            val editor = prefs.edit()
            editor.putInt("readerQuranNum", position)
            editor.putString("readerQuranNameEN", row.subTitle)
            editor.apply()
            readerName = row.subTitle.toString()
        }

        override fun onNothingSelected(parent: AdapterView<*>) {

        }
    }
    // Restores the saved index, or 0 when none is saved.
    binding.readerSpn.setSelection(prefs.getInt("readerQuranNum",0))
    readerName = prefs.getString("readerQuranNameEN","Ahmed-Alajamy").toString()
}
