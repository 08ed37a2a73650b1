/*
 * Shares or opens PDFs through a system chooser: a File becomes a FileProvider content URI, goes
 * into a send or view intent with a read grant, and is launched only when some activity can handle
 * it. An optional BroadcastReceiver is notified through an IntentSender after a target is chosen.
 */
package com.sumup.base.common.util

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Intent
import android.content.IntentSender
import android.net.Uri
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import com.sumup.base.common.R
import java.io.File

const val SHARE_PDF_FILE_REQUEST_CODE = 99

fun Fragment.sharePdfFile(file: File?) = sharePdfFile(file, null)

fun Fragment.sharePdfFile(file: File?, notificationReceiver: BroadcastReceiver? = null) {
    if (file == null) {
        return
    }

    // getUriForFile throws IllegalArgumentException unless the file lies in a path configured for
    // this authority.
    val pictureProviderAuthority = requireContext().getString(R.string.sumup_picture_provider_authority)
    sharePdfFile(
        uri = FileProvider.getUriForFile(requireContext(), pictureProviderAuthority, file),
        notificationReceiver = notificationReceiver,
    )
}

fun Fragment.sharePdfFile(uri: Uri?) = sharePdfFile(uri, null)

fun Fragment.sharePdfFile(uri: Uri?, notificationReceiver: BroadcastReceiver? = null) {
    if (uri == null) {
        return
    }

    val intent = Intent(Intent.ACTION_SEND).apply {
        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        type = "application/pdf"
        putExtra(Intent.EXTRA_STREAM, uri)
    }

    // Uses a fixed request code and FLAG_IMMUTABLE; the chooser fires this broadcast once the user
    // picks a target.
    val pendingIntent: PendingIntent? =
        notificationReceiver?.let {
            val chooserIntent = Intent(requireContext(), notificationReceiver::class.java)
            PendingIntent.getBroadcast(
                requireContext(),
                SHARE_PDF_FILE_REQUEST_CODE,
                chooserIntent,
                PendingIntent.FLAG_IMMUTABLE,
            )
        }
    openAppChooser(intent, pendingIntent?.intentSender)
}

fun Fragment.viewPdf(uri: Uri) {
    val intent = Intent().apply {
        action = Intent.ACTION_VIEW
        setDataAndType(uri, "application/pdf")
        // The assignment replaces all flags, so NEW_TASK must be added after it.
        flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }

    openAppChooser(intent)
}

fun Fragment.openAppChooser(intent: Intent, intentSender: IntentSender? = null) {
    // With no matching activity nothing is launched and no error is raised.
    if (intent.resolveActivity(requireActivity().packageManager) != null) {
        startActivity(Intent.createChooser(intent, null, intentSender))
    }
}
