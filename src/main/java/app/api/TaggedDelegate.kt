/*
 * A grab-bag adapter whose behavior depends on the `kind` tag and on the object held in
 * `delegate`. Each method casts `delegate` to the one type it needs, so an instance only works for
 * the methods matching how it was built. With a Bundle, it reads notification parameters;
 * `getRawValue` is the base for the typed getters. With a measurement service, it tracks sessions,
 * and with an EnumMap it records consent sources. With an InputStream, it reads header bytes.
 * Other instances serve as menu, snackbar, inset, loader and remote-worker callbacks.
 */
package app.api

import analytics.AnalyticsConnector
import analytics.UserPropertyListener
import android.app.ActivityManager
import android.content.ContentResolver
import android.content.Context
import android.content.res.AssetManager
import android.content.res.Resources
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.view.SnackbarStyle
import androidx.datastore.preferences.protobuf.q0_2
import androidx.work.multiprocess.RemoteListenableWorker
import app.measurement.ApiProvider
import app.measurement.ConsentSource
import app.measurement.ConsentType
import app.measurement.EventLogger
import app.measurement.MeasurementCore
import app.measurement.MeasurementService
import app.measurement.SchoolServiceItem
import app.permission.PermissionResult
import app.permission.ResultCallback
import app.storage.EmptyResult
import app.storage.ErrorResult
import app.storage.SuccessResult
import bindings.ChildViewFinder
import calendar.PersianCalendar
import callbacks.ScreenCallbacks
import clicks.TaggedClickListener
import com.google.android.gms.location.LocationResult
import com.google.android.material.switchmaterial.SwitchMaterial
import compat.ContextHelper
import connector.ListenerEntry
import connector.NameRules
import contenttype.MediaType
import contenttype.TypeMatcher
import dateformat.DateFormatter
import descriptors.Descriptor
import fragmentstate.FragmentHostManager
import fragmentstate.LaunchedFragment
import imageheader.ByteReader
import imageheader.EndOfStreamException
import insets.InsetsListener
import insets.WindowInsetsData
import ir.velbezo.app.R
import ir.velbezo.app.ui.OrgServicePerformActivity
import ir.velbezo.app.ui.fragments.AddDetailsVehicleFragment
import jsonimpl.CacheKey
import listeners.ListenerNotifier
import loaders.AssetFetcherProvider
import loaders.AssetLoader
import loaders.Loader
import loaders.LoaderFactory
import loaders.LoaderRegistry
import loaders.UriFetcherProvider
import loaders.UriLoader
import location.LocationCallbackHolder
import menu.MenuCallback
import menu.MenuModel
import menu.SubMenuModel
import menuwidget.ItemClickCallback
import menuwidget.MenuPresenterHost
import menuwidget.PopupCallback
import multiprocess.RemoteDispatcher
import multiprocess.WorkerCallbackStub
import multiprocess.WorkerService
import multiprocess.WorkerServiceProxy
import multiprocess.WorkerServiceStub
import org.json.JSONArray
import org.json.JSONException
import parcelable.ParcelableWorkerParams
import parcelutil.ParcelConverters
import g7.a as DatePickerListener
import pickerdate.PickedDate
import app.auth.ApiService
import remote.dto.models.ErrorResultModel
import remote.dto.models.MessageResultModel
import snackbar.AppSnackbar
import snackbar.BaseSnackbar
import tasks.EventTask
import text.EditTextHelper
import typeinfo.BodyTypeInfo
import java.io.IOException
import java.io.InputStream
import java.util.EnumMap
import java.util.HashMap
import java.util.HashSet
import java.util.MissingFormatArgumentException
import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * Implements many unrelated callback interfaces; which ones actually work depends on the type
 * stored in `delegate`. Kotlin runs the init block before any secondary constructor body, so a
 * secondary constructor's assignment replaces whatever init put in `delegate`.
 */
class TaggedDelegate(val kind: Int) : PopupCallback, InsetsListener, LoaderFactory, AssetFetcherProvider,
    UriFetcherProvider, TypeMatcher, ResultCallback, ByteReader, MenuCallback, ItemClickCallback, RemoteDispatcher,
    ListenerNotifier, ScreenCallbacks, EventLogger, DatePickerListener, UserPropertyListener {
    /**
     * Untyped on purpose of the casts below: a method called on an instance holding the wrong type
     * fails with ClassCastException.
     */
    var delegate: Any? = null
    constructor(text: EditText) : this(6) {
        this.delegate = EditTextHelper(text)
    }

    constructor(kind: Int, delegate: Any?) : this(kind) {
        this.delegate = delegate
    }

    constructor(context: Context) : this(4) {
        delegate = ContextHelper(context, 2)
    }

    /**
     * Copies the caller's map into a fresh EnumMap, replacing the empty one init created for kind
     * 21, so later setConsentStatus calls never write into the caller's map.
     */
    constructor(consents: EnumMap<ConsentType, ConsentSource>) : this(21) {
        val copy = EnumMap<ConsentType, ConsentSource>(ConsentType::class.java)
        delegate = copy
        copy.putAll(consents)
    }

    /**
     * A null bundle is rejected with an NPE named "data"; otherwise a copy is kept, so the
     * notification getters read a snapshot that later changes to the caller's bundle do not
     * affect.
     */
    constructor(data: Bundle?) : this(18) {
        if (data == null) {
            throw NullPointerException("data")
        }
        delegate = Bundle(data)
    }

    /**
     * Kind 1 leaves `delegate` null, 21 gets an empty consent map, 26 gets a concurrent map of
     * initial capacity 16 for getCachedValue, and every other kind starts with a HashMap.
     */
    init {
        when (kind) {
            1 -> {}
            21 -> {delegate = EnumMap<ConsentType, ConsentSource>(
                ConsentType::class.java
            )
            }

            26 -> {delegate = ConcurrentHashMap<Any, Any>(16)

            }
            else -> {
              delegate = HashMap<Any, Any>()
              HashMap<Any, Any>()
            }
        }
    }

    /**
     * Requires the delegate to be OrgServicePerformActivity and hands the login check to its error
     * handler with the application context.
     */
    override fun logout() {
        (delegate as OrgServicePerformActivity).let {
            it.errorHandler.checkLoginAndRedirect(it.applicationContext)
        }
    }

    /**
     * Must run on the worker thread. When the stored session has expired at the current wall-clock
     * time, it sets the start-new-session flag and starts a session immediately only if the
     * process is in the foreground. Otherwise the flag stays set, and a later onSessionEvent
     * starts the session.
     */
    fun checkForegroundSession() {
        val measurementService = delegate as MeasurementService
        measurementService.checkOnWorkerThread()

        val sessionMeasurement = measurementService.preferences()
        val shouldStartSession = sessionMeasurement.isSessionExpired(System.currentTimeMillis())

        if (shouldStartSession) {
            measurementService.preferences().startNewSession.set(true)
            // getMyMemoryState fills this info object for the calling process, giving its current
            // importance.
            val appProcessInfo: android.app.ActivityManager.RunningAppProcessInfo = ActivityManager.RunningAppProcessInfo()
            ActivityManager.getMyMemoryState(appProcessInfo)
            if (appProcessInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                measurementService.logger().verbose.log("Detected application was in foreground")
                startSession(System.currentTimeMillis())
            }
        }
    }

    /**
     * Requires the worker thread and an initialized service. An expired session sets the flag and
     * resets the core's session tracker. The timestamp is then stored as the latest activity. A
     * session starts whenever the flag is set, whether by this call or earlier by
     * checkForegroundSession.
     */
    fun onSessionEvent(enabled: Boolean, timestamp: Long) {
        val measurementManager = delegate as MeasurementService
        measurementManager.checkOnWorkerThread()
        measurementManager.checkInitialized()
        if (measurementManager.preferences().isSessionExpired(timestamp)) {
            measurementManager.preferences().startNewSession.set(true)
            val m = measurementManager.core as MeasurementCore
            val o = m.sessionTracker()
            o.resetSession()
        }
        measurementManager.preferences().sessionTimestamp.set(timestamp)
        if (measurementManager.preferences().startNewSession.get()) {
            startSession(timestamp)
        }
    }

    /**
     * Matches a result to the most recently launched fragment, since pollLast takes the newest
     * entry. A warning is logged when no launch is pending or the recorded `who` no longer
     * resolves to a fragment. Otherwise the original request code is forwarded with the result
     * code and data.
     */
    override fun onActivityResult(res: Any?) {
        val result = res as PermissionResult
        val manager = delegate as FragmentHostManager
        val launched = manager.launchedFragments.pollLast() as LaunchedFragment?
        if (launched == null) {
            Log.w("FragmentManager", "No Activities were started for result for " + this)
        } else {
            val who = launched.who
            val fragment = manager.store.findFragmentByWho(who)
            if (fragment == null) {
                Log.w("FragmentManager", "Activity result delivered for unknown Fragment " + who)
            } else {
                fragment.onActivityResult(launched.requestCode, result.resultCode, result.data)
            }
        }
    }

    /**
     * Translates a numeric code into a source and stores it for the given consent type. For
     * example, -30 gives TCF and 30 gives INITIALIZATION; -20 and 0 (written -0) give API, and any
     * unlisted code such as 5 gives UNSET. The delegate must be the consent EnumMap.
     */
    fun setConsentStatusFromCode(key: ConsentType, statusCode: Int) {
        val status: ConsentSource = when (statusCode) {
            -30 -> ConsentSource.TCF
            -20, -0 -> ConsentSource.API
            -10 -> ConsentSource.MANIFEST
            30 -> ConsentSource.INITIALIZATION
            else -> ConsentSource.UNSET
        }
        (delegate as EnumMap<ConsentType, ConsentSource>)[key] = status
    }

    fun setConsentStatus(consentType: ConsentType, status: ConsentSource) {
        (delegate as EnumMap<ConsentType, ConsentSource>)[consentType] = status
    }
    /**
     * For kind 21, it serializes the consent map as "1" followed by one code per ConsentType in
     * declaration order. A type with no entry contributes UNSET's code, so the string length is
     * always one plus the number of types.
     */
    override fun toString(): String {
        return when (kind) {
            21 -> {
                val sb = StringBuilder()
                sb.append("1")
                for (consentType in ConsentType.values()) {
                    val consentSource =
                        (delegate as EnumMap<ConsentType, ConsentSource>)[consentType] ?: ConsentSource.UNSET
                    sb.append(consentSource.code)
                }
                val ww = sb.toString()
                ww
            }
            else -> {
                super.toString()
            }
        }
    }


    /**
     * True only when the core has no app id and its logger is loggable at level 3; a non-empty app
     * id returns false without touching the logger.
     */
    fun isAnalyticsWarningEnabled(): Boolean {
        val core = delegate as MeasurementCore
        if (TextUtils.isEmpty(core.appId)) {
            val logger = core.logger
            MeasurementCore.ensureInitialized(logger)
            if (logger.isLoggable(3)) {
                return true
            }
        }
        return false
    }

    /**
     * Does nothing while the core is disabled. The start time is stored and written as the "_sid"
     * user property and the session id. For example, 123456789 ms gives id 123456. The flag is
     * cleared so onSessionEvent will not restart the session. Then "_s" is logged with that id,
     * plus "_ssr" carrying "_ffr" when feature rollouts are stored.
     */
    fun startSession(timestamp: Long) {
        val measurementManager = delegate as MeasurementService
        measurementManager.checkOnWorkerThread()
        val m = measurementManager.core as MeasurementCore
        if (!m.isEnabled()) {
            return
        }
        measurementManager.preferences().sessionTimestamp.set(timestamp)
        // The elapsed-realtime reading only feeds the verbose log line, not any stored value.
        val elapsedRealtime = SystemClock.elapsedRealtime()
        measurementManager.logger().verbose.logWithValue(elapsedRealtime, "Session started, time")
        // the session id is the start time in seconds
        val j3: Long = timestamp / 1000L
        measurementManager.events().setUserProperty(timestamp, j3, "auto", "_sid")
        measurementManager.preferences().sessionId.set(j3)
        measurementManager.preferences().startNewSession.set(false)
        val bundle = Bundle()
        bundle.putLong("_sid", j3)
        measurementManager.events().logEvent(timestamp, bundle, "auto", "_s")
        val r1 = measurementManager.preferences().featureRollouts.get()
        if (!TextUtils.isEmpty(r1)) {
            val bundle2 = Bundle()
            bundle2.putString("_ffr", r1)
            measurementManager.events().logEvent(timestamp, bundle2, "auto", "_ssr")
        }
    }

    /**
     * With an empty app id, the call logs an error naming the event when a core exists and drops
     * the event; with no core it does nothing at all. A non-empty id posts an EventTask to the
     * scheduler, so the event is logged off the caller's thread.
     */
    override fun logEvent(str: String?, str2: String?, bundle: Bundle?) {
        val service = delegate as SchoolServiceItem
        if (TextUtils.isEmpty(str)) {
            val core = service.core
            if (core != null) {
                val logger = core.logger
                MeasurementCore.ensureInitialized(logger)
                logger.error.logWithValue(str2, "AppId not known when logging event")
                return
            }
        } else {
            service.scheduler().post(
                EventTask(
                    this,
                    str, str2, bundle, 12
                )
            )
        }
    }

    /**
     * Picking an item inside a submenu first closes the whole menu tree from its root, then the
     * selection is passed to the host's callback when one is set.
     */
    override fun onItemSelected(v0: MenuModel, drawerOpen: Boolean) {
        if (v0 is SubMenuModel) {
            v0.parentMenu.rootMenu().close(false)
        }
        val callback = (delegate as MenuPresenterHost).callback
        if (callback != null) {
            callback.onItemSelected(v0, drawerOpen)
        }
    }

    /**
     * Kind 7 builds an AssetLoader over the delegate's AssetManager; every other kind builds a
     * UriLoader. In both cases this object supplies the fetchers through createAssetFetcher or
     * createFetcher.
     */
    override fun createLoader(x_22: LoaderRegistry): Loader {

        val x_ = when (kind) {
            7 -> {
                AssetLoader(
                    delegate as AssetManager,
                    0,
                    this
                )
            }

            else -> {
                UriLoader(this)
            }
        }
        return x_ as Loader
    }

    /**
     * Acts only when a non-null "fiam" listener is registered and the given set is non-empty; that
     * listener's key set is cleared, then refilled with the names that pass the checks below.
     */
    override fun updateUserPropertyKeys(s: HashSet<*>?) {
        val connector = delegate as AnalyticsConnector
        val listeners = connector.listeners
        if (listeners.containsKey("fiam") && listeners.get("fiam") != null && s != null && !s.isEmpty()) {
            val it = (connector.listeners.get("fiam") as ListenerEntry).keys
            it.clear()
            val l = HashSet<String>()
            // keep at most 50 names that are valid identifiers
            outer@ for (obj in s) {
                // The limit counts accepted names, not inputs, so rejected entries do not use up
                // any of the 50 slots.
                if (l.size >= 50) {
                    break
                }
                val nameRules = NameRules.validator
                // Null entries are skipped, but a non-null element that is not a String fails the
                // cast.
                var str = obj as String? ?: continue
                if (str.isEmpty()) {
                    continue
                }
                // 95 is the underscore code point, so this first pass allows a leading letter or
                // underscore, followed only by letters, digits or underscores.
                val codePointAt = str.codePointAt(0)
                if (!Character.isLetter(codePointAt) && codePointAt != 95) {
                    continue
                }
                val length = str.length
                // Stepping by charCount moves over a surrogate pair as one code point, so
                // supplementary letters are checked whole.
                var i1 = Character.charCount(codePointAt)
                while (i1 < length) {
                    val codePointAt2: Int = str.codePointAt(i1)
                    if (codePointAt2 != 95 && !Character.isLetterOrDigit(codePointAt2)) {
                        continue@outer
                    }
                    i1 += Character.charCount(codePointAt2)
                }
                // The second pass is stricter and requires a letter first. For example, "user_1"
                // passes both passes, "_abc" passes only the first and is dropped, and "a-b" fails
                // the first.
                if (str.isEmpty()) {
                    continue
                }
                val codePointAt3 = str.codePointAt(0)
                if (!Character.isLetter(codePointAt3)) {
                    continue
                }
                val length2 = str.length
                var i12 = Character.charCount(codePointAt3)
                while (i12 < length2) {
                    val codePointAt32: Int = str.codePointAt(i12)
                    if (codePointAt32 != 95 && !Character.isLetterOrDigit(codePointAt32)) {
                        continue@outer
                    }
                    i12 += Character.charCount(codePointAt32)
                }
                // The name is mapped through the parallel source and target name lists; a null
                // result keeps the name as it was.
                val replaced: String? = ApiProvider.replaceName(str, ApiProvider.sourceNames, ApiProvider.targetNames)
                if (replaced != null) {
                    str = replaced
                }
                l.add(str)
            }
            it.addAll(l)
        }
    }

    /**
     * Date-picker callback. The picked Persian date is converted to Gregorian and stored as
     * year-month-day with a zero-padded month and day, so month 3 and day 7 become "03" and "07".
     * A second calendar built from the Persian fields fills the label in "Y/m/d" form. The
     * fragment's binding must still exist, or `!!` throws.
     */
    override fun e(p0: ir.hamsaa.persiandatepicker.l_2) {
        val instance = PersianCalendar()
        val picked = p0.date as PickedDate
        instance.setPersianDate(
            picked.year,
            picked.month,
            picked.day
        )
        val timeFromMillis = PersianCalendar()
        timeFromMillis.initPersianDate(instance.persianYear, instance.persianMonth, instance.persianDay)
        val addDetailsVehicleFragment = this.delegate as AddDetailsVehicleFragment

        addDetailsVehicleFragment.inspectionExpiry
            .update("" + instance.gregorianYear + "-" + (if (instance.gregorianMonth.toString().length == 1) "0" + instance.gregorianMonth else instance.gregorianMonth) + "-" + (if (instance.gregorianDay.toString().length == 1) "0" else "") + instance.gregorianDay)

        addDetailsVehicleFragment.binding!!.eighthLabel.setText(
            DateFormatter.format(
                timeFromMillis,
                "Y/m/d"
            )
        )
    }

    /**
     * Looks up a notification parameter. If a "gcm.n." key is absent, its long "gcm.notification."
     * form is tried, so "gcm.n.title" can be served by "gcm.notification.title". When neither
     * exists, the original key is read and gives null.
     */
    fun getRawValue(key: String): String? {
        return (delegate as Bundle).let {
            val resolvedKey = if (!it.containsKey(key) && key.startsWith("gcm.n.")) {
                val key_ = if (!key.startsWith("gcm.n.")) key else key.replace("gcm.n.", "gcm.notification.")
                if (it.containsKey(key_)) key_ else key
            } else key
            it.getString(resolvedKey)
        }
    }

    /**
     * Asks the given content type whether it matches the media type stored in this instance.
     */
    override fun matches(contentType: MediaType): Boolean {
        return contentType.match(delegate as MediaType)
    }

    /**
     * True for "1" or a case-insensitive "true"; a missing value gives false because parseBoolean
     * treats null as false.
     */
    fun getBoolean(key: String): Boolean {

        val value = getRawValue(key)
        return "1" == value || java.lang.Boolean.parseBoolean(value)
    }

    /**
     * Negative counts skip nothing. InputStream.skip may move fewer bytes than asked, so the loop
     * repeats. When skip makes no progress, one byte is read to tell a stall from end of stream.
     * For example, skip(10) with 4 bytes left returns 4.
     */
    override fun skip(i: Long): Long {
        if (i < 0) {
            return 0
        }
        var j: Long = i
        while (j > 0) {
            val skip = (delegate as InputStream).skip(j)
            if (skip > 0) {
                j -= skip
            } else {
                if ((delegate as InputStream).read() == -1) {
                    break
                }
                j--
            }
        }
        return i - j
    }

    /**
     * Combines two single bytes big-endian, because the left read runs first and becomes the high
     * byte. For example, bytes 0x12 and 0x34 give 0x1234, which is 4660.
     */
    override fun readInt(): Int {
        return readShort().toInt() shl 8 or readShort().toInt()
    }

    /**
     * Needs a JSON array of at least two entries. optLong turns a non-numeric entry into 0 rather
     * than failing. A too-short array logs a warning and returns null, as a missing one does.
     */
    fun getVibrateTimings(): LongArray? {
        val jSONArray = this.getJsonArray("gcm.n.vibrate_timings") ?: return null
        try {
            if (jSONArray.length() <= 1) {
                throw JSONException("vibrateTimings have invalid length")
            }
            val jArr = LongArray(jSONArray.length())
            for (i in jArr.indices) {
                jArr[i] = jSONArray.optLong(i)
            }
            return jArr
        } catch (unused: JSONException) {
            Log.w(
                "NotificationParams",
                "User defined vibrateTimings is invalid: $jSONArray. Skipping setting vibrateTimings."
            )
            return null
        } catch (unused2: NumberFormatException) {
            Log.w(
                "NotificationParams",
                "User defined vibrateTimings is invalid: $jSONArray. Skipping setting vibrateTimings."
            )
            return null
        }
    }

    /**
     * Returns null both when the value is empty and when it is not valid JSON; the latter also
     * logs the key without its prefix.
     */
    fun getJsonArray(key: String): JSONArray? {
        val rawValue = getRawValue(key)
        if (!TextUtils.isEmpty(rawValue)) {
            try {
                return JSONArray(rawValue)
            } catch (unused: JSONException) {
                Log.w(
                    "NotificationParams",
                    "Malformed JSON for key " + stripNotificationPrefix(key) + ": " + rawValue + ", falling back to default"
                )
            }
        }
        return null
    }

    /**
     * Expects exactly three entries: a color string, then two integers that optInt reads as 0 when
     * not numeric. An unparseable color string makes parseColor throw IllegalArgumentException.
     * That is caught with the explicit rejection below, and its message is added to the warning.
     */
    fun getLightSettings(): IntArray? {
        val jSONArray = this.getJsonArray("gcm.n.light_settings") ?: return null
        val iArr = IntArray(3)
        try {
            if (jSONArray.length() != 3) {
                throw JSONException("lightSettings don't have all three fields")
            }
            val color = Color.parseColor(jSONArray.optString(0))
            if (color == -16777216) {
                throw IllegalArgumentException("Transparent color is invalid")
            }
            iArr[0] = color
            iArr[1] = jSONArray.optInt(1)
            iArr[2] = jSONArray.optInt(2)
            return iArr
        } catch (unused: JSONException) {
            Log.w("NotificationParams", "LightSettings is invalid: $jSONArray. Skipping setting LightSettings")
            return null
        } catch (e: IllegalArgumentException) {
            Log.w(
                "NotificationParams",
                "LightSettings is invalid: $jSONArray. " + e.message + ". Skipping setting LightSettings"
            )
            return null
        }
    }

    /**
     * Passes the stored location result to the holder's callback.
     */
    override fun onLocationResult(p0: LocationCallbackHolder) {
        p0.onResult((delegate as LocationResult))
    }

    /**
     * Copies the bottom, left and right system-window insets into the snackbar and recomputes its
     * margins. The insets object is returned unchanged.
     */
    override fun applyInsets(v: View, w: WindowInsetsData): WindowInsetsData {
        val u = w.systemWindowInsetBottom()
        val s1 = delegate as BaseSnackbar
        s1.bottomInset = u
        s1.leftInset = w.systemWindowInsetLeft()
        s1.rightInset = w.systemWindowInsetRight()
        s1.updateMargins()
        return w
    }

    /**
     * Two-level lookup in the kind-26 concurrent map, first by descriptor and then by serial name.
     * It returns null when either level is missing.
     */
    fun getCachedValue(descriptor: Descriptor, serialName: CacheKey): Any? {
        return ((delegate as ConcurrentHashMap<*, *>)[descriptor] as Map<*, *>?)?.get(serialName)
    }

    /**
     * Returns false for the root menu itself. For a submenu, its item id is recorded as the open
     * submenu before the host callback decides, and the result is false when there is no callback.
     */
    override fun onNavigationItemChanged(item: MenuModel): Boolean {
        val o1 = delegate as MenuPresenterHost
        if (item === o1.menu) {
            return false
        }
        val t1 = item as SubMenuModel
        o1.openSubMenuId = t1.menuItem.itemId
        val callback = o1.callback
        return if (callback != null) {
            callback.onNavigationItemChanged(item)
        } else false
    }

    companion object {
        @JvmStatic
        fun hasEventFlag(data: Bundle): Boolean {
            val eventNoUnderscore = "1" == data.getString("gcm.n.e")
            return eventNoUnderscore || "1" == data.getString("gcm.n.e".replace("gcm.n.", "gcm.notification."))
        }

        @JvmStatic
        fun stripNotificationPrefix(key: String): String {
            return if (key.startsWith("gcm.n.")) key.substring("gcm.n.".length) else key
        }

        @JvmStatic
        fun bind(view: View): TaggedDelegate {
            var id = R.id.infoIcon
            if (ChildViewFinder.findChildViewById(view, R.id.infoIcon) as TextView? != null)
            { id = R.id.toggleContainer
                if (ChildViewFinder.findChildViewById(view, R.id.toggleContainer) as RelativeLayout? != null)
                {
                    id = R.id.toggleSwitch
                    val toggleSwitch = ChildViewFinder.findChildViewById(view, R.id.toggleSwitch) as SwitchMaterial?
                    if (toggleSwitch != null) {
                        val layout = view as ConstraintLayout
                        return TaggedDelegate(
                            15,
                            toggleSwitch
                        )
                    }
                }
            }
            val missingId = view.getResources().getResourceName(id)
            throw NullPointerException("Missing required view with ID: ".plus(missingId))

        }

    }

    /**
     * Reads "<key>_loc_args" as a JSON array and turns each element into a string, keeping array
     * order for format arguments.
     */
    fun getLocArgs(key: String): Array<String?>? {
        val jsonArray: JSONArray = getJsonArray("${key}_loc_args") ?: return null
        val locArgs = arrayOfNulls<String>(jsonArray.length())
        for (i in locArgs.indices) {
            locArgs[i] = jsonArray.optString(i)
        }
        return locArgs
    }

    fun getLocKey(key: String): String? {
        return getRawValue("${key}_loc_key")
    }

    /**
     * Returns the event time as a long, or null when it is absent or cannot be parsed; the failure
     * is logged.
     */
    fun getEventTime(): Long? {
        val rawValue = getRawValue("gcm.n.event_time")
        if (!TextUtils.isEmpty(rawValue)) {
            try {
                return rawValue!!.toLong()
            } catch (unused: NumberFormatException) {
                Log.w(
                    "NotificationParams",
                    "Couldn't parse value of " + stripNotificationPrefix("gcm.n.event_time") + "(" + rawValue + ") into a long"
                )
                return null
            }
        }
        return null
    }

    /**
     * A literal value wins. Otherwise "<key>_loc_key" names a string resource in the given
     * package. For example, a loc key of "greeting" with args ["x"] yields getString(id, "x"). An
     * unknown resource or too few format arguments logs a warning and returns null.
     */
    fun getLocalizedString(resources: Resources, packageName: String, key: String): String? {
        val rawValue = getRawValue(key)
        if (!TextUtils.isEmpty(rawValue)) {
            return rawValue
        }
        val locKey: String? = getLocKey(key)
        if (TextUtils.isEmpty(locKey)) {
            return null
        }
        val identifier: Int = resources.getIdentifier(locKey, "string", packageName)
        if (identifier == 0) {
            Log.w(
                "NotificationParams",
                "" + stripNotificationPrefix("${key}_loc_key") + " resource not found: " + key + " Default value will be used."
            )
            return null
        }
        val localArgs = getLocArgs(key)
        return if (localArgs == null) {
            resources.getString(identifier)
        } else try {
            resources.getString(identifier, *localArgs)
        } catch (e: MissingFormatArgumentException) {
            Log.w(
                "NotificationParams",
                "Missing format argument for " + stripNotificationPrefix(key) + ": " + localArgs
                        .contentToString() + " Default value will be used.",
                e
            )
            null
        }
    }

    /**
     * Same pattern as getEventTime, for int values: empty gives null, and an unparseable value
     * logs and gives null.
     */
    fun getInteger(key: String): Int? {
        val rawValue: String? = getRawValue(key)
        if (TextUtils.isEmpty(rawValue)) {
            return null
        }
        return try {
            rawValue!!.toInt()
        } catch (unused: NumberFormatException) {
            Log.w(
                "NotificationParams",
                "Couldn't parse value of " + stripNotificationPrefix(key) + "(" + rawValue + ") into an int"
            )
            null
        }
    }

    /**
     * Does nothing once the activity's binding is null. Otherwise it shows the message in a
     * snackbar with an empty action label, a click listener of kind 24, and the same color and
     * size constants as onRefresh.
     */
    override fun showMessage(message: String) {
        (delegate as OrgServicePerformActivity).let {
            val binding = it.binding ?: return
            val root = binding.root
            val listener = TaggedClickListener(24)
            val s = AppSnackbar.make(
                root,
                message,
                0
            )
            s.setAction("", listener)
            s.actionView().setTextColor(-1)
            SnackbarStyle.styleTextAndShow(
                SnackbarStyle.paintView(
                    s.view,
                    "getView(...)", -16777216, R.id.snackbar_text, "null cannot be cast to non-null type android.widget.TextView"
                ) as TextView,
                -1, 15.0f, s
            )
        }
    }

    /**
     * Same snackbar construction as showMessage, but with a fixed message and a click listener of
     * kind 23.
     */
    override fun onRefresh() {
        (delegate as OrgServicePerformActivity).let {
            val binding = it.binding ?: return
            val root = binding.root
            val listener = TaggedClickListener(23)
            val s = AppSnackbar.make(
                root,
                "\u062e\u0637\u0627 \u062f\u0631 \u0630\u062e\u06cc\u0631\u0647 \u0633\u0627\u0632\u06cc \u0627\u0637\u0644\u0627\u0639\u0627\u062a.\n\u0627\u062a\u0635\u0627\u0644 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0631\u0627 \u0628\u0631\u0631\u0633\u06cc \u0646\u0645\u0627\u06cc\u06cc\u062f \u0648 \u0645\u062c\u062f\u062f\u0627 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f.",
                0
            )
            s.setAction("", listener)
            s.actionView().setTextColor(-1)
            SnackbarStyle.styleTextAndShow(
                SnackbarStyle.paintView(
                    s.view,
                    "getView(...)", -16777216, R.id.snackbar_text, "null cannot be cast to non-null type android.widget.TextView"
                ) as TextView,
                -1, 15.0f, s
            )
        }
    }

    /**
     * Reads until `i` bytes have arrived or the stream ends, and returns the count. For example,
     * asking for 8 with 5 left returns 5. EndOfStreamException is thrown only when nothing was
     * read and the stream had already ended. A request for 0 returns 0.
     */
    @kotlin.jvm.Throws(IOException::class)
    override fun readFully(i: Int, bArr: ByteArray?): Int {
        val inputStream = delegate as InputStream
        var i2 = 0
        var i3 = 0
        while (i3 < i) {
            i2 = inputStream.read(bArr, i3, i - i3)
            if (i2 == -1) {
                break
            }
            i3 += i2
        }
        if (i3 == 0 && i2 == -1) {
            throw EndOfStreamException()
        }
        return i3
    }

    /**
     * Returns one byte as a value from 0 to 255 and throws at end of stream; readInt builds on
     * this.
     */
    @Throws(IOException::class)
    override fun readShort(): Short {
        val read: Int = (delegate as InputStream).read()
        if (read != -1) {
            return read.toShort()
        }
        throw EndOfStreamException()
    }

    /**
     * Gives the asset loader a Glide fetcher for the named file in the given asset manager.
     */
    override fun createAssetFetcher(manager: AssetManager, filename: String): com.bumptech.glide.load.data.e_2 {
        return com.bumptech.glide.load.data.k(manager, filename, 0)
    }

    /**
     * Returns a copy holding only "from" and keys starting with "google.c.a.". It iterates the
     * original bundle's keys while removing from the copy, so the set being looped over is never
     * modified.
     */
    fun filterBundle(): Bundle {
        val bundle = Bundle(delegate as Bundle)
        return bundle.also {
            for (key in (delegate as Bundle).keySet()) {
                if (key.startsWith("google.c.a.") || key == "from") {
                    continue
                }
                bundle.remove(key)
            }
        }
    }

    /**
     * Marshals the worker's parameters to bytes, then writes the interface token, those bytes and
     * the callback binder. It sends transaction code 2 with a null reply and flag 1, which is
     * IBinder.FLAG_ONEWAY, so the call does not wait. The parcel is recycled in every case.
     */
    override fun sendToWorker(id: Any, uuid: WorkerCallbackStub) {
        val service = id as WorkerService
        val a = ParcelConverters.marshall(ParcelableWorkerParams((delegate as RemoteListenableWorker).w))
        val proxy = service as WorkerServiceProxy
        val parcel = Parcel.obtain()
        try {
            parcel.writeInterfaceToken("androidx.work.multiprocess.IListenableWorkerImpl")
            parcel.writeByteArray(a)
            parcel.writeStrongBinder(uuid)
            if (!proxy.remote.transact(2, parcel, null, 1)) {
                val fallback = WorkerServiceStub.fallbackCode
            }
        } finally {
            parcel.recycle()
        }
    }

    /**
     * Gives the URI loader a Glide fetcher that opens the URI through the stored ContentResolver.
     */
    override fun createFetcher(uri: Uri): com.bumptech.glide.load.data.e_2 {
        return com.bumptech.glide.load.data.a((delegate as ContentResolver), uri, 0)
    }
}
