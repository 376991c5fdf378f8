/*
 * Lists the supported languages, optionally with a small native ad, and saves the chosen code
 * under "languagePosition" so that BaseActivity applies it when the next activity is created. The
 * "isFirstTime" flag in StartActivity.sharedPreferencesForLanguage, which reads as true when
 * absent or when that preference object is null, decides whether the next button shows at start
 * and what back does. Tapping next clears that flag. The code that is saved comes from
 * Constants.new, which this file only reads.
 */
package com.seldarix.magnifyingglass.ui.activities

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.valletia.glassmagnifier.magnify.live.imagemagnifier.R
import com.valletia.glassmagnifier.magnify.live.imagemagnifier.databinding.ActivityLanguageSelectionBinding
import com.seldarix.magnifyingglass.SelectLanguage
import com.seldarix.magnifyingglass.ads.NativeAds
import com.seldarix.magnifyingglass.extensions.beVisible
import com.seldarix.magnifyingglass.extensions.isInternetConnected
import com.seldarix.magnifyingglass.remoteconfig.getRemoteConfig
import com.seldarix.magnifyingglass.ui.LanguageModel
import com.seldarix.magnifyingglass.ui.adapters.LanguageAdapter
import com.seldarix.magnifyingglass.utils.Constants

class LanguageSelection : BaseActivity() ,SelectLanguage.NextBtn{
    var binding: ActivityLanguageSelectionBinding? = null

    private lateinit var recyclerView: RecyclerView
    var interstitialAd: InterstitialAd?= null
    private var selectLanguageCode = ""
    /**
     * On first run, back simply closes this screen; after first run, HomeActivity is started
     * before this screen finishes.
     */
    override fun onBackPressed() {

        val sharedPreferences = StartActivity.sharedPreferencesForLanguage
        if (sharedPreferences?.getBoolean("isFirstTime",true) == true){
            super.onBackPressed()
        }
        else{
            Log.e("bakeedd", "onBackPressed: on back is pressed" )
            val intent= Intent(this@LanguageSelection,HomeActivity::class.java)
            startActivity(intent)
            super.onBackPressed()
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLanguageSelectionBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        MobileAds.initialize(this)

        // The button is shown only when the flag is stored as false. A missing flag or a null
        // preference object reads as true, so the button stays as laid out until nextBtnVisibility
        // is called.
        if (StartActivity.sharedPreferencesForLanguage?.getBoolean("isFirstTime",true) == false) {
            binding?.nextBtn?.visibility = View.VISIBLE
        }
        val languages = listOfLanguages()
        Log.e("11123", "onCreate: $languages")
        recyclerView = binding!!.languagesRV
        recyclerView.layoutManager = LinearLayoutManager(this)
        val adapter = LanguageAdapter(languages, this)
        recyclerView.adapter = adapter
        val connected = isInternetConnected()
        // The ad container is shown only when there is a connection and the remote config value
        // language_screen_native equals exactly 1; any other value hides it.
        if(connected){
            if (getRemoteConfig().language_screen_native.value == 1){
                binding?.adIncluded?.root?.beVisible() // Visible
                val shimmerLayout: ShimmerFrameLayout? = binding?.adIncluded?.shimmerContainerSmall
                NativeAds.loadNativeAdSmall(
                    shimmerLayout, this, nativeId = R.string.language_screen_native,
                )
            }
            else{
                binding?.adIncluded?.root?.visibility = View.GONE

            }
        }else{
            binding?.adIncluded?.root?.visibility = View.GONE

        }
        selectLanguageCode = sharedPreferencesForLanguagePosition.getString("languagePosition", "en") ?: "en"
        val editor = sharedPreferencesForLanguagePosition.edit()
        // Constants.new is copied into Constants.prevSelected and persisted as the language code;
        // both branches open HomeActivity, and the first-run branch also writes isFirstTime=false
        // so later visits take the non-first-run paths.
        binding?.nextBtn?.setOnClickListener {
            Constants.prevSelected = Constants.new
            Log.e("Fragment1111", "onBindViewHolder:  prev value is   ${Constants.prevSelected}")
            editor?.putString("languagePosition", Constants.prevSelected)
            editor?.apply()
            if (StartActivity.sharedPreferencesForLanguage?.getBoolean("isFirstTime", true) == true) {
                StartActivity.sharedPreferencesForLanguage?.edit()?.putBoolean("isFirstTime", false)?.apply()
                startActivity(Intent(this, HomeActivity::class.java))
            } else {
                startActivity(Intent(this, HomeActivity::class.java))
            }
        }
    }

    override fun onClick(v: View?) {

    }

    override fun initViewBinding() {
        binding = ActivityLanguageSelectionBinding.inflate(layoutInflater)
    }

    override fun getInflatedLayout(): View {
       return binding!!.root
    }
    /**
     * The entries are created in display order with isSelected false on every row; the codes are
     * ISO 639-1 values passed to Locale in BaseActivity.
     */
    fun listOfLanguages():ArrayList<LanguageModel>{
        val languageList = ArrayList<LanguageModel>()
        languageList.add(LanguageModel(R.drawable.uk_flag,"English","en",false))
        languageList.add(LanguageModel(R.drawable.hindi_flag,"Hindi","hi",false))
        languageList.add(LanguageModel(R.drawable.france_flag,"French","fr",false))
        languageList.add(LanguageModel(R.drawable.spain_flag,"Spanish","es",false))
        languageList.add(LanguageModel(R.drawable.japan_flag,"Japnese","ja",false))
        languageList.add(LanguageModel(R.drawable.germany_flag,"German","de",false))
        languageList.add(LanguageModel(R.drawable.korea_flag,"Korean","ko",false))
        return languageList
    }
    /**
     * Implements SelectLanguage.NextBtn and reveals the next button whether or not this is the
     * first run.
     */
    override fun nextBtnVisibility() {
        Log.e("T1A1G", "nextBtnVisibility: make it visible", )
        binding?.nextBtn?.visibility = View.VISIBLE;
    }
}
