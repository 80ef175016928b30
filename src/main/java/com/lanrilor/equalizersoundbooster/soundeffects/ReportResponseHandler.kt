package com.lanrilor.equalizersoundbooster.soundeffects

import com.facebook.OooOooo
import com.facebook.Oooo0oo
import org.json.JSONException

/**
 * Stored reports are removed only when OooO0OO is null and OooO0Oo holds "success" as true;
 * otherwise they stay.
 */
class ReportResponseHandler(
    @JvmField val validReports: List<PendingReport>, @JvmField val kind: Int
) : OooOooo {
    override fun OooO00o(graphResponse: Oooo0oo) {
        when (kind) {
            // Kind 0 runs under CrashGuard, which reports any throwable. Other kinds run the same
            // removal without it.
            0 -> if (!CrashGuard.isCrashing(ReportSender::class.java)) {
                try {
                    val validReports = validReports
                    try {
                        if (graphResponse.OooO0OO == null) {
                            val jsonObject = graphResponse.OooO0Oo
                            // getBoolean throws JSONException when "success" is missing or not a
                            // boolean.
                            if (jsonObject != null && jsonObject.getBoolean("success")) {
                                // If the request was successful, then we can remove all of the validReports
                                validReports.forEach { report ->
                                    AdLogger.removeReport(report.key)
                                }
                            }
                        }
                    } catch (jsonException: JSONException) {
                        // a malformed response keeps the stored reports
                    }
                } catch (e: Throwable) {
                    CrashGuard.handleThrowable(ReportSender::class.java, e)
                }
            }

            else -> {
                // Without CrashGuard, anything other than a JSONException escapes to the caller.
                val validReports = validReports
                try {
                    if (null == graphResponse.OooO0OO) {
                        val jsonObject = graphResponse.OooO0Oo
                        if (null != jsonObject) {
                            if (jsonObject.getBoolean("success")) {
                                // If the request was successful, then we can remove all of the
                                // validReports
                                val itr = validReports.iterator()
                                while (itr.hasNext()) {
                                    val report = itr.next()
                                    AdLogger.removeReport(report.key)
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
