/*
 * Displays a transparent, undimmed bottom sheet of text entries and hands the tapped entry's
 * zero-based position to a callback before closing. onCreateView inflates the binding, and
 * onViewCreated then uses it to fill the entries and wire their clicks. The list, the cancelable
 * flag and the callback reach the sheet only through the constructor.
 */
package com.norlarex.app.core.presentation.views.dialogs.bottomsheet.pickimage

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.norlarex.app.core.presentation.R
import com.norlarex.app.core.presentation.databinding.ModalPickImageBottomSheetBinding
import com.norlarex.app.core.presentation.ext.setOnSingleClickListener

/**
 * Shows up to four entries from list. Entries past the fourth are never displayed. The defaults
 * give the empty constructor that the system uses to recreate the sheet.
 */
class ChooserModalBottomSheet(
    private val list: List<String> = emptyList(),
    private val cancelable: Boolean = true,
    private val onChooseListener: (Int) -> Unit = {},
) : BottomSheetDialogFragment() {
    // Null until onCreateView inflates it, so later steps reach it through safe calls.
    private var binding: ModalPickImageBottomSheetBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ModalPickImageBottomSheetBinding.inflate(inflater)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A sheet that the system recreated has lost its list and listener, so it closes.
        if (savedInstanceState != null) {
            dismiss()
            return
        }
        (view.parent as View).setBackgroundColor(Color.TRANSPARENT)
        // When false, back presses and taps outside the sheet do not close it.
        dialog?.setCancelable(cancelable)

        dialog?.window?.decorView?.setBackgroundResource(android.R.color.transparent)
        // Zero leaves the screen behind the sheet undimmed.
        dialog?.window?.setDimAmount(0f)
        binding?.apply {
            // The list must hold at least one entry, because the first one is read without a size
            // check.
            item1.text = list[0]
            // Later rows become visible only when their entry exists; a three-entry list, for
            // example, fills item1 to item3 and leaves item4 as the layout sets it.
            if (list.size >= 2) {
                item2.visibility = View.VISIBLE
                item2.text = list[1]
            }
            if (list.size >= 3) {
                item3.visibility = View.VISIBLE
                item3.text = list[2]
            }
            if (list.size == 4) {
                item4.visibility = View.VISIBLE
                item4.text = list[3]
            }
            // Each row reports its fixed position, 0 to 3, and then dismisses the dialog.
            item1.setOnSingleClickListener {
                onChooseListener(0)
                dialog?.dismiss()
            }
            item2.setOnSingleClickListener {
                onChooseListener(1)
                dialog?.dismiss()
            }
            item3.setOnSingleClickListener {
                onChooseListener(2)
                dialog?.dismiss()
            }
            item4.setOnSingleClickListener {
                onChooseListener(3)
                dialog?.dismiss()
            }
        }
    }

    // Supplies the style that the dialog is built with.
    override fun getTheme() = R.style.CustomBottomSheetDialogTheme

    companion object {
        const val TAG = "PickImageDialog"
    }
}
