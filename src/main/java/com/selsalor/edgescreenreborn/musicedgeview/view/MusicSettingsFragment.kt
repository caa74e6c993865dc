/*
 * Each panel starts from edgeSetting. A tap opens a ColorPickerDialog whose dialog id is the
 * panel's view id, which is how the activity matches a pick to its panel. The activity, not this
 * fragment, then updates edgeSetting and the panel, and the test checks both.
 */
package com.selsalor.edgescreenreborn.musicedgeview.view

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.jaredrummler.android.colorpicker.ColorPanelView
import com.jaredrummler.android.colorpicker.ColorPickerDialog
import com.tools.reborn.edgescreen.R

/**
 * Page 0 of the music settings: previews of the edge and label colours. A tap on one opens the
 * colour picker, whose pick comes back through the activity's onColorSelected().
 */
class MusicSettingsFragment : Fragment() {
    lateinit var tvEdgeColor: ColorPanelView
    lateinit var tvLabelColor: ColorPanelView

    @JvmField
    val edgeSetting = EdgeSetting()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_music_settings, container, false)
        tvEdgeColor = view.findViewById(R.id.tv_edge_color)
        tvLabelColor = view.findViewById(R.id.tv_label_color)
        tvEdgeColor.color = edgeSetting.edgeColor
        tvLabelColor.color = edgeSetting.labelColor
        for (preview in listOf(tvEdgeColor, tvLabelColor)) {
            preview.setOnClickListener {
                // setColor opens the picker on the panel's current colour.
                ColorPickerDialog.newBuilder().setDialogId(preview.id).setColor(preview.color).show(requireActivity())
            }
        }
        return view
    }

    /** The music edge's colours: the edge and its label. */
    class EdgeSetting(@JvmField var edgeColor: Int = Color.BLUE, @JvmField var labelColor: Int = Color.WHITE)
}
