/*
 * Sets up NFC foreground dispatch for MainActivity and turns NDEF tag intents into measurement
 * events for MainScreenViewModel. onCreate must run first, because it fills the lateinit pending
 * intent, filters and tech lists that enableForegroundDispatch passes to the adapter.
 * enableForegroundDispatch also stores the adapter that disableForegroundDispatch later reads.
 * getNFCResult parses the first NDEF message of an incoming intent with NdefReader and
 * BasalReader, and hands each verified result to a getResult overload. That overload posts the
 * matching event at once, or 1.5 s later when the app is just launching. registerStateReceiver
 * turns dispatch on or off as the adapter is switched on or off.
 */
package com.evvavik.bbt_evvavik

import android.app.Activity
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.nfc.NdefMessage
import android.nfc.NfcAdapter
import android.nfc.tech.IsoDep
import android.nfc.tech.Ndef
import android.nfc.tech.NfcV
import android.os.Build
import androidx.lifecycle.viewModelScope
import com.evvavik.bbt_evvavik.feature_node.measurement.domain.model.Basal
import com.evvavik.bbt_evvavik.feature_node.measurement.domain.model.Measurement
import com.evvavik.bbt_evvavik.feature_node.measurement.domain.util.MeasurementPart
import com.evvavik.bbt_evvavik.feature_node.presentation.main.MainScreenViewModel
import com.evvavik.bbt_evvavik.feature_node.presentation.main.MeasurementsEvent
import com.evvavik.bbt_evvavik.methods.nfc.BasalReader
import com.evvavik.bbt_evvavik.methods.nfc.NdefReader
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class NFCBuilder{
    lateinit var mPendingIntent: PendingIntent
    lateinit var mFilters: Array<IntentFilter>
    lateinit var mTechLists: Array<Array<String>>
    /**
     * Stays null until enableForegroundDispatch finds NFC hardware, and disableForegroundDispatch
     * does nothing while it is null.
     */
    var mNfcAdapter: NfcAdapter? = null

    fun onCreate(context: Context){
        setPendingIntent(context)

        // Only NDEF-discovered intents whose data type is text/plain match this filter.
        val ndef = IntentFilter(NfcAdapter.ACTION_NDEF_DISCOVERED)
        try {
            ndef.addDataType("text/plain")
        } catch (e: IntentFilter.MalformedMimeTypeException) {
            e.printStackTrace()
        }

        mFilters = arrayOf(ndef)
        // Each inner array is a separate alternative: a tag matches if it supports every
        // technology in any one array, so IsoDep, NfcV or Ndef alone is enough.
        mTechLists = arrayOf(
            arrayOf(
                IsoDep::class.java.name
            ),
            arrayOf(
                NfcV::class.java.name
            ),
            arrayOf(
                Ndef::class.java.name
            )
        )
    }

    fun setPendingIntent(context: Context){
        // From API level S a pending intent must state its mutability, and FLAG_MUTABLE lets the
        // system fill in the tag extras when it fires. SINGLE_TOP delivers the intent to a
        // MainActivity already on top instead of stacking a new one. With request code 0,
        // UPDATE_CURRENT replaces the extras of the existing pending intent rather than creating
        // another.
        mPendingIntent = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S){
            PendingIntent.getActivity(
                context,  0, Intent(
                    context,
                    MainActivity::class.java
                ).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP),
                PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
        }else{
            PendingIntent.getActivity(
                context,  0, Intent(
                    context,
                    MainActivity::class.java
                ).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP),
                PendingIntent.FLAG_UPDATE_CURRENT
            )
        }
    }

    fun getNFCResult(
        intent: Intent,
        atLaunch:Boolean,
        viewModel:MainScreenViewModel
    ){
        // Intents with any other action, including tech-discovered intents produced through the
        // tech lists, pass through this method with no effect.
        if (intent.action == NfcAdapter.ACTION_NDEF_DISCOVERED) {

            val rawNdefMsgs = intent.getParcelableArrayExtra(NfcAdapter.EXTRA_NDEF_MESSAGES)
            if ( rawNdefMsgs != null ) {
                val msgs: MutableList<NdefMessage> = ArrayList( rawNdefMsgs.size )
                for (rawMsg in rawNdefMsgs) {
                    msgs.add(rawMsg as NdefMessage)
                }

                // Only the first message is parsed, and both readers get that same message, so one
                // tag can post both a measurement event and a basal event when both verify.
                val ndefreader = NdefReader(msgs[0])
                if(ndefreader.getVerify()) {
                    getResult(
                        Measurement(
                            ndefreader.getTemp(),
                            ndefreader.measurementPart,
                            System.currentTimeMillis(),
                            viewModel.state.value.userId
                        ),
                        atLaunch,
                        viewModel
                    )
                }
                val basalReader = BasalReader(msgs[0])
                if(basalReader.verify) {
                    getResult(
                        Basal(
                            basalReader.temperature,
                            MeasurementPart.values()[basalReader.part],
                            System.currentTimeMillis(),
                            viewModel.state.value.userId,
                            false,
                            false
                        ),
                        atLaunch,
                        viewModel
                    )
                }
            }
        }
    }

    private fun getResult(
        measurement: Measurement,
        atLaunch:Boolean,
        viewModel:MainScreenViewModel
    ){
        // At launch, the event is posted 1.5 s later in viewModelScope. The delayed post is
        // dropped if the view model is cleared first.
        if(atLaunch) {
            viewModel.viewModelScope.launch {
                delay(1500)
                viewModel.onEvent(
                    MeasurementsEvent.GetMeasurementFromNfc(
                        measurement = measurement
                    )
                )
            }
        }else{
            viewModel.onEvent(
                MeasurementsEvent.GetMeasurementFromNfc(
                    measurement = measurement
                )
            )
        }
    }

    /**
     * Follows the same immediate-or-delayed rule as the measurement overload, but posts
     * GetBasalFromNfc.
     */
    private fun getResult(
        basal: Basal,
        atLaunch:Boolean,
        viewModel:MainScreenViewModel
    ){
        if(atLaunch) {
            viewModel.viewModelScope.launch {
                delay(1500)
                viewModel.onEvent(
                    MeasurementsEvent.GetBasalFromNfc(
                        basal = basal
                    )
                )
            }
        }else{
            viewModel.onEvent(
                MeasurementsEvent.GetBasalFromNfc(
                    basal = basal
                )
            )
        }
    }

    fun enableForegroundDispatch( activity: Activity) {
        // Each check only skips the step: a missing NFC feature, no default adapter or a
        // switched-off adapter leaves the activity without foreground dispatch and raises nothing.
        if(activity.packageManager.hasSystemFeature(PackageManager.FEATURE_NFC)){
            mNfcAdapter = NfcAdapter.getDefaultAdapter(activity)
            if(mNfcAdapter != null){
                if(mNfcAdapter!!.isEnabled) {
                    // Reads the fields set in onCreate, so calling this before onCreate throws
                    // UninitializedPropertyAccessException.
                    mNfcAdapter!!.enableForegroundDispatch(activity, mPendingIntent, mFilters, mTechLists)
                }
            }
        }
    }

    fun disableForegroundDispatch( activity: Activity ) {
        // Acts only on an adapter stored by an earlier enableForegroundDispatch, and skips the
        // call if that adapter is already off.
        if(mNfcAdapter != null){
            if(mNfcAdapter!!.isEnabled) {
                mNfcAdapter!!.disableForegroundDispatch(activity)
            }
        }
    }

    fun registerStateReceiver(activity: Activity){
        val nfcStateChangeReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                val action = intent.action
                if (NfcAdapter.ACTION_ADAPTER_STATE_CHANGED == action) {
                    // A missing extra defaults to STATE_OFF, which leads to dispatch being
                    // disabled.
                    val state = intent.getIntExtra(
                        NfcAdapter.EXTRA_ADAPTER_STATE, NfcAdapter.STATE_OFF
                    )
                    // The transitional turning-on and turning-off states fall into the empty
                    // branch, so dispatch changes only once the adapter reaches a settled state.
                    when (state) {
                        NfcAdapter.STATE_OFF -> disableForegroundDispatch(activity)
                        NfcAdapter.STATE_ON -> enableForegroundDispatch(activity)
                        else -> {
                        }
                    }
                }
            }
        }

        val filter = IntentFilter(NfcAdapter.ACTION_ADAPTER_STATE_CHANGED)
        // A new local receiver is created on every call, so each call registers one more receiver
        // on the activity.
        activity.registerReceiver(nfcStateChangeReceiver, filter)
    }
}
