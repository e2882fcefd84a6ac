package com.valdevio.dzhy.ui.common.service;

import freightapp.identity.FaceMatchClient;

/**
 * Face check before a phone change: hands the live photo and the ID-card photo to the outside
 * face-comparison service; the callback may run off the UI thread.
 */
public class AuthService {

    public interface FaceMatchCallback {
        void onResult(boolean isMatch, String errorMessage);
    }

    /**
     * The callback is passed on as a method reference, so results arrive on whichever thread the
     * client reports from.
     */
    public static void getAuthFaceMatch(String livePhotoPath, String idCardPhotoPath, FaceMatchCallback callback) {
        FaceMatchClient.compare(livePhotoPath, idCardPhotoPath, callback::onResult);
    }
}
