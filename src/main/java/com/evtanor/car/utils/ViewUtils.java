/*
 * Tests whether a text view holds usable input; each method returns true only for a non-null view
 * whose trimmed text is non-empty.
 */
package com.evtanor.car.utils;

import android.widget.EditText;
import android.widget.TextView;

public class ViewUtils {
    
    public static boolean isNullCharET(EditText et) {
        return null != et && et.getText().toString().trim().length() > 0;
    }
    /**
     * Also rejects a lone "."; isNullNumCharET rejects a lone "-" as well.
     */
    public static boolean isNullCharETMoney(EditText et) {
    	return null != et && !".".equals(et.getText().toString().trim()) && et.getText().toString().trim().length() > 0;
    }
    
    public static boolean isNullNumCharET(EditText et) {
        return null != et && et.getText().toString().trim().length() > 0 && !".".equals(et.getText().toString().trim()) && !"-".equals(et.getText().toString().trim());
    }
    
    public static boolean isNullCharTV(TextView tv) {
        return null != tv && tv.getText().toString().trim().length() > 0;
    }
}
