/*
 * Bound Android service whose onBind returns a new, empty Binder subclass, so clients get a
 * connection but no methods to call.
 */
package com.evtanor.car.utils.apkdownload;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import java.util.concurrent.ConcurrentHashMap;

public class APKDownLoadService extends Service {

	public APKDownLoadService() {
		new ConcurrentHashMap<>();
	}

	@Override
	public IBinder onBind(Intent intent) {
		return new ApkServiceIBinder();
	}

	public class ApkServiceIBinder extends Binder {
	}

}
