/*
 * Lets the user confirm a location on a map, storing the device's position in the activity-wide
 * RegisterViewModel. onCreateView binds the layout, may start a permission request, starts a
 * location lookup through GPSUtils and asks the child map for an async callback. onMapReady then
 * reads the coordinates GPSUtils holds. If there are coordinates, it centres the camera and writes
 * them into the view model. If not, it shows the pin overlay.
 */
package app.base.viewmodel

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context.MODE_PRIVATE
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import app.account.register.RegisterViewModel
import app.databinding.MapPinBaseBinding
import com.telrerio.www.R
import com.telrerio.www.Utils.GPSUtils
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng

class MapFragment : Fragment(),OnMapReadyCallback {
    private lateinit var binding: MapPinBaseBinding
    /**
     * Scoped to the activity, so the latitude and longitude written here are seen by other
     * fragments of the same activity that ask for RegisterViewModel.
     */
    private lateinit var viewModel: RegisterViewModel
    private lateinit var mMap: GoogleMap
    private val gpsUtils = GPSUtils()

    @SuppressLint("MissingPermission")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.blank_fragment, container, false)
        ViewModelProviders.of(this).get(EmptyViewModel::class.java)
        viewModel = ViewModelProviders.of(requireActivity()).get(
            RegisterViewModel::class.java
        )
        // A title containing "en" gets the medium typeface; any other title gets the regular one.
        binding.txt.typeface = if (viewModel.title.contains("en")) viewModel.mediumTypeface else viewModel.regularTypeface

        // The permission request runs only once the "isExecuted" flag has been stored as true;
        // with no stored flag it defaults to false and is skipped.
        if (requireActivity().getSharedPreferences("PrefName", MODE_PRIVATE).getBoolean("isExecuted", false)) {
            gpsUtils.initPermissions(this.requireActivity())
        }

        gpsUtils.findDeviceLocation(this.requireActivity())

        // The cast throws if the layout holds no SupportMapFragment with this id.
        val mapFragment: SupportMapFragment = this.childFragmentManager.findFragmentById(R.id.mMapView) as SupportMapFragment
        mapFragment.getMapAsync(this)

        binding.setFormModel(viewModel)

        return binding.root
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (requestCode == GPSUtils.LOCATION_REQUEST_CODE && grantResults.isNotEmpty()) {
            val granted = grantResults[0]
        }
    }

    @SuppressLint("MissingPermission")
    override fun onMapReady(googleMap: GoogleMap?) {
        // The non-null assertion throws if the callback delivers a null map.
        this.mMap = googleMap!!
        //obtenemos la latitud y longitud del GPS
        val longitude = gpsUtils.getLongitude()
        val latitude = gpsUtils.getLatitude()
        Log.d("gpsUtils.longitude", "$longitude $latitude")

        // Only the longitude is checked here, so the assertions below still need a non-null
        // latitude.
        if (gpsUtils.getLongitude() != null) {
            val currentLocation = LatLng(latitude!!.toDouble(), longitude!!.toDouble());
            // Zoom 13 frames roughly a town-sized area around the device.
            val update: CameraUpdate = CameraUpdateFactory.newLatLngZoom(currentLocation, 13.0f)
            this.mMap.moveCamera(update)
            // The device position is the chosen location that the submit sends.
            viewModel.latitude = currentLocation.latitude
            viewModel.longitude = currentLocation.longitude
        }else{
            // With no fix the camera stays where it is and the pin is shown.
            binding.mapPin.visibility = View.VISIBLE
        }

        // From API 23 the location layer is turned on only if fine location has been granted;
        // older versions grant it at install, so it is enabled directly.
        if (Build.VERSION.SDK_INT >= 23) {
            if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                this.mMap.isMyLocationEnabled = true
            }
        } else {
            this.mMap.isMyLocationEnabled = true
        }
    }
}
