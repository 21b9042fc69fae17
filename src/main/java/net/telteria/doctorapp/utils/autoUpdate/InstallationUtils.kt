/*
 * Installs or uninstalls this app's own package. installApkVersion streams the APK into a
 * PackageInstaller session, commits it and logs an InstallationSuccess or InstallationFailure
 * event through LogUtils. installApkVersionThroughIntent instead hands the file to the system
 * installer screen, and picks the kind of URI by SDK level. Both install paths catch and print
 * exceptions instead of throwing them.
 */
package net.telteria.doctorapp.utils.autoUpdate

import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInstaller
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.core.content.FileProvider
import java.io.File
import java.io.FileInputStream
import net.telteria.doctorapp.utils.LogUtils

object InstallationUtils {
    fun installApkVersion(context: Activity, result: File) {
        var openedSession: PackageInstaller.Session? = null
        try {
            val packageInstaller = context.packageManager.packageInstaller
            val params = PackageInstaller.SessionParams(
                    PackageInstaller.SessionParams.MODE_FULL_INSTALL)

            // Ties the session to this app's own package, so only an APK for this package fits.
            params.setAppPackageName(context.packageName)
            val sessionId = packageInstaller.createSession(params)
            val session = packageInstaller.openSession(sessionId)
            openedSession = session
            // The stream is named after the package; offset 0 and length -1 mean the size is
            // unknown ahead of time.
            session.openWrite(context.packageName, 0, -1).use { out ->
                FileInputStream(result).use { fin -> fin.copyTo(out) }
                // Flushes the written bytes to disk before commit reads them.
                session.fsync(out)
            }
            // Create a PendingIntent and use it to generate the IntentSender
            val pendingIntent = PendingIntent.getBroadcast(context,
                    sessionId,
                    Intent(Intent.ACTION_MAIN),
                    0)

            // Commit is asynchronous; the install result goes to the broadcast intent sender, so
            // the success event below means only that the hand-off worked.
            session.commit(pendingIntent.intentSender)
            // Cleared before close so that a later exception does not abandon a session that is
            // already committed.
            openedSession = null
            session.close()
            LogUtils.logFirebase(context, "InstallationSuccess", Bundle())
        } catch (e: Exception) {
            e.printStackTrace()
            // Discards the staged APK data so the session does not linger.
            openedSession?.abandon()
            openedSession?.close()
            LogUtils.logFirebase(context, "InstallationFailure", Bundle())
        }
    }

    fun unInstallApk(context: Activity, packageName: String) {
        val packageInstaller = context.packageManager.packageInstaller
        // Create a PendingIntent and use it to generate the IntentSender
        val intentSender = PendingIntent.getBroadcast(context,
                10001,
                Intent(Intent.ACTION_MAIN),
                0).intentSender
        // Sends the uninstall result to a broadcast with the fixed request code 10001; exceptions
        // are not caught here.
        packageInstaller.uninstall(packageName, intentSender)
    }

    fun installApkVersionThroughIntent(context: Activity, result: File) {
        try {
            // This ACTION_VIEW intent is used only on versions below O.
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val intentt = Intent(Intent.ACTION_INSTALL_PACKAGE)
                // The FileProvider content URI plus the read grant let the installer open a file
                // private to this app.
                val apkUri = FileProvider.getUriForFile(
                        context, "net.telteria.doctorapp.provider", result)
                intentt.setDataAndType(apkUri, "application/vnd.android.package-archive")
                intentt.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                context.startActivity(intentt)
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                intent.setDataAndType(
                        GenericFileProvider.getUriForFile(
                                context,
                                "net.telteria.doctorapp.provider",
                                result
                        ), "application/vnd.android.package-archive"
                )
                context.startActivity(intent)
            } else {
                // Below N, a plain file URI is still allowed.
                intent.setDataAndType(
                        Uri.fromFile(result),
                        "application/vnd.android.package-archive"
                )
                context.startActivity(intent)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
}
