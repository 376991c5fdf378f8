/*
 * Base activity that applies the saved language before any layout is inflated, then drives
 * subclass setup in a fixed order: initViewBinding, setContentView with getInflatedLayout,
 * initThings, enableClickListeners, and finally a non-cancelable progress dialog. It also offers
 * navigation with a slide animation, short toasts, and a registry that ties a one-shot callback to
 * a startActivityForResult request code.
 */
package com.seldarix.magnifyingglass.ui.activities

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Configuration
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.valletia.glassmagnifier.magnify.live.imagemagnifier.R
import com.seldarix.magnifyingglass.utils.Constants
import java.util.Locale

abstract class BaseActivity : AppCompatActivity(),
    View.OnClickListener {

    protected lateinit var mContext: Context
    var myProgressDialog: Dialog? = null
    var tvLoadingMsg: TextView? = null
    /**
     * Entries are keyed by request code but duplicates are allowed; the first matching pair is
     * taken, so two callbacks on one code fire on successive results in the order they were added.
     */
    private val onActivityResultCallbacks = mutableListOf<Pair<Int, (Int, Int, Intent?) -> Unit>>()

    abstract fun initViewBinding()
    abstract fun getInflatedLayout(): View
    open fun initThings() {

    }

    companion object{
        /**
         * Shared by every subclass instance and reassigned in each onCreate; reading it before any
         * BaseActivity has run onCreate throws UninitializedPropertyAccessException.
         */
        lateinit var sharedPreferencesForLanguagePosition:SharedPreferences
    }

    open fun enableClickListeners() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        sharedPreferencesForLanguagePosition = getSharedPreferences("languagePosition", Context.MODE_PRIVATE)
        // The "languagePosition" key stores a language code, not an index, and falls back to "en"
        // when nothing was saved.
        val language = sharedPreferencesForLanguagePosition.getString("languagePosition", "en")
        Log.e("33TRAF", "onCreate: $language")
        Constants.language = language
        val locale = Locale(language)
        Locale.setDefault(locale)
        val config = Configuration(resources.configuration)
        config.setLocale(locale);
        // The locale must be pushed into the resources before setContentView, otherwise the layout
        // would inflate strings from the previous locale.
        resources.updateConfiguration(config, resources.displayMetrics);
        mContext = this
        initViewBinding()
        setContentView(getInflatedLayout())
        initThings()
        enableClickListeners()
        // Runs last, so myProgressDialog and tvLoadingMsg are still null while initThings and
        // enableClickListeners execute.
        initProgressDialog()
    }
    private fun initProgressDialog(){
        myProgressDialog =  Dialog(mContext)
        myProgressDialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        myProgressDialog?.setCancelable(false)
        myProgressDialog?.setContentView(R.layout.custom_progress_dialog)
        tvLoadingMsg = myProgressDialog?.findViewById(R.id.tvLoadingMsg)
    }


    /**
     * With the default destroyThis=false, the current activity stays in the back stack under the
     * new one.
     */
    fun openNextActivity(mainActivityClass:Class<*>,destroyThis:Boolean=false){
        startActivity(Intent(this,mainActivityClass))
        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
        if (destroyThis) finish()
    }

    open fun toast(message:String){
          Toast.makeText(mContext,message,Toast.LENGTH_SHORT).show()
    }



    /**
     * Without a callback this behaves like the plain platform call, and onActivityResult then
     * finds nothing to invoke.
     */
    open fun startActivityForResult(
        intent: Intent,
        requestCode: Int,
        callback: ((Int, Int, Intent?) -> Unit)? = null
    ) {
        callback?.let {
            onActivityResultCallbacks.add(Pair(requestCode, it))
        }
        super.startActivityForResult(intent, requestCode)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Invoke the callback associated with the request code
        onActivityResultCallbacks.find { it.first == requestCode }?.let {
            // The pair is removed before invoking, so each callback fires once; a callback that
            // registers again for the same code is kept for the next result.
            onActivityResultCallbacks.remove(it)
            it.second.invoke(requestCode, resultCode, data)
        }
    }



}
