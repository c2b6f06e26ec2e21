/*
 * Callback that, once an auth step reports success, shows the cached bitmap for the activity's
 * media FID in its add-image view.
 */
package com.beldelin.kkzhaoC.Activity;

import com.beldelin.kkzhaoC.image.ImageCache;
import com.beldelin.kkzhaoC.service.AuthCallback;

class AddPicRemarkImageCallback implements AuthCallback {
    final AddPicRemarkActivity activity;

    AddPicRemarkImageCallback(AddPicRemarkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAuth(boolean success, String url, String filePath) {
        // On failure the view keeps whatever image it already shows, and the url argument is not
        // used in either case.
        if (success) {
            activity.addOneImage.setImageBitmap(ImageCache.getInstance(activity).getBitmap(activity.corpMedia.getFID(),
                    0, filePath));
        }
    }
}
