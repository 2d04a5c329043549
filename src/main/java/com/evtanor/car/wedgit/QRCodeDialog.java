/*
 * Shows a bottom-anchored dialog that fetches a Base64 QR code image for an application number and
 * shows it in place of a loading GIF. builder() must run before show(). It inflates the views,
 * wires the buttons and starts the fetch right away, with a 60-second timeout on mHandler that
 * closes the dialog if no reply arrives. A successful reply may carry a remaining time that drives
 * a CountDownTimer on the refresh label, and a refresh asks the server for a new code and then
 * repeats the fetch. dismiss() clears the pending timeout and the timer before closing, then
 * notifies the dismiss listener.
 */
package com.evtanor.car.wedgit;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.CountDownTimer;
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
import com.evtanor.car.net.request.BaseRequest;
import com.evtanor.car.net.response.BaseResponse;
import com.evtanor.car.retrofit.RetrofitClient;
import com.evtanor.car.utils.BitmapUtil;
import com.evtanor.car.utils.ToastUtils;
import com.evtanor.car.utils.string.StringUtil;

import gdut.bsx.share2.FileUtil;
import gdut.bsx.share2.Share2;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * <p>描述：二维码弹窗</p>
 */
public class QRCodeDialog {
	/**
	 * Created in builder(); show() and dismiss() both use it, so builder() has to run before
	 * either of them.
	 */
	public Dialog dialog;
	public FrameLayout flDialogBg, flQrCode;
	public TextView tvTitle, tvHint, tvUnderstand, tvShare, tvLoading;
	public ImageView qrCode, ivClose;
	public Activity activity;
	public Context context;
	public String approveCodeValidityMin;
	public String applyNo;
	public boolean showRefresh;
	public TextView tvRefresh;
	/**
	 * Scratch values for the countdown's onTick, recomputed on each tick from the remaining
	 * milliseconds.
	 */
	public long second, hour;
	public long min;
	public String minStr, secondStr;
	/**
	 * Optional extra handler run after dismiss() when the close icon or the understand button is
	 * tapped.
	 */
	public View.OnClickListener ocl;
	public OnDismissListener dismissListener;
	public Handler mHandler;
	/**
	 * Holds the latest countdown so that dismiss() can cancel it.
	 */
	public CountDownTimer countDownTimer;
	/**
	 * Last decoded QR image; shareFile() returns at once while it is null.
	 */
	public Bitmap qrCodeBitmap;

	public QRCodeDialog(Activity activity, String approveCodeValidityMin, String applyNo, boolean showRefresh) {
		this.activity = activity;
		this.context = activity;
		this.approveCodeValidityMin = approveCodeValidityMin;
		this.applyNo = applyNo;
		this.showRefresh = showRefresh;
	}

	public QRCodeDialog builder() {
		// 获取Dialog布局
		View view = LayoutInflater.from(context).inflate(R.layout.ruimin_dialog_qr_code, null);

		// 获取自定义Dialog布局中的控件
		flDialogBg = ((FrameLayout) view.findViewById(R.id.fl_dialog_bg));
		flQrCode = ((FrameLayout) view.findViewById(R.id.fl_qr_code));
		tvTitle = ((TextView) view.findViewById(R.id.tv_title));
		tvHint = ((TextView) view.findViewById(R.id.tv_hint));
		tvShare = ((TextView) view.findViewById(R.id.tv_share));
		tvLoading = ((TextView) view.findViewById(R.id.tv_loading));
		qrCode = ((ImageView) view.findViewById(R.id.qr_code));
		ivClose = ((ImageView) view.findViewById(R.id.iv_dialog_close));
		tvRefresh = ((TextView) view.findViewById(R.id.tv_refresh));
		tvUnderstand = ((TextView) view.findViewById(R.id.tv_understand));
		Glide.with(context).asGif().load("file:///android_asset/waitingToLoad.gif").diskCacheStrategy(DiskCacheStrategy.NONE).into(qrCode);

		// 定义Dialog布局和参数
		dialog = new Dialog(context, R.style.AlertDialogStyle);
		dialog.setContentView(view);
		// 设置点击外部不可消失
		dialog.setCanceledOnTouchOutside(false);

		// The refresh label appears only when a validity is given, is not "0" and the caller
		// passed showRefresh; a null validity hides it.
		if (approveCodeValidityMin != null && !"0".equals(approveCodeValidityMin) && showRefresh) {
			tvRefresh.setVisibility(View.VISIBLE);
			tvRefresh.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					refreshCapitalSignCode(applyNo);
				}
			});
		} else {
			tvRefresh.setVisibility(View.GONE);
		}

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
				shareFile();
			}
		});

		// 取消
		tvUnderstand.setOnClickListener(closeListener);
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

		// The handler must exist before the fetch below, which posts its timeout on it, so the
		// request starts at build time, before show().
		mHandler = new Handler();
		seeCapitalSignCodeByApplyNo(applyNo);
		return this;
	}

	/**
	 * Removing every pending message cancels the 60-second timeout, so a dialog closed by hand is
	 * not closed again later. The listener is called only from here.
	 */
	public void dismiss() {
		if (mHandler != null) {
			mHandler.removeCallbacksAndMessages(null);
		}
		if (countDownTimer != null) {
			countDownTimer.cancel();
		}
		dialog.dismiss();
		if (dismissListener != null) {
			dismissListener.onDismiss();
		}
	}

	public Activity getActivity() {
		return activity;
	}

	//刷新二维码
	public final void refreshCapitalSignCode(final String applyNo) {
		// Asks the server to renew the code for this application. On code "0000" the image is
		// fetched again, which also posts a fresh timeout; otherwise the server message is shown
		// as a toast.
		Map<String, Object> map = new HashMap<>();
		map.put("applyNo", applyNo);
		map.put("type", "apply");
		BaseRequest baseRequest = new BaseRequest(map);
		String url = "apply/applyReport/refreshCapitalSignCode";
		CommModel.postDataByJson(getActivity(), url, baseRequest, true, new RetrofitClient.ResponseCallBack<BaseResponse<FeedManager>>() {
			@Override
			public void onSuccess(BaseResponse<FeedManager> response) {
				if ("0000".equals(response.code)) {
					seeCapitalSignCodeByApplyNo(applyNo);
				} else {
					ToastUtils.showShort(context, response.msg);
				}
			}
		});
	}

	/**
	 * Fetches the QR code with the application number as the last path segment; the timeout posted
	 * first is removed as soon as any reply arrives.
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
		String url = "apply/order/getCapitalQrCode/" + applyNo;
		CommModel.getDataByMap(getActivity(), url, map, false, new RetrofitClient.ResponseCallBack<BaseResponse<FeedManager>>() {
			@Override
			public void onSuccess(BaseResponse<FeedManager> response) {
				if (mHandler != null) {
					mHandler.removeCallbacksAndMessages(null);
				}
				if ("0000".equals(response.code)) {
					setHint("请客户扫码并填写信息，确认无误后提交，请勿重复扫码提交！关闭后可在右下角\"⋮\"再次查看二维码。");
					// With no image in the reply the method stops here, leaving the loading GIF on
					// screen and the share button hidden.
					if (response.data.getQrCode() == null)
						return;
					// Only the second comma-separated part of the string is Base64 decoded, so a
					// header before the first comma is skipped.
					byte[] decode = Base64.decode(response.data.getQrCode().split(",")[1], Base64.DEFAULT);
					Bitmap bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);
					qrCodeBitmap = bitmap;
					// the loading GIF's request ends (loaded or failed) after this on a fast reply: cancel it
					Glide.with(context).clear(qrCode);
					setQrCode(bitmap);
					if (!StringUtil.isBlank(response.data.getRemainTime())) {
						// remainTime is read as seconds, possibly fractional, and turned into
						// milliseconds: "90.5" gives 90500. Zero or a negative value starts no
						// timer.
						final int time = (int) (Float.valueOf(response.data.getRemainTime()) * 1000);
						if (time > 0) {
							// Ticks every 100 ms so the shown second changes promptly; while it
							// runs, the refresh label is grey and disabled.
							countDownTimer = new CountDownTimer(time, 100) {
								@Override
								public void onTick(long millisUntilFinished) {
									tvRefresh.setTextColor(getActivity().getResources().getColor(R.color.ruimin_grey_a6a6a6));
									tvRefresh.setEnabled(false);
									// Example: 3725000 ms left gives second 3725, min 62 and hour
									// 1, so the hour branch uses min % 60 and second % 60 and
									// prints 1时02分05秒后刷新.
									second = millisUntilFinished / 1000;
									min = second / 60;
									hour = min / 60;

									if (hour > 0) {
										if (min % 60 < 10) {
											minStr = "0" + min % 60;
										} else {
											minStr = "" + min % 60;
										}

										if (second % 60 < 10) {
											secondStr = "0" + second % 60;
										} else {
											secondStr = "" + second % 60;
										}

										tvRefresh.setText(hour + "时" + minStr + "分" + secondStr + "秒后刷新");
									} else if (min > 0) {
										// Under an hour, 125 s gives min 2 and shows 02分05秒后刷新.
										if (min < 10) {
											minStr = "0" + min;
										} else {
											minStr = "" + min;
										}

										if (second % 60 < 10) {
											secondStr = "0" + second % 60;
										} else {
											secondStr = "" + second % 60;
										}

										tvRefresh.setText(minStr + "分" + secondStr + "秒后刷新");
									} else {
										// Under a minute only the zero-padded seconds show, for
										// example 07秒后刷新.
										if (second < 10) {
											secondStr = "0" + second;
										} else {
											secondStr = "" + second;
										}

										tvRefresh.setText(secondStr + "秒后刷新");
									}
								}

								@Override
								public void onFinish() {
									// When the time runs out, the label returns to the theme
									// colour and is enabled again, so a tap can request a new
									// code.
									tvRefresh.setTextColor(getActivity().getResources().getColor(R.color.ruimin_themeColor));
									tvRefresh.setEnabled(true);
									tvRefresh.setText("刷新");
								}
							};
							countDownTimer.start();
						}
					}
					// These steps run only after an image is decoded: they enable the understand
					// button, replace the loading text with the share button and draw a border
					// around the code.
					tvUnderstand.setEnabled(true);
					tvLoading.setVisibility(View.GONE);
					tvShare.setVisibility(View.VISIBLE);
					flQrCode.setBackground(context.getResources().getDrawable(R.drawable.ruimin_shape_qrcode_border));
				} else {
					// The error dialog is shown only while the activity is alive, because a window
					// cannot be attached to a destroyed or finishing activity. Its button also
					// closes this dialog.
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

	/**
	 * Sets the hint text and returns this for chaining; an empty string simply clears the text.
	 */
	public QRCodeDialog setHint(String hint) {
		if ("".equals(hint)) {
			tvHint.setText("");
		} else {
			tvHint.setText(hint);
		}
		return this;
	}

	public QRCodeDialog setOnDismissListener(OnDismissListener dismissListener) {
		this.dismissListener = dismissListener;
		return this;
	}

	public QRCodeDialog setQrCode(Bitmap qrCode) {
		this.qrCode.setImageBitmap(qrCode);
		return this;
	}

	public QRCodeDialog setTitle(String title) {
		if ("".equals(title)) {
			tvTitle.setText("");
		} else {
			tvTitle.setText(title);
		}
		return this;
	}

	public final void shareFile() {
		if (qrCodeBitmap == null) {
			return;
		}
		String locationFilePath = BitmapUtil.createFile(qrCodeBitmap);
		File file = new File(locationFilePath);
		if (!file.exists()) {
			ToastUtils.showShort(context, "暂无文件可分享");
			return;
		} else {
			Share2.Builder builder = new Share2.Builder((Activity) context);
			builder.setContentType("image/*");
			Uri fileUri = FileUtil.getFileUri(getActivity(), "", file);
			builder.setShareFileUri(fileUri);
			Share2 share2 = builder.build();
			share2.shareBySystem();
		}
	}

	/**
	 * builder() must have run first because it creates the dialog, and the fetch may already have
	 * finished by now.
	 */
	public void show() {
		dialog.show();
	}

	/**
	 * Notified by dismiss() after the dialog closes, whether the close came from a button, the
	 * error dialog or the timeout.
	 */
	public interface OnDismissListener {
		void onDismiss();
	}
}
