/*
 * Shows the traffic menu screen and connects each entry to where it leads. Some entries open an
 * in-app web page: they start WebContentFragment with "title" and "url" extras built from
 * Global.Variable.domain and the localized language string. Others open a fixed external site in
 * the browser, and the rest start other screens directly. Every web or browser entry sends a
 * tracker event with a fixed category before it navigates. The binding is created in onCreateView
 * and only used in onViewCreated, which runs after it.
 */
package com.calrilor.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.calrilor.Global
import com.calrilor.R
import com.calrilor.base.BaseFragment
import com.calrilor.databinding.TrafficMenuBinding
import com.calrilor.fragment.shared.WebContentFragment
import com.calrilor.fragment.traffic.bus.BusFragment
import com.calrilor.fragment.traffic.bus.NearStopFragment
import com.calrilor.fragment.traffic.parking.ParkingFragment
import com.calrilor.util.openBrowser
import com.calrilor.util.sendTracker

class TrafficMenuFragment : BaseFragment() {
    private lateinit var binding: TrafficMenuBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment framework adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.traffic_menu,
            container,
            false
        )
        // Ties binding observers to the view's lifecycle, so they stop when the view is destroyed
        // even if the fragment instance survives.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.navTitle.text = getString(R.string.tab_title_03)

        // Entries accessed with ?. are nullable in the generated binding because some layout
        // variants lack them, so their listeners are only set when the view exists.
        with(binding.trafficMenuContent) {
            trafficMenuHowto.setOnClickListener {
                sendTracker("交通", "如何來台東")

                val intent = Intent(activity, WebContentFragment::class.java)
                intent.putExtra("title", getString(R.string.howto))
                // The URL is the domain followed directly by the language string, with no
                // separator added here, then a path and a print=1 query.
                val url = "${Global.Variable.domain}${getString(R.string.language)}/traffic/calrilor?print=1"
                intent.putExtra("url", url)
                startActivity(intent)
            }

            trafficMenuInnerTraffic?.setOnClickListener {
                sendTracker("交通", "區內交通")

                val intent = Intent(activity, WebContentFragment::class.java)
                intent.putExtra("title", getString(R.string.inner_traffic))
                // Built the same way as the other web entries, through String.format with two %s
                // slots: domain first, then language.
                val url =
                    String.format("%s%s/static-app-page/traffic/Travel-Calrilor", Global.Variable.domain, getString(R.string.language))
                intent.putExtra("url", url)
                startActivity(intent)
            }

            trafficMenuOutlyingTraffic.setOnClickListener {
                sendTracker("交通", "離島交通")

                val intent = Intent(activity, WebContentFragment::class.java)
                intent.putExtra("title", getString(R.string.outlying_traffic))
                val url =
                    String.format("%s%s/static-app-page/island/Travel-Calrilor", Global.Variable.domain, getString(R.string.language))
                intent.putExtra("url", url)
                startActivity(intent)
            }

            trafficMenuTaiwantripBus.setOnClickListener {
                sendTracker("交通", "台灣好行")
                openBrowser(requireActivity(), "https://www.taiwantrip.com.tw/line/17?x=4&y=2")
            }

            trafficMenuTaiwanBus.setOnClickListener {
                sendTracker("交通", "台灣觀巴")
                openBrowser(requireActivity(), "https://www.taiwantourbus.com.tw/C/tw/home")
            }

            // The three entries from here to the end start their screens without a tracker event
            // or extras.
            trafficMenuBus?.setOnClickListener {
                startActivity(Intent(activity, BusFragment::class.java))
            }

            trafficMenuNearStop?.setOnClickListener {
                startActivity(Intent(activity, NearStopFragment::class.java))
            }

            trafficMenuParking?.setOnClickListener {
                startActivity(Intent(activity, ParkingFragment::class.java))
            }
        }
    }
}
