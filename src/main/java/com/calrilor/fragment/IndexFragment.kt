/*
 * Builds the home screen: once its view exists, the fragment wires fixed shortcut links, then
 * fills its banner, bulletin, news, recommendation, community, event, shop and weather sections
 * from IndexViewModel each time the network listener reports a connection. onCreate creates the
 * two view models and registers the result launchers. onViewCreated sets up the static links and
 * asks for a location. onActivityCreated attaches the connectivity listener that drives all
 * network loading. Many sections are shown, hidden or replaced by a web page depending on whether
 * the language string resource equals "zh-tw". Several links reach other sections by selecting
 * MainActivity's second tab and paging the FindFragment stored as that tab's tag.
 */
package com.calrilor.fragment

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.google.android.gms.maps.model.LatLng
import com.squareup.picasso.Picasso
import com.calrilor.Global
import com.calrilor.MainActivity
import com.calrilor.R
import com.calrilor.base.BaseFragment
import com.calrilor.databinding.IndexBinding
import com.calrilor.databinding.IndexCommunityItemBinding
import com.calrilor.databinding.IndexGalleryEventItemBinding
import com.calrilor.databinding.IndexGallerySlowfoodBinding
import com.calrilor.databinding.IndexNewsItemBinding
import com.calrilor.fragment.find.ThemeFragment
import com.calrilor.fragment.find.community.CommunityContentFragment
import com.calrilor.fragment.find.community.CommunityFragment
import com.calrilor.fragment.find.community.model.CommunityModel
import com.calrilor.fragment.find.community.repo.CommunityApi
import com.calrilor.fragment.find.event.EventContentFragment
import com.calrilor.fragment.find.event.model.EventModel
import com.calrilor.fragment.find.event.repo.EventApi
import com.calrilor.fragment.find.news.NewsContentFragment
import com.calrilor.fragment.find.news.model.NewsModel
import com.calrilor.fragment.find.shop.ShopContentFragment
import com.calrilor.fragment.find.shop.model.ShopModel
import com.calrilor.fragment.find.shop.repo.IShop
import com.calrilor.fragment.find.shop.repo.ShopRepository
import com.calrilor.fragment.home.WeatherFragment
import com.calrilor.fragment.home.exchange.ExchangeMenu
import com.calrilor.fragment.home.liveStream.LiveStreamFragment
import com.calrilor.fragment.home.pano.PanoMenuFragment
import com.calrilor.fragment.home.summerTravel.SummerTravelMenu
import com.calrilor.fragment.map.MapFilterFragment
import com.calrilor.fragment.other.java.MyTravelFragment
import com.calrilor.fragment.other.notificationHistory.NotificationHistoryFragment
import com.calrilor.fragment.other.update.UpdateFragment
import com.calrilor.fragment.other.update.repo.IUpdate
import com.calrilor.fragment.other.update.repo.UpdateRepository
import com.calrilor.fragment.shared.WebContentFragment
import com.calrilor.fragment.traffic.bus.BusFragment
import com.calrilor.fragment.traffic.parking.ParkingFragment
import com.calrilor.model.BannerModel
import com.calrilor.model.VponModel
import com.calrilor.model.api.BannerApi
import com.calrilor.model.api.NewsApi
import com.calrilor.model.api.WeatherApi
import com.calrilor.model.repository.IImage
import com.calrilor.model.repository.IVpon
import com.calrilor.model.repository.ImageRepository
import com.calrilor.model.repository.VponRepository
import com.calrilor.model.viewModel.IndexViewModel
import com.calrilor.model.viewModel.IndexViewModelFactory
import com.calrilor.model.viewModel.VponViewModel
import com.calrilor.model.viewModel.VponViewModelFactory
import com.calrilor.service.GPSLocationService
import com.calrilor.util.ConnectivityReceiver
import com.calrilor.util.RequestApiClient
import com.calrilor.util.getImageResourseID
import com.calrilor.util.getMemberID
import com.calrilor.util.getStringResourseID
import com.calrilor.util.openBrowser
import com.calrilor.util.sendTracker
import com.calrilor.util.sendVponTracker
import com.vpon.sdk.VpdataAnalytics

import java.io.Serializable
import java.util.Calendar

import krelve.view.Kanner

import org.json.JSONObject

class IndexFragment : BaseFragment(), ConnectivityReceiver.OnNetworkStateChangeListener {

    /**
     * Inflated in onCreateView, so it must not be touched before that call or from callbacks that
     * run before the view exists.
     */
    private lateinit var binding: IndexBinding
    /**
     * Scoped to this fragment through ViewModelProvider in onCreate. The network-driven loaders
     * read all their LiveData and callbacks from it.
     */
    private lateinit var viewModel: IndexViewModel
    private lateinit var vponViewModel: VponViewModel
    /**
     * Set in onViewCreated from the layout. It stays null until then and is public so other code
     * can reach the home page's scroll container.
     */
    var scrollView: NestedScrollView? = null
    private val licenseKey = "YOUR_VPON_LICENSE_KEY"
    private val customerId = ""
    /**
     * Request code matched in onRequestPermissionsResult to tell the analytics permission request
     * apart from any other.
     */
    private val VPON_ANALYTICS_PERMISSION_REQUEST_CODE = 9317
    /**
     * Registered in a field initializer because activity-result launchers must be registered
     * before the fragment reaches STARTED. Only the custom result code 1001 from the summer travel
     * screen is acted on. Any other result is ignored.
     */
    private val summerTravelLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == 1001) {
                // The 500 ms delay on the main looper lets the returning activity finish before
                // the tab switch. The lambda then casts activity to MainActivity, so the fragment
                // must be hosted there at that moment.
                Handler(Looper.getMainLooper()).postDelayed({
                    val mainActivity = activity as MainActivity
                    val findFragment = mainActivity.tabLayout.getTabAt(1)!!.tag as FindFragment
                    mainActivity.tabLayout.getTabAt(1)!!.select()
                    // Requires an "Event" key in fragmentIndexMap, because !! throws when it is
                    // absent.
                    findFragment.pager!!.currentItem = findFragment.fragmentIndexMap.get("Event")!!
                }, 500)
            }
        }

    /**
     * Assigned in onCreate rather than at declaration. It is still registered before the fragment
     * starts, which the launcher API requires. Nothing in this class launches it.
     */
    lateinit var vponRecommondLauncher: ActivityResultLauncher<Intent>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs before any view exists. It either starts analytics right away or asks for
        // permissions, and onRequestPermissionsResult finishes the job.
        setVponAnalytics()

        sendTracker("首頁")

        // Each API interface is created from the shared client and handed to the factory, so the
        // view model makes every network call through these instances.
        val newsApi = RequestApiClient.getApiClient().create(NewsApi::class.java)
        val eventApi = RequestApiClient.getApiClient().create(EventApi::class.java)
        val bannerApi = RequestApiClient.getApiClient().create(BannerApi::class.java)
        val communityApi = RequestApiClient.getApiClient().create(CommunityApi::class.java)
        val weatherApi = RequestApiClient.getApiClient().create(WeatherApi::class.java)
        val shopRepository: IShop = ShopRepository()
        val updateRepository: IUpdate = UpdateRepository()
        val imageRepository: IImage = ImageRepository()
        val viewModelFactory = IndexViewModelFactory(
            newsApi,
            eventApi,
            bannerApi,
            communityApi,
            weatherApi,
            shopRepository,
            updateRepository,
            imageRepository
        )
        // Passing this as the owner keeps the view model across configuration changes for this
        // fragment. On recreation the factory is used only if no instance exists yet.
        viewModel = ViewModelProvider(this, viewModelFactory).get(IndexViewModel::class.java)
        // The recommendation data lives in a separate view model with its own repository, fed from
        // onViewCreated rather than from the network listener.
        val vponRepository: IVpon = VponRepository()
        val vponViewModelFactory = VponViewModelFactory(vponRepository)
        vponViewModel = ViewModelProvider(this, vponViewModelFactory).get(VponViewModel::class.java)


        vponRecommondLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    val data: Intent? = result.data
                    // Reads the chosen recommendation back as a Serializable extra. A missing
                    // extra or a null data intent both give null, so integer is then null too.
                    val recommend: VponModel.Recommend? = data?.getSerializableExtra("currentRecommend") as VponModel.Recommend?
                    val integer = recommend?.id
                    println(integer)
                }

            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with attachToRoot false because the fragment manager attaches the returned root
        // itself.
        binding = DataBindingUtil.inflate(inflater,R.layout.index, container, false)
        // Lets LiveData bound in the layout follow the view's lifecycle instead of the fragment's,
        // which outlives the view.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    /**
     * AndroidX calls this after onViewCreated, so binding and viewLifecycleOwner are ready before
     * any network callback can fire.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // mNetworkStateReceiver comes from BaseFragment and must be non-null here. Attaching the
        // listener starts all network loading through onNetworkConnectionChanged.
        mNetworkStateReceiver!!.setOnNetworkStateChangeListener(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The scroll view is looked up directly rather than through binding and kept in the public
        // field.
        scrollView = view.findViewById(R.id.index_scrollview)

        binding.logo.setImageResource(R.drawable.index_logo)

        // Links and menu are wired before any data arrives, so they work even while offline.
        setLink()
        setMenu()
        setBalloonArea()

        // The location callback may deliver null. The GPS service starts only for a real location,
        // but the recommendation request runs either way.
        initLocation { location ->
            location?.let {
                val gpsLocationService = GPSLocationService(requireContext(), location)
                gpsLocationService.startService()
                gpsLocationService.setGPSCheck()
            }
            // Passing a possibly null location lets getVponRecommend choose between the located
            // and the default request.
            getVponRecommend(location)
        }
    }


    /**
     * Analytics needs both phone state and fine location. If either is missing, four permissions
     * are requested together, and the outcome returns to onRequestPermissionsResult with
     * VPON_ANALYTICS_PERMISSION_REQUEST_CODE.
     */
    private fun setVponAnalytics() {
        if (ContextCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.READ_PHONE_STATE
            ) == PackageManager.PERMISSION_GRANTED
            && ContextCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // Both permissions are already held, so analytics starts with no prompt.
            initVponAnalytics()
        } else {
            requestPermissions(
                arrayOf(
                    Manifest.permission.ACCESS_BACKGROUND_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.READ_PHONE_STATE
                ),
                VPON_ANALYTICS_PERMISSION_REQUEST_CODE
            )
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Calls the base class first so it can handle any request code this fragment does not own.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (requestCode == VPON_ANALYTICS_PERMISSION_REQUEST_CODE) {
            // Every requested permission other than background location must be granted, and a
            // partial grant leaves analytics uninitialised. An empty result array, as from a
            // cancelled request, also skips it. The check runs again on the next onCreate.
            if (grantResults.isNotEmpty() && grantResults.indices.all {
                    // Indexes permissions and grantResults in parallel, which the platform returns
                    // in matching order. For example, background location denied with the other
                    // three granted still passes.
                    permissions[it] == Manifest.permission.ACCESS_BACKGROUND_LOCATION ||
                        grantResults[it] == PackageManager.PERMISSION_GRANTED
                }) {
                initVponAnalytics()
            }
        }

    }

    /**
     * Public, and called from setVponAnalytics or after a successful permission result. Each call
     * sets up analytics again and sends another launch event.
     */
    fun initVponAnalytics() {

        // Calls BaseFragment's location setup with no callback, so any location it obtains is not
        // used here.
        initLocation()

        VpdataAnalytics.setDebugMode(true)

        // The consent mode comes from the "agree" flag in the private "policy" preferences. If the
        // flag was never stored, it defaults to false and analytics starts with NOCONSENT.
        if (requireActivity().getSharedPreferences("policy",Context.MODE_PRIVATE).getBoolean("agree",false)) {
            VpdataAnalytics.initialize(
                activity?.applicationContext,
                licenseKey,
                customerId,
                VpdataAnalytics.OptIn.CONSENT
            )
        } else {
            VpdataAnalytics.initialize(
                activity?.applicationContext,
                licenseKey,
                customerId,
                VpdataAnalytics.OptIn.NOCONSENT
            )
        }

        // The launch event always carries the member ID from getMemberID. Nationality and gender
        // are sent as empty strings.
        val pageParameter = JSONObject()
        pageParameter.put("MemberId", getMemberID())
        pageParameter.put("Nationality", "")
        pageParameter.put("Gender", "")
        sendVponTracker(requireContext(), "launch", pageParameter)
    }

    /**
     * The notification button opens the notification history screen for every language. The FAQ
     * entry is wired only for zh-tw and removed from the layout otherwise.
     */
    fun setMenu() {
        binding.notification.setOnClickListener {
            // Classes named as fragments are started here as activities through an explicit
            // Intent, so each must be declared as an activity.
            startActivity(Intent(requireActivity(), NotificationHistoryFragment::class.java))
        }

        if (getString(R.string.language) == "zh-tw") {
            binding.faq.setOnClickListener {
                val intent = Intent(activity, WebContentFragment::class.java)
                // The web content screen takes its title and URL as extras named "title" and
                // "url".
                intent.putExtra("title", "智慧客服")
                intent.putExtra("url", "https://portal.example/customer-service/")
                startActivity(intent)
            }
        } else {
            // GONE rather than INVISIBLE, so the hidden FAQ button takes no space in the menu row.
            binding.faq.visibility = View.GONE
        }
    }

    /**
     * Casts the host to MainActivity once and reads the FindFragment from tab 1 at setup time.
     * Every listener below reuses those two references, so tab 1 must already carry its
     * FindFragment tag when this runs.
     */
    fun setLink() {
        val mainActivity = activity as MainActivity
        val findFragment = mainActivity.tabLayout.getTabAt(1)!!.tag as FindFragment

        binding.indexLinkArea.indexLinkScenic.setOnClickListener {
            // Selects the tab before paging, so the FindFragment is on screen when its pager
            // moves.
            mainActivity.tabLayout.getTabAt(1)!!.select()

            // The page index comes from fragmentIndexMap by name. The "Scenic", "Shop", "Stay",
            // "Tour" and "Event" keys must all exist, since !! throws on a missing one.
            findFragment.pager!!.currentItem = findFragment.fragmentIndexMap.get("Scenic")!!
        }
        binding.indexLinkArea.indexLinkShop.setOnClickListener {
            mainActivity.tabLayout.getTabAt(1)!!.select()

            findFragment.pager!!.currentItem = findFragment.fragmentIndexMap.get("Shop")!!
        }
        binding.indexLinkArea.indexLinkStay.setOnClickListener {
            mainActivity.tabLayout.getTabAt(1)!!.select()

            findFragment.pager!!.currentItem = findFragment.fragmentIndexMap.get("Stay")!!
        }
        // Safe calls mark views present in only some layout variants. Data binding makes those
        // fields nullable, and here a missing view just gets no listener.
        binding.indexLinkArea.indexLinkTour?.setOnClickListener {
            mainActivity.tabLayout.getTabAt(1)!!.select()

            findFragment.pager!!.currentItem = findFragment.fragmentIndexMap.get("Tour")!!
        }
        binding.indexLinkArea.indexLinkEvent?.setOnClickListener {
            mainActivity.tabLayout.getTabAt(1)!!.select()

            findFragment.pager!!.currentItem = findFragment.fragmentIndexMap.get("Event")!!
        }
        // My Travel opens as its own activity rather than a Find tab page.
        binding.indexLinkArea.indexLinkMyTour?.setOnClickListener {
            startActivity(Intent(requireActivity(), MyTravelFragment::class.java))
        }

        //主題館
        binding.indexLinkArea.indexLinkTheme.setOnClickListener {
            startActivity(Intent(activity, ThemeFragment::class.java))
        }
        //公車
        binding.indexLinkArea.indexLinkBus?.setOnClickListener {
            startActivity(Intent(activity, BusFragment::class.java))
        }
        //停車
        binding.indexLinkArea.indexLinkParking?.setOnClickListener {
            startActivity(Intent(activity, ParkingFragment::class.java))
        }
        //Live
        binding.indexLinkArea.indexLinkLive.setOnClickListener {
            startActivity(Intent(activity, LiveStreamFragment::class.java))
        }

        // The exchange, pano and summer travel entries are zh-tw only. The first two are removed
        // for other languages, while summer travel is simply left without a listener.
        if (getString(R.string.language) == "zh-tw") {
            binding.exchange.setOnClickListener {
                startActivity(Intent(activity, ExchangeMenu::class.java))
            }
        } else {
            binding.exchange.visibility = View.GONE
        }

        //找地圖 - 地圖漫遊
        binding.indexLinkArea.indexLinkSearchMap?.setOnClickListener {
            startActivity(Intent(activity, MapFilterFragment::class.java))
        }
        if (getString(R.string.language) == "zh-tw") {
            binding.pano.setOnClickListener {
                startActivity(Intent(activity, PanoMenuFragment::class.java))
            }
        } else {
            binding.pano.visibility = View.GONE
        }
        if (getString(R.string.language) == "zh-tw") {
            binding.summerTravel.setOnClickListener {
                // Uses the launcher instead of startActivity so the 1001 result can switch to the
                // Event page afterwards.
                summerTravelLauncher.launch(Intent(requireContext(), SummerTravelMenu::class.java))
            }
        }
    }

    /**
     * The balloon entry is made visible only for zh-tw. For other languages it keeps whatever
     * visibility the layout declares and gets no listener.
     */
    fun setBalloonArea() {
        if (getString(R.string.language) == "zh-tw") {
            binding.balloon.visibility = View.VISIBLE
            binding.balloon.setOnClickListener {
                // Opens the page in an external browser through openBrowser rather than the in-app
                // web screen.
                openBrowser(requireActivity(), "https://festival.example/zh-tw")
            }
        }

    }

    /**
     * Asks the view model to sync the database version for the current language. The update screen
     * opens only when the callback reports true.
     */
    fun checkAndUpdate() {
        viewModel.asyncDbVersion(getLang()) { isUpdated ->
            if (isUpdated) {
                val intent = Intent(requireActivity(), UpdateFragment::class.java)
                startActivity(intent)
            }
        }
    }


    /**
     * A disconnect does nothing, so the last loaded content stays on screen. Each reconnect
     * repeats every request and each loader adds its observer again.
     */
    override fun onNetworkConnectionChanged(isConnected: Boolean) {
        if (isConnected) {
            getAd()
            getBulletin()
            getNews()
            getRecommend()
            getCommunity()
            getEvent()
            getShop()
            // Uses the last known location held by BaseFragment. If none is known the value is
            // null, and the view model decides how to handle that.
            getWeather(getLocation().value)
            // Runs last, after all content requests are started, so the update screen can open
            // over a page that is already loading.
            checkAndUpdate()
        }
    }

    //Banner
    fun getAd() {
        // The banner request and the LiveData observed below are separate. getBanner starts a
        // fetch and the observer reacts to whatever value the banner LiveData emits.
        val lang = getString(R.string.language)
        viewModel.getBanner(lang)
        // Observes with viewLifecycleOwner, so updates stop when the view is destroyed. An empty
        // data list leaves both banner views as they are.
        viewModel.banner.observe(viewLifecycleOwner) { value ->
            if (value.data.isNotEmpty()) {
                // Builds image URLs and link URLs in parallel, with index i describing the same
                // banner in both. Kanner receives them as an array and a list.
                val content = arrayOfNulls<String>(value.data.size)
                for (i in value.data.indices) {
                    content[i] = value.data[i].image
                }

                val url = ArrayList<String>()
                for (i in value.data.indices) {
                    url.add(value.data[i].url)
                }

                if (content.isNotEmpty()) {
                    val banner = requireView().findViewById<Kanner>(R.id.index_banner)
                    // A single banner is shown as a static image instead of the Kanner carousel,
                    // which is hidden.
                    if (content.size == 1) {
                        banner.visibility = View.GONE
                        binding.indexOneBanner.visibility = View.VISIBLE
                        Picasso.get()
                            .load(content[0])
                            .placeholder(R.drawable.not_found_default)
                            .into(binding.indexOneBanner)
                        binding.indexOneBanner.setOnClickListener {
                            // An empty URL makes the tap do nothing rather than open a blank page.
                            if (value.data[0].url.isNotEmpty())
                                openBrowser(requireActivity(), value.data[0].url)
                        }
                    } else {
                        banner.visibility = View.VISIBLE
                        binding.indexOneBanner.visibility = View.GONE
                        val wm = requireActivity().getSystemService(Context.WINDOW_SERVICE) as WindowManager
                        // Reads the full display width, so the carousel spans the screen
                        // regardless of its parent's size.
                        val width = wm.defaultDisplay.width

                        // Height is width / 5 * 6 in integer arithmetic. For example, 1080 gives
                        // 216 * 6 = 1296, and 1082 also gives 1296 because the remainder is
                        // dropped before multiplying.
                        banner.setLayoutParams(FrameLayout.LayoutParams(width, width / 5 * 6))
                        banner.setVisibility(View.VISIBLE)
                        banner.setImagesUrl(content)
                        banner.setLinkUrl(url)
                    }
                }
            }
        }
    }


    /**
     * The view model resolves the weather for the given location and calls back with a list. Only
     * its first entry fills the header, but the whole list goes to the detail screen.
     */
    private fun getWeather(location: Location?) {
        viewModel.getWeather(requireContext(), location) { model ->
            if (model.isNotEmpty()) {
                val value = model[0]
                // Compares against the literal text "null", not a null reference. Entries carrying
                // that text leave the weather layout unshown.
                if (value.locationName != "null") {

                    // The icon is looked up by resource name. For example, wx_num 3 resolves to
                    // the drawable named icon_weather_3.
                    binding.weatherIcon.setImageResource(
                        getImageResourseID(requireActivity(), "icon_weather_" + value.wx_num)
                    )

                    // The county label is a string resource found by name. For example, geocode 10
                    // resolves to the string named geocode_10.
                    binding.weatherCounty.text =
                        getString(getStringResourseID(requireActivity(), String.format("geocode_%s",value.geocode)))
                    // %d needs t to be an integer type. For example, 28 renders as 28°C.
                    binding.weatherTemp.text = String.format("%d°C", value.t)
                    // %% emits a literal percent sign. For example, pop "30" renders as 30%.
                    binding.weatherRainProb.text = String.format("%s%%", value.pop)
                    binding.weatherLayout.visibility = View.VISIBLE
                    // Alpha is set to 0 right after the layout becomes visible, so the animation
                    // below fades it in from fully transparent over 1000 ms.
                    binding.weatherLayout.alpha = 0f
                    binding.weatherLayout.setOnClickListener {
                        val intent = Intent(activity, WeatherFragment::class.java)
                        // Wrapped in an ArrayList so the list can go through the intent as a
                        // Serializable extra. This assumes the model items are serializable.
                        intent.putExtra("model", ArrayList(model))
                        startActivity(intent)
                    }
                    binding.weatherLayout.animate()
                        .alpha(1.0f)
                        .setDuration(1000)
                        .start()
                }
            }
        }
    }

    //旅遊推薦
    private fun getRecommend() {
        // Travel recommendations share the banner model type and open links the same way through
        // RecommendAdapter.
        val lang = getString(R.string.language)
        viewModel.getRecommend(lang)
        viewModel.recommend.observe(viewLifecycleOwner) { value ->
            if (value.data.isNotEmpty()) {
                // Checks view because the observer can fire while the view is being torn down.
                if (view != null) {
                    // The pager receives the R.id.pager id at runtime before the adapter is set.
                    binding.contentImagePage.id = R.id.pager
                    binding.contentImagePage.adapter = RecommendAdapter(requireActivity(), value.data)
                    // The indicator is bound after the adapter is set, so it reads the page count
                    // from the pager.
                    binding.linePageIndicator.setViewPager(binding.contentImagePage)
                    binding.linePageIndicator.setStrokeWidth(20f)
                    binding.linePageIndicator.setLineWidth(20f)
                    binding.linePageIndicator.setSelectedColor(Color.rgb(219, 6, 112))
                    binding.linePageIndicator.setUnselectedColor(Color.WHITE)
                    // Resets to the first page each time new data arrives.
                    binding.contentImagePage.currentItem = 0;
                }
            } else {
                // An empty list hides the whole recommendation block rather than showing an empty
                // pager.
                binding.recommendLayout.visibility = View.GONE
            }
        }
    }

    private fun getVponRecommend(location: Location?) {
        // Shadows the fragment's binding with the nested recommendation layout binding for the
        // rest of this method.
        val binding = binding.vponRecommendLayout
        // Hidden up front. It reappears only for zh-tw once a non-empty recommendation list is
        // observed. Other languages never show it.
        binding.indexVponRecommendLayout.visibility = View.GONE
        if (getString(R.string.language) == "zh-tw") {
            // With a location, the request is centred on its coordinates. Without one, the view
            // model's no-argument request is used.
            if (location != null) {
                vponViewModel.getVponRecommend(LatLng(location.latitude, location.longitude))
            } else {
                vponViewModel.getVponRecommend()
            }
            vponViewModel.vponRecommend.observe(viewLifecycleOwner) { recommend ->
                if (recommend != null) {
                    // Each non-null emission is handed, together with the nested binding and this
                    // fragment, to VponRecommendListHandler, which renders it.
                    VponRecommendListHandler(binding, this).invoke(recommend)
                }
            }
        }
    }

    //公告
    private fun getBulletin() {
        // Every emission makes the bulletin visible and replaces its text. No emission means it
        // keeps its layout visibility.
        val lang = getString(R.string.language)
        viewModel.getBulletin(lang)
        viewModel.bulletin.observe(viewLifecycleOwner) { bulletin ->
            binding.bulletinLayout.visibility = View.VISIBLE
            binding.bulletin.text = bulletin.text
        }
    }

    //最新資訊
    private fun getNews() {
        // The "all news" button jumps to the "News" page of the Find tab. It reads the tab tag at
        // click time rather than at setup.
        binding.indexAllNews.setOnClickListener {
            val mainActivity = activity as MainActivity
            mainActivity.tabLayout.getTabAt(1)!!.select()

            val findFragment = mainActivity.tabLayout.getTabAt(1)!!.tag as FindFragment
            findFragment.pager!!.currentItem = findFragment.fragmentIndexMap.get("News")!!
        }

        val lang = getString(R.string.language)
        // News arrives through a callback rather than LiveData, so each call sets a new adapter
        // once. An empty list hides the news block.
        viewModel.getNews(lang, { dataList ->
            if (dataList.isNotEmpty()) {
                binding.newsRecyclerview.adapter = NewsAdapter(dataList)
                // The layout manager is created on each successful load, paired with the new
                // adapter.
                binding.newsRecyclerview.layoutManager =
                    LinearLayoutManager(requireContext()).apply {
                        orientation = LinearLayoutManager.VERTICAL
                    }
            } else {
                binding.indexNews.visibility = View.GONE
            }
        })
    }

    /**
     * An inner class, so it can call startActivity and read activity from the fragment. A null
     * list shows no rows.
     */
    inner class NewsAdapter(private val list: List<NewsModel>?) : RecyclerView.Adapter<NewsAdapter.ViewHolder>() {

        inner class ViewHolder(val binding: IndexNewsItemBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.index_news_item,
                    parent,
                    false
                )
            )
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // position is always below getItemCount, so a non-null list yields an element here.
            val model = list?.get(position)
            // The row layout takes the model through data binding, so the displayed fields are
            // decided by the layout.
            holder.binding.item = model

            holder.itemView.setOnClickListener {
                val intent = Intent(activity, NewsContentFragment::class.java)
                // The model goes to the detail screen as the "model" extra, cast to Serializable.
                intent.putExtra("model", model as Serializable?)
                startActivity(intent)
            }
        }

        override fun getItemCount(): Int {
            return list?.size ?: 0
        }
    }

    //活動
    fun getEvent() {
        // Unlike the other jumps, a missing "Event" key leaves the pager where it is instead of
        // throwing.
        binding.indexAllEvent.setOnClickListener {
            val mainActivity = activity as MainActivity
            mainActivity.tabLayout.getTabAt(1)!!.select()

            val findFragment = mainActivity.tabLayout.getTabAt(1)!!.tag as FindFragment
            findFragment.fragmentIndexMap["Event"]?.let { findFragment.pager!!.currentItem = it }
        }

        val lang = getString(R.string.language)
        viewModel.getEvent(lang)
        // On non-empty data, the adapter reads the LiveData's current value, which is the same
        // value just observed.
        viewModel.event.observe(viewLifecycleOwner) { value ->
            if (value.data.isNotEmpty()) {
                binding.eventRecyclerview.adapter = EventAdapter(viewModel.event.value?.data)
            } else {
                // An empty list hides the whole activities block.
                binding.indexActivityLayout.visibility = View.GONE
            }
        }
    }

    /**
     * Same structure as NewsAdapter, bound to the event row layout and opening the event detail
     * screen.
     */
    inner class EventAdapter(private val list: List<EventModel>?) : RecyclerView.Adapter<EventAdapter.ViewHolder>() {

        inner class ViewHolder(val binding: IndexGalleryEventItemBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.index_gallery_event_item,
                    parent,
                    false
                )
            )
        }

        /**
         * The clicked model goes to EventContentFragment as a Serializable extra named "model".
         */
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val model = list?.get(position)
            holder.binding.item = model

            holder.itemView.setOnClickListener {
                val intent = Intent(activity, EventContentFragment::class.java)
                intent.putExtra("model", model as Serializable?)
                startActivity(intent)
            }
        }

        override fun getItemCount(): Int {
            return list?.size ?: 0
        }
    }

    //相招撈(社群動態)
    fun getCommunity() {
        // Shadows the fragment binding with the nested community layout binding, so every binding
        // reference below is that nested one.
        val binding = binding.indexCommunityLayout
        // The "see all" button opens the in-app community screen for zh-tw and an external web
        // page for other languages.
        binding.indexAllCommunity.setOnClickListener {
            if (getString(R.string.language) == "zh-tw") {
                startActivity(Intent(requireActivity(), CommunityFragment::class.java))
            } else {
                openBrowser(requireActivity(), "https://www.instagram.com/example_travel/")
            }

        }
        // Only zh-tw loads community data from the API. Other languages show a web page instead of
        // the list.
        if (getString(R.string.language) == "zh-tw") {
            val lang = getString(R.string.language)
            viewModel.getCommunity(lang)
            viewModel.community.observe(viewLifecycleOwner) { value ->
                if (value.data.isNotEmpty()) {
                    // The list and web views are nullable bindings because each exists in only
                    // some layout variants. A missing view is skipped silently.
                    binding.communityRecyclerview?.adapter = CommunityAdapter(viewModel.community.value?.data)
                    // Community cards scroll horizontally, unlike the vertical news list.
                    binding.communityRecyclerview?.layoutManager = LinearLayoutManager(requireContext())?.apply {
                        orientation = LinearLayoutManager.HORIZONTAL
                    }
                } else {
                    // This hides the inner community layout of the nested binding, not a view of
                    // the outer page.
                    binding.indexCommunityLayout.visibility = View.GONE
                }
            }

        } else {
            // DOM storage and JavaScript are enabled before loadUrl so the embedded page's scripts
            // can run from its first load.
            binding.communtiyContent?.settings?.domStorageEnabled = true
            binding.communtiyContent?.settings?.javaScriptEnabled = true
            binding.communtiyContent?.loadUrl("https://portal.example/zh-tw/static-app-page/instagram/travel-feed")
        }
    }

    /**
     * Same pattern as the other row adapters, except that the click Intent uses requireActivity,
     * which throws if the fragment is detached.
     */
    inner class CommunityAdapter(private val list: List<CommunityModel>?) :
        RecyclerView.Adapter<CommunityAdapter.ViewHolder>() {

        inner class ViewHolder(val binding: IndexCommunityItemBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.index_community_item,
                    parent,
                    false
                )
            )
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val model = list?.get(position)
            holder.binding.item = model

            holder.itemView.setOnClickListener {
                val intent = Intent(requireActivity(), CommunityContentFragment::class.java)
                intent.putExtra("model", model as Serializable?)
                startActivity(intent)
            }
        }

        override fun getItemCount(): Int {
            return list?.size ?: 0
        }
    }

    /**
     * The "all shops" button jumps to the Find tab's "Shop" page. The shop list itself comes from
     * two different sources depending on the language.
     */
    private fun getShop() {
        binding.indexAllShop.setOnClickListener {
            val mainActivity = activity as MainActivity
            mainActivity.tabLayout.getTabAt(1)!!.select()

            val findFragment = mainActivity.tabLayout.getTabAt(1)!!.tag as FindFragment
            findFragment.pager!!.currentItem = findFragment.fragmentIndexMap.get("Shop")!!
        }

        if (getLang() == "zh-tw") {
            // zh-tw shows the slow food list delivered through a callback. An empty list hides the
            // block.
            viewModel.getSlowFood(getLang(), { dataList ->
                if (dataList.isNotEmpty()) {
                    binding.shopRecyclerview.adapter = ShopAdapter(dataList)
                } else {
                    binding.indexSlowfoodLayout.visibility = View.GONE
                }
            })
        } else {
            // getTop returns its list synchronously. The user's last location is used when known,
            // and the defaults from Global.Variable otherwise.
            val dataList = if (getLocation().value != null) {
                viewModel.getTop(
                    getLang(),
                    getLocation().value!!.latitude,
                    getLocation().value!!.longitude,
                    8
                )
            } else {
                viewModel.getTop(
                    getLang(),
                    Global.Variable.default_latitude,
                    Global.Variable.default_longitude,
                    8
                )
            }
            // Same empty rule as the zh-tw branch: no results hide the whole shop block.
            if (dataList.isNotEmpty()) {
                binding.shopRecyclerview.adapter = ShopAdapter(dataList)
            } else {
                binding.indexSlowfoodLayout.visibility = View.GONE
            }
        }
    }

    /**
     * Takes a non-null list, unlike the other row adapters, so the count is the list size with no
     * null fallback.
     */
    inner class ShopAdapter(private val list: List<ShopModel>) : RecyclerView.Adapter<ShopAdapter.ViewHolder>() {

        inner class ViewHolder(val binding: IndexGallerySlowfoodBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.index_gallery_slowfood,
                    parent,
                    false
                )
            )
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val model = list[position]
            // Image URLs are fetched from the view model synchronously on each bind, and only the
            // first one is loaded.
            val imgDataList = viewModel.getShopImages(model.data_id)

            if (imgDataList.isNotEmpty()) {
                Picasso.get()
                    .load(imgDataList[0])
                    .placeholder(R.drawable.not_found_list_default)
                    .into(holder.binding.img)
            } else {
                // Cancelling matters because holders are recycled: a load started for an earlier
                // row could otherwise finish later and replace the placeholder.
                Picasso.get().cancelRequest(holder.binding.img)
                holder.binding.img.setImageResource(R.drawable.not_found_list_default)
            }

            holder.binding.title.text = model.name

            // Visibility is reset on every bind, since a recycled holder may have been set
            // INVISIBLE for an earlier row.
            holder.binding.opentime.visibility = View.VISIBLE

            if (model.google_opening.isNotEmpty()) {
                // DAY_OF_WEEK runs from Sunday = 1 to Saturday = 7, so d runs 0 to 6. For example,
                // Wednesday is 4, which reads google_opening[3]. The list must therefore start at
                // Sunday and hold seven entries.
                val d = Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1
                holder.binding.opentime.text = model.google_opening[d].weekday_text
            } else if (model.open_time.isNotEmpty()) {
                // Free-text opening hours are flattened to one line by turning newlines into
                // spaces.
                holder.binding.opentime.text = model.open_time.replace("\n", " ")
            } else {
                // INVISIBLE keeps the line's space, so rows without hours keep the same height.
                holder.binding.opentime.visibility = View.INVISIBLE
            }

            // zh-tw addresses are prefixed with the town, joined with no separator.
            if (getString(R.string.language) != "zh-tw") {
                holder.binding.address.text = model.address
            } else {
                holder.binding.address.text = model.town + model.address
            }

            // The non-null model is cast to Serializable and passed as the "model" extra to the
            // shop detail screen.
            holder.itemView.setOnClickListener {
                val intent = Intent(activity, ShopContentFragment::class.java)
                intent.putExtra("model", model as Serializable)
                startActivity(intent)
            }
        }

        override fun getItemCount(): Int {
            return list.size
        }
    }


    /**
     * A nested rather than inner class, so it takes the activity explicitly for inflation and
     * opening links.
     */
    class RecommendAdapter(val activity: Activity, val list: List<BannerModel>) : PagerAdapter() {

        /**
         * instantiateItem returns the page view itself as the key, so identity comparison is
         * enough.
         */
        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view === `object`
        }

        override fun getCount(): Int {
            return list.size
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val layoutInflater = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // Inflated with a null parent. The page is attached to the pager afterwards in
            // instantiateItem.
            val layout = layoutInflater.inflate(R.layout.index_recommend_item, null) as FrameLayout

            val imageView = layout.findViewById<ImageView>(R.id.img)
            Picasso.get()
                .load(list[position].image)
                .placeholder(R.drawable.not_found_default)
                .into(imageView)

            // The listener captures position, so each page opens the URL of the banner it was
            // built for. Empty URLs are ignored.
            imageView.setOnClickListener {
                if (list[position].url.isNotEmpty())
                    openBrowser(activity, list[position].url)
            }

            (container as ViewPager).addView(layout, 0)
            // The page was added to the container at index 0 just before this, and the same view
            // is returned as the page key that destroyItem later removes.
            return layout
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            // Removes the view that instantiateItem returned, which is the same object the pager
            // passes back here.
            container.removeView(`object` as View)
        }
    }

}
