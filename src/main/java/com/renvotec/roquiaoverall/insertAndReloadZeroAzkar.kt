/*
 * Saves a new zkr typed into the add dialog under the screen's current azkarType, with "0" as its
 * last field, then shows that type's "0" list again. Database calls run on the caller's
 * dispatcher; only the UI updates switch to Main.
 */
package com.renvotec.roquiaoverall

import com.renvotec.roquiaoverall.databinding.AlertAddZkrBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun insertAndReloadZeroAzkar(azkar: Azkar, dialogBinding: AlertAddZkrBinding) {
    val dao = azkar.db.azkarDao()
    // The field takes digits only (inputType number); toInt throws NumberFormatException on empty
    // or out-of-range input, before anything is inserted.
    val number = dialogBinding.zkrNum.text.toString().toInt()
    val azkarType = azkar.azkarType
    val azkarText = dialogBinding.zkrEdt.text.toString()
    val zkrInfo = "من $azkarType"

    val newAzkar = com.renvotec.roquiaoverall.room.Azkar(number, azkarType, azkarText, zkrInfo, "0")

    dao.insertAzkar(newAzkar)

    // Queried after the insert, so the new row is part of the list.
    val listZeroAzkar = dao.getAllZeroAzkar(azkarType, "0")

    withContext(Dispatchers.Main) {
        azkar.adapterZeroAzkar.updateData(listZeroAzkar)

        dialogBinding.zkrEdt.text.clear()
        dialogBinding.zkrNum.text.clear()

        // Index is reset before loadData so loading starts from the first item.
        azkar.currentIndex = 0
        azkar.loadData()
    }
}
