/*
 * Shows a list of images full screen in a swipeable pager, starting at a chosen position, with an
 * optional small native ad controlled by remote config. onCreateView reads the images and the
 * start index from the fragment arguments and builds the pager adapter. onViewCreated then loads
 * the ad into the binding that onCreateView inflated. The inner adapter reads the fragment's
 * imageList and context directly. The ad is kept in the companion object so it outlives any single
 * fragment instance.
 */
package com.seldarix.magnifyingglass.ui.fragments

import android.app.Activity
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.gms.ads.nativead.NativeAd
import com.valletia.glassmagnifier.magnify.live.imagemagnifier.R
import com.valletia.glassmagnifier.magnify.live.imagemagnifier.databinding.FragmentFullscreenBinding
import com.valletia.glassmagnifier.magnify.live.imagemagnifier.databinding.ImageFullscreenBinding
import com.seldarix.magnifyingglass.ads.NativeAds
import com.seldarix.magnifyingglass.extensions.beGone
import com.seldarix.magnifyingglass.extensions.beVisible
import com.seldarix.magnifyingglass.remoteconfig.getRemoteConfig
import com.seldarix.magnifyingglass.utils.Constants
import com.seldarix.magnifyingglass.utils.Image
import com.seldarix.magnifyingglass.utils.OnDataPass

class FullscreenFragment() : DialogFragment() {

    private var imageList: ArrayList<Image> = arrayListOf()
    private lateinit var galleryPagerAdapter: GalleryPagerAdapter
    private var selectedPosition: Int = 0
    /**
     * Set only by the Activity constructor. While it is null, loadAds shows the ad container but
     * starts no load.
     */
    private var mActivity: Activity? = null
    private var binding: FragmentFullscreenBinding? = null
    private var dataPasser: OnDataPass? = null


    /**
     * Reads only the start position from the parcel. The image list still comes from the arguments
     * in onCreateView.
     */
    constructor(parcel: Parcel) : this() {
        selectedPosition = parcel.readInt()
    }

    constructor(activity: Activity) : this() {
        mActivity = activity
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentFullscreenBinding.inflate(inflater, container, false)
        // Requires an "images" list in the arguments, otherwise this cast fails. The position
        // falls back to 0 when it is absent.
        imageList = arguments?.getParcelableArrayList<Image>("images") as ArrayList<Image>
        selectedPosition = arguments?.getInt("position") ?: 0

        Constants.currentVisiblePopupMenuPosition = -1

        binding?.run {
            backButtonImageView.setOnClickListener {
                dismiss()
            }
            galleryPagerAdapter = GalleryPagerAdapter()
            viewPager.adapter = galleryPagerAdapter
            // Posting delays the jump until the pager, with its newly set adapter, has been
            // attached and laid out.
            viewPager.post {
                // to ensure view pager doesn't scroll smoothly but directly jumps to position
                viewPager.setCurrentItem(selectedPosition, false)
            }
        }

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadAds()
    }

    private fun loadAds() {
        binding?.run {
            // show/hide ad view of its initial state
            if (getRemoteConfig().imageViewNativeAd.value == 1) {
                adIncluded.root.beVisible()
                mActivity?.let {
                    // The shared ad is passed in, and the callback stores whatever ad the load
                    // delivers back into the companion field.
                    NativeAds.loadNativeAdSmall(
                        adIncluded.shimmerContainerSmall,
                        it,
                        currentNativeAd,
                        { nativeAd -> currentNativeAd = nativeAd },
                        adIncluded.nativeAdFrame,
                        R.string.admob_native_ad_image_view
                    )
                }
            } else {
                adIncluded.root.beGone()
            }
        }
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // The host must implement OnDataPass, otherwise this cast throws during attach.
        dataPasser = context as OnDataPass
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the full-screen style is in place before the dialog is built.
        setStyle(STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment object can outlive its view. Clearing the binding turns later binding?.run
        // calls into no-ops.
        binding = null
    }

    inner class GalleryPagerAdapter : PagerAdapter() {
        /**
         * The ImageView itself is returned as the page key. That lets isViewFromObject compare by
         * identity and lets destroyItem cast the key back to a View to remove it.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val binding = ImageFullscreenBinding.inflate(
                LayoutInflater.from(context), container, false
            )
            val image = imageList[position]
            // Glide loads only while the fragment still has a context. centerCrop fills the view,
            // and DiskCacheStrategy.ALL caches both the source and the transformed image on disk.
            context?.let {
                Glide.with(it)
                    .load(image.imageUrl)
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(binding.ivFullscreenImage)
            }
            container.addView(binding.ivFullscreenImage)
            return binding.ivFullscreenImage
        }

        override fun getCount(): Int {
            return imageList.size
        }

        override fun isViewFromObject(view: View, obj: Any): Boolean {
            return view === obj
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
        }
    }

    // region companion object
    companion object CREATOR : Parcelable.Creator<FullscreenFragment> {
        /**
         * Shared by every instance of the fragment. It is written by the ad-load callback and
         * passed into each new load.
         */
        var currentNativeAd: NativeAd? = null

        override fun createFromParcel(parcel: Parcel): FullscreenFragment {
            return FullscreenFragment(parcel)
        }

        override fun newArray(size: Int): Array<FullscreenFragment?> {
            return arrayOfNulls(size)
        }
    }
    // endregion
}
