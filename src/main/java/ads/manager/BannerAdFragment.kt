package ads.manager

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.prefs.AppPrefs
import com.design.studio.R
import com.design.studio.common.ad.BannerAdView

/**
 * The banner strip of a screen (R.layout.fragment_banner_ad, a BannerAdView): it follows the
 * fragment's view lifecycle and stays hidden for premium users. placement names the screen and
 * adUnitId the ad unit, both kept in the arguments.
 */
class BannerAdFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_banner_ad, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val banner = view as BannerAdView
        banner.lifecycle = viewLifecycleOwner.lifecycle
        viewLifecycleOwner.lifecycle.addObserver(banner)
        banner.`setPremiumPurchased$app_designstudioRelease`(AppPrefs.isUpgraded())
    }

    companion object {
        const val INITIAL_VALUE = 0
        const val ARG_PLACEMENT = "placement"
        const val ARG_AD_UNIT_ID = "ad_unit_id"

        @JvmStatic
        fun newInstance(placement: String, adUnitId: String?): BannerAdFragment =
            BannerAdFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PLACEMENT, placement)
                    putString(ARG_AD_UNIT_ID, adUnitId)
                }
            }
    }
}
