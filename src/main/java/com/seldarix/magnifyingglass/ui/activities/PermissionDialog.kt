package com.seldarix.magnifyingglass.ui.activities

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.LayoutInflater
import androidx.core.app.ActivityCompat
import com.valletia.glassmagnifier.magnify.live.imagemagnifier.databinding.DialogPermissionBinding

/**
 * Asks for the camera and photo permissions that HomeActivity checks for; the button starts the
 * system request and closes the dialog.
 */
class PermissionDialog(private val activity: Activity) : Dialog(activity) {

    fun createPermissionDialog() {
        val binding = DialogPermissionBinding.inflate(LayoutInflater.from(activity))
        setContentView(binding.root)
        // The transparent window background lets the layout's own shape show instead of the
        // default dialog frame.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding.permissionButton.setOnClickListener {
            // READ_MEDIA_IMAGES takes the place of the storage pair from API 33.
            val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
            } else {
                arrayOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            }
            // Request code 100. The answer goes to the activity's onRequestPermissionsResult, not
            // to this dialog.
            ActivityCompat.requestPermissions(activity, permissions, 100)
            // The dialog closes as soon as the request starts, whatever the user then answers in
            // the system prompt.
            dismiss()
        }
        // Shows itself, so a caller only constructs the dialog and calls this.
        show()
    }
}
