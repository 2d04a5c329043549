/*
 * Shows a bottom popup for typing a comment. showPopupcomment inflates the layout once and reuses
 * the same PopupWindow on later calls, showing it at the bottom and opening the soft keyboard.
 * Submit trims the text and passes non-empty input to SendBackListener, then hides the keyboard
 * and closes the popup; empty input shows a toast instead. Tapping the container, touching outside
 * or any other dismiss also hides the keyboard.
 */
package com.evtanor.car.wedgit;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.evtanor.car.R;
import com.evtanor.car.utils.ToastUtils;

import java.util.Timer;
import java.util.TimerTask;

public class InputCommentsDailog {

    public Context context;
    public EditText inputComment;
    public View popupView = null;
    public TextView btn_submit;
    public LinearLayout ll_input_container;
    public InputMethodManager mInputManager;//软键盘管理类
    public PopupWindow popupWindow;
    public SendBackListener sendBackListener;
    /**
     * Keeps the last trimmed text read on submit, whether or not it was sent.
     */
    public String nInputContentText;


    public InputCommentsDailog(Context context, SendBackListener sendBackListener) {
        this.context = context;
        this.sendBackListener = sendBackListener;
    }


    public interface SendBackListener {
        void sendBack(String msg);
    }


    @SuppressLint("WrongConstant")
    public void showPopupcomment() {

        // The view and window are built only on the first call. The lookups and listeners below
        // are redone on each call but bind the same views.
        if (popupView == null) {
            popupView = LayoutInflater.from(context).inflate(R.layout.ruimin_dialog_input_comment_layout,
                    null);
        }

        inputComment = (EditText) popupView.findViewById(R.id.dialog_comment_content);
        btn_submit = (TextView) popupView.findViewById(R.id.dialog_comment_send);
        ll_input_container = (LinearLayout) popupView.findViewById(R.id.ll_input_container);

        // 获取输入法管理对象
        mInputManager = (InputMethodManager)
                context.getSystemService(Context.INPUT_METHOD_SERVICE);
        final Timer timer = new Timer();
        // The keyboard is requested 200 ms later on a Timer thread, once the popup is showing.
        // mInputManager is assigned above, and the dismiss and click handlers below use it.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                mInputManager.showSoftInput(inputComment, 0);
                timer.cancel();
            }
        }, 200);


        if (popupWindow == null) {
            popupWindow = new PopupWindow(popupView,
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        }
        // 设置此参数获得焦点，否则无法点击
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // A non-null background, here transparent, lets PopupWindow handle outside touches
        // together with setOutsideTouchable.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        //点击弹窗外部时关闭弹窗
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Both paths return false, so the popup's normal touch handling still runs after
                // an outside dismiss.
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    popupWindow.dismiss();
                    return false;
                }
                return false;
            }
        });


        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        // This call replaces the mode set just above, so only ADJUST_RESIZE applies and the popup
        // resizes to stay above the keyboard.
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.showAtLocation(popupView, Gravity.BOTTOM, 0, 0);
        popupWindow.update();

        // Hides the keyboard on every dismiss, including outside touches where no click handler
        // runs.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @RequiresApi(api = Build.VERSION_CODES.CUPCAKE)
            @Override
            public void onDismiss() {
                //收起键盘
                mInputManager.hideSoftInputFromWindow(inputComment.getWindowToken(), 0);
            }
        });

        ll_input_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mInputManager.hideSoftInputFromWindow(inputComment.getWindowToken(), 0);
                popupWindow.dismiss();
            }
        });

        btn_submit.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v) {
                nInputContentText = inputComment.getText().toString().trim();
                // trim() never returns null, so the emptiness check is what decides.
                // Whitespace-only input counts as empty, and "  ok " is sent as "ok".
                if (nInputContentText != null && !"".equals(nInputContentText)) {

                    sendBackListener.sendBack(nInputContentText);

                    mInputManager.hideSoftInputFromWindow(inputComment.getWindowToken(), 0);
                    popupWindow.dismiss();
                } else {
                    ToastUtils.showShort(context, "请输入评论内容");
                }
            }
        });
    }
}
