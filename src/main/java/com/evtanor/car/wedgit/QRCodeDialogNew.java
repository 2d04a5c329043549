/*
 * Shows a bottom-anchored dialog that loads a Base64 QR code image for an application number in
 * place of a loading GIF, with no hint, refresh or countdown. builder() inflates the views, wires
 * the close icon and the share button, and starts the fetch with a 60-second timeout on mHandler
 * that closes the dialog if no reply comes. Sharing is left to the caller: the share button passes
 * the current bitmap to the OnShareListener, and that bitmap is null until a load succeeds.
 */
package com.evtanor.car.wedgit;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.evtanor.car.R;
import com.evtanor.car.entity.FeedManager;
import com.evtanor.car.model.CommModel;
import com.evtanor.car.net.response.BaseResponse;
import com.evtanor.car.retrofit.RetrofitClient;

import java.util.HashMap;
import java.util.Map;

/**
 * 新版二维码弹窗
 */
public class QRCodeDialogNew {
	public Dialog dialog;
	public FrameLayout flDialogBg, flQrCode;
	public TextView tvTitle, tvShare;
	public ImageView qrCode, ivClose;
	public Activity activity;
	public Context context;
	public String applyNo;
	public View.OnClickListener ocl;
	public OnDismissListener dismissListener;
	public Handler mHandler;
	public Bitmap qrCodeBitmap;
	/**
	 * Receives qrCodeBitmap on each tap of the share button; without a listener the tap does
	 * nothing.
	 */
	public OnShareListener shareListener;

	public QRCodeDialogNew(Activity activity, String applyNo) {
		this.activity = activity;
		this.context = activity;
		this.applyNo = applyNo;
	}

	public QRCodeDialogNew builder() {
		// 获取Dialog布局
		View view = LayoutInflater.from(context).inflate(R.layout.ruimin_dialog_qr_code_new, null);

		// 获取自定义Dialog布局中的控件
		flDialogBg = ((FrameLayout) view.findViewById(R.id.fl_dialog_bg));
		flQrCode = ((FrameLayout) view.findViewById(R.id.fl_qr_code));
		tvTitle = ((TextView) view.findViewById(R.id.tv_title));
		tvShare = ((TextView) view.findViewById(R.id.tv_share));
		qrCode = ((ImageView) view.findViewById(R.id.qr_code));
		ivClose = ((ImageView) view.findViewById(R.id.iv_dialog_close));
		Glide.with(context).asGif().load("file:///android_asset/waitingToLoad.gif").diskCacheStrategy(DiskCacheStrategy.NONE).into(qrCode);

		// 定义Dialog布局和参数
		dialog = new Dialog(context, R.style.AlertDialogStyle);
		dialog.setContentView(view);
		// 设置点击外部不可消失
		dialog.setCanceledOnTouchOutside(false);

		//dialog消失事件统一监听
		View.OnClickListener closeListener = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();

				if (ocl != null) {
					ocl.onClick(v);
				}
			}
		};

		//二维码分享
		tvShare.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (shareListener != null) {
					shareListener.share(qrCodeBitmap);
				}
			}
		});

		// 取消
		ivClose.setOnClickListener(closeListener);

		// 调整dialog背景大小
		Window window = dialog.getWindow();
		//此处可以设置dialog显示的位置
		window.setGravity(Gravity.BOTTOM);
		//此处可设置dialog显示的动画
		window.setWindowAnimations(R.style.anim_bottom);

		DisplayMetrics dm = context.getResources().getDisplayMetrics();
		flDialogBg.setLayoutParams(new FrameLayout.LayoutParams((int) dm.widthPixels, ViewGroup.LayoutParams.WRAP_CONTENT));

		// Created before the fetch, which posts its timeout on it, so the request starts at build
		// time, before show().
		mHandler = new Handler();
		seeCapitalSignCodeByApplyNo(applyNo);

		return this;
	}

	/**
	 * Clearing all pending messages drops the 60-second timeout, which is the only pending work to
	 * stop before closing.
	 */
	public void dismiss() {
		if (mHandler != null) {
			mHandler.removeCallbacksAndMessages(null);
		}
		dialog.dismiss();
		if (dismissListener != null) {
			dismissListener.onDismiss();
		}
	}

	public Activity getActivity() {
		return activity;
	}

	/**
	 * Sends the application number as a query parameter, and any reply first removes the pending
	 * timeout.
	 */
	public final void seeCapitalSignCodeByApplyNo(String applyNo) {
		// 60秒内未拿到二维码则关闭弹窗
		mHandler.postDelayed(new Runnable() {
			@Override
			public void run() {
				dismiss();
			}
		}, 60 * 1000);
		Map<String, String> map = new HashMap<>();
		String url = "apply/order/getCapitalQrCode?applyNo=" + applyNo;
		CommModel.getDataByMap(getActivity(), url, map, false, new RetrofitClient.ResponseCallBack<BaseResponse<FeedManager>>() {
			@Override
			public void onSuccess(BaseResponse<FeedManager> response) {
				if (mHandler != null) {
					mHandler.removeCallbacksAndMessages(null);
				}
				if ("0000".equals(response.code)) {
					// A reply without an image stops here, and the loading GIF stays.
					if (response.data.getQrCode() == null)
						return;
					// Only the second comma-separated part is Base64 decoded, so a header before
					// the first comma is skipped.
					byte[] decode = Base64.decode(response.data.getQrCode().split(",")[1], Base64.DEFAULT);
					Bitmap bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);
					qrCodeBitmap = bitmap;
					// the loading GIF's request ends (loaded or failed) after this on a fast reply: cancel it
					Glide.with(context).clear(qrCode);
					setQrCode(bitmap);
					flQrCode.setBackground(context.getResources().getDrawable(R.drawable.ruimin_shape_qrcode_border));
				} else {
					// The error dialog is raised only while the activity is alive, and its button
					// also closes this dialog.
					if (!activity.isDestroyed() && !activity.isFinishing()) {
						CommonSimpleDialog dialog = new CommonSimpleDialog(context);
						dialog.setContent(response.msg);
						dialog.setTitle("提示");
						dialog.setButton("确定", new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								dismiss();
							}
						});
						dialog.build();
						dialog.show();
					}
				}
			}
		});
	}

	public QRCodeDialogNew setQrCode(Bitmap qrCode) {
		this.qrCode.setImageBitmap(qrCode);
		return this;
	}

	public QRCodeDialogNew setTitle(String title) {
		if ("".equals(title)) {
			tvTitle.setText("");
		} else {
			tvTitle.setText(title);
		}
		return this;
	}

	public QRCodeDialogNew setOnShareListener(OnShareListener shareListener) {
		this.shareListener = shareListener;
		return this;
	}

	/**
	 * Needs builder() first, since builder() creates the dialog.
	 */
	public void show() {
		dialog.show();
	}

	public interface OnDismissListener {
		void onDismiss();
	}

	/**
	 * Gets the decoded image, or null when no code has loaded yet.
	 */
	public interface OnShareListener {
		void share(Bitmap bitmap);
	}
}
