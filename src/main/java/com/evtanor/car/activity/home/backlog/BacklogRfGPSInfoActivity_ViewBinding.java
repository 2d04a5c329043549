/*
 * Connects BacklogRfGPSInfoActivity to its layout. The constructor looks up each of the activity's
 * sixteen views by id in source, checks its type and assigns it to the matching package-private
 * field. This is why those fields cannot be private. unbind reverses this by clearing every field
 * and dropping the stored target, so a binding object can be cleared only once.
 */
package com.evtanor.car.activity.home.backlog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtanor.car.R;

public class BacklogRfGPSInfoActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity, kept until unbind. A null value marks the bindings as already cleared.
     */
    private BacklogRfGPSInfoActivity target;

    @UiThread
    public BacklogRfGPSInfoActivity_ViewBinding(BacklogRfGPSInfoActivity target, View source) {
        this.target = target;

        // The quoted field description appears only in the exception message, to name which field
        // could not be bound.
        target.llLine = Utils.findRequiredViewAsType(source, R.id.backlog_rf_line_ll, "field 'llLine'", LinearLayout.class);
        target.tvLineSuppier = Utils.findRequiredViewAsType(source, R.id.backlog_rf_lineSuppier_tv, "field 'tvLineSuppier'", TextView.class);
        target.tvLineDevice = Utils.findRequiredViewAsType(source, R.id.backlog_rf_lineDevice_tv, "field 'tvLineDevice'", TextView.class);
        target.tvLineStatus = Utils.findRequiredViewAsType(source, R.id.backlog_rf_lineStatus_tv, "field 'tvLineStatus'", TextView.class);
        target.llWifi = Utils.findRequiredViewAsType(source, R.id.backlog_rf_wifi_ll, "field 'llWifi'", LinearLayout.class);
        target.tvWifiSuppier = Utils.findRequiredViewAsType(source, R.id.backlog_rf_wifiSuppier_tv, "field 'tvWifiSuppier'", TextView.class);
        target.tvWifiDevice = Utils.findRequiredViewAsType(source, R.id.backlog_rf_wifiDevice_tv, "field 'tvWifiDevice'", TextView.class);
        target.tvWifiStatus = Utils.findRequiredViewAsType(source, R.id.backlog_rf_wifiStatus_tv, "field 'tvWifiStatus'", TextView.class);
        target.etStoreContact = Utils.findRequiredViewAsType(source, R.id.backlog_rf_storeContact_et, "field 'etStoreContact'", EditText.class);
        target.etContactPhone = Utils.findRequiredViewAsType(source, R.id.backlog_rf_contactPhone_et, "field 'etContactPhone'", EditText.class);
        target.llInstallDate = Utils.findRequiredViewAsType(source, R.id.backlog_rf_installDate_ll, "field 'llInstallDate'", LinearLayout.class);
        target.tvInstallDate = Utils.findRequiredViewAsType(source, R.id.backlog_rf_installDate_tv, "field 'tvInstallDate'", TextView.class);
        target.llProvince = Utils.findRequiredViewAsType(source, R.id.backlog_rf_province_ll, "field 'llProvince'", LinearLayout.class);
        target.tvProvince = Utils.findRequiredViewAsType(source, R.id.backlog_rf_province_tv, "field 'tvProvince'", TextView.class);
        target.etInstallAddr = Utils.findRequiredViewAsType(source, R.id.backlog_rf_installAddr_et, "field 'etInstallAddr'", EditText.class);
        target.tvSync = Utils.findRequiredViewAsType(source, R.id.backlog_rf_gps_info_synchronization, "field 'tvSync'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BacklogRfGPSInfoActivity target = this.target;
        // A second unbind call fails here, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clears the reference before the fields, so that even a partly finished unbind leaves the
        // binder in its cleared state.
        this.target = null;

        // Nulling each view stops the activity from holding views after unbind. Activity code that
        // touches these fields later gets a NullPointerException.
        target.llLine = null;
        target.tvLineSuppier = null;
        target.tvLineDevice = null;
        target.tvLineStatus = null;
        target.llWifi = null;
        target.tvWifiSuppier = null;
        target.tvWifiDevice = null;
        target.tvWifiStatus = null;
        target.etStoreContact = null;
        target.etContactPhone = null;
        target.llInstallDate = null;
        target.tvInstallDate = null;
        target.llProvince = null;
        target.tvProvince = null;
        target.etInstallAddr = null;
        target.tvSync = null;
    }
}
