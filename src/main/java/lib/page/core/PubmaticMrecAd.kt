/*
 * Loads and shows a 300x250 PubMatic OpenWrap banner for an AdFullDialog. load reads the ad unit
 * id and starts SDK initialization. At the same time it runs a two-second timeout job, and both
 * write the shared timedOut flag. When init succeeds in time, initBannerAndLoad inflates the
 * layout into binding, wires both close controls to dismiss the dialog and starts the banner load.
 * BannerEventListener then sets loaded and tells the dialog of success or failure. show attaches
 * binding's root to a container, and destroy releases the banner.
 */
package lib.page.core

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.lifecycle.lifecycleScope
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.pubmatic.sdk.common.OpenWrapSDK
import com.pubmatic.sdk.common.OpenWrapSDKConfig
import com.pubmatic.sdk.common.OpenWrapSDKInitializer
import com.pubmatic.sdk.common.POBAdSize
import com.pubmatic.sdk.common.POBError
import com.pubmatic.sdk.common.models.POBApplicationInfo
import com.pubmatic.sdk.openwrap.banner.POBBannerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.net.MalformedURLException
import java.net.URL
import lib.page.core.ad.dialog.AdFullDialog
import lib.page.core.databinding.LayoutPubmaticMrecBinding
import lib.page.core.util.CLog
import lib.page.core.util.FirebaseOpenAdConfig
import lib.page.core.util.ViewExtensions.onThrottleClick

/**
 * PubMatic OpenWrap 300x250 banner shown inside a full-screen ad dialog.
 */
class PubmaticMrecAd(val context: Context, val dialog: AdFullDialog): AdBase() {
    /**
     * Set only by BannerEventListener.onAdReceived; isLoaded reports it.
     */
    var loaded: Boolean = false
    /**
     * Stays null until initBannerAndLoad runs after a successful SDK init.
     */
    var binding: LayoutPubmaticMrecBinding? = null

    val adTag = "NativeStandardcontext"

    /**
     * The same publisher and profile ids are given to both the SDK config and the banner's init.
     */
    private val publisherId = "YOUR_PUBLISHER_ID"
    private val profileId = 10054

    override fun isLoaded(): Boolean {
        return loaded
    }

    override fun load(adModel: FirebaseOpenAdConfig.KeysetModel) {
        CLog.d("Load Start ${adModel.adSize}: $this")

        // A missing ad_unit_id fails the load at once, before any SDK call or timeout job.
        val adId = adModel.keySet["ad_unit_id"] as String?
        if(adId == null) {
            dialog.onLoadFail(adModel)
            return
        }

        OpenWrapSDK.setLogLevel(OpenWrapSDK.LogLevel.All)

        val startTime = System.currentTimeMillis()
        // Fails the load if the SDK has not finished initializing within two seconds; a later init
        // result then reports nothing more.
        var timedOut = false
        // Polls every 500 ms until at least 2000 ms have passed since startTime. With checks near
        // 0, 500, 1000, 1500 and 2000+ ms, the loop breaks on about the fifth pass.
        val cancelJob = dialog.lifecycleScope.launch( Dispatchers.Default) {
            while(true) {
                if(System.currentTimeMillis() - startTime >= 2_000) {
                    break
                }
                delay(500)
                CLog.w("DEV_AD : delay loop")
            }

            // Skips the report if an init callback cancelled the job after the last delay
            // returned. A cancel during delay ends the coroutine inside delay.
            if( !isActive) {
                return@launch
            }
            // The test is strictly greater than 2000 ms, while the loop exit uses at least 2000
            // ms.
            if( System.currentTimeMillis() - startTime > 2_000) {
                CLog.w("DEV_AD : fail init")
                // Sets timedOut and reports the failure on the main thread.
                withContext(Dispatchers.Main) {
                    timedOut = true
                    dialog.onLoadFail(adModel)
                }
            }
        }

        OpenWrapSDK.initialize(
            AppContextProvider.getContext(),
            OpenWrapSDKConfig.Builder(publisherId, listOf(profileId)) // Publisher ID and Profile ID must be set.
                .build(),
            object : OpenWrapSDKInitializer.Listener {
                override fun onSuccess() {
                    CLog.e("DEV_AD", "OpenWrapSDK.initialize onSuccess")
                    // Cancels the timeout before checking the flag, so a late job reports nothing.
                    // If the timeout already fired, this success is ignored.
                    cancelJob.cancel()
                    if (timedOut) return
                    initBannerAndLoad( adId, adModel)

                    // Initialization successful. Notify the App
                }

                override fun onFailure(error: POBError) {
                    CLog.e(
                        "DEV_AD",
                        "OpenWrapSDK.initialize onFailure error = " + error.errorMessage + " error.errorCode " + error.errorCode
                    )
                    // Cancels the timeout so that this failure is reported once, here, and not
                    // again by the timeout job, nor here when the timeout has already reported it.
                    cancelJob.cancel()
                    if (timedOut) return
                    dialog.onLoadFail(adModel)
                }
            })
    }

    /**
     * Before attaching, removes all views from the root's current parent. An Android view can have
     * only one parent, and addView throws if the child is still attached.
     */
    override fun show(container: ViewGroup, activity: Activity?) {
        CLog.e("show Pubmatic Full")

        try {
            binding?.root?.let {
                it.parent?.let { parent ->
                    (parent as ViewGroup).removeAllViews()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            FirebaseCrashlytics.getInstance().recordException(e)
        }

        // Fills the container with RelativeLayout MATCH_PARENT params.
        container.addView(binding?.root, RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.MATCH_PARENT))
    }

    override fun destroy() {
        // Only the banner is destroyed. binding and loaded keep their values.
        CLog.d("Destory")
        binding?.banner?.destroy()
    }

    /**
     * Receives the ad unit id from load as adTag, which shadows the class property of that name.
     */
    private fun initBannerAndLoad( adTag: String, adModel: FirebaseOpenAdConfig.KeysetModel) {
        val pobApplicationInfo = POBApplicationInfo()
        try {
            // Store URL is built from the app package name. If building it fails, the exception is
            // printed and the application info is set without it.
            pobApplicationInfo.storeURL = URL("https://play.google.com/store/apps/details?id=" + context.packageName)
        } catch (e: MalformedURLException) {
            e.printStackTrace()
        }
        OpenWrapSDK.setApplicationInfo(pobApplicationInfo)

        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = LayoutPubmaticMrecBinding.inflate(inflater)
        // Both the close button and the progress close button dismiss the dialog, allowing state
        // loss.
        binding?.adClose?.onThrottleClick {
            dialog.dismissAllowingStateLoss()
        }
        binding?.progressCloseBtn?.onThrottleClick {
            dialog.dismissAllowingStateLoss()
        }

        // The banner is initialized and given its listener before loadAd, so every load result
        // reaches BannerEventListener.
        binding?.banner?.init(publisherId, profileId, adTag, POBAdSize.BANNER_SIZE_300x250)
        binding?.banner?.setListener(BannerEventListener(adModel))
        // Loading banner
        binding?.banner?.loadAd()
    }

    inner class BannerEventListener(val adModel: FirebaseOpenAdConfig.KeysetModel): POBBannerView.POBBannerViewListener() {
        val TAG = "POBBannerViewListener"
        override fun onAdReceived(pobBannerView: POBBannerView) {
            CLog.d(TAG, "onAdReceived")
            // Sets loaded before notifying the dialog, so isLoaded already returns true inside
            // onLoaded.
            loaded = true
            dialog.onLoaded(adModel)
        }

        override fun onAdOpened(pobBannerView: POBBannerView) {
            CLog.d(TAG, "onAdOpened")
        }

        override fun onAdClosed(pobBannerView: POBBannerView) {
            CLog.d(TAG, "onAdClosed")
        }

        override fun onAdFailed(pobBannerView: POBBannerView, error: POBError) {
            CLog.e(TAG, "onAdFailed : Ad failed with error - $error")
            CLog.e("DEV_AD", "onAdFailed : Ad failed with error - $error")
            // Reports failure to the dialog; loaded is not changed.
            dialog.onLoadFail(adModel)
        }

        override fun onAdClicked(pobBannerView: POBBannerView) {
            CLog.d(TAG, "onAdClicked")
        }

        override fun onAppLeaving(pobBannerView: POBBannerView) {
            CLog.d(TAG, "onAppLeaving")
        }

    }

}
