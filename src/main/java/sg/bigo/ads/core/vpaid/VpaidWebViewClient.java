package sg.bigo.ads.core.vpaid;

import android.net.Uri;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.URLUtil;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrilor.equalizersoundbooster.soundeffects.CommonUtils;

import java.io.ByteArrayInputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.Locale;

import sg.bigo.ads.core.web.BaseWebViewClient;

/**
 * Each instance is bound to one creative script file for its whole life, since filePath is final
 * and nothing replaces it.
 */
public class VpaidWebViewClient extends BaseWebViewClient {

    /**
     * Path of the creative script read by loadLocalScript; it is opened anew on every
     * vpaid_creative.js request rather than cached, so the file has to stay in place for as long
     * as the page may ask for it.
     */
    private final String filePath;

    /**
     * The path is stored as given and not checked here; whether the file exists is only found out
     * when a vpaid_creative.js request arrives.
     */
    public VpaidWebViewClient(String filePath) {
        this.filePath = filePath;
    }

    /**
     * Called by the WebView for each resource it is about to fetch, on a thread other than the UI
     * thread, so code added here must not touch views. Returning a response makes the WebView use
     * it as the body. Example: a request whose path ends in /ads/VPAID_IFRAME.html with a query
     * x=1 is lowercased, its last segment comes out as vpaid_iframe.html with the query dropped,
     * and the fixed HTML page below is returned.
     */
    @Nullable
    @Override
    public WebResourceResponse shouldInterceptRequest(@NonNull WebView view, @NonNull String url) {
        // Every URL is passed to CommonUtils.logMessage before any filtering, including
        // non-network URLs that are never matched below.
        CommonUtils.logMessage(0, 3, url, "shouldInterceptRequest, url=", "VPAIDWebView");
        // Only http and https URLs are matched; file:, data: and custom-scheme URLs skip the
        // switch and go straight to the base class, even when their path ends in one of the three
        // names.
        if (URLUtil.isNetworkUrl(url)) {
            //拦截js，html资源，本地加载
            final String page = Uri.parse(url.toLowerCase(Locale.US)).getLastPathSegment() + "";
            switch (page) {
                // The bridge defines VPAIDWrapper, whose constructor accepts a creative only if
                // handshakeVersion, initAd, startAd, stopAd, resizeAd, pauseAd, expandAd and
                // collapseAd are functions and one subscribe-style and one unsubscribe-style
                // method exist; the helpers are function declarations, so they are hoisted and
                // callable before they appear. On failure it returns before this.creative is set,
                // guarded commands then stop at isVPAIDCreativeReady, and handshakeVersion returns
                // an empty string. On success every event in the callbacks map is subscribed with
                // the wrapper as context.
                case "vpaid.js":
                    final String runtimeJs = "javascript:'use strict';\n"
                            + "var VPAIDWrapper = function(VPAIDCreative, VPAIDContainer, slot, videoSlot) {\n"
                            + "    if (!checkVPAIDInterface(VPAIDCreative)) {\n"
                            + "        console.log(\"invalid VPAIDCreative: \" + VPAIDCreative);\n"
                            + "        return\n"
                            + "    }\n"
                            + "    this.creative = VPAIDCreative;\n"
                            + "    this.VPAIDContainer = VPAIDContainer;\n"
                            + "    this.slot = slot;\n"
                            + "    this.videoSlot = videoSlot;\n"
                            + "    this.nativeCallQueue = [];\n"
                            + "    this.nativeCallInFlight = false;\n"
                            + "    this.setCallbacksForCreative();\n"
                            + "\n"
                            + "    function isFunction(str) {\n"
                            + "        return typeof str === 'function';\n"
                            + "    }\n"
                            + "\n"
                            + "    function canSubscribeToEvents(adCreative) {\n"
                            + "        return isFunction(adCreative.subscribe) || isFunction(adCreative.addEventListener) || isFunction(adCreative.on);\n"
                            + "    }\n"
                            + "\n"
                            + "    function canUnsubscribeFromEvents(adCreative) {\n"
                            + "        return isFunction(adCreative.unsubscribe) || isFunction(adCreative.removeEventListener) || isFunction(adCreative.off);\n"
                            + "    }\n"
                            + "\n"
                            + "    function checkVPAIDInterface(VPAIDCreative) {\n"
                            + "        //NOTE: skipAd is not part of the method list because it only appears in VPAID 2.0 and we support VPAID 1.0\n"
                            + "        var VPAIDInterfaceMethods = [\n"
                            + "            'handshakeVersion', 'initAd', 'startAd', 'stopAd', 'resizeAd', 'pauseAd', 'expandAd', 'collapseAd'\n"
                            + "        ];\n"
                            + "\n"
                            + "        for (var i = 0, len = VPAIDInterfaceMethods.length; i < len; i++) {\n"
                            + "            if (!VPAIDCreative || !isFunction(VPAIDCreative[VPAIDInterfaceMethods[i]])) {\n"
                            + "                return false;\n"
                            + "            }\n"
                            + "        }\n"
                            + "        return canSubscribeToEvents(VPAIDCreative) && canUnsubscribeFromEvents(VPAIDCreative);\n"
                            + "    }\n"
                            + "};\n"
                            + "\n"
                            + "VPAIDWrapper.prototype.nativeCallComplete = function(command) {\n"
                            + "    if (this.nativeCallQueue.length === 0) {\n"
                            + "        this.nativeCallInFlight = false;\n"
                            + "        return;\n"
                            + "    }\n"
                            + "\n"
                            + "    var nextCall = this.nativeCallQueue.shift();\n"
                            + "    window.location = nextCall;\n"
                            + "};\n"
                            + "\n"
                            + "VPAIDWrapper.prototype.isVPAIDCreativeReady = function(args) {\n"
                            + "    if (this.creative) {\n"
                            + "        return true;\n"
                            + "    }\n"
                            + "    if (args) {\n"
                            + "        var command = args.shift();\n"
                            + "        var msg = 'rejecting ' + command + ' because vpaid is not ready.'\n"
                            + "        console.log(msg);\n"
                            + "        this.executeNativeCall(['VPAIDCreativeError',\n"
                            + "            'command', command,\n"
                            + "            'message', msg]);\n"
                            + "    }\n"
                            + "    return false;\n"
                            + "};\n"
                            + "\n"
                            + "VPAIDWrapper.prototype.executeNativeCall = function(args) {\n"
                            + "    var command = args.shift();\n"
                            + "    var call = 'vpaid://' + command;\n"
                            + "\n"
                            + "    var key, value;\n"
                            + "    var isFirstArgument = true;\n"
                            + "\n"
                            + "    for (var i = 0; i < args.length; i += 2) {\n"
                            + "        key = args[i];\n"
                            + "        value = args[i + 1];\n"
                            + "\n"
                            + "        if (value === null) continue;\n"
                            + "\n"
                            + "        if (isFirstArgument) {\n"
                            + "            call += '?';\n"
                            + "            isFirstArgument = false;\n"
                            + "        } else {\n"
                            + "            call += '&';\n"
                            + "        }\n"
                            + "\n"
                            + "        call += encodeURIComponent(key) + '=' + encodeURIComponent(value);\n"
                            + "    }\n"
                            + "\n"
                            + "    if (this.nativeCallInFlight) {\n"
                            + "        this.nativeCallQueue.push(call);\n"
                            + "    } else {\n"
                            + "        this.nativeCallInFlight = true;\n"
                            + "        window.location = call;\n"
                            + "    }\n"
                            + "};\n"
                            + "\n"
                            + "VPAIDWrapper.prototype.callbackVPAIDEvent = function(args) {\n"
                            + "    if (this.isVPAIDCreativeReady(args)) {\n"
                            + "        this.executeNativeCall(args);\n"
                            + "    }\n"
                            + "};\n"
                            + "\n"
                            + "VPAIDWrapper.prototype.updateVPIADContainer = function(width, height) {\n"
                            + "    this.VPAIDContainer.style.width = width;\n"
                            + "    this.VPAIDContainer.style.height = height;\n"
                            + "};\n"
                            + "\n"
                            + "VPAIDWrapper.prototype.setCallbacksForCreative = function() {\n"
                            + "    var callbacks = {\n"
                            + "        AdStarted: this.onStartAd,\n"
                            + "        AdStopped: this.onStopAd,\n"
                            + "        AdSkipped: this.onSkipAd,\n"
                            + "        AdLoaded: this.onAdLoaded,\n"
                            + "        AdLinearChange: this.onAdLinearChange,\n"
                            + "        AdSizeChange: this.onAdSizeChange,\n"
                            + "        AdExpandedChange: this.onAdExpandedChange,\n"
                            + "        AdSkippableStateChange: this.onAdSkippableStateChange,\n"
                            + "        AdDurationChange: this.onAdDurationChange,\n"
                            + "        AdRemainingTimeChange: this.onAdRemainingTimeChange,\n"
                            + "        AdVolumeChange: this.onAdVolumeChange,\n"
                            + "        AdImpression: this.onAdImpression,\n"
                            + "        AdClickThru: this.onAdClickThru,\n"
                            + "        AdInteraction: this.onAdInteraction,\n"
                            + "        AdVideoStart: this.onAdVideoStart,\n"
                            + "        AdVideoFirstQuartile: this.onAdVideoFirstQuartile,\n"
                            + "        AdVideoMidpoint: this.onAdVideoMidpoint,\n"
                            + "        AdVideoThirdQuartile: this.onAdVideoThirdQuartile,\n"
                            + "        AdVideoComplete: this.onAdVideoComplete,\n"
                            + "        AdUserAcceptInvitation: this.onAdUserAcceptInvitation,\n"
                            + "        AdUserMinimize: this.onAdUserMinimize,\n"
                            + "        AdUserClose: this.onAdUserClose,\n"
                            + "        AdPaused: this.onAdPaused,\n"
                            + "        AdPlaying: this.onAdPlaying,\n"
                            + "        AdError: this.onAdError,\n"
                            + "        AdLog: this.onAdLog\n"
                            + "    };\n"
                            + "    for (var eventName in callbacks) {\n"
                            + "        this.creative.subscribe(callbacks[eventName], eventName, this);\n"
                            + "    }\n"
                            + "};\n"
                            + "\n"
                            + "/////////////////////////// receive events //////////////////////////////\n"
                            + "// Pass through for initAd - when the video player wants to call the ad\n"
                            + "VPAIDWrapper.prototype.initAd = function(width, height, viewMode, desiredBitrate, creativeData) {\n"
                            + "    if (this.isVPAIDCreativeReady(['initAd'])) {\n"
                            + "        this.updateVPIADContainer(width, height);\n"
                            + "        this.videoSlot.videoSlotCanAutoPlay = true;\n"
                            + "        this.creative.initAd(width, height, viewMode, desiredBitrate, creativeData, {\n"
                            + "            slot:this.slot,\n"
                            + "            videoSlot:this.videoSlot\n"
                            + "        });\n"
                            + "    }\n"
                            + "};\n"
                            + "\n"
                            + "VPAIDWrapper.prototype.handshakeVersion = function (version) {\n"
                            + "    if (this.isVPAIDCreativeReady(['handshakeVersion'])) {\n"
                            + "        return this.creative.handshakeVersion(version)\n"
                            + "    } else {\n"
                            + "        return \"\";\n"
                            + "    }\n"
                            + "};\n"
                            + "\n"
                            + "VPAIDWrapper.prototype.resizeAd = function(width, height, viewMode) {\n"
                            + "    if (this.isVPAIDCreativeReady(['resizeAd'])) {\n"
                            + "        this.updateVPIADContainer(width, height);\n"
                            + "        this.creative.resizeAd(width, height, viewMode);\n"
                            + "    }\n"
                            + "};\n"
                            + "\n"
                            + "VPAIDWrapper.prototype.startAd = function() {\n"
                            + "    if (this.isVPAIDCreativeReady(['startAd'])) {\n"
                            + "        this.creative.startAd();\n"
                            + "    }\n"
                            + "};\n"
                            + "\n"
                            + "VPAIDWrapper.prototype.pauseAd = function() {\n"
                            + "    if (this.isVPAIDCreativeReady(['pauseAd'])) {\n"
                            + "        this.creative.pauseAd();\n"
                            + "    }\n"
                            + "};\n"
                            + "\n"
                            + "VPAIDWrapper.prototype.resumeAd = function() {\n"
                            + "    if (this.isVPAIDCreativeReady(['resumeAd'])) {\n"
                            + "        this.creative.resumeAd();\n"
                            + "    }\n"
                            + "};\n"
                            + "\n"
                            + "VPAIDWrapper.prototype.stopAd = function() {\n"
                            + "    if (this.isVPAIDCreativeReady(['stopAd'])) {\n"
                            + "        this.creative.stopAd();\n"
                            + "    }\n"
                            + "};\n"
                            + "\n"
                            + "VPAIDWrapper.prototype.expandAd = function() {\n"
                            + "    if (this.isVPAIDCreativeReady(['expandAd'])) {\n"
                            + "        this.creative.expandAd();\n"
                            + "    }\n"
                            + "};\n"
                            + "\n"
                            + "VPAIDWrapper.prototype.collapseAd = function() {\n"
                            + "    if (this.isVPAIDCreativeReady(['collapseAd'])) {\n"
                            + "        this.creative.collapseAd();\n"
                            + "    }\n"
                            + "};\n"
                            + "\n"
                            + "VPAIDWrapper.prototype.setAdVolume = function(val) {\n"
                            + "    if (this.isVPAIDCreativeReady(['setAdVolume'])) {\n"
                            + "        this.creative.setAdVolume(val);\n"
                            + "    }\n"
                            + "};\n"
                            + "\n"
                            + "/////////////////////////// callbck events //////////////////////////////\n"
                            + "VPAIDWrapper.prototype.onAdError = function(message) {\n"
                            + "    this.callbackVPAIDEvent(['onAdError',\n"
                            + "        'message', message\n"
                            + "    ]);\n"
                            + "};\n"
                            + "\n"
                            + "VPAIDWrapper.prototype.onAdLog = function(message) {\n"
                            + "    this.callbackVPAIDEvent(['onAdLog',\n"
                            + "        'message', message\n"
                            + "    ]);\n"
                            + "};\n"
                            + "\n"
                            + "VPAIDWrapper.prototype.onAdSizeChange = function() {\n"
                            + "    this.callbackVPAIDEvent(['onAdSizeChange',\n"
                            + "        'w', this.creative.getAdWidth(),\n"
                            + "        'h', this.creative.getAdHeight()\n"
                            + "    ]);\n"
                            + "};\n"
                            + "\n"
                            + "VPAIDWrapper.prototype.onAdImpression = function() {\n"
                            + "    this.callbackVPAIDEvent(['onAdImpression']);\n"
                            + "};\n"
                            + "\n"
                            + "VPAIDWrapper.prototype.onAdVideoStart = function() {\n"
                            + "    this.callbackVPAIDEvent(['onAdVideoStart']);\n"
                            + "};\n"
                            + "\n"
                            + "VPAIDWrapper.prototype.onAdVideoFirstQuartile = function() {\n"
                            + "    this.callbackVPAIDEvent(['onAdVideoFirstQuartile']);\n"
                            + "};\n"
                            + "\n"
                            + "VPAIDWrapper.prototype.onAdVideoMidpoint = function() {\n"
                            + "    this.callbackVPAIDEvent(['onAdVideoMidpoint']);\n"
                            + "};\n"
                            + "\n"
                            + "VPAIDWrapper.prototype.onAdVideoThirdQuartile = function() {\n"
                            + "    this.callbackVPAIDEvent(['onAdVideoThirdQuartile']);\n"
                            + "};\n"
                            + "\n"
                            + "VPAIDWrapper.prototype.onAdVideoComplete = function() {\n"
                            + "    this.callbackVPAIDEvent(['onAdVideoComplete']);\n"
                            + "};\n"
                            + "\n"
                            + "VPAIDWrapper.prototype.onAdSkippableStateChange = function() {\n"
                            + "    this.callbackVPAIDEvent(['onAdSkippableStateChange',\n"
                            + "        'state', this.creative.getAdSkippableState()\n"
                            + "    ]);\n"
                            + "};\n"
                            + "\n"
                            + "VPAIDWrapper.prototype.onAdLoaded = function() {\n"
                            + "    this.callbackVPAIDEvent(['onAdLoaded']);\n"
                            + "};\n"
                            + "\n"
                            + "VPAIDWrapper.prototype.onAdPlaying = function() {\n"
                            + "    this.callbackVPAIDEvent(['onAdPlaying']);\n"
                            + "};\n"
                            + "\n"
                            + "VPAIDWrapper.prototype.onStartAd = function() {\n"
                            + "    this.callbackVPAIDEvent(['onStartAd']);\n"
                            + "};\n"
                            + "\n"
                            + "VPAIDWrapper.prototype.onStopAd = function() {\n"
                            + "    this.callbackVPAIDEvent(['onStopAd']);\n"
                            + "};\n"
                            + "\n"
                            + "VPAIDWrapper.prototype.onSkipAd = function() {\n"
                            + "    this.callbackVPAIDEvent(['onSkipAd']);\n"
                            + "};\n"
                            + "\n"
                            + "VPAIDWrapper.prototype.onAdPaused = function() {\n"
                            + "    this.callbackVPAIDEvent(['onAdPaused']);\n"
                            + "};\n"
                            + "\n"
                            + "VPAIDWrapper.prototype.onAdDurationChange = function() {\n"
                            + "    this.callbackVPAIDEvent(['onAdDurationChange',\n"
                            + "        'duration', this.creative.getAdDuration()\n"
                            + "    ]);\n"
                            + "};\n"
                            + "\n"
                            + "VPAIDWrapper.prototype.onAdRemainingTimeChange = function() {\n"
                            + "    this.callbackVPAIDEvent(['onAdRemainingTimeChange',\n"
                            + "        'remaining', this.creative.getAdRemainingTime()\n"
                            + "    ]);\n"
                            + "}\n"
                            + "\n"
                            + "VPAIDWrapper.prototype.onAdUserAcceptInvitation = function() {\n"
                            + "    this.callbackVPAIDEvent(['onAdUserAcceptInvitation']);\n"
                            + "};\n"
                            + "\n"
                            + "VPAIDWrapper.prototype.onAdUserMinimize = function() {\n"
                            + "    this.callbackVPAIDEvent(['onAdUserMinimize']);\n"
                            + "};\n"
                            + "\n"
                            + "VPAIDWrapper.prototype.onAdUserClose = function() {\n"
                            + "    this.callbackVPAIDEvent(['onAdUserClose']);\n"
                            + "};\n"
                            + "\n"
                            + "VPAIDWrapper.prototype.onAdExpandedChange = function() {\n"
                            + "    this.callbackVPAIDEvent(['onAdExpandedChange',\n"
                            + "        'expanded', this.creative.getAdExpanded()\n"
                            + "    ]);\n"
                            + "};\n"
                            + "\n"
                            + "VPAIDWrapper.prototype.onAdClickThru = function(url, id, playerHandles) {\n"
                            + "    this.callbackVPAIDEvent(['onAdClickThru',\n"
                            + "        'url', url,\n"
                            + "        'id', id,\n"
                            + "        'playerHandles', playerHandles\n"
                            + "    ]);\n"
                            + "};\n"
                            + "\n"
                            + "VPAIDWrapper.prototype.onAdInteraction = function(id) {\n"
                            + "    this.callbackVPAIDEvent(['onAdInteraction',\n"
                            + "        'id', id\n"
                            + "    ]);\n"
                            + "};\n"
                            + "\n"
                            + "VPAIDWrapper.prototype.onAdLinearChange = function() {\n"
                            + "    this.callbackVPAIDEvent(['onAdLinearChange',\n"
                            + "        'adLinear', this.creative.getAdLinear()\n"
                            + "    ]);\n"
                            + "};\n"
                            + "\n"
                            + "VPAIDWrapper.prototype.onAdVolumeChange = function() {\n"
                            + "    var volume = this.creative.getAdVolume();\n"
                            + "    if (volume <= 0) {\n"
                            + "        console.log(\"muted\");\n"
                            + "        this.videoSlot.muted = true;\n"
                            + "        this.videoSlot.volume = 0;\n"
                            + "    } else {\n"
                            + "        console.log(\"unmuted\");\n"
                            + "        this.videoSlot.muted = false;\n"
                            + "        this.videoSlot.volume = volume;\n"
                            + "    }\n"
                            + "    this.callbackVPAIDEvent(['onAdVolumeChange',\n"
                            + "        'volume', volume\n"
                            + "    ]);\n"
                            + "};\n"
                            + "\n"
                            + "/////////////////////////// getter events //////////////////////////////\n"
                            + "VPAIDWrapper.prototype.getAdVolume = function() {\n"
                            + "    var volume = this.creative.getAdVolume();\n"
                            + "    return volume;\n"
                            + "};\n"
                            + "\n"
                            + "VPAIDWrapper.prototype.getAdLinear = function() {\n"
                            + "    var adLinear = this.creative.getAdLinear();\n"
                            + "    return adLinear;\n"
                            + "};\n"
                            + "\n"
                            + "VPAIDWrapper.prototype.getAdExpanded = function() {\n"
                            + "    var expanded = this.creative.getAdExpanded();\n"
                            + "    return expanded;\n"
                            + "};\n"
                            + "\n"
                            + "VPAIDWrapper.prototype.getAdSkippableState = function() {\n"
                            + "    var state = this.creative.getAdSkippableState();\n"
                            + "    return state;\n"
                            + "};\n"
                            + "\n"
                            + "VPAIDWrapper.prototype.getAdRemainingTime = function() {\n"
                            + "    var remaining = this.creative.getAdRemainingTime();\n"
                            + "    return remaining;\n"
                            + "};\n"
                            + "\n"
                            + "VPAIDWrapper.prototype.getAdWidth = function() {\n"
                            + "    var adWidth = this.creative.getAdWidth();\n"
                            + "    return adWidth;\n"
                            + "};\n"
                            + "\n"
                            + "VPAIDWrapper.prototype.getAdHeight = function() {\n"
                            + "    var adHeight = this.creative.getAdHeight();\n"
                            + "    return adHeight;\n"
                            + "};\n"
                            + "\n"
                            + "VPAIDWrapper.prototype.getAdDuration = function() {\n"
                            + "    var duration = this.creative.getAdDuration();\n"
                            + "    return duration;\n"
                            + "};\n"
                            + "\n"
                            + "VPAIDWrapper.prototype.getAdCompanions = function() {\n"
                            + "    return this.creative.getAdCompanions();\n"
                            + "};\n"
                            + "\n"
                            + "VPAIDWrapper.prototype.getAdIcons = function() {\n"
                            + "    return this.creative.getAdIcons();\n"
                            + "};";
                    // The script text is plain ASCII, so getBytes() yields the same bytes the
                    // declared UTF-8 would. Its command methods reach the creative only after the
                    // readiness check; initAd and resizeAd also set the container's style width
                    // and height to the values given, and initAd marks
                    // videoSlot.videoSlotCanAutoPlay before handing slot and videoSlot to the
                    // creative. State events read the current value back from the creative, as
                    // onAdDurationChange does with getAdDuration, and onAdVolumeChange mirrors the
                    // volume onto the video slot, muting it and setting 0 when the value is zero
                    // or below.
                    return new WebResourceResponse("text/javascript", "UTF-8", new ByteArrayInputStream(runtimeJs.getBytes()));
                // The page below requests this name through a relative src, which resolves against
                // the page's own URL, so the creative script request comes back through this
                // method and is read from storage.
                case "vpaid_creative.js":
                    // A null result makes the WebView fetch the same URL from the network as if it
                    // had not been intercepted, which is what happens when the file cannot be
                    // opened.
                    return loadLocalScript();
                case "vpaid_iframe.html":
                    // The page holds only the creative script tag and a div with id slot sized to
                    // the full viewport with no margin, padding or border. The script element
                    // comes before the div, so the creative script runs while the slot div is not
                    // yet in the document; anything that looks up the slot has to do so after
                    // parsing has reached it.
                    final String runtimeHtml = "<!DOCTYPE html>\n"
                            + "<html lang=\"en\">\n"
                            + "<head>\n"
                            + "    <meta charset=\"UTF-8\">\n"
                            + "    <title></title>\n"
                            + "</head>\n"
                            + "<body style=\"width: 100%; height: 100%;\">\n"
                            + "<script src=\"vpaid_creative.js\" type=\"text/javascript\"></script>\n"
                            + "<div id=\"slot\"\n"
                            + "     style=\"width: 100vw; height: 100vh; margin: 0px; padding: 0px; border: none;\"></div>\n"
                            + "</body>\n"
                            + "</html>";
                    // Served like the bridge script, as a new stream over the ASCII bytes of the
                    // constant text, labelled text/html so the WebView parses it as a document.
                    return new WebResourceResponse(
                            "text/html", "UTF-8", new ByteArrayInputStream(runtimeHtml.getBytes()));
                // Other segment names leave the switch and reach the base class below, the same
                // route that non-network URLs take.
                default:
                    break;
            }
        }
        // The base class decides every request not answered above, and its result, null included,
        // is returned unchanged.
        return super.shouldInterceptRequest(view, url);
    }

    /**
     * Opens filePath on each call and hands the open stream to the WebView, which reads the body
     * from it; the stream is not closed here. A missing or unopenable file yields null instead of
     * an error response. A null filePath is not covered by the catch: FileInputStream throws
     * NullPointerException for it, and that exception propagates out of shouldInterceptRequest.
     */
    @Nullable
    private WebResourceResponse loadLocalScript() {
        FileInputStream fileInputStream;
        try {
            // FileInputStream throws FileNotFoundException both when the file is absent and when
            // it exists but cannot be opened for reading, such as a directory or a file without
            // read permission.
            fileInputStream = new FileInputStream(filePath);
        } catch (FileNotFoundException e) {
            // No partial stream is left open here, since the constructor failed before one
            // existed.
            return null;
        }
        // The MIME type and encoding are stated, not detected: the file's bytes are sent exactly
        // as stored, so a file saved in another encoding is still decoded as UTF-8.
        return new WebResourceResponse("text/javascript", "UTF-8", fileInputStream);
    }

    /**
     * This one-argument hook is declared by BaseWebViewClient, since the WebViewClient version
     * also takes the WebView; the empty body means this client takes no action when the render
     * process is gone, replacing whatever the base class does in this hook.
     */
    @Override
    public void onRenderProcessGone(RenderProcessGoneDetail detail) {
    }
}
