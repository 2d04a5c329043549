/*
 * Shows a PDF inside a fragment: toActivity starts this screen with a title and file path as
 * extras, and init reads them back, sets the title and places a ShowPdfFragment built from both
 * into the frame layout.
 */
package com.evtanor.car.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.evtanor.car.R;
import com.evtanor.car.R;
import com.evtanor.car.base.BaseActivity;
import com.evtanor.car.fragment.reportorder.ShowPdfFragment;

public class PdfShowActivity extends BaseActivity {
    public String mPath = "";
    public String title = "";

    /**
     * Does nothing when the caller passes a null activity; the extra keys must match the ones init
     * reads.
     */
    public static void toActivity(Activity mActivity, String title, String filePath) {
        if (mActivity != null) {
            Intent intent = new Intent(mActivity, PdfShowActivity.class);
            intent.putExtra("title", title);
            intent.putExtra("FilePath", filePath);
            mActivity.startActivity(intent);
        }
    }

    @Override
    public int setContentViewId() {
        return R.layout.ruimin_activity_pdf_show;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void init() {
        title = getIntent().getStringExtra("title");
        mPath = getIntent().getStringExtra("FilePath");
        setTitle(title);
        FragmentManager fm = getSupportFragmentManager();
        ShowPdfFragment imageDetail = ShowPdfFragment.newInstance(mPath, title);
        FragmentTransaction ft = fm.beginTransaction();
        // replace removes any fragment already in the container before adding the new one, and the
        // commit tolerates a state that has already been saved.
        ft.replace(R.id.pdf_show_frame_layout, imageDetail);
        ft.commitAllowingStateLoss();
    }
}
