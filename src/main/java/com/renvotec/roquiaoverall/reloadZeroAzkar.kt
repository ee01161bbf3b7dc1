/*
 * Refreshes the current azkarType's "0" list from the database without inserting anything, then on
 * Main clears both dialog fields and resets to index 0 before loadData.
 */
package com.renvotec.roquiaoverall

import com.renvotec.roquiaoverall.databinding.AlertAddZkrBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun reloadZeroAzkar(azkar: Azkar, dialogBinding: AlertAddZkrBinding) {
    val dao = azkar.db.azkarDao()

    val listZeroAzkar = dao.getAllZeroAzkar(azkar.azkarType, "0")

    withContext(Dispatchers.Main) {
        azkar.adapterZeroAzkar.updateData(listZeroAzkar)

        dialogBinding.zkrEdt.text.clear()
        dialogBinding.zkrNum.text.clear()

        azkar.currentIndex = 0
        azkar.loadData()
    }
}
