package com.seldarix.magnifyingglass.utils

import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

/**
 * Base listener whose callbacks do nothing, so callers override only onPermissionsChecked; the
 * rationale callback goes straight on to the system prompt.
 */
open class ShortenMultiplePermissionListener : MultiplePermissionsListener {
    override fun onPermissionsChecked(report: MultiplePermissionsReport) {
    }

    override fun onPermissionRationaleShouldBeShown(
        permissions: MutableList<PermissionRequest>, token: PermissionToken
    ) {
        // Dexter leaves the request pending until the token is continued or cancelled, so without
        // this no system prompt would appear.
        token.continuePermissionRequest()
    }
}
