/*
 * Empty WebChromeClient subclass; it adds nothing to the framework behaviour.
 */
package com.evtanor.car.activity.h5sign;

import android.webkit.WebChromeClient;

public class H5FaceWebChromeClient extends WebChromeClient {
}
