/*
 * Runs the store's home screen. It keeps the home-page model in a companion field and fills it
 * from four sources: the launching intent's "data" extra, a local broadcast, a Retrofit refresh
 * callback, and a stored database row. onCreate builds the binding and handlers, then sets up, in
 * order, the home view, the refresh callback, swipe-to-refresh, the drawer, the banner pager, an
 * optional refresh and the brand list. A Timer auto-swipes banners; onStop cancels it and
 * onRestart makes a new one. The broadcast receiver is live only between onStart and onStop, and
 * cart and notification badges are refreshed from preferences when the menu is prepared, on resume
 * and on each user touch.
 */
package lorvilia.opencart.mobikul

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.LayerDrawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager
import co.uk.kissvape.app.R
import com.google.android.gms.auth.api.Auth
import com.google.gson.Gson
import java.util.Timer
import java.util.TimerTask
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import lorvilia.opencart.mobikul.activity.SearchDialogActivity
import lorvilia.opencart.mobikul.adaptermodel.Brand
import lorvilia.opencart.mobikul.analytics.MobikulApplication
import lorvilia.opencart.mobikul.databinding.ActivityMainBinding
import lorvilia.opencart.mobikul.handlers.BottomNavigationHandler
import lorvilia.opencart.mobikul.handlers.MainActivityHandler
import lorvilia.opencart.mobikul.helper.AppHelper
import lorvilia.opencart.mobikul.helper.DotIndicatorListener
import lorvilia.opencart.mobikul.helper.PreferenceKeys
import lorvilia.opencart.mobikul.helper.isError
import lorvilia.opencart.mobikul.helper.launchActivity
import lorvilia.opencart.mobikul.helper.putData
import lorvilia.opencart.mobikul.helper.setToolbar
import lorvilia.opencart.mobikul.lifecylclerObserver.MainActivityObserver
import lorvilia.opencart.mobikul.model.gethomepage.HomeDataModel
import lorvilia.opencart.mobikul.networkManager.ApiClient
import lorvilia.opencart.mobikul.networkManager.RetrofitCustomCallback
import lorvilia.opencart.mobikul.offline.database.DatabaseHelper
import lorvilia.opencart.mobikul.sociallogin.AddSocialLogin
import lorvilia.opencart.mobikul.utils.CustomerSession
import lorvilia.opencart.mobikul.utils.DialogHelper
import lorvilia.opencart.mobikul.viewmodel.DashboardViewModel

class MainActivity : BaseActivity() {
    /**
     * Filled once by bottomNavigation from the bottom bar binding and handed to
     * BottomNavigationHandler; setBottomHomeDefaultView and setHomeBottomView swap their
     * drawables.
     */
    private var bottomHome: ImageView? = null
    private var bottomCategory: ImageView? = null
    private var bottomNotification: ImageView? = null
    private var bottomAccount: ImageView? = null

    /**
     * Null until pageSwitcher runs, and setBannerImages calls it only when there is at least one
     * banner, so onRestart restarts swiping only if a timer was made before.
     */
    private var mTimer: Timer? = null
    /**
     * Index of the banner the timer last showed; changed only inside BannerSwipeTask on the UI
     * thread and kept when pageSwitcher makes a new timer.
     */
    private var mPage: Int = 0
    private var mPager: ViewPager? = null
    private var mToolbar: Toolbar? = null
    /**
     * Null until initializeActivityLayout calls setContentView, which is why every access goes
     * through a safe call.
     */
    var mBinding: ActivityMainBinding? = null
    private var mDrawerLayout: DrawerLayout? = null
    private var mDrawerToggle: ActionBarDrawerToggle? = null
    /**
     * Assigned in onPrepareOptionsMenu; until the menu is first prepared it stays null and the
     * badge updates in setDataFromExtras, onResume and the refresh callback are skipped.
     */
    var mCartIcon: MenuItem? = null
    private var mHandler: MainActivityHandler? = null
    private var mBottomNavigationHandler: BottomNavigationHandler? = null
    private var mRefreshLayout: SwipeRefreshLayout? = null
    /**
     * Built in callBackInitialization; both swipe-to-refresh and updateHomeData wrap it in
     * RetrofitCustomCallback.
     */
    private var mCallback: Callback<HomeDataModel>? = null
    /**
     * Time of the last back press that showed the exit toast; starting at 0 makes the first press
     * always show it.
     */
    private var mBackPressedTime: Long = 0
    private var mPlugSocialLogin: AddSocialLogin? = AddSocialLogin()

    /**
     * A "data" extra carries home-page JSON that replaces the shared model and rebinds; an
     * "update" extra set to true only turns the spinner on. Any other intent just stops the
     * spinner.
     */
    private val mHomeDataReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            mRefreshLayout?.isRefreshing = false
            if (isFinishing)
                return
            if (intent != null && intent.hasExtra("data")) {
                mRefreshLayout?.isRefreshing = false
                // The text must be a JSON object or JSONObject throws; it is re-serialized before
                // Gson maps it to HomeDataModel.
                val jObject = JSONObject(intent.getStringExtra("data"))
                sHomeDataModel = Gson().fromJson(jObject.toString(), HomeDataModel::class.java)
                mBinding?.setHomeModel(sHomeDataModel)
                // Clearing the flag keeps onResume from replacing this fresh model with the
                // database copy.
                CustomerSession.setHomeDataChanged(this@MainActivity, false)
                // Parses the same "data" again to post the model on EventBus, store the enabled
                // and mode flags, and refresh the cart badge.
                setDataFromExtras(intent)
            } else if (intent != null && intent.hasExtra("update") && intent.getBooleanExtra("update", false)) {
                mRefreshLayout?.isRefreshing = true
            }
        }
    }

    /**
     * initializeBase runs first. setDataFromExtras runs before the layout is built, so the layout
     * binds the model carried by the intent rather than whatever the static field held.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        initializeBase()
        setDataFromExtras(intent)
        initializeActivityLayout()
        // Another screen's bell opens the notifications tab once the home screen is up.
        if (intent.getBooleanExtra("notifications", false))
            // Posting defers the click until the view hierarchy is attached and laid out.
            mBinding?.root?.post { mBinding?.bottomNavigation?.notificationLayout?.performClick() }
    }

    private fun initializeActivityLayout() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        // The observer receives the binding, so it has to be added after setContentView.
        lifecycle.addObserver(MainActivityObserver(this, mBinding))
        mHandler = MainActivityHandler(this)
        // The cast throws ClassCastException if the application object is of another class.
        setMobikulApplication(application as MobikulApplication)
        initializeConfiguration()
        mBinding?.setHomeModel(sHomeDataModel)
        // The "r" service extra only shows the spinner; no request starts here. mRefreshLayout is
        // already set by initializeHome. The extra is removed so later reads of this intent do not
        // repeat it.
        if (intent.hasExtra("service") && intent.getStringExtra("service") == "r") {
            mRefreshLayout?.isRefreshing = true
            intent.removeExtra("service")
        }
    }

    /**
     * Every step shares one try, so an exception skips all steps after it. For example, a null
     * model or null banner list makes the !! in setBannerImages throw, which skips updateHomeData
     * and setBrandsLayout. initializeHome must come first because it sets mRefreshLayout and
     * mPager, and callBackInitialization must precede updateHomeData, which reads mCallback at
     * once.
     */
    private fun initializeConfiguration() {
        try {
            mBinding?.setViewModel(DashboardViewModel(this))
            mBinding?.setEventHandler(mHandler)
            mToolbar = mBinding?.toolbarLayout?.findViewById(R.id.toolbar)
            setToolbar(this, mToolbar, resources.getString(R.string.app_name), true)
            initializeHome()
            callBackInitialization()
            mRefreshLayout?.setColorSchemeColors(Color.MAGENTA, Color.CYAN, Color.BLUE, Color.YELLOW, Color.GRAY)
            mRefreshLayout?.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
                override fun onRefresh() {
                    // With no network no request is made, so the spinner is stopped here;
                    // otherwise mCallback stops it.
                    if (!isNetworkAvailable()) {
                        mRefreshLayout?.isRefreshing = false
                        showNetworkError(this@MainActivity)
                    } else {
                        // mCallback is read when the refresh happens, not when the listener is
                        // created.
                        ApiClient.getHomePageData(this@MainActivity, RetrofitCustomCallback(mCallback, this@MainActivity))
                    }
                }
            })
            setupDrawerLayout()
            setBannerImages()
            updateHomeData()
            setBrandsLayout()
        } catch (e: Exception) {
            handleException(e, this)
            e.printStackTrace()
        }
    }

    /**
     * Sets mRefreshLayout and mPager, which later setup steps use; the handler gets home data only
     * when a model exists.
     */
    private fun initializeHome() {
        mBinding?.nestedScrollView?.isNestedScrollingEnabled = true
        mRefreshLayout = mBinding?.swipeRefreshLayout
        if (sHomeDataModel != null) {
            mHandler?.setHomeData(sHomeDataModel!!)
        }
        bottomNavigation()
        mPager = mBinding?.bannerPager
        // Mirror the banner indicator for right-to-left layouts
        if (sHomeDataModel?.language?.code == "ar") {
            mBinding?.bannerDotsLayout?.rotationY = 180f
        }
    }

    /**
     * Hides brandsLayout when the model is null, the brand list is null, or it is empty. Otherwise
     * it shows the title and hands a Brand list to the handler. Example: with three brands the
     * size checks fail, so the title is shown and the list is built and returned. With zero brands
     * the inner if is skipped and the code falls through to hide the layout.
     */
    private fun setBrandsLayout() {
        if (sHomeDataModel?.brands != null) {
            val list = sHomeDataModel?.brands
            if (sHomeDataModel == null || list == null || list.size != 0) {
                if (sHomeDataModel?.brands?.size!! == 0) {
                    mBinding?.brandsLayout?.visibility = View.GONE
                }
                if (sHomeDataModel?.brands?.size == 0) {
                    return
                }
                mBinding?.brandsTitle?.visibility = View.VISIBLE
                val listBrands = ArrayList<Brand>()
                sHomeDataModel?.brands?.forEach {
                    // id, name and image must be non-null or the !! throws, which is caught in
                    // initializeConfiguration; link may be null.
                    listBrands.add(Brand(it.id!!,
                            it.name!!,
                            it.image!!,
                            it.link))
                }
                mHandler?.setBrands(listBrands)
                return
            }
        }
        mBinding?.brandsLayout?.visibility = View.GONE
    }

    private fun callBackInitialization() {
        mCallback = object : Callback<HomeDataModel> {
            override fun onFailure(call: Call<HomeDataModel>, t: Throwable) {
                t.printStackTrace()
                mRefreshLayout?.isRefreshing = false
                showNetworkError(this@MainActivity)
            }

            override fun onResponse(call: Call<HomeDataModel>, response: Response<HomeDataModel>?) {
                // Only a non-error body replaces the shared model and rebinds. onFailure leaves
                // the old data and stops the spinner.
                if (!response?.body()?.isError(response.body())!!) {
                    sHomeDataModel = response.body()
                    mBinding?.setHomeModel(response.body())
                    if (response.body()?.status == 1) {
                        putData(this@MainActivity, PreferenceKeys.customerSharedPreferenceName, {})
                    }
                    // Handler() uses the looper of the calling thread. The Thread object only
                    // serves as a Runnable: its run is called directly and no new thread starts,
                    // so the spinner clears 500 ms later on that looper.
                    val handler = Handler()
                    handler.postDelayed(object : Thread() {
                        override fun run() {
                            mRefreshLayout?.isRefreshing = false
                            super.run()
                        }
                    }, 500)

                    // Both the badge and the stored cart count are updated only after the menu has
                    // been prepared; a null cartCount leaves the badge as it was.
                    if (mCartIcon != null) {
                        val icon = mCartIcon?.icon as LayerDrawable
                        this@MainActivity.let { context -> sHomeDataModel?.cartCount?.let { count -> CartBadge.setBadgeCount(context, icon, count.toString()) } }
                        CustomerSession.setCartCount(this@MainActivity, sHomeDataModel?.cartCount?.toString())
                    }
                }
            }
        }
    }

    /**
     * With the drawer indicator disabled and toolbar_overflow as the up icon,
     * ActionBarDrawerToggle sends toolbar icon clicks to the listener set below instead of
     * toggling on its own.
     */
    private fun setupDrawerLayout() {
        mDrawerLayout = mBinding?.drawerLayout
        mDrawerToggle = setupDrawerToggle()
        mDrawerToggle?.setHomeAsUpIndicator(R.drawable.toolbar_overflow)
        mDrawerToggle?.isDrawerIndicatorEnabled = false
        mDrawerLayout?.let {
            it.setDrawerShadow(R.drawable.toolbar_overflow, Gravity.LEFT)
            it.setScrimColor(Color.parseColor("#80000000"))
            it.addDrawerListener(mDrawerToggle!!)
        }
        // Whatever the branches above close, the listener always ends by opening the start drawer.
        mDrawerToggle?.setToolbarNavigationClickListener(View.OnClickListener {
            if (mDrawerLayout?.isDrawerOpen(GravityCompat.END)!!) {
                mDrawerLayout?.closeDrawer(GravityCompat.START)
            } else if (mDrawerLayout?.isDrawerOpen(GravityCompat.START)!!) {
                mDrawerLayout?.closeDrawer(GravityCompat.END)
            }
            mDrawerLayout?.openDrawer(GravityCompat.START)

        })
        // The !! throws if the binding has no drawerLayout.
        mHandler?.setDrawerLayout(mDrawerLayout!!)
    }

    /**
     * Each !! throws if the binding or its bottom bar is missing; that exception lands in
     * initializeConfiguration's catch.
     */
    private fun bottomNavigation() {
        bottomHome = mBinding?.bottomNavigation!!.homeIcon
        bottomCategory = mBinding?.bottomNavigation!!.categoryIcon
        bottomNotification = mBinding?.bottomNavigation!!.notificationIcon
        bottomAccount = mBinding?.bottomNavigation!!.accountIcon
        mBottomNavigationHandler = BottomNavigationHandler(this, bottomHome!!, bottomCategory!!, bottomNotification!!, bottomAccount!!)
        mBinding?.bottomNavigation?.setHandler(mBottomNavigationHandler)
    }

    /**
     * slideOffset runs from 0 (closed) to 1 (open). Content is shifted by drawer width × offset
     * and faded to 1 − offset. For example, a half-open 300 px drawer moves it 150 px at alpha
     * 0.5. setTranslationZ exists only from API 21, and bringChildToFront keeps the drawer above
     * the raised content.
     */
    private fun setupDrawerToggle(): ActionBarDrawerToggle {
        return object : ActionBarDrawerToggle(this, mDrawerLayout, mToolbar, R.string.drawer_open, R.string.drawer_close) {
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
                super.onDrawerSlide(drawerView, slideOffset)
                if (Build.VERSION.SDK_INT >= 21) {
                    mBinding?.fragmentContainer?.setTranslationZ(drawerView.width * slideOffset)
                    mBinding?.mainContainer?.setTranslationZ(drawerView.width * slideOffset)
                }
                mBinding?.mainContainer?.alpha = 1 - slideOffset
                mBinding?.fragmentContainer?.translationX = drawerView.width * slideOffset
                mBinding?.mainContainer?.translationX = drawerView.width * slideOffset
                mDrawerLayout?.bringChildToFront(drawerView)
                mDrawerLayout?.requestLayout()
            }
        }
    }

    /**
     * Copies each banner's image into data, adds one dot per banner with the first marked
     * selected, and starts auto-swipe. Dots are square at screen width / 45, so 24 px on a 1080 px
     * screen, with 10 px side margins. An empty list hides the banner area and creates no timer.
     */
    private fun setBannerImages() {
        val bannersArray = sHomeDataModel?.banners
        if (bannersArray!!.size != 0) {
            val data = arrayOfNulls<String>(bannersArray.size)
            for (i in bannersArray.indices) {
                data[i] = bannersArray[i].image
            }

            val imageCircle = arrayOfNulls<ImageView>(data.size)
            val dotsLayout = mBinding?.bannerDotsLayout

            // A period of 6 × 1500 = 9000 ms with no initial delay. With three banners, the first
            // tick at time 0 already moves the pager from page 0 to page 1.
            pageSwitcher(6, data.size)
            for (i in data.indices) {
                imageCircle[i] = ImageView(this)
                imageCircle[i]?.apply { if (i == 0) this.setBackgroundResource(R.drawable.selected_dot_icon) else this.setBackgroundResource(R.drawable.unselected_dot_icon) }
                val dotParams = LinearLayout.LayoutParams(AppHelper.getDeviceScreenWidth() / 45, AppHelper.getDeviceScreenWidth() / 45)
                dotParams.setMargins(10, 0, 10, 0)
                dotsLayout?.addView(imageCircle[i], dotParams)
            }
            mPager?.addOnPageChangeListener(DotIndicatorListener(data, imageCircle))
        } else {
            mBinding?.bannerLayout?.visibility = View.GONE
        }
    }

    /**
     * Reads column 0 of the first row. A synthetic intent sends that row through setDataFromExtras
     * for its EventBus post, session flags and badge, and then the row is parsed again and bound.
     * A null or empty cursor changes nothing, and the helper is closed either way.
     */
    private fun updateFromDataBase() {
        val databaseHelper = DatabaseHelper(this)
        val cursor = databaseHelper.query("getHomepage", null)
        if (cursor != null && cursor.count != 0) {
            cursor.moveToFirst()
            val data = cursor.getString(0)
            val intent = Intent()
            intent.putExtra("data", data)
            setDataFromExtras(intent)
            sHomeDataModel = Gson().fromJson(data.toString(), HomeDataModel::class.java)
            mBinding?.setHomeModel(sHomeDataModel)
        }
        cursor?.close()
        databaseHelper.close()
    }

    /**
     * If parsing fails, the catch prints the error and the previous model stays, because the
     * assignment happens only after fromJson returns. Mode 0 leaves the mode-enabled flag
     * untouched, mode 1 sets it true and any other mode sets it false. setMode always stores mode
     * as text, which is "null" when the model is null.
     */
    private fun setDataFromExtras(intent: Intent) {
        val extras = intent.extras
        if (extras != null && extras.containsKey("data")) {
            try {
                val jObject = JSONObject(extras.getString("data"))
                sHomeDataModel = Gson().fromJson(jObject.toString(), HomeDataModel::class.java)
                EventBus.getDefault().post(sHomeDataModel)
                if (sHomeDataModel != null) CustomerSession.setEnabled(this, sHomeDataModel?.enabled)
                if (sHomeDataModel != null && sHomeDataModel!!.mode != 0)
                    CustomerSession.setModeEnabled(this, sHomeDataModel!!.mode == 1)
                CustomerSession.setMode(this, sHomeDataModel?.mode.toString())
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
        // The badge shows the "cartItems" string from the customer preference file, or "0" if it
        // is absent.
        if (mCartIcon != null) {
            val prefs = getSharedPreferences(PreferenceKeys.customerSharedPreferenceName, Context.MODE_PRIVATE)
            CustomerSession.putString(this, PreferenceKeys.customerSharedPreferenceName, PreferenceKeys.cartCountKey, sHomeDataModel?.cartCount.toString())
            val icon = mCartIcon!!.icon as LayerDrawable
            val count = prefs.getString("cartItems", "0")
            CartBadge.setBadgeCount(this, icon, count)
        }
    }

    /**
     * Each call makes a new Timer whose thread runs BannerSwipeTask right away and then every
     * seconds × 1500 ms. The old reference is overwritten, not cancelled; onStop cancels it before
     * onRestart calls this again.
     */
    fun pageSwitcher(seconds: Int, length: Int) {
        mTimer = Timer()
        mTimer?.scheduleAtFixedRate(BannerSwipeTask(length), 0, (seconds * 1500).toLong())
    }

    /**
     * Every result goes to the social login plugin. Google sign-in results are also parsed, and
     * there the !! throws on a null intent. Request 1010 refreshes the bottom navigation handler.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        mPlugSocialLogin?.onActivityResult(requestCode, resultCode, data)
        if (requestCode == AddSocialLogin.googleSignInRequestCode) {
            mPlugSocialLogin?.let {
                val result = Auth.GoogleSignInApi.getSignInResultFromIntent(data!!)
                it.handleGoogleSignInResult(result, this)
            }
        }
        if (requestCode == 1010) {
            mBottomNavigationHandler?.refresh()
        }
    }

    /**
     * With exactly one fragment on the back stack, the home view and home tab are restored before
     * super runs. A second press within 2000 ms reaches super: a press at 10000 then 11500 (1500
     * apart) goes through, while presses 3000 apart show the toast again. The drawer is closed
     * only on the toast branch.
     */
    override fun onBackPressed() {
        val currentTime = System.currentTimeMillis()
        val fragmentManager = supportFragmentManager
        if (fragmentManager.backStackEntryCount == 1) {
            mBinding?.fragmentContainer?.visibility = View.GONE
            mBinding?.swipeRefreshLayout?.visibility = View.VISIBLE
            setBottomHomeDefaultView()
            setHomeBottomView()

        }
        if (currentTime - mBackPressedTime > 2000) {
            mBackPressedTime = currentTime
            Toast.makeText(this, resources.getString(R.string.press_back_to_exit), Toast.LENGTH_SHORT).show()
            if (mDrawerLayout?.isDrawerOpen(GravityCompat.START) == true) {
                mDrawerLayout?.closeDrawer(GravityCompat.START)
            }
        } else {
            super.onBackPressed()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // The toggle is told about configuration changes so its indicator state stays in step with
        // the layout.
        mDrawerToggle?.onConfigurationChanged(newConfig)
    }

    /**
     * Nothing is inflated here; onPrepareOptionsMenu inflates the items each time.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return true
    }

    /**
     * The login flag is read fresh on each selection. Guests get a message instead of the
     * wishlist, and every branch returns true.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        val isLoggedIn = getSharedPreferences(PreferenceKeys.customerSharedPreferenceName, MODE_PRIVATE).getBoolean("isLoggedIn", false)
        if (id == R.id.wishlist) {
            if (isLoggedIn)
                launchActivity(this, MyWishlistActivity::class.java)
            else {
                DialogHelper().showMessageDialog(this, "", resources.getString(R.string.guest_wishlist_msg))
            }
            return true
        } else if (id == R.id.action_cart) {
            launchActivity(this, Cart::class.java)
            return true
        } else if (id == R.id.search) {
            launchActivity(this, SearchDialogActivity::class.java, {})
        }
        return true
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        mDrawerToggle?.syncState()
    }

    /**
     * Also stores the current cart count and sets the badge from that stored value.
     */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // Prepared again each time the menu shows (the overflow button too): the last items go first.
        menu.clear()
        menuInflater.inflate(R.menu.home_menu, menu)
        mCartIcon = menu.findItem(R.id.action_cart)
        if (mCartIcon != null) {
            CustomerSession.putString(this, PreferenceKeys.customerSharedPreferenceName, PreferenceKeys.cartCountKey, sHomeDataModel?.cartCount.toString())
            val icon = mCartIcon?.icon as LayerDrawable
            CartBadge.setBadgeCount(this, icon, CustomerSession.getString(this, PreferenceKeys.cartCountKey))
        }
        return true
    }

    /**
     * A set home-data-changed flag makes onResume reload the model from the database and then
     * clear the flag; the badge is refreshed before super.onResume.
     */
    override fun onResume() {
        if (CustomerSession.isHomeDataChanged(this)) {
            updateFromDataBase()
            CustomerSession.setHomeDataChanged(this, false)
        }
        mCartIcon?.let {
            val icon = it.icon as LayerDrawable
            CartBadge.setBadgeCount(this, icon, CustomerSession.getString(this, PreferenceKeys.cartCountKey))
        }
        super.onResume()
    }

    /**
     * Paired with the unregister in onStop, so home-data broadcasts are received only while the
     * activity is started.
     */
    override fun onStart() {
        LocalBroadcastManager.getInstance(this)
                .registerReceiver(mHomeDataReceiver, IntentFilter(PreferenceKeys.homeDataAction))
        super.onStart()
    }

    override fun onRestart() {
        super.onRestart()
        // The banner timer cancelled in onStop swipes again.
        if (mTimer != null) pageSwitcher(6, sHomeDataModel?.banners?.size ?: 0)
    }

    /**
     * Each stop resets the screen to home: the spinner is stopped, the fragment container is
     * hidden and no bottom tab is highlighted.
     */
    override fun onStop() {
        if (mRefreshLayout != null && mRefreshLayout?.isRefreshing!!) {
            mRefreshLayout?.isRefreshing = false
        }
        // A cancelled Timer cannot be scheduled again; onRestart has pageSwitcher create a new one.
        mTimer?.cancel()
        mBinding?.swipeRefreshLayout?.visibility = View.VISIBLE
        mBinding?.fragmentContainer?.visibility = View.GONE
        setBottomHomeDefaultView()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mHomeDataReceiver)
        super.onStop()
    }

    /**
     * On each touch or key event, the size of the "mUnreadNotifications" set from that preference
     * file is shown as the badge on the notification menu item.
     */
    override fun onUserInteraction() {
        if (notificationMenuItem() != null) {
            val sharedPreferences = getSharedPreferences("com.lorvilia.mobikul.notification", Context.MODE_MULTI_PROCESS)
            val badge = (notificationMenuItem()!!.icon) as LayerDrawable
            val notificationSize = sharedPreferences.getStringSet("mUnreadNotifications", HashSet<String>()) as HashSet<String>
            CartBadge.setBadgeCount(this, badge, notificationSize.size.toString() + "")
        }

    }

    /**
     * Greys all four bottom labels and icons, so no tab is highlighted; called from onStop and
     * onBackPressed.
     */
    fun setBottomHomeDefaultView() {
        mBinding?.bottomNavigation?.homeText?.setTextColor(ContextCompat.getColor(this, R.color.gray))
        mBinding?.bottomNavigation?.categoryText?.setTextColor(ContextCompat.getColor(this, R.color.gray))
        mBinding?.bottomNavigation?.accountText?.setTextColor(ContextCompat.getColor(this, R.color.gray))
        mBinding?.bottomNavigation?.notificationText?.setTextColor(ContextCompat.getColor(this, R.color.gray))
        bottomCategory?.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.bottom_category))
        bottomHome?.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.bottom_home))
        bottomNotification?.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.bottom_notification))
        bottomAccount?.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.bottom_user))
    }

    /**
     * Same as setBottomHomeDefaultView except the home label uses the accent color and home gets
     * its selected icon.
     */
    fun setHomeBottomView() {
        mBinding?.bottomNavigation?.homeText?.setTextColor(ContextCompat.getColor(this, R.color.accent_color))
        mBinding?.bottomNavigation?.categoryText?.setTextColor(ContextCompat.getColor(this, R.color.gray))
        mBinding?.bottomNavigation?.notificationText?.setTextColor(ContextCompat.getColor(this, R.color.gray))
        mBinding?.bottomNavigation?.accountText?.setTextColor(ContextCompat.getColor(this, R.color.gray))
        bottomCategory?.setImageResource(R.drawable.bottom_category)
        bottomHome?.setImageResource(R.drawable.bottom_home_select)
        bottomNotification?.setImageResource(R.drawable.bottom_notification)
        bottomAccount?.setImageResource(R.drawable.bottom_user)
    }

    /**
     * Starts a request with the spinner only when the intent carries "updateHome" set to true; it
     * is called once, from initializeConfiguration.
     */
    fun updateHomeData() {
        val intent = intent!!
        if (intent.hasExtra("updateHome")) {
            if (intent.getBooleanExtra("updateHome", false)) {
                mRefreshLayout?.isRefreshing = true
                ApiClient.getHomePageData(this, RetrofitCustomCallback(mCallback, this))
            }
        }
    }

    /**
     * Runs on the Timer thread and hops to the UI thread for every change. With three banners,
     * mPage goes 0→1→2 and then back to 0. If onRestart passes 0 banners, one tick moves mPage to
     * 1 and the next sees 1 > 0 and cancels the timer.
     */
    inner class BannerSwipeTask(val noOfBanners: Int) : TimerTask() {

        override fun run() {
            runOnUiThread {
                if (mPage > noOfBanners) {
                    mTimer?.cancel()// To pause the auto swipe
                } else if (mPage == noOfBanners - 1) {
                    mPager?.currentItem = 0
                    mPage = 0
                } else {
                    mPage = mPage + 1
                    mPager?.currentItem = mPage
                }
            }
        }
    }

    companion object {
        /**
         * One model shared by every MainActivity instance for the life of the process. It is
         * written by the receiver, the refresh callback, the database reload and
         * setDataFromExtras.
         */
        var sHomeDataModel: HomeDataModel? = null
    }
}
