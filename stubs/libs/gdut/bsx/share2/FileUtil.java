/*
 * Stand-in for gdut.bsx.share2.FileUtil (the "Share2" system-share library), which no package
 * registry serves. Only what the app calls: getFileUri(Context, String, File).
 */
package gdut.bsx.share2;

import android.content.Context;
import android.net.Uri;

import java.io.File;

public class FileUtil {

    /**
     * 取要分享的文件的 Uri。
     * 返回 file:// Uri：应用在 BaseApplication 里设了空的 StrictMode VmPolicy，7.0 起也不会因
     * file:// 离开本应用而抛 FileUriExposedException。shareContentType 不影响结果。
     *
     * @return 文件为 null 时返回 null
     */
    public static Uri getFileUri(Context context, String shareContentType, File file) {
        if (file == null) {
            return null;
        }
        return Uri.fromFile(file);
    }
}
