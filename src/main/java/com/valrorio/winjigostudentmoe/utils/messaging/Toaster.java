package com.valrorio.winjigostudentmoe.utils.messaging;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.valrorio.winjigostudentmoe.MyApplication;

/**
 * Toasts that need no screen: they use the application context and are posted to the main
 * thread, so they can be raised from download callbacks.
 */
public class Toaster {

    public static void longToast(final String text) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(MyApplication.getContext(), text, Toast.LENGTH_LONG).show();
            }
        });
    }
}
