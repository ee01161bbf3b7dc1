/*
 * Runs one counting screen for an entry chosen by the zkrNumber argument. Each tap on the plus
 * button adds one to an in-memory count, with a short vibration if the toggle is on. The count is
 * added to a running total in the "mydata" preferences only when the view is destroyed. A theme
 * prefix read from preferences is joined with fixed numeric suffixes to look up every drawable, so
 * loadDesign must set it before the other setup steps and handlers use it. Dialogs let the user
 * reset both the count and its stored total to zero, or replace the in-memory count with a typed
 * number; the vibration toggle is stored as soon as it changes.
 */
package com.renvotec.roquiaoverall

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.Fragment

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.renvotec.roquiaoverall.databinding.AlertMessageBinding
import com.renvotec.roquiaoverall.databinding.RaseedyCountBinding
import com.renvotec.roquiaoverall.databinding.SheetInfoBinding

class RaseedyCount : Fragment() {


    /**
     * Holds the view binding only between onCreateView and onDestroyView; reading binding outside
     * that window throws through the !! operator.
     */
    private var _binding: RaseedyCountBinding? = null
    private val binding get() = _binding!!
    /**
     * Picks the preference key that saveCount and deleteCount use (cases 1 to 7) and the raseedy
     * string resource that the info sheet shows.
     */
    private var zkrNum = 0
    private var zkr: String = ""
    /**
     * Taps counted while this view exists, not yet stored; onDestroyView adds this value to the
     * stored total.
     */
    private var count = 0
    /**
     * Scratch value inside saveCount: the stored total read back, plus count, before it is
     * written.
     */
    private var saveCount = 0
    var vibrateStatus = false
    lateinit var prefs: SharedPreferences
    /**
     * Theme prefix from the style preference, default a; each drawable name is this prefix
     * followed by a number, so a with 21 gives a21.
     */
    private lateinit var style: String
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = RaseedyCountBinding.inflate(inflater, container, false)
        return binding.root
    }
    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The per-entry totals, style and vibrateStatus all live in this one private preferences
        // file.
        prefs = requireContext().getSharedPreferences("mydata", Context.MODE_PRIVATE)
        // loadDesign() sets style, so it must run before loadVibrateStatus() and before any click
        // handler builds a resource name from style.
        loadDesign()
        // requireArguments throws if the fragment has no arguments; a missing zkrNumber reads as
        // 0, which matches no case in saveCount or deleteCount.
        zkrNum = requireArguments().getInt("zkrNumber")
        zkr = requireArguments().getString("zkr").toString()
        loadVibrateStatus()
        binding.titleTxt.text = zkr

        // Add Count Btn
        binding.plusCountBtn.setOnClickListener {
            plusCount(1)
            playVibrate()
        }
        // Add Info Btn
        binding.infoRaseedyBtn.setOnClickListener {
            // Each tap builds a new bottom sheet; its three backgrounds use the same suffixes 21,
            // 22 and 23 as the alert dialogs below.
            val sheetDialog = BottomSheetDialog(requireContext())
            val sheetBinding = SheetInfoBinding.inflate(LayoutInflater.from(requireContext()))
            sheetDialog.setContentView(sheetBinding.root)
            sheetDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
            sheetDialog.setCancelable(true)
            sheetDialog.show()
            // getIdentifier returns 0 when no drawable has the built name.
            sheetBinding.textView21.setBackgroundResource(resources.getIdentifier("${style}21", "drawable", requireContext().packageName))
            sheetBinding.lin3.setBackgroundResource(resources.getIdentifier("${style}22", "drawable", requireContext().packageName))
            sheetBinding.textView12.setBackgroundResource(resources.getIdentifier("${style}23", "drawable", requireContext().packageName))
            // The info text is the string resource named raseedy followed by zkrNum, so entry 3
            // looks up raseedy3.
            val infoResId = resources.getIdentifier("raseedy$zkrNum", "string", requireContext().packageName)
            sheetBinding.infoTxt.text = getString(infoResId)
            // While scrollInfo is scrolled away from its top, the parent is asked not to intercept
            // touches so the text itself scrolls; returning false leaves the event to normal
            // handling.
            sheetBinding.infoTxt.setOnTouchListener { v, event ->
                val isScrollAtEnd = sheetBinding.scrollInfo.scrollY == 0
                v.parent.requestDisallowInterceptTouchEvent(!isScrollAtEnd)
                false
            }
        }
        // Delete Btn
        binding.deleteCountBtn.setOnClickListener {
            val dialog = Dialog(requireContext())
            val alertBinding = AlertMessageBinding.inflate(LayoutInflater.from(requireContext()))
            dialog.setContentView(alertBinding.root)
            dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
            dialog.setCancelable(true)
            dialog.show()
            alertBinding.textView13.setBackgroundResource(resources.getIdentifier("${style}21", "drawable", requireContext().packageName))
            alertBinding.lin3.setBackgroundResource(resources.getIdentifier("${style}22", "drawable", requireContext().packageName))
            alertBinding.textView26.setBackgroundResource(resources.getIdentifier("${style}23", "drawable", requireContext().packageName))
            alertBinding.saveBtn.setBackgroundResource(resources.getIdentifier("${style}4", "drawable", requireContext().packageName))
            alertBinding.closeBtn.setBackgroundResource(resources.getIdentifier("${style}5", "drawable", requireContext().packageName))
            // The shared alert layout is reused here as a yes/no prompt: the number field is
            // hidden and the title, button labels and message are replaced.
            alertBinding.titleTxt.text = "تنبيه"
            alertBinding.saveBtn.text = "نعم"
            alertBinding.closeBtn.text = "لا"
            alertBinding.countEdit.visibility = View.GONE
            alertBinding.infoTxt.text = "هل ترغب بحذف بيانات هذا الذكر وعودته إلى : 0"
            alertBinding.closeBtn.setOnClickListener {
                dialog.cancel()
            }
            alertBinding.saveBtn.setOnClickListener {
                // Confirming clears the in-memory count and writes 0 to the stored total at once,
                // so a later onDestroyView adds only taps made after the reset.
                count = 0
                binding.countTxt.text = "0"
                deleteCount()
                dialog.cancel()
            }
        }
        // Edit Btn
        binding.addCountBtn.setOnClickListener {
            val dialog = Dialog(requireContext())
            val alertBinding = AlertMessageBinding.inflate(LayoutInflater.from(requireContext()))
            dialog.setContentView(alertBinding.root)
            dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
            dialog.setCancelable(true)
            dialog.show()
            // Same alert layout and suffixes as the reset dialog, but with the number field left
            // visible for the new count.
            alertBinding.textView13.setBackgroundResource(resources.getIdentifier("${style}21", "drawable", requireContext().packageName))
            alertBinding.lin3.setBackgroundResource(resources.getIdentifier("${style}22", "drawable", requireContext().packageName))
            alertBinding.textView26.setBackgroundResource(resources.getIdentifier("${style}23", "drawable", requireContext().packageName))
            alertBinding.saveBtn.setBackgroundResource(resources.getIdentifier("${style}4", "drawable", requireContext().packageName))
            alertBinding.closeBtn.setBackgroundResource(resources.getIdentifier("${style}5", "drawable", requireContext().packageName))

            alertBinding.closeBtn.setOnClickListener {
                dialog.cancel()
            }
            alertBinding.saveBtn.setOnClickListener {
                // An empty field shows a toast and returns early, leaving the dialog open for
                // another try.
                if (alertBinding.countEdit.text.isEmpty()) {
                    Toast.makeText(requireContext(), "العداد فارغ", Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }
                // The field takes digits only (inputType number) and an empty field is caught above;
                // a number beyond Int range, such as "99999999999", is refused here.
                count = alertBinding.countEdit.text.toString().toIntOrNull() ?: run {
                    Toast.makeText(requireContext(), "العدد كبير جدا", Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }
                // Only the in-memory count changes here; the stored total is left alone until
                // onDestroyView adds count to it, so with 100 stored and 40 entered, leaving the
                // screen stores 140.
                binding.countTxt.text = count.toString()
                Toast.makeText(requireContext(), "تم الحفظ", Toast.LENGTH_SHORT).show()
                dialog.cancel()
            }
        }

        // VibrateBtn
        binding.vibrateBtn.setOnClickListener {
            // Each tap flips the flag, swaps the icon between suffix 41 (on) and 42 (off), and
            // commits the new value synchronously so loadVibrateStatus reads it next time.
            val editor = prefs.edit()
            if (vibrateStatus){
                vibrateStatus = false
                binding.vibrateBtn.setBackgroundResource(resources.getIdentifier("${style}42", "drawable", requireContext().packageName))
                editor.putBoolean("vibrateStatus",vibrateStatus)
            }else{
                vibrateStatus = true
                binding.vibrateBtn.setBackgroundResource(resources.getIdentifier("${style}41", "drawable", requireContext().packageName))
                editor.putBoolean("vibrateStatus",vibrateStatus)
            }
            editor.commit()
        }
    }

    /**
     * Reads style first because every lookup below depends on it; the vibrate icon is set to its
     * off look here and then corrected by loadVibrateStatus.
     */
    private fun loadDesign(){
        style = prefs.getString("style","a").toString()
        binding.mainImg.setBackgroundResource(resources.getIdentifier("${style}2", "drawable", requireContext().packageName))
        binding.plusCountBtn.setBackgroundResource(resources.getIdentifier("${style}107", "drawable", requireContext().packageName))
        binding.vibrateBtn.setBackgroundResource(resources.getIdentifier("${style}42", "drawable", requireContext().packageName))
        binding.infoRaseedyBtn.setBackgroundResource(resources.getIdentifier("${style}17", "drawable", requireContext().packageName))
        binding.deleteCountBtn.setBackgroundResource(resources.getIdentifier("${style}24", "drawable", requireContext().packageName))
        binding.addCountBtn.setBackgroundResource(resources.getIdentifier("${style}40", "drawable", requireContext().packageName))
    }
    /**
     * Adds num to the in-memory count and shows the new value; the plus button passes 1.
     */
    private fun plusCount(num:Int){
        count += num
        binding.countTxt.text = count.toString()
    }
    /**
     * Does nothing while the toggle is off; otherwise vibrates for 50 ms, through VibrationEffect
     * on API 26 and above and through the older duration call below that.
     */
    private fun playVibrate(){
        if (vibrateStatus) {
            val v = requireContext().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                v.vibrate(VibrationEffect.createOneShot(50, VibrationEffect.DEFAULT_AMPLITUDE))
            } else {
                @Suppress("DEPRECATION")
                v.vibrate(50)
            }
        }
    }
    /**
     * Restores the saved toggle, off by default, and shows the matching icon; it needs style,
     * which loadDesign sets.
     */
    private fun loadVibrateStatus(){
        vibrateStatus = prefs.getBoolean("vibrateStatus", false)
        if (vibrateStatus) binding.vibrateBtn.setBackgroundResource(resources.getIdentifier("${style}41", "drawable", requireContext().packageName))
        else binding.vibrateBtn.setBackgroundResource(resources.getIdentifier("${style}42", "drawable", requireContext().packageName))
    }

    /**
     * Adds the in-memory count to the stored total under this entry's key: with 120 stored and
     * count 33, 153 is written. Every case reads, adds and writes one and the same key; a zkrNum
     * outside 1 to 7 changes nothing, though commit still runs.
     */
    private fun saveCount(){
        val editor = prefs.edit()
        when(zkrNum){
            1 -> {
                saveCount = prefs.getInt("altwheed", 0)
                saveCount += count
                editor.putInt("altwheed",saveCount)
            }
            2 -> {
                saveCount = prefs.getInt("salahalaelnby", 0)
                saveCount += count
                editor.putInt("salahalaelnby",saveCount)
            }
            3 -> {
                saveCount = prefs.getInt("sob7anallah", 0)
                saveCount += count
                editor.putInt("sob7anallah",saveCount)
            }
            4 -> {
                saveCount = prefs.getInt("sob7anallahwbe7amdo", 0)
                saveCount += count
                editor.putInt("sob7anallahwbe7amdo",saveCount)
            }
            5 -> {
                saveCount = prefs.getInt("sob7anallahelazeem", 0)
                saveCount += count
                editor.putInt("sob7anallahelazeem",saveCount)
            }
            6 -> {
                saveCount = prefs.getInt("sob7antree", 0)
                saveCount += count
                editor.putInt("sob7antree",saveCount)
            }
            7 -> {
                saveCount = prefs.getInt("estghfar", 0)
                saveCount += count
                editor.putInt("estghfar",saveCount)
            }
        }
        // commit writes synchronously, so the total is on disk before onDestroyView goes on to
        // clear the binding.
        editor.commit()
    }

    /**
     * Sets the stored total under this entry's key to 0, with the same number-to-key mapping as
     * saveCount; the caller resets the in-memory count and its text itself.
     */
    private fun deleteCount(){
        val editor = prefs.edit()
        when(zkrNum){
            1 -> {
                editor.putInt("altwheed",0)
            }
            2 -> {
                editor.putInt("salahalaelnby",0)
            }
            3 -> {
                editor.putInt("sob7anallah",0)
            }
            4 -> {
                editor.putInt("sob7anallahwbe7amdo",0)
            }
            5 -> {
                editor.putInt("sob7anallahelazeem",0)
            }
            6 -> {
                editor.putInt("sob7antree",0)
            }
            7 -> {
                editor.putInt("estghfar",0)
            }
        }
        editor.commit()
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // saveCount reads only prefs, count and zkrNum, never the binding, so it does not depend
        // on running before the binding is cleared. It adds to the stored total rather than
        // replacing it, so each pass through here adds the current count again.
        saveCount()
        _binding = null
    }

}
