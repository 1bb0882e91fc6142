// Stand-in for the video-effect module (com.marvhong.videoeffect, a local module no registry serves):
// the GLSurfaceView it shows filtered video in. The app only declares a view of this type (in a binding
// nothing uses), so no renderer is set here.
package com.marvhong.videoeffect;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;

public class GlVideoView extends GLSurfaceView {

    public GlVideoView(Context context) {
        super(context);
    }

    public GlVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
