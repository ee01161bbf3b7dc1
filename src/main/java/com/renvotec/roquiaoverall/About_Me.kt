/*
 * Themes and wires a fragment screen of contact and sharing links. onViewCreated stores the shared
 * preferences, applies a bundled font to several labels, then calls getstyle, which reads a theme
 * letter into type and uses it to choose drawable backgrounds. It then attaches click handlers
 * that open web links, share a text, open a feedback dialog or navigate to another destination.
 * The dialog handler reads type again to theme itself, so getstyle must run before any click.
 */
package com.renvotec.roquiaoverall

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController

class About_Me : Fragment(){
/**
 * Theme letter that prefixes every drawable name looked up here, for example "e" plus "1" gives
 * "e1". It stays empty until getstyle runs.
 */
var type=""
/**
 * Assigned in onViewCreated before getstyle is called; touching it earlier throws
 * UninitializedPropertyAccessException.
 */
lateinit var prefs: SharedPreferences
override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
): View? {
    // Inflate the layout for this fragment
    return inflater.inflate(R.layout.about_me, container, false)
}

override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // initialize your resources
    prefs= requireActivity().getSharedPreferences("mydata", Context.MODE_PRIVATE)
    val typeface = Typeface.createFromAsset(requireActivity().assets, "fonts/sakkal_majalla.ttf")

    requireView().findViewById<TextView>(R.id.textView).setTypeface(typeface)
    requireView().findViewById<TextView>(R.id.textView7).setTypeface(typeface)
    requireView().findViewById<TextView>(R.id.textView13).setTypeface(typeface)
    requireView().findViewById<TextView>(R.id.textView33).setTypeface(typeface)
    requireView().findViewById<TextView>(R.id.textView35).setTypeface(typeface)
    requireView().findViewById<TextView>(R.id.textView37).setTypeface(typeface)
    requireView().findViewById<TextView>(R.id.textView38).setTypeface(typeface)
    requireView().findViewById<TextView>(R.id.textView32).setTypeface(typeface)
    // Runs after the labels get their font and before any listener exists, so type is already set
    // when the dialog handler reads it.
    getstyle()
    requireView().findViewById<TextView>(R.id.gotofacebook).setOnClickListener {
        val uri = Uri.parse("https://www.facebook.com/example-apps/")
        startActivity(Intent(Intent.ACTION_VIEW, uri))
    }

    requireView().findViewById<TextView>(R.id.gotoshare).setOnClickListener {
        val sharingIntent = Intent(Intent.ACTION_SEND)
        sharingIntent.type = "text/plain"
        // The share text is joined straight onto the link below with no separator, so the message
        // ends with the URL glued to the last word.
        val ShareSub =
            "أنا حملت تطبيق الرقية الشرعية الشاملة تطبيق ممتاز فيه كل ما يحتاجه المسلم من رقى شرعية مكتوبة ومسموعة وتحصينات وبرامج علاجية ومعلومات وقصص حالات تم شفاءها كما يحتوى على القرآن الكريم قراءة وتفسير ومعاني كلمات حمل التطبيق من الرابط بالإسفل"
        val ShareBody = "http://bit.ly/1rqaNpx"
        sharingIntent.putExtra(Intent.EXTRA_TEXT, ShareSub + ShareBody)
        startActivity(
            Intent.createChooser(
                sharingIntent,
                "مشاركة الرقية الشرعية الشاملة مع "
            )
        )
    }
    // A new Dialog is built and themed on every click; nothing is kept between openings.
    requireView().findViewById<TextView>(R.id.gotodialog).setOnClickListener {
        val dialog =  Dialog(requireActivity())
        dialog.setContentView(R.layout.alert_mail_dialog)
        val window = dialog.window
        window!!.decorView.setBackgroundResource(android.R.color.transparent)
        // Back presses and outside touches do not close it, so only the send button after a
        // non-empty message or textView42 dismisses the dialog.
        dialog.setCancelable(false)
        dialog.show()
        val textView39:TextView = dialog.findViewById(R.id.textView39)
        val editText:EditText = dialog.findViewById(R.id.editText)
        val textView41:TextView = dialog.findViewById(R.id.textView41)
        val textView42:TextView = dialog.findViewById(R.id.textView42)
        val linear_mail:LinearLayout = dialog.findViewById(R.id.alert_mail_dialog_banner)
        val typeface = Typeface.createFromAsset(requireActivity().assets, "fonts/sakkal_majalla.ttf")
        textView39.setTypeface(typeface)
        editText.setTypeface(typeface)
        textView41.setTypeface(typeface)
        textView42.setTypeface(typeface)
        // Banner drawable is type plus "30", so "f" gives "f30". getIdentifier returns 0 when no
        // such drawable exists, and setBackgroundResource(0) clears the background.
        linear_mail.setBackgroundResource(resources.getIdentifier(type+"30","drawable",requireActivity().packageName))
        // Only the letters "a" and "f" get explicit colors; any other letter, including the
        // default "e", keeps the colors from the dialog layout.
        if (type == "a") {
            textView39.setTextColor(Color.parseColor("#b7bdbd"))
            editText.setBackgroundColor(Color.parseColor("#374143"))
            editText.setTextColor(Color.parseColor("#6e9093"))
            textView41.setBackgroundColor(Color.parseColor("#ff725d"))
            textView42.setBackgroundColor(Color.parseColor("#ff725d"))
        }
        else if(type=="f"){
            textView39.setTextColor(Color.parseColor("#26A69A"))
            editText.setBackgroundColor(Color.parseColor("#737475"))
            editText.setTextColor(Color.parseColor("#000000"))
            textView41.setBackgroundColor(Color.parseColor("#FFA726"))
            textView42.setBackgroundColor(Color.parseColor("#FFA726"))
        }
        textView41.setOnClickListener {
            // An empty message only shows a toast and leaves the dialog open.
            if (editText.text.length == 0)
                Toast.makeText(getActivity(), "الرسالة فارغة", Toast.LENGTH_SHORT).show()
            else {
                val subject = "إقتراح / مشكلة تطبيق الرقية الشرعية الشاملة نسخة 2.1.3"
                val message = editText.text.toString()
                val intent = Intent(Intent.ACTION_SEND)
                intent.putExtra(
                    Intent.EXTRA_EMAIL, arrayOf("feedback@apps.example")
                )
                intent.putExtra(Intent.EXTRA_SUBJECT, subject)
                intent.putExtra(Intent.EXTRA_TEXT, message)
                // The message/rfc822 type limits the chooser to apps that accept email-style
                // messages; the recipient, subject and body travel as extras.
                intent.type = "message/rfc822"
                startActivity(
                    Intent.createChooser(
                        intent,
                        "اختر التطبيق الذي تريد ارسال الرسالة عن طريقه :"
                    )
                )
                // Cancelled only after the chooser is started, so the typed text is already copied
                // into the intent.
                dialog.cancel()
            }
        }
       textView42.setOnClickListener {
             dialog.cancel()
        }
    }

    requireView().findViewById<TextView>(R.id.gotoappweb).setOnClickListener {
        val uri = Uri.parse("http://bit.ly/1rqaNpx")
        startActivity(Intent(Intent.ACTION_VIEW, uri))
    }
    requireView().findViewById<LinearLayout>(R.id.goto1).setOnClickListener{
        val bundle=Bundle()
        bundle.putString("lib_num","مصادر التطبيق")
        bundle.putString("lib_num2","3")
        // Passes two string arguments to the destination; "lib_num2" is sent as the text "3", not
        // as a number.
        view.findNavController().navigate(R.id.action_about_Me_to_information_read_story,bundle)
        (activity as MainActivity).setU(2f)
    }
}
    /**
     * Reads "style" with "e" as the fallback when the key is absent, stores it in type, then gives
     * each view the drawable named type plus a fixed suffix. For example, with "a" the root layout
     * gets "a1" and the share button gets "a20". lin1 to lin5 and goto1 all share suffix 5.
     */
    fun  getstyle() {
    type = prefs.getString("style", "e").toString()
    requireView().findViewById<LinearLayout>(R.id.about_Me_activity).setBackgroundResource(resources.getIdentifier(type+"1","drawable",requireActivity().packageName))
    requireView().findViewById<TextView>(R.id.textView).setBackgroundResource(resources.getIdentifier(type+"22","drawable",requireActivity().packageName))
    requireView().findViewById<TextView>(R.id.gotoshare).setBackgroundResource(resources.getIdentifier(type+"20","drawable",requireActivity().packageName))
    requireView().findViewById<TextView>(R.id.gotoappweb).setBackgroundResource(resources.getIdentifier(type+"21","drawable",requireActivity().packageName))
    requireView().findViewById<TextView>(R.id.gotodialog).setBackgroundResource(resources.getIdentifier(type+"18","drawable",requireActivity().packageName))
    requireView().findViewById<TextView>(R.id.gotofacebook).setBackgroundResource(resources.getIdentifier(type+"17","drawable",requireActivity().packageName))
    requireView().findViewById<LinearLayout>(R.id.lin1).setBackgroundResource(resources.getIdentifier(type+"5","drawable",requireActivity().packageName))
    requireView().findViewById<LinearLayout>(R.id.lin2).setBackgroundResource(resources.getIdentifier(type+"5","drawable",requireActivity().packageName))
    requireView().findViewById<LinearLayout>(R.id.lin3).setBackgroundResource(resources.getIdentifier(type+"5","drawable",requireActivity().packageName))
    requireView().findViewById<LinearLayout>(R.id.lin4).setBackgroundResource(resources.getIdentifier(type+"5","drawable",requireActivity().packageName))
    requireView().findViewById<LinearLayout>(R.id.lin5).setBackgroundResource(resources.getIdentifier(type+"5","drawable",requireActivity().packageName))
    requireView().findViewById<LinearLayout>(R.id.goto1).setBackgroundResource(resources.getIdentifier(type+"5","drawable",requireActivity().packageName))
}
}
