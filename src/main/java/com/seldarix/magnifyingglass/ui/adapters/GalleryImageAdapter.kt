/*
 * Lists image files in a RecyclerView with each file's thumbnail, name, size and modification
 * time, and passes taps, long presses, delete and share actions to a GalleryImageClickListener.
 * The row whose popup menu is open is kept in the shared
 * Constants.currentVisiblePopupMenuPosition. After each change to that value every row is rebound,
 * so only the matching row shows its menu. performSelection toggles an image's isSelected flag and
 * mirrors it in selectedList. showAlertDialog later passes that list to the listener for deletion
 * and then clears it.
 */
package com.seldarix.magnifyingglass.ui.adapters

import android.annotation.SuppressLint
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.valletia.glassmagnifier.magnify.live.imagemagnifier.R
import com.valletia.glassmagnifier.magnify.live.imagemagnifier.databinding.ItemRvImagesBinding
import com.seldarix.magnifyingglass.extensions.getFileSizeText
import com.seldarix.magnifyingglass.extensions.unixToStringTimeStamp
import com.seldarix.magnifyingglass.utils.Constants
import com.seldarix.magnifyingglass.utils.Image

import java.io.File
import java.util.ArrayList

class GalleryImageAdapter(private val savedFilesText: TextView) :
    RecyclerView.Adapter<GalleryImageAdapter.ViewHolder>() {

    /**
     * Null until setList is called; getItemCount and bind both require it to be set.
     */
    var itemList: ArrayList<Image>? = null
    var listener: GalleryImageClickListener? = null
    /**
     * Holds the same Image objects from itemList whose isSelected is true; performSelection adds
     * and removes entries and the dialog's Delete button clears it.
     */
    var selectedList = ArrayList<Image>()
    /**
     * Becomes true when performSelection selects an image and false when it deselects the last
     * selected one.
     */
    var selectionMode = false


    /**
     * Keeps the given list by reference and rebinds every row, since any position may have
     * changed.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setList(arrayList: ArrayList<Image>) {
        this.itemList = arrayList
        notifyDataSetChanged()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemRvImagesBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount() = itemList!!.size



    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind()
    }

    inner class ViewHolder(private val binding: ItemRvImagesBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            // adapterPosition is read at bind time, so the row shows the item at the holder's
            // current position.
            val image = itemList?.get(adapterPosition)

            Glide.with(binding.root.context)
                .load(image?.imageUrl)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(binding.image)
            // imageUrl is used as a local file path: the name, size and timestamp all come from
            // this File, and a null imageUrl throws here.
            val file = File(image?.imageUrl!!)
            binding.tvName.text = file.name
            binding.tvSize.text = file.getFileSizeText()

            val lastModified = file.lastModified()
            // If the file does not exist, lastModified returns 0 and that value is formatted as
            // is.
            binding.tvDate.text = unixToStringTimeStamp(lastModified, "dd/MM/yyyy hh:mm")

            val popupMenu = binding.popupMenu
            // Only the row whose position equals the shared value shows its menu; -1 matches no
            // row, so every menu is hidden.
            popupMenu.isVisible = adapterPosition == Constants.currentVisiblePopupMenuPosition

            if (image != null && image.isSelected) {
                binding.selectCheckBox.visibility = View.VISIBLE
            } else {
                binding.selectCheckBox.visibility = View.GONE
            }

            binding.image.setOnClickListener {

                // The listener is told of the tap before the menu closes, and it gets the position
                // as read at tap time.
                listener?.onClick(adapterPosition)

                // Any tap on the image closes the open popup menu
                if(adapterPosition!=RecyclerView.NO_POSITION)
                {
                    if (adapterPosition == Constants.currentVisiblePopupMenuPosition) {
                        Log.d("currentVisible", "True")
                        binding.popupMenu.visibility = View.GONE
                        Constants.currentVisiblePopupMenuPosition = -1
                    } else {
                        Log.d("currentVisible", "False")
                        Constants.currentVisiblePopupMenuPosition = -1
                        binding.popupMenu.visibility = View.GONE
                    }

                    // Rebinds every row, so a menu open in another row is also hidden after the
                    // reset to -1.
                    notifyDataSetChanged()

                }

            }

            binding.image.setOnLongClickListener {
                listener?.onLongClick(adapterPosition)
                // Returning true consumes the long press, so the click listener does not also
                // fire.
                return@setOnLongClickListener true
            }

            binding.ivMenu.setOnClickListener {
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    togglePopupMenu(adapterPosition)

                }
            }

            binding.deleteImage.setOnClickListener {

                // Only the row matching the shared position can show its menu, so hiding it here
                // and resetting the value needs no rebind.
                binding.popupMenu.visibility = View.GONE
                Constants.currentVisiblePopupMenuPosition = -1

                listener?.onDeleteButtonClick(adapterPosition)
            }

            binding.shareImage.setOnClickListener {

                binding.popupMenu.visibility = View.GONE
                Constants.currentVisiblePopupMenuPosition = -1

                // Share is forwarded only when the image has a non-null path.
                image?.imageUrl?.let { imageUrl ->
                    listener?.onShareButtonClick(imageUrl)
                }
            }
        }

    }


    /**
     * Toggles the image at position between selected and unselected and keeps selectedList and
     * selectionMode in step. The delete button stays visible while anything is selected, and only
     * this row is rebound so its checkbox updates.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun performSelection(position: Int, deleteImageSavedFiles: ImageView) {

        if (itemList?.get(position)!!.isSelected) {
            itemList?.get(position)!!.isSelected = false

            var i = 0
            var size = selectedList.size

            // Removes every entry with the same path; after a removal, i and size are stepped back
            // so the element that shifted into slot i is checked. Example: [a,b,a] deselecting a
            // gives [b,a] with i=0, then b is kept, then a at i=1 is removed, leaving [b].
            while (i < size) {

                val selectedImage = selectedList[i]
                if (selectedImage.imageUrl == itemList!![position].imageUrl)
                {
                    selectedList.removeAt(i)
                    i--
                    size--
                }
                i++
            }

            if (selectedList.size == 0) {
                selectionMode = false
                deleteImageSavedFiles.visibility = View.GONE

            }


        } else {

            // This branch runs only when the image was unselected, so it appends the entry only
            // once.
            itemList?.get(position)!!.isSelected = true
            selectedList.add(itemList!![position])
            selectionMode = true
            deleteImageSavedFiles.visibility = View.VISIBLE
        }
        notifyItemChanged(position)

    }


    /**
     * Tapping the icon of the open row closes its menu; tapping any other row moves the menu
     * there, e.g. row 1 open and row 3 tapped sets the value to 3. A full rebind is needed because
     * the previously open row must also be redrawn.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun togglePopupMenu(position: Int) {

        if (position == Constants.currentVisiblePopupMenuPosition) {

            Constants.currentVisiblePopupMenuPosition = -1
        } else {

            Constants.currentVisiblePopupMenuPosition = position
        }
        notifyDataSetChanged()
    }


    /**
     * Asks for confirmation before bulk deletion; the dialog uses the delete button's context.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun showAlertDialog(deleteImageSavedFiles: ImageView) {
        val alertDialogBuilder = AlertDialog.Builder(deleteImageSavedFiles.context)

        alertDialogBuilder.apply {
            setTitle(R.string.dialogTitle)
            setIcon(R.drawable.ic_del)

            setPositiveButton("Delete") { _, _ ->
                listener?.onDeleteClick(selectedList)
                // The listener gets selectedList itself, which is cleared right after, so a
                // listener that keeps the reference later sees it empty.
                selectedList.clear()
                deleteImageSavedFiles.visibility = View.GONE
                notifyDataSetChanged()
            }
            setNegativeButton("Cancel") { dialog, _ ->
                dialog.dismiss()
            }
        }

        val alertDialog = alertDialogBuilder.create()
        // Back presses and outside touches cannot close the dialog; only Delete or Cancel can.
        alertDialog.setCancelable(false)
        alertDialog.show()
    }

}
