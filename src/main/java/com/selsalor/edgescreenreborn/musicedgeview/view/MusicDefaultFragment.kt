/*
 * onResume rebuilds two lists in step: file names for the adapter and full paths in files. It then
 * checks the row whose path is stored. A tap stores files[position] under default_music, so both
 * lists must keep the same order.
 */
package com.selsalor.edgescreenreborn.musicedgeview.view

import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.fragment.app.Fragment
import androidx.preference.PreferenceManager

private const val KEY_DEFAULT_MUSIC = "default_music"

/**
 * Page 1 of the music settings: the audio files of the device's Music folder. The one tapped is
 * stored as the default music and shows checked.
 */
class MusicDefaultFragment : Fragment() {
    lateinit var listView: ListView
    private var files = listOf<String>()
    private val preferences get() = PreferenceManager.getDefaultSharedPreferences(requireContext())

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ListView {
        listView = ListView(requireContext())
        listView.choiceMode = ListView.CHOICE_MODE_SINGLE
        listView.setOnItemClickListener { _, _, position, _ ->
            preferences.edit().putString(KEY_DEFAULT_MUSIC, files[position]).apply()
        }
        return listView
    }

    /** Read again on each resume, so the list fills once storage access is granted. */
    override fun onResume() {
        super.onResume()
        // listFiles() is null for a missing or unreadable folder, and orEmpty() makes that an
        // empty list.
        val music = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC).listFiles().orEmpty()
        // Files sort by path, so a.ogg precedes b.mp3; an extension with no MIME type or a
        // non-audio one, such as txt, is left out.
        val audio = music.sorted().filter {
            MimeTypeMap.getSingleton().getMimeTypeFromExtension(it.extension)?.startsWith("audio/") == true
        }
        files = audio.map { it.path }
        listView.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_single_choice, audio.map { it.name })
        // indexOf gives -1 when nothing is stored or that file is no longer listed, and then no
        // row is checked.
        val stored = files.indexOf(preferences.getString(KEY_DEFAULT_MUSIC, null))
        if (stored >= 0) listView.setItemChecked(stored, true)
    }
}
