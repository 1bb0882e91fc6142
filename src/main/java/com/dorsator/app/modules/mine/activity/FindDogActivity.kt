/*
 * Works from the map's own location updates. The first nonzero fix triggers the nearby-device
 * request, and the device matching petId sets petPosition, the marker, the camera and the
 * distance. petPosition then gates both that request and the navigate button. Close reports the
 * current location with status "2" and finishes only when that call succeeds. Each lifecycle
 * callback is forwarded to the MapView.
 */
package com.dorsator.app.modules.mine.activity

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.location.Location
import android.net.Uri
import android.os.Bundle
import com.amap.api.maps.AMap
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.MyLocationStyle
import com.by.aidog.baselibrary.DogUtil
import com.by.aidog.baselibrary.IntentHelper
import com.by.aidog.databinding.FindDogBinding
import com.by.aidog.ui.activity.base.DogBaseActivity
import unnamed.clickDelay
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 寻宠: the find-a-pet session that CollarMapActivity and WalkingDogActivity open (after
 * openOrClose with status "1"). It shows where the pet's collar was last seen among the nearby
 * devices, how far that is from the user, and leads there in a map app; closing ends the session.
 */
class FindDogActivity : DogBaseActivity() {

    companion object {
        fun actionStart(context: Context, petId: Int) {
            // petId travels as an int extra, which onCreate reads back with a default of 0.
            IntentHelper.get(context, FindDogActivity::class.java).intent().run {
                putExtra("petId", petId)
                context.startActivity(this)
            }
        }
    }

    private lateinit var binding: FindDogBinding
    private lateinit var aMap: AMap
    private var petId = 0
    private var petPosition: LatLng? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FindDogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        petId = intent.getIntExtra("petId", 0)
        binding.tvTime.text = "开始寻宠 " + SimpleDateFormat("HH:mm", Locale.CHINA).format(Date())
        binding.tvGoMap.text = "导航去找它"
        binding.mapView.onCreate(savedInstanceState)
        aMap = binding.mapView.map
        // This style shows the user's dot with its heading but never moves the camera to it, so
        // the camera stays on the pet's position.
        aMap.myLocationStyle = MyLocationStyle().myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATION_ROTATE_NO_CENTER)
        aMap.isMyLocationEnabled = true
        // The pet's position is asked for once, at the first location fix of the user.
        aMap.setOnMyLocationChangeListener { location ->
            if (petPosition == null && location.latitude != 0.0) loadPetPosition(location)
        }
        binding.tvGoMap.clickDelay {
            petPosition?.let {
                try {
                    // The coordinates appear both as the map centre and as the q query, e.g.
                    // geo:30.1,120.2?q=30.1,120.2, so map apps drop a pin there. Nothing happens
                    // while petPosition is null.
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("geo:${it.latitude},${it.longitude}?q=${it.latitude},${it.longitude}")))
                } catch (e: ActivityNotFoundException) {
                    // Raised when no installed app handles geo URIs.
                    DogUtil.showDefaultToast("没有可用的地图应用")
                }
            }
        }
        binding.ivClose.clickDelay { closeFind() }
    }

    private fun loadPetPosition(me: Location) {
        DogUtil.httpUser().getSelectNearByDevice(DogUtil.sharedAccount().userId, me.latitude.toString(), me.longitude.toString())
            .setRetrofitShowMessage(this)
            .start { resp ->
                val device = resp.data?.nearbyDeviceList?.firstOrNull { it.petId == petId }
                // Null data, a null list or no entry with this petId all end here.
                if (device == null) {
                    binding.tvDes.text = "暂未找到它的位置"
                    return@start
                }
                val position = LatLng(device.latitude.toDouble(), device.longitude.toDouble())
                petPosition = position
                DogUtil.image(binding.ivIcon).load(device.petImg).into(binding.ivIcon)
                aMap.addMarker(MarkerOptions().position(position))
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(position, 16f))
                binding.tvDes.text = "它最后出现的位置"
                binding.tvAddress.text = "${device.latitude}, ${device.longitude}"
                // Straight-line distance in metres, shown in km with two decimals; for example,
                // 1500 m shows as "1.50km".
                val meters = AMapUtils.calculateLineDistance(LatLng(me.latitude, me.longitude), position)
                binding.tvKm.text = String.format(Locale.CHINA, "%.2fkm", meters / 1000)
            }
    }

    /** Ends the find session (status "2") where the user stands now, then leaves. */
    private fun closeFind() {
        // myLocation is null before the first fix; empty strings are then sent for both
        // coordinates.
        val me = aMap.myLocation
        DogUtil.httpUser().openOrClose(petId, me?.latitude?.toString() ?: "", me?.longitude?.toString() ?: "", "2")
            .addOnErrorListener { DogUtil.showDefaultToast(it.message) }
            .start { finish() }
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.mapView.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The MapView is destroyed after super.onDestroy, as the last lifecycle call it receives.
        binding.mapView.onDestroy()
    }
}
