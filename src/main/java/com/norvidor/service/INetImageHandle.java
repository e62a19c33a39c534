package com.norvidor.service;

import android.graphics.Bitmap;

/**
 * Callback that receives a Bitmap once the caller has one.
 */
public interface INetImageHandle {
    public void handle(Bitmap mBitmap);
}
