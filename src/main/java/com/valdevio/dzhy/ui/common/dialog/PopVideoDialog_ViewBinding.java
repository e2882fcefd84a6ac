/*
 * Binds PopVideoDialog to its layout by putting the PLVideoView into videoView and sending clicks
 * on the close view to close. unbind clears both and throws if it is called a second time.
 */
package com.valdevio.dzhy.ui.common.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pili.pldroid.player.widget.PLVideoView;
import com.valdevio.dzhy.R;

public class PopVideoDialog_ViewBinding implements Unbinder {
    private PopVideoDialog target;

    private View view2131296524;

    public PopVideoDialog_ViewBinding(final PopVideoDialog target, View source) {
        this.target = target;

        View view;
        target.videoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'videoView'", PLVideoView.class);
        view = Utils.findRequiredView(source, R.id.close_ti, "method 'close'");
        // The close view is kept so unbind can detach its listener later.
        view2131296524 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.close(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PopVideoDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.videoView = null;

        view2131296524.setOnClickListener(null);
        view2131296524 = null;
    }
}
