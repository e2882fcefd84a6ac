/*
 * Gives feedback for one read: it plays a beep and then vibrates. A raw sound resource drives a
 * MediaPlayer at low volume; without one, a ToneGenerator beep is used. Both players are created
 * on first use and kept until close. The beep is skipped unless the ringer is in normal mode, and
 * the vibration is skipped without the VIBRATE permission. close shares one lock with playback, so
 * a release cannot overlap a play.
 */
package com.lorrovik.capture;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.ToneGenerator;
import android.os.Vibrator;

/**
 * Beeps and vibrates once a code is read. The sound is the raw resource set with
 * setmBeepResources, or a short system tone when none is set; the vibration needs the VIBRATE
 * permission and is skipped without it.
 */
public class BeepManager {
    /**
     * Vibration length in milliseconds.
     */
    private static final long VIBRATE_DURATION = 200L;

    private final Activity activity;
    private int mBeepResources;
    private MediaPlayer mediaPlayer;
    private ToneGenerator toneGenerator;

    public BeepManager(Activity activity) {
        this.activity = activity;
        // Volume keys adjust the music stream while this activity is in front, matching the stream
        // both players use.
        activity.setVolumeControlStream(AudioManager.STREAM_MUSIC);
    }

    /**
     * Changing the resource releases both players, so the next play builds a MediaPlayer for the
     * new one; setting 0 switches to the tone.
     */
    public void setmBeepResources(int rawRes) {
        if (mBeepResources != rawRes) {
            close();
        }
        mBeepResources = rawRes;
    }

    public synchronized void playBeepSoundAndVibrate() {
        AudioManager audioManager = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        // No sound while the phone is set to silent or vibrate.
        boolean playBeep = audioManager == null || audioManager.getRingerMode() == AudioManager.RINGER_MODE_NORMAL;
        if (playBeep) {
            if (mBeepResources != 0) {
                if (mediaPlayer == null) {
                    // A null result leaves mediaPlayer null, so the build is tried again on the
                    // next play.
                    mediaPlayer = buildMediaPlayer();
                }
                if (mediaPlayer != null) {
                    mediaPlayer.seekTo(0);
                    mediaPlayer.start();
                }
            } else {
                if (toneGenerator == null) {
                    try {
                        // Volume 80 on the 0 to 100 scale; if construction fails, this play is
                        // silent and the next call tries again.
                        toneGenerator = new ToneGenerator(AudioManager.STREAM_MUSIC, 80);
                    } catch (RuntimeException e) {
                        e.printStackTrace();
                    }
                }
                if (toneGenerator != null) {
                    // Plays a 150 ms beep.
                    toneGenerator.startTone(ToneGenerator.TONE_PROP_BEEP, 150);
                }
            }
        }
        // Without the permission, vibrate would throw, so the check comes first.
        if (activity.checkCallingOrSelfPermission(Manifest.permission.VIBRATE) == PackageManager.PERMISSION_GRANTED) {
            Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
            if (vibrator != null) {
                vibrator.vibrate(VIBRATE_DURATION);
            }
        }
    }

    private MediaPlayer buildMediaPlayer() {
        MediaPlayer player = new MediaPlayer();
        try {
            // The descriptor is only needed until setDataSource has taken it, so it is closed
            // right after.
            AssetFileDescriptor file = activity.getResources().openRawResourceFd(mBeepResources);
            try {
                player.setDataSource(file.getFileDescriptor(), file.getStartOffset(), file.getLength());
            } finally {
                file.close();
            }
            player.setAudioStreamType(AudioManager.STREAM_MUSIC);
            player.setLooping(false);
            // Plays at 10% of the stream volume.
            player.setVolume(0.10f, 0.10f);
            player.prepare();
            return player;
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure in the setup releases the half-built player and returns null.
            player.release();
            return null;
        }
    }

    /**
     * After close, the next play creates new players, so the manager can still be used.
     */
    public synchronized void close() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (toneGenerator != null) {
            toneGenerator.release();
            toneGenerator = null;
        }
    }
}
