/*
 * Declares a way to show a list of choices and report which one was picked.
 */
package com.norlarex.app.core.presentation.views.dialogs

interface BottomSheetDialogListener {

    fun showChooserDialog(list: List<String>, onChooseListener: (id: Int) -> Unit)
}
