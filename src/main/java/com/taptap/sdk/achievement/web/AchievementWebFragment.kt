/*
 * Shows a full-screen, title-less dialog with a web view that loads the achievement page. It
 * answers the page's "getCommonParams" bridge call with client credentials, the account token and
 * device headers. Android calls onCreateView to inflate the layout. onViewCreated then finds the
 * web view, loads and configures it, registers the bridge handler and wires the close button.
 * onStart then stretches the dialog window, and the kept close icon reference lets
 * onConfigurationChanged move its margins when the orientation changes.
 */
package com.taptap.sdk.achievement.web

import android.app.Dialog
import android.app.DialogFragment
import android.content.pm.ApplicationInfo
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.webkit.CookieManager
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView

import com.taptap.sdk.achievement.R
import com.taptap.sdk.achievement.internal.logInfo
import com.taptap.sdk.achievement.internal.TapAchievementInternal
import com.taptap.sdk.initializer.api.service.InitializerService
import com.taptap.sdk.kit.internal.TapTapKit
import com.taptap.sdk.kit.internal.extensions.toPx
import com.taptap.sdk.kit.internal.identifier.TapIdentifierUtil
import com.taptap.sdk.kit.internal.utils.PlatformXUA
import com.taptap.sdk.login.api.LoginService
import com.taptap.sdk.servicemanager.utils.ServiceManagerComponent

import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

import org.json.JSONObject

class AchievementWebFragment : DialogFragment() {

  private var webView: AchievementWebView? = null

  private var closeIcon: ImageView? = null

  private val loginService: LoginService by ServiceManagerComponent.inject()

  private val initializerService: InitializerService by ServiceManagerComponent.inject()

  override fun onCreateView(
    inflater: LayoutInflater?,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    return inflater?.inflate(R.layout.fragment_achievement_web, container, false)
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    val dialog = super.onCreateDialog(savedInstanceState)
    // A window feature must be requested before the dialog gets its content, and onCreateDialog
    // runs before the view is attached, so the title bar is dropped here.
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    return dialog
  }

  @Deprecated("Deprecated in Java")
  override fun onViewCreated(view: View?, savedInstanceState: Bundle?) {
    // If the layout lacks this id, webView stays null and every later safe call on it does
    // nothing.
    webView = view?.findViewById(R.id.achv_web_webview)
    initWebView()
    initJsb()

    view?.let {
      // This return leaves onViewCreated itself, because let is inline. closeIcon then stays null,
      // and onConfigurationChanged skips it.
      val closeIcon = it.findViewById<ImageView>(R.id.achv_web_close) ?: return
      this.closeIcon = closeIcon
      closeIcon.setOnClickListener {
        dismissAllowingStateLoss()
      }
    }
  }

  private fun initWebView() {
    // If there is no URL, nothing is loaded, but the settings below are still applied.
    val url = initializerService.getAchievementUrl("webview")
    if (url != null) {
      // tell the page which layout to render
      val uri = Uri.parse(url).buildUpon()
        .appendQueryParameter(
          "layoutOrientation",
          if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) "portrait" else "landscape"
        )
        .build()
      webView?.loadUrl(uri.toString())
    }

    webView?.setLayerType(View.LAYER_TYPE_HARDWARE, null)
    webView?.settings?.run {
      setDomStorageEnabled(true)
      // An HTTPS page may not pull in HTTP subresources.
      mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
      useWideViewPort = true

      // All three file-access switches are off, so the page cannot read local files through file
      // URLs.
      setAllowUniversalAccessFromFileURLs(false)
      setAllowFileAccessFromFileURLs(false)
      setAllowFileAccess(false)

      cacheMode = WebSettings.LOAD_DEFAULT
      javaScriptEnabled = true
      loadWithOverviewMode = true
      setSupportMultipleWindows(false)
      javaScriptCanOpenWindowsAutomatically = true
      setSupportZoom(true)
      builtInZoomControls = true
      displayZoomControls = false
      // This is a CookieManager call, not a settings member, and it applies only to this web view
      // instance.
      CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true)
    }
  }

  private fun initJsb() {

    // This is true only when the app is built with the debuggable flag. A detached fragment with
    // no activity gives false.
    val debuggable = activity?.applicationInfo?.let {
      (it.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
    } ?: false
    // This setting is static, so it affects every web view in the process, not just this one.
    WebView.setWebContentsDebuggingEnabled(debuggable)

    webView?.registerHandler("getCommonParams") { _, callback ->
      val json = JSONObject().apply {
        put("User-Agent", PlatformXUA.getTrackUA())

        put("X-Tap-Platform", "Android")
        put("X-Tap-SDK-Module", "TapAchievement")
        put("X-Tap-SDK-Module-Version", "4.9.1")
        put("X-Tap-SDK-Artifact", "Android")

        put("clientId", TapAchievementInternal.getClientId())
        put("clientToken", TapAchievementInternal.getClientToken())
        // When an account is signed in, the page receives the serialized token JSON. Otherwise it
        // receives the string {"err":"failed","msg":"empty access token"}, so the key is always
        // present.
        put(
          "accessToken",
          loginService.currentTapAccount?.sdkToken?.let {
            Json.encodeToString(it)
          } ?: errResponse2Json("failed", "empty access token")
        )
        // A null device id is sent as an empty string rather than leaving the key out.
        put("X-Tap-Device-Id", TapIdentifierUtil.getDeviceId(TapTapKit.getContext()) ?: "")
      }
      logInfo("jsb getCommonParams: result sent")
      // If the page gives no callback, the built result is dropped.
      callback?.onResult(json.toString())
    }
  }

  @Deprecated("Deprecated in Java")
  override fun onStart() {
    super.onStart()
    // With no dialog window, sizing is skipped.
    val window = dialog?.window ?: return
    val params = window.attributes
    window.run {
      setBackgroundDrawableResource(android.R.color.transparent)
      // setFlags(value, mask) with the same value for both turns on only the hardware-acceleration
      // bit.
      setFlags(
        WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
        WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED
      )
      params.width = WindowManager.LayoutParams.MATCH_PARENT
      params.height = WindowManager.LayoutParams.MATCH_PARENT
      // The attributes are assigned back so the window applies the new width and height.
      window.attributes = params
    }
  }

  override fun onConfigurationChanged(newConfig: Configuration) {
    super.onConfigurationChanged(newConfig)
    // In landscape the icon gets 20 top and 40 right, passed through toPx. In portrait or an
    // undefined orientation it gets 16 and 16.
    if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
      closeIcon?.let {
        it.layoutParams = (it.layoutParams as? FrameLayout.LayoutParams)?.apply {
          topMargin = toPx(20f)
          rightMargin = toPx(40f)
        }
      }
    } else {
      closeIcon?.let {
        it.layoutParams = (it.layoutParams as? FrameLayout.LayoutParams)?.apply {
          topMargin = toPx(16f)
          rightMargin = toPx(16f)
        }
      }
    }
  }

  /**
   * If JSON building throws, the stack trace is printed and "{}" is returned.
   */
  private fun errResponse2Json(err: String, msg: String): String {
    return try {
      JSONObject().put("err", err).put("msg", msg).toString()
    } catch (e: Exception) {
      e.printStackTrace()
      "{}"
    }
  }
}
