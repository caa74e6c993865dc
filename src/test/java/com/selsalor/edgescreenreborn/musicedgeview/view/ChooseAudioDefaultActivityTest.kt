/*
 * Runs ChooseAudioDefaultActivity under Robolectric to check several parts: its bottom navigation,
 * the ACTION_DEFAULT_MUSIC start, the music list page, the storage permission request made through
 * TedPermission, and colour picks on the settings page.
 */
package com.selsalor.edgescreenreborn.musicedgeview.view

import android.Manifest.permission.*
import android.content.DialogInterface.*
import android.content.Intent
import android.graphics.Color
import android.os.Environment
import androidx.appcompat.app.AlertDialog
import androidx.preference.PreferenceManager
import com.gun0912.tedpermission.TedPermissionActivity
import com.jaredrummler.android.colorpicker.ColorPickerDialog
import com.tools.reborn.edgescreen.Host
import com.tools.reborn.edgescreen.R
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.*
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ChooseAudioDefaultActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Registers TedPermission's provider before each build; a null action gives a plain launch.
     */
    private fun start(action: String? = null) = Host.createProviders().let {
        Robolectric.buildActivity(ChooseAudioDefaultActivity::class.java, Intent(action)).setup()
    }

    @Test
    fun bottomNavigationShowsEachPageAndChecksItsItem() {
        val activity = start().get()
        val menu = activity.bottomNavigationView.menu
        // Page 1 comes first: a plain start leaves the pager on 0, so the switch back to 0 is then
        // a real change.
        for ((id, page) in listOf(R.id.action_setting_edge to 1, R.id.action_add_item to 0)) {
            activity.bottomNavigationView.selectedItemId = id
            assertEquals(page, activity.viewPager.currentItem)
            assertTrue(menu.findItem(id).isChecked)
        }
    }

    @Test
    fun defaultMusicActionOpensTheListWithAToast() {
        // ACTION_DEFAULT_MUSIC must open the list on page 1 and toast a prompt.
        assertEquals(1, start("ACTION_DEFAULT_MUSIC").get().viewPager.currentItem)
        assertEquals(app.getString(R.string.select_music_default_first), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun musicListIsReadOnResumeAndStoresTheTappedFile() {
        // mkdirs, since the Music folder need not exist in the test's storage.
        val music = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC).apply { mkdirs() }
        File(music, "b.mp3").writeText("b")
        File(music, "notes.txt").writeText("not audio")
        val controller = start()
        controller.get().viewPager.currentItem = 1
        // Added after the first read, so it is listed only if resuming reads the folder again;
        // sorting puts it first.
        File(music, "a.ogg").writeText("a")
        controller.pause().resume()
        val list = controller.get().supportFragmentManager.fragments.filterIsInstance<MusicDefaultFragment>()[0].listView
        assertEquals(listOf("a.ogg", "b.mp3"), (0 until list.count).map { list.adapter.getItem(it) })
        // Taps row 1, b.mp3; the stored value is its full path, not the shown name.
        list.performItemClick(null, 1, 1)
        assertEquals("$music/b.mp3", PreferenceManager.getDefaultSharedPreferences(app).getString("default_music", null))
        controller.pause().resume()
        assertEquals(1, list.checkedItemPosition)
    }

    /** Shows the screen of the request that TedPermission starts. */
    private fun permissionScreen(): TedPermissionActivity {
        var request: Intent? = null
        // Robolectric records started activities without launching them, so this waits up to 3 s
        // for TedPermission's intent and the screen is built from it.
        Host.idleUntil { shadowOf(app).nextStartedActivity?.also { request = it } != null }
        return Robolectric.buildActivity(TedPermissionActivity::class.java, request).setup().get()
    }

    @Test
    fun storageAccessGrantedKeepsTheScreenAndDeniedClosesIt() {
        val denied = start().get()
        permissionScreen().run {
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(BUTTON_POSITIVE).performClick()
            onRequestPermissionsResult(TedPermissionActivity.REQ_CODE_PERMISSION_REQUEST, arrayOf(READ_EXTERNAL_STORAGE), intArrayOf(-1))
        }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(listOf(R.string.goto_settings, android.R.string.cancel).map { app.getString(it) },
                listOf(BUTTON_POSITIVE, BUTTON_NEGATIVE).map { dialog.getButton(it).text })
        // Cancelling must finish the activity that asked.
        dialog.getButton(BUTTON_NEGATIVE).performClick()
        Host.idleUntil { denied.isFinishing }
        assertTrue(denied.isFinishing)

        // With both permissions already granted, nothing is pressed and the result arrives by
        // itself.
        shadowOf(app).grantPermissions(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE)
        val granted = start().get()
        permissionScreen()
        // The subscription disposes once the result is delivered, and the screen must stay open.
        Host.idleUntil { granted.disposable.isDisposed }
        assertEquals(listOf(true, false), listOf(granted.disposable.isDisposed, granted.isFinishing))
    }

    @Test
    fun colourPickedFromEachPreviewLandsInEdgeSettingAndPreview() {
        val activity = start().get()
        val page = activity.musicSettingsFragment
        // Each colour differs from the panel's default, blue or white, so a pass shows the pick
        // arrived.
        for ((preview, colour) in listOf(page.tvEdgeColor to Color.RED, page.tvLabelColor to Color.GREEN)) {
            preview.performClick()
            // Runs the pending show() so the dialog can be found by tag.
            Host.idle()
            val picker = activity.supportFragmentManager.findFragmentByTag("color-picker-dialog") as ColorPickerDialog
            assertEquals(listOf(preview.id, preview.color), listOf("id", "color").map { picker.requireArguments().getInt(it) })
            // Picks a colour in the picker; the positive button then reports it to the activity.
            picker.onColorChanged(colour)
            (picker.dialog as AlertDialog).getButton(BUTTON_POSITIVE).performClick()
            Host.idle()
        }
        val shown = { listOf(page.edgeSetting.edgeColor, page.edgeSetting.labelColor, page.tvEdgeColor.color, page.tvLabelColor.color) }
        assertEquals(listOf(Color.RED, Color.GREEN, Color.RED, Color.GREEN), shown())
        // R.id.viewPager matches neither panel, so nothing may change.
        activity.onColorSelected(R.id.viewPager, Color.BLACK)
        assertEquals(listOf(Color.RED, Color.GREEN, Color.RED, Color.GREEN), shown())
    }
}
