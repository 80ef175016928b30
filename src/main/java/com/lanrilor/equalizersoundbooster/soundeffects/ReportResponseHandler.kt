/*
 * Graph request callback that deletes stored report files once the server confirms they were
 * received. Files are removed only when the response has no error, a non-null JSON body and a
 * "success" value of true; in every other case they stay on disk. Kind 0 runs this under
 * CrashShieldHandler for ErrorReportHandler, so nothing happens while that class is flagged as
 * crashing. In that kind, any throwable is handed to handleThrowable. Any other kind runs the same
 * steps unguarded.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import com.facebook.GraphRequest.Callback
import com.facebook.GraphResponse
import com.facebook.internal.instrument.InstrumentUtility
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.facebook.internal.instrument.errorreport.ErrorReportHandler as ReportSender
import org.json.JSONException

/**
 * validReports lists the reports that were sent; each key is the file name passed to deleteFile.
 */
class ReportResponseHandler(
    @JvmField val validReports: List<PendingReport>, @JvmField val kind: Int
) : Callback {
    override fun onCompleted(graphResponse: GraphResponse) {
        when (kind) {
            // While the handler class is flagged as crashing, the response is ignored and all
            // files are kept.
            0 -> if (!CrashShieldHandler.isObjectCrashing(ReportSender::class.java)) {
                try {
                    val validReports = validReports
                    try {
                        if (graphResponse.error == null) {
                            val jsonObject = graphResponse.jsonObject
                            // getBoolean throws JSONException when "success" is missing or not a
                            // boolean; that exception is caught below and the files are kept.
                            if (jsonObject != null && jsonObject.getBoolean("success")) {
                                // If the request was successful, then we can remove all of the validReports
                                validReports.forEach { report ->
                                    InstrumentUtility.deleteFile(report.key)
                                }
                            }
                        }
                    } catch (jsonException: JSONException) {
                        // a malformed response keeps the stored reports
                    }
                } catch (e: Throwable) {
                    // Failures other than JSONException, including ones from deleteFile, end up
                    // here instead of reaching the caller.
                    CrashShieldHandler.handleThrowable(e, ReportSender::class.java)
                }
            }

            else -> {
                // Without the shield, a throwable other than JSONException propagates to the
                // caller of onCompleted.
                val validReports = validReports
                try {
                    if (null == graphResponse.error) {
                        val jsonObject = graphResponse.jsonObject
                        if (null != jsonObject) {
                            if (jsonObject.getBoolean("success")) {
                                // If the request was successful, then we can remove all of the
                                // validReports
                                val itr = validReports.iterator()
                                // Files are deleted in list order; a throw here leaves the
                                // remaining files in place.
                                while (itr.hasNext()) {
                                    val report = itr.next()
                                    InstrumentUtility.deleteFile(report.key)
                                }
                            }
                        }
                    }
                } catch (jsonException: JSONException) {
                    // a malformed response keeps the stored reports
                }
            }
        }
    }
}
