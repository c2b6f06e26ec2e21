/*
 * Lets the user pick a company location on an AMap map. A location request supplies the first
 * position, a draggable marker is placed there, and each drag end starts an asynchronous reverse
 * geocode that shows the formatted address. Both the location fix and the geocode result are
 * turned into province, city and district codes by resolveRegionCodes, which stores them in shared
 * fields. The map, its listeners and the geocoder are built on the first location callback, so
 * marker and geocode callbacks only come after that point. The MapView's lifecycle is driven by
 * forwarding the activity's lifecycle calls to it.
 */
package com.beldelin.kkzhaoC.Activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.location.Location;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.location.LocationManagerProxy;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMap.InfoWindowAdapter;
import com.amap.api.maps.AMap.OnInfoWindowClickListener;
import com.amap.api.maps.AMap.OnMapLoadedListener;
import com.amap.api.maps.AMap.OnMarkerClickListener;
import com.amap.api.maps.AMap.OnMarkerDragListener;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.GeocodeSearch.OnGeocodeSearchListener;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.beldelin.kkzhaoC.R;
import com.beldelin.kkzhaoC.utils.ConstantDataUtil;
import com.beldelin.kkzhaoC.utils.Logger;
import com.beldelin.kkzhaoC.widget.TitleBar;

import java.util.ArrayList;
import java.util.Map;
import java.util.Map.Entry;

@SuppressLint("ShowToast")
public class CompanyMapPositioning extends Activity implements OnClickListener,
		AMapLocationListener, InfoWindowAdapter, OnInfoWindowClickListener,
		OnMapLoadedListener, OnMarkerClickListener, OnMarkerDragListener,
		OnGeocodeSearchListener {

	private MapView mapView;
	private AMap aMap;
	private TextView markerTextView;
	private TextView addressTextView;
	private GeocodeSearch geocodeSearch;
	/**
	 * Formatted address from the latest successful reverse geocode; it stays null until one
	 * succeeds.
	 */
	String address;
	private Marker marker;
	private LocationManagerProxy locationManager;
	/**
	 * Coordinates of the last successful fix or the last drag end; a failed fix does not set them,
	 * so they can still be null when the marker appears.
	 */
	Double latitude;
	Double longitude;

	/**
	 * Fallback city-name-to-code table, searched only when the province name matched no province
	 * code.
	 */
	private Map<String, Integer> defaultCodes = new CityCodeMap(this);

	/**
	 * Marker position; onLocationChanged sets it to the fix or to the fallback point before
	 * initMap calls addMarker, which reads it.
	 */
	public LatLng position = null;

	/**
	 * Results arrive in onLocationChanged(AMapLocation), which is where the map gets built.
	 */
	private void startLocation() {
		locationManager = LocationManagerProxy.getInstance(this);
		locationManager.requestLocationData("lbs", -1, 15, this);
		locationManager.setGpsEnable(true);
	}

	/**
	 * Outputs of resolveRegionCodes, where zero means no match at that level.
	 */
	int provinceCode = 0;
	int cityCode = 0;
	int districtCode = 0;

	// Looks up the region codes for the given province, city and district names.
	private void resolveRegionCodes(String provinceName, String cityName,
			String districtName) {
		// Reset first so codes from an earlier lookup never survive a failed match.
		provinceCode = 0;
		cityCode = 0;
		districtCode = 0;
		Map<Integer, String> l1Map = ConstantDataUtil.getInstance()
				.getLocationL1Map();
		Logger.info("zhaolin", "location size:" + l1Map.size());
		if (provinceName != null) {
			// The suffix 省 is stripped before the exact-match scan against the table values; the
			// first equal entry wins and the province code is its key.
			provinceName = provinceName.replaceAll("省", "");
			for (Entry<Integer, String> c : l1Map.entrySet()) {
				if (c.getValue().equals(provinceName)) {
					provinceCode = c.getKey();
					provinceName = c.getValue();
					break;
				}
			}
		}
		if (cityName != null) {
			cityName = cityName.replaceAll("市", "");
			// With a province code, the city is searched among that province's children; otherwise
			// defaultCodes is used, so a city can still resolve with provinceCode left at 0.
			if (provinceCode > 0) {
				for (Entry<String, Integer> c : ConstantDataUtil.getInstance()
						.getLocationMap(provinceCode).entrySet()) {
					if (c.getKey().equals(cityName)) {
						cityCode = c.getValue();
						cityName = c.getKey();
						break;
					}
				}
			} else {
				for (Entry<String, Integer> c : defaultCodes.entrySet()) {
					if (c.getKey().equals(cityName)) {
						cityCode = c.getValue();
						cityName = c.getKey();
						break;
					}
				}
			}
		}
		if (districtName != null) {
			districtName = districtName.replaceAll("市", "");
			// Districts are searched only under a matched city, and by containment rather than
			// equality: the first table key found inside the stripped name wins.
			if (cityCode > 0) {
				for (Entry<String, Integer> c : ConstantDataUtil.getInstance()
						.getLocationMap(cityCode).entrySet()) {
					if (districtName.contains(c.getKey())) {
						districtCode = c.getValue();
						districtName = c.getKey();
						break;
					}
				}
			}
		}
	}

	/**
	 * Routes every map callback to this activity and creates the geocoder; searchAddress
	 * dereferences geocodeSearch, so this must run before the first reverse geocode.
	 */
	private void initMap() {
		aMap.setOnMarkerDragListener(this);
		aMap.setOnMapLoadedListener(this);
		aMap.setOnMarkerClickListener(this);
		aMap.setOnInfoWindowClickListener(this);
		aMap.setInfoWindowAdapter(this);
		geocodeSearch = new GeocodeSearch(this);
		geocodeSearch.setOnGeocodeSearchListener(this);
		addMarker();
	}

	private void addMarker() {
		// The marker cycles through three default-marker icons of different hues as animation
		// frames, at the given period.
		ArrayList<BitmapDescriptor> giflist = new ArrayList<BitmapDescriptor>();
		BitmapDescriptor des = BitmapDescriptorFactory
				.defaultMarker(240.0f);
		BitmapDescriptor des2 = BitmapDescriptorFactory
				.defaultMarker(0.0f);
		BitmapDescriptor des3 = BitmapDescriptorFactory
				.defaultMarker(60.0f);
		giflist.add(des);
		giflist.add(des2);
		giflist.add(des3);
		MarkerOptions markerOptions = new MarkerOptions().anchor(0.5f, 0.5f)
				.position(position).icons(giflist).perspective(true)
				.draggable(true).period(50);
		ArrayList<MarkerOptions> mList = new ArrayList<MarkerOptions>();
		mList.add(markerOptions);
		// Only one options entry is added, so the first element of the returned list is that
		// marker.
		marker = aMap.addMarkers(mList, true).get(0);
	}

	private void initTitleBar() {
		TitleBar titleBar = new TitleBar(this);
		titleBar.setTitle("获取公司位置");
		titleBar.setLeftIcon(R.drawable.common_titlebar_return_icon);
		// Close and confirm actions are handled by separate listener classes that receive this
		// activity.
		titleBar.setLeftClickListener(new CompanyMapCloseClickListener(this));
		titleBar.setRightText("完成");
		titleBar.setRightClickListener(new CompanyMapConfirmClickListener(this));
	}

	@Override
	public void onClick(View v) {

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_company_positioning);
		initTitleBar();
		mapView = (MapView) findViewById(R.id.map);
		// MapView needs the saved state here, and its onResume, onPause and onDestroy calls are
		// forwarded below.
		mapView.onCreate(savedInstanceState);
		addressTextView = (TextView) findViewById(R.id.tV_address);
		// The map is not obtained here; the first location callback sets it up.
		startLocation();

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		mapView.onDestroy();
		// Stops updates and releases the location proxy; nulling the field turns a repeated
		// cleanup into a no-op.
		if (locationManager != null) {
			locationManager.removeUpdates(this);
			locationManager.destroy();
			locationManager = null;
		}
	}

	@Override
	public void onGeocodeSearched(GeocodeResult result, int rCode) {

	}

	@Override
	public void onInfoWindowClick(Marker marker) {

	}

	@Override
	public void onLocationChanged(Location location) {

	}

	@Override
	public void onLocationChanged(AMapLocation location) {
		// A fix counts only when the location is non-null and its exception's error code is 0;
		// anything else goes to the fallback branch.
		if (location != null
				&& location.getAMapException().getErrorCode() == 0) {
			Double geoLat = location.getLatitude();
			Double geoLng = location.getLongitude();
			position = new LatLng(geoLat, geoLng);
			markerTextView = (TextView) findViewById(R.id.mark_listenter_text);
			latitude = geoLat;
			longitude = geoLng;

			// Codes from the fix are set now and are overwritten when the reverse geocode returns.
			resolveRegionCodes(location.getProvince(), location.getCity(),
					location.getDistrict());

			// Only the first callback creates the map and the marker; a later fix updates position
			// and the codes but does not move the existing marker.
			if (aMap == null) {
				aMap = mapView.getMap();
				initMap();
			}
			// Runs after initMap, so geocodeSearch already exists.
			searchAddress(new LatLonPoint(latitude, longitude));
			Toast.makeText(CompanyMapPositioning.this, "定位成功！",
					Toast.LENGTH_SHORT).show();
		}

		else {
			// Default position used when location fails
			position = new LatLng(39.904030, 116.407525);
			// On failure, latitude, longitude and the codes are left as they were and no reverse
			// geocode starts; the marker still appears at the fallback point, and a drag end will
			// geocode it.
			markerTextView = (TextView) findViewById(R.id.mark_listenter_text);
			if (aMap == null) {
				aMap = mapView.getMap();
				initMap();
			}
			Toast.makeText(CompanyMapPositioning.this, "定位失败！",
					Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public void onMapLoaded() {

	}

	@Override
	public boolean onMarkerClick(Marker marker) {
		// Returning false leaves the map's default click handling in place.
		return false;
	}

	@Override
	public void onMarkerDrag(Marker marker) {
		String curDes = "拖动时当前位置:(" + marker.getPosition().latitude + ","
				+ marker.getPosition().longitude + ")";
		markerTextView.setText(curDes);
	}

	@Override
	public void onMarkerDragEnd(Marker marker) {
		// Drag end is the only place a chosen point replaces latitude and longitude and starts a
		// new reverse geocode.
		markerTextView.setText("你当前的经纬度是：(" + marker.getPosition().latitude
				+ "," + marker.getPosition().longitude + ")");
		latitude = marker.getPosition().latitude;
		longitude = marker.getPosition().longitude;
		searchAddress(new LatLonPoint(marker.getPosition().latitude, marker
				.getPosition().longitude));
	}

	public void searchAddress(LatLonPoint point) {
		// Asks asynchronously for the address around point with a radius of 200 in AMap
		// coordinates; the answer arrives in onRegeocodeSearched.
		RegeocodeQuery query = new RegeocodeQuery(point, 200, "autonavi");
		geocodeSearch.getFromLocationAsyn(query);
	}

	@Override
	public void onMarkerDragStart(Marker marker) {
		markerTextView.setText(marker.getTitle() + "开始拖动");
	}

	@Override
	protected void onPause() {
		super.onPause();
		mapView.onPause();
	}

	@Override
	public void onProviderDisabled(String provider) {

	}

	@Override
	public void onProviderEnabled(String provider) {

	}


	@Override
	public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
		// A code of 0 means success; 27 and 32 get their own messages, and any other code is shown
		// as a number.
		if (rCode == 0) {
			if (result != null && result.getRegeocodeAddress() != null
					&& result.getRegeocodeAddress().getFormatAddress() != null) {
				address = result.getRegeocodeAddress().getFormatAddress();
				String province = result.getRegeocodeAddress().getProvince();
				// A province name containing 市 has it removed, so it can match the table entries,
				// which carry no suffix.
				if (province.contains("市")) {
					province = province.replace("市", "").trim();
				}
				String city = result.getRegeocodeAddress().getCity();
				// A null or empty city falls back to the province name, so the city lookup still
				// has a name to match.
				if (city == null || "".equals(city)) {
					city = province;
				}
				String district = result.getRegeocodeAddress().getDistrict();
				resolveRegionCodes(province, city, district);
				Logger.debug("CompanyMapPositioning", "Province=" + province
						+ "City=" + city + "District=" + district);
				Logger.debug("CompanyMapPositioning", "pCode=" + provinceCode
						+ "cCode=" + cityCode + "dCode=" + districtCode);
				Logger.debug(
						"CompanyMapPositioning",
						"result.getRegeocodeAddress().getProvince()="
								+ result.getRegeocodeAddress().getProvince()
								+ "result.getRegeocodeAddress().getCity()="
								+ result.getRegeocodeAddress().getCity()
								+ "result.getRegeocodeAddress().getDistrict()="
								+ result.getRegeocodeAddress().getDistrict());
				addressTextView.setText("你的位置是：" + address);
				Toast.makeText(CompanyMapPositioning.this,
						"你的位置是：" + address, Toast.LENGTH_SHORT).show();
			} else {
				Toast.makeText(CompanyMapPositioning.this, "对不起，没有搜索到相关数据！",
						Toast.LENGTH_SHORT).show();
			}
		} else if (rCode == 27) {
			Toast.makeText(CompanyMapPositioning.this, "搜索失败,请检查网络连接！",
					Toast.LENGTH_SHORT).show();
		} else if (rCode == 32) {
			Toast.makeText(CompanyMapPositioning.this, "key验证无效！",
					Toast.LENGTH_SHORT).show();
		} else {
			Toast.makeText(CompanyMapPositioning.this,
					"未知错误，请稍后重试!错误码为" + rCode, Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Returning null from both adapter methods keeps the default info window.
	 */
	@Override
	public View getInfoContents(Marker marker) {
		return null;
	}

	@Override
	public View getInfoWindow(Marker marker) {
		return null;
	}

	@Override
	protected void onResume() {
		super.onResume();
		mapView.onResume();
	}

	@Override
	public void onStatusChanged(String provider, int status, Bundle extras) {

	}
}
