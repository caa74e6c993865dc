/*
 * Binds an ad received through the z20.c callback into the BackupSettingsActivity's ad
 * placeholder. Before storing the new ad on the activity, it calls a() on the ad stored earlier.
 * It then inflates ad_unified, maps the layout's child views onto the NativeAdView and fills them
 * from the ad. Errors while binding are only printed, and the placeholder is cleared and given the
 * inflated view either way.
 */
package com.google.android.gms.dynamic

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.google.android.gms.ads.nativead.NativeAdView
import com.tools.reborn.edgescreen.R
import com.selsalor.edgescreenreborn.edgemain.view.BackupSettingsActivity

import java.util.Objects

class BackupSettingsNativeAdListener (val activity: BackupSettingsActivity) : z20.c {
    override fun a(unifiedNativeAd: z20) {
        activity.nativeAd?.a()

        activity.nativeAd = unifiedNativeAd
        // With a null parent the root's layout_ attributes are dropped, so addView below gives the
        // view the placeholder's default layout parameters.
        val adView = activity.layoutInflater.inflate(R.layout.ad_unified, null) as NativeAdView

        try {
            adView.mediaView = adView.findViewById(R.id.ad_media)
            adView.headlineView = adView.findViewById(R.id.ad_headline)
            adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
            adView.iconView = adView.findViewById(R.id.ad_app_icon)
            adView.advertiserView = adView.findViewById(R.id.ad_advertiser)

            (adView.headlineView as TextView).text = unifiedNativeAd.d()

            // These assets aren't guaranteed to be in every UnifiedNativeAd, so it's important to
            // check before trying to display them.
            if (unifiedNativeAd.c() == null) {
                adView.callToActionView?.visibility = View.INVISIBLE
            } else {
                adView.callToActionView?.visibility = View.VISIBLE
                (adView.callToActionView as TextView).text = unifiedNativeAd.c()
            }
            // GONE frees the icon's space, unlike the INVISIBLE used for a missing call-to-action
            // or advertiser, which keeps their space.
            if ((unifiedNativeAd as rc0).c == null) {
                Objects.requireNonNull(adView.iconView).visibility = View.GONE
            } else {
                (adView.iconView as ImageView).setImageDrawable(
                        unifiedNativeAd.c?.b
                )
                adView.iconView?.visibility = View.VISIBLE
            }
            if (unifiedNativeAd.b() == null) {
                adView.advertiserView?.visibility = View.INVISIBLE
            } else {
                (adView.advertiserView as TextView).text = unifiedNativeAd.b()
                adView.advertiserView?.visibility = View.VISIBLE
            }

            adView.nativeAd = unifiedNativeAd
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Clearing first keeps only one ad view in the placeholder across repeated callbacks.
        activity.binding.flAdplaceholder.removeAllViews()
        activity.binding.flAdplaceholder.addView(adView)
        activity.binding.flAdplaceholder.visibility = View.VISIBLE
    }
}
