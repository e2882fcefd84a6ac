package com.lorrovik.alib.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Starts screens. A request code is also put into the started screen's intent, so that screen can
 * read it with getRequestCode.
 */
public class JumpIntent {

    /**
     * jump with a request code and getRequestCode must use this same key.
     */
    private static final String KEY_REQUEST_CODE = "jump_intent_request_code";

    public static void jump(Activity activity, Class<?> cls) {
        activity.startActivity(new Intent(activity, cls));
    }

    /**
     * The bundle's entries become the intent's extras.
     */
    public static void jump(Activity activity, Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(activity, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        activity.startActivity(intent);
    }

    public static void jump(Activity activity, Class<?> cls, int requestCode) {
        // With a null bundle the four-argument overload only adds the request code.
        jump(activity, cls, null, requestCode);
    }

    /**
     * @param clear_task true: the screen starts a new task and every screen before it is closed
     */
    public static void jump(Activity activity, Class<?> cls, boolean clear_task) {
        Intent intent = new Intent(activity, cls);
        if (clear_task) {
            // CLEAR_TASK takes effect only together with NEW_TASK.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        activity.startActivity(intent);
    }

    public static void jump(Activity activity, Class<?> cls, Bundle bundle, int requestCode) {
        Intent intent = new Intent(activity, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // Put after the bundle's extras, so it overrides a bundle entry with the same key.
        intent.putExtra(KEY_REQUEST_CODE, requestCode);
        // A negative request code makes this behave like startActivity with no result, but the
        // extra is still set.
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 获取打开当前界面时的请求码，没有时返回def
     */
    public static int getRequestCode(Activity activity, int def) {
        Intent intent = activity.getIntent();
        if (intent == null) {
            return def;
        }
        // Screens started without a request code have no such extra, so def is returned.
        return intent.getIntExtra(KEY_REQUEST_CODE, def);
    }
}
