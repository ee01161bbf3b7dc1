/*
 * Shows seven stored counts beside their texts and opens a counting screen for whichever row is
 * tapped. Counts and the background style come from the private "mydata" preferences. loadData
 * reads them in onViewCreated and again in every onResume, so values written while this screen was
 * away appear on return. The view binding exists only between onCreateView and onDestroyView.
 */
package com.renvotec.roquiaoverall

import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.renvotec.roquiaoverall.databinding.RaseedyBinding

class Raseedy : Fragment() {

    private var _binding: RaseedyBinding? = null

    lateinit var prefs: SharedPreferences
    private lateinit var style: String

    /**
     * Non-null accessor that is usable only between onCreateView and onDestroyView and throws
     * outside that window.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = RaseedyBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must be set before loadData, which reads every count and the style from it.
        prefs = requireContext().getSharedPreferences("mydata", AppCompatActivity.MODE_PRIVATE)

        loadData()

        // Each row passes its own position, 1 to 7, and the text shown in that row.
        binding.lin1.setOnClickListener {
            goToCount(1,binding.zkr1.text.toString())
        }
        binding.lin2.setOnClickListener {
            goToCount(2,binding.zkr2.text.toString())
        }
        binding.lin3.setOnClickListener {
            goToCount(3,binding.zkr3.text.toString())
        }
        binding.lin4.setOnClickListener {
            goToCount(4,binding.zkr4.text.toString())
        }
        binding.lin5.setOnClickListener {
            goToCount(5,binding.zkr5.text.toString())
        }
        binding.lin6.setOnClickListener {
            goToCount(6,binding.zkr6.text.toString())
        }
        binding.lin7.setOnClickListener {
            goToCount(7,binding.zkr7.text.toString())
        }


    }

    private fun loadData() {
        // A key that was never stored shows as 0.
        binding.zkrCount1.text= prefs.getInt("altwheed",0).toString()
        binding.zkrCount2.text= prefs.getInt("salahalaelnby",0).toString()
        binding.zkrCount3.text= prefs.getInt("sob7anallah",0).toString()
        binding.zkrCount4.text= prefs.getInt("sob7anallahwbe7amdo",0).toString()
        binding.zkrCount5.text= prefs.getInt("sob7anallahelazeem",0).toString()
        binding.zkrCount6.text= prefs.getInt("sob7antree",0).toString()
        binding.zkrCount7.text= prefs.getInt("estghfar",0).toString()


        loadDesign()
    }

    private fun loadDesign() {
        // Defaults to "a". Drawable names are the style plus a suffix, so "a" gives "a2" and "a4".
        // A name with no matching drawable yields id 0, which clears the background.
        style = prefs.getString("style", "a").toString()
        val resId =
            resources.getIdentifier(style + "2", "drawable", requireContext().packageName)
        binding.mainImg.setBackgroundResource(resId)
        val resId2 =
            resources.getIdentifier(style + "4", "drawable", requireContext().packageName)
        binding.textView5.setBackgroundResource(resId2)
    }

    fun goToCount(zkrNum:Int,zkr:String) {

        // The counting destination receives the row number as "zkrNumber" and its text as "zkr".
        val arg= bundleOf("zkrNumber" to zkrNum,"zkr" to zkr)
        findNavController().navigate(R.id.raseedyCount,arg)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view is not held while the fragment instance lives
        // on.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        loadData()
    }


}
