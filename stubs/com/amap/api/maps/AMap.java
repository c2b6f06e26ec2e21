/*
 * Holds markers, the camera and listeners in memory and runs the given redraw runnable after each
 * change, where the AMap SDK renders a real map.
 */
package com.amap.api.maps;

import android.location.Location;
import android.view.View;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the AMap SDK (which can't be had here): only the members the app calls.
 */
public class AMap {
	public static final int LOCATION_TYPE_LOCATE = 1;
	private final Runnable redraw;
	private final List<Marker> markers = new ArrayList<Marker>();
	private final UiSettings uiSettings = new UiSettings();
	private CameraPosition camera = new CameraPosition(new LatLng(39.90403, 116.407525), 10, 0, 0);
	private LocationSource locationSource;
	private Location myLocation;
	private InfoWindowAdapter infoWindowAdapter;
	private OnMarkerDragListener markerDragListener;
	private OnMarkerClickListener markerClickListener;
	private OnInfoWindowClickListener infoWindowClickListener;
	private OnMapLoadedListener mapLoadedListener;

	AMap(Runnable redraw) {
		this.redraw = redraw;
	}

	public Marker addMarker(MarkerOptions options) {
		Marker marker = new Marker(options, redraw);
		markers.add(marker);
		redraw.run();
		return marker;
	}

	public ArrayList<Marker> addMarkers(ArrayList<MarkerOptions> options, boolean moveToCenter) {
		ArrayList<Marker> added = new ArrayList<Marker>();
		for (MarkerOptions o : options) {
			added.add(addMarker(o));
		}
		if (moveToCenter && !added.isEmpty()) {
			moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(added.get(0).getPosition(),
					camera.zoom, 0, 0)));
		}
		return added;
	}

	/**
	 * Returns every added marker, whereas the AMap SDK gives only the markers in the map's visible
	 * area.
	 */
	public List<Marker> getMapScreenMarkers() {
		return markers;
	}

	public void moveCamera(CameraUpdate update) {
		camera = new CameraPosition(update.target != null ? update.target : camera.target, update.zoom, 0, 0);
		redraw.run();
	}

	public CameraPosition getCameraPosition() {
		return camera;
	}

	public UiSettings getUiSettings() {
		return uiSettings;
	}

	/**
	 * This setter and the two after it do nothing here, while the AMap SDK applies them to how it
	 * shows and tracks the user's location.
	 */
	public void setMyLocationStyle(MyLocationStyle style) {
	}

	public void setMyLocationRotateAngle(float angle) {
	}

	public void setMyLocationType(int type) {
	}

	public void setLocationSource(LocationSource source) {
		locationSource = source;
	}

	/** Enabled: the location source is activated and the map follows what it reports. */
	public void setMyLocationEnabled(boolean enabled) {
		if (locationSource == null) {
			return;
		}
		if (enabled) {
			locationSource.activate(new LocationSource.OnLocationChangedListener() {
				@Override
				public void onLocationChanged(Location location) {
					myLocation = location;
					redraw.run();
				}
			});
		} else {
			locationSource.deactivate();
		}
	}

	public Location getMyLocation() {
		return myLocation;
	}

	public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
		infoWindowAdapter = adapter;
	}

	public void setOnMarkerDragListener(OnMarkerDragListener listener) {
		markerDragListener = listener;
	}

	public void setOnMarkerClickListener(OnMarkerClickListener listener) {
		markerClickListener = listener;
	}

	public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
		infoWindowClickListener = listener;
	}

	/** The map is drawn at once here, so the listener hears it straight away. */
	public void setOnMapLoadedListener(OnMapLoadedListener listener) {
		mapLoadedListener = listener;
		listener.onMapLoaded();
	}

	/** A user's drag of a draggable marker to a new place. */
	public void dragMarker(Marker marker, LatLng to) {
		if (!marker.isDraggable()) {
			return;
		}
		if (markerDragListener != null) {
			markerDragListener.onMarkerDragStart(marker);
		}
		marker.setPosition(to);
		if (markerDragListener != null) {
			markerDragListener.onMarkerDrag(marker);
			markerDragListener.onMarkerDragEnd(marker);
		}
	}

	/** A user's tap on a marker: the listener, else its info window shows. */
	public void clickMarker(Marker marker) {
		if (markerClickListener == null || !markerClickListener.onMarkerClick(marker)) {
			marker.showInfoWindow();
		}
	}

	public void clickInfoWindow(Marker marker) {
		if (infoWindowClickListener != null) {
			infoWindowClickListener.onInfoWindowClick(marker);
		}
	}

	/** The adapter's window for a marker, or null for the plain title and snippet. */
	View infoWindow(Marker marker) {
		if (infoWindowAdapter == null) {
			return null;
		}
		View v = infoWindowAdapter.getInfoWindow(marker);
		return v != null ? v : infoWindowAdapter.getInfoContents(marker);
	}

	public interface InfoWindowAdapter {
		View getInfoWindow(Marker marker);

		View getInfoContents(Marker marker);
	}

	public interface OnInfoWindowClickListener {
		void onInfoWindowClick(Marker marker);
	}

	public interface OnMapLoadedListener {
		void onMapLoaded();
	}

	public interface OnMarkerClickListener {
		boolean onMarkerClick(Marker marker);
	}

	public interface OnMarkerDragListener {
		void onMarkerDragStart(Marker marker);

		void onMarkerDrag(Marker marker);

		void onMarkerDragEnd(Marker marker);
	}
}
