/*
 * Plain stand-in for the outside identity service that compares a live face photo with the face
 * on an ID card (an online face-comparison API that can't be had here). It keeps the two photos it
 * is given and answers a match when both are readable, non-empty images; no face is analysed.
 */
package freightapp.identity;

import android.graphics.BitmapFactory;

import java.io.File;

public class FaceMatchClient {

    /** Called with the result, from the thread the comparison ran on. */
    public interface Result {
        void onResult(boolean isMatch, String errorMessage);
    }

    public static String lastLivePhoto;
    public static String lastIdCardPhoto;

    public static void compare(String livePhotoPath, String idCardPhotoPath, Result result) {
        new Thread(() -> {
            lastLivePhoto = livePhotoPath;
            lastIdCardPhoto = idCardPhotoPath;
            if (!isImage(livePhotoPath) || !isImage(idCardPhotoPath)) {
                result.onResult(false, "照片无法识别，请重新拍摄");
            } else {
                result.onResult(true, null);
            }
        }).start();
    }

    private static boolean isImage(String path) {
        if (path == null || !new File(path).isFile()) return false;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        return options.outWidth > 0 && options.outHeight > 0;
    }
}
