/*
 * Hosts two music pages in a ViewPager driven by a bottom navigation bar, and passes color picker
 * results into the settings page. onCreate reads the launch intent to choose the starting page,
 * wires up the pager adapter and the navigation, then asks for storage permissions through an Rx
 * stream whose subscription is held until onDestroy. The adapter gives the intent extras to both
 * fragments and records the position-0 fragment in musicSettingsFragment, which onColorSelected
 * later writes through.
 */
package com.selsalor.edgescreenreborn.musicedgeview.view;

import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.dynamic.NavigationPageListener;
import com.google.android.gms.dynamic.PermissionErrorLogger;
import com.google.android.gms.dynamic.PermissionResultConsumer;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.gun0912.tedpermission.rx2.TedPermission;
import com.jaredrummler.android.colorpicker.ColorPickerDialogListener;
import com.tools.reborn.edgescreen.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class ChooseAudioDefaultActivity extends AppCompatActivity implements ColorPickerDialogListener, BottomNavigationView.OnNavigationItemSelectedListener {

    /**
     * Both views are filled in by ButterKnife.bind in onCreate and are null before that call.
     */
    @BindView(R.id.viewPager)
    public ViewPager viewPager;
    @BindView(R.id.bottomNavigationView)
    public BottomNavigationView bottomNavigationView;

    /**
     * Kept so that onDestroy can cancel the pending permission request.
     */
    public Disposable disposable;
    public Bundle intentExtras;
    public Context context;
    /**
     * Page shown first: 0 by default, and 1 when the activity is launched with
     * ACTION_DEFAULT_MUSIC.
     */
    public int initialPage = 0;

    /**
     * Set by the adapter when page 0 is instantiated and null until then, which is why
     * onColorSelected checks it.
     */
    public MusicSettingsFragment musicSettingsFragment;

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {
        // The setting-edge item selects page 1 and the add-item item selects page 0; any other id
        // leaves the pager unchanged.
        switch (menuItem.getItemId()) {
            case R.id.action_setting_edge:
                viewPager.setCurrentItem(1);
                break;
            case R.id.action_add_item:
                viewPager.setCurrentItem(0);
                break;
            default:
                break;
        }
        // Returning false tells BottomNavigationView not to mark the tapped item as selected
        // itself.
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        intentExtras = getIntent().getExtras();
        context = this;
        // The null check is needed because getAction returns null for launches without an action.
        if (getIntent().getAction() != null) {
            if (getIntent().getAction().equals("ACTION_DEFAULT_MUSIC")) {
                initialPage = 1;
                Toast.makeText(context, R.string.select_music_default_first, Toast.LENGTH_SHORT).show();
            }
        }
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this, getWindow().getDecorView());
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the page on screen is resumed, and the
        // other fragment is held at the started state.
        SectionsPagerAdapter adapter = new SectionsPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        viewPager.setAdapter(adapter);
        // With a limit of 2 and only two pages, both fragments stay created, so the settings
        // fragment reference kept in instantiateItem() stays usable.
        viewPager.setOffscreenPageLimit(2);
        // The two default items are removed before the music menu is inflated on top of whatever
        // remains.
        bottomNavigationView.getMenu().removeItem(R.id.action_setting_edge);
        bottomNavigationView.getMenu().removeItem(R.id.action_add_item);
        bottomNavigationView.inflateMenu(R.menu.menu_settings_music);
        bottomNavigationView.setOnNavigationItemSelectedListener(this);
        viewPager.addOnPageChangeListener(new NavigationPageListener(this));
        // When initialPage is 1, this page change also reaches the page listener, because that
        // listener is attached on the line above.
        viewPager.setCurrentItem(initialPage, true);
        // Ask for storage access before the music lists are loaded
        TedPermission.Builder permissionRequest = TedPermission.create();
        permissionRequest.setRationaleTitle(R.string.request_permission);
        permissionRequest.setRationaleMessage(R.string.permission_external);
        permissionRequest.setPermissions(
                "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE"
        );
        permissionRequest.setGotoSettingButton(true);
        permissionRequest.setGotoSettingButtonText(R.string.goto_settings);
        permissionRequest.setDeniedMessage(R.string.permission_denied_message);
        permissionRequest.setDeniedCloseButtonText(android.R.string.cancel);
        // The result is delayed 400 ms, the chain is subscribed on the io scheduler, and both
        // handlers, each given this activity, run on the main thread.
        disposable = permissionRequest.request()
                .delay(400L, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PermissionResultConsumer(this),
                        new PermissionErrorLogger(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing here stops a permission result that is still in flight from arriving after the
        // activity is gone.
        disposable.dispose();
    }

    /**
     * Dismissing the dialog needs no handling, because only a chosen color changes state.
     */
    @Override
    public void onDialogDismissed(int i) {
    }

    @Override
    public void onColorSelected(int id, int color) {
        // The id is the one the color dialog was opened with, matched against the two color views;
        // any other id is ignored.
        switch (id) {
            case R.id.tv_edge_color:
                if (musicSettingsFragment != null) {
                    // Both the stored setting and the swatch view are updated, so the color on
                    // screen matches the value in edgeSetting.
                    musicSettingsFragment.edgeSetting.edgeColor = color;
                    musicSettingsFragment.tvEdgeColor.setColor(color);
                }
                break;
            case R.id.tv_label_color:
                if (musicSettingsFragment != null) {
                    musicSettingsFragment.edgeSetting.labelColor = color;
                    musicSettingsFragment.tvLabelColor.setColor(color);
                }
                break;
        }
    }

    public class SectionsPagerAdapter extends FragmentPagerAdapter {
        public SectionsPagerAdapter(@NonNull FragmentManager fragmentManager, int behavior) {
            super(fragmentManager, behavior);
        }

        @Override
        public int getCount() {
            // Must stay in step with getItem(), which builds page 0 and treats every other position as
            // page 1.
            return 2;
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Both pages get the same extras Bundle as arguments, and it is null when the intent
            // carried no extras.
            if (position == 0) {
                Fragment fragment = new MusicSettingsFragment();
                fragment.setArguments(intentExtras);
                return fragment;
            } else {
                Fragment fragment = new MusicDefaultFragment();
                fragment.setArguments(intentExtras);
                return fragment;
            }

        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // super returns the fragment the FragmentManager already holds when there is one, as
            // after recreation, so capturing it here also catches fragments that getItem did not
            // build.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            // The settings fragment is captured so that onColorSelected() can push color choices into it.
            if (position == 0) {
                musicSettingsFragment = (MusicSettingsFragment)fragment;
            }
            return fragment;
        }
    }
}
