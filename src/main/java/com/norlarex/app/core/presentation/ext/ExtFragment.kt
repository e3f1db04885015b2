/*
 * Fragment and Context helpers for a shared loading dialog, navigation results and small prompt
 * dialogs. The loader lives in one file-level variable shared by every NorlaRexFragment, so show,
 * hide and the onStop/onStart pair all act on whichever dialog was created last. Navigation
 * results travel through back stack SavedStateHandles: a setter writes to the previous entry, and
 * that screen's getter reads its current entry under the same key. Each prompt inflates a layout,
 * wires buttons to run the callback then dismiss, shows the dialog and returns it.
 */
package com.norlarex.app.core.presentation.ext

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Parcelable
import android.view.LayoutInflater
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController

import com.norlarex.app.core.presentation.R
import com.norlarex.app.core.presentation.NorlaRexFragment

import java.io.Serializable

/**
 * One dialog for the whole process, not one per fragment.
 */
private var loaderDialog: AlertDialog? = null

fun NorlaRexFragment.showLoader() {
    // Dismisses any earlier loader so only one stays on screen before the reference is replaced.
    loaderDialog?.dismiss()
    val bindingDialog = layoutInflater.inflate(R.layout.dialog_loader, null)
    // With no context the variable becomes null and nothing is shown.
    loaderDialog = context?.let {
        AlertDialog.Builder(it)
            .setView(bindingDialog)
            .create()
            .apply {
                // Back presses and outside taps cannot close it; only hideLoader or loaderOnStop
                // do.
                setCancelable(false)
                window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
    }
    loaderDialog?.show()
}

fun NorlaRexFragment.hideLoader() {
    loaderDialog?.let {
        it.dismiss()
        // Clearing the reference stops a later loaderOnStart from showing it again.
        loaderDialog = null
    }
}

fun NorlaRexFragment.loaderOnStop() {
    // Keeps the reference, so loaderOnStart can bring back a loader that was visible when the
    // fragment stopped.
    loaderDialog?.dismiss()
}

fun NorlaRexFragment.loaderOnStart() {
    loaderDialog?.show()
}

/**
 * Returns null when there is no current back stack entry; the default key differs from the
 * Serializable variant, so both sides must pass the same key.
 */
fun <T : Parcelable> Fragment.getNavigationResultParcelable(key: String = "parcelable"): MutableLiveData<T>? =
    findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<T>(key)

fun <T : Serializable> Fragment.getNavigationResultSerializable(key: String = "serializable"): MutableLiveData<T>? =
    findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<T>(key)

fun Fragment.setNavigationResultParcelable(key: String = "parcelable", result: Parcelable?) {
    // The previous entry is the screen revealed after this one pops, which reads the value through
    // its own current entry.
    findNavController().previousBackStackEntry?.savedStateHandle?.set(key, result)
}

fun Fragment.setNavigationResultSerializable(key: String = "serializable", result: Serializable?) {
    findNavController().previousBackStackEntry?.savedStateHandle?.set(key, result)
}

fun Context.showQuestionDialog(
    question: String,
    btnLeft: String,
    btnRight: String,
    cancelable: Boolean = true,
    onLeftClick: (() -> Unit)?,
    onRightClick: (() -> Unit)?
): AlertDialog {
    val bindingDialog = LayoutInflater.from(this).inflate(R.layout.dialog_question, null, false)

    bindingDialog.findViewById<TextView>(R.id.text).text = question

    val dialog = AlertDialog.Builder(this)
        .setView(bindingDialog)
        .setCancelable(cancelable)
        .create()

    bindingDialog.findViewById<TextView>(R.id.btn_left).apply {
        text = btnLeft
        // The callback runs before the dialog is dismissed.
        setOnSingleClickListener {
            onLeftClick?.invoke()
            dialog.dismiss()
        }
    }
    bindingDialog.findViewById<TextView>(R.id.btn_right).apply {
        text = btnRight
        setOnSingleClickListener {
            onRightClick?.invoke()
            dialog.dismiss()
        }
    }
    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    dialog.show()
    return dialog
}

fun Context.show1BtnDialog(
    question: String,
    btnCentre: String,
    cancelable: Boolean = true,
    onClick: (() -> Unit)?
): AlertDialog {
    val bindingDialog =
        LayoutInflater.from(this).inflate(R.layout.dialog_one_btn, null, false)

    bindingDialog.findViewById<TextView>(R.id.text).text = question

    val dialog = AlertDialog.Builder(this)
        .setView(bindingDialog)
        .setCancelable(cancelable)
        .create()

    bindingDialog.findViewById<TextView>(R.id.btn_right).apply {
        text = btnCentre
        setOnSingleClickListener {
            onClick?.invoke()
            dialog.dismiss()
        }
    }
    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    dialog.show()
    return dialog
}

/**
 * Unlike the other prompts, this one is not cancelable by default.
 */
fun Context.showNotificationDialog(
    text: String,
    btnOk: String,
    cancelable: Boolean = false,
    onOkClick: (() -> Unit)?
): AlertDialog {
    val bindingDialog = LayoutInflater.from(this).inflate(R.layout.dialog_notification, null, false)

    bindingDialog.findViewById<TextView>(R.id.text).text = text

    val dialog = AlertDialog.Builder(this)
        .setView(bindingDialog)
        .setCancelable(cancelable)
        .create()

    // Safe call: if the layout has no btn_ok view, the dialog still shows without a button
    // handler.
    bindingDialog.findViewById<TextView>(R.id.btn_ok)?.apply {
        this.text = btnOk
        setOnSingleClickListener {
            onOkClick?.invoke()
            dialog.dismiss()
        }
    }

    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    dialog.show()
    return dialog
}
