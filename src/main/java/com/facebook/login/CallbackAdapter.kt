/*
 * One callback class whose constructor takes a kind code and two untyped arguments, so a single
 * type can serve many listener interfaces: ads, tasks, config fetching, file loading, billing and
 * tracing. Each override casts firstArg and secondArg to the types its path expects and forwards
 * to them. A mismatched pair therefore throws ClassCastException when the callback fires, not when
 * it is built. Methods shared by several interfaces (then(Task), createAppInfo, execute, onCancel,
 * onPaidEvent) branch on kind to choose a path. Several paths lock on the object they update, such
 * as a store, a cache, a metadata lock or the config client, before writing shared state.
 */
package com.facebook.login

import android.animation.Animator
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Trace
import android.util.Pair
import com.android.billingclient.api.Purchase
import com.applovin.impl.d2
import com.applovin.impl.j2
import com.applovin.impl.k2
import com.applovin.impl.p0
import com.applovin.impl.q6
import com.applovin.impl.sdk.j
import com.facebook.Oooo00O
import com.facebook.o000oOoO
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.ResponseInfo
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseCommonRegistrar
import com.lanrilor.equalizersoundbooster.soundeffects.AdBarcodeHelper
import com.lanrilor.equalizersoundbooster.soundeffects.AdFormat4
import com.lanrilor.equalizersoundbooster.soundeffects.AdLogger
import com.lanrilor.equalizersoundbooster.soundeffects.AdSessionGate
import com.lanrilor.equalizersoundbooster.soundeffects.AdapterFactory
import com.lanrilor.equalizersoundbooster.soundeffects.AdmobRequest
import com.lanrilor.equalizersoundbooster.soundeffects.ApiErrorType
import com.lanrilor.equalizersoundbooster.soundeffects.AppEvent
import com.lanrilor.equalizersoundbooster.soundeffects.AppInfoData
import com.lanrilor.equalizersoundbooster.soundeffects.PurchaseManager
import com.lanrilor.equalizersoundbooster.soundeffects.AssetCallback
import com.lanrilor.equalizersoundbooster.soundeffects.AssetLoadRequest
import com.lanrilor.equalizersoundbooster.soundeffects.BangsSettingBinding
import com.lanrilor.equalizersoundbooster.soundeffects.ConfigFetcher
import com.lanrilor.equalizersoundbooster.soundeffects.ConfigStore2
import com.lanrilor.equalizersoundbooster.soundeffects.ConverterFactory
import com.lanrilor.equalizersoundbooster.soundeffects.CurrencyApi
import com.lanrilor.equalizersoundbooster.soundeffects.CurrencyApiHolder
import com.lanrilor.equalizersoundbooster.soundeffects.DefaultConverterFactory
import com.lanrilor.equalizersoundbooster.soundeffects.Easing2
import com.lanrilor.equalizersoundbooster.soundeffects.EffectErrorException
import com.lanrilor.equalizersoundbooster.soundeffects.EffectStateException
import com.lanrilor.equalizersoundbooster.soundeffects.ErrorConverter
import com.lanrilor.equalizersoundbooster.soundeffects.EventReceiver
import com.lanrilor.equalizersoundbooster.soundeffects.ExecutorAdapter
import com.lanrilor.equalizersoundbooster.soundeffects.FileCallback
import com.lanrilor.equalizersoundbooster.soundeffects.IntentHandler
import com.lanrilor.equalizersoundbooster.soundeffects.Listener
import com.lanrilor.equalizersoundbooster.soundeffects.LoggingInterceptor
import com.lanrilor.equalizersoundbooster.soundeffects.PendingTaskMap
import com.lanrilor.equalizersoundbooster.soundeffects.PlatformExecutors
import com.lanrilor.equalizersoundbooster.soundeffects.PreloadCallback
import com.lanrilor.equalizersoundbooster.soundeffects.ProductEntry
import com.lanrilor.equalizersoundbooster.soundeffects.PurchaseHistoryHandler
import com.lanrilor.equalizersoundbooster.soundeffects.PurchaseRecord
import com.lanrilor.equalizersoundbooster.soundeffects.PurchaseResult
import com.lanrilor.equalizersoundbooster.soundeffects.RemoteConfigClient
import com.lanrilor.equalizersoundbooster.soundeffects.RetrofitBuilder
import com.lanrilor.equalizersoundbooster.soundeffects.SafeLog
import com.lanrilor.equalizersoundbooster.soundeffects.SizeLimitedCache
import com.lanrilor.equalizersoundbooster.soundeffects.StringFormatter
import com.lanrilor.equalizersoundbooster.soundeffects.TaskStore
import com.lanrilor.equalizersoundbooster.soundeffects.TraceSection
import com.lanrilor.equalizersoundbooster.soundeffects.Transition2
import com.lanrilor.equalizersoundbooster.soundeffects.OmidValidator
import com.lanrilor.equalizersoundbooster.soundeffects.n
import com.lanrilor.equalizersoundbooster.soundeffects.p
import java.io.File
import java.io.IOException
import java.lang.reflect.Proxy
import java.net.HttpURLConnection
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.Date
import java.util.HashMap
import java.util.Objects
import java.util.concurrent.TimeUnit
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import org.json.JSONObject

/**
 * kind picks the branch in the overloaded methods. Only 1, 6, 8, 9, 10, 11 and 18 have their own
 * branches, and any other value falls to the else branch of whichever method is called. Methods
 * that ignore kind always read both arguments the same way.
 */
class CallbackAdapter(val kind: Int, val firstArg: Any?, val secondArg: Any?) :
	OnPaidEventListener,
	PreloadCallback,
	SuccessContinuation<Any?, Any?>,
	Continuation<Any?, Any?>,
	Listener<Any?>,
	OnCompleteListener<Intent>,
	FileCallback,
	EventReceiver,
	SynchronizationGuard.CriticalSection<Any?>,
	p0.c,
	k2.a {

	/**
	 * Hands the event and details to q6.OooO00o together with the two stored arguments, with
	 * nothing added or checked here.
	 */
	override fun a(event: d2?, details: j2?) {
		q6.OooO00o(
			firstArg as q6,
			secondArg as j,
			event,
			details
		)
	}

	@Throws(Exception::class)
	override fun then(o: Any?): Task<Any?> {
		val store = firstArg as TaskStore
		val record = secondArg as PurchaseRecord
		@Suppress("UNUSED_VARIABLE")
		val unused = o as Void?
		synchronized(store) {
			store.cachedTask = Tasks.forResult(record)
		}
		return Tasks.forResult<Any?>(record)
	}

	/**
	 * Hands the result to p0.OooO0Oo along with both stored arguments, unchanged.
	 */
	override fun a(result: p0.b?) {
		p0.OooO0Oo(
			firstArg as p0,
			secondArg as p0.c,
			result
		)
	}

	@Throws(Exception::class)
	override fun then(task: Task<Any?>): Any? = when (kind) {
		8 -> {
			val map = secondArg as HashMap<String, String>
			(firstArg as ConfigFetcher).fetchIfCacheExpired(task, 0L, map)
		}
		9 -> {
			val fetcher = firstArg as ConfigFetcher
			val date = secondArg as Date
			// Status values written: -1 on success, together with the time from date. 2 when the
			// failure is an EffectStateException, and 1 for any other exception. A failed task
			// whose exception is null writes nothing.
			if (task.isSuccessful) {
				val configCacheClient = fetcher.metadata
				synchronized(configCacheClient.lock) {
					configCacheClient.preferences.edit()
						.putInt("last_fetch_status", -1)
						.putLong("last_fetch_time_in_millis", date.time)
						.apply()
				}
			} else {
				val exception = task.exception
				if (exception != null) {
					if (exception is EffectStateException) {
						val configCacheClient = fetcher.metadata
						synchronized(configCacheClient.lock) {
							configCacheClient.preferences.edit().putInt("last_fetch_status", 2).apply()
						}
					} else {
						val configCacheClient = fetcher.metadata
						synchronized(configCacheClient.lock) {
							configCacheClient.preferences.edit().putInt("last_fetch_status", 1).apply()
						}
					}
				}
			}
			// The original task is returned unchanged, so later steps see the same outcome after
			// the status is stored.
			task
		}
		10 -> processTaskResult(task)
		else -> {
			// Removes the finished task's entry under the cache's own lock, then passes the task
			// on unchanged.
			val cache = firstArg as SizeLimitedCache
			val key = secondArg as String
			synchronized(cache) {
				(cache.pendingTasks as PendingTaskMap).remove(key)
				task
			}
		}
	}

	/**
	 * Marks the client as running while a connection is open. On HTTP 200 it resets
	 * retriesRemaining to 8, clears the backoff and starts listening on the response. A failed
	 * connection task is turned into an IOException, which leaves statusCode null. In every case
	 * finishRequest runs from finally, and the method returns a completed null task.
	 */
	private fun processTaskResult(task: Task<Any?>): Any? {
		val remoteConfigClient = firstArg as RemoteConfigClient
		val connectionTask = secondArg as Task<HttpURLConnection>
		var connection: HttpURLConnection? = null
		var statusCode: Int? = null
		try {
			if (!connectionTask.isSuccessful) {
				throw IOException(connectionTask.exception)
			}
			synchronized(remoteConfigClient) {
				remoteConfigClient.connectionRunning = true
			}
			val result = connectionTask.result
			connection = result
			// If the task succeeded with a null connection, this throws NullPointerException,
			// which the IOException catch does not take; finishRequest still runs before it
			// propagates.
			val responseCode = result!!.responseCode
			statusCode = responseCode
			if (responseCode == 200) {
				synchronized(remoteConfigClient) {
					remoteConfigClient.retriesRemaining = 8
				}
				remoteConfigClient.metadata.setBackoff(0, ConfigStore2.NO_BACKOFF_TIME)
				// listen() runs before the finally block, so the connection is closed only after
				// it returns.
				remoteConfigClient.createStream(result).listen()
			}
		} catch (e: IOException) {
			// Connection failures are handled by the status check in finishRequest
		} finally {
			finishRequest(remoteConfigClient, connection, statusCode)
		}
		return Tasks.forResult(null)
	}

	/**
	 * Closes the connection and clears connectionRunning. A null or retryable status then updates
	 * the backoff and retries. Status 200 also retries but skips the backoff unless it is
	 * retryable. Any other status becomes an EffectErrorException passed to propagateError.
	 */
	private fun finishRequest(remoteConfigClient: RemoteConfigClient, connection: HttpURLConnection?, statusCode: Int?) {
		RemoteConfigClient.closeConnection(connection)
		synchronized(remoteConfigClient) {
			remoteConfigClient.connectionRunning = false
		}
		// A request that never got a status code counts as retryable
		val retryable = statusCode?.let { RemoteConfigClient.isRetryableStatus(it) } ?: true
		// Example: the connection task failed, so statusCode is null. retryable is true, the
		// backoff is computed from the clock's current time, and retryConnection is called.
		if (retryable) {
			remoteConfigClient.updateBackoff(Date(remoteConfigClient.clock.currentTimeMillis()))
		}
		if (retryable || statusCode == 200) {
			remoteConfigClient.retryConnection()
			return
		}
		val defaultMessage = String.format(
			"Unable to connect to the server. Try again in a few minutes. HTTP status code: %d",
			statusCode
		)
		// Only a 403 takes its message from the connection's error stream. Every other
		// non-retryable status uses the formatted default, which embeds the numeric code.
		val errorMessage = if (statusCode == 403) {
			RemoteConfigClient.readErrorMessage(connection!!.errorStream)
		} else {
			defaultMessage
		}
		ApiErrorType.UNKNOWN
		// statusCode is non-null here, because a null status made retryable true and returned
		// above.
		remoteConfigClient.propagateError(EffectErrorException(statusCode!!, errorMessage, 0))
	}

	/**
	 * Stores the callback and the received file on the load request before running its onReady
	 * hook, so the hook can read both. Nothing runs if no hook is set.
	 */
	override fun accept(file: File) {
		val rf = firstArg as AssetLoadRequest
		rf.callback = secondArg as AssetCallback
		rf.file = file
		val runnable = rf.onReady
		runnable?.run()
	}

	/**
	 * Kind 6 wraps the delegate's call in a platform trace section. Any other kind builds
	 * AppInfoData keyed by firstArg, with a value chosen by the mode of the Easing2.
	 */
	override fun createAppInfo(container: BangsSettingBinding?): Any? = when (kind) {
		6 -> {
			val sectionName = firstArg as String
			val traceSection = secondArg as TraceSection
			try {
				// endSection sits in finally, so begin and end stay paired even when the delegate
				// throws.
				Trace.beginSection(sectionName)
				traceSection.delegate.createAppInfo(container)
			} finally {
				Trace.endSection()
			}
		}
		else -> {
			val context = container!!.get(Context::class.java) as Context
			// Modes 24 and 25 give SDK levels as strings, and 26 gives the device form factor. Any
			// other mode gives the installer package name passed through
			// FirebaseCommonRegistrar.OooO00o. Missing data yields an empty string.
			val value = when ((secondArg as Easing2).mode) {
				24 -> context.applicationInfo?.targetSdkVersion?.toString() ?: ""
				25 -> context.applicationInfo?.minSdkVersion?.toString() ?: ""
				26 -> {
					// Features are tested in order, so a device reporting both television and
					// watch is labelled tv.
					val type = if (context.packageManager
							.hasSystemFeature("android.hardware.type.television")
					) "tv" else if (context.packageManager
							.hasSystemFeature("android.hardware.type.watch")
					) "watch" else if (context.packageManager
							.hasSystemFeature("android.hardware.type.automotive")
					) "auto" else if (context.packageManager
							.hasSystemFeature("android.hardware.type.embedded")
					) "embedded" else ""
					type
				}
				else -> {
					val installerPackageName = context.packageManager
						.getInstallerPackageName(context.packageName)
					if (installerPackageName != null) {
						FirebaseCommonRegistrar.OooO00o(
							installerPackageName
						)
					} else {
						""
					}
				}
			}
			AppInfoData(firstArg as String, value)
		}
	}

	@Suppress("DEPRECATION")
	fun handlePurchase(result: PurchaseResult?) {
		val state = firstArg as PurchaseManager
		val message = result!!.message
		if (result.code == 0) {
			val pricePackageId = state.packageId
			// Micros are divided by one million; for example, 4990000 becomes 4.99.
			val price = state.getPriceMicros(state.productDetails, pricePackageId) / 1000000.0
			val currencyPackageId = state.packageId
			val currencyCode = state.getCurrencyCode(state.productDetails, currencyPackageId)
			val purchase = secondArg as Purchase
			val orderId = purchase.getOrderId()
			val packageId = state.packageId
			var tokenPart1 = purchase.getPurchaseToken()
			val tokenPart2: String
			// The token is split at 100 characters into two bundle parameters. A 150-character
			// token gives parts of 100 and 50 characters. A token of 100 or fewer stays whole in
			// part 1, with the literal EMPTY in part 2.
			if (tokenPart1.length > 100) {
				tokenPart2 = tokenPart1.substring(100)
				tokenPart1 = tokenPart1.substring(0, 100)
			} else {
				tokenPart2 = "EMPTY"
			}
			val bundle = Bundle()
			bundle.putString("purchase_order_id", orderId)
			bundle.putString("purchase_package_id", packageId)
			bundle.putString("purchase_token_part_1", tokenPart1)
			bundle.putString("purchase_token_part_2", tokenPart2)
			OmidValidator.instance.logEvent(bundle, "confirm_purchased_with_google")
			var flag = false
			var productId = ""
			try {
				// A JSON parse failure is printed and leaves flag false and productId empty, so no
				// free-trial event follows.
				productId = JSONObject(purchase.OooO00o).getString("productId")
				if (state.productList != null && productId != null && !productId.isEmpty()) {
					try {
						for (item in state.productList!!) {
							val entry = item as ProductEntry
							// flag becomes true if any entry with the matching id has offers. The
							// loop does not stop at the first match.
							if (!entry.offers.isEmpty() && entry.productId == productId) {
								flag = true
							}
						}
					} catch (e: Exception) {
						e.printStackTrace()
					}
				}
			} catch (e: Exception) {
				e.printStackTrace()
			}
			val pair = Pair(flag, productId)
			if (pair.first as Boolean) {
				val bundle1 = StringFormatter.createBundle("productId", pair.second as String)
				OmidValidator.instance.logEvent(bundle1, "user_purchased_free_trail")
			}
			if (state.trackRevenue) {
				// The API client is built the first time it is needed, stored in
				// CurrencyApiHolder.instance, and reused by later purchases.
				if (CurrencyApiHolder.instance == null) {
					// All three timeouts are 60 seconds, and the logging interceptor applies to
					// every call made by this client.
					val builder = OkHttpClient.Builder()
					builder.addInterceptor(LoggingInterceptor())
					builder.readTimeout(60L, TimeUnit.SECONDS)
					builder.connectTimeout(60L, TimeUnit.SECONDS)
					builder.writeTimeout(60L, TimeUnit.SECONDS)
					val platform = PlatformExecutors.instance
					val converterFactories = ArrayList<Any?>()
					val callAdapterFactories = ArrayList<Any?>()
					val url = HttpUrl.get("https://api.api-ninjas.com/")
					Objects.requireNonNull(url, "baseUrl == null")
					val pathSegments = url.pathSegments()
					// The base URL's last path segment must be empty, meaning the URL ends in a
					// slash, or building stops here.
					if ("" != pathSegments[pathSegments.size - 1]) {
						throw IllegalArgumentException("baseUrl must end in /: $url")
					}
					val serializer = n()
					converterFactories.add(p(serializer))
					callAdapterFactories.add(ConverterFactory(1))
					val client = builder.build()
					Objects.requireNonNull(client, "client == null")
					val executor = platform.callbackExecutor()
					val adapterFactories = ArrayList<Any?>(callAdapterFactories)
					val executorAdapter = ExecutorAdapter(executor)
					adapterFactories.addAll(Arrays.asList<AdapterFactory>(ConverterFactory.DEFAULT, executorAdapter))
					// Converter order is the default converter first, then the converters added
					// above, then ErrorConverter last. Call adapters are ConverterFactory(1), then
					// DEFAULT, then the executor adapter.
					val allConverterFactories = ArrayList<Any?>(converterFactories.size + 2)
					val defaultConverter = DefaultConverterFactory()
					defaultConverter.enabled = true
					allConverterFactories.add(defaultConverter)
					allConverterFactories.addAll(converterFactories)
					allConverterFactories.addAll(Collections.singletonList(ErrorConverter.instance))
					val apiBuilder = RetrofitBuilder(
						client,
						url,
						Collections.unmodifiableList(allConverterFactories),
						Collections.unmodifiableList(adapterFactories),
						executor
					)
					// The API type must be an interface. A breadth-first walk over it and its
					// superinterfaces then rejects any generic type parameter before the proxy is
					// created.
					if (!CurrencyApi::class.java.isInterface) {
						throw IllegalArgumentException("API declarations must be interfaces.")
					}
					val deque = ArrayDeque<Class<*>>(1)
					deque.add(CurrencyApi::class.java)
					while (!deque.isEmpty()) {
						val type = deque.removeFirst()
						if (type.typeParameters.size != 0) {
							val errorText = StringBuilder("Type parameters are unsupported on ").append(type.name)
							if (type != CurrencyApi::class.java) {
								errorText.append(" which is an interface of ")
									.append(CurrencyApi::class.java.name)
							}
							throw IllegalArgumentException(errorText.toString())
						}
						Collections.addAll(deque, *type.interfaces)
					}
					// Every call on the proxy is routed to a PurchaseHistoryHandler that wraps the
					// assembled configuration.
					CurrencyApiHolder.instance = Proxy.newProxyInstance(
						CurrencyApi::class.java.classLoader,
						arrayOf<Class<*>>(CurrencyApi::class.java),
						PurchaseHistoryHandler(apiBuilder)
					) as CurrencyApi
				}
				// Asks for the price converted from the product's currency to USD. The reply is
				// delivered asynchronously to an AdBarcodeHelper.
				CurrencyApiHolder.instance!!.convert(currencyCode, "USD", price)
					.enqueue(AdBarcodeHelper())
			}
		} else {
			val bundle = Bundle()
			bundle.putString("package_id", state.packageId)
			bundle.putInt("code", result.code)
			bundle.putString("msg", message)
			OmidValidator.sendEvent(bundle, "confirm_purchased_fail")
		}
	}

	/**
	 * Schedules OooOo(appId, 1) at most once while AdSessionGate.flag stays true. It requires both
	 * the settings flag OooO0oO and the result of o000oOoO.OooO0oO.OooO00o(). Every Throwable goes
	 * to SafeLog.handleThrowable and is not rethrown.
	 */
	fun logActivation() {
		val appId = secondArg as String
		if (SafeLog.isCrashing(AdSessionGate::class.java)) {
			return
		}
		try {
			val settings = firstArg as com.facebook.internal.OooOoO0?
			val loggingEnabled: Boolean = settings != null && settings.OooO0oO
			var autoLogAppEventsEnabled = false
			val facebookSdk = com.facebook.OooOoOO.OooO00o
			val userSettings = o000oOoO.OooO00o
			// If o000oOoO is marked as crashing, autoLogAppEventsEnabled stays false and nothing
			// is scheduled.
			if (!SafeLog.isCrashing(o000oOoO::class.java)) {
				try {
					o000oOoO.OooO00o.OooO0o0()
					autoLogAppEventsEnabled = o000oOoO.OooO0oO.OooO00o()
				} catch (e: Throwable) {
					SafeLog.handleThrowable(o000oOoO::class.java, e)
				}
			}
			if (loggingEnabled && autoLogAppEventsEnabled) {
				val gate = AdSessionGate.instance
				if (!SafeLog.isCrashing(gate)) {
					try {
						if (AdSessionGate.flag) {
							return
						}
						// The flag is set before execute, so a second call returns early even if
						// the first task has not run yet.
						AdSessionGate.flag = true
						com.facebook.OooOoOO.OooO0Oo().execute(com.facebook.appevents.OooOo(appId, 1))
					} catch (e: Throwable) {
						SafeLog.handleThrowable(gate, e)
						return
					}
				}
			}
		} catch (e: Throwable) {
			SafeLog.handleThrowable(AdSessionGate::class.java, e)
		}
		return
	}

	/**
	 * Sends the event to the first receiver, then the second. If the first throws, the second is
	 * not called.
	 */
	override fun dispatchEvent(event: AppEvent) {
		(firstArg as EventReceiver).dispatchEvent(event)
		(secondArg as EventReceiver).dispatchEvent(event)
	}

	/**
	 * Body of a synchronization guard's critical section. Kind 18 passes the iterable to
	 * Uploader.OooO0o0, and any other kind passes the map to Uploader.OooO0oo. The value returned
	 * is whatever that call returns.
	 */
	override fun execute(): Any? = when (kind) {
		18 -> Uploader.OooO0o0(firstArg as Uploader, secondArg as Iterable<*>)
		else -> Uploader.OooO0oo(firstArg as Uploader, secondArg as HashMap<*, *>)
	}

	override fun onCancel() {
		// Kind 11 ends the animator at once. Other kinds cancel the transition first and then run
		// the Oooo00O callback.
		when (kind) {
			11 -> {
				val o = secondArg as androidx.fragment.app.OooOo0O
				(firstArg as Animator).end()
				if (androidx.fragment.app.OooOOOO.Oooo000(2)) {
					o.toString()
				}
			}
			else -> {
				(firstArg as Transition2).cancel()
				(secondArg as Oooo00O).run()
			}
		}
	}

	/**
	 * Ignores the task's result and whether it succeeded, and always passes the stored intent to
	 * the handler.
	 */
	override fun onComplete(task: Task<Intent>) {
		(firstArg as IntentHandler).handleIntent(secondArg as Intent)
	}

	override fun onPaidEvent(value: AdValue) {
		// Kind 1 reports interstitial revenue using the stored context. Other kinds report banner
		// revenue using the request's activity.
		when (kind) {
			1 -> {
				value.valueMicros
				val ad = secondArg as InterstitialAd
				val adUnitId = ad.adUnitId
				val responseInfo = ad.responseInfo
				val format = AdFormat4.INTERSTITIAL
				AdLogger.logPaidEvent(
					firstArg as Context?,
					value,
					adUnitId,
					responseInfo,
					format
				)
			}
			else -> {
				val view = firstArg as AdView
				val responseInfo: ResponseInfo? = view.responseInfo
				// A banner whose view has no response info is skipped, so no paid event is logged
				// for it.
				if (responseInfo != null) {
					val request = secondArg as AdmobRequest
					val adUnitId = view.adUnitId
					val format = AdFormat4.BANNER
					AdLogger.logPaidEvent(
						request.activity,
						value,
						adUnitId,
						responseInfo,
						format
					)
				}
			}
		}
	}
}
