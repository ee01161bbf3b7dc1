/*
 * Shows the audio controls on the main thread and fills the start and end aya spinners from
 * ayatSuraCount. Picking a start rebuilds the end spinner so it only offers that entry and the
 * ones after it. Picking an end turns both current selections into the inclusive customAyatRange.
 * Either change calls stopAudio, so playback does not go on over a range that no longer matches
 * the spinners.
 */
package com.renvotec.roquiaoverall

import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun Quran.loadAudioSpinners() {
    withContext(Dispatchers.Main) {
        binding.linQuranAudio.visibility = View.VISIBLE

        val fromAdapter = ArrayAdapter(
            requireContext(),
            R.layout.list_spinner,
            R.id.textView13,
            ayatSuraCount
        ).apply { setDropDownViewResource(R.layout.list_spinner) }
        binding.fromAyaSpn.adapter = fromAdapter

        // A separate adapter, so the end spinner's list can later be swapped without touching the
        // start spinner.
        val toAdapter = ArrayAdapter(
            requireContext(),
            R.layout.list_spinner,
            R.id.textView13,
            ayatSuraCount
        ).apply { setDropDownViewResource(R.layout.list_spinner) }
        binding.toAyaSpn.adapter = toAdapter

        binding.fromAyaSpn.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Keeps the chosen start and the entries after it, so the end list never precedes
                // it and a single aya can be chosen as the range.
                val filteredToAyatList = ayatSuraCount.drop(position)

                val filteredToAyaAdapter = ArrayAdapter(
                    requireContext(),
                    R.layout.list_spinner,
                    R.id.textView13,
                    filteredToAyatList
                ).apply {
                    setDropDownViewResource(R.layout.list_spinner)
                }

                // Setting a new adapter moves the end spinner back to its first entry, which is
                // the chosen start.
                binding.toAyaSpn.adapter = filteredToAyaAdapter
                stopAudio()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        binding.toAyaSpn.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Both entries must parse as Int. With entries 1 to 7, start 3 and end 5 give
                // customAyatRange [3, 4, 5].
                val fromAya = binding.fromAyaSpn.selectedItem.toString().toInt()
                val toAya = binding.toAyaSpn.selectedItem.toString().toInt()
                customAyatRange = (fromAya..toAya).toList()
                stopAudio()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }
}
