/*
 * Shows the saved-images folder as a list and keeps it matched to what is on disk. The list is
 * reread on every onResume, and again after every delete. Each reread also clears the adapter's
 * selection state. binding is lateinit, so initViewBinding must run before getInflatedLayout,
 * initThings, loadAds or any click handler touches it. Taps and long presses come back from
 * GalleryImageAdapter: outside selection mode a tap opens FullscreenFragment, and inside it a tap
 * toggles selection. The fragment can send back a changed list through onDataPass, which is shown
 * without rereading the folder.
 */
package com.seldarix.magnifyingglass.ui.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.nativead.NativeAd
import com.valletia.glassmagnifier.magnify.live.imagemagnifier.R
import com.valletia.glassmagnifier.magnify.live.imagemagnifier.databinding.ActivitySavedFilesBinding
import com.seldarix.magnifyingglass.ads.NativeAds
import com.seldarix.magnifyingglass.extensions.beGone
import com.seldarix.magnifyingglass.extensions.beVisible
import com.seldarix.magnifyingglass.remoteconfig.getRemoteConfig
import com.seldarix.magnifyingglass.ui.adapters.GalleryImageAdapter
import com.seldarix.magnifyingglass.ui.adapters.GalleryImageClickListener
import com.seldarix.magnifyingglass.ui.fragments.FullscreenFragment
import com.seldarix.magnifyingglass.utils.Image
import com.seldarix.magnifyingglass.utils.OnDataPass
import java.io.File

/**
 * Lists the images saved under ImageMagnifier/ in the app's external files folder, where both
 * the live and the image magnifier save, with viewing, sharing and (multi-)deletion.
 */
class SavedImagesActivity : BaseActivity(), GalleryImageClickListener, OnDataPass {

    /**
     * Reading this before initViewBinding has run throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivitySavedFilesBinding
    private lateinit var adapter: GalleryImageAdapter
    /**
     * Holds the last native ad handed back by NativeAds.loadNativeAdSmall; it is passed back in
     * and replaced from the callback.
     */
    private var currentNativeAd: NativeAd? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // loadAds reads binding, so it runs after super.onCreate and relies on the binding being
        // inflated by then.
        loadAds()
    }

    override fun initViewBinding() {
        binding = ActivitySavedFilesBinding.inflate(layoutInflater)
    }

    override fun getInflatedLayout(): View {
        return binding.root
    }

    override fun initThings() {
        adapter = GalleryImageAdapter(binding.title)
        adapter.listener = this
        // The empty list lets the adapter have a list before the first onResume loads the folder.
        adapter.setList(arrayListOf())
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
    }

    override fun enableClickListeners() {
        binding.backBtn.setOnClickListener(this)
        binding.deleteImageSavedFiles.setOnClickListener(this)
    }

    override fun onResume() {
        super.onResume()
        // Rereading on each resume picks up images saved or deleted by other screens while this
        // one was stopped.
        loadImages()
    }

    override fun onClick(v: View?) {
        when (v) {
            binding.backBtn -> onBackPressed()
            binding.deleteImageSavedFiles -> adapter.showAlertDialog(binding.deleteImageSavedFiles)
        }
    }

    /**
     * Reloads the folder; new Image objects are unselected, so the selection is reset too.
     */
    private fun loadImages() {
        // A missing folder makes listFiles return null, and orEmpty turns that into an empty list.
        // Extensions are lowercased before the check, so "a.PNG" is kept and "b.gif" is dropped.
        // The newest file comes first.
        val files = File(getExternalFilesDir(null)?.path + "/ImageMagnifier/").listFiles()
            ?.filter { it.isFile && it.extension.lowercase() in listOf("png", "jpg", "jpeg") }
            ?.sortedByDescending { it.lastModified() }
            .orEmpty()
        // The new Image objects start unselected, so the selection list, the mode and the delete
        // button are reset to match.
        adapter.selectedList.clear()
        adapter.selectionMode = false
        binding.deleteImageSavedFiles.beGone()
        showList(ArrayList(files.map { Image(it.absolutePath, it.name) }))
    }

    private fun showList(list: ArrayList<Image>) {
        adapter.setList(list)
        // An empty folder swaps the list for the no-files placeholder.
        if (list.isEmpty()) {
            binding.noFilesSaved.beVisible()
            binding.recyclerView.beGone()
        } else {
            binding.noFilesSaved.beGone()
            binding.recyclerView.beVisible()
        }
    }

    override fun onClick(position: Int) {
        // NO_POSITION (-1) can arrive while the list is being relaid, so it is ignored.
        if (position == RecyclerView.NO_POSITION) return
        if (adapter.selectionMode) {
            adapter.performSelection(position, binding.deleteImageSavedFiles)
        } else {
            val fragment = FullscreenFragment(this)
            fragment.arguments = Bundle().apply {
                // The fragment receives the whole current list plus the tapped index, so it can
                // page through every image.
                putParcelableArrayList("images", adapter.itemList)
                putInt("position", position)
            }
            fragment.show(supportFragmentManager, "fullscreen")
        }
    }

    override fun onLongClick(position: Int) {
        if (position == RecyclerView.NO_POSITION) return
        // Only an unselected row starts or extends the selection. A long press on a selected row,
        // or a null itemList, does nothing.
        if (adapter.itemList?.get(position)?.isSelected == false) {
            adapter.performSelection(position, binding.deleteImageSavedFiles)
        }
    }

    override fun onDeleteButtonClick(position: Int) {
        // getOrNull drops a position that is stale after the list changed.
        val image = adapter.itemList?.getOrNull(position) ?: return
        File(image.imageUrl).delete()
        // The list is reread whatever delete returned, so it shows what is really on disk.
        loadImages()
    }

    override fun onShareButtonClick(imageUrl: String) {
        // The authority must be "<packageName>.provider" and the file must lie in that provider's
        // configured paths, or getUriForFile throws IllegalArgumentException.
        val uri = FileProvider.getUriForFile(this, "$packageName.provider", File(imageUrl))
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "image/*"
            putExtra(Intent.EXTRA_STREAM, uri)
            // Without the read grant, the receiving app could not open the content URI.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        startActivity(Intent.createChooser(intent, null))
    }

    override fun onDeleteClick(newList: ArrayList<Image>) {
        // Deletes every image in the confirmed list, then rereads the folder once.
        newList.forEach { File(it.imageUrl).delete() }
        loadImages()
    }

    override fun onClickMenu(position: Int, ivMenu: ImageView, imageUrl: String, imgName: String) {
        // The adapter opens each row's own menu, whose items call the two callbacks above.
    }

    override fun onDataPass(newList: ArrayList<Image>) {
        // Shows the list as given, with no folder read and no selection reset.
        showList(newList)
    }

    private fun loadAds() {
        // Only the value 1 loads an ad. Any other value hides the whole ad slot.
        if (getRemoteConfig().SavedFilesNativeAd.value == 1) {
            binding.adIncluded.root.beVisible()
            NativeAds.loadNativeAdSmall(
                binding.adIncluded.shimmerContainerSmall,
                this,
                currentNativeAd,
                { nativeAd -> currentNativeAd = nativeAd },
                binding.adIncluded.nativeAdFrame,
                R.string.admob_native_ad_image_view
            )
        } else {
            binding.adIncluded.root.beGone()
        }
    }
}
