/*
 * Fragment screen offering contact and sharing actions. Its buttons open external pages through
 * ACTION_VIEW intents, share a promotional text through an ACTION_SEND chooser, and open a dialog
 * for composing an email to a fixed address. A theme prefix is read from the private "mydata"
 * preferences into style during onViewCreated. The message dialog later uses that prefix to pick
 * drawables by name, so the click handlers depend on onViewCreated having run. The view binding
 * lives only from onCreateView to onDestroyView.
 */
package com.renvotec.roquiaoverall

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.renvotec.roquiaoverall.databinding.AlertMailDialogBinding
import com.renvotec.roquiaoverall.databinding.SupportMeBinding

class SupportMe : Fragment() {

    /**
     * Backing field for the generated view binding. It is null outside the view's lifetime so the
     * fragment does not keep the destroyed view tree.
     */
    private var _binding: SupportMeBinding? = null
    lateinit var prefs : SharedPreferences
    /**
     * Theme prefix put in front of drawable names. It is set in onViewCreated and read again
     * inside the message dialog handler, so it must be assigned before any click is handled.
     */
    private lateinit var style : String

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // attachToParent is false because the fragment manager adds the returned root to container
        // itself.
        _binding = SupportMeBinding.inflate(inflater, container, false)
        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        prefs = requireContext().getSharedPreferences("mydata", Context.MODE_PRIVATE)
        // Falls back to the prefix "a" when no style has been saved, so the lookups below then use
        // names such as "a2".
        style = prefs.getString("style","a").toString()

        // Resolves the drawable by name at run time: with style "a" this looks up "a2". If no such
        // drawable exists, getIdentifier returns 0 and the view gets no background.
        binding.mainImg.setBackgroundResource(resources.getIdentifier(style+"2","drawable",requireContext().packageName))

        binding.tubeBtn.setOnClickListener {
            val uri = Uri.parse("https://www.youtube.com/channel/UC0000000000000000000000")
            startActivity(Intent(Intent.ACTION_VIEW, uri))
        }
        binding.myAppBtn.setOnClickListener {
            val uri = Uri.parse("https://play.google.com/store/apps/details?id=com.renvotec.roquiaoverall")
            startActivity(Intent(Intent.ACTION_VIEW, uri))
        }
        binding.myAppsBtn.setOnClickListener {
            val url = "https://play.google.com/store/apps/dev?id=0000000000000000000"
            val uri = Uri.parse(url)
            startActivity(Intent(Intent.ACTION_VIEW, uri))
        }
        binding.shareAppBtn.setOnClickListener {
            val subject = "قمت بتحميل تطبيق الرقية الشرعية الشاملة، وهو بالفعل تطبيق رائع يحتوي على كل ما يحتاجه المسلم من رُقى شرعية مكتوبة ومسموعة، تحصينات، برامج علاجية مفيدة، معلومات قيمة، وقصص حقيقية لحالات تم شفاؤها، بالإضافة إلى القرآن الكريم مع التلاوة والتفسير ومعاني الكلماتhttps://play.google.com/store/apps/details?id=com.renvotec.roquiaoverall"
            // Plain-text share whose body is the description with the store link appended directly
            // at its end.
            val intent = Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
                putExtra(Intent.EXTRA_TEXT, subject)
            }
            // Wrapping the intent in a chooser makes the system show the app picker every time
            // instead of using a saved default.
            startActivity(Intent.createChooser(intent, "مشاركة الرقية الشرعية الشاملة مع "))
        }
        binding.faceBtn.setOnClickListener {
            val url = "https://www.facebook.com/profile.php?id=100000000000000"
            val uri = Uri.parse(url)
            startActivity(Intent(Intent.ACTION_VIEW, uri))
        }
        binding.messageBtn.setOnClickListener {
            // A new dialog and binding are built on each tap, so typed text is not kept between
            // openings.
            val dialog = Dialog(requireContext())
            val dialogBinding = AlertMailDialogBinding.inflate(LayoutInflater.from(
                requireContext()
            ))
            dialog.setContentView(dialogBinding.root)
            // The transparent window background lets the inflated layout's own backgrounds show
            // without the default dialog frame.
            dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
            dialog.setCancelable(true)
            dialog.show()
            // Backgrounds use the same style prefix plus the suffixes 21, 22, 23, 4 and 5, giving
            // "a21" through "a5" for the default style.
            dialogBinding.textView13.setBackgroundResource(resources.getIdentifier(style+"21","drawable",requireContext().packageName))
            dialogBinding.lin3.setBackgroundResource(resources.getIdentifier(style+"22","drawable",requireContext().packageName))
            dialogBinding.textView26.setBackgroundResource(resources.getIdentifier(style+"23","drawable",requireContext().packageName))
            dialogBinding.sendBtn.setBackgroundResource(resources.getIdentifier(style+"4","drawable",requireContext().packageName))
            dialogBinding.closeBtn.setBackgroundResource(resources.getIdentifier(style+"5","drawable",requireContext().packageName))
            dialogBinding.sendBtn.setOnClickListener {
                // An empty field only shows a short toast and leaves the dialog open for typing.
                if (dialogBinding.messageEdit.text.isEmpty()){
                    Toast.makeText(requireContext(),"الرسالة فارغة",Toast.LENGTH_SHORT).show()
                }else{
                    // The subject carries the installed versionName read from the package manager,
                    // so each mail identifies the app version it came from.
                    val subject = "رقم إصدار تطبيق الرقية الشرعية الشاملة نسخة " +
                            "${requireContext().packageManager.getPackageInfo(requireContext().packageName,0).versionName}"
                    val message = dialogBinding.messageEdit.text.toString()
                    val intent = Intent(Intent.ACTION_SEND)
                    intent.putExtra(Intent.EXTRA_EMAIL, arrayOf("contact@mail.example"))
                    intent.putExtra(Intent.EXTRA_SUBJECT, subject)
                    intent.putExtra(Intent.EXTRA_TEXT, message)

                    // The MIME type message/rfc822 narrows the chooser toward apps that handle
                    // email.
                    intent.type = "message/rfc822"
                    startActivity(Intent.createChooser(intent, "اختر التطبيق الذي تريد ارسال الرسالة عن طريقه :"))
                    // The dialog is closed only after the chooser has been started. An empty
                    // message never reaches this point.
                    dialog.cancel()
                }
            }
            dialogBinding.closeBtn.setOnClickListener {
                dialog.cancel()
            }
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Once the binding is cleared, any later binding access throws instead of touching dead
        // views.
        _binding = null
    }

}
