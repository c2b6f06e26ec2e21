/*
 * Geocoding result handler: a resolved point is converted to a map LatLng, stored on the activity
 * and shown. A null result leaves the activity's location as it was.
 */
package com.beldelin.kkzhaoC.Activity;

import com.amap.api.services.core.LatLonPoint;
import com.beldelin.kkzhaoC.location.CoordinateUtil;
import com.beldelin.kkzhaoC.location.GeocodeCallback;

class CompanyLocationListener implements GeocodeCallback {
    final CompanyLocationActivity activity;

    CompanyLocationListener(CompanyLocationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPointResolved(LatLonPoint point) {
        if (point != null) {
            activity.latLng = CoordinateUtil.toLatLng(point);
            activity.showLocation(activity.latLng);
        }
    }
}
