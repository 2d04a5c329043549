/*
 * Stand-in for gdut.bsx.share2.Share2 (the "Share2" system-share library), which no package
 * registry serves. Only what the app calls: new Share2.Builder(Activity), Builder.setContentType,
 * Builder.setShareFileUri, Builder.build() and Share2.shareBySystem(). It hands the file to the
 * system share sheet as an ACTION_SEND intent.
 */
package gdut.bsx.share2;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public class Share2 {

    private final Activity activity;
    private final String contentType;
    private final Uri shareFileUri;

    private Share2(Builder builder) {
        this.activity = builder.activity;
        this.contentType = builder.contentType;
        this.shareFileUri = builder.shareFileUri;
    }

    /**
     * 调起系统分享：把文件放进 ACTION_SEND 的 EXTRA_STREAM，由用户在分享面板里选择目标应用
     */
    public void shareBySystem() {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType(contentType);
        shareIntent.putExtra(Intent.EXTRA_STREAM, shareFileUri);
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(Intent.createChooser(shareIntent, null));
    }

    public static class Builder {
        private final Activity activity;
        private String contentType;
        private Uri shareFileUri;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        /**
         * 分享内容的 MIME 类型，如 "image/*"
         */
        public Builder setContentType(String contentType) {
            this.contentType = contentType;
            return this;
        }

        /**
         * 要分享的文件的 Uri（见 FileUtil.getFileUri）
         */
        public Builder setShareFileUri(Uri shareFileUri) {
            this.shareFileUri = shareFileUri;
            return this;
        }

        public Share2 build() {
            return new Share2(this);
        }
    }
}
