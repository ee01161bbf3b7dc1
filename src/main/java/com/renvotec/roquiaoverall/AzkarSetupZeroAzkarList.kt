/*
 * Fills the add-zekr dialog's list with the rows from the azkar table that carry "0" for
 * azkarType, and gives each row a delete action. A tap opens a confirmation dialog themed from the
 * current style. Confirming deletes the row on the IO dispatcher and queries the list again. Back
 * on the main thread it updates the adapter, resets currentIndex, calls loadData and closes the
 * dialog. The local zeroAzkar list is captured by these callbacks and replaced after each
 * deletion.
 */
package com.renvotec.roquiaoverall

import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.renvotec.roquiaoverall.adapters.AdapterRemoveZkr
import com.renvotec.roquiaoverall.databinding.AlertAddZkrBinding
import com.renvotec.roquiaoverall.databinding.AlertMessageBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal fun Azkar.setupZeroAzkarList(
    dialogBinding: AlertAddZkrBinding,
    initialZeroAzkar: List<com.renvotec.roquiaoverall.room.Azkar>
) {
    dialogBinding.azkarRec.layoutManager = LinearLayoutManager(requireContext())
    // Declared as var so the confirm handler can replace it with the list queried again after a
    // deletion.
    var zeroAzkar = initialZeroAzkar
    adapterZeroAzkar = AdapterRemoveZkr(zeroAzkar) { item ->
        val dialog = Dialog(requireContext())
        val alertBinding = AlertMessageBinding.inflate(LayoutInflater.from(requireContext()))
        dialog.setContentView(alertBinding.root)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.setCancelable(true)
        dialog.show()

        alertBinding.titleTxt.text = "تنبيه"
        alertBinding.saveBtn.text = "حذف"
        alertBinding.closeBtn.text = "لا"
        alertBinding.infoTxt.text = "سيتم حذف الذكر نهائيا"
        alertBinding.countEdit.visibility = View.GONE
        // Drawable names are the style prefix plus a suffix, e.g. style "a" gives "a21";
        // getIdentifier yields 0 when no such drawable exists.
        alertBinding.textView13.setBackgroundResource(
            resources.getIdentifier(
                "${style}21",
                "drawable",
                requireContext().packageName
            )
        )
        alertBinding.lin3.setBackgroundResource(
            resources.getIdentifier(
                "${style}22",
                "drawable",
                requireContext().packageName
            )
        )
        alertBinding.textView26.setBackgroundResource(
            resources.getIdentifier(
                "${style}23",
                "drawable",
                requireContext().packageName
            )
        )
        alertBinding.saveBtn.setBackgroundResource(
            resources.getIdentifier(
                "${style}4",
                "drawable",
                requireContext().packageName
            )
        )
        alertBinding.closeBtn.setBackgroundResource(
            resources.getIdentifier(
                "${style}5",
                "drawable",
                requireContext().packageName
            )
        )

        // Cancelling only closes the confirmation; nothing is deleted.
        alertBinding.closeBtn.setOnClickListener { dialog.cancel() }
        alertBinding.saveBtn.setOnClickListener {
            val zekr = item.zekr
            // The title is read here on the main thread, before the IO coroutine starts, because
            // views must not be read from a background thread.
            val titleText = binding.titleAzkarTxt.text.toString()
            // Using viewLifecycleOwner's scope cancels the job if the fragment's view is destroyed
            // before it finishes.
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                // The row is chosen by the shown title together with the zekr text.
                db.azkarDao().deleteZkr(titleText, zekr)
                zeroAzkar = db.azkarDao().getAllZeroAzkar(azkarType, "0")
                withContext(Dispatchers.Main) {
                    Toast.makeText(requireContext(), "تم الحذف", Toast.LENGTH_SHORT).show()
                    adapterZeroAzkar.updateData(zeroAzkar)
                    // Reset before loadData rebuilds the data, so a position saved before the
                    // deletion is not reused.
                    currentIndex = 0
                    loadData()
                    dialog.cancel()
                }
            }
        }
    }
    dialogBinding.azkarRec.adapter = adapterZeroAzkar
}
