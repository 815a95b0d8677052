/*
 * toSkip stores the listener and launches the screen, and each button leads into answer.
 */
package com.torritor.sy.sdk.plugin.propocol.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.torritor.sy.sdk.wx.R;

/**
 * The consent screen: it shows the user protocol, hands the answer to the listener given to
 * toSkip, and closes.
 */
public class UserProtocolActivity extends Activity {

    /**
     * One slot for the whole process: a second toSkip replaces the first listener, and the
     * listener stays set after the answer.
     */
    private static OnUserProtocolResponseListener listener;

    public static void toSkip(Activity activity, OnUserProtocolResponseListener responseListener) {
        listener = responseListener;
        activity.startActivity(new Intent(activity, UserProtocolActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sy_activity_user_protocol);
        // The button ids belong to the layout set just above, so setContentView must run before
        // these lookups.
        findViewById(R.id.sy_protocol_agree).setOnClickListener(v -> answer(true));
        findViewById(R.id.sy_protocol_disagree).setOnClickListener(v -> answer(false));
    }

    private void answer(boolean agreed) {
        // With no listener, the answer is dropped but the screen still closes.
        if (listener != null) {
            if (agreed) {
                listener.agree();
            } else {
                listener.unAgree();
            }
        }
        finish();
    }
}
