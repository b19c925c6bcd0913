/*
 * Receives the result of a multi-permission request for the photo screen. A full grant opens the
 * system image picker from the fragment, and any denial shows a toast instead. When a rationale is
 * due, the request simply goes on without showing one.
 */
package app.ui.photo

import android.content.Intent
import android.provider.MediaStore
import app.data.AppHelper
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

/**
 * Once storage access is granted, picks an image; PhotoFragment.onActivityResult receives its
 * content Uri under pickImageRequestCode.
 */
class PermissionListener(private val fragment: PhotoFragment) : MultiplePermissionsListener {

    override fun onPermissionsChecked(report: MultiplePermissionsReport) {
        // Even one denied permission takes the toast branch, so a partial grant never opens the
        // picker.
        if (report.areAllPermissionsGranted()) {
            val intent = Intent(Intent.ACTION_PICK)
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
            // The fragment starts the picker, so the result goes to the fragment's
            // onActivityResult rather than only to its activity.
            fragment.startActivityForResult(intent, fragment.pickImageRequestCode)
        } else {
            AppHelper.showToast(fragment.requireContext(), "Storage permission is needed to choose a photo.")
        }
    }

    override fun onPermissionRationaleShouldBeShown(permissions: List<PermissionRequest>?, token: PermissionToken?) {
        // With a null token, nothing is continued and no rationale is shown.
        token?.continuePermissionRequest()
    }
}
