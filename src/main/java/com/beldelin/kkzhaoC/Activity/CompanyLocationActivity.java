/*
 * Shows one company location on an AMap map, as a marker whose title and snippet are the company
 * name and job address. onCreate passes the saved state to the MapView before initViews, and the
 * other lifecycle methods pass resume, pause, state saving and destroy on to it. initViews reads
 * coordinates from intent extras. When either coordinate is non-positive, it geocodes the "jobLoc"
 * address through GeocodeHelper with a CompanyLocationListener, or falls back to fixed coordinates
 * when there is no address; otherwise it calls showLocation directly. The activity is also the
 * map's LocationSource: activate starts location updates through a LocationManagerProxy, and
 * deactivate stops and releases them.
 */
package com.beldelin.kkzhaoC.Activity;

import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.view.View;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.location.LocationManagerProxy;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.beldelin.kkzhaoC.common.ActivityStack;
import com.beldelin.kkzhaoC.location.GeocodeHelper;
import com.beldelin.kkzhaoC.utils.Logger;
import com.beldelin.kkzhaoC.utils.StringUtils;
import com.beldelin.kkzhaoC.widget.TitleBar;

public class CompanyLocationActivity extends BaseActivity implements View.OnClickListener,
		AMapLocationListener, AMap.InfoWindowAdapter, LocationSource {
	
	LatLng latLng;
	private LocationManagerProxy locationManager;
	private MapView mapView;
	private AMap map;
	private Marker marker;
    private TitleBar titleBar;
    private String fullName;
    private String jobLocation;
    /**
     * longitude and latitude stay 0 until initViews reads them from the intent.
     */
    private double longitude;
    private double latitude;

	/// 显示搜索结果地址
	void showLocation(LatLng latlngp) {

		//设置指示器的样式
		this.marker = map.addMarker(new MarkerOptions()
			.anchor(0.5f, 1f)
			.icon(BitmapDescriptorFactory
				.fromResource(R.drawable.search_map_point_on))
			.position(latlngp)
			.title(fullName)// 地点名字
			.snippet(jobLocation)// 地址
		);
		// The info window opens right away instead of waiting for a tap on the marker.
		this.marker.showInfoWindow();
		
		//镜头移动到指定位置，并设置缩放
		CameraUpdate update = CameraUpdateFactory.newCameraPosition(
				new CameraPosition(latlngp, 15f, 0f, 0f));
		this.map.moveCamera(update);
	}

	/**
	 * 初始化地图
	 */
	private void initMap() {

		/// 设置我的位置样式
		MyLocationStyle style = new MyLocationStyle();
		/// 设置我的位置图标
		style.myLocationIcon(BitmapDescriptorFactory
				.fromResource(R.drawable.search_map_point_on));
		this.map.setMyLocationStyle(style);
		
		/// 设置我的位置图标的旋转角度
		this.map.setMyLocationRotateAngle(180);
		
		/// 设置定位源
		this.map.setLocationSource(this);
		
		/// 设置控件显示
		this.map.getUiSettings().setMyLocationButtonEnabled(false);
		this.map.getUiSettings().setZoomControlsEnabled(false);
		
		/// 设置显示我的位置
		this.map.setMyLocationEnabled(true);
		
		/// 设置定位的类型
		this.map.setMyLocationType(AMap.LOCATION_TYPE_LOCATE);
		
		/// 设置缩放
		this.map.moveCamera(CameraUpdateFactory.zoomTo(15f));
		
		/// 设置信息窗口适配器
		this.map.setInfoWindowAdapter(this);
	}

	@Override
	public View getInfoWindow(Marker marker) {
		// Because both adapter methods return null, AMap uses its default info window, which shows
		// the marker title and snippet.
		return null;
	}

	@Override
	public View getInfoContents(Marker marker) {
		return null;
	}

	@Override
	public void onStatusChanged(String provider, int status, Bundle extras) {

	}

	@Override
	public void onProviderEnabled(String provider) {

	}

	@Override
	public void onProviderDisabled(String provider) {

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_company_location);
		
		/// 初始化地图
		this.mapView = (MapView) findViewById(R.id.mv_mapCompany);
		// The MapView has to receive onCreate with the saved state before initViews calls getMap
		// on it.
		this.mapView.onCreate(savedInstanceState);
		
		initViews();
	}

	@Override
    public void initViews() {
        super.initViews();
        
        //将当前活动压入栈中
        ActivityStack.getInstance().addActivity(this);
        
        titleBar = new TitleBar(this);
        
        Intent intent = getIntent();
        
        // Without extras, fullName and jobLocation stay null, and the title and marker text are
        // set to null.
        if (getIntent().getExtras() != null) {
            this.fullName = intent.getStringExtra("fullName");
            this.jobLocation = intent.getStringExtra("jobLoc");
        }
        
        titleBar.setTitle(this.fullName);
        titleBar.setLeftImage(R.drawable.common_titlebar_return_icon);
        titleBar.setLeftClickListener(this);

        /// 加载地图
        if (this.map == null) {
            this.map = this.mapView.getMap();
            initMap();
            Logger.log("logName","(getIntent().getExtras())" + latitude + "  " +
            longitude);
            
            longitude = getIntent().getDoubleExtra(
                    "longitude", 0);
            latitude = getIntent().getDoubleExtra(
                    "latitude", 0);
            /// 如果没有有效的经纬度
            if (longitude <= 0 || latitude <= 0)
            {
                Logger.log("APP_LOG","CompanyLocationActivity if (longitude <= 0 || latitude <= 0) {");
                if(!StringUtils.isEmpty(getIntent().getStringExtra(
                        "jobLoc")))
                {
                	/// 按地址查询坐标
                	GeocodeHelper ghp = new GeocodeHelper(this);
                    ghp.geocode(getIntent().getStringExtra(
                            "jobLoc"), "", new CompanyLocationListener(this));
                }
                else{
                	/// 没有地址时使用默认坐标
                	latLng = new LatLng(39.90403, 116.407525);
                    showLocation(latLng);
                }
                
            } else {
            	Logger.log("APP_LOG","CompanyLocationActivity else (longitude <= 0 || latitude <= 0) { 经度为"+latitude+"纬度为"+longitude);
                // LatLng takes latitude first, then longitude.
                latLng = new LatLng(latitude,longitude);

                showLocation(latLng);
            }
        }
        
    }

	@Override
	protected void onResume() {
		super.onResume();
		this.mapView.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
		this.mapView.onPause();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		this.mapView.onSaveInstanceState(outState);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		this.mapView.onDestroy();
		ActivityStack.getInstance().removeActivity(this);
	}

	@Override
	public void onClick(View v) {
		// The only listener registered here is on the left title-bar control, so any click closes
		// the activity.
		ActivityStack.getInstance().finishActivity(this);
	}

	@Override
	public void onLocationChanged(AMapLocation amapLocation) {

	}

	@Override
	public void onLocationChanged(Location location) {

	}

	@Override
	public void activate(LocationSource.OnLocationChangedListener listener) {
		// The null check keeps a second activate call from creating another proxy and asking for
		// updates twice.
		if (this.locationManager == null) {
			/// 获得位置实例
			this.locationManager = LocationManagerProxy.getInstance(this);

			/// 请求定位
			this.locationManager.requestLocationUpdates("lbs", 2000L, 10.0F,
					this);
		}
	}

	@Override
	public void deactivate() {
		if (this.locationManager != null) {
			this.locationManager.removeUpdates(this);
			this.locationManager.destroy();
		}
		// Clearing the field lets a later activate create a new proxy.
		this.locationManager = null;
	}

}
