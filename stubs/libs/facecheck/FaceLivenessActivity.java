/*
 * Stand-in for the face-liveness capture (an outside face verification service) that the contract
 * signing screen starts for result 5111. The sources keep only its result side: on RESULT_OK with an
 * Intent, the caller reads the face picture, base64, from the preference "imagePackage" and sends it
 * to the server's face comparison. Plain stand-in: no camera or liveness detection; the picture is
 * the one the user picks in the phone's gallery.
 */
package facecheck;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;

import com.evtanor.car.data.sharedprefs.UserSaveDataGlobal;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class FaceLivenessActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            startActivityForResult(new Intent(Intent.ACTION_PICK).setType("image/*"), 1);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null && data.getData() != null) {
            try (InputStream in = new FileInputStream(data.getData().getPath())) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) > 0; ) {
                    out.write(buf, 0, n);
                }
                UserSaveDataGlobal.putString("imagePackage", Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP));
                setResult(RESULT_OK, new Intent());
            } catch (IOException e) {
                setResult(RESULT_CANCELED);
            }
        }
        finish();
    }
}
