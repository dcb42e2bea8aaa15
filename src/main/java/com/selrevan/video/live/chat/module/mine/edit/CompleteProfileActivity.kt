/*
 * Hosts the profile-completion fragment and feeds photo results back to it. init adds one
 * PerfectInfoFragment under a fixed tag, with the source and mode extras as its arguments.
 * onActivityResult finds that fragment by the tag and runs a photo flow chosen by request code: 16
 * makes a temp file and starts cropping into it, 17 compresses that file in an Observable, and
 * 6709 previews and uploads it. The fragment's photoFile carries the file between these steps, and
 * when it is null, steps 17 and 6709 do nothing. Permission results pass through EasyPermissions
 * back to this activity.
 */
package com.selrevan.video.live.chat.module.mine.edit

import io.reactivex.Observable
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import image.ImageBinder
import app.ads.ErrorConsumer
import com.selrevan.video.live.chat.R
import com.selrevan.video.live.chat.base.MiVideoChatActivity
import com.selrevan.video.live.chat.module.api.ApiCallbacks
import com.selrevan.video.live.chat.module.api.ApiHelper
import com.selrevan.video.live.chat.module.billing.ui.intent.TaggedCallbackDispatcher
import com.selrevan.video.live.chat.utility.DensityUtils
import com.selrevan.video.live.chat.utility.UIHelper
import app.databinding.FrameBaseBinding
import permission.dialog.PermissionDialogHelper
import app.profile.AvatarUploadCallback
import app.profile.PerfectInfoFragment
import pub.devrel.easypermissions.EasyPermissions
import runtime.internal.RxUtils
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

class CompleteProfileActivity : MiVideoChatActivity<FrameBaseBinding>(), EasyPermissions.PermissionCallbacks {

    override fun getLayoutId(): Int {
        return R.layout.activity_complete_profile
    }

    override fun onPermissionsGranted(requestCode: Int, list: List<String>) {}

    /**
     * The settings dialog appears only when a denied permission is permanently denied and the
     * activity is still valid; plain denials are ignored.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            if (UIHelper.isValidActivity(this)) {
                PermissionDialogHelper.showPermissionDialog(this, perms, "")
            }
        }
    }

    override fun init() {
        val fm = supportFragmentManager
        val t = fm.beginTransaction()
        val source = intent.getStringExtra("source")
        val mode = intent.getStringExtra("mode")
        val f = PerfectInfoFragment()
        val args = Bundle()
        args.putString("source", source)
        args.putString("mode", mode)
        f.arguments = args
        // This tag must match the one looked up in onActivityResult, or results for every request
        // code are dropped.
        t.add(R.id.container0, f, "CompleteProfileFragment")
        t.commitAllowingStateLoss()
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results end here and leave photoFile as it was.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        val mFragment = supportFragmentManager.findFragmentByTag("CompleteProfileFragment")
        // If the fragment is missing or is of another type, the result is ignored.
        val f = mFragment as? PerfectInfoFragment?: return
        when (requestCode) {
            16 -> {
                // The timestamp changes the prefix each second, and createTempFile adds its own
                // random part, so repeated picks get distinct files.
                val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
                var file: File?
                try {
                    file = File.createTempFile("JPEG_" + timeStamp + "_", ".jpg", f.context?.externalCacheDir)
                } catch (e: IOException) {
                    e.printStackTrace()
                    file = null
                }
                f.photoFile = file
                if (file != null) {
                    val source = data?.data
                    val out = Uri.fromFile(f.photoFile)
                    // The out URI points at the temp file, which is the same file that steps 17
                    // and 6709 later read through photoFile.
                    UIHelper.cropPhoto(source, out, 3, 3, f.requireActivity())
                }
            }
            17 -> {
                f.photoFile?.let {
                    f.cropMode = UIHelper.getPhotoDegree(it.absolutePath)
                    f.showLoading()
                    // Compression runs inside the Observable body, on whatever thread
                    // RxUtils.subscribe uses. The file is emitted once and the stream then
                    // completes; results go to TaggedCallbackDispatcher with 15, and errors go to
                    // ApiCallbacks with 20.
                    val a = Observable.create<File> { emitter ->
                        var file: File? = null
                        val context = f.context
                        if (context != null)
                            file = UIHelper.compressPhoto2(it.absolutePath, context)
                        emitter.onNext(file!!)
                        emitter.onComplete()
                    }
                    val cb = TaggedCallbackDispatcher(f, 15)
                    RxUtils.subscribe(a, cb, ApiCallbacks(f, 20))
                }
            }
            6709 -> {
                // When canUpload is false, a toast is shown and nothing is previewed or uploaded.
                if (!DensityUtils.canUpload(f.activity)) {
                    val tip = f.resources.getString(R.string.permission_camera_3)
                    UIHelper.showLbeToast(tip)
                    return
                }

                val photoFile = f.photoFile
                photoFile?.let {
                    val filePath = it.absolutePath
                    // The preview is shown from the local path before the upload starts. The
                    // upload is tied to the fragment's lifetime through bindUntilDestroy, and
                    // AvatarUploadCallback gets the same path.
                    if (filePath != null && filePath.isNotBlank()) {
                        f.binding?.layout?.visibility = View.VISIBLE
                        ImageBinder.load(f.binding!!.imageView3, filePath)
                        val f2 = File(filePath)
                        ApiHelper.uploadFile(f2, f.bindUntilDestroy<Any>(),
                            AvatarUploadCallback(f, filePath),
                            ErrorConsumer(17))
                    }
                }

            }
            else -> {}
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }


    companion object {
        const val DEFAULT_CODE = 0
    }
}
