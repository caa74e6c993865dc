package com.google.android.gms.dynamic

import com.jaredrummler.android.colorpicker.ColorPickerDialogListener

/** The colour picker's listener under short names: x(dialogId, color) on a pick, t(dialogId) on dismissal. */
interface tu0 : ColorPickerDialogListener {
    fun t(dialogId: Int)

    fun x(dialogId: Int, color: Int)

    override fun onColorSelected(dialogId: Int, color: Int) = x(dialogId, color)

    override fun onDialogDismissed(dialogId: Int) = t(dialogId)
}
